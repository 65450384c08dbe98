/*
 * Lists per-table seat report rows: each TableOrderDateInfo becomes one item_seat_report row
 * showing table name, order count, guest count and amount. getView reuses a recycled row when one
 * is offered. It reaches the row's TextViews through a ViewHolder stored as the row's tag, and
 * ButterKnife fills that holder from the row's ids.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.TableOrderDateInfo;

import java.util.List;

public class SeatReportAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView call; only the one-argument constructor sets it.
     */
    private List<TableOrderDateInfo> tableOrderDateInfos;

    public SeatReportAdapter() {
    }

    public SeatReportAdapter(List<TableOrderDateInfo> tableOrderDateInfos) {
        this.tableOrderDateInfos = tableOrderDateInfos;
    }

    @Override
    public int getCount() {
        // Both branches give the list size, e.g. 0 for an empty list and 5 for five entries.
        return tableOrderDateInfos.size() == 0 ? 0 : tableOrderDateInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return tableOrderDateInfos.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when none is offered for reuse. Its holder rides on the tag,
        // so later reuse skips the id lookups.
        if (convertView == null){
            convertView = View.inflate(BaseActivity.context, R.layout.item_seat_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        TableOrderDateInfo info = tableOrderDateInfos.get(position);
        holder.tvTableNo.setText(info.getTname());
        // Order and guest counts are turned into Double and formatted by
        // YpNumberUtil.doubleToString, while the amount goes through decimalFormat_2 instead.
        holder.tvOrders.setText(YpNumberUtil.doubleToString(Double.valueOf(info.getOrderqty())));
        holder.tvPeoples.setText(YpNumberUtil.doubleToString(Double.valueOf(info.getGuestqty())));
        holder.tvAmount.setText(YpNumberUtil.decimalFormat_2(info.getOrderamt()));

        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_table_no)
        TextView tvTableNo;
        @BindView(R.id.tv_orders)
        TextView tvOrders;
        @BindView(R.id.tv_peoples)
        TextView tvPeoples;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
