/*
 * Binds the five TextViews of a TimeSettingAdapter row holder and clears them again. The
 * constructor finds each view by id in the row view, requires that it exists and is a TextView,
 * and assigns it to the matching holder field. unbind nulls all five fields and throws if the
 * bindings were already cleared.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class TimeSettingAdapter$TimeSettingViewHolder_ViewBinding implements Unbinder {
  private TimeSettingAdapter.TimeSettingViewHolder target;

  @UiThread
  public TimeSettingAdapter$TimeSettingViewHolder_ViewBinding(
      TimeSettingAdapter.TimeSettingViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes construction fail
    // and names the field in the message.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.tvTimeSlotTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_slot_title, "field 'tvTimeSlotTitle'", TextView.class);
    target.tvTimeSlotName = Utils.findRequiredViewAsType(source, R.id.tv_time_slot_name, "field 'tvTimeSlotName'", TextView.class);
    target.tvValidFrom = Utils.findRequiredViewAsType(source, R.id.tv_validFrom, "field 'tvValidFrom'", TextView.class);
    target.tvValidEnd = Utils.findRequiredViewAsType(source, R.id.tv_validEnd, "field 'tvValidEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSettingAdapter.TimeSettingViewHolder target = this.target;
    // Guards against a second unbind, since the target reference is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.tvTimeSlotTitle = null;
    target.tvTimeSlotName = null;
    target.tvValidFrom = null;
    target.tvValidEnd = null;
  }
}
