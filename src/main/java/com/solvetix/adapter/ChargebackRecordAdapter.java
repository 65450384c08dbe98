/*
 * RecyclerView adapter for order refund records. Each row shows the time, operator, order code,
 * refund amount and a reason remark. Tapping a row opens OrderDetailsActivity with that record's
 * order header key id.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.OrderDetailsActivity;
import com.solvetix.wsbean.info.RebackOrderRecordInfo;

import java.util.List;

public class ChargebackRecordAdapter extends RecyclerView.Adapter<ChargebackRecordAdapter.ViewHolder> {

    private List<RebackOrderRecordInfo> mCutProdRecordInfos;
    /**
     * Label built once from the void_order_reason string plus a full-width colon, and placed
     * before every remark.
     */
    private String reason;

    /**
     * Leaves the list null, which getItemCount reports as zero rows.
     */
    public ChargebackRecordAdapter(){
        reason = BaseActivity.context.getString(R.string.void_order_reason)+"：";
    }
    public ChargebackRecordAdapter(List<RebackOrderRecordInfo> mCutProdRecordInfos) {
        reason = BaseActivity.context.getString(R.string.void_order_reason)+"：";
        this.mCutProdRecordInfos = mCutProdRecordInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chargeback_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final RebackOrderRecordInfo recordInfo = mCutProdRecordInfos.get(i);
        viewHolder.tvTime.setText(recordInfo.getOptTime());
        viewHolder.tvAuthName.setText(recordInfo.getAuthName());
        viewHolder.tvOrderCode.setText(recordInfo.getOrderCode());
        // Non-zero refunds are red and zero refunds grey. getRefundAmt must not be null, since
        // doubleValue is called on it.
        if (0d != recordInfo.getRefundAmt().doubleValue()) {
            viewHolder.tvProdAmt.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
        } else {
            viewHolder.tvProdAmt.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
        }
        // The amount's string form is shown after a "$-" prefix.
        viewHolder.tvProdAmt.setText("$-" + recordInfo.getRefundAmt());
        viewHolder.tvRemark.setText(reason+recordInfo.getOptRemark());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseActivity.context, OrderDetailsActivity.class);
                intent.putExtra("odHeaderKeyid", recordInfo.getOdHeaderKeyid());
                BaseActivity.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mCutProdRecordInfos == null ? 0 : mCutProdRecordInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_authName)
        TextView tvAuthName;
        @BindView(R.id.tv_orderCode)
        TextView tvOrderCode;
        @BindView(R.id.tv_prodAmt)
        TextView tvProdAmt;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder(View viewB) {
            super(viewB);
            ButterKnife.bind(this, viewB);
        }
    }
}
