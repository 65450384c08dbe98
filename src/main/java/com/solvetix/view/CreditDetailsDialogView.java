/*
 * Shows the credit owed on an order and the payments made on it in a dialog. onCreate, which
 * Dialog runs on the first show(), reads the order result and the payment list that the setters
 * stored, fills the text lines from the order, and fills a vertical list through
 * CombinationPaymentDetailsAdapter. The close icon dismisses the dialog.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.R;
import com.solvetix.adapter.CombinationPaymentDetailsAdapter;
import com.solvetix.wsbean.info.CombPayDetailInfo;
import com.solvetix.wsbean.result.GetPoResult;

import java.util.List;

/**
 * 赊账详情: the credit of an order paid on account (credit amount, amount paid back, the customer
 * who owes it and the company) and the payments made on it. Both setters must be called before
 * the dialog is first shown.
 */
public class CreditDetailsDialogView extends Dialog {

    private Context mContext;
    private GetPoResult poResult;
    private List<CombPayDetailInfo> combPayDetailInfos;

    /**
     * themeResId is passed straight to Dialog and sets the dialog's window style.
     */
    public CreditDetailsDialogView(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built once, here, so values set after the first show() never reach them.
        View view = View.inflate(mContext, R.layout.dialog_credit_details, null);
        setContentView(view);

        // Each view is looked up in the inflated layout, so these ids must exist in
        // dialog_credit_details.
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvCreditAmount = (TextView) view.findViewById(R.id.tv_credit_amount);
        TextView tvPaidAmount = (TextView) view.findViewById(R.id.tv_paid_amount);
        TextView tvChargeName = (TextView) view.findViewById(R.id.tv_charge_name);
        TextView tvChargeTel = (TextView) view.findViewById(R.id.tv_charge_tel);
        TextView tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
        RecyclerView rvPaymentDetails = (RecyclerView) view.findViewById(R.id.rv_payment_details);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        tvTitle.setText(R.string.credit_details);
        // Each line is "label: value"; the amounts come from the server already formatted.
        tvCreditAmount.setText(mContext.getString(R.string.credit_amount) + ": $" + poResult.getCreditAmt());
        tvPaidAmount.setText(mContext.getString(R.string.report_receivedPayment) + ": $" + poResult.getPaidAmt());
        tvChargeName.setText(mContext.getString(R.string.credit_customer_name) + ": " + poResult.getCrdCumsName());
        tvChargeTel.setText(mContext.getString(R.string.tel) + ": " + poResult.getCrdCumsTel());
        tvCompanyName.setText(mContext.getString(R.string.credit_company_name) + ": " + poResult.getCrdCompName());

        // With a null or empty list, the payment list stays empty.
        if (combPayDetailInfos != null && combPayDetailInfos.size() > 0) {
            // The layout manager is set only when there are payments, so an empty list draws no
            // rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvPaymentDetails.setLayoutManager(layoutManager);
            rvPaymentDetails.setAdapter(new CombinationPaymentDetailsAdapter(combPayDetailInfos));
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismiss(), a later show() does not run onCreate again, so the old values
                // are still shown.
                dismiss();
            }
        });
    }

    /**
     * This takes effect only if it is called before the first show().
     */
    public void setPoResult(GetPoResult poResult) {
        this.poResult = poResult;
    }

    public void setCombPayDetailInfos(List<CombPayDetailInfo> combPayDetailInfos) {
        this.combPayDetailInfos = combPayDetailInfos;
    }
}
