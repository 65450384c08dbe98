/*
 * Binds ChooseReleaseProduceActivity's list and count views and sends clicks on the confirm view
 * to doSubmitChooseProduce; unbind undoes both.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ChooseReleaseProduceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseReleaseProduceActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View confirmView;

  public ChooseReleaseProduceActivity_ViewBinding(ChooseReleaseProduceActivity target) {
    // With only the activity given, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseReleaseProduceActivity_ViewBinding(final ChooseReleaseProduceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.lv_releaseproduce = Utils.findRequiredViewAsType(source, R.id.lv_releaseproduce, "field 'lv_releaseproduce'", ListView.class);
    target.tvSelectedQty = Utils.findRequiredViewAsType(source, R.id.tv_selected_qty, "field 'tvSelectedQty'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.confirm, "method 'doSubmitChooseProduce'");
    confirmView = view;
    // DebouncingOnClickListener drops a click that comes right after another before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSubmitChooseProduce();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseReleaseProduceActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_releaseproduce = null;
    target.tvSelectedQty = null;

    // Removing the listener stops the confirm view from calling back into the released activity.
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
