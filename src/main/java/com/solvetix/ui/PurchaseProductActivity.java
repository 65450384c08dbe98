/*
 * Shows a searchable list of purchase products that can be filtered by a chosen product type,
 * scanned for with the camera, added to, and deleted from in a multi-select mode. Every search
 * goes through getPurchProdList, which asks PurchaseBusiness for products and refills the single
 * list held by the adapter. Setup order matters: views are bound, then the adapter is created,
 * then data is loaded, then the select-all listener is attached. The chosen type item and the
 * cached type list are shared by the search, scan and type-picker paths, so a type filter stays in
 * force across later searches.
 */
package com.solvetix.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.PurchaseProductAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.PurchaseBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.wsbean.info.PurchaseProdInfo;
import com.solvetix.wsbean.info.PurchaseProdTypeInfo;
import com.solvetix.wsbean.info.PurchaseSearchInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.PurchaseProdResult;
import com.solvetix.wsbean.result.PurchaseProdTypeResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 进货商品管理
 */
public class PurchaseProductActivity extends BaseActivity {
    @BindView(R.id.recy_purchase)
    RecyclerView recyPurchase;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.rl_choose_delete)
    RelativeLayout rlchooseDelete;
    @BindView(R.id.rl_new_add)
    RelativeLayout rlNewAdd;
    @BindView(R.id.tv_typec)
    TextView tvTypec;
    @BindView(R.id.multiple_election)
    TextView multipleElection;
    @BindView(R.id.tv_prods)
    TextView tvProds;
    //获取进货商品列表
    private List<PurchaseProdInfo> purchaseProdInfos = new ArrayList<>();
    private PurchaseProductAdapter purchaseProductAdapter;
    /**
     * Request code handed to EasyPermissions when asking for the camera permission before
     * scanning.
     */
    private final int REQUESTPERMISSION_SCAN = 1;
    /**
     * Request code for the scanner screen; the scan result itself is recognised in
     * onActivityResult by result code 999, not by this value.
     */
    private final int REQUEST_CODE = 11;
    //进货商品分类
    private List<PurchaseProdTypeInfo> purchTypeInfos;
    /**
     * Currently chosen product type; null until the user picks one, and while null no group key is
     * sent with searches.
     */
    private IActionSheetItem purchGrpKeyItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_product);
        // Binding has to happen first, because initProperty configures recyPurchase.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        // Runs after initProperty because its callback refills the list and notifies
        // purchaseProductAdapter, which initProperty creates.
        getDatas();
        initViewValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 99 comes from newAddPurchaseProduct; after a successful add the whole
            // list is reloaded with an empty keyword.
            if (requestCode == 99) {
                getDatas();
            }
        }
        //扫描结果回调
        if (resultCode == 999) {
            // The scanned value is put into the keyword box and searched at once, still under the
            // current type filter.
            String codeValue = data.getStringExtra("codeValue");
            etKeyword.setText(codeValue);
            getPurchProdList(codeValue);
        }
    }

    @Override
    protected void initProperty() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyPurchase.setLayoutManager(mLayoutManager);
        //设置适配器
        purchaseProductAdapter = new PurchaseProductAdapter(this);
        // The adapter receives this list once; getPurchProdList later clears and refills it in
        // place rather than handing over a new one.
        purchaseProductAdapter.setPurchaseProdInfos(purchaseProdInfos);
        recyPurchase.setAdapter(purchaseProductAdapter);
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        // An empty keyword loads every product, filtered only by the chosen type if one is set.
        getPurchProdList("");
    }

    public void setProdsTip() {
        // The resource text carries an "xxx" placeholder that is replaced with the number of
        // checked items, so with 3 checked the "xxx" becomes "3".
        String string = getString(R.string.products_have_been_selected).replace("xxx", "" + purchaseProductAdapter.getCheckedItems().size());
        tvProds.setText(string);
    }

    /**
     * Builds the search from the keyword plus, when a type is chosen, its item code as the group
     * key; on success the shared list is replaced with the returned products and the adapter is
     * told to redraw.
     */
    private void getPurchProdList(final String searchKeyWord) {
        PurchaseSearchInfo purchaseSearchInfo = new PurchaseSearchInfo();
        purchaseSearchInfo.setSearchKeyWord(searchKeyWord);
        if (purchGrpKeyItem != null) {
            purchaseSearchInfo.setGrpKey(purchGrpKeyItem.getItemCode());
        }

        PurchaseBusiness.shareInstance().purchProdList(purchaseSearchInfo, new SuccessListener<PurchaseProdResult>() {
            @Override
            public void onSuccess(PurchaseProdResult baseResult) {
                // Cleared before the null check so that a null result shows an empty list rather
                // than stale rows.
                purchaseProdInfos.clear();
                if (baseResult != null) {
                    purchaseProdInfos.addAll(baseResult.getPurchaseProdInfos());
                }
                purchaseProductAdapter.notifyData();
            }
        });
    }

    @Override
    protected void initViewValue() {
        // Ticking or unticking select-all updates the adapter's checks and then refreshes the
        // selected-count text to match.
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //全选处理
                purchaseProductAdapter.setSelectAll(isChecked);
                setProdsTip();
            }
        });
        // Shows the count once at start-up, before any checkbox has changed.
        setProdsTip();
    }

    private void doScanSettlementOperate() {
        // Opens the scanner for a result; the scanned code comes back to onActivityResult under
        // result code 999.
        Intent intent = new Intent();
        intent.setClass(this, ScanCodeByZXingActivity.class);
        //直接返回结果
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.img_scan)
    public void scanOnClick() {
        // The action runs only when ButtonUtil.isFastClick() returns true; search, delete and the
        // type picker use the same guard.
        if (ButtonUtil.isFastClick()) {
            // The camera permission is requested at runtime only from API 23; on older versions
            // the scanner opens directly.
            if (Build.VERSION.SDK_INT >= 23) {
                //权限申请
                String[] perms = {Manifest.permission.CAMERA};
                // With the permission already granted the scanner opens; otherwise EasyPermissions
                // asks for it under REQUESTPERMISSION_SCAN and nothing is scanned on this tap.
                if (EasyPermissions.hasPermissions(context, perms)) {
                    // Have permission, do the thing!
                    doScanSettlementOperate();
                } else {
                    // Ask for one permission
                    EasyPermissions.requestPermissions(context, getString(R.string.permission_tip),
                            REQUESTPERMISSION_SCAN, perms);
                }
            } else {
                doScanSettlementOperate();
            }
        }
    }

    @OnClick(R.id.tv_new_add)
    public void newAddPurchaseProduct() {
        Intent intent = new Intent(this, AddPurchaseProductActivity.class);
        // onActivityResult checks for request code 99 to reload the list after a successful add.
        startActivityForResult(intent, 99);
    }

    @OnClick(R.id.tv_search)
    public void searchOnClick() {
        if (ButtonUtil.isFastClick()) {
            // The keyword is trimmed, so a box containing only spaces searches with an empty
            // keyword.
            getPurchProdList(etKeyword.getText().toString().trim());
        }
    }

    @OnClick(R.id.choose_delete)
    public void chooseDeleteOnClick() {
        if (ButtonUtil.isFastClick()) {
            RemoveInfo removeInfo = new RemoveInfo();
            // The checked items go out as the key array; with nothing checked an empty array is
            // sent.
            removeInfo.setKeyids(purchaseProductAdapter.getCheckedItems().toArray(new String[0]));
            PurchaseBusiness.shareInstance().supplierDelete(removeInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult baseResult) {
                    // Checks are cleared before the tip is refreshed so it shows the new count;
                    // the reload uses an empty keyword, which drops any typed search term but
                    // keeps the type filter.
                    purchaseProductAdapter.clearChecked();
                    setProdsTip();
                    getPurchProdList("");
                }
            });
        }
    }

    @OnClick(R.id.multiple_election)
    public void multipleElectionOnClick() {
        // rlNewAdd being hidden means multi-select mode is on, so this branch leaves it and the
        // else branch enters it; each tap swaps the delete bar and the add bar and flips the
        // adapter's modify flag.
        if (rlNewAdd.getVisibility() == View.GONE) {
            multipleElection.setText(getString(R.string.multiple_election));
            rlchooseDelete.setVisibility(View.GONE);
            rlNewAdd.setVisibility(View.VISIBLE);
            purchaseProductAdapter.setModify(false);
        } else {
            multipleElection.setText(getString(R.string.finish));
            rlchooseDelete.setVisibility(View.VISIBLE);
            rlNewAdd.setVisibility(View.GONE);
            purchaseProductAdapter.setModify(true);
        }
        // Redraw needed so the rows pick up the new modify state.
        purchaseProductAdapter.notifyData();
    }

    @OnClick(R.id.tv_modify)
    public void modifyOnClick() {
        if (ButtonUtil.isFastClick()) {
            // Types fetched once are cached and reused; a null or empty cache triggers a fetch,
            // and a null fetch result leaves the cache unset and shows no picker.
            if (purchTypeInfos != null && purchTypeInfos.size() > 0) {
                //设置选中项目
                setSelectPurchType();
            } else {
                PurchaseBusiness.shareInstance().getPurchType(new SuccessListener<PurchaseProdTypeResult>() {
                    @Override
                    public void onSuccess(PurchaseProdTypeResult purchaseProdTypeResult) {
                        if (purchaseProdTypeResult != null) {
                            purchTypeInfos = purchaseProdTypeResult.getPurchTypeInfos();
                            setSelectPurchType();
                        }
                    }
                });
            }
        }
    }

    private void setSelectPurchType() {
        // Opens the picker with the current choice passed in; picking an item stores it, shows its
        // name and searches again with the current trimmed keyword.
        ItemView.showItems(getString(R.string.purchase_type),
                purchTypeInfos,
                purchGrpKeyItem,
                new OnItemDialogSelectListener() {
                    @Override
                    public void didItemSelected(IActionSheetItem item) {
                        purchGrpKeyItem = item;
                        tvTypec.setText(purchGrpKeyItem.getItemName());
                        getPurchProdList(etKeyword.getText().toString().trim());
                    }
                });
    }
}
