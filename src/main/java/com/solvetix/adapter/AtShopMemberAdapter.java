/*
 * Feeds a ListView with people in the shop, showing an avatar, a name and a table number per row.
 * getView reuses recycled row views through a GoodsViewHolder kept in the view tag, then fills it
 * from the PersonInfo at that position. Tapping a row opens MemberTransactionDetailsActivity with
 * that person and the hadChat flag passed along.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.MemberTransactionDetailsActivity;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.PersonInfo;

import java.util.List;

public class AtShopMemberAdapter extends BaseAdapter {
    private List<PersonInfo> data;
    private boolean hadChat;//判断是否开通聊天功能

    public AtShopMemberAdapter(List<PersonInfo> data, boolean hadChat) {
        this.data = data;
        this.hadChat = hadChat;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PersonInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        final PersonInfo bean = getItem(position);
        // A fresh row is inflated only when no recycled view is offered; its child views are
        // looked up once and cached in the tag, so later calls skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_atshop_member, null);
            holder = new GoodsViewHolder();
            holder.personIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.personName = (TextView) convertView.findViewById(R.id.tv_personname);
            holder.talbeNo = (TextView) convertView.findViewById(R.id.tv_tableno);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        //人名
        holder.personName.setText("".equals(bean.getPersonName()) ? BaseActivity.context.getText(R.string.noName) : bean.getPersonName());
        // A table number equal to the empty string clears the text, which matters because a
        // recycled row may still show the previous member's table. Otherwise the table_no string
        // is set and ": " plus the number is appended.
        if (!"".equals(bean.getTableNo())) {//判断是否有桌号
            holder.talbeNo.setText(R.string.table_no);
            holder.talbeNo.append(": " + bean.getTableNo());
        } else {
            holder.talbeNo.setText("");
        }
        CommonApplication.getInstance().getImageLoader().displayImage(bean.getPersonIcon(), holder.personIcon, ImageOptionsUtil.getUserLogoImageOptions());

        // The listener is replaced on every getView so that the captured bean always matches the
        // row this recycled view now shows.
        convertView.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(BaseActivity.context, MemberTransactionDetailsActivity.class);
                intent.putExtra("PersonInfo", bean);
                intent.putExtra("hadChat", hadChat);
                BaseActivity.context.startActivity(intent);
            }
        });

        return convertView;
    }

    private class GoodsViewHolder {
        public ImageView personIcon;
        public TextView personName;
        public TextView talbeNo;
    }
}
