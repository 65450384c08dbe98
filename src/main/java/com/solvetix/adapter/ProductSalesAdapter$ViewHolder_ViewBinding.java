/*
 * Binds the three TextView fields of ProductSalesAdapter.ViewHolder to their views by id, and
 * clears them again on unbind. Each lookup fails at once if a view is missing or of the wrong
 * type.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProductSalesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductSalesAdapter.ViewHolder target;

    public ProductSalesAdapter$ViewHolder_ViewBinding(ProductSalesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductSalesAdapter.ViewHolder target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProdName = null;
        target.tvSale = null;
        target.tvAmount = null;
    }
}
