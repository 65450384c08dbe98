package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.BoothGroupInfo;

import java.util.List;

/**
 * Rows of booth areas (booth groups): the area name (groupCode) and its description (groupDesc).
 * The list is kept by reference, so deleteItem also removes the row from the caller's list.
 */
public class BoothsAreaAdapter extends BaseAdapter {

    private List<BoothGroupInfo> mList;

    public BoothsAreaAdapter(List<BoothGroupInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BoothGroupInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_booths_area, null);
            holder = new ViewHolder();
            holder.tvAreaName = (TextView) convertView.findViewById(R.id.tv_areaName);
            holder.tvAreaDesc = (TextView) convertView.findViewById(R.id.tv_areaDesc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BoothGroupInfo info = getItem(position);
        holder.tvAreaName.setText(info.getGroupCode());
        holder.tvAreaDesc.setText(info.getGroupDesc());
        return convertView;
    }

    /**
     * Removes the row at position and redraws the list.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        TextView tvAreaName;
        TextView tvAreaDesc;
    }
}
