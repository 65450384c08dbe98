/*
 * Binds the twelve TextView fields of ProductDeletionRecordDetailsActivity to views under a root
 * view and makes the order-number text clickable, calling orderNoOnClick through a debouncing
 * listener. Construction must follow setContentView, since every lookup is required and throws if
 * an id is absent or has another type. unbind nulls every field, detaches the one listener, and
 * then lets the base binding clean up its own views.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProductDeletionRecordDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDeletionRecordDetailsActivity target;

  /**
   * Holds the tv_order_no view only so unbind can remove its click listener.
   */
  private View view7f080684;

  public ProductDeletionRecordDetailsActivity_ViewBinding(
      ProductDeletionRecordDetailsActivity target) {
    // Searches from the window's decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDeletionRecordDetailsActivity_ViewBinding(
      ProductDeletionRecordDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Temporary for the one view that needs both a typed field and a click listener.
    View view;
    target.tvProdname = Utils.findRequiredViewAsType(source, R.id.tv_prodname, "field 'tvProdname'", TextView.class);
    target.tvOpName = Utils.findRequiredViewAsType(source, R.id.tv_op_name, "field 'tvOpName'", TextView.class);
    target.tvDeleteQty = Utils.findRequiredViewAsType(source, R.id.tv_delete_qty, "field 'tvDeleteQty'", TextView.class);
    target.tvProdAmt = Utils.findRequiredViewAsType(source, R.id.tv_prodAmt, "field 'tvProdAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo' and method 'orderNoOnClick'");
    // castView checks that the found view is a TextView before assigning it, so tvOrderNo and the
    // click source are the same object.
    target.tvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    view7f080684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderNoOnClick();
      }
    });
    target.tvSetorderTime = Utils.findRequiredViewAsType(source, R.id.tv_setorder_time, "field 'tvSetorderTime'", TextView.class);
    target.tvDeleteDate = Utils.findRequiredViewAsType(source, R.id.tv_delete_date, "field 'tvDeleteDate'", TextView.class);
    target.tvReportOperator = Utils.findRequiredViewAsType(source, R.id.tv_report_operator, "field 'tvReportOperator'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvProdAmount = Utils.findRequiredViewAsType(source, R.id.tv_prod_amount, "field 'tvProdAmount'", TextView.class);
    target.tvAdditionAmount = Utils.findRequiredViewAsType(source, R.id.tv_addition_amount, "field 'tvAdditionAmount'", TextView.class);
    target.tvMatchamt = Utils.findRequiredViewAsType(source, R.id.tv_matchamt, "field 'tvMatchamt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDeletionRecordDetailsActivity target = this.target;
    // Guards against a second unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdname = null;
    target.tvOpName = null;
    target.tvDeleteQty = null;
    target.tvProdAmt = null;
    target.tvOrderNo = null;
    target.tvSetorderTime = null;
    target.tvDeleteDate = null;
    target.tvReportOperator = null;
    target.tvReason = null;
    target.tvProdAmount = null;
    target.tvAdditionAmount = null;
    target.tvMatchamt = null;

    // Dropping the listener first keeps a late tap from invoking orderNoOnClick on a released
    // activity.
    view7f080684.setOnClickListener(null);
    view7f080684 = null;

    super.unbind();
  }
}
