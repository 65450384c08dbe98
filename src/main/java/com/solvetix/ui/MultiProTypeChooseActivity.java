/*
 * Shows product groups as a checklist and returns the checked ones to the caller. The caller
 * passes its current selection under "productGroupInfo". getDatas loads the groups asynchronously
 * and keeps only each entry's parent group, and the adapter combines both lists. Confirm sends the
 * adapter's checked items back under "ProductGroupInfo" with RESULT_OK and closes.
 */
package com.solvetix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.MultiTypeChooseAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductGroupBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiProTypeChooseActivity extends BaseActivity {

    private ProductGroupBusiness bussiness = ProductGroupBusiness.shareInstance();

    @BindView(R.id.lv_proType)
    ListView lvProType;

    /**
     * Selection handed in by the caller; it is null if the extra is absent.
     */
    private List<ProductGroupInfo> selfTypeDatas;
    /**
     * One parent group for each entry of the server result, in the same order.
     */
    private List<ProductGroupInfo> allTreeData;
    private MultiTypeChooseAdapter multiTypeChooseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_protypechoose);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        selfTypeDatas = (List<ProductGroupInfo>) getIntent().getSerializableExtra("productGroupInfo");
    }

    @Override
    protected void getDatas() {
        bussiness.getProductGroups(new SuccessListener<List<ProductGroupChildInfo>>() {
            @Override
            public void onSuccess(List<ProductGroupChildInfo> result) {
                // A null result leaves the adapter unset, so confirm then does nothing.
                if (result != null) {
                    allTreeData = new ArrayList<>();
                    for (ProductGroupChildInfo groupChildInfo : result) {
                        ProductGroupInfo parentProductGroupInfo = groupChildInfo.getParentProductGroupInfo();
                        allTreeData.add(parentProductGroupInfo);
                    }
                    multiTypeChooseAdapter = new MultiTypeChooseAdapter(selfTypeDatas, allTreeData);
                    lvProType.setAdapter(multiTypeChooseAdapter);
                }
            }
        });
    }

    @Override
    protected void initViewValue() {

    }


    @OnClick(R.id.confirm)
    public void doConfirmClick() {
        if (ButtonUtil.isFastClick()) {
            // Until the groups have loaded there is nothing to return, so the screen stays open
            // and no result is set.
            if (multiTypeChooseAdapter == null) {
                return;
            }
            List<ProductGroupInfo> checkedItems = multiTypeChooseAdapter.getCheckedItems();
            Intent intent = new Intent();
            // The cast picks the Serializable overload of putExtra; the returned list must be
            // serializable at runtime.
            intent.putExtra("ProductGroupInfo", (Serializable) checkedItems);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }



}
