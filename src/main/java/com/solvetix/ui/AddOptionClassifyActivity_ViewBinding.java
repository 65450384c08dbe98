/*
 * Binds AddOptionClassifyActivity's annotated fields to views found by id under a root view. It
 * also attaches click listeners to the delete and confirm views that call deleteDataClick and
 * confirmClick. unbind undoes both and can run only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.NoScrollGridView;

public class AddOptionClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbound.
   */
  private AddOptionClassifyActivity target;

  /**
   * The delete view, kept so unbind can detach its listener.
   */
  private View view7f0901d9;

  /**
   * The confirm view, kept for the same reason.
   */
  private View view7f0901f8;

  public AddOptionClassifyActivity_ViewBinding(AddOptionClassifyActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddOptionClassifyActivity_ViewBinding(final AddOptionClassifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout missing one of these views stops binding here.
    target.etCombinationName = Utils.findRequiredViewAsType(source, R.id.et_combinationName, "field 'etCombinationName'", EditText.class);
    target.etChooseCount = Utils.findRequiredViewAsType(source, R.id.et_chooseCount, "field 'etChooseCount'", EditText.class);
    target.gvAddProduce = Utils.findRequiredViewAsType(source, R.id.gv_addProduce, "field 'gvAddProduce'", NoScrollGridView.class);
    target.tvProdCount = Utils.findRequiredViewAsType(source, R.id.tv_prodCount, "field 'tvProdCount'", TextView.class);
    target.tvClassified = Utils.findRequiredViewAsType(source, R.id.tv_classified, "field 'tvClassified'", TextView.class);
    // tv_delete is both a field and a click target, so it is found once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'deleteDataClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0901d9 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before deleteDataClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDataClick();
      }
    });
    target.obligatory = Utils.findRequiredViewAsType(source, R.id.obligatory, "field 'obligatory'", CustomSwitchButton.class);
    target.pepeatableSelection = Utils.findRequiredViewAsType(source, R.id.pepeatable_selection, "field 'pepeatableSelection'", CustomSwitchButton.class);
    target.deleteTip = Utils.findRequiredViewAsType(source, R.id.delete_tip, "field 'deleteTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    view7f0901f8 = view;
    // Confirm has no field, so its view is kept only for unbinding; confirmClick adds its own
    // isFastClick check on top of this filtering.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddOptionClassifyActivity target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCombinationName = null;
    target.etChooseCount = null;
    target.gvAddProduce = null;
    target.tvProdCount = null;
    target.tvClassified = null;
    target.tvDelete = null;
    target.obligatory = null;
    target.pepeatableSelection = null;
    target.deleteTip = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;

    super.unbind();
  }
}
