/*
 * Shows one deleted-product record received in the launching Intent: name, option name, negated
 * quantity and total amount, order details, deletion time, operator, reason, and whichever amount
 * parts are non-zero. Tapping the order number opens OrderDetailsActivity for that record's order.
 * onCreate binds views first, then reads the extra, then fills the views, and that order matters
 * because initViewValue uses both.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.OptSubProdRecordInfo;

public class ProductDeletionRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_prodname)
    TextView tvProdname;
    @BindView(R.id.tv_op_name)
    TextView tvOpName;
    @BindView(R.id.tv_delete_qty)
    TextView tvDeleteQty;
    @BindView(R.id.tv_prodAmt)
    TextView tvProdAmt;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_setorder_time)
    TextView tvSetorderTime;
    @BindView(R.id.tv_delete_date)
    TextView tvDeleteDate;
    @BindView(R.id.tv_report_operator)
    TextView tvReportOperator;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_prod_amount)
    TextView tvProdAmount;
    @BindView(R.id.tv_addition_amount)
    TextView tvAdditionAmount;
    @BindView(R.id.tv_matchamt)
    TextView tvMatchamt;


    private OptSubProdRecordInfo recordInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_deletion_record_details);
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
        // The record arrives as a Serializable extra under "OptSubProdRecordInfo"; if it is
        // absent, recordInfo stays null and initViewValue leaves the layout's default text.
        recordInfo = (OptSubProdRecordInfo) getIntent().getSerializableExtra("OptSubProdRecordInfo");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        if (recordInfo != null) {
            tvProdname.setText(recordInfo.getProduceName());
            // The option name view is only made visible when there is an option name; otherwise it
            // keeps its layout visibility.
            if (!ValidateUtil.validateEmpty(recordInfo.getProdOptName())) {
                tvOpName.setText(recordInfo.getProdOptName());
                tvOpName.setVisibility(View.VISIBLE);
            }
            // The quantity is negated before formatting and the minus sign is written literally,
            // so a recorded quantity of -2 appears as a minus followed by the formatted 2.
            tvDeleteQty.setText("-" + YpNumberUtil.decimalFormat_2(-recordInfo.getProdQty().doubleValue()));
            // The shown amount is the sum of product, option and match amounts, treated the same
            // way: -10 + -2 + -3 = -15, displayed as "$-" followed by the formatted 15.
            Double d = recordInfo.getProdAmt() + recordInfo.getProdOptAmt() + recordInfo.getProdMatchAmt();
            tvProdAmt.setText("$-" + YpNumberUtil.decimalFormat_2(-d.doubleValue()));
            tvOrderNo.setText(recordInfo.getOrderCode());
            tvSetorderTime.setText(recordInfo.getOrderCreateTime());
            tvDeleteDate.setText(recordInfo.getOptTime());
            tvReportOperator.setText(recordInfo.getAuthName());
            tvReason.setText(recordInfo.getOptRemark());
            // Each part is written only when non-zero, using its own pre-formatted value; a zero
            // part keeps whatever text the layout gives it.
            if (0 != recordInfo.getProdAmt()) {
                tvProdAmount.setText("$" + recordInfo.getProdAmtFormat());
            }
            if (0 != recordInfo.getProdOptAmt()) {
                tvAdditionAmount.setText("$" + recordInfo.getProdOptAmtFormat());
            }
            if (0 != recordInfo.getProdMatchAmt()) {
                tvMatchamt.setText("$" + recordInfo.getProdMatchAmtFormat());
            }
        }
    }

    @OnClick(R.id.tv_order_no)
    public void orderNoOnClick() {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // The order is identified to OrderDetailsActivity by its header key under "odHeaderKeyid".
        intent.putExtra("odHeaderKeyid",recordInfo.getOdHeaderKeyid());
        context.startActivity(intent);
    }
}
