/*
 * Lists called-bell records in a BaseAdapter, each row showing the table number, bell name and
 * call time, with unread records marked by a background color. The data list is held by reference
 * and must be non-null, since getCount reads its size directly.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.UserCallBellInfo;

import java.util.List;

public class CalledBellsAdpter extends BaseAdapter {
    private List<UserCallBellInfo> data;

    public CalledBellsAdpter(List<UserCallBellInfo> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public UserCallBellInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserCallBellInfo callBellInfo = getItem(position);
        BellViewHolder holder;
        // Looks up the three text views once per inflated row and keeps them in a holder stored as
        // the view's tag. Recycled rows then reuse them without another findViewById.
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_management_callbells, null);
            holder = new BellViewHolder();
            holder.tableNo = (TextView) convertView.findViewById(R.id.tv_tableName);
            holder.bellname = (TextView) convertView.findViewById(R.id.tv_bellName);
            holder.calledTime = (TextView) convertView.findViewById(R.id.tv_calledTime);
            convertView.setTag(holder);
        } else {
            holder = (BellViewHolder) convertView.getTag();
        }
        holder.tableNo.setText(callBellInfo.getTableNo());
        holder.bellname.setText(callBellInfo.getCallBellName());
        holder.calledTime.setText(callBellInfo.getCallTime());
        // Unread entries get the no_read_tip_color background; a recycled row of a read entry
        // drops it.
        if (!callBellInfo.isReadStatus()) {
            convertView.setBackgroundColor(BaseActivity.context.getResources().getColor(R.color.no_read_tip_color));
        } else {
            convertView.setBackground(null);
        }
        return convertView;
    }

    /**
     * Cache of one row's text views, created only in getView when a new row is inflated.
     */
    private class BellViewHolder {
        public TextView tableNo;
        public TextView bellname;
        public TextView calledTime;
    }
}
