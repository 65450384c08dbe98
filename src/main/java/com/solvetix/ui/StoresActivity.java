/*
 * A menu of sales report screens: each clickable row opens one report activity. onCreate binds the
 * views so the @OnClick handlers are attached, then runs the base lifecycle hooks, which are empty
 * here.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ButtonUtil;

public class StoresActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }
    /**
     * 跳转到营业情况报表
     */
    @OnClick(R.id.ll_business_status)
    protected void businessStatusOnClick(){
        // Starts the report activity only when ButtonUtil.isFastClick returns true; every handler
        // below uses the same guard.
        if(ButtonUtil.isFastClick()){
            startActivity(new Intent(this,BusinessStatusActivity.class));
        }
    }

    /**
     * 跳转到销售结构报表
     */
    @OnClick(R.id.ll_business_structure)
    protected void businessStructureOnClick(){
        if(ButtonUtil.isFastClick()){
            startActivity(new Intent(this,BusinessStructureActivity.class));
        }
    }

    /**
     * 跳转到类型统计报表
     */
    @OnClick(R.id.ll_order_type_statistics)
    protected void orderTypeStatisticsOnClick(){
        if(ButtonUtil.isFastClick()){
            startActivity(new Intent(this,OrderTypeStatisticsActivity.class));
        }
    }

    /**
     * 跳转到收入统计报表
     */
    @OnClick(R.id.ll_income_statistics)
    protected void incomeStatisticsOnClick(){
        if(ButtonUtil.isFastClick()){
            startActivity(new Intent(this,IncomeStatisticsActivity.class));
        }
    }

    /**
     * 跳转到支付统计报表
     */
    @OnClick(R.id.ll_pay_method_statistics)
    protected void payMethodStatisticsOnClick(){
        if(ButtonUtil.isFastClick()){
            startActivity(new Intent(this,PaymentMethodStatisticsActivity.class));
        }
    }

    /**
     * The screen needs no state, intent data or requests, so the hooks BaseActivity requires are
     * left empty.
     */
    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }
}
