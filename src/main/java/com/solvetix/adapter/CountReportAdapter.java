/*
 * Shows the statistics report menu as a RecyclerView list of tiles, each with a name and an icon,
 * and opens the matching report screen when a tile is tapped. A tap first notifies an optional
 * external listener. It then compares the item's code with the StatisticsReportEnum codes in a
 * fixed order and starts the first matching activity from BaseActivity.context. The item list is
 * set once in the constructor. The listener can be set or replaced at any time, because it is read
 * only when a tap happens.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.StatisticsReportEnum;
import com.solvetix.ui.BusinessDetailsActivity;
import com.solvetix.ui.BusinessReportActivity;
import com.solvetix.ui.CashReportActivity;
import com.solvetix.ui.CashierReportActivity;
import com.solvetix.ui.CategoryReportActivity;
import com.solvetix.ui.ChargebackRecordActivity;
import com.solvetix.ui.MembershipStatisticsActivity;
import com.solvetix.ui.OptionSalesReportActivity;
import com.solvetix.ui.OrderReportActivity;
import com.solvetix.ui.PackageSalesActivity;
import com.solvetix.ui.ProductDeletionRecordActivity;
import com.solvetix.ui.SalesReportActivity;
import com.solvetix.ui.SeatReportActivity;
import com.solvetix.ui.StoredValueReportActivity;
import com.solvetix.view.actionsheet.ItemDialogBean;

import java.util.ArrayList;
import java.util.List;

public class CountReportAdapter extends RecyclerView.Adapter<CountReportAdapter.ViewHolder> {
    /**
     * Starts empty, but the constructor replaces it with the caller's list; if that list is null,
     * getItemCount throws.
     */
    List<ItemDialogBean> items = new ArrayList<>();
    /**
     * May be null; the click handler checks for it before calling it.
     */
    private OnItemClickListener itemClickListener;

    public CountReportAdapter( List<ItemDialogBean> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_count_report, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ItemDialogBean reportitem = items.get(position);
        holder.tvTimeName.setText(reportitem.getItemName());
        // getImageUrl serves as a drawable resource id, since setBackgroundResource takes an int
        // resource.
        holder.ivTimeImg.setBackgroundResource(reportitem.getImageUrl());
        // The listener is replaced on each bind so it acts on this item, using the position the
        // item had at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The external listener runs before navigation, and the report screen opens
                // whether or not a listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(reportitem, position);
                }

                // Codes are checked in this order and the first equal one wins; getItemCode must
                // be non-null, since equals is called on it. CipherPayDetails matches a branch
                // that opens nothing. A code that matches no branch only notifies the listener.
                if (reportitem.getItemCode().equals(StatisticsReportEnum.Cashierreport.getCode())) {
                    // Each report screen is started with an Intent that carries no extras.
                    Intent intent = new Intent(BaseActivity.context, CashierReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.BusinessSchedule.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, BusinessDetailsActivity.class);
                    BaseActivity.context.startActivity(intent);

                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.BusinessReport.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, BusinessReportActivity.class);
                    BaseActivity.context.startActivity(intent);

                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.StoredValueReport.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, StoredValueReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.Classify.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, CategoryReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.ProduceSales.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, SalesReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.CashCounter.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, CashReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.CipherPayDetails.getCode())) {
                    // 不做跳转
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.OptionReport.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, OptionSalesReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                } else if (reportitem.getItemCode().equals(StatisticsReportEnum.StoreManagerOrdersReport.getCode())) {
                    Intent intent = new Intent(BaseActivity.context, OrderReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                }else if (reportitem.getItemCode().equals(StatisticsReportEnum.PackageSales.getCode())){
                    Intent intent = new Intent(BaseActivity.context, PackageSalesActivity.class);
                    BaseActivity.context.startActivity(intent);
                }else if (reportitem.getItemCode().equals(StatisticsReportEnum.ProductDeletionRecord.getCode())){
                    Intent intent = new Intent(BaseActivity.context, ProductDeletionRecordActivity.class);
                    BaseActivity.context.startActivity(intent);
                }else if (reportitem.getItemCode().equals(StatisticsReportEnum.ChargebackRecord.getCode())){
                    Intent intent = new Intent(BaseActivity.context, ChargebackRecordActivity.class);
                    BaseActivity.context.startActivity(intent);
                }else if (reportitem.getItemCode().equals(StatisticsReportEnum.MemberStatistics.getCode())){
                    Intent intent = new Intent(BaseActivity.context, MembershipStatisticsActivity.class);
                    BaseActivity.context.startActivity(intent);
                }else if (reportitem.getItemCode().equals(StatisticsReportEnum.SeatReport.getCode())){
                    Intent intent = new Intent(BaseActivity.context, SeatReportActivity.class);
                    BaseActivity.context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Both branches return items.size(), so the count is simply the list size.
        return items.size() == 0 ? 0 : items.size();
    }

    /**
     * Optional: set a listener to be told of every tile tap on top of the built-in navigation.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the tapped item and the adapter position it had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemDialogBean reportitem ,int position);
    }
    /**
     * Butter Knife fills the holder's fields in its constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_timeName)
        TextView tvTimeName;
        @BindView(R.id.iv_timeImg)
        ImageView ivTimeImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
