/*
 * Lists option groups, one cell per group. Each cell shows a header of the form "name + X select
 * Y" and an inner grid of the group's option names, built by a fresh CombinationOptionAdapter per
 * bind. The caller's list is held by reference and reordered or shrunk in place by doItemUp,
 * doItemDown and deleteItem. Each of these calls notifyDataSetChanged so the list redraws.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.ProduceOptionInfo;

import java.util.ArrayList;
import java.util.List;

public class OptionClassifiedAdater extends BaseAdapter{
    /**
     * The empty default is replaced by the constructor argument, so the caller's list is the one
     * mutated by the move and delete methods.
     */
    private List<OptionGroupInfo> optionInfos  = new ArrayList<>();
    private OptionGroupInfo info;

    /**
     * Only the first argument is stored.
     */
    public OptionClassifiedAdater(List<OptionGroupInfo> optionInfos, List<MertOptionInfo> mertOptionInfos) {
        this.optionInfos = optionInfos;
    }

    public OptionClassifiedAdater(List<OptionGroupInfo> optionInfos){
        this.optionInfos = optionInfos;
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list yields zero cells.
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
        if(convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_combination, null);
            viewHolder = new ViewHolder(convertView);
            // The inner grid is made non-interactive once, when the cell is inflated, so recycled
            // cells keep that state.
            viewHolder.gridviewCombination.setClickable(false);
            viewHolder.gridviewCombination.setPressed(false);
            viewHolder.gridviewCombination.setEnabled(false);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The price label is hidden on every bind, including recycled cells.
        viewHolder.tvPrice.setVisibility(View.GONE);


        OptionGroupInfo optionGroupInfo = getItem(position);
        // X and Y in the resource string are replaced below: X always by the number of options in
        // the group, Y by how many may be chosen.
        String tvCombinationStr = BaseActivity.context.getString(R.string.XselectY);
        tvCombinationStr = tvCombinationStr.replace("X", optionGroupInfo.getOptionProductInfo().size()+"");

        String trim = optionGroupInfo.getChooseCount().trim();

        // A choose count that is the text "null" means no limit was given, so Y becomes the option
        // total. For example, 4 options and "null" fill both X and Y with 4.
        if ("null".equals(trim)) {
            tvCombinationStr = tvCombinationStr.replace("Y", optionGroupInfo.getOptionProductInfo().size()+"");

        } else if (Integer.parseInt(trim) > 0) {
            tvCombinationStr = tvCombinationStr.replace("Y", optionGroupInfo.getChooseCount());

        } else {
            tvCombinationStr = tvCombinationStr.replace("Y", optionGroupInfo.getOptionProductInfo().size()+"");

        }

        viewHolder.tvCombinationType.setText(optionGroupInfo.getGroupName() + tvCombinationStr);

        // Collects each option's name in order so the inner grid shows them in the group's own
        // order.
        List<String> allProdName = new ArrayList<>();
        for (ProduceOptionInfo info : optionGroupInfo.getOptionProductInfo()) {
            String prodOption = info.getOptName();

            allProdName.add(prodOption);
        }
        CombinationOptionAdapter combinationOptionAdapter = new CombinationOptionAdapter(allProdName);
        viewHolder.gridviewCombination.setAdapter(combinationOptionAdapter);
        return convertView;
    }

    /**
     * Swaps the group with the one above it, so position must be at least 1. For example, with
     * groups [A,B,C], calling doItemUp(2) gives [A,C,B]. The moved group is also left in the info
     * field.
     */
    public void doItemUp(int position) {
        OptionGroupInfo optionInfo = optionInfos.get(position-1);
        info = optionInfos.get(position);
        optionInfos.set(position-1, info);
        optionInfos.set(position, optionInfo);
        notifyDataSetChanged();
    }

    /**
     * Swaps the group with the one below it, so position must be below size minus one.
     */
    public void doItemDown(int position) {
        OptionGroupInfo optionInfo = optionInfos.get(position+1);
        info = optionInfos.get(position);
        optionInfos.set(position+1, info);
        optionInfos.set(position, optionInfo);
        notifyDataSetChanged();
    }
    /**
     * Removes the group in place; an index outside the list throws.
     */
    public void deleteItem(int positon) {
        optionInfos.remove(positon);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.gridview_combination)
        GridView gridviewCombination;
        @BindView(R.id.tv_combinationType)
        TextView tvCombinationType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
