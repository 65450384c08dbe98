/*
 * Shows combo promotions in the same row layout as the plain combo list, but adds a checkbox image
 * to each row and collects the rows the user picks. The selection lives in two places:
 * chekStatueList keeps one flag per index of mlist, and checklist keeps the picked items
 * themselves. Both are seeded when the adapter is built, by matching keyid against earlier picks,
 * and are extended by addNewItemSize after items are appended to mlist. A checkbox tap flips the
 * flag and adds the item to checklist or removes it, and getCheckSalesPromList hands that list
 * back.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐adapter（关联商品、选项）
 */
public class CombinationChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<SalesPromMatchInfo> mlist;
    /**
     * Earlier picks, may be null; only their keyid values are read, to pre-check matching rows.
     */
    private List<SalesPromMatchInfo> perviousList;
    private List<SalesPromMatchInfo> checklist = new ArrayList<>();
    /**
     * Indexed like mlist; getView reads it for every position, so it must be at least as long as
     * mlist.
     */
    private List<Boolean> chekStatueList = new ArrayList<>();

    public CombinationChooseAdapter(List<SalesPromMatchInfo> mlist, List<SalesPromMatchInfo> list) {
        this.mContext = BaseActivity.context;
        this.mlist = mlist;
        this.perviousList = list;
        // Every item starts unchecked and is checked only if an earlier pick has the same keyid;
        // each item's keyid must be non-null, since equals is called on it.
        for (int i = 0; i < mlist.size(); i++) {
            chekStatueList.add(new Boolean(false));
            String keyid = mlist.get(i).getKeyid();
            //商品是否是已勾选的套餐
            if (perviousList != null) {
                for (SalesPromMatchInfo info : perviousList) {
                    if (keyid.equals(info.getKeyid())) {
                        chekStatueList.set(i, new Boolean(true));
                        checklist.add(mlist.get(i));
                        // Stops at the first match, so an item enters checklist once even if
                        // perviousList repeats its keyid.
                        break;
                    }
                }
            }

        }
    }

    /**
     * Call this after appending addSize items to the same list object that was passed in as mlist,
     * because it covers only the last addSize indexes. For example, with 10 items and 5 appended,
     * the loop runs from index 10 to 14. Without this call chekStatueList stays shorter than mlist
     * and getView fails on the new rows.
     */
    public void addNewItemSize(int addSize) {
        for (int i = mlist.size() - addSize; i < mlist.size(); i++) {
            chekStatueList.add(new Boolean(false));
            String keyid = mlist.get(i).getKeyid();
            //商品是否是已勾选的套餐
            if (perviousList != null) {
                for (SalesPromMatchInfo info : perviousList) {
                    if (keyid.equals(info.getKeyid())) {
                        chekStatueList.set(i, new Boolean(true));
                        checklist.add(mlist.get(i));
                        break;
                    }
                }
            }

        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public SalesPromMatchInfo getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_combination, null);
            holder.tv_combtnType = (TextView) convertView.findViewById(R.id.tv_combinationType);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.gridview_combtn = (GridView) convertView.findViewById(R.id.gridview_combination);
            holder.iv_checkbox = (ImageView) convertView.findViewById(R.id.iv_checkbox);
            holder.iv_checkbox.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is reset from the stored flag on every bind, because a recycled row may still
        // show the state of another item.
        if (chekStatueList.get(position)) {
            holder.iv_checkbox.setBackgroundResource(R.drawable.check1_over);
        } else {
            holder.iv_checkbox.setBackgroundResource(R.drawable.check1_normal);
        }
        final SalesPromMatchInfo salesPromMatchInfo = getItem(position);
        holder.tv_combtnType.setText(salesPromMatchInfo.getPromName());
        holder.tv_price.setText("$" + salesPromMatchInfo.getPromPrice());
        List<YoShopProduceInfo> optionProductInfo = salesPromMatchInfo.getOptionProductInfo();
        List<String> optionCstNames = salesPromMatchInfo.getOptionCstNames();
        String msg = BaseActivity.context.getString(R.string.XselectY);
        if (optionProductInfo != null && optionProductInfo.size() > 0) {
            msg = msg.replace("X", optionProductInfo.size() + "");
            msg = msg.replace("Y", salesPromMatchInfo.getChooseCount());
            holder.tv_combtnType.setText(salesPromMatchInfo.getPromName() + " " + msg);
            CombinationProduceAdapter produceAdapter = new CombinationProduceAdapter(optionProductInfo);
            holder.gridview_combtn.setAdapter(produceAdapter);

        } else if (optionCstNames != null && optionCstNames.size() > 0) {
            msg = msg.replace("X", optionCstNames.size() + "");
            msg = msg.replace("Y", salesPromMatchInfo.getChooseCount());
            holder.tv_combtnType.setText(salesPromMatchInfo.getPromName() + " " + msg);
            CombinationOptionAdapter optionAdapter = new CombinationOptionAdapter(optionCstNames);
            holder.gridview_combtn.setAdapter(optionAdapter);

        } else {
            holder.gridview_combtn.setAdapter(null);
        }
        final ViewHolder viewHolder = holder;
        // A new listener is set on each bind so that it acts on this row's position and item
        // rather than those of an earlier use of the view.
        holder.iv_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chekStatueList.get(position)) {
                    viewHolder.iv_checkbox.setBackgroundResource(R.drawable.check1_over);
                    chekStatueList.set(position, new Boolean(true));
                    checklist.add(salesPromMatchInfo);
                } else {
                    viewHolder.iv_checkbox.setBackgroundResource(R.drawable.check1_normal);
                    chekStatueList.set(position, new Boolean(false));
                    // remove(Object) drops the first element equal to this item.
                    checklist.remove(salesPromMatchInfo);
                }
            }
        });
        return convertView;
    }

    /**
     * 得到选中的套餐集合
     */
    public List<SalesPromMatchInfo> getCheckSalesPromList() {
        // Returns the live list, not a copy, so taps made later still change what the caller
        // holds.
        return checklist;
    }

    private class ViewHolder {
        public TextView tv_combtnType;
        public TextView tv_price;
        public GridView gridview_combtn;
        public ImageView iv_checkbox;
    }

}
