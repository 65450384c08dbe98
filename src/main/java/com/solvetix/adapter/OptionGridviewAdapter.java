/*
 * Edits a list of option names in a grid. The cell at position 0 is an add button, and every later
 * cell shows one name. Tapping the add cell opens a dialog whose text is appended to the list.
 * Tapping a name opens a rewrite dialog that replaces it, and a long press reveals a delete label
 * that removes it. Each change edits the caller's list in place, redraws the grid and sends an
 * in-app broadcast so listeners can refresh their option count.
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
import com.solvetix.business.BellsBusiness;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.EditComfirmListener;

import java.util.List;

public class OptionGridviewAdapter extends BaseAdapter {

    /**
     * The caller's own list, mutated directly. Its first entry backs the add cell and is never
     * shown as text.
     */
    private List<String> mlist;
    private Context mContext;
    private LayoutInflater inflater;
    private BellsBusiness business = BellsBusiness.shareInstance();

    public OptionGridviewAdapter(List<String> mlist) {
        this.mlist = mlist;
        // Dialogs, strings and broadcasts all go through BaseActivity.context, captured when the
        // adapter is built.
        this.mContext = BaseActivity.context;
        this.inflater = LayoutInflater.from(BaseActivity.context);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public String getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_combination_addoredit, null);
            holder.tv_prodName = convertView.findViewById(R.id.tv_prodName);
            holder.iv_add = convertView.findViewById(R.id.iv_add);
            holder.layout_item = convertView.findViewById(R.id.layout_item);
            holder.tv_delete = convertView.findViewById(R.id.tv_delete);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String prodName = mlist.get(position);
        // The delete label is hidden on every bind, so any redraw after a long press hides it
        // again.
        holder.tv_delete.setVisibility(View.GONE);
        // The first cell is the "add" button; the rest show option names
        if (position == 0) {
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.tv_prodName.setVisibility(View.GONE);
        } else {
            holder.iv_add.setVisibility(View.GONE);
            holder.tv_prodName.setVisibility(View.VISIBLE);
            holder.tv_prodName.setText(prodName);
        }
        // The add caption is looked up each time and copied from the add icon's visibility, so
        // both appear only on the first cell.
        convertView.findViewById(R.id.tv_add).setVisibility(holder.iv_add.getVisibility());

        // Final copy so the anonymous listeners below can reach this cell's views.
        final ViewHolder viewHolder = holder;

        // Listeners are reattached on every bind, so the captured position always matches the row
        // currently shown in this recycled cell.
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 0) {
                    AlertView.showAddEditTextDialog(mContext.getString(R.string.add_optionTitle), mContext.getString(R.string.add_newOption_hint), new EditComfirmListener() {
                        @Override
                        public void doComfirm(String content) {
                            // New names go to the end of the list, after the add cell and all
                            // existing names.
                            mlist.add(content);
                            notifyDataSetChanged();
                            sendBroadcastUpdateProdCount();
                        }
                    });
                } else {
                    AlertView.showRewriteEditTextDialog(mContext.getString(R.string.rewrite_optionTitle), viewHolder.tv_prodName.getText().toString(), new EditComfirmListener() {
                        @Override
                        public void doComfirm(String content) {
                            // Replaces the name at the position this cell had when it was bound.
                            mlist.set(position, content);
                            notifyDataSetChanged();
                            sendBroadcastUpdateProdCount();
                        }
                    });
                }
            }
        });
        // Returning true consumes the long press so it does not also fire the click; on the add
        // cell it does nothing.
        holder.layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (position == 0) {

                } else {
                    viewHolder.tv_delete.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the bound position, then hides the label, since the recycled cell may
                // next show a different name.
                mlist.remove(position);
                notifyDataSetChanged();
                viewHolder.tv_delete.setVisibility(View.GONE);
                sendBroadcastUpdateProdCount();
            }
        });
        return convertView;
    }

    /**
     * The broadcast names only its action and is limited to this app's package, so only receivers
     * inside the app get it.
     */
    private void sendBroadcastUpdateProdCount() {
        Intent intent = new Intent();
        intent.setAction("action.update.prodCount");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    /**
     * Holds the views of one cell, found once at inflate time.
     */
    private class ViewHolder {
        TextView tv_prodName;
        ImageView iv_add;
        RelativeLayout layout_item;
        TextView tv_delete;
    }
}
