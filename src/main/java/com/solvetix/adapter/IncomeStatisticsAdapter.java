/*
 * Shows per-member income statistics, each row with a name, an amount, a change rate and an
 * up/down arrow. Callers supply the list with setInComeStatisticsInfos, pick the figure with
 * setIncomeType (1 to 4) and turn the rate display on or off with setShowPrevRate.
 * onBindViewHolder reads these fields on every bind. It passes each rate to setScaleImageDisplay,
 * which styles the rate text and arrow by the rate's sign.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.InComeStatisticsInfo;

import java.util.List;

public class IncomeStatisticsAdapter extends RecyclerView.Adapter<IncomeStatisticsAdapter.ViewHolder> {

    /**
     * Null until setInComeStatisticsInfos runs. getItemCount and onBindViewHolder both read it, so
     * it must be set before the adapter is attached.
     */
    private List<InComeStatisticsInfo> inComeStatisticsInfos;
    /**
     * Read from the static BaseActivity.context when the adapter is created, and used only to look
     * up colours.
     */
    private Context mContext = BaseActivity.context;
    /**
     * Selects the figure: 1 reads the getBussAmount fields plus refunds, 2 getChargeAmount, 3
     * getCreditReceivedAmt and 4 getCreditAmount. Any other value writes only the name.
     */
    private int incomeType = 1;
    private boolean showPrevRate = true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_statistics, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InComeStatisticsInfo statisticsInfo = inComeStatisticsInfos.get(position);
        holder.tvName.setText(statisticsInfo.getMemberName());
        // Hidden first on every bind, so a recycled row last bound as type 1 does not keep its
        // refund row under another type.
        holder.rlRefund.setVisibility(View.GONE);
        if(1 ==incomeType){
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(statisticsInfo.getBussAmount()));
            holder.tvRate.setText(statisticsInfo.getBussAmountRateStr());
            setScaleImageDisplay(holder.tvRate, holder.ivUpDown, statisticsInfo.getBussAmountRate());
            holder.tvRefundAmount.setText(YpNumberUtil.decimalFormatByminus_2(statisticsInfo.getRefundAmount()));
            holder.tvRefundRate.setText(statisticsInfo.getRefundAmountRateStr());
            setScaleImageDisplay(holder.tvRefundRate, holder.ivRefundUpDown, statisticsInfo.getRefundAmountRate());
            // Only type 1 writes the refund amount and the refund rate, and shows the refund
            // row; every other type leaves it hidden.
            holder.rlRefund.setVisibility(View.VISIBLE);
        }else if(2 ==incomeType){
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(statisticsInfo.getChargeAmount()));
            holder.tvRate.setText(statisticsInfo.getChargeAmountRateStr());
            setScaleImageDisplay(holder.tvRate, holder.ivUpDown, statisticsInfo.getChargeAmountRate());
        }else if(3 ==incomeType){
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(statisticsInfo.getCreditReceivedAmt()));
            holder.tvRate.setText(statisticsInfo.getCreditReceivedAmtRateStr());
            setScaleImageDisplay(holder.tvRate, holder.ivUpDown, statisticsInfo.getCreditReceivedAmtRate());
        }else if(4==incomeType){
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(statisticsInfo.getCreditAmount()));
            holder.tvRate.setText(statisticsInfo.getCreditAmountRateStr());
            setScaleImageDisplay(holder.tvRate, holder.ivUpDown, statisticsInfo.getCreditAmountRate());
        }

    }

    /**
     * With showPrevRate on, positive data gives green text and the up arrow, zero gives grey text
     * and no arrow, and negative gives red text and the down arrow. For example, 0.12 shows green
     * with up_rate and -0.3 shows red with down_rate. With it off, both the text and the arrow are
     * hidden.
     */
    private void setScaleImageDisplay(TextView v, ImageView iv, double data) {
        if (showPrevRate) {
            // Both views are made visible first, undoing a hide from an earlier bind; the zero
            // branch then hides the arrow again.
            v.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            if (data > 0) {
                v.setTextColor(mContext.getResources().getColor(R.color.main_green));
                iv.setBackgroundResource(R.drawable.up_rate);
                iv.setVisibility(View.VISIBLE);
            } else if (data == 0) {
                v.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
                iv.setVisibility(View.GONE);
            } else {
                v.setTextColor(mContext.getResources().getColor(R.color.main_red));
                iv.setBackgroundResource(R.drawable.down_rate);
                iv.setVisibility(View.VISIBLE);
            }

        } else {
            v.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the list's size.
        if (inComeStatisticsInfos.size() == 0) {
            return 0;
        } else {
            return inComeStatisticsInfos.size();
        }
    }


    public void setInComeStatisticsInfos(List<InComeStatisticsInfo> inComeStatisticsInfos) {
        this.inComeStatisticsInfos = inComeStatisticsInfos;
    }

    /**
     * Only stored; it takes effect on the next bind.
     */
    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    /**
     * Only stored; rows already bound keep their rate visibility until rebound.
     */
    public void setShowPrevRate(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
    }

    /**
     * The fields are package-private so the binding class can assign them when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.rl_amount)
        RelativeLayout rlAmount;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.iv_up_down)
        ImageView ivUpDown;
        @BindView(R.id.tv_refund_amount)
        TextView tvRefundAmount;
        @BindView(R.id.tv_refund_rate)
        TextView tvRefundRate;
        @BindView(R.id.iv_refund_up_down)
        ImageView ivRefundUpDown;
        @BindView(R.id.rl_refund)
        RelativeLayout rlRefund;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
