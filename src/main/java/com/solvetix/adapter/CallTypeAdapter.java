/*
 * Lists YolineTypeInfo entries in a BaseAdapter, each row showing a prefix and a
 * minimum-to-maximum range followed by the localized people string, and highlights one row at a
 * time. Selection lives in two fields: currentPosition is the highlighted row and lineKey is the
 * key of that row's entry. A key preset through setLineKey becomes a position while rows are
 * drawn. A tap toggles the selection and redraws the list, and callers read the result through
 * getCurrentPosition and getLineKey.
 */
package com.solvetix.adapter;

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
import com.solvetix.wsbean.info.YolineTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class CallTypeAdapter extends BaseAdapter {
    private List<YolineTypeInfo> getYolineTypeInfos;
    private List<String> selectPrintKeys = new ArrayList<>();
    private int currentPosition = -1;
    /**
     * Suffix for the range text, filled from R.string.people only by the list constructor. The
     * no-arg constructor leaves it empty and the list null.
     */
    private String people = "";
    private String lineKey = "";
    public CallTypeAdapter() {

    }

    public CallTypeAdapter(List<YolineTypeInfo> getYolineTypeInfos) {
        this.getYolineTypeInfos = getYolineTypeInfos;
        people = BaseActivity.context.getString(R.string.people);
    }

    @Override
    public int getCount() {
        return getYolineTypeInfos.size() == 0 ? 0 : getYolineTypeInfos.size();
    }

    @Override
    public YolineTypeInfo getItem(int position) {
        return getYolineTypeInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_call_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YolineTypeInfo typeInfo = getItem(position);
        holder.tvCallType.setText(typeInfo.getPrefix());
        // For minimum 2 and maximum 4, the text is "2-4" followed by the people string.
        holder.tvCallName.setText(typeInfo.getMinimum() + "-" + typeInfo.getMaximum() + people);
        // Matching the stored key during drawing lets a key set with setLineKey before display
        // select its row. The match overwrites currentPosition, so the highlight follows the key
        // once its row is bound.
        if (lineKey.equals(typeInfo.getKeyid())) {
            currentPosition = position;
        }
        if (currentPosition == position) {
            holder.ivCheckMark.setVisibility(View.VISIBLE);
            holder.rlBg.setBackgroundResource(R.drawable.alert_cancel_button_bg);
        } else {
            holder.ivCheckMark.setVisibility(View.GONE);
            holder.rlBg.setBackgroundResource(R.drawable.bg_deselect_grey);
        }
        // A new listener is set on every call so that the captured position and typeInfo belong to
        // the row now shown in this recycled view. Tapping the selected row clears both fields,
        // and tapping another row moves the selection there and stores its key. For example,
        // selecting row 2 and then tapping row 2 again leaves currentPosition at -1.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPosition == position)
                {
                    currentPosition = -1;
                    lineKey = "";
                } else {
                    currentPosition = position;
                    lineKey = typeInfo.getKeyid();
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private boolean checkWhetherIsSelected(String key) {
        for (String selectKey : selectPrintKeys) {
            if (key.equals(selectKey)) {
                return true;
            }
        }
        return false;
    }

    static class ViewHolder {
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.tv_call_type)
        TextView tvCallType;
        @BindView(R.id.tv_callName)
        TextView tvCallName;
        @BindView(R.id.iv_check_mark)
        ImageView ivCheckMark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the caller's list by reference, and getSelectPrintKeys returns that same list.
     */
    public void setSelectPrintKeys(List<String> selectPrintKeys) {
        this.selectPrintKeys = selectPrintKeys;
    }

    public List<String> getSelectPrintKeys() {
        return this.selectPrintKeys;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getLineKey() {
        return lineKey;
    }

    public void setLineKey(String lineKey) {
        this.lineKey = lineKey;
    }
}
