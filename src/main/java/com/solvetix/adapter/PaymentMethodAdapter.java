/*
 * Shows one RecyclerView row per PaymentStatisticsInfo, with a member name, a formatted amount and
 * a change rate. paymentType, from 1 to 8, picks which amount and rate pair every row shows.
 * setPayments stores the list and redraws the rows. setPaymentType and setShowPrevRate only change
 * fields, so they take effect at the next bind, for example after setPayments.
 * setTotalPaymentViewValue colours the rate and sets the up/down arrow, reading colours through
 * the Context taken from BaseActivity.context in the constructor.
 */
package com.solvetix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.PaymentStatisticsInfo;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {
    private List<PaymentStatisticsInfo> payments;
    private Context mContext;
    private int paymentType = 1;
    /**
     * When false, every row hides both its rate text and its arrow; the constructor starts it as
     * true.
     */
    private boolean showPrevRate;
    public PaymentMethodAdapter() {
        super();
        // Colours are resolved through this Context later, not through the parent view's context
        // that is used for inflation.
        this.mContext = BaseActivity.context;
        this.paymentType = 1;
        this.showPrevRate = true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_payment_method, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 展示不同的页面的数据
        PaymentStatisticsInfo paymentObj = payments.get(position);
        // Each branch fills the same three views from a different getter pair. A type outside 1 to
        // 8 matches no branch, so a recycled row keeps the text from its previous bind.
        if (1 == this.paymentType) {// 现金
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getCashAmt()));
            holder.tvRate.setText(paymentObj.getCashAmtRateStr());
            // The numeric rate, not the string shown above, decides the colour and the arrow.
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getCashAmtRate());
        } else if (2 == this.paymentType) {// 其他
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getOtherAmt()));
            holder.tvRate.setText(paymentObj.getOtherAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getOtherAmtRate());
        } else if (3 == this.paymentType) {// 充值
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getRefillAmt()));
            holder.tvRate.setText(paymentObj.getRefillAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getRefillAmtRate());
        } else if (4 == this.paymentType) {// 会员卡
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getMemcardAmt()));
            holder.tvRate.setText(paymentObj.getMemcardAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getMemcardAmtRate());
        } else if (5 == this.paymentType) {// 网上支付
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getGateWayAmt()));
            holder.tvRate.setText(paymentObj.getGateWayAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getGateWayAmtRate());
        } else if (6 == this.paymentType) {// 优惠券
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getCouponAmt()));
            holder.tvRate.setText(paymentObj.getCouponAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getCouponAmtRate());
        } else if (7 == this.paymentType) {// 押金
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getDepositAmt()));
            holder.tvRate.setText(paymentObj.getDepositAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getDepositAmtRate());
        } else if (8 == this.paymentType) {// yoMoney卡
            holder.tvStoreName.setText(paymentObj.getMemberName());
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(paymentObj.getYoMoneyAmt()));
            holder.tvRate.setText(paymentObj.getYoMoneyAmtRateStr());
            setTotalPaymentViewValue(holder.tvRate, holder.ivUpDown, paymentObj.getYoMoneyAmtRate());
        }
    }


    /**
     * Chooses by the sign of value. For example, 0.05 gives green text and up_rate, exactly 0
     * gives grey text and no arrow, and -0.05 gives red text and down_rate. Visibility is set on
     * every call because rows are recycled, so a row hidden during an earlier bind is shown again.
     */
    private void setTotalPaymentViewValue(TextView tvRate, ImageView ivUpDown, double value) {
        if (this.showPrevRate) { // 显示与上一个时间段的差异值，比如：今天和昨天的值
            tvRate.setVisibility(View.VISIBLE);
            ivUpDown.setVisibility(View.VISIBLE);
            if (value > 0.0) {
                tvRate.setTextColor(mContext.getResources().getColor(R.color.main_green));
                ivUpDown.setBackgroundResource(R.drawable.up_rate);
                ivUpDown.setVisibility(View.VISIBLE);
            } else if (value == 0) {
                tvRate.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
                ivUpDown.setVisibility(View.GONE);
            } else {
                tvRate.setTextColor(mContext.getResources().getColor(R.color.main_red));
                ivUpDown.setBackgroundResource(R.drawable.down_rate);
                ivUpDown.setVisibility(View.VISIBLE);
            }
        } else {
            // With both views gone, the row shows only the name and the amount.
            tvRate.setVisibility(View.GONE);
            ivUpDown.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        // Until setPayments runs, payments is null and the list shows no rows.
        return payments == null ? 0 : payments.size();
    }

    /**
     * Redraws every row, so a type or rate flag set before this call appears on all of them.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setPayments(List<PaymentStatisticsInfo> payments) {
        this.payments = payments;
        notifyDataSetChanged();
    }

    /**
     * Only stores the type; rows already on screen keep their values until they are bound again.
     */
    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setShowPrevRate(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.iv_up_down)
        ImageView ivUpDown;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields through PaymentMethodAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }
}
