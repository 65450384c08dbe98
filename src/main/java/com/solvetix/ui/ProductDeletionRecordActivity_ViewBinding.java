/*
 * Connects ProductDeletionRecordActivity's five view fields to views under a root view and routes
 * two clicks: ll_select_customtime calls customtime and rl_time calls selectTimeClick. Each lookup
 * is required, so a missing id or wrong view type fails at bind time rather than later. unbind
 * reverses all of it once and refuses a second call.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProductDeletionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDeletionRecordActivity target;

  private View view7f0802f1;

  private View view7f080476;

  public ProductDeletionRecordActivity_ViewBinding(ProductDeletionRecordActivity target) {
    // The decor view is the root, so this constructor only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDeletionRecordActivity_ViewBinding(ProductDeletionRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same looked-up view serves as both the typed field and the click source; the description
    // string names both, so a failure message points at each use.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
    view7f0802f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'selectTimeClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // Saved so unbind can detach this listener.
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTimeClick();
      }
    });
    target.rlDeleteProductList = Utils.findRequiredViewAsType(source, R.id.rl_delete_product_list, "field 'rlDeleteProductList'", RecyclerView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDeletionRecordActivity target = this.target;
    // A null target means unbind already ran; clearing again is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectCustomtime = null;
    target.tvTime = null;
    target.rlTime = null;
    target.rlDeleteProductList = null;
    target.tvNoDataFound = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // released activity.
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;

    super.unbind();
  }
}
