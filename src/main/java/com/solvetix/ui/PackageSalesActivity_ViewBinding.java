/*
 * Binds PackageSalesActivity's view fields by id from a source view, wires two click handlers, and
 * clears all of them again in unbind. The one-argument constructor uses the activity's decor view
 * as the source. The click listeners are DebouncingOnClickListener instances that call
 * seletTimeClick and selectCustomTimeClick. The two clickable views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class PackageSalesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PackageSalesActivity target;

  private View llSelectCustomtimeClickView;

  private View rlShowTimeClickView;

  public PackageSalesActivity_ViewBinding(PackageSalesActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PackageSalesActivity_ViewBinding(final PackageSalesActivity target, View source) {
    // The parent binding runs first with the same target and source.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the label names both.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'selectCustomTimeClick'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
    llSelectCustomtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomTimeClick();
      }
    });
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_showTime, "field 'rlShowTime' and method 'seletTimeClick'");
    target.rlShowTime = Utils.castView(view, R.id.rl_showTime, "field 'rlShowTime'", RelativeLayout.class);
    rlShowTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletTimeClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
  }

  @Override
  public void unbind() {
    PackageSalesActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSelectCustomtime = null;
    target.textShowtime = null;
    target.rlShowTime = null;
    target.tvTitleName = null;
    target.tvPrice = null;
    target.tvSales = null;
    target.tvNodata = null;
    target.lvProduct = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    llSelectCustomtimeClickView.setOnClickListener(null);
    llSelectCustomtimeClickView = null;
    rlShowTimeClickView.setOnClickListener(null);
    rlShowTimeClickView = null;

    super.unbind();
  }
}
