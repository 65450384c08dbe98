/*
 * Shows a checkable list of merchant options and tracks which ones are selected. The constructor
 * pre-selects every entry of options whose keyid also appears in mertOptions. After that, checkbox
 * toggles in getView add to or remove from checkedItems, and setAllChecked replaces the whole
 * selection and redraws. Callers read the result through getCheckedItems.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.wsbean.info.MertOptionInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectMertOptionsAdapter extends BaseAdapter {
    private List<MertOptionInfo> options;
    /**
     * Used only while the constructor builds the initial selection, and then only for its keyids.
     */
    private List<MertOptionInfo> mertOptions;
    /**
     * Selected entries of options. Lookups use List.indexOf and remove, so matching goes by
     * MertOptionInfo.equals.
     */
    private List<MertOptionInfo> checkedItems = new ArrayList<MertOptionInfo>();

    public SelectMertOptionsAdapter(List<MertOptionInfo> options, List<MertOptionInfo> mertOptions) {
        this.options = options;
        this.mertOptions = mertOptions;
        initCheckedItems();
    }

    /**
     * Example: mertOptions with keyids A and C, checked against options A, B and C, leaves
     * checkedItems holding the A and C entries of options, in options order.
     */
    private void initCheckedItems() {
        List<String> keyids = new ArrayList<>();
        for (MertOptionInfo mertOptionInfo : mertOptions) {
            keyids.add(mertOptionInfo.getKeyid());
        }
        for (MertOptionInfo mertOptionInfo : options) {
            if (isMerchantOption(keyids, mertOptionInfo)) {
                checkedItems.add(mertOptionInfo);
            }
        }
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public MertOptionInfo getItem(int i) {
        return options.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call and any recycled view is ignored, so every row gets
        // a new CheckBox with no old listener on it.
        ViewHolder v = new ViewHolder();
        //获取某个位置的数据
        final MertOptionInfo mertOptionInfo = getItem(i);
        //将item.xml传入
        view = View.inflate(BaseActivity.context, R.layout.item_selectmertoptions, null);
        //绑定控件
        v.tv_productName = (TextView) view.findViewById(R.id.tv_productName);
        v.productCode = (TextView) view.findViewById(R.id.productCode);
        v.tv_price = (TextView) view.findViewById(R.id.tv_money);
        v.iv_productCardImage = (ImageView) view.findViewById(R.id.iv_productCardImage);
        v.icbx_status = (CheckBox) view.findViewById(R.id.cbx_status);
        //将对象保存到view中setTag：实现数据的保存
        view.setTag(v);

        // The checked state is applied before the listener below is attached, so showing the saved
        // state does not add to or remove from checkedItems.
        if (isCheckedItem(mertOptionInfo)) {
            v.icbx_status.setChecked(true);
        } else {
            v.icbx_status.setChecked(false);
        }
        //给TextView赋值
        v.productCode.setText(mertOptionInfo.getOptCode());
        v.tv_productName.setText(mertOptionInfo.getOptName());
        v.tv_price.setText(mertOptionInfo.getPriceValue());
        // Only a non-empty URL starts an image load; an empty one leaves whatever image the layout
        // declares.
        if(!mertOptionInfo.getOptUrl().equals("")){
            CommonApplication.getInstance().getImageLoader().displayImage(mertOptionInfo.getOptUrl(),
                    v.iv_productCardImage, ImageOptionsUtil.getDefaultImageOptions());
        }

        v.icbx_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkedItems.add(mertOptionInfo);
                } else {
                    checkedItems.remove(mertOptionInfo);
                }
            }
        });

        return view;
    }

    private boolean isCheckedItem(MertOptionInfo mertOptionInfo) {
        return checkedItems.indexOf(mertOptionInfo) >= 0;
    }

    /**
     * Returns the list the adapter keeps changing, not a copy, so later toggles show up in it.
     */
    public List<MertOptionInfo> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Passing false empties the selection, and true selects every option once.
     * notifyDataSetChanged then rebuilds the rows so their checkboxes match.
     */
    public void setAllChecked(boolean checked) {
        checkedItems.clear();
        if (checked == true) {
            for (MertOptionInfo mertOptionInfo : options) {
                checkedItems.add(mertOptionInfo);
            }
        }
        notifyDataSetChanged();
    }

    private boolean isMerchantOption(List<String> keyids, MertOptionInfo mertOptionInfo) {
        // True when the option's keyid is found among keyids.
        return keyids.indexOf(mertOptionInfo.getKeyid()) < 0 ? false : true;
    }

    //定义ViewHolder
    private class ViewHolder {
        TextView tv_productName;
        TextView productCode;
        TextView tv_price;
        ImageView iv_productCardImage;
        CheckBox icbx_status;
    }
}
