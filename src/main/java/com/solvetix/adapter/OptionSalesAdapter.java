/*
 * Lists option sales report rows, each showing the option name, the quantity sold and the amount.
 * Tapping a row opens OptionDetailReportActivity with that row's data as an extra. Rows reuse the
 * category report item layout and holder.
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
import com.solvetix.ui.OptionDetailReportActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.OptionDateCashRptInfo;

import java.util.ArrayList;
import java.util.List;

public class OptionSalesAdapter extends BaseAdapter{

    /**
     * Stays an empty list when the no-argument constructor is used, so the adapter shows zero rows
     * rather than failing.
     */
    private List<OptionDateCashRptInfo> mLists = new ArrayList<>();

    public OptionSalesAdapter() {

    }

    public OptionSalesAdapter(List<OptionDateCashRptInfo> optionDateCashRptInfos) {
        this.mLists = optionDateCashRptInfos;
    }

    @Override
    public int getCount() {
        return mLists.size() == 0 ? 0 : mLists.size();
    }

    @Override
    public OptionDateCashRptInfo getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell is built from the category report layout and its holder type, which supply the
        // name, sale and amount views set below.
        CategoryReportAdapter.ViewHolder viewHolder;
        if(convertView == null) {
            convertView = View.inflate(BaseActivity.context, R.layout.item_categoryreport, null);
            viewHolder = new CategoryReportAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (CategoryReportAdapter.ViewHolder) convertView.getTag();
        }
        final OptionDateCashRptInfo optionDateCashRptInfo = getItem(position);
        viewHolder.tvProdName.setText(optionDateCashRptInfo.getOptionName());
        // The amount is shown with two decimals, and the quantity is shown as a whole number
        // string.
        viewHolder.tvAmount.setText(NumberUtil.doubleTwoDecimalFormat(optionDateCashRptInfo.getOptAmt()));

        viewHolder.tvSale.setText(NumberUtil.doubleToIntStr(optionDateCashRptInfo.getSaleOptQty()));
        // The click listener is set on every bind, so a recycled cell always opens the row it
        // currently shows.
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(BaseActivity.context,OptionDetailReportActivity.class);
                // The row object goes into the intent under this key, and the detail screen reads
                // it back by the same key.
                intent.putExtra("OptionDateCashRptInfo", optionDateCashRptInfo);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
