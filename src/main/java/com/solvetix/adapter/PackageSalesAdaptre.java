/*
 * Backs a ListView of ProdDateCashRptInfo rows, each showing a package name and price, a name and
 * amount, and a product name, amount and quantity. getView inflates a row only when no view is
 * offered for reuse, and keeps a ViewHolder in the view's tag so recycled rows skip the view
 * lookups. The list is set only through the constructor; with the no-argument constructor getCount
 * reports zero rows.
 */
package com.solvetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.ProdDateCashRptInfo;

import java.util.List;

public class PackageSalesAdaptre extends BaseAdapter {

    private List<ProdDateCashRptInfo> prodDateCashRpts;

    public PackageSalesAdaptre() {
    }

    public PackageSalesAdaptre(List<ProdDateCashRptInfo> prodDateCashRpts) {
        this.prodDateCashRpts = prodDateCashRpts;
    }

    @Override
    public int getCount() {
        // A null list, as the no-argument constructor leaves it, counts as empty.
        return prodDateCashRpts == null ? 0 : prodDateCashRpts.size();
    }

    @Override
    public Object getItem(int position) {
        return prodDateCashRpts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so the same record gets a different id if it moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, set below when it was first
        // inflated.
        if (convertView == null) {
            // Inflated with no parent, so the row is not attached here; the ListView adds the
            // returned view itself.
            convertView = View.inflate(BaseActivity.context, R.layout.item_package_sales,null );
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProdDateCashRptInfo info = prodDateCashRpts.get(position);
        holder.tvProdPackageName.setText(info.getProdPackageName());
        // Each numeric value is turned into a double with doubleValue and then formatted by
        // YpNumberUtil.decimalFormat_2, so a null value from the info object throws a
        // NullPointerException here.
        holder.tvProdPackagePrice.setText(YpNumberUtil.decimalFormat_2(info.getProdPackagePrice().doubleValue()));//套餐单价
        holder.tvMatchName.setText(info.getMatchName());
        holder.tvMatchAmt.setText(YpNumberUtil.decimalFormat_2(info.getMatchAmt().doubleValue()));
        holder.tvProdName.setText(info.getProdName());
        holder.tvProdAmt.setText(YpNumberUtil.decimalFormat_2(info.getProdAmt().doubleValue()));
        holder.tvSaleProdQty.setText(YpNumberUtil.decimalFormat_2(info.getSaleProdQty().doubleValue()));//数量
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_prodPackageName)
        TextView tvProdPackageName;//套餐名
        @BindView(R.id.tv_prodPackagePrice)
        TextView tvProdPackagePrice;//单价
        @BindView(R.id.tv_matchName)
        TextView tvMatchName;//支付方式
        @BindView(R.id.tv_matchAmt)
        TextView tvMatchAmt;//金额
        @BindView(R.id.tv_prodName)
        TextView tvProdName;//商品名
        @BindView(R.id.tv_prodAmt)
        TextView tvProdAmt;//金额
        @BindView(R.id.tv_saleProdQty)
        TextView tvSaleProdQty;//数量

        ViewHolder(View view){
            // Fills the annotated fields from the given row view through the generated binding
            // class.
            ButterKnife.bind(this,view);
        }
    }
}
