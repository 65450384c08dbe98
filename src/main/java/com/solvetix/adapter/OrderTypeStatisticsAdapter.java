/*
 * Shows one RecyclerView row per BusinessGrpOdtypeInfo, with amount, order quantity and average
 * order figures, plus passenger-flow and per-capita figures for order type 1, and an expandable
 * detail area. Callers must call setOdtypeInfos and then setCheckeds before the list is laid out,
 * since getItemCount reads the list and onBindViewHolder indexes the checkeds array by position.
 * Each rate figure is coloured and given an up or down arrow by setScaleImageDisplay, unless
 * setShowPrevRate(false) hides them. Tapping a row's arrow flips its flag in checkeds and rebinds
 * every row, so collapsed state lives in the adapter, not in the views.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.BusinessGrpOdtypeInfo;

import java.util.List;

public class OrderTypeStatisticsAdapter extends RecyclerView.Adapter<OrderTypeStatisticsAdapter.ViewHolder> {

    private List<BusinessGrpOdtypeInfo> odtypeInfos;
    /**
     * Order type code; only the value 1 shows the passenger-flow and per-capita rows, and any
     * other value hides them.
     */
    private int orderType = 1;
    /**
     * Taken from the static BaseActivity.context at construction and used only to resolve the rate
     * text colours.
     */
    private Context mContext;
    //true为隐藏展开内容，false为显示展开内容
    private boolean[] checkeds;

    public OrderTypeStatisticsAdapter() {
        mContext = BaseActivity.context;
    }

    /**
     * When false, every rate text and arrow is hidden instead of coloured.
     */
    private boolean showPrevRate = true;

    /**
     * The click listener is attached once per holder, so it cannot capture a position; it reads
     * the position from the item tag, which onBindViewHolder sets on each bind and so matches the
     * data currently shown in the row.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_type_statistics, parent, false);
        final ViewHolder holderview = new ViewHolder(view);
        holderview.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping false to true collapses the row; notifyDataSetChanged then rebinds all
                // rows, and onBindViewHolder turns the new flag into GONE or VISIBLE for
                // llExpandInfo.
                int position = (int) holderview.itemView.getTag();
                if (checkeds[position]) {
                    checkeds[position] = false;
                } else {
                    checkeds[position] = true;
                }
                notifyDataSetChanged();
            }
        });
        return holderview;
    }
    /**
     * Visibility of the optional rows and the detail area is set on every bind because holders are
     * recycled and would otherwise keep the state of the row they showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        BusinessGrpOdtypeInfo info = odtypeInfos.get(position);
        holder.tvMatchName.setText(info.getMemberName());
        holder.tvAmount.setText(info.getBussAmountFormat());
        holder.tvRate.setText(info.getBussAmountRateStr());
        setScaleImageDisplay(holder.tvRate,holder.ivRate,info.getBussAmountRate());

        // Quantities are appended to an empty string so setText receives text rather than an int,
        // which TextView would treat as a string resource id.
        holder.tvOrderAmt.setText(info.getOrderQty() + "");
        holder.tvOrderAmtRate.setText(info.getOrderQtyRateStr());
        setScaleImageDisplay(holder.tvOrderAmtRate,holder.ivOrderRate,info.getOrderQtyRate());

        holder.tvAveragePriceAmt.setText(info.getAveOrderAmtFormat());
        holder.tvAveragePriceRate.setText(info.getAveOrderAmtRateStr());
        setScaleImageDisplay(holder.tvAveragePriceRate,holder.ivAveragePrice,info.getAveOrderAmtRate());

        // For other order types the passenger-flow and per-capita text is not updated, only
        // hidden.
        if(1 == orderType){
            holder.rlPerCapitaPrice.setVisibility(View.VISIBLE);
            holder.rlPassengerFlow.setVisibility(View.VISIBLE);
            holder.tvPassengerFlowAmt.setText(info.getCustomQty()+"");
            holder.tvPassengerFlowReta.setText(info.getCustomQtyRateStr());
            setScaleImageDisplay(holder.tvPassengerFlowReta,holder.ivFlow,info.getCustomQtyRate());

            holder.tvCapitaPrice.setText(info.getAveCustomAmtFormat());
            holder.tvCapitaPriceRate.setText(info.getAveCustomAmtRateStr());
            setScaleImageDisplay(holder.tvCapitaPriceRate,holder.ivPerCapita,info.getAveCustomAmtRate());

        }else {
            holder.rlPerCapitaPrice.setVisibility(View.GONE);
            holder.rlPassengerFlow.setVisibility(View.GONE);
        }

        // After setCheckeds every flag is false, so all rows start expanded.
        if(checkeds[position]){
            holder.llExpandInfo.setVisibility(View.GONE);
        }else {
            holder.llExpandInfo.setVisibility(View.VISIBLE);
        }

    }

    //设置占比图片显示
    private void setScaleImageDisplay(TextView textView, ImageView imageView, double rate){
        // Chooses colour and arrow from the sign of rate: for example 0.12 gives green text and
        // the up_rate arrow, -0.05 gives red text and down_rate, and exactly 0 replaces the text
        // with "0%" in grey and hides the arrow.
        if(showPrevRate){
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            if(rate > 0){
                textView.setTextColor(mContext.getResources().getColor(R.color.main_green));
                imageView.setBackgroundResource(R.drawable.up_rate);
                imageView.setVisibility(View.VISIBLE);
            }else if(rate == 0){
                textView.setText("0%");
                textView.setTextColor(mContext.getResources().getColor(R.color.txt_grey));
                imageView.setVisibility(View.GONE);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.main_red));
                imageView.setBackgroundResource(R.drawable.down_rate);
                imageView.setVisibility(View.VISIBLE);
            }
        }else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list yields 0; the list must already be
        // set or this call fails.
        return odtypeInfos.size() == 0 ? 0 : odtypeInfos.size();
    }

    public void setOdtypeInfos(List<BusinessGrpOdtypeInfo> odtypeInfos) {
        this.odtypeInfos = odtypeInfos;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setShowPrevRate(boolean showPrevRate) {
        this.showPrevRate = showPrevRate;
    }

    /**
     * Allocates one false flag per current item and discards earlier flags; it must be called
     * again after the list is replaced, or positions beyond the old size index past the array.
     */
    public void setCheckeds(){
        checkeds = new boolean[odtypeInfos.size()];
    }

    static
    class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_matchName)
        TextView tvMatchName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;//营业金额
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.iv_rate)
        ImageView ivRate;
        @BindView(R.id.tv_order_amt)
        TextView tvOrderAmt;//订单数量
        @BindView(R.id.tv_order_amt_rate)
        TextView tvOrderAmtRate;
        @BindView(R.id.iv_order_rate)
        ImageView ivOrderRate;
        @BindView(R.id.tv_average_price_amt)//平均价格
                TextView tvAveragePriceAmt;
        @BindView(R.id.tv_average_price_rate)
        TextView tvAveragePriceRate;
        @BindView(R.id.iv_average_price)
        ImageView ivAveragePrice;

        @BindView(R.id.tv_passenger_flow_amt)//客流量
        TextView tvPassengerFlowAmt;
        @BindView(R.id.tv_passenger_flow_reta)
        TextView tvPassengerFlowReta;
        @BindView(R.id.iv_flow)
        ImageView ivFlow;

        @BindView(R.id.tv_capita_price)//人均单价
        TextView tvCapitaPrice;
        @BindView(R.id.tv_capita_price_rate)
        TextView tvCapitaPriceRate;
        @BindView(R.id.iv_per_capita)
        ImageView ivPerCapita;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        @BindView(R.id.ll_expand_info)
        LinearLayout llExpandInfo;

        @BindView(R.id.rl_passenger_flow)
        RelativeLayout rlPassengerFlow;
        @BindView(R.id.rl_per_capita_price)
        RelativeLayout rlPerCapitaPrice;



        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, which throws if the
            // layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
