/*
 * Lists orders for a report. Each GetPoResult row shows a source logo, order code, amount, date, a
 * payment description coloured by payment status, a queue number, order status and an order-way
 * label. getView reuses convertView and keeps the ViewHolder in its tag, so each row's views are
 * looked up once. setListData swaps the whole list and triggers a redraw. Every view is set on
 * each call, including a cleared logo or empty order-way text for unknown codes, so recycled rows
 * carry nothing over.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.result.GetPoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 订单报表的item
 */

public class OrderReportDataAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument, so a null list makes getCount throw
     * NullPointerException.
     */
    private List<GetPoResult> mlist = new ArrayList<>();

    public OrderReportDataAdapter(List<GetPoResult> mlist) {
        this.mlist = mlist;
    }

    /**
     * 更新数据
     *
     * @param listData
     */
    public void setListData(List<GetPoResult> listData) {
        // The new list is used by reference, and notifyDataSetChanged makes the attached list view
        // call getCount and getView again.
        this.mlist = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both branches return the size, so this equals mlist.size(), and an empty list yields
        // zero rows.
        return mlist.size() == 0 ? 0 : mlist.size();
    }

    @Override
    public GetPoResult getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with the static BaseActivity.context and no parent. The holder
            // binds its fields once and then rides on the tag for reuse.
            convertView = View.inflate(BaseActivity.context, R.layout.item_orderreportdata, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem indexes the list directly, so a position outside it throws
        // IndexOutOfBoundsException.
        GetPoResult jData = getItem(position);
        // Switching on a null order source throws NullPointerException. A code not listed here,
        // e.g. "7", clears the background.
        switch (jData.getOrderSource()) {
            case "0"://yo+
                holder.ivImage.setBackgroundResource(R.drawable.logo_240_yojia);
                break;
            case "1"://微信
                holder.ivImage.setBackgroundResource(R.drawable.logo_240_weixin);
                break;
            case "2"://积分商城
                holder.ivImage.setBackgroundResource(R.drawable.logo_240_yopoint);
                break;
            case "3"://店小二
                holder.ivImage.setBackgroundResource(R.drawable.yoshop_assistant);
                break;
            case "4"://yo+bot
                holder.ivImage.setBackgroundResource(R.drawable.logo_240_yobot);
                break;
            case "5"://POS
                holder.ivImage.setBackgroundResource(R.drawable.logo_240_yopos);
                break;
            case "6"://pad
                holder.ivImage.setBackgroundResource(R.drawable.logo_240_yopad);
                break;
            case "9"://称重
                holder.ivImage.setBackgroundResource(R.drawable.icon_scale);
                break;
            case "10"://smartpay
                holder.ivImage.setBackgroundResource(R.drawable.pay_simple);
                break;
            case "11"://中银定额支付(静态码)
                holder.ivImage.setBackgroundResource(R.drawable.pay_boc_240);
                break;
            default:
                // Resource id 0 removes the background, so a recycled row drops the previous
                // order's logo.
                holder.ivImage.setBackgroundResource(0);
                break;
        }
        // Payment status "1" colours the payment text green, "8" or "2" grey, and any other value,
        // null included, orange. Comparing against the literal keeps a null status from throwing.
        if ("1".equals(jData.getPayStatus())) {
            holder.tvPayDsyType.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        } else if ("8".equals(jData.getPayStatus()) || "2".equals(jData.getPayStatus())) {
            holder.tvPayDsyType.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
        } else {
            holder.tvPayDsyType.setTextColor(BaseActivity.context.getResources().getColor(R.color.font_color_orange));
        }
        //orderCode
        holder.tvCode.setText(jData.getPoCode());
        //价格
        holder.tvPrice.setText("$" + jData.getPoAmt());

        //时间
        holder.tvTime.setText(jData.getOrderDate());
        //支付状态
        holder.tvPayDsyType.setText(jData.getPayDesc());

        //设置排队号
        holder.tvCallNo.setText(jData.getCallNo());

        //设置订单状态
        holder.tvOrderStatus.setText(jData.getOrderStatus());

        //设置用餐和取餐方式（0在店吃，1外送，2自取，3打包，as OrderWayEnum）
        if ("0".equals(jData.getOrderWay())) {
            // OrderWay codes "0" to "3" map to string resources. Any other value, null included,
            // clears the text.
            holder.tvOrderWay.setText(BaseActivity.context.getResources().getString(R.string.at_shop));
        } else if ("1".equals(jData.getOrderWay())) {
            holder.tvOrderWay.setText(BaseActivity.context.getResources().getString(R.string.takeaway));
        } else if ("2".equals(jData.getOrderWay())) {
            holder.tvOrderWay.setText(BaseActivity.context.getResources().getString(R.string.takeaway_pickup));
        } else if ("3".equals(jData.getOrderWay())) {
            holder.tvOrderWay.setText(BaseActivity.context.getResources().getString(R.string.shopcart_pack));
        } else {
            holder.tvOrderWay.setText("");
        }
        return convertView;
    }

    /**
     * Holds the eight row views. ButterKnife.bind fills them from the row through the matching
     * ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_pay_dsy_type)
        TextView tvPayDsyType;
        @BindView(R.id.tv_callNo)
        TextView tvCallNo;
        @BindView(R.id.tv_orderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tv_orderWay)
        TextView tvOrderWay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
