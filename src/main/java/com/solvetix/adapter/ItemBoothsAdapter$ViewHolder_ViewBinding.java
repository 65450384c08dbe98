/*
 * Binds the booth logo image and position text of an ItemBoothsAdapter.ViewHolder to their views
 * by id, and throws if either is missing or of the wrong type. unbind nulls both fields and throws
 * if called a second time.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ItemBoothsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemBoothsAdapter.ViewHolder target;

  public ItemBoothsAdapter$ViewHolder_ViewBinding(ItemBoothsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivStallLogo = Utils.findRequiredViewAsType(source, R.id.iv_stallLogo, "field 'ivStallLogo'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemBoothsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.ivStallLogo = null;
    target.tvPosition = null;
  }
}
