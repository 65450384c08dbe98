/*
 * Lists member cards with an image and a name, and outlines the card whose keyid matches the
 * selected id. Each getView call inflates a fresh row instead of reusing convertView, so no row
 * can carry an old highlight over. doSelectedItem moves the highlight by storing the new id and
 * redrawing the rows.
 */
package com.solvetix.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.wsbean.info.YoPointCardInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberRenewalAdapter extends BaseAdapter {
    /**
     * Public, and replaced by the constructor's list, so callers may change it directly; the
     * initial empty list is discarded on construction.
     */
    public List<YoPointCardInfo> memberCardDatas = new ArrayList<YoPointCardInfo>();

    /**
     * Holds a keyid; a null or unmatched value leaves every row without the outline.
     */
    private String selectedItemId;

    public MemberRenewalAdapter(List<YoPointCardInfo> memberCardDatas, String selectedItemId) {
        this.memberCardDatas = memberCardDatas;
        this.selectedItemId = selectedItemId;
    }


    @Override
    public int getCount() {
        return memberCardDatas.size();
    }

    @Override
    public YoPointCardInfo getItem(int position) {
        return memberCardDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YoPointCardInfo item = getItem(position);
        MemberCardViewHolder holder = new MemberCardViewHolder();
        convertView = View.inflate(BaseActivity.context, R.layout.item_memberrenewal, null);
        holder.icon = (ImageView) convertView.findViewById(R.id.iv_memberCard);
        holder.memberIntroduce = (TextView) convertView.findViewById(R.id.tv_memberIntroduce);
        holder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
        String url = item.getCardImgUrl();
        CommonApplication.getInstance().getImageLoader().displayImage(url, holder.icon, ImageOptionsUtil.getNoLoadingImageOptions());
        holder.memberIntroduce.setText(item.getCardName());
        // equals is called on the item's keyid, so every card needs a non-null keyid; for example,
        // keyid "7" with selectedItemId "7" gets the select_membercard background and every other
        // row gets a transparent one.
        if (item.getKeyid().equals(selectedItemId)) {
            holder.ll_container.setBackgroundResource(R.drawable.select_membercard);
        } else {
            holder.ll_container.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }

    public void doSelectedItem(String keyid) {
        selectedItemId = keyid;
        // Redraws the visible rows so the old outline goes and the new one appears in the same
        // pass.
        notifyDataSetChanged();
    }

    private class MemberCardViewHolder {
        private ImageView icon;
        private TextView memberIntroduce;
        private LinearLayout ll_container;
    }


}
