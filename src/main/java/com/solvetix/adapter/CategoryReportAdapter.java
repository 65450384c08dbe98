/*
 * Shows product-group sales report rows in a ListView: the group name, and the sold quantity and
 * amount both formatted to two decimals. A tap opens CategoryDetailActivity with the row's report
 * object. The ViewHolder records each text view's original colours, so a row tinted green can be
 * restored when it is recycled.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.CategoryDetailActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.ProdGrpCashRptInfo;

import java.util.ArrayList;
import java.util.List;

/*商品报表分类适配器*/
public class CategoryReportAdapter extends BaseAdapter {

    /**
     * The empty default list is replaced by the constructor argument, which the adapter then reads
     * directly.
     */
    private List<ProdGrpCashRptInfo> mLists = new ArrayList<>();

    public CategoryReportAdapter(List<ProdGrpCashRptInfo> mLists) {
        this.mLists = mLists;
    }

    @Override
    public int getCount() {
        return mLists.size() == 0 ? 0 : mLists.size();
    }

    @Override
    public ProdGrpCashRptInfo getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(BaseActivity.context, R.layout.item_categoryreport, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final ProdGrpCashRptInfo rptInfo = getItem(position);
        // Only a first row whose group name equals the report_other string is drawn green.
        // getProdGroupName must not return null here, or equals throws.
        if (position==0&&rptInfo.getProdGroupName().equals(BaseActivity.context.getString(R.string.report_other))){
            viewHolder.tvProdName.setTextColor(BaseActivity.context.getResources().getColor(R.color.title_green));
            viewHolder.tvAmount.setTextColor(BaseActivity.context.getResources().getColor(R.color.title_green));
            viewHolder.tvSale.setTextColor(BaseActivity.context.getResources().getColor(R.color.title_green));

        } else {
            // Restores the layout's original colour lists, so a recycled row that was green at
            // position 0 does not keep that colour at another position.
            viewHolder.tvProdName.setTextColor(viewHolder.prodNameColors);
            viewHolder.tvAmount.setTextColor(viewHolder.amountColors);
            viewHolder.tvSale.setTextColor(viewHolder.saleColors);
        }
        viewHolder.tvProdName.setText(rptInfo.getProdGroupName());
        viewHolder.tvAmount.setText(NumberUtil.doubleTwoDecimalFormat(rptInfo.getProdAmt()));
        rptInfo.getSaleProdQty();
        viewHolder.tvSale.setText(NumberUtil.doubleTwoDecimalFormat(rptInfo.getSaleProdQty()));
        // Passes the whole report object under the "ProdGrpCashRptInfo" key for the detail screen.
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent=new Intent(BaseActivity.context,CategoryDetailActivity.class);
                intent.putExtra("ProdGrpCashRptInfo",rptInfo);
                BaseActivity.context.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        ColorStateList prodNameColors;
        ColorStateList saleColors;
        ColorStateList amountColors;
        /**
         * Binds the fields first, then records their default ColorStateLists for getView to
         * restore.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            prodNameColors = tvProdName.getTextColors();
            saleColors = tvSale.getTextColors();
            amountColors = tvAmount.getTextColors();
        }
    }
}
