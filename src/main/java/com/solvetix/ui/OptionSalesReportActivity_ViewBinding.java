/*
 * Connects OptionSalesReportActivity's annotated fields and click methods to views in the layout.
 * The two-argument constructor finds each required view under source, casts it into the matching
 * activity field, and attaches DebouncingOnClickListener handlers to four views that call the
 * activity's click methods. The one-argument constructor uses the window's decor view as source.
 * The view2131231473-style fields keep the clickable views so unbind can detach their listeners.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class OptionSalesReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so a second unbind throws.
   */
  private OptionSalesReportActivity target;

  private View view2131231473;

  private View view2131231846;

  private View view2131231634;

  private View view2131231839;

  public OptionSalesReportActivity_ViewBinding(OptionSalesReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptionSalesReportActivity_ViewBinding(OptionSalesReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and then cast, instead
    // of using findRequiredViewAsType. The description string is what Utils reports if the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'selectCustomTimeClick'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
    view2131231473 = view;
    // DebouncingOnClickListener ignores clicks that arrive immediately after one it has handled;
    // the activity handlers also check ButtonUtil.isFastClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomTimeClick();
      }
    });
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
    target.iv_amountSort = Utils.findRequiredViewAsType(source, R.id.iv_amountSort, "field 'iv_amountSort'", ImageView.class);
    target.iv_saleSort = Utils.findRequiredViewAsType(source, R.id.iv_saleSort, "field 'iv_saleSort'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
    target.tv_groupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tv_groupName'", TextView.class);
    target.tv_totalValue = Utils.findRequiredViewAsType(source, R.id.tv_totalValue, "field 'tv_totalValue'", TextView.class);
    target.tv_totalSales = Utils.findRequiredViewAsType(source, R.id.tv_totalSales, "field 'tv_totalSales'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    // rl_showTime, rl_salesSort and rl_amountSort have no activity field; they are kept here only
    // so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.rl_showTime, "method 'seletTimeClick'");
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salesSort, "method 'salesSortClick'");
    view2131231839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amountSort, "method 'amountSortClick'");
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.amountSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    OptionSalesReportActivity target = this.target;
    // A repeated unbind fails fast instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectCustomtime = null;
    target.textShowtime = null;
    target.lvProduct = null;
    target.iv_amountSort = null;
    target.iv_saleSort = null;
    target.tv_title = null;
    target.tv_titleName = null;
    target.tv_groupName = null;
    target.tv_totalValue = null;
    target.tv_totalSales = null;
    target.tv_nodata = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231839.setOnClickListener(null);
    view2131231839 = null;

    // The base binding clears its own fields last, after this class has released everything it
    // set.
    super.unbind();
  }
}
