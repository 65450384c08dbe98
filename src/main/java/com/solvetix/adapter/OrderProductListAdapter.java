/*
 * Shows the products of one order in a list, one row per YoShopProduceInfo with name, quantity,
 * line total, option names, option amount and an optional discount line. Rows are recycled through
 * convertView, with the ViewHolder kept as the view's tag so views are looked up only when a row
 * is first inflated. Every field is rewritten on each call, so a recycled row never keeps another
 * product's values.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderProductListAdapter extends BaseAdapter {

    private List<YoShopProduceInfo> mlist = new ArrayList<>();

    public OrderProductListAdapter(List<YoShopProduceInfo> mlist) {
        // Stores the caller's list itself, replacing the initial empty ArrayList, so a null
        // argument makes getCount throw NullPointerException.
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public YoShopProduceInfo getItem(int position) {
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
            convertView = View.inflate(BaseActivity.context, R.layout.item_order_productlist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YoShopProduceInfo item = getItem(position);
        //设置商品名称
        holder.tvProductName.setText(item.getProdName());
        //设置商品数量
        if(item.getIsScale() == 1 || item.getIsScale() == 2){
            holder.tvCartNum.setText("x" + item.getProdQtyDesc());
        }else {
            holder.tvCartNum.setText("x" + item.getProdQtyD());
        }

        //设置商品总金额
        double productTotal = item.getProdQtyD() * item.getProdPriceD();
        holder.tvProdPrice.setText("$" + YpNumberUtil.decimalFormat_2(productTotal));
        //设置商品属性
        holder.tvOptionName.setText(item.getProdOptNames());

        //设置商品属性价格
        holder.tvOptAmt.setText("$" + item.getOdMchAmt());

        // The discount row is hidden when the string is empty or parses to zero, such as "0.00". A
        // non-numeric string makes Double.parseDouble throw NumberFormatException. Visibility is
        // set in every branch so a recycled row does not keep the previous product's discount.
        if(ValidateUtil.validateEmpty(item.getProdDisAmt())){
            holder.rlProdDiscAmt.setVisibility(View.GONE);
        }else{
            if(0D == (Double.parseDouble(item.getProdDisAmt()))){
                holder.rlProdDiscAmt.setVisibility(View.GONE);
            }else {
                holder.tvProdDiscAmt.setText("-$" + item.getProdDisAmt());
                holder.rlProdDiscAmt.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_cartNum)
        TextView tvCartNum;
        @BindView(R.id.tv_prodPrice)
        TextView tvProdPrice;
        @BindView(R.id.tv_option_name)
        TextView tvOptionName;
        @BindView(R.id.tv_optAmt)
        TextView tvOptAmt;
        @BindView(R.id.tv_prod_discAmt)
        TextView tvProdDiscAmt;
        @BindView(R.id.rl_prod_discAmt)
        RelativeLayout rlProdDiscAmt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
