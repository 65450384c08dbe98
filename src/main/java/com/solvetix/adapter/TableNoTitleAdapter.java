/*
 * Shows a horizontal tab-like strip of ItemDialogBean names where exactly one row,
 * currentPosition, is drawn as selected. onBindViewHolder stores each row's index in the item
 * view's tag. The click listener reads that tag, makes it the selection, tells the optional
 * TabTitleListener and rebinds every row so the old highlight is repainted. setCurrentPosition and
 * setTabDataBeans change the selection or the list from outside and redraw all rows, but neither
 * calls the listener.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.view.actionsheet.ItemDialogBean;

import java.util.List;

public class TableNoTitleAdapter extends RecyclerView.Adapter<TableNoTitleAdapter.ViewHolder> {

    private List<ItemDialogBean> tabDataBeans;
    /**
     * Index of the highlighted row; it starts at 0, so the first item shows as selected before any
     * click.
     */
    private int currentPosition = 0;

    private TabTitleListener tabTitleListener;

    public void setTabTitleListener(TabTitleListener tabTitleListener) {
        this.tabTitleListener = tabTitleListener;
    }

    public TableNoTitleAdapter() {
    }

    public TableNoTitleAdapter(List<ItemDialogBean> dataBeans) {
        tabDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tableno_title, parent, false);
        ViewHolder holderView = new ViewHolder(view);
        // The listener is attached once per holder, not per bind, so it cannot capture a position;
        // it reads the index that onBindViewHolder last wrote into the tag.
        holderView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is only set in onBindViewHolder, so this relies on the holder having
                // been bound before it can be clicked.
                int position = (int) holderView.itemView.getTag();
                currentPosition = position;
                if (tabTitleListener != null) {
                    tabTitleListener.onItemClick(position);
                }
                // A full refresh is used because both the newly selected row and the previously
                // selected one must change colour and background.
                notifyDataSetChanged();
            }
        });
        return holderView;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recycled holders get their tag overwritten here, keeping the click handler in step with
        // the row the holder now shows.
        holder.itemView.setTag(position);
        ItemDialogBean dataBean = tabDataBeans.get(position);
        holder.tvTableName.setText(dataBean.getItemName());
        // Selected row: head_color text on alert_cancel_button_bg; every other row: txt_grey text
        // on bg_deselect_grey.
        if (currentPosition == position) {
            holder.tvTableName.setTextColor(BaseActivity.context.getResources().getColor(R.color.head_color));
            holder.tvTableName.setBackgroundResource(R.drawable.alert_cancel_button_bg);
        } else {
            holder.tvTableName.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
            holder.tvTableName.setBackgroundResource(R.drawable.bg_deselect_grey);
        }
    }

    @Override
    public int getItemCount() {
        return tabDataBeans.size() == 0 ? 0 : tabDataBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it follows the position, not the ItemDialogBean at that
        // position.
        return position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Programmatic selection repaints the rows but does not fire tabTitleListener.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setTabDataBeans(List<ItemDialogBean> tabDataBeans) {
        this.tabDataBeans = tabDataBeans;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tableName)
        TextView tvTableName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TabTitleListener {
        void onItemClick(int position);
    }
}
