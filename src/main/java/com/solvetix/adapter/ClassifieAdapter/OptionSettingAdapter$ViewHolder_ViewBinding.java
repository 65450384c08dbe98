/*
 * Binds the four views of a combination row into the holder's fields by resource id when
 * constructed, and clears those fields again in unbind. ButterKnife's required lookup fails at
 * construction if any of these ids is missing from the inflated row.
 */
package com.solvetix.adapter.ClassifieAdapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

/**
 * Each instance binds exactly one holder, held in target until unbind clears it.
 */
public class OptionSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionSettingAdapter.ViewHolder target;

  public OptionSettingAdapter$ViewHolder_ViewBinding(OptionSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCombinationType = Utils.findRequiredViewAsType(source, R.id.tv_combinationType, "field 'tvCombinationType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.gridviewCombination = Utils.findRequiredViewAsType(source, R.id.gridview_combination, "field 'gridviewCombination'", GridView.class);
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    OptionSettingAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCombinationType = null;
    target.tvPrice = null;
    target.gridviewCombination = null;
    target.ivCheckbox = null;
  }
}
