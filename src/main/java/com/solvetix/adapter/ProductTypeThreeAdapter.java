/*
 * Shows the third level of a product-group tree as checkbox rows, each titled with the group name
 * of its item's parent ProductGroupInfo. Check state is read from each item's flag when a row is
 * bound. User toggles are not written back here; they are reported through
 * OnThirdTreeCheckboxChooseListener with the row position. clearAllItemCheckboxStatue resets the
 * flag on every item and on two child levels below it.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.util.List;

public class ProductTypeThreeAdapter extends BaseAdapter {

    /**
     * Held by reference, so flag changes made elsewhere on these items show when rows are next
     * bound.
     */
    private List<ProductGroupChildInfo> firstlist;

    /**
     * Set directly or through setChooseListener; when it is null, toggles are not reported.
     */
    public OnThirdTreeCheckboxChooseListener chooseListener;

    private boolean isScreen = false;

    private String prodTypeNeame;

    private ProductGroupInfo productGroupInfo;

    public ProductTypeThreeAdapter(List<ProductGroupChildInfo> mList) {
        firstlist = mList;
    }

    @Override
    public int getCount() {
        return firstlist.size();
    }

    @Override
    public Object getItem(int position) {
        return firstlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views are cached in a holder kept as the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(BaseActivity.context).inflate(R.layout.item_produce_type_three, null);
            holder.item_checkbox = convertView.findViewById(R.id.item_checkbox);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductGroupChildInfo firstinfo = firstlist.get(position);
        ProductGroupInfo groupinfo = firstinfo.getParentProductGroupInfo();
        holder.tv_title.setText(groupinfo.getGrpName());
        // setChecked runs while the listener from this view's previous bind is still attached; the
        // isPressed check below keeps such code-driven changes from being reported.
        if (firstinfo.getCheckboxStatue()) {
            holder.item_checkbox.setChecked(true);
        } else {
            holder.item_checkbox.setChecked(false);
        }
        holder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user touch, and position is the value captured for
                // this bind.
                if (buttonView.isPressed() && chooseListener != null) {
                    chooseListener.onThirdTreeChoose(position, isChecked);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        // 复选框
        CheckBox item_checkbox;
        TextView tv_title;
    }

    /**
     * Resets flags at three depths: each list item, its children, and their children. A null child
     * list at any depth would throw, and visible checkboxes keep their state until rows are bound
     * again.
     */
    public void clearAllItemCheckboxStatue() {
        for (int i = 0; i < firstlist.size(); i++) {
            firstlist.get(i).setCheckboxStatue(false);
            List<ProductGroupChildInfo> second = firstlist.get(i).getListChildGroupInfo();
            for (int j = 0; j < second.size(); j++) {
                second.get(j).setCheckboxStatue(false);
                // Fetches the same list as second.get(j).getListChildGroupInfo().
                List<ProductGroupChildInfo> third = firstlist.get(i).getListChildGroupInfo().get(j).getListChildGroupInfo();
                for (int k = 0; k < third.size(); k++) {
                    third.get(k).setCheckboxStatue(false);
                }
            }
        }
    }

    public void setChooseListener(OnThirdTreeCheckboxChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Implemented by ProductTypeTwoAdapter to forward the nested position together with its own
     * row position.
     */
    public interface OnThirdTreeCheckboxChooseListener {
        void onThirdTreeChoose(int position, boolean isChecked);
    }

}
