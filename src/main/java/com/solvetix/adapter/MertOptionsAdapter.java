/*
 * Shows merchant options with code, name, price, publish state and image, and adds a check icon to
 * each row in edit mode. Checked items are tracked by object in checkedItems. Icon clicks and
 * setAllChecked report the count to the hosting MertOptionsActivity, and getCheckedItemsKeyIds and
 * deleteCheckedItems act on that set. doItemUp and doItemDown reorder by swapping neighbours in
 * the shared list. Call setEditStatus before a redraw, because getView clears the checked set
 * whenever it draws a row outside edit mode.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.MertOptionsActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.MertOptionInfo;

import java.util.ArrayList;
import java.util.List;

public class MertOptionsAdapter extends BaseAdapter {
    private List<MertOptionInfo> mListData = new ArrayList<MertOptionInfo>();

    /**
     * Scratch reference that getView and the move methods overwrite; it carries nothing between
     * calls.
     */
    private MertOptionInfo info;

    private Context mContext;
    private boolean editStatus;//是否为编辑状态
    // 当前控件的选中状态
    private List<MertOptionInfo> checkedItems = new ArrayList<MertOptionInfo>();

    /**
     * Leaves the list empty and mContext null, so the adapter reports no rows.
     */
    public MertOptionsAdapter() {

    }

    /**
     * The list is kept by reference, so reordering and deletes here change the caller's list too.
     * Checkbox clicks and setAllChecked cast mContext to MertOptionsActivity.
     */
    public MertOptionsAdapter(List<MertOptionInfo> mListData, Context mContext) {
        this.mListData = mListData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int i) {
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final ViewHolder viewHolder = new ViewHolder();
        // A new row is inflated on every call and convertView is ignored, so the tag set below is
        // never read back here.
        convertView = View.inflate(mContext, R.layout.item_mertoptions, null);

        viewHolder.tv_productName = (TextView) convertView.findViewById(R.id.tv_productName);
        viewHolder.productCode = (TextView) convertView.findViewById(R.id.productCode);
        viewHolder.tv_publishState = (TextView) convertView.findViewById(R.id.tv_publishState);
        viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_money);
        viewHolder.iv_productCardImage = (ImageView) convertView.findViewById(R.id.iv_productCardImage);
        viewHolder.icbx_status = (ImageView) convertView.findViewById(R.id.cbx_status);

        convertView.setTag(viewHolder);

        info = mListData.get(position);
        viewHolder.productCode.setText(info.getOptCode());
        viewHolder.tv_productName.setText(info.getOptName());
        viewHolder.tv_price.setText(info.getPriceValue());
        viewHolder.tv_publishState.setText(info.isOptStatus() == true ? mContext.getString(R.string.publish) : mContext.getString(R.string.notpublish));
        // The colour comes from comparing the shown text with the two resource strings: published
        // text turns green (#66cc66) and unpublished text turns gray.
        if (viewHolder.tv_publishState.getText().toString().equals(mContext.getString(R.string.publish))) {
            viewHolder.tv_publishState.setTextColor(Color.parseColor("#66cc66"));
        } else if (viewHolder.tv_publishState.getText().toString().equals(BaseActivity.context.getString(R.string.notpublish))) {
            viewHolder.tv_publishState.setTextColor(Color.GRAY);
        }

        // The image loads only when the option has a non-empty URL; otherwise the freshly inflated
        // view keeps what the layout gives it.
        if (!ValidateUtil.validateEmpty(info.getOptUrl())) {
            CommonApplication.getInstance().getImageLoader()
                    .displayImage(info.getOptUrl(), viewHolder.iv_productCardImage, ImageOptionsUtil.getDefaultImageOptions());
        }
        viewHolder.tv_productName.setText(info.getOptName());

        if (editStatus) {
            viewHolder.icbx_status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icbx_status.setVisibility(View.GONE);
            // Outside edit mode, drawing any row drops every selection, so selections never
            // survive leaving edit mode and coming back.
            checkedItems.clear();
        }
        //根据选中列表设置勾选图标
        if (checkedItems.indexOf(mListData.get(position)) != -1) {
            viewHolder.icbx_status.setImageResource(R.drawable.check1_over);
        } else {
            viewHolder.icbx_status.setImageResource(R.drawable.check1_normal);
        }

        // The listener captures position, so it acts on whatever item sits there; after a reorder,
        // notifyDataSetChanged redraws the rows and rebinds the listeners.
        viewHolder.icbx_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles membership. For example, with two items checked, clicking a checked row
                // unchecks it and reports 1.
                if (checkedItems.indexOf(mListData.get(position)) != -1) {
                    viewHolder.icbx_status.setImageResource(R.drawable.check1_normal);
                    checkedItems.remove(mListData.get(position));
                } else {
                    viewHolder.icbx_status.setImageResource(R.drawable.check1_over);
                    checkedItems.add(mListData.get(position));

                }

                // The cast needs the context to be a MertOptionsActivity; setDeleteVal runs before
                // the count is updated.
                if (mContext != null) {
                    MertOptionsActivity activity = ((MertOptionsActivity) mContext);
                    activity.setDeleteVal();
                    activity.setDeleteCountVal(checkedItems.size());
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tv_productName;
        TextView productCode;
        TextView tv_publishState;
        TextView tv_price;
        ImageView iv_productCardImage;
        ImageView icbx_status;
    }


    /**
     * 与上一行交换位置
     *
     * @param position 当前行
     */
    public void doItemUp(int position) {
        //交换到正确的位置
        MertOptionInfo previous = mListData.get(position - 1);
        // Needs position of at least 1 and below the size; at position 2, the items at indices 1
        // and 2 trade places.
        info = mListData.get(position);
        mListData.set(position - 1, info);
        mListData.set(position, previous);

        notifyDataSetChanged();
    }

    public void doItemDown(int position) {
        //交换到正确的位置
        MertOptionInfo next = mListData.get(position + 1);
        // Needs position below size minus 1; at position 0 of three items, items 0 and 1 swap and
        // item 2 stays put.
        info = mListData.get(position);
        mListData.set(position + 1, info);
        mListData.set(position, next);
        notifyDataSetChanged();
    }

    /**
     * Selecting all copies every list item into checkedItems; either way the activity gets the new
     * count and the rows redraw. Outside edit mode that redraw clears the selection again.
     */
    public void setAllChecked(boolean allChecked) {
        if (allChecked) {
            checkedItems.clear();
            for (MertOptionInfo item : mListData) {
                checkedItems.add(item);

            }
        } else {
            checkedItems.clear();
        }
        if (mContext != null) {
            ((MertOptionsActivity) mContext).setDeleteCountVal(checkedItems.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns keyids in the order they were checked, so checking C and then A gives C's keyid
     * first; an empty selection gives an empty array.
     */
    public String[] getCheckedItemsKeyIds() {
        List<String> keyids = new ArrayList<String>();
        for (MertOptionInfo item : checkedItems) {
            keyids.add(item.getKeyid());
        }
        return keyids.toArray(new String[keyids.size()]);
    }

    /**
     * Removes each checked item from the shared list by equals and then empties the selection; the
     * activity's count is not updated here.
     */
    public void deleteCheckedItems() {
        for (MertOptionInfo item : checkedItems) {
            mListData.remove(item);
        }
        checkedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes by index only and leaves checkedItems as it is.
     */
    public void deleteItem(int position) {
        mListData.remove(position);
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    /**
     * Only stores the flag; rows change at the next notifyDataSetChanged.
     */
    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }


}
