/*
 * ButterKnife view binding for FreightActivity. It finds the freight list, the empty-state text
 * and the add button in the source view, stores them in the activity's fields and routes their
 * clicks to the activity's handlers. unbind reverses all of this, and it may be called only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class FreightActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FreightActivity target;

  private View lvFreightView;

  private View addNewCardView;

  @UiThread
  public FreightActivity_ViewBinding(FreightActivity target) {
    // When no source view is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightActivity_ViewBinding(final FreightActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is absent from the layout; the message names the field and both handler
    // methods that depend on it.
    view = Utils.findRequiredView(source, R.id.lv_freight, "field 'lv_freight', method 'doShortClickLisner', and method 'doLongClickLisner'");
    target.lv_freight = Utils.castView(view, R.id.lv_freight, "field 'lv_freight'", ListView.class);
    lvFreightView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and row id are dropped.
        target.doShortClickLisner(p2);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The row view is passed along so the activity can show the delete option on that row, and
        // the returned flag decides whether the long press is consumed.
        return target.doLongClickLisner(p1, p2);
      }
    });
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addNewCard, "method 'doAddNewCard'");
    addNewCardView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach doAddNewCard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddNewCard();
      }
    });
  }

  @Override
  public void unbind() {
    FreightActivity target = this.target;
    // Clearing target first means a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_freight = null;
    target.tv_nodata = null;

    ((AdapterView<?>) lvFreightView).setOnItemClickListener(null);
    ((AdapterView<?>) lvFreightView).setOnItemLongClickListener(null);
    lvFreightView = null;
    addNewCardView.setOnClickListener(null);
    addNewCardView = null;

    // The parent binding is released only after this class's own listeners and fields are cleared.
    super.unbind();
  }
}
