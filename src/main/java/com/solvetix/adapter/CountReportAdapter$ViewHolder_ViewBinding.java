/*
 * Binds the report name TextView and the icon ImageView of a CountReportAdapter row through Butter
 * Knife. The constructor fetches each required view by id from source and stores it in the holder.
 * unbind clears both fields and the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class CountReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountReportAdapter.ViewHolder target;

  public CountReportAdapter$ViewHolder_ViewBinding(CountReportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_timeName, "field 'tvTimeName'", TextView.class);
    target.ivTimeImg = Utils.findRequiredViewAsType(source, R.id.iv_timeImg, "field 'ivTimeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeName = null;
    target.ivTimeImg = null;
  }
}
