/*
 * Lists booths, with each row showing a logo and the booth name. Rows are inflated once and reuse
 * a ViewHolder kept in the view's tag, whose views ButterKnife binds. The application's shared
 * image loader loads the logo from its URL, or the nopic drawable is shown when the URL is empty.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.wsbean.info.BoothInfo;

import java.util.ArrayList;
import java.util.List;

public class ItemBoothsAdapter extends BaseAdapter{

    /**
     * The initial empty list is replaced by the constructor's argument, which is kept by reference
     * rather than copied.
     */
    private List<BoothInfo> mList = new ArrayList<>();

    public ItemBoothsAdapter(List<BoothInfo> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Both branches return the list's size.
        if (mList.size()==0){
            return 0;
        }else {
            return mList.size();
        }

    }

    @Override
    public BoothInfo getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BoothInfo boothInfo = getItem(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_booths_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getLogoUrl must not return null, because equals is called on it directly.
        if (!boothInfo.getLogoUrl().equals("")){
            CommonApplication.getInstance().getImageLoader().displayImage(boothInfo.getLogoUrl(),viewHolder.ivStallLogo, ImageOptionsUtil.getDefaultImageOptions());
        } else {
            // Drops any load still pending for the row's previous item and restores the
            // layout's placeholder.
            CommonApplication.getInstance().getImageLoader().cancelDisplayTask(viewHolder.ivStallLogo);
            viewHolder.ivStallLogo.setImageResource(R.drawable.nopic);
        }
        // Set on every bind, so a recycled row always shows the current booth's name.
        viewHolder.tvPosition.setText(boothInfo.getBoothName());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_stallLogo)
        ImageView ivStallLogo;
        @BindView(R.id.tv_position)
        TextView tvPosition;

        /**
         * ButterKnife.bind fills both fields from the row view and throws if either id is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
