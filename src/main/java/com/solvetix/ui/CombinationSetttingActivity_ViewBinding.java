/*
 * Binds CombinationSetttingActivity's list view to its field through ButterKnife and sends taps on
 * the add button to doIncreaseCombination. unbind clears the field and the listener, and it may
 * run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CombinationSetttingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CombinationSetttingActivity target;

  private View view7f080622;

  @UiThread
  public CombinationSetttingActivity_ViewBinding(CombinationSetttingActivity target) {
    // Searches the window's decor view, and so the whole layout, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombinationSetttingActivity_ViewBinding(final CombinationSetttingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view is not a ListView.
    target.listview_combination = Utils.findRequiredViewAsType(source, R.id.listview_combination, "field 'listview_combination'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_increase, "method 'doIncreaseCombination'");
    view7f080622 = view;
    // The debouncing listener drops a repeated tap that comes before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doIncreaseCombination();
      }
    });
  }

  @Override
  public void unbind() {
    CombinationSetttingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_combination = null;

    view7f080622.setOnClickListener(null);
    view7f080622 = null;

    super.unbind();
  }
}
