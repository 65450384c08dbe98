/*
 * Connects MultiProTypeChooseActivity's list field and confirm button to the layout. The
 * constructor looks up both by id and forwards confirm clicks to doConfirmClick through a
 * debouncing listener. unbind clears the field and the listener, and may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class MultiProTypeChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MultiProTypeChooseActivity target;

  private View viewConfirm;

  public MultiProTypeChooseActivity_ViewBinding(MultiProTypeChooseActivity target) {
    // Without a source view, the lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MultiProTypeChooseActivity_ViewBinding(final MultiProTypeChooseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lvProType = Utils.findRequiredViewAsType(source, R.id.lv_proType, "field 'lvProType'", ListView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'doConfirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    MultiProTypeChooseActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProType = null;

    // Removing the listener drops the button's reference to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
