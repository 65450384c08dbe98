/*
 * Lets the user pick one product type from a flat list, or "all", and reports the pick back.
 * getIntentParamers reads the preselected key and the screen flag. getDatas loads the product
 * groups and builds the adapter with that key and flag, and initViewValue shows the "all" row only
 * in screen mode. When the finish button is tapped, doChooseProduceType sends the chosen type's
 * key, name, group code and display name as a package-local broadcast and as the activity result,
 * then closes.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ProduceOneLevelTypeAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductGroupBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：产品类型选择界面
 */
public class ProduceTypeChooseActivity extends BaseActivity {

    @BindView(R.id.expandable_listview)
    ListView expandable_listview;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.item_checkbox)
    CheckBox item_checkbox;
    @BindView(R.id.tv_typeNema)
    TextView tvTypeNema;

    private ProductGroupBusiness bussiness = ProductGroupBusiness.shareInstance();

    private List<ProductGroupChildInfo> allTreeData;

    private ProduceOneLevelTypeAdapter produceTypeAdapter;

    /**
     * Set from the "all" checkbox only when the user presses it. While true, doChooseProduceType
     * reports "all" whatever the adapter has selected.
     */
    private boolean ischeckedAll;

    private String hadCheckKeyID; //已选中的keyID

    private OnProduceTypeListener produceTypeListener; //产品类型选中回调


    /**
     * Read from the "screen" extra; when true, the "all" row is shown and the adapter is told
     * through setScreen.
     */
    private boolean isScreen = false; //是否是全部为筛选充当

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_producetype_choose);
        ButterKnife.bind(this);

        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();

        item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user presses count, so the setChecked calls in initViewValue and in the
                // adapter's name callback leave ischeckedAll and the item ticks alone. After a
                // press the box is forced back to checked. A checking press also clears every item
                // tick in the adapter.
                if (buttonView.isPressed()) {
                    ischeckedAll = isChecked;
                    item_checkbox.setChecked(true);
                    if (isChecked && produceTypeAdapter != null) {
                        produceTypeAdapter.clearAllItemCheckboxStatue();
                        produceTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override
    protected void initProperty() {
    }

    @Override
    protected void getIntentParamers() {
        Intent infoIntent = getIntent();

        hadCheckKeyID = infoIntent.getStringExtra("produceChoosekeyID");
        isScreen = infoIntent.getBooleanExtra("screen", false);
    }

    @Override
    protected void getDatas() {
        bussiness.getProductGroups(new SuccessListener<List<ProductGroupChildInfo>>() {
            @Override
            public void onSuccess(List<ProductGroupChildInfo> result) {
                allTreeData = new ArrayList<>();
                allTreeData = result;
                produceTypeAdapter = new ProduceOneLevelTypeAdapter(allTreeData);
                // The adapter is given the key to pre-tick and the screen flag before it is
                // attached to the list.
                produceTypeAdapter.setHadChoseTypeCheckBoxStatue(hadCheckKeyID);
                produceTypeAdapter.setScreen(isScreen);
                expandable_listview.setAdapter(produceTypeAdapter);
                produceTypeAdapter.setProducTypeNemaListener(new ProduceOneLevelTypeAdapter.ProducTypeNemaListener() {
                    @Override
                    public void producTypeNema(String prodTypeName) {
                        item_checkbox.setChecked(false);
                        tvTypeNema.setText(prodTypeName);
                    }
                });

            }
        });
    }

    @Override
    protected void initViewValue() {

        if (isScreen) {
            rlAll.setVisibility(View.VISIBLE);
            // The "all" box starts checked or unchecked depending on
            // ValidateUtil.validateEmpty(hadCheckKeyID); outside screen mode the row stays as the
            // layout has it.
            if (ValidateUtil.validateEmpty(hadCheckKeyID)) {
                item_checkbox.setChecked(true);
            } else {
                item_checkbox.setChecked(false);
            }
        }
    }

    /**
     * 描述：种类选择完成
     */
    @OnClick(R.id.tv_surefinish)
    protected void doChooseProduceType() {

        String prodTypeKeyID = "";
        String prodTypeName = "";
        String prodTypeGrpCode = "";
        String mTypeNema = getString(R.string.all);

        ProductGroupInfo productGroupInfo = produceTypeAdapter != null ? produceTypeAdapter.getProductGroupInfo() : null;

        // Empty strings and the "all" label go out when "all" was chosen, or when there is no
        // adapter or no selection yet. For example, with ischeckedAll false and a group selected,
        // its keyid, name and code are sent with the adapter's display name.
        if (!ischeckedAll && productGroupInfo != null) {
            prodTypeKeyID = productGroupInfo.getKeyid();
            prodTypeName = productGroupInfo.getGrpName();
            prodTypeGrpCode = productGroupInfo.getGrpCode();
            mTypeNema = produceTypeAdapter.getProdTypeNeame();
        } else {
            mTypeNema = getString(R.string.all);
        }

        Intent actionIntent = new Intent();
        actionIntent.putExtra("produceTypeKeyID", prodTypeKeyID);
        actionIntent.putExtra("produceTypeName", prodTypeName);
        actionIntent.putExtra("produceTypeGrpCode", prodTypeGrpCode);
        actionIntent.putExtra("produceTypeNamemake", mTypeNema);
        actionIntent.setAction("produceType.action");
        // Limiting the broadcast to this app's package keeps it from reaching other apps.
        actionIntent.setPackage(getPackageName());
        sendBroadcast(actionIntent);

        setResult(RESULT_OK, actionIntent);
        finish();
    }


    public void setProduceTypeListener(OnProduceTypeListener produceTypeListener) {
        this.produceTypeListener = produceTypeListener;
    }

    public interface OnProduceTypeListener {
        void onProduceTypeListener(ProductGroupInfo productGroupInfo, String mTypeNema);
    }

}
