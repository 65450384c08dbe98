/*
 * Lets the user pick several product groups from allType, with groups whose keyids appear in
 * selfType checked from the start. Each row is inflated fresh and bound through ButterKnife. Its
 * checkbox adds its group to checkedItems or removes it, and getCheckedItems exposes that list to
 * the caller.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeChooseAdapter extends BaseAdapter {
    private List<ProductGroupInfo> allType;
    private Context mContext;
    private List<ProductGroupInfo> selfType;
    /**
     * Holds objects from allType, matched later by equals through indexOf and remove.
     */
    private List<ProductGroupInfo> checkedItems = new ArrayList<>();

    public MultiTypeChooseAdapter(List<ProductGroupInfo> selfType, List<ProductGroupInfo> allType) {
        this.selfType = selfType;
        this.allType = allType;
        this.mContext = BaseActivity.context;
        initCheckedItems();
    }

    /**
     * Matches by keyid, not by object. For example, selfType keyids "2" and "5" against allType
     * keyids "1", "2" and "5" check the second and third groups. allType must not be null when
     * selfType has entries.
     */
    private void initCheckedItems() {
        if (selfType != null && selfType.size() > 0) {
            List<String> strCode = new ArrayList<>();
            for (ProductGroupInfo info : selfType) {
                strCode.add(info.getKeyid());
            }
            for (ProductGroupInfo info : allType) {
                if (isSelfTypes(strCode, info)) {
                    checkedItems.add(info);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Both branches give the size, so an empty list yields 0; allType must not be null.
        return allType.size() == 0 ? 0 : allType.size();
    }

    @Override
    public ProductGroupInfo getItem(int i) {
        return allType.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = View.inflate(BaseActivity.context, R.layout.item_multi_protypechoose, null);
        final ProductGroupInfo productGroupInfo = getItem(i);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText(productGroupInfo.getGrpName());

        if (isCheckedItem(productGroupInfo)) {
            viewHolder.itemCheckbox.setChecked(true);
        } else {
            viewHolder.itemCheckbox.setChecked(false);
        }
        // The listener is attached after setChecked, so setting the starting state adds nothing to
        // checkedItems.
        viewHolder.itemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkedItems.add(productGroupInfo);
                } else {
                    checkedItems.remove(productGroupInfo);
                }
            }
        });

        return view;
    }

    public List<ProductGroupInfo> getCheckedItems(){
        // Returns the live list, not a copy, so a caller's edits change what the adapter treats as
        // checked.
        return checkedItems;
    }

    private boolean isSelfTypes(List<String> strCode, ProductGroupInfo info) {
        // The keyid lookup compares strings with equals through indexOf.
        if (strCode.indexOf(info.getKeyid()) >= 0) {
            return true;
        }
        return false;
    }

    private boolean isCheckedItem(ProductGroupInfo productGroupInfo) {
        if (checkedItems.indexOf(productGroupInfo) >= 0) {
            return true;
        }
        return false;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
