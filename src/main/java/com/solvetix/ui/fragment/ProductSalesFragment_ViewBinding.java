/*
 * Binds ProductSalesFragment's annotated fields to views in its inflated layout and routes clicks
 * on the two tab layouts to top() and unsalable(). The constructor looks up each view by id, and a
 * view that is missing or of the wrong type makes it throw. It keeps the two clickable views so
 * unbind can remove their listeners. unbind clears the fragment's view fields and those listeners
 * and can succeed only once.
 */
package com.solvetix.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProductSalesFragment_ViewBinding implements Unbinder {
  private ProductSalesFragment target;

  /**
   * Held only so unbind can detach the click listeners from these views.
   */
  private View llTopView;
  private View llUnsalableView;

  public ProductSalesFragment_ViewBinding(final ProductSalesFragment target, View source) {
    this.target = target;

    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rvSales'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view gets cast and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'top'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.top();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unsalable, "field 'llUnsalable' and method 'unsalable'");
    target.llUnsalable = Utils.castView(view, R.id.ll_unsalable, "field 'llUnsalable'", LinearLayout.class);
    llUnsalableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.unsalable();
      }
    });
    target.tvNoProductTip = Utils.findRequiredViewAsType(source, R.id.tv_no_product_tip, "field 'tvNoProductTip'", TextView.class);
    target.llSalePart = Utils.findRequiredViewAsType(source, R.id.ll_sale_part, "field 'llSalePart'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSalesFragment target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSales = null;
    target.llTop = null;
    target.llUnsalable = null;
    target.tvNoProductTip = null;
    target.llSalePart = null;
    target.tvTips = null;

    // Removing the listeners stops the views from calling back into the fragment after its fields
    // are cleared.
    llTopView.setOnClickListener(null);
    llTopView = null;
    llUnsalableView.setOnClickListener(null);
    llUnsalableView = null;
  }
}
