/*
 * Fills the three view fields of an OptionClassifiedAdater.ViewHolder from a row view by id, and
 * clears them again on unbind. Each lookup fails if the layout lacks the id or the view has
 * another type.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class OptionClassifiedAdater$ViewHolder_ViewBinding implements Unbinder {
  private OptionClassifiedAdater.ViewHolder target;

  public OptionClassifiedAdater$ViewHolder_ViewBinding(OptionClassifiedAdater.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCombinationType = Utils.findRequiredViewAsType(source, R.id.tv_combinationType, "field 'tvCombinationType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.gridviewCombination = Utils.findRequiredViewAsType(source, R.id.gridview_combination, "field 'gridviewCombination'", GridView.class);
  }

  @Override
  public void unbind() {
    OptionClassifiedAdater.ViewHolder target = this.target;
    // A second unbind throws instead of silently passing, because the target reference is dropped
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCombinationType = null;
    target.tvPrice = null;
    target.gridviewCombination = null;
  }
}
