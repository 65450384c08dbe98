/*
 * Shows the figures of one product-group sales entry received in the intent as ProdGrpCashRptInfo.
 * initProperty hides the product-code row and sets fixed title and label texts. getIntentParamers
 * then fills each value view from the entry: quantities pass through roundNumber as whole-number
 * strings, and money amounts pass through validateIsNull as two-decimal strings. getDatas and
 * initViewValue are left empty because the intent carries all the data.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.wsbean.info.ProdGrpCashRptInfo;

public class CategoryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_prodName)
    TextView tvProdName;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_amountTitle)
    TextView tvAmountTitle;
    @BindView(R.id.tv_orderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R.id.tv_additionAmount)
    TextView tv_additionAmount;
    @BindView(R.id.tv_matchAmount)
    TextView tv_matchAmount;
    @BindView(R.id.tv_prodAmount)
    TextView tv_prodAmount;
    @BindView(R.id.tv_couponAmount)
    TextView tv_couponAmount;
    @BindView(R.id.tv_refundAmount)
    TextView tv_refundAmount;
    @BindView(R.id.tv_refundOrderAmount)
    TextView tv_refundOrderAmount;
    @BindView(R.id.tv_refundProdAmount)
    TextView tv_refundProdAmount;
    @BindView(R.id.rl_prodCode)
    RelativeLayout rl_prodCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorydetail);
        ButterKnife.bind(this);
        // Views are bound before this runs, so the fixed texts and the entry's values can be
        // written straight away.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // Reuses a detail layout that has a product-code row; for a group it is hidden, and the
        // name label switches to the product-name text.
        rl_prodCode.setVisibility(View.GONE);
        tvTitle.setText(R.string.classify_sales_group_title);
        tv_name.setText(R.string.categoryReport_product_name);
    }

    @Override
    protected void getIntentParamers() {
        // The extra must be present; if it is missing, getProdGroupName throws
        // NullPointerException.
        ProdGrpCashRptInfo prodCashRptInfo = (ProdGrpCashRptInfo) getIntent().getSerializableExtra("ProdGrpCashRptInfo");
        tvProdName.setText(prodCashRptInfo.getProdGroupName());
        roundNumber(tvSale, prodCashRptInfo.getSaleProdQty());
        validateIsNull(tvOrderAmount, prodCashRptInfo.getPoValue());
        roundNumber(tvOrderCount, prodCashRptInfo.getSaleOrderQty());
        validateIsNull(tv_additionAmount, prodCashRptInfo.getOptAmt());
        validateIsNull(tv_matchAmount, prodCashRptInfo.getMatchAmt());
        validateIsNull(tv_prodAmount, prodCashRptInfo.getProdAmt());
        validateIsNull(tv_couponAmount, prodCashRptInfo.getCouponAmt());
        validateIsNull(tv_refundAmount, prodCashRptInfo.getRefundValue());
        roundNumber(tv_refundOrderAmount, prodCashRptInfo.getRefundOrderQty());
        roundNumber(tv_refundProdAmount, prodCashRptInfo.getRefundProdQty());
    }

    /**
     * Takes a boxed Double, so how null or fractional values are shown depends on
     * NumberUtil.doubleToIntStr; it is used for counts such as sale and refund quantities.
     */
    private void roundNumber(TextView view, Double value) {
        view.setText(NumberUtil.doubleToIntStr(value));
    }

    /**
     * Only formats to two decimals through NumberUtil; any null handling rests with that utility.
     * It is used for each money amount.
     */
    private void validateIsNull(TextView view, Double value) {
        view.setText(NumberUtil.doubleTwoDecimalFormat((value)));
    }

    /**
     * Nothing to fetch, since all figures come from the intent.
     */
    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }
}
