/*
 * Supplies rows of preset cancellation reasons to a ListView-style widget, with at most one row
 * highlighted. checkMark holds the highlighted position, and getView draws the bordered background
 * for it and the normal background for every other row. A row tap records its position and hands
 * the item to the registered listener.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.PresetDataInfo;

import java.util.List;

public class ReasonCancellationAdapter extends BaseAdapter {
    /**
     * Position of the highlighted reason; the initial -1 matches no row, so nothing is highlighted
     * until it is set.
     */
    private int checkMark = -1;
    private List<PresetDataInfo> presetDataInfoList;
    private OnItemClickListener mItemClickListener;

    public void setCheckMark(int checkMark) {
        this.checkMark = checkMark;
    }

    public ReasonCancellationAdapter() {
    }

    public ReasonCancellationAdapter(List<PresetDataInfo> presetDataInfoList) {
        this.presetDataInfoList = presetDataInfoList;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getCount() {
        // Both branches give the list size; the list must be supplied through the constructor
        // before use.
        return presetDataInfoList.size() ==0?0:presetDataInfoList.size();
    }

    @Override
    public PresetDataInfo getItem(int i) {
        return presetDataInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when there is no view to reuse, and its holder is stored
            // in the tag so reused views skip the id lookups.
            convertView = View.inflate(BaseActivity.context, R.layout.item_reason_cancellation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PresetDataInfo info = presetDataInfoList.get(position);
        holder.tvReason.setText(info.getDescribe());
        // The background is set in both branches so a reused row does not keep the highlight of
        // its earlier position.
        if (checkMark == position) {
            holder.tvReason.setBackgroundResource(R.drawable.bg_green_border);
        } else {
            holder.tvReason.setBackgroundResource(R.drawable.bg_reason_itme);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is recorded only when a listener is set. The adapter does not
                // redraw itself, so the new highlight appears when the caller refreshes the list.
                if (mItemClickListener != null) {
                    checkMark = position;
                    mItemClickListener.onItemClick(info);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_reason)
        TextView tvReason;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PresetDataInfo info);
    }
}
