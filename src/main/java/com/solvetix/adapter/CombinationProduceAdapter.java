/*
 * Fills the cells of a combo row's grid with the names of the products linked to that combo, one
 * TextView per product, taken from getProdName. Cells are inflated once and then reused through a
 * ViewHolder kept in the view's tag. The product list passed in is read on every call, so it must
 * be non-null.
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
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.List;

/**
 * 套餐商品
 */
public class CombinationProduceAdapter extends BaseAdapter {
    private Context mContext;
    private List<YoShopProduceInfo> prodlist;


    public CombinationProduceAdapter(List<YoShopProduceInfo> mlist) {
        this.mContext = BaseActivity.context;
        this.prodlist = mlist;

    }

    @Override
    public int getCount() {
        return prodlist.size();
    }

    @Override
    public YoShopProduceInfo getItem(int position) {
        return prodlist.get(position);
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
            // Shares its cell layout with the option grid adapter, so product combos and option
            // combos render the same way.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_combination_gridview, null);
            holder.tv_menuName = (TextView) convertView.findViewById(R.id.tv_menuName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YoShopProduceInfo produceInfo = getItem(position);
        holder.tv_menuName.setText(produceInfo.getProdName());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_menuName;
    }
}
