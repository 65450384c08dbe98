/*
 * Shows a read-only sales report for one product, filled from a ProdDateCashRptInfo passed as a
 * serializable intent extra. onCreate sets the layout and binds the annotated views with
 * ButterKnife. It then runs the BaseActivity hooks in order: initProperty, getIntentParamers,
 * getDatas, initViewValue; only getIntentParamers does any work here. Rows for group, attribute
 * and unit are hidden when their value is empty. Amounts get a "$ " prefix and two decimals,
 * counts show as integer text, and refund counts carry a leading minus.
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
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.ProdDateCashRptInfo;

public class ProductSalesReportActivity extends BaseActivity{

    @BindView(R.id.tv_prodName)
    TextView tvProdName;
    @BindView(R.id.tv_prodCode)
    TextView tv_prodCode;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_sales_amount)
    TextView tvSalesAmount;
    @BindView(R.id.tv_weighing_unit)
    TextView tvWeighingUnit;
    @BindView(R.id.tv_attrName)
    TextView tvAttrName;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_orderCount)
    TextView tvOrderCount;

    @BindView(R.id.tv_additionAmount)
    TextView tv_additionAmount;
    @BindView(R.id.tv_matchAmount)
    TextView tv_matchAmount;
    @BindView(R.id.tv_refundAmount)
    TextView tv_refundAmount;
    @BindView(R.id.tv_refundOrderAmount)
    TextView tv_refundOrderAmount;
    @BindView(R.id.tv_refundProdAmount)
    TextView tv_refundProdAmount;


    @BindView(R.id.rl_prodCode)
    RelativeLayout rl_prodCode;
    @BindView(R.id.rl_product_type)
    RelativeLayout rlProductType;
    @BindView(R.id.rl_meal_properties)
    RelativeLayout rlMealProperties;
    @BindView(R.id.rl_weighing_unit)
    RelativeLayout rlWeighingUnit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's views and fails on any missing required id.
        setContentView(R.layout.activity_product_sales_report);
        ButterKnife.bind(this);

        initProperty();

        getIntentParamers();

        getDatas();

        initViewValue();
    }


    @Override
    protected void getIntentParamers() {
        // If the extra is missing, every view keeps its layout text. The cast throws
        // ClassCastException if the extra holds another type.
        ProdDateCashRptInfo info = (ProdDateCashRptInfo) getIntent().getSerializableExtra("ProdDateCashRptInfo");
        if(info != null){
            tvProdName.setText(info.getProdName());

            tv_prodCode.setText(info.getProdCode());

            // Each optional row is hidden when ValidateUtil.validateEmpty reports its value empty.
            // Otherwise the value is written and the row is set VISIBLE explicitly, so the outcome
            // does not depend on the layout's default visibility.
            if(ValidateUtil.validateEmpty(info.getGrpName())){
                rlProductType.setVisibility(View.GONE);
            }else{
                tvProductType.setText(info.getGrpName());
                rlProductType.setVisibility(View.VISIBLE);
            }

            if(ValidateUtil.validateEmpty(info.getAttrName())){
                rlMealProperties.setVisibility(View.GONE);
            }else{
                tvAttrName.setText(info.getAttrName());
                rlMealProperties.setVisibility(View.VISIBLE);
            }

            if(ValidateUtil.validateEmpty(info.getUnit())){
                rlWeighingUnit.setVisibility(View.GONE);
            }else{
                tvWeighingUnit.setText(info.getUnit());
                rlWeighingUnit.setVisibility(View.VISIBLE);
            }

            // Amount fields go through validateIsNull; quantity fields below go through
            // roundNumber.
            validateIsNull(tvPaidAmount, info.getPoValue());

            validateIsNull(tvSalesAmount, info.getProdAmt());

            validateIsNull(tv_additionAmount, info.getOptAmt());

            validateIsNull(tv_matchAmount, info.getMatchAmt());

            roundNumber(tvOrderCount, info.getSaleOrderQty(), false);

            roundNumber(tvSale, info.getSaleProdQty(), false);

            // Refund counts pass negative as true, so they show as "-" followed by the integer
            // text.
            roundNumber(tv_refundOrderAmount, info.getRefundOrderQty(), true);

            roundNumber(tv_refundProdAmount, info.getRefundProdQty(), true);

            // The refund amount uses the two-decimal format with a "-$ " prefix, like the other
            // amounts.
            tv_refundAmount.setText("-$ " + NumberUtil.doubleTwoDecimalFormat(info.getRefundValue()));
        }
    }

    /**
     * Writes doubleNumber as text through NumberUtil.doubleToIntStr. When negative is true, it
     * adds "-" in front of that text; the number itself is not changed.
     */
    private void roundNumber(TextView tv, Double doubleNumber , boolean negative) {
        if(negative){
            tv.setText("-" + NumberUtil.doubleToIntStr(doubleNumber));
        }else{
            tv.setText(NumberUtil.doubleToIntStr(doubleNumber));
        }
    }

    /**
     * Formats the value to two decimals through NumberUtil and adds a "$ " prefix. It does no null
     * check itself, so handling of a null value rests with that helper.
     */
    private void validateIsNull(TextView tv, Double doubleValue) {
        tv.setText("$ " + NumberUtil.doubleTwoDecimalFormat(doubleValue));
    }

    /**
     * Nothing is loaded here; every value on screen comes from the intent extra read in
     * getIntentParamers.
     */
    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }

    @Override
    protected void initProperty() {

    }
}
