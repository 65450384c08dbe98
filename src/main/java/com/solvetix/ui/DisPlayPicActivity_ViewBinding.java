/*
 * Connects gv_dispic and ll_parent of DisPlayPicActivity to their layout views. It also routes
 * clicks on R.id.reback to doReBackClick through a DebouncingOnClickListener, which ignores a
 * click that arrives just after one already handled. unbind clears the fields and removes that
 * listener.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class DisPlayPicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DisPlayPicActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View rebackView;

  public DisPlayPicActivity_ViewBinding(DisPlayPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DisPlayPicActivity_ViewBinding(final DisPlayPicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.gv_dispic = Utils.findRequiredViewAsType(source, R.id.gv_dispic, "field 'gv_dispic'", GridView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reback, "method 'doReBackClick'");
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doReBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DisPlayPicActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_dispic = null;
    target.ll_parent = null;

    // Removing the listener keeps the view from calling doReBackClick on the released activity.
    rebackView.setOnClickListener(null);
    rebackView = null;

    super.unbind();
  }
}
