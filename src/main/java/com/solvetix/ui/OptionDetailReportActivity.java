/*
 * Shows one option's sales report entry, reusing the category detail layout. initProperty shows
 * the code row, hides the extra groups and amount sections, and sets the option-specific labels.
 * getIntentParamers reads an OptionDateCashRptInfo from the "OptionDateCashRptInfo" extra and
 * fills in the name, code, sold quantity, order count and option amount. The extra must be
 * present, because it is used without a null check.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.wsbean.info.OptionDateCashRptInfo;

public class OptionDetailReportActivity extends BaseActivity {
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R.id.tv_prodName)
    TextView tvProdName;
    @BindView(R.id.tv_additionAmount)
    TextView tv_additionAmount;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_matchAmount)
    TextView tv_matchAmount;
    @BindView(R.id.tv_prodAmount)
    TextView tv_prodAmount;
    @BindView(R.id.tv_prodCode)
    TextView tv_prodCode;
    @BindView(R.id.rl_prodCode)
    RelativeLayout rl_prodCode;
    @BindView(R.id.tv_orderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_couponAmount)
    TextView tv_couponAmount;
    @BindView(R.id.tv_refundAmount)
    TextView tv_refundAmount;
    @BindView(R.id.tv_refundOrderAmount)
    TextView tv_refundOrderAmount;
    @BindView(R.id.tv_refundProdAmount)
    TextView tv_refundProdAmount;
    @BindView(R.id.tv_amountTitle)
    TextView tvAmountTitle;
    @BindView(R.id.ll_moreGroup)
    LinearLayout ll_moreGroup;
    @BindView(R.id.rl_amount)
    RelativeLayout rl_amount;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorydetail);
        ButterKnife.bind(this);
        // initProperty only changes labels and visibility, and getIntentParamers only sets texts,
        // so the two do not depend on each other's order.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {
        OptionDateCashRptInfo optionDateCashRptInfo = (OptionDateCashRptInfo) getIntent().getSerializableExtra("OptionDateCashRptInfo");
        tvProdName.setText(optionDateCashRptInfo.getOptionName());
        tv_prodCode.setText(optionDateCashRptInfo.getOptionCode());
        // The sold quantity and the order count are shown through roundNumber, while the option
        // amount uses the two-decimal format.
        roundNumber(tvSale, optionDateCashRptInfo.getSaleOptQty());
        roundNumber(tvOrderCount, optionDateCashRptInfo.getSaleOrderQty());
        validateIsNull(tv_additionAmount, optionDateCashRptInfo.getOptAmt());
    }

    @Override
    protected void initProperty() {
        rl_prodCode.setVisibility(View.VISIBLE);
        ll_moreGroup.setVisibility(View.GONE);
        rl_amount.setVisibility(View.GONE);
        tvTitle.setText(R.string.option_reports_title);
        tv_name.setText(R.string.option_reports_details_name);
        tv_code.setText(R.string.option_reports_code);
    }

    @Override
    protected void initViewValue() {

    }

    @Override
    protected void getDatas() {

    }


    /**
     * The displayed text is whatever NumberUtil.doubleToIntStr returns for the value. Any handling
     * of a null Double is up to NumberUtil.
     */
    private void roundNumber(TextView textView, Double money) {
        textView.setText(NumberUtil.doubleToIntStr(money));
    }

    /**
     * No null check is done here; the value goes straight to NumberUtil.doubleTwoDecimalFormat and
     * its result becomes the text.
     */
    private void validateIsNull(TextView textView, Double money) {
        textView.setText(NumberUtil.doubleTwoDecimalFormat(money));
    }


}
