/*
 * Binds CombinationChooseActivity's list and empty-state views through ButterKnife and routes
 * clicks on the confirm view to comfirmChooseResult. unbind clears both fields and the listener,
 * and it can run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class CombinationChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CombinationChooseActivity target;

  /**
   * Held so unbind can detach the confirm click listener.
   */
  private View view7f08059a;

  public CombinationChooseActivity_ViewBinding(CombinationChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CombinationChooseActivity_ViewBinding(final CombinationChooseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.listview_combination = Utils.findRequiredViewAsType(source, R.id.listview_combination, "field 'listview_combination'", ListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'comfirmChooseResult'");
    view7f08059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfirmChooseResult();
      }
    });
  }

  @Override
  public void unbind() {
    CombinationChooseActivity target = this.target;
    // Refuses a second unbind instead of failing on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_combination = null;
    target.tvNodata = null;

    view7f08059a.setOnClickListener(null);
    view7f08059a = null;

    super.unbind();
  }
}
