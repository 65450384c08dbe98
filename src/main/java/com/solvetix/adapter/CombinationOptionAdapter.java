/*
 * Fills the cells of a combo row's grid with option names, one TextView per string, for combos
 * that list options instead of linked products. Cells are inflated once and then reused through a
 * ViewHolder kept in the view's tag. The list passed to the constructor is read on every call, so
 * it must be non-null.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;

import java.util.List;

/**
 * 套餐选项
 */
public class CombinationOptionAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> optionlist;

    public CombinationOptionAdapter(List<String> mlist) {
        this.mContext = BaseActivity.context;
        this.optionlist = mlist;

    }

    @Override
    public int getCount() {
        return optionlist.size();
    }

    @Override
    public String getItem(int position) {
        return optionlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Uses the same cell layout as the product grid, so product combos and option combos
            // render alike.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_combination_gridview, null);
            holder.tv_menuName = (TextView) convertView.findViewById(R.id.tv_menuName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String option = getItem(position);
        holder.tv_menuName.setText(option);
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_menuName;
    }
}
