/*
 * Lists the merchant's product types in an expandable list and lets the user switch into an edit
 * mode to tick and delete them. onCreate registers a broadcast receiver, starts loading the groups
 * through ProductGroupBusiness, and hooks the select-all checkbox. Once the load succeeds, the
 * adapter is built and the edit button is enabled. The edit button toggles edit mode on the
 * adapter, the delete button removes ticked items after confirmation, and the receiver reveals the
 * empty-state text when a no-data broadcast arrives.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.expandadapter.ProductGroupFirstAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductGroupBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ProductGroupChildInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：产品类型编辑界面
 */
public class ProduceStyleActivity extends BaseActivity {

    @BindView(R.id.tv_overwrite)
    TextView tv_overwrite;//改写
    @BindView(R.id.layout_edit)
    LinearLayout layout_edit;
    @BindView(R.id.layout_checkbox)
    CheckBox layout_checkbox;//checkbox模块
    @BindView(R.id.tv_delete)
    TextView tv_delete;//删除选项
    @BindView(R.id.expandable_listview)
    ExpandableListView expandable_listview;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private ProductGroupBusiness bussiness = ProductGroupBusiness.shareInstance();

    /**
     * Backing list handed to the adapter; a successful load appends its result to it.
     */
    private List<ProductGroupChildInfo> allTreeData;

    private ProductGroupFirstAdapter adapter;

    /**
     * True while the list is in edit mode; only doOverwrite flips it.
     */
    private boolean isEditStatue = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produce_style);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        registListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped because it throws when the receiver is not registered, which
        // would otherwise crash onDestroy.
        try {
            unregisterReceiver(noDataShowReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initProperty() {
        // The edit button stays disabled until the adapter exists, because doOverwrite
        // dereferences it.
        tv_overwrite.setEnabled(false);
        allTreeData = new ArrayList<>();
        // Registered here and released in onDestroy; any broadcast with this action shows the
        // empty-state text.
        registerReceiver(noDataShowReceiver, new IntentFilter("action.producetype.nodata"));
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        Loading.show();
        bussiness.getProductGroups(new SuccessListener<List<ProductGroupChildInfo>>() {
            @Override
            public void onSuccess(List<ProductGroupChildInfo> result) {
                // A null result leaves the list, the adapter and the disabled edit button as they
                // were, though the loading indicator is still cancelled. An empty list still
                // builds the adapter but shows the no-data text.
                if (result != null) {
                    if (result.size() > 0){
                        tv_nodata.setVisibility(View.GONE);
                    }else{
                        tv_nodata.setVisibility(View.VISIBLE);
                    }
                    allTreeData.addAll(result);
                    adapter = new ProductGroupFirstAdapter(allTreeData);
                    expandable_listview.setAdapter(adapter);
                    tv_overwrite.setEnabled(true);
                }
                Loading.cancel();
            }
        });
    }

    @Override
    protected void initViewValue() {

    }

    private void registListener() {
        registCheckboxListener();
    }

    private void registCheckboxListener() {
        // Fires on every change, including the setChecked(false) in doOverwrite, so leaving edit
        // mode also clears all item ticks through the adapter.
        layout_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.setAllItemCheckboxStatue(isChecked);
            }
        });
    }


    @OnClick(R.id.tv_overwrite)
    public void doOverwrite() {
        // Entering edit mode hides the no-data text and shows the edit bar. Leaving it unticks
        // select-all, hides the bar, and shows the no-data text again only if allTreeData is
        // empty.
        if (!isEditStatue) {
            tv_nodata.setVisibility(View.GONE);
            layout_edit.setVisibility(View.VISIBLE);
            tv_overwrite.setText(getString(R.string.finish));
            isEditStatue = true;
            adapter.setEditStatue(isEditStatue);
        } else {
            layout_edit.setVisibility(View.GONE);
            layout_checkbox.setChecked(false);
            tv_overwrite.setText(getString(R.string.edit));
            isEditStatue = false;
            adapter.setEditStatue(isEditStatue);
            if (allTreeData.size() > 0){
                tv_nodata.setVisibility(View.GONE);
            }else{
                tv_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.tv_delete)
    public void doDeleteListener() {
        if(ButtonUtil.isFastClick()){
            // The tap is acted on only when ButtonUtil.isFastClick() returns true, and deletion
            // runs only after the user confirms.
            AlertView.showConfirmDialog(getString(R.string.prodtype_deleteChecked), new ComfirmListener() {
                @Override
                public void doComfirm() {
                    adapter.deleteChooseStatueItem();
                }
            });
        }
    }

    BroadcastReceiver noDataShowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tv_nodata.setVisibility(View.VISIBLE);
        }
    };

}
