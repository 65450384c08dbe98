/*
 * Lists second-level product groups and marks one row as selected with green text, a white
 * background and a green marker. Tapping a group with no children broadcasts the chosen group, its
 * code and a display path, then finishes the current activity. Tapping a group that has children
 * broadcasts it so a third level can be shown. Either tap moves the selection to that row and
 * redraws the list. The display path joins the parent name set through setParentGroupName with the
 * group name.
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

public class ProdSalesSecondAdapter extends BaseAdapter {
    private List<YoShopProdGroupInfo> firstlist;
    private Context mContext;
    /**
     * Defaults to 0, so the first row appears selected until another row is tapped.
     */
    private int selectPosition;
    private ProduceTypeChooseSecondAdapter childAdapter;
    private String parentName;

    public ProdSalesSecondAdapter(List<YoShopProdGroupInfo> list) {
        firstlist = list;
        // Holds the activity that was current when the adapter was built; resources and broadcasts
        // go through it.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_child_prodgroup, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        final YoShopProdGroupInfo yoShopProdGroupInfo = getItem(position);
        holder.tvProdName.setText(yoShopProdGroupInfo.getGrpName());
        // Each bind sets both the selected and the unselected styles explicitly, so a recycled row
        // does not keep the colors from its last position.
        if (position == selectPosition) {
            holder.tvProdName.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvProdName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.ivChildGroup.setBackgroundResource(R.drawable.jiao_green);
        } else {
            holder.tvProdName.setTextColor(mContext.getResources().getColor(R.color.light_drak));
            holder.tvProdName.setBackgroundColor(mContext.getResources().getColor(R.color.separate_view));
            holder.ivChildGroup.setBackgroundResource(R.drawable.jiao_grey);
        }

        // The marker is shown only when the group reports at least one child.
        if (yoShopProdGroupInfo.getChildQty() > 0) {
            holder.ivChildGroup.setVisibility(View.VISIBLE);
        } else {
            holder.ivChildGroup.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A child count of zero or less means a leaf group, which ends the selection.
                if (yoShopProdGroupInfo.getChildQty() <= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("secondGroupProduce",yoShopProdGroupInfo);
                    intent.putExtra("selectedGrpCode", yoShopProdGroupInfo.getGrpCode());
                    intent.setAction("action.selectedGroup.produce");
                    // Limiting the broadcast to this app's package keeps it among this app's own
                    // receivers.
                    intent.setPackage(mContext.getPackageName());
                    // The first row uses the parent name alone as the path, while the others
                    // append their own name; for example, a parent "Drinks" and a group "Tea" give
                    // "Drinks>Tea".
                    if (position==0){
                        intent.putExtra("selectedGroupName", parentName);
                    }else {
                        intent.putExtra("selectedGroupName", parentName+ ">" +yoShopProdGroupInfo.getGrpName());
                    }
                    mContext.sendBroadcast(intent);
                    // Closes the activity held in BaseActivity.context after the broadcast is
                    // sent.
                    BaseActivity.context.finish();
                } else {
                    // Groups that have children are not final choices, so the activity stays open
                    // and the path is sent under secondGroupName.
                    Intent intent = new Intent();
                    intent.putExtra("secondGroupProduce",yoShopProdGroupInfo);
                    intent.putExtra("secondGroupName", parentName+ ">" +yoShopProdGroupInfo.getGrpName());
                    intent.setAction("action.prodSalesThird.produce");
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                }
                // The selection is updated after the broadcast is sent, in both branches.
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Must be set before any tap, or the paths start with "null".
     */
    public void setParentGroupName(String parentGroupName) {
        parentName = parentGroupName;
    }

    class ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;
        @BindView(R.id.iv_childGroup)
        ImageView ivChildGroup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
