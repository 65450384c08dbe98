/*
 * Binds the five row TextViews of ProductDeletionRecordAdapter.ProductViewHolder from an inflated
 * row and clears them again on unbind. ButterKnife.bind in the holder's constructor leads here,
 * and unbind is then the only way back.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProductDeletionRecordAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ProductDeletionRecordAdapter.ProductViewHolder target;

  public ProductDeletionRecordAdapter$ProductViewHolder_ViewBinding(ProductDeletionRecordAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row layout lacks that id
    // or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProduceName = Utils.findRequiredViewAsType(source, R.id.tv_produceName, "field 'tvProduceName'", TextView.class);
    target.tvOpName = Utils.findRequiredViewAsType(source, R.id.tv_op_name, "field 'tvOpName'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDeletionRecordAdapter.ProductViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvProduceName = null;
    target.tvOpName = null;
    target.tvRefundAmount = null;
    target.tvQty = null;
  }
}
