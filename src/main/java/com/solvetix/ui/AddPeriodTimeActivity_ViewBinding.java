/*
 * Binds AddPeriodTimeActivity's name field and its two time fields. It routes clicks on the begin,
 * end and confirm views to getStartTimeClick, getEndTimeClick and addTimeconfirmClick. unbind
 * clears the fields and listeners once; a second call throws.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class AddPeriodTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddPeriodTimeActivity target;

  /**
   * The begin, end and confirm views are held so unbind can remove their listeners.
   */
  private View view7f0900e5;

  private View view7f0900fd;

  private View view7f0901f8;

  public AddPeriodTimeActivity_ViewBinding(AddPeriodTimeActivity target) {
    // Binds against the window's decor view, covering the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public AddPeriodTimeActivity_ViewBinding(final AddPeriodTimeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etTimeName = Utils.findRequiredViewAsType(source, R.id.et_timeName, "field 'etTimeName'", EditText.class);
    // Each time field is both a bound field and a click target, so it is found once, cast to
    // TextView and given a listener; a missing id throws with the field name.
    view = Utils.findRequiredView(source, R.id.et_beginTime, "field 'etBeginTime' and method 'getStartTimeClick'");
    target.etBeginTime = Utils.castView(view, R.id.et_beginTime, "field 'etBeginTime'", TextView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_endTime, "field 'etEndTime' and method 'getEndTimeClick'");
    target.etEndTime = Utils.castView(view, R.id.et_endTime, "field 'etEndTime'", TextView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndTimeClick();
      }
    });
    // Confirm is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'addTimeconfirmClick'");
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTimeconfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddPeriodTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTimeName = null;
    target.etBeginTime = null;
    target.etEndTime = null;

    // Detaching the listeners drops the views' references back to the activity.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;

    super.unbind();
  }
}
