/*
 * Feeds a grid of products for release, where row 0 is an add tile and every other row shows a
 * product name. Tapping the add tile opens ChooseReleaseProduceActivity with the whole list.
 * Long-pressing a product reveals its delete button, and tapping that button removes the product,
 * redraws the grid and broadcasts a count update. At most one delete button is shown at a time:
 * the revealed one is kept in deleteView, and taps, long presses and setHideDeleteView each hide
 * it first.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.ChooseReleaseProduceActivity;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.io.Serializable;
import java.util.List;

public class ProduceGridviewAdapter extends BaseAdapter {
    private Context mContext;
    private List<YoShopProduceInfo> prodlist;

    public ProduceGridviewAdapter(List<YoShopProduceInfo> prodlist) {
        mContext = BaseActivity.context;
        this.prodlist = prodlist;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_combination_addoredit, null);
            viewHolder.tv_prodName = (TextView) convertView.findViewById(R.id.tv_prodName);
            viewHolder.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
            viewHolder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            viewHolder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            viewHolder.tv_shawHide = (TextView) convertView.findViewById(R.id.tv_shawHide);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        YoShopProduceInfo produceInfo = getItem(position);
        // The list's first entry is drawn as the add tile, so its product name is never shown.
        if (position == 0) {
            viewHolder.iv_add.setVisibility(View.VISIBLE);
            viewHolder.tv_prodName.setVisibility(View.GONE);
        } else {
            viewHolder.iv_add.setVisibility(View.GONE);
            viewHolder.tv_prodName.setVisibility(View.VISIBLE);
            viewHolder.tv_prodName.setText(produceInfo.getProdName());
        }
        // The add label follows the add icon's visibility, so it is visible on row 0 and gone
        // elsewhere. It is looked up on every bind because the holder does not keep it.
        convertView.findViewById(R.id.tv_add).setVisibility(viewHolder.iv_add.getVisibility());
        viewHolder.layout_item.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Any open delete button is closed before the tap is handled, even on product
                // tiles where the tap does nothing else.
                if (deleteView != null) {
                    deleteView.setVisibility(View.GONE);
                    deleteView = null;
                }
                if (position == 0) { //点击添加按钮
                    //选择需要发布的产品
                    Intent intent = new Intent(mContext, ChooseReleaseProduceActivity.class);
                    intent.putExtra("YoShopProduceList", (Serializable) prodlist);
                    mContext.startActivity(intent);
                }
            }
        });
        final ViewHolder finalHolder = viewHolder;
        viewHolder.layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (deleteView != null) {
                    deleteView.setVisibility(View.GONE);
                    deleteView = null;
                }
                // The add tile never offers deletion. Returning true consumes the long press, so
                // no click follows it.
                if (position != 0) {
                    finalHolder.tv_delete.setVisibility(View.VISIBLE);
                    deleteView = finalHolder.tv_delete;
                }
                return true;
            }
        });
        viewHolder.tv_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This position is the one captured when the row was last bound. Removing it
                // shifts later entries down by one: deleting index 2 of 5 moves the old index 3 to
                // 2. The redraw then rebinds the listeners with the new positions.
                prodlist.remove(position);
                notifyDataSetChanged();
                finalHolder.tv_delete.setVisibility(View.GONE);
                // The count-update broadcast is limited to this app's package and carries no
                // extras.
                Intent intent = new Intent();
                intent.setAction("action.update.prodCount");
                intent.setPackage(mContext.getPackageName());
                mContext.sendBroadcast(intent);
            }
        });
        return convertView;
    }

    /**
     * The single delete button currently shown across all rows, or null when none is open.
     */
    private View deleteView;

    private class ViewHolder {
        TextView tv_prodName, tv_delete, tv_shawHide;
        ImageView iv_add;
        RelativeLayout layout_item;
    }

    /**
     * Lets a caller outside the adapter close the open delete button. If none is open, it does
     * nothing.
     */
    public void setHideDeleteView() {
        if (deleteView != null) {
            deleteView.setVisibility(View.GONE);
            deleteView = null;
        }
    }
}
