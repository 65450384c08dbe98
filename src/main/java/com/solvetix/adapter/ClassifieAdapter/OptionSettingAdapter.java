/*
 * Shows a list of option groups, each row with its group name, a grid of that group's option names
 * and a checkbox. The second list holds the selected groups, and membership is decided by
 * comparing keyid values, not object identity. getView reads the checkbox state from that list on
 * every bind, and a checkbox tap adds the group to the list or removes it. The constructor keeps
 * the caller's two lists rather than copies, so getSelectOptionGroupInfo returns the same list
 * that the taps change.
 */
package com.solvetix.adapter.ClassifieAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.CombinationOptionAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.ProduceOptionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类 标签的adapter
 */

public class OptionSettingAdapter extends BaseAdapter {

    private List<OptionGroupInfo> optionInfos = new ArrayList<>();
    /**
     * Filled only through addKeyid and emptied only through removeKeyid, so each keyid appears
     * here at most once.
     */
    private List<OptionGroupInfo> optionGroupInfos = new ArrayList<>();//保存已选

    public OptionSettingAdapter(List<OptionGroupInfo> optionInfos, List<OptionGroupInfo> optionGroupInfos) {
        this.optionInfos = optionInfos;
        this.optionGroupInfos = optionGroupInfos;
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list yields 0 rows.
        return optionInfos.size() == 0 ? 0 : optionInfos.size();
    }

    @Override
    public OptionGroupInfo getItem(int position) {
        return optionInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflates with the static BaseActivity.context and no parent.
            convertView = View.inflate(BaseActivity.context, R.layout.item_combination, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OptionGroupInfo optionGroupInfo = getItem(position);
        // Visibility is set on every bind because a reused row may come from another layout state;
        // in this list the price is always hidden and the checkbox always shown.
        viewHolder.tvPrice.setVisibility(View.GONE);
        viewHolder.ivCheckbox.setVisibility(View.VISIBLE);
        // The icon is computed from the selected list on each bind so that a recycled row does not
        // keep the previous group's check state.
        if (matchingKeyid(optionGroupInfo)) {
            viewHolder.ivCheckbox.setBackgroundResource(R.drawable.check1_over);
        } else {
            viewHolder.ivCheckbox.setBackgroundResource(R.drawable.check1_normal);
        }
        viewHolder.tvCombinationType.setText(optionGroupInfo.getGroupName());
        List<String> optNamelist = new ArrayList<>();
        for (ProduceOptionInfo produceOptionInfo : optionGroupInfo.getOptionProductInfo()) {
            optNamelist.add(produceOptionInfo.getOptName());
        }
        // A new grid adapter is built on every bind from this group's option names.
        CombinationOptionAdapter combinationOptionAdapter = new CombinationOptionAdapter(optNamelist);//标签套用这个adapter
        viewHolder.gridviewCombination.setAdapter(combinationOptionAdapter);
        // The listener is replaced on each bind, so it always refers to the group now shown in
        // this row.
        viewHolder.ivCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (matchingKeyid(optionGroupInfo)) {
                    removeKeyid(optionGroupInfo);
                    viewHolder.ivCheckbox.setBackgroundResource(R.drawable.check1_normal);
                } else {
                    viewHolder.ivCheckbox.setBackgroundResource(R.drawable.check1_over);
                    addKeyid(optionGroupInfo);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_combinationType)
        TextView tvCombinationType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.gridview_combination)
        GridView gridviewCombination;
        @BindView(R.id.iv_checkbox)
        ImageView ivCheckbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Removes only the first entry whose keyid matches; the break ends the for-each right after
     * the removal, so iteration does not continue over a list that was just changed.
     */
    protected void removeKeyid(OptionGroupInfo optionGroupInfo) {
        for (OptionGroupInfo item : optionGroupInfos) {
            // The argument's keyid must be non-null, because equals is called on it.
            if (optionGroupInfo.getKeyid().equals(item.getKeyid())) {
                optionGroupInfos.remove(item);
                break;
            }
        }
    }

    protected void addKeyid(OptionGroupInfo optionGroupInfo) {
        // Guards against duplicates: adding a group whose keyid is already selected does nothing.
        if (!matchingKeyid(optionGroupInfo)) optionGroupInfos.add(optionGroupInfo);
    }

    //判断是否存在
    protected boolean matchingKeyid(OptionGroupInfo optionGroupInfo) {
        // A linear scan run once per row bind and once per tap.
        for (OptionGroupInfo item : optionGroupInfos) {
            if (optionGroupInfo.getKeyid().equals(item.getKeyid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live selection list itself.
     */
    public List<OptionGroupInfo> getSelectOptionGroupInfo() {
        return optionGroupInfos;
    }
}
