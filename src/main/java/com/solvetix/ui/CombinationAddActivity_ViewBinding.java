/*
 * Binds the add-combination screen's views to CombinationAddActivity through ButterKnife. The
 * constructor looks up nine required views, stores them in the activity's fields, and wires the
 * root view and the confirm button to the activity's captureClickEvent and addNewCombination
 * methods. unbind reverses this: it clears the fields, detaches both click listeners and then
 * releases the parent binding. It may run only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class CombinationAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CombinationAddActivity target;

  /**
   * Kept so unbind can remove the click listener that forwards to captureClickEvent.
   */
  private View view7f080283;

  private View view7f0800d0;

  /**
   * Searches from the window's decor view, so every bound view must be somewhere in the activity
   * window's hierarchy.
   */
  public CombinationAddActivity_ViewBinding(CombinationAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CombinationAddActivity_ViewBinding(final CombinationAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change fails at bind time instead of leaving a null field.
    target.et_combinationName = Utils.findRequiredViewAsType(source, R.id.et_combinationName, "field 'et_combinationName'", EditText.class);
    target.et_combinationCount = Utils.findRequiredViewAsType(source, R.id.et_combinationCount, "field 'et_combinationCount'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_prodCount = Utils.findRequiredViewAsType(source, R.id.tv_prodCount, "field 'tv_prodCount'", TextView.class);
    target.choose_produce = Utils.findRequiredViewAsType(source, R.id.choose_produce, "field 'choose_produce'", TextView.class);
    target.choose_defined = Utils.findRequiredViewAsType(source, R.id.choose_defined, "field 'choose_defined'", TextView.class);
    target.gv_addProduce = Utils.findRequiredViewAsType(source, R.id.gv_addProduce, "field 'gv_addProduce'", GridView.class);
    target.obligatory = Utils.findRequiredViewAsType(source, R.id.obligatory, "field 'obligatory'", CustomSwitchButton.class);
    target.pepeatableSelection = Utils.findRequiredViewAsType(source, R.id.pepeatable_selection, "field 'pepeatableSelection'", CustomSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.root_view, "method 'captureClickEvent'");
    view7f080283 = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a double tap
    // calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureClickEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'addNewCombination'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCombination();
      }
    });
  }

  @Override
  public void unbind() {
    CombinationAddActivity target = this.target;
    // A second unbind is refused rather than failing on listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_combinationName = null;
    target.et_combinationCount = null;
    target.et_price = null;
    target.tv_prodCount = null;
    target.choose_produce = null;
    target.choose_defined = null;
    target.gv_addProduce = null;
    target.obligatory = null;
    target.pepeatableSelection = null;

    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;

    // The parent binding is released last, after this class has finished with its own fields.
    super.unbind();
  }
}
