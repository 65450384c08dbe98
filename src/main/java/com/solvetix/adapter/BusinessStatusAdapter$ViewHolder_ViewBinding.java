/*
 * Binds the four views of a BusinessStatusAdapter row holder into its fields by id at construction
 * and clears them again in unbind. Utils.findRequiredViewAsType throws if a view is missing or has
 * the wrong type, and names the field in the message.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class BusinessStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessStatusAdapter.ViewHolder target;

  public BusinessStatusAdapter$ViewHolder_ViewBinding(BusinessStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ivUpDown = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'ivUpDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessStatusAdapter.ViewHolder target = this.target;
    // The target reference is dropped first, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvAmount = null;
    target.tvRate = null;
    target.ivUpDown = null;
  }
}
