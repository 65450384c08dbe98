/*
 * Lists one level of product groups and drives the descent through the group tree. Tapping a group
 * with no children ends the selection: its code and path are broadcast and the current activity is
 * finished. Tapping a group that has children broadcasts the whole group and its path under a
 * second action, so a receiver can show the next level. The tapped row is stored in selectPosition
 * and drawn in green with a green arrow, while the other rows are grey. Rows are recycled through
 * a ButterKnife-bound ViewHolder kept as the view tag.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;

import java.util.List;

public class ProdSalesTypChooseAdapter extends BaseAdapter {
    private Context mContext;
    private ProduceTypeChooseSecondAdapter childAdapter;

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int selectPosition;
    private List<YoShopProdGroupInfo> firstlist;
    private String parentName;

    public ProdSalesTypChooseAdapter(String parentName, List<YoShopProdGroupInfo> firstlist) {
        this.firstlist = firstlist;
        this.parentName = parentName;
        mContext = BaseActivity.context;
    }

    @Override
    public int getCount() {
        return firstlist.size();
    }

    @Override
    public YoShopProdGroupInfo getItem(int position) {
        return firstlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_child_prodgroup, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final YoShopProdGroupInfo yoShopProdGroupInfo = getItem(position);
        viewHolder.tvProdName.setText(yoShopProdGroupInfo.getGrpName());
        // Both branches set the text colour, the background and the arrow, so a recycled row never
        // keeps the previous row's highlight.
        if (position == selectPosition) {
            viewHolder.tvProdName.setTextColor(mContext.getResources().getColor(R.color.green));
            viewHolder.tvProdName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ivChildGroup.setBackgroundResource(R.drawable.jiao_green);
        } else {
            viewHolder.tvProdName.setTextColor(mContext.getResources().getColor(R.color.light_drak));
            viewHolder.tvProdName.setBackgroundColor(mContext.getResources().getColor(R.color.separate_view));
            viewHolder.ivChildGroup.setBackgroundResource(R.drawable.jiao_grey);
        }
        // The arrow is shown only when the group reports child groups, which matches the choice
        // made in the click branch below.
        if (yoShopProdGroupInfo.getChildQty() > 0) {
            viewHolder.ivChildGroup.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivChildGroup.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择后面的级别的group；若再无子类别分组，选择结束，发广播传回data
                if (yoShopProdGroupInfo.getChildQty() <= 0) {
                    Intent intent = new Intent();
                    intent.setAction("action.selectedGroup.produce");
                    intent.setPackage(mContext.getPackageName());
                    intent.putExtra("selectedGrpCode", yoShopProdGroupInfo.getGrpCode());
                    // Row 0 sends only the parent path. Later rows add '>' and their name, so
                    // parent 'Drinks' and row 'Tea' give 'Drinks>Tea'.
                    if (position == 0) {
                        intent.putExtra("selectedGroupName", parentName);
                    } else {
                        intent.putExtra("selectedGroupName", parentName + ">" + yoShopProdGroupInfo.getGrpName());
                    }
                    mContext.sendBroadcast(intent);
                    BaseActivity.context.finish();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("action.productsales.produce");
                    intent.setPackage(mContext.getPackageName());
                    // The whole group object goes into the extra. The path is carried forward so
                    // the next level can extend it.
                    intent.putExtra("secondGroupProduce", yoShopProdGroupInfo);
                    intent.putExtra("secondGroupName", parentName + ">" + yoShopProdGroupInfo.getGrpName());
                    mContext.sendBroadcast(intent);
                }
                // The highlight moves to the tapped row and the list redraws. In the leaf case
                // this runs after finish has already been requested.
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;
        @BindView(R.id.iv_childGroup)
        ImageView ivChildGroup;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
