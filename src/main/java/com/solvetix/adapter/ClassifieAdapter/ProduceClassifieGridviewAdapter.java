/*
 * Shows a grid of option tags in which the cell at position 0 is an add button and every other
 * cell shows an option name. Tapping the add cell copies every entry's keyid and name into a list
 * and starts SelectMertOptionsActivity with it under "mertOptionInfo". Long-pressing any other
 * cell reveals that cell's delete label. deleteView is shared by all rows so that at most one
 * label is open; any tap or long press closes it. Deleting removes the entry from the caller's
 * list, refreshes the grid and broadcasts "action.update.prodCount" within this app's package.
 */
package com.solvetix.adapter.ClassifieAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.SelectMertOptionsActivity;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.ProduceOptionInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 右边的  标签类别名 的adapter
 */

public class ProduceClassifieGridviewAdapter extends BaseAdapter {

    private List<ProduceOptionInfo> prodlist;
    /**
     * Taken from the static BaseActivity.context when the adapter is created; it is used both to
     * inflate rows and to start activities.
     */
    private Context mContext = BaseActivity.context;
    /**
     * Points to the one open delete label, or null when none is shown.
     */
    private View deleteView;//删除标签view

    public ProduceClassifieGridviewAdapter(List<ProduceOptionInfo> prodlist) {
        this.prodlist = prodlist;
    }

    @Override
    public int getCount() {
        return prodlist.size() == 0 ? 0 : prodlist.size();
    }

    @Override
    public ProduceOptionInfo getItem(int position) {
        return prodlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_combination_addoredit, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tvProdName = (TextView) convertView.findViewById(R.id.tv_prodName);
            viewHolder.ivAdd = (ImageView) convertView.findViewById(R.id.iv_add);
            viewHolder.layoutItem = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            viewHolder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ProduceOptionInfo bean = getItem(position);
        // A recycled row may now show a different item, so the tracked label is forgotten if it
        // belongs to this row; the next line hides it.
        if (deleteView == viewHolder.tvDelete) {
            deleteView = null;
        }
        viewHolder.tvDelete.setVisibility(View.GONE);
        // Position 0 shows the add icon instead of its own name, but its entry still counts in
        // getCount and is copied into the list sent on tap.
        if (position == 0) {
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
            viewHolder.tvProdName.setVisibility(View.GONE);
        } else {
            viewHolder.ivAdd.setVisibility(View.GONE);
            viewHolder.tvProdName.setVisibility(View.VISIBLE);
            viewHolder.tvProdName.setText(bean.getOptName());
        }
        // The tv_add view is not part of the holder; it is looked up on each bind and takes the
        // same visibility as the add icon.
        convertView.findViewById(R.id.tv_add).setVisibility(viewHolder.ivAdd.getVisibility());
        viewHolder.layoutItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (deleteView != null) {
                    deleteView.setVisibility(View.GONE);
                    deleteView = null;
                }
                // Only the add cell starts an activity. Tapping any other cell only closes an open
                // delete label.
                if (position == 0) {
                    List<MertOptionInfo> mertOptionInfos = new ArrayList<>();
                    // Copies every entry, including the one at position 0. For example, a list of
                    // 3 entries sends 3 MertOptionInfo objects.
                    for (ProduceOptionInfo produceOptionInfo : prodlist) {
                        MertOptionInfo mo = new MertOptionInfo();
                        mo.setKeyid(produceOptionInfo.getOptKeyid());
                        mo.setOptName(produceOptionInfo.getOptName());
                        mertOptionInfos.add(mo);
                    }
                    Intent intent = new Intent(mContext, SelectMertOptionsActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast works because the list built just above is an ArrayList, which is
                    // Serializable.
                    bundle.putSerializable("mertOptionInfo", (Serializable) mertOptionInfos);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        viewHolder.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (deleteView != null) {
                    deleteView.setVisibility(View.GONE);
                    deleteView = null;
                }
                // The add cell never shows a delete label.
                if (position != 0) {
                    viewHolder.tvDelete.setVisibility(View.VISIBLE);
                    deleteView = viewHolder.tvDelete;
                }
                // Returning true consumes the long press, so a click is not also delivered for the
                // same touch.
                return true;
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time. notifyDataSetChanged then rebinds
                // the rows so their listeners capture the shifted positions. For example, deleting
                // position 2 of 4 moves the former position 3 to position 2.
                prodlist.remove(position);
                notifyDataSetChanged();
                viewHolder.tvDelete.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setAction("action.update.prodCount");
                // Setting the package limits delivery of the broadcast to receivers in this app.
                intent.setPackage(mContext.getPackageName());
                mContext.sendBroadcast(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
