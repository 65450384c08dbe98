/*
 * Feeds a spinner with merchant rows and shows each ManagementMerchantInfo's name from a list held
 * by reference. Rows are inflated once and then reused through a holder kept in the view's tag, so
 * recycled rows only rerun the text setters.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.ManagementMerchantInfo;

import java.util.List;

public class ManagementSpinnerAdapter extends BaseAdapter {
    private List<ManagementMerchantInfo> data;

    public ManagementSpinnerAdapter(List<ManagementMerchantInfo> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // Size is read live from the caller's list, so the list must not be null, and changes to
        // it appear after a data-set notification.
        return data.size();
    }

    @Override
    public ManagementMerchantInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot, not the merchant, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MertInfoViewHolder holder = null;
        ManagementMerchantInfo mInfo = getItem(position);
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.management_spinner_item, null);
            holder = new MertInfoViewHolder();
            holder.merchantCode=(TextView)convertView.findViewById(R.id.tv_item_merchantCode);
            holder.merchantName=(TextView)convertView.findViewById(R.id.tv_item_merchantName);
            // The code view is hidden only once, at creation, but is still filled below, so making
            // it visible is all it takes to show codes.
            holder.merchantCode.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (MertInfoViewHolder) convertView.getTag();
        }
        holder.merchantCode.setText(mInfo.getMerchantCode());
        holder.merchantName.setText(mInfo.getMerchantName());

        return convertView;
    }



    private class MertInfoViewHolder {
        TextView merchantCode;
        TextView merchantName;
    }
}
