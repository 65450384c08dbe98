/*
 * Shows the product management menu, which has four feature tiles and an option-category entry,
 * and opens the matching screen when one is tapped. onCreate binds the views first.
 * getIntentParamers then reads the current merchant from the application singleton rather than
 * from the launching intent and passes it to initFuns. initFuns enables each tile and sets its
 * icon according to the merchant's flags. The food-square flag kept in that step later decides
 * which release screen doOperateClick opens.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.wsbean.info.ManagementMerchantInfo;

public class ProduceManageActivity extends BaseActivity {

    @BindView(R.id.iv_prodType)
    ImageView iv_prodType;
    @BindView(R.id.ll_prodType)
    LinearLayout ll_prodType;
    @BindView(R.id.iv_prodRelease)
    ImageView iv_prodRelease;
    @BindView(R.id.ll_prodRelease)
    LinearLayout ll_prodRelease;
    @BindView(R.id.iv_mixSetting)
    ImageView iv_mixSetting;
    @BindView(R.id.ll_mixSetting)
    LinearLayout ll_mixSetting;
    @BindView(R.id.iv_groupSetting)
    ImageView iv_groupSetting;
    @BindView(R.id.ll_groupSetting)
    LinearLayout ll_groupSetting;
    private String memberCode;
    private boolean isFoodSquare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produce_manage);
        // Binding must happen before getIntentParamers, because initFuns writes to the bound tiles
        // and icons.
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
        ManagementMerchantInfo info = CommonApplication.getInstance().getManagementMerchantInfo();
        memberCode = info.getMerchantCode();
        // Copies the merchant's food-square flag, which doOperateClick reads when the release tile
        // is tapped.
        if (info.isFoodSquare()){
            isFoodSquare = true;
        }else{
            isFoodSquare = false;
        }
        initFuns(info);
    }

    /**
     * Each of the four flags is handled the same way. True enables the tile and sets its icon.
     * False only disables the tile, so it does not deliver taps to doOperateClick, and its icon is
     * left untouched.
     */
    private void initFuns(ManagementMerchantInfo info) {
        //可用功能设定：产品类型、产品发布、产品选项、组合套餐
        if (info.getYoType()){  //产品类型
            ll_prodType.setEnabled(true);
            iv_prodType.setBackgroundResource(R.drawable.producttype);
        }else{
            ll_prodType.setEnabled(false);
        }
        if (info.getYoProd()){  //产品发布
            ll_prodRelease.setEnabled(true);
            iv_prodRelease.setBackgroundResource(R.drawable.release_product);
        }else{
            ll_prodRelease.setEnabled(false);
        }
        if (info.getYoMix()){  //产品选项
            ll_mixSetting.setEnabled(true);
            iv_mixSetting.setBackgroundResource(R.drawable.option_setting);
        }else{
            ll_mixSetting.setEnabled(false);
        }
        if (info.isGroupSettingStatus()){  //组合套餐
            ll_groupSetting.setEnabled(true);
            iv_groupSetting.setBackgroundResource(R.drawable.icon_group);
        }else{
            ll_groupSetting.setEnabled(false);
        }
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }

    /**
     * Single handler for all five entries. Work is done only when ButtonUtil.isFastClick() returns
     * true; otherwise the tap is dropped. initFuns never touches the option-category entry, so it
     * stays enabled whatever the merchant flags are.
     */
    @OnClick({R.id.ll_prodType,R.id.ll_prodRelease,R.id.ll_mixSetting,R.id.ll_groupSetting,R.id.ll_option_classify})
    public void doOperateClick(View v){
        if (ButtonUtil.isFastClick()) {
            switch (v.getId()){
                case R.id.ll_prodType:  //产品类型
                    startActivity(new Intent(ProduceManageActivity.this, ProduceStyleActivity.class));
                    break;
                case R.id.ll_prodRelease:  //产品发布
                    // Food-square merchants go to the booth view instead of the plain product
                    // release screen.
                    if (isFoodSquare){
                        startActivity(new Intent(ProduceManageActivity.this, BoothsViewActivity.class));
                    }else{
                        startActivity(new Intent(ProduceManageActivity.this, ProductReleaseActivity.class));
                    }
                    break;
                case R.id.ll_mixSetting: //产品选项
                    startActivity(new Intent(ProduceManageActivity.this, MertOptionsActivity.class));
                    break;
                case R.id.ll_groupSetting:  //组合套餐
                    startActivity(new Intent(ProduceManageActivity.this, CombinationSetttingActivity.class));
                    break;
                case R.id.ll_option_classify: //选项分类设置
                    startActivity(new Intent(ProduceManageActivity.this, OptionClassifyActivity.class));
                    break;
            }
        }
    }

}
