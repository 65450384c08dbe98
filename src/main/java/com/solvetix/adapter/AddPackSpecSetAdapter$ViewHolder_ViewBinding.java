/*
 * Wires the three text views of an AddPackSpecSetAdapter row into its ViewHolder and later
 * releases them. The constructor looks up each id in the row view, checks its type and stores it
 * on the holder. unbind drops the holder reference first and then nulls each field.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class AddPackSpecSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPackSpecSetAdapter.ViewHolder target;

  @UiThread
  public AddPackSpecSetAdapter$ViewHolder_ViewBinding(AddPackSpecSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPackNema = Utils.findRequiredViewAsType(source, R.id.tv_pack_nema, "field 'tvPackNema'", TextView.class);
    target.tvPackUnit = Utils.findRequiredViewAsType(source, R.id.tv_pack_unit, "field 'tvPackUnit'", TextView.class);
    target.tvPackPrice = Utils.findRequiredViewAsType(source, R.id.tv_pack_price, "field 'tvPackPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPackSpecSetAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackNema = null;
    target.tvPackUnit = null;
    target.tvPackPrice = null;
  }
}
