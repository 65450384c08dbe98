/*
 * Shows one expandable card per BusinessBillInfo in a RecyclerView: a member name plus an amount
 * and a rate for each of several totals on the bill. onBindViewHolder fills a card from the bill
 * at its position and passes each rate through setScaleImageDisplay, which colors the text and
 * picks an up or down arrow by sign. A checkeds array indexed by position holds each card's
 * collapse state, and the arrow listener flips it and redraws all rows. The caller supplies the
 * list through setBillInfos before the list is shown, and setShowPrevRate hides every rate at
 * once.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.BusinessBillInfo;

import java.util.ArrayList;
import java.util.List;

public class BusinessStructureAdapter extends RecyclerView.Adapter<BusinessStructureAdapter.ViewHolder> {
    public List<Integer> closeStatusView = new ArrayList<>();
    /**
     * Collapse flag per position: true hides llExpandInfo, and false, the default, shows it. The
     * array is allocated in onBindViewHolder only when it is null or empty, and by setCheckeds.
     * Either way it is sized to billInfos at that moment.
     */
    private boolean[] checkeds;
    private Context mContext = BaseActivity.context;
    /**
     * Must be set through setBillInfos before the RecyclerView asks for the item count, because
     * getItemCount and onBindViewHolder read it without a null check.
     */
    public List<BusinessBillInfo> billInfos;
    /**
     * When false, setScaleImageDisplay hides every rate text and arrow instead of coloring them.
     */
    private boolean showPrevRate = true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business_structure, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder, so it reads the position from the itemView tag
        // that each bind sets rather than capturing one. Tapping the arrow on row 3 flips
        // checkeds[3] from false to true, and the full redraw then hides that row's expand
        // section.
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) holder.itemView.getTag();
                if (checkeds[position]) {
                    checkeds[position] = false;
                } else {
                    checkeds[position] = true;
                }
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    private boolean checkIfThereIsCheckmarkIncluded(int position) {
        for (Integer value : closeStatusView) {
            if (value == position) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stores the position for the arrow listener. It must run on every bind because holders
        // are reused for other positions.
        holder.itemView.setTag(position);
        BusinessBillInfo billInfo = billInfos.get(position);
        // Sized on the first bind from the list size at that time. The array keeps that length
        // until setCheckeds allocates a new one.
        if (checkeds == null || checkeds.length == 0) {
            checkeds = new boolean[billInfos.size()];
        }
        holder.tvMatchName.setText(billInfo.getMemberName());
        holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(billInfo.getBusinessTotalAmt()));
        holder.tvRate.setText(billInfo.getBusinessTotalAmtRateStr());
        setScaleImageDisplay(holder.tvRate, holder.ivRate, billInfo.getBusinessTotalAmtRate());
        holder.tvTotalAmount.setText(YpNumberUtil.decimalFormat_2(billInfo.getReceiveTotalAmt()));
        holder.tvTotalAmountRate.setText(billInfo.getReceiveTotalAmtRateStr());
        setScaleImageDisplay(holder.tvTotalAmountRate, holder.ivTotalAmount, billInfo.getReceiveTotalAmtRate());
        holder.tvOtherAmt.setText(YpNumberUtil.decimalFormat_2(billInfo.getOtherFeeTotalAmt()));
        holder.tvOtherRate.setText(billInfo.getOtherFeeTotalAmtRateStr());
        setScaleImageDisplay(holder.tvOtherRate, holder.ivOther, billInfo.getOtherFeeTotalAmtRate());
        holder.tvDiscountCouponAmt.setText(billInfo.getDiscountTotalAmtFormat());
        holder.tvDiscountCouponReta.setText(billInfo.getDiscountTotalAmtRateStr());
        setScaleImageDisplay(holder.tvDiscountCouponReta, holder.ivDiscount, billInfo.getDiscountTotalAmtRate());
        /*退款*/
        holder.tvRefund.setText(billInfo.getRefundTotalAmtFormat());
        holder.tvRefundRate.setText(billInfo.getRefundTotalAmtRateStr());
        setScaleImageDisplay(holder.tvRefundRate, holder.ivRefund, billInfo.getRefundTotalAmtRate());
        holder.tvYoMoney.setText(YpNumberUtil.decimalFormat_2(billInfo.getYoMoneyTotalAmt()));
        // A rate of exactly 0 shows the literal "0%" instead of the bean's rate string; any other
        // value uses that string.
        if (billInfo.getYoMoneyTotalAmtRate() == 0) {
            holder.tvYoMoneyRate.setText("0%");
        } else {
            holder.tvYoMoneyRate.setText(billInfo.getYoMoneyTotalAmtRateStr());
        }
        setScaleImageDisplay(holder.tvYoMoneyRate, holder.ivYoMoney, billInfo.getYoMoneyTotalAmtRate());
        holder.tvDepositAmount.setText(YpNumberUtil.decimalFormat_2(billInfo.getDepositTotalAmt()));
        holder.tvDepositRate.setText(billInfo.getDepositTotalAmtRateStr());
        setScaleImageDisplay(holder.tvDepositRate, holder.ivDeposit, billInfo.getDepositTotalAmtRate());
        // The on-credit amount is formatted with decimalFormatByminus_2, while the other plain
        // amounts use decimalFormat_2. Discount and refund use the bean's own formatted strings.
        holder.tvOnAccount.setText(YpNumberUtil.decimalFormatByminus_2(billInfo.getOncreditTotalAmt()));
        holder.tvOnAccountRate.setText(billInfo.getOncreditTotalAmtRateStr());
        setScaleImageDisplay(holder.tvOnAccountRate, holder.ivOnAccount, billInfo.getOncreditTotalAmtRate());
        holder.tvCreditOffset.setText(YpNumberUtil.decimalFormat_2(billInfo.getPaidOnacAmt()));
        holder.tvCreditOffsetReta.setText(billInfo.getPaidOnacAmtRateStr());
        setScaleImageDisplay(holder.tvCreditOffsetReta, holder.ivCreditOffset, billInfo.getPaidOnacAmtRate());
        // The collapse state is applied after all texts are set. A true flag hides the expand
        // section.
        if (checkeds[position]) {
            holder.llExpandInfo.setVisibility(View.GONE);
        } else {
            holder.llExpandInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colors by the sign of rate. Above 0 gives main_green text and the up_rate arrow, exactly 0
     * gives txt_grey text with the arrow hidden, and below 0 gives main_red with down_rate; for
     * example 0.15 is green and up, and -0.2 is red and down. NaN fails both comparisons and takes
     * the red branch. Both views get a visibility in every path because a recycled row may carry
     * another row's state.
     */
    private void setScaleImageDisplay(TextView textView, ImageView imageView, double rate) {
        if (showPrevRate) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            if (rate > 0) {
                textView.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
                imageView.setBackgroundResource(R.drawable.up_rate);
                imageView.setVisibility(View.VISIBLE);
            } else if (rate == 0) {
                textView.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
                imageView.setVisibility(View.GONE);
            } else {
                textView.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
                imageView.setBackgroundResource(R.drawable.down_rate);
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches of the conditional yield billInfos.size(), so the count is the list size.
        return billInfos.size() == 0 ? 0 : billInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_matchName)
        TextView tvMatchName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.iv_rate)
        ImageView ivRate;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.tv_total_amount_rate)
        TextView tvTotalAmountRate;
        @BindView(R.id.iv_total_amount)
        ImageView ivTotalAmount;
        @BindView(R.id.tv_other_amt)
        TextView tvOtherAmt;
        @BindView(R.id.tv_other_rate)
        TextView tvOtherRate;
        @BindView(R.id.iv_other)
        ImageView ivOther;
        @BindView(R.id.ll_expand_info)
        LinearLayout llExpandInfo;
        @BindView(R.id.tv_discount_coupon_amt)
        TextView tvDiscountCouponAmt;
        @BindView(R.id.tv_discount_coupon_reta)
        TextView tvDiscountCouponReta;
        @BindView(R.id.iv_discount)
        ImageView ivDiscount;
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_refund_rate)
        TextView tvRefundRate;
        @BindView(R.id.iv_refund)
        ImageView ivRefund;
        @BindView(R.id.tv_yo_money)
        TextView tvYoMoney;
        @BindView(R.id.tv_yo_money_rate)
        TextView tvYoMoneyRate;
        @BindView(R.id.iv_yo_money)
        ImageView ivYoMoney;
        @BindView(R.id.tv_deposit_amount)
        TextView tvDepositAmount;
        @BindView(R.id.tv_deposit_rate)
        TextView tvDepositRate;
        @BindView(R.id.iv_deposit)
        ImageView ivDeposit;
        @BindView(R.id.tv_on_account)
        TextView tvOnAccount;
        @BindView(R.id.tv_on_account_rate)
        TextView tvOnAccountRate;
        @BindView(R.id.iv_on_account)
        ImageView ivOnAccount;
        @BindView(R.id.tv_credit_offset)
        TextView tvCreditOffset;
        @BindView(R.id.tv_credit_offset_reta)
        TextView tvCreditOffsetReta;
        @BindView(R.id.iv_credit_offset)
        ImageView ivCreditOffset;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView or resizing checkeds.
     * checkeds keeps its old length until setCheckeds runs.
     */
    public void setBillInfos(List<BusinessBillInfo> billInfos) {
        this.billInfos = billInfos;
    }

    /**
     * Allocates a fresh all-false array sized to the current billInfos, so every card shows its
     * expand section again. billInfos must already be set.
     */
    public void setCheckeds() {
        this.checkeds = new boolean[billInfos.size()];
    }

    /**
     * Takes effect on the next bind; it does not trigger a redraw by itself.
     */
    public void setShowPrevRate(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
    }
}
