/*
 * Connects the title, time and unread views of a system message row to a
 * SystemMessageAdapter.ViewHolder and detaches them again. Each view is found by id in the row and
 * cast to its field's type. unbind nulls the three fields and throws if called a second time,
 * since target is cleared on the first call.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class SystemMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.ViewHolder target;

  public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMertName = Utils.findRequiredViewAsType(source, R.id.tv_mertName, "field 'tvMertName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvNnread'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMertName = null;
    target.tvTime = null;
    target.tvNnread = null;
  }
}
