/*
 * Lists red-envelope transactions in a RecyclerView. Each row shows the date, the order code, the
 * customer phone after a prefix, an event label and a signed, coloured amount. The list
 * constructor reads the prefix once from string resources and reuses it for every row.
 * onBindViewHolder chooses the label, sign and colour from the transaction type, and it reads
 * strings and colours through the static BaseActivity.context. A null list yields zero rows.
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
import com.solvetix.constants.dim.YoEarnEnum;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.YoMoneyTransInfo;

import java.util.List;

public class YoEarnRecyclingReportAdapter extends RecyclerView.Adapter<YoEarnRecyclingReportAdapter.ViewHolder>{
    public List<YoMoneyTransInfo> mTransInfo;
    /**
     * Text placed before each phone code. It remains "" when the no-arg constructor is used, and
     * the phone code then appears alone.
     */
    private String custom = "";

    public YoEarnRecyclingReportAdapter(){
    }

    public YoEarnRecyclingReportAdapter(List<YoMoneyTransInfo> transInfo){
        mTransInfo = transInfo;
        // Reads through BaseActivity.context, so that context must be non-null when the adapter is
        // constructed.
        custom = BaseActivity.context.getString(R.string.custom);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yoearn_recycling_report, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YoMoneyTransInfo transInfo = mTransInfo.get(position);
        holder.tvTime.setText(transInfo.getTransDate());
        holder.tvOrderCode.setText(transInfo.getOrderCode());
        // A recycling entry gets green text and a plus sign, so the amount reads "+" followed by
        // decimalFormat_2's output. A cancellation gets black text and a minus sign.
        if (YoEarnEnum.RecyclingRedEnvelopes.getTypeCode().equals(transInfo.getTransType())){
            holder.tvRedEnvelope.setText(BaseActivity.context.getString(R.string.recovery_red_envelope));
            holder.tvAmount.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_green));
            holder.tvAmount.setText("+" + YpNumberUtil.decimalFormat_2(transInfo.getMoneyAmt()));
        }else if (YoEarnEnum.CancelRedEnvelope.getTypeCode().equals(transInfo.getTransType())){
            holder.tvRedEnvelope.setText(BaseActivity.context.getString(R.string.cancel_red_envelope));
            holder.tvAmount.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_black));
            holder.tvAmount.setText("-"+ YpNumberUtil.decimalFormat_2(transInfo.getMoneyAmt()));
        }
        // This uses Java string concatenation, so a null phone code is shown as the text "null"
        // after the prefix.
        holder.tvCustomerPhone.setText(custom+ transInfo.getPhoneCode());
    }

    @Override
    public int getItemCount() {
        // Returns zero rows while mTransInfo is null, so get(position) is never reached on a
        // missing list.
        return mTransInfo == null ?  0 : mTransInfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderCode)
        TextView tvOrderCode;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_customer_phone)
        TextView tvCustomerPhone;
        @BindView(R.id.tv_red_envelope)
        TextView tvRedEnvelope;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the five annotated fields from itemView. Every one of them must exist in
            // item_yoearn_recycling_report.
            ButterKnife.bind(this,itemView);
        }
    }
}
