/*
 * Feeds a RecyclerView a list of money transactions, one row per entry, showing the date, a label
 * for the transaction type and the amount formatted by YpNumberUtil.decimalFormat_2.
 * onCreateViewHolder inflates a row, and its ViewHolder binds its TextViews through ButterKnife.
 * onBindViewHolder then fills that row from the list entry at the given position. The labels are
 * read through the static BaseActivity.context, so that context must be set before any row is
 * bound.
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

public class YoEarnRechargeRecordAdapter extends RecyclerView.Adapter<YoEarnRechargeRecordAdapter.ViewHolder>{
    /**
     * Holds the caller's list itself, not a copy. It stays null after the no-arg constructor, and
     * getItemCount then reports zero rows.
     */
    public List<YoMoneyTransInfo> mTransInfo;

    public YoEarnRechargeRecordAdapter(){
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list are the
     * rows this adapter reads.
     */
    public YoEarnRechargeRecordAdapter(List<YoMoneyTransInfo> transInfo){
        mTransInfo = transInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yoearn_recharge_record, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position must be below getItemCount(), which is the list size, so this get stays in
        // range.
        YoMoneyTransInfo transInfo = mTransInfo.get(position);
        holder.tvTime.setText(transInfo.getTransDate());
        // Each test calls equals on the enum's type code, so a null transType does not throw and
        // matches none of the four codes.
        if (YoEarnEnum.Topup.getTypeCode().equals(transInfo.getTransType())){
            holder.tvAmountTitle.setText(BaseActivity.context.getString(R.string.topup));
        }else if (YoEarnEnum.Give.getTypeCode().equals(transInfo.getTransType())) {
            holder.tvAmountTitle.setText(BaseActivity.context.getString(R.string.give_away_amount));
        }else if (YoEarnEnum.BranchTransferIn.getTypeCode().equals(transInfo.getTransType())){
            holder.tvAmountTitle.setText(BaseActivity.context.getString(R.string.branch_transfer_in));
        }else if (YoEarnEnum.BranchTransferOut.getTypeCode().equals(transInfo.getTransType())){
            holder.tvAmountTitle.setText(BaseActivity.context.getString(R.string.branch_transfer_out));
        }
        // The amount is shown without a sign or colour, whatever the transaction type.
        holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(transInfo.getMoneyAmt()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never calls onBindViewHolder, which
        // would otherwise dereference it.
        return mTransInfo == null ?  0 : mTransInfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount_title)
        TextView tvAmountTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. This must finish before onBindViewHolder
            // reads them, which is why it runs in the constructor.
            ButterKnife.bind(this,itemView);
        }
    }
}
