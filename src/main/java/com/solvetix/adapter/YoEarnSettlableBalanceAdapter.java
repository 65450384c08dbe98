/*
 * Shows money transactions in a RecyclerView, one row per entry, with the date, the order code and
 * the amount formatted by YpNumberUtil.decimalFormat_2. There is no check on the transaction type,
 * so every row is formatted the same way. A null list yields zero rows.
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
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.YoMoneyTransInfo;

import java.util.List;

public class YoEarnSettlableBalanceAdapter extends RecyclerView.Adapter<YoEarnSettlableBalanceAdapter.ViewHolder>{
    public List<YoMoneyTransInfo> mTransInfo;
    private String custom = "";

    public YoEarnSettlableBalanceAdapter(){
    }

    public YoEarnSettlableBalanceAdapter(List<YoMoneyTransInfo> transInfo){
        mTransInfo = transInfo;
        // Reads a string through BaseActivity.context, so that context must already be set when
        // this constructor runs.
        custom = BaseActivity.context.getString(R.string.custom);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yoearn_settlable_balance, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetches by position from the caller's list. The index is valid because getItemCount
        // reports that same list's size.
        YoMoneyTransInfo transInfo = mTransInfo.get(position);
        holder.tvTime.setText(transInfo.getTransDate());
        holder.tvOrderCode.setText(transInfo.getOrderCode());

        // Shows the plain formatted amount, with no sign prefix and no colour change.
        holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(transInfo.getMoneyAmt()));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so binding is never attempted without data.
        return mTransInfo == null ?  0 : mTransInfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderCode)
        TextView tvOrderCode;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated TextViews before any bind reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
