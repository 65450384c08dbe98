/*
 * Lists one row per store, showing a store name, one chosen metric and that metric's change
 * against the previous period. businessTag selects the metric and showPrevRate decides whether the
 * change text and arrow appear. The list, tag and flag are set through setters before binding, and
 * none of these setters triggers a refresh. Each metric branch applies the same colour and arrow
 * rule, with colours resolved through a context captured when the adapter is built.
 */
package com.solvetix.adapter;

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
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.BusinessSummaryInfo;

import java.util.List;

public class BusinessStatusAdapter extends RecyclerView.Adapter<BusinessStatusAdapter.ViewHolder> {

    private List<BusinessSummaryInfo> mSummaryInfos;
    /**
     * Selects the metric: 1 business amount, 2 order count, 3 customer count, 4 table rate. With
     * any other value, including the default 0, only the store name is set and the rate views keep
     * their earlier state.
     */
    private int businessTag = 0;
    /**
     * Taken from BaseActivity's static context when the adapter is created; used only to resolve
     * the colours of the rate text.
     */
    private Context mContext = BaseActivity.context;
    /**
     * When false, each row's rate text and arrow are hidden at the end of binding.
     */
    private boolean showPrevRate = true;


    @NonNull
    @Override
    public BusinessStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_status, parent, false);
        return new BusinessStatusAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessStatusAdapter.ViewHolder holder, int position) {
        // Rows index the list directly, so the list must be set through setmSummaryInfos before
        // the RecyclerView counts or binds rows.
        BusinessSummaryInfo info = mSummaryInfos.get(position);

        holder.tvStoreName.setText(info.getMemberName());
        // Rows are recycled, so both rate views are made visible again before a branch may hide
        // the arrow for a zero rate.
        if (showPrevRate) {
            holder.tvRate.setVisibility(View.VISIBLE);
            holder.ivUpDown.setVisibility(View.VISIBLE);
        }
        // Every metric follows the same rule: a zero rate hides the arrow and shows a grey "0%", a
        // positive rate shows the up arrow with green text, and a negative rate, for example -2,
        // shows the down arrow with red text.
        if (businessTag == 1) {
            holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(info.getBussAmount()));
            holder.tvRate.setText(info.getBussAmountRateStr());
            if (info.getBussAmountRate() == 0) {
                holder.ivUpDown.setVisibility(View.GONE);
                holder.tvRate.setText("0%");
                holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
            } else {
                holder.ivUpDown.setVisibility(View.VISIBLE);
                if (info.getBussAmountRate() > 0) {
                    //增长
                    holder.ivUpDown.setBackgroundResource(R.drawable.up_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_green));
                } else {
                    //下降
                    holder.ivUpDown.setBackgroundResource(R.drawable.down_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_red));
                }
            }
        } else if (businessTag == 2) {
            // Counts are boxed to Double so they pass through the same doubleToString formatting
            // used for other numbers.
            holder.tvAmount.setText(YpNumberUtil.doubleToString(Double.valueOf(info.getOrderQty())));
            holder.tvRate.setText(info.getOrderQtyRateStr());
            if (info.getOrderQtyRate() == 0) {
                holder.ivUpDown.setVisibility(View.GONE);
                holder.tvRate.setText("0%");
                holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
            } else {
                holder.ivUpDown.setVisibility(View.VISIBLE);
                if (info.getOrderQtyRate() > 0) {
                    holder.ivUpDown.setBackgroundResource(R.drawable.up_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_green));
                } else {
                    holder.ivUpDown.setBackgroundResource(R.drawable.down_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_red));
                }
            }

        } else if (businessTag == 3) {
            holder.tvAmount.setText(YpNumberUtil.doubleToString(Double.valueOf(info.getCustomersQty())));
            holder.tvRate.setText(info.getCustomersQtyRateStr());

            if (info.getCustomersQtyRate() == 0) {
                holder.ivUpDown.setVisibility(View.GONE);
                holder.tvRate.setText("0%");
                holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
            } else {
                holder.ivUpDown.setVisibility(View.VISIBLE);
                if (info.getCustomersQtyRate() > 0) {
                    holder.ivUpDown.setBackgroundResource(R.drawable.up_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_green));
                } else {
                    holder.ivUpDown.setBackgroundResource(R.drawable.down_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_red));
                }
            }

        } else if (businessTag == 4) {
            // The table rate arrives as a string, and an empty value is shown as "0". Unlike the
            // other metrics, the rate text is set only in the non-zero branch, because the zero
            // branch always writes "0%".
            if (ValidateUtil.validateEmpty(info.getTableRate())) {
                holder.tvAmount.setText("0");
            } else {
                holder.tvAmount.setText(info.getTableRate());
            }
            if (info.getPrevTableRate() == 0) {
                holder.ivUpDown.setVisibility(View.GONE);
                holder.tvRate.setText("0%");
                holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
            } else {
                holder.ivUpDown.setVisibility(View.VISIBLE);
                holder.tvRate.setText(info.getPrevTableRateStr());
                if (info.getPrevTableRate() > 0) {
                    holder.ivUpDown.setBackgroundResource(R.drawable.up_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_green));
                } else {
                    holder.ivUpDown.setBackgroundResource(R.drawable.down_rate);
                    holder.tvRate.setTextColor(mContext.getResources().getColor(R.color.main_red));
                }
            }


        }
        // Runs last, so it overrides any visibility the metric branches set.
        if(!showPrevRate) {
            holder.tvRate.setVisibility(View.GONE);
            holder.ivUpDown.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list gives zero rows.
        return mSummaryInfos.size() == 0?0:mSummaryInfos.size();
    }

    /**
     * Only stores the tag; the caller must refresh the list for rows already shown to change.
     */
    public void setBusinessTag(int tag) {
        this.businessTag = tag;
    }

    public void setmSummaryInfos(List<BusinessSummaryInfo> mSummaryInfos) {
        this.mSummaryInfos = mSummaryInfos;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.iv_up_down)
        ImageView ivUpDown;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Read during each bind; rows already on screen keep their rate views until they are rebound.
     */
    public void setShowPrevRate(boolean showRate) {
        this.showPrevRate = showRate;
    }

    private void growthDecreaseImageDisplay(@NonNull ViewHolder holder) {
    }
}
