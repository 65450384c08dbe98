/*
 * Feeds a list of per-product sales rows to a ListView. Each row shows the product name, the
 * quantity sold with an optional unit, and the amount formatted to two decimals. Tapping a row
 * opens ProductSalesReportActivity with that row's info as an intent extra. The adapter keeps the
 * caller's list, not a copy, so size and items are read from it on every call.
 */
package com.solvetix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.ui.ProductSalesReportActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.ProdDateCashRptInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductSalesAdapter extends BaseAdapter {
    private List<ProdDateCashRptInfo> mLists = new ArrayList<>();

    public ProductSalesAdapter(List<ProdDateCashRptInfo> lists) {
        mLists = lists;
    }

    @Override
    public int getCount() {
        // Both branches give size(), so the count is just the list size.
        return mLists.size() == 0 ? 0 : mLists.size();
    }

    @Override
    public ProdDateCashRptInfo getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows reuse the category report item layout and its view holder
        CategoryReportAdapter.ViewHolder viewHolder;
        // A new row inflates the layout and stores its holder as the tag; a recycled row reuses
        // the holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_categoryreport, null);
            viewHolder = new CategoryReportAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryReportAdapter.ViewHolder) convertView.getTag();
        }
        final ProdDateCashRptInfo rptInfo = getItem(position);
        viewHolder.tvProdName.setText(rptInfo.getProdName());
        viewHolder.tvAmount.setText(NumberUtil.doubleTwoDecimalFormat(rptInfo.getProdAmt()));
        // With an empty unit only the formatted quantity shows; otherwise the unit is appended
        // with no space, e.g. quantity "3" and unit "kg" give "3kg".
        if (ValidateUtil.validateEmpty(rptInfo.getUnit())) {
            viewHolder.tvSale.setText(rptInfo.getSaleProdQtyFormat());
        } else {
            viewHolder.tvSale.setText(rptInfo.getSaleProdQtyFormat() + rptInfo.getUnit());
        }
        // A new listener is set on every bind, so a recycled row opens the item it currently shows
        // rather than the one it first showed.
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(BaseActivity.context, ProductSalesReportActivity.class);
                // Passing the object as an extra requires ProdDateCashRptInfo to be Serializable
                // or Parcelable.
                intent.putExtra("ProdDateCashRptInfo", rptInfo);
                BaseActivity.context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        /**
         * Fills the three annotated fields through the generated binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
