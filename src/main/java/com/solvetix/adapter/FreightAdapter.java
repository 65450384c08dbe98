/*
 * Lists freight rules, one row per entry, showing its fee value, no-fee value, tax value and area
 * description. The constructor copies the entries into the adapter's own list, so later adds or
 * removes on the caller's list do not change what it shows. Rows reuse a ViewHolder kept in the
 * view's tag.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.MertFreightInfo;

import java.util.ArrayList;
import java.util.List;

public class FreightAdapter extends BaseAdapter {

    /**
     * Starts empty and is filled only in the constructor; the adapter has no method to change it
     * afterwards.
     */
    private List<MertFreightInfo> data = new ArrayList<>();

    public FreightAdapter(List<MertFreightInfo> data) {
        // addAll throws NullPointerException if the caller passes a null list.
        this.data.addAll(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(BaseActivity.context, R.layout.item_freight, null);
            viewHolder.tv_freight = view.findViewById(R.id.tv_freight);
            viewHolder.tv_nofreight = view.findViewById(R.id.tv_nofreight);
            viewHolder.tv_tariffs = view.findViewById(R.id.tv_tariffs);
            viewHolder.tv_areacontent = view.findViewById(R.id.tv_areacontent);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // getItem is declared to return Object, so the cast is needed. Positions come from
        // getCount and stay within the copied list.
        MertFreightInfo mertFreightInfo = (MertFreightInfo) getItem(i);
        viewHolder.tv_freight.setText(mertFreightInfo.getFeeValue());
        viewHolder.tv_nofreight.setText(mertFreightInfo.getNoFeeValue());
        viewHolder.tv_tariffs.setText(mertFreightInfo.getTaxValue());
        viewHolder.tv_areacontent.setText(mertFreightInfo.getAreaDesc());

        return view;
    }

    /**
     * Holds the four text views found once at inflation, so later binds skip findViewById.
     */
    private class ViewHolder {
        TextView tv_freight, tv_nofreight, tv_tariffs, tv_areacontent;
    }
}
