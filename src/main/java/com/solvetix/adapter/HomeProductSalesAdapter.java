/*
 * Shows one row per product in a sales ranking, with its name, quantity sold, amount and two
 * change indicators. onCreateViewHolder inflates a row, whose views ButterKnife binds into a
 * ViewHolder, and onBindViewHolder fills them from the list entry. The salesStatus flag, changed
 * through setSalesStatus, picks whether the indicators show percentage rates or absolute
 * differences. Each indicator gets its colour and arrow from the sign of its value.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.ProdDateTopRptInfo;

import java.util.List;

public class HomeProductSalesAdapter extends RecyclerView.Adapter<HomeProductSalesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind or count.
     */
    private List<ProdDateTopRptInfo> mLists;
    /**
     * true shows the percentage rate fields and false the difference fields; defaults to rates.
     */
    private boolean salesStatus = true;

    public HomeProductSalesAdapter(List<ProdDateTopRptInfo> mLists) {
        this.mLists = mLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the RecyclerView's
        // layout params, while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_sales, parent, false);
        ViewHolder viewHodler = new ViewHolder(view);

        return viewHodler;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProdDateTopRptInfo info = mLists.get(position);
        holder.tvProdName.setText(info.getProdName());
        // Both values are passed through Double.valueOf before the formatting helpers turn them
        // into text.
        holder.tvAmount.setText(NumberUtil.doubleTwoDecimalFormat(Double.valueOf(info.getSaleAmt())));
        holder.tvSale.setText(YpNumberUtil.doubleToString(Double.valueOf(info.getSaleProdQty())));

        if (salesStatus) {
            // The rate string from the entry is shown as is, unless the numeric rate is exactly
            // zero, when it is replaced by "0%".
            holder.tvSalesRate.setText(info.getSaleProdQtyRateStr());
            // The sign decides the style. Zero gives grey text and no arrow, positive gives green
            // text with up_rate, and negative gives red text with down_rate; for example a rate of
            // -0.05 shows red with the down arrow. Every branch sets the arrow's visibility, so a
            // recycled row never keeps the arrow state of its previous item.
            if (info.getSaleProdQtyRate() == 0) {
                holder.tvSalesRate.setText("0%");
                holder.tvSalesRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
                holder.ivSalesUpDown.setVisibility(View.GONE);
            } else if (info.getSaleProdQtyRate() > 0) {
                holder.ivSalesUpDown.setBackgroundResource(R.drawable.up_rate);
                holder.tvSalesRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
                holder.ivSalesUpDown.setVisibility(View.VISIBLE);
            } else {
                holder.ivSalesUpDown.setBackgroundResource(R.drawable.down_rate);
                holder.tvSalesRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
                holder.ivSalesUpDown.setVisibility(View.VISIBLE);
            }
        } else {
            // Difference mode shows the formatted absolute change in quantity instead, and a zero
            // difference is overwritten with the plain text "0".
            holder.tvSalesRate.setText(YpNumberUtil.decimalFormatByminus_2(info.getDiffSaleProdQty().doubleValue()));
            if (info.getDiffSaleProdQty().doubleValue() == 0) {
                holder.tvSalesRate.setText("0");
                holder.tvSalesRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
                holder.ivSalesUpDown.setVisibility(View.GONE);
            } else if (info.getDiffSaleProdQty() > 0) {
                holder.ivSalesUpDown.setBackgroundResource(R.drawable.up_rate);
                holder.tvSalesRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
                holder.ivSalesUpDown.setVisibility(View.VISIBLE);
            } else {
                holder.ivSalesUpDown.setBackgroundResource(R.drawable.down_rate);
                holder.tvSalesRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
                holder.ivSalesUpDown.setVisibility(View.VISIBLE);
            }
        }

        // The amount indicator follows the same rules as the quantity one, reading the amount rate
        // or the amount difference instead.
        if (salesStatus) {
            holder.tvAmountRate.setText(info.getSaleAmtRateStr());
            if (info.getSaleAmtRate() == 0) {
                holder.tvAmountRate.setText("0%");
                holder.tvAmountRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
                holder.ivAmountUpDown.setVisibility(View.GONE);
            } else if (info.getSaleAmtRate() > 0) {
                holder.ivAmountUpDown.setBackgroundResource(R.drawable.up_rate);
                holder.tvAmountRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
                holder.ivAmountUpDown.setVisibility(View.VISIBLE);
            } else {
                holder.ivAmountUpDown.setBackgroundResource(R.drawable.down_rate);
                holder.tvAmountRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
                holder.ivAmountUpDown.setVisibility(View.VISIBLE);
            }
        } else {
            // This difference is formatted with doubleToString, whereas the quantity difference
            // uses decimalFormatByminus_2.
            holder.tvAmountRate.setText(YpNumberUtil.doubleToString(info.getDiffSaleAmt()));
            if (info.getDiffSaleAmt().doubleValue() == 0) {
                holder.tvAmountRate.setText("0");
                holder.tvAmountRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
                holder.ivAmountUpDown.setVisibility(View.GONE);
            } else if (info.getDiffSaleAmt() > 0) {
                holder.ivAmountUpDown.setBackgroundResource(R.drawable.up_rate);
                holder.tvAmountRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
                holder.ivAmountUpDown.setVisibility(View.VISIBLE);
            } else {
                holder.ivAmountUpDown.setBackgroundResource(R.drawable.down_rate);
                holder.tvAmountRate.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
                holder.ivAmountUpDown.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Both branches return the list's size.
        if (mLists.size() == 0) {
            return 0;
        } else {
            return mLists.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old mode until the caller triggers a
     * rebind, for example with notifyDataSetChanged.
     */
    public void setSalesStatus(boolean status){
        salesStatus = status;
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind fills
     * them from the row view in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_prodName)
        TextView tvProdName;
        @BindView(R.id.tv_sales)
        TextView tvSale;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_sales_rate)
        TextView tvSalesRate;
        @BindView(R.id.iv_sales_up_down)
        ImageView ivSalesUpDown;
        @BindView(R.id.tv_amount_rate)
        TextView tvAmountRate;
        @BindView(R.id.iv_amount_up_down)
        ImageView ivAmountUpDown;

        ViewHolder(View view) {
            super(view);
            // bind throws if any annotated view is missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}
