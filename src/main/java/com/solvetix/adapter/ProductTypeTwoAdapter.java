/*
 * Shows the second level of a product-group tree. Each row has a title, an expand arrow, a
 * checkbox and an embedded list backed by a fresh ProductTypeThreeAdapter over the item's
 * children. Tapping a row flips the item's collapse flag and shows or hides that nested list.
 * Checkbox toggles on the row go to SelectProducTypeTwoListener with the row position. Toggles in
 * the nested list go to SelectProducTypeThreeListener with this row's position and the nested
 * position. Check flags are only read here, never set.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.view.ListViewForScrollView;
import com.solvetix.wsbean.info.ProductGroupChildInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;

import java.util.List;

public class ProductTypeTwoAdapter extends BaseAdapter {

    /**
     * Held by reference; each item needs a non-null parent group info, because getView reads its
     * name.
     */
    private List<ProductGroupChildInfo> firstlist;

    private OnProductTypeTwoListener productTypeTwoListener;

    private SelectProducTypeTwoListener selectProducTypeTwoListener;

    private SelectProducTypeThreeListener selectProducTypeThreeListener;

    private boolean isScreen = false;

    public ProductTypeTwoAdapter(List<ProductGroupChildInfo> mList) {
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
        final ViewHolder viewHolder;
        // A new row is inflated and its views are cached in a holder stored as the tag; a recycled
        // row reads the holder back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(BaseActivity.context).inflate(R.layout.item_produce_type_two, null);
            viewHolder.iv_icon = convertView.findViewById(R.id.iv_icon);
            viewHolder.item_checkbox = convertView.findViewById(R.id.item_checkbox);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.expandable_listview = convertView.findViewById(R.id.expandable_listview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ProductGroupChildInfo firstinfo = firstlist.get(position);
        ProductGroupInfo groupinfo = firstinfo.getParentProductGroupInfo();
        viewHolder.tv_title.setText(groupinfo.getGrpName());
        // The arrow shows only when the item has at least one child; a null or empty child list
        // hides it.
        if (firstinfo.getListChildGroupInfo() != null && firstinfo.getListChildGroupInfo().size() > 0) {
            // isCollapse() true is the expanded state here: open arrow and visible nested list.
            if (firstinfo.isCollapse()) {
                viewHolder.iv_icon.setBackgroundResource(R.drawable.frame_open);
            } else {
                viewHolder.iv_icon.setBackgroundResource(R.drawable.frame_shrink);
            }
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_icon.setVisibility(View.GONE);
        }
        // The checkbox is set while the listener from this view's previous bind is still attached;
        // the isPressed check below filters out such code-driven changes.
        if (firstinfo.getCheckboxStatue()) {
            viewHolder.item_checkbox.setChecked(true);
        } else {
            viewHolder.item_checkbox.setChecked(false);
        }
        if (firstinfo.isCollapse()) {
            viewHolder.expandable_listview.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expandable_listview.setVisibility(View.GONE);
        }
        // A new nested adapter is built on every bind, even for a recycled row, so the nested list
        // always shows this item's children. It shares the same child list objects, so flags set
        // there are the ones read here.
        ProductTypeThreeAdapter adapter = new ProductTypeThreeAdapter(firstlist.get(position).getListChildGroupInfo());
        viewHolder.expandable_listview.setAdapter(adapter);
        // Adds this row's position to the nested position, e.g. a toggle on nested row 2 under row
        // 0 reports (0, 2, isChecked).
        adapter.setChooseListener(new ProductTypeThreeAdapter.OnThirdTreeCheckboxChooseListener() {
            @Override
            public void onThirdTreeChoose(int thirdPosition, boolean isChecked) {
                if (selectProducTypeThreeListener != null) {
                    selectProducTypeThreeListener.selectProducType(position, thirdPosition, isChecked);
                }
            }
        });
        viewHolder.item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user touches are reported, each with the position captured for this bind.
                if (buttonView.isPressed() && selectProducTypeTwoListener != null) {
                    selectProducTypeTwoListener.selectProducType(position, isChecked);
                }
            }
        });
        // viewHolder and firstinfo are captured per bind, so a recycled row toggles the item it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model flag as well as the view so the state survives recycling; the
                // arrow drawable is updated here as well as in getView.
                if (firstinfo.isCollapse()) {
                    viewHolder.expandable_listview.setVisibility(View.GONE);
                    viewHolder.iv_icon.setBackgroundResource(R.drawable.frame_shrink);
                    firstinfo.setCollapse(false);
                } else {
                    firstinfo.setCollapse(true);
                    viewHolder.expandable_listview.setVisibility(View.VISIBLE);
                    viewHolder.iv_icon.setBackgroundResource(R.drawable.frame_open);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        // 箭头
        ImageView iv_icon;
        // 复选框
        CheckBox item_checkbox;
        TextView tv_title;
        ListViewForScrollView expandable_listview;
    }

    public void setProductTypeTwoListener(OnProductTypeTwoListener productTypeTwoListener) {
        this.productTypeTwoListener = productTypeTwoListener;
    }

    /**
     * Replaces any earlier listener; null stops row checkbox reports.
     */
    public void setSelectProducTypeTwoListener(SelectProducTypeTwoListener selectProducTypeTwoListener) {
        this.selectProducTypeTwoListener = selectProducTypeTwoListener;
    }

    /**
     * Replaces any earlier listener; null stops nested checkbox reports.
     */
    public void setSelectProducTypeThreeListener(SelectProducTypeThreeListener selectProducTypeThreeListener) {
        this.selectProducTypeThreeListener = selectProducTypeThreeListener;
    }

    public void setScreen(boolean screen) {
        isScreen = screen;
    }

    public interface OnProductTypeTwoListener {
        void onTypeTwoChoose(int position, boolean isChecked);
    }

    public interface SelectProducTypeTwoListener {
        void selectProducType(int position, boolean isChecked);
    }

    public interface SelectProducTypeThreeListener {
        /**
         * firstPosition is the row in this adapter; secondPosition is the row in that row's nested
         * list.
         */
        void selectProducType(int firstPosition, int secondPosition, boolean isChecked);
    }

}
