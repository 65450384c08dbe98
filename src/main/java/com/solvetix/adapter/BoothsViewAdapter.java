/*
 * Lists booth groups in a ListView, each row showing the group code above a GridView of that
 * group's booths. Every getView builds a new ItemBoothsAdapter for the group's booth list and sets
 * it on the grid, so recycled rows always show the current group. Tapping a booth cell opens
 * ProductReleaseActivity for result, passing that booth and its name.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.ProductReleaseActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.BoothInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器
 */
public class BoothsViewAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial empty list with the caller's list, so setListData
     * clears and refills that same list object.
     */
    private List<BoothGroupInfo> mList = new ArrayList<>();

    public BoothsViewAdapter(List<BoothGroupInfo> mList) {
        this.mList = mList;
    }

    public void setListData(List<BoothGroupInfo> list) {
        // Clearing and adding in place keeps the list reference shared with the caller, and an
        // empty input leaves zero rows.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size() == 0 ? 0 : mList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_booths_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BoothGroupInfo info = getItem(position);
        final List<BoothInfo> boothInfos = info.getBoothInfos();
        viewHolder.tvPosition.setText(info.getGroupCode());
        // gridView 适配器
        ItemBoothsAdapter adapter = new ItemBoothsAdapter(boothInfos);
        viewHolder.gvStall.setAdapter(adapter);

        // 点击具体展位时的事件
        viewHolder.gvStall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This method's position parameter shadows the outer row position and is the index of
            // the tapped cell within the group's booths; for example, the third cell gives index 2
            // into getBoothInfos().
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The booth is opened only when ButtonUtil.isFastClick() returns true.
                if (ButtonUtil.isFastClick()) {
                    Intent intent = new Intent(BaseActivity.context, ProductReleaseActivity.class);
                    intent.setFlags(1);
                    intent.putExtra("boothInfo", (Serializable) info.getBoothInfos().get(position));
                    intent.putExtra("boothsName", info.getBoothInfos().get(position).getBoothName());
                    BaseActivity.context.startActivityForResult(intent, 1);
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.gv_stall)
        GridView gvStall;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
