/*
 * Binds ProductSalesReportActivity's annotated fields to views from its layout, with no click
 * listeners. The constructor runs the base binding first, then finds each view by id in the source
 * view and casts it to the field's widget type. unbind nulls the same fields and then calls the
 * base unbind. unbind may run only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProductSalesReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind, which lets a repeated unbind be detected.
   */
  private ProductSalesReportActivity target;

  public ProductSalesReportActivity_ViewBinding(ProductSalesReportActivity target) {
    // Uses the decor view as the source, so lookups cover the whole window and require
    // setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSalesReportActivity_ViewBinding(ProductSalesReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. The quoted field
    // name appears only in that error message.
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tvOrderCount'", TextView.class);
    target.tv_prodCode = Utils.findRequiredViewAsType(source, R.id.tv_prodCode, "field 'tv_prodCode'", TextView.class);
    target.tv_additionAmount = Utils.findRequiredViewAsType(source, R.id.tv_additionAmount, "field 'tv_additionAmount'", TextView.class);
    target.tv_matchAmount = Utils.findRequiredViewAsType(source, R.id.tv_matchAmount, "field 'tv_matchAmount'", TextView.class);
    target.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tv_refundAmount'", TextView.class);
    target.tv_refundOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundOrderAmount, "field 'tv_refundOrderAmount'", TextView.class);
    target.tv_refundProdAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundProdAmount, "field 'tv_refundProdAmount'", TextView.class);
    // RelativeLayout rows are bound the same way as the text views; the cast checks against
    // RelativeLayout instead of TextView.
    target.rl_prodCode = Utils.findRequiredViewAsType(source, R.id.rl_prodCode, "field 'rl_prodCode'", RelativeLayout.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attrName, "field 'tvAttrName'", TextView.class);
    target.tvWeighingUnit = Utils.findRequiredViewAsType(source, R.id.tv_weighing_unit, "field 'tvWeighingUnit'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'tvSalesAmount'", TextView.class);
    target.rlProductType = Utils.findRequiredViewAsType(source, R.id.rl_product_type, "field 'rlProductType'", RelativeLayout.class);
    target.rlMealProperties = Utils.findRequiredViewAsType(source, R.id.rl_meal_properties, "field 'rlMealProperties'", RelativeLayout.class);
    target.rlWeighingUnit = Utils.findRequiredViewAsType(source, R.id.rl_weighing_unit, "field 'rlWeighingUnit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductSalesReportActivity target = this.target;
    // Throws on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners here, clearing these fields is all this subclass releases before the base
    // class clears its own views.
    target.tvProdName = null;
    target.tvSale = null;
    target.tvOrderCount = null;
    target.tv_prodCode = null;
    target.tv_additionAmount = null;
    target.tv_matchAmount = null;
    target.tv_refundAmount = null;
    target.tv_refundOrderAmount = null;
    target.tv_refundProdAmount = null;
    target.rl_prodCode = null;
    target.tvProductType = null;
    target.tvAttrName = null;
    target.tvWeighingUnit = null;
    target.tvPaidAmount = null;
    target.tvSalesAmount = null;
    target.rlProductType = null;
    target.rlMealProperties = null;
    target.rlWeighingUnit = null;

    super.unbind();
  }
}
