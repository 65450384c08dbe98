/*
 * Binds the fifteen view fields of CategoryDetailActivity, fourteen TextViews and one
 * RelativeLayout, by id on construction, and nulls each one in unbind. It attaches no listeners,
 * so unbind only clears the fields and then calls the base unbind. The lookups do not follow the
 * field declaration order; each one stands alone, so the order has no effect.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CategoryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CategoryDetailActivity target;

  /**
   * The window's decor view serves as the root, so all fifteen ids are searched across the whole
   * activity window.
   */
  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs the id in the layout and a view of the given class; otherwise it fails
    // with an exception naming the field.
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amountTitle, "field 'tvAmountTitle'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tvOrderCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_additionAmount = Utils.findRequiredViewAsType(source, R.id.tv_additionAmount, "field 'tv_additionAmount'", TextView.class);
    target.tv_matchAmount = Utils.findRequiredViewAsType(source, R.id.tv_matchAmount, "field 'tv_matchAmount'", TextView.class);
    target.tv_prodAmount = Utils.findRequiredViewAsType(source, R.id.tv_prodAmount, "field 'tv_prodAmount'", TextView.class);
    target.tv_couponAmount = Utils.findRequiredViewAsType(source, R.id.tv_couponAmount, "field 'tv_couponAmount'", TextView.class);
    target.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tv_refundAmount'", TextView.class);
    target.tv_refundOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundOrderAmount, "field 'tv_refundOrderAmount'", TextView.class);
    target.tv_refundProdAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundProdAmount, "field 'tv_refundProdAmount'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Checked as a RelativeLayout, the one non-TextView field, which the activity hides in
    // initProperty.
    target.rl_prodCode = Utils.findRequiredViewAsType(source, R.id.rl_prodCode, "field 'rl_prodCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled, so a second unbind reaches the check and throws
    // IllegalStateException.
    CategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding views after unbind; every field assigned
    // in the constructor is nulled here.
    target.tvProdName = null;
    target.tvSale = null;
    target.tvAmountTitle = null;
    target.tvOrderAmount = null;
    target.tvOrderCount = null;
    target.tvTitle = null;
    target.tv_additionAmount = null;
    target.tv_matchAmount = null;
    target.tv_prodAmount = null;
    target.tv_couponAmount = null;
    target.tv_refundAmount = null;
    target.tv_refundOrderAmount = null;
    target.tv_refundProdAmount = null;
    target.tv_name = null;
    target.rl_prodCode = null;

    // Base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
