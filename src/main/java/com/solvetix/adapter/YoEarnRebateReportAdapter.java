/*
 * Lists red-envelope money transactions, one row per YoMoneyTransInfo, with date, order code,
 * signed amount, a type label and the customer's phone. onBindViewHolder chooses label, sign and
 * colour by comparing the transaction type with two YoEarnEnum codes. The list constructor also
 * loads the custom label used as a prefix for the phone; the no-argument constructor leaves both
 * the list and the prefix unset.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.AdapterConstants;
import com.solvetix.constants.dim.YoEarnEnum;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.YoMoneyTransInfo;

import java.util.List;

public class YoEarnRebateReportAdapter extends RecyclerView.Adapter<YoEarnRebateReportAdapter.ViewHolder> {

    /**
     * Empty unless the list constructor ran, in which case it holds the custom string resource.
     */
    private String custom = "";
    /**
     * Public and read directly by getItemCount and onBindViewHolder, so replacing it needs a
     * notify call to show.
     */
    public List<YoMoneyTransInfo> mTransInfo;

    public YoEarnRebateReportAdapter() {
    }

    public YoEarnRebateReportAdapter(List<YoMoneyTransInfo> mTransInfo) {
        this.mTransInfo = mTransInfo;
        custom = BaseActivity.context.getString(R.string.custom);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yoearn_rebate_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YoMoneyTransInfo transInfo = mTransInfo.get(position);
        holder.tvTime.setText(transInfo.getTransDate());
        holder.tvOrderCode.setText(transInfo.getOrderCode());
        // The typeCode of each enum is compared against getTransType; equals is called on the enum
        // code, so a null trans type falls through both branches rather than throwing.
        if (YoEarnEnum.RewardRedEnvelope.getTypeCode().equals(transInfo.getTransType())) {
            holder.tvRedEnvelope.setText(BaseActivity.context.getString(R.string.reward_red_envelope));
            holder.tvAmount.setTextColor(BaseActivity.context.getResources().getColor(R.color.order_yellow));
            // A reward is shown with the MINUS prefix in order_yellow, while a return below gets
            // PLUS in text_black.
            holder.tvAmount.setText(AdapterConstants.MINUS + YpNumberUtil.decimalFormat_2(transInfo.getMoneyAmt()));
        } else if (YoEarnEnum.ReturnRedEnvelopes.getTypeCode().equals(transInfo.getTransType())) {
            holder.tvRedEnvelope.setText(BaseActivity.context.getString(R.string.return_the_red_envelope));
            holder.tvAmount.setTextColor(BaseActivity.context.getResources().getColor(R.color.text_black));
            holder.tvAmount.setText(AdapterConstants.PLUS + YpNumberUtil.decimalFormat_2(transInfo.getMoneyAmt()));
        }
        // The phone is prefixed with the custom label, or with nothing when the no-argument
        // constructor was used.
        holder.tvCustomerPhone.setText(custom + transInfo.getPhoneCode());
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the no-argument constructor, counts as zero rows instead of
        // failing.
        return mTransInfo == null ? 0 : mTransInfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_orderCode)
        TextView tvOrderCode;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.tv_customer_phone)
        TextView tvCustomerPhone;

        @BindView(R.id.tv_red_envelope)
        TextView tvRedEnvelope;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
