/*
 * Connects ProduceTypeChooseActivity's view fields to views found under a root view and wires one
 * click, so a tap on tv_surefinish calls doChooseProduceType. The binding is built once the layout
 * is set, and unbind later clears every field it filled and detaches that listener; a second
 * unbind throws IllegalStateException.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProduceTypeChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProduceTypeChooseActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed on tv_surefinish.
   */
  private View view7f08059a;

  public ProduceTypeChooseActivity_ViewBinding(ProduceTypeChooseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProduceTypeChooseActivity_ViewBinding(ProduceTypeChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.expandable_listview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandable_listview'", ListView.class);
    target.tvTypeNema = Utils.findRequiredViewAsType(source, R.id.tv_typeNema, "field 'tvTypeNema'", TextView.class);
    target.item_checkbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'item_checkbox'", CheckBox.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    view7f08059a = Utils.findRequiredView(source, R.id.tv_surefinish, "method 'doChooseProduceType'");
    view7f08059a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChooseProduceType();
      }
    });
  }

  @Override
  public void unbind() {
    ProduceTypeChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandable_listview = null;
    target.tvTypeNema = null;
    target.item_checkbox = null;
    target.rlAll = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into the released activity.
    view7f08059a.setOnClickListener(null);
    view7f08059a = null;

    super.unbind();
  }
}
