/*
 * Binds the two ViewHolder fields of MultiTypeChooseAdapter to the row's title text and checkbox,
 * and clears them again on unbind.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class MultiTypeChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiTypeChooseAdapter.ViewHolder target;

  public MultiTypeChooseAdapter$ViewHolder_ViewBinding(MultiTypeChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MultiTypeChooseAdapter.ViewHolder target = this.target;
    // Nulling target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.itemCheckbox = null;
  }
}
