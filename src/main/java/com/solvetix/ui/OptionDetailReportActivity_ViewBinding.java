/*
 * Connects every view field of OptionDetailReportActivity to its view in the layout, looked up by
 * id and checked against the expected type. unbind clears all of them and then lets the base class
 * release its own bindings. The activity calls ButterKnife.bind in onCreate before any of these
 * fields are used, so every lookup must succeed for the screen to work.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class OptionDetailReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OptionDetailReportActivity target;

  /**
   * With only the activity given, the window's decor view is the root searched for every id below.
   */
  public OptionDetailReportActivity_ViewBinding(OptionDetailReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so that the base class binds its own views before this class's fields are
   * set.
   */
  public OptionDetailReportActivity_ViewBinding(OptionDetailReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required. A missing id or a view of another type makes findRequiredViewAsType
    // throw, and binding stops before onCreate can fill any text.
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amountTitle, "field 'tvAmountTitle'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tvOrderCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_prodCode sits inside rl_prodCode, which the activity makes visible. Both must exist in
    // the layout even though the field names differ from the activity's usual camel case.
    target.tv_prodCode = Utils.findRequiredViewAsType(source, R.id.tv_prodCode, "field 'tv_prodCode'", TextView.class);
    target.tv_additionAmount = Utils.findRequiredViewAsType(source, R.id.tv_additionAmount, "field 'tv_additionAmount'", TextView.class);
    target.tv_matchAmount = Utils.findRequiredViewAsType(source, R.id.tv_matchAmount, "field 'tv_matchAmount'", TextView.class);
    target.tv_prodAmount = Utils.findRequiredViewAsType(source, R.id.tv_prodAmount, "field 'tv_prodAmount'", TextView.class);
    target.tv_couponAmount = Utils.findRequiredViewAsType(source, R.id.tv_couponAmount, "field 'tv_couponAmount'", TextView.class);
    target.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tv_refundAmount'", TextView.class);
    target.tv_refundOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundOrderAmount, "field 'tv_refundOrderAmount'", TextView.class);
    target.tv_refundProdAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundProdAmount, "field 'tv_refundProdAmount'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // These three are containers, not text views. They are checked as RelativeLayout or
    // LinearLayout, so the layout must declare those exact types for these ids.
    target.rl_prodCode = Utils.findRequiredViewAsType(source, R.id.rl_prodCode, "field 'rl_prodCode'", RelativeLayout.class);
    target.ll_moreGroup = Utils.findRequiredViewAsType(source, R.id.ll_moreGroup, "field 'll_moreGroup'", LinearLayout.class);
    target.rl_amount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rl_amount'", RelativeLayout.class);
  }

  /**
   * unbind may run only once. After the first call target is null, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    OptionDetailReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity keeps no references to views
    // after unbinding.
    target.tvProdName = null;
    target.tvSale = null;
    target.tvAmountTitle = null;
    target.tvOrderAmount = null;
    target.tvOrderCount = null;
    target.tvTitle = null;
    target.tv_prodCode = null;
    target.tv_additionAmount = null;
    target.tv_matchAmount = null;
    target.tv_prodAmount = null;
    target.tv_couponAmount = null;
    target.tv_refundAmount = null;
    target.tv_refundOrderAmount = null;
    target.tv_refundProdAmount = null;
    target.tv_code = null;
    target.tv_name = null;
    target.rl_prodCode = null;
    target.ll_moreGroup = null;
    target.rl_amount = null;

    // The base class is unbound last, after this class's fields are cleared, which is the reverse
    // of the constructor's order.
    super.unbind();
  }
}
