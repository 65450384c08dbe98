/*
 * Connects CombinationEditActivity's views to its fields through ButterKnife and wires two
 * buttons: confirm calls doSubmitCombination and delete calls deleteCombination. The constructor
 * looks up every view under one root view, so it must run after the activity's layout has been
 * set. unbind reverses the work by nulling the activity's fields and detaching both listeners, and
 * it may be called only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class CombinationEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private CombinationEditActivity target;

  /**
   * Kept so that unbind can remove the confirm button's listener; the next field does the same for
   * the delete button.
   */
  private View view7f08059a;

  private View view7f0805bd;

  @UiThread
  public CombinationEditActivity_ViewBinding(CombinationEditActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CombinationEditActivity_ViewBinding(final CombinationEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout and the field declarations must change together.
    target.et_combinationName = Utils.findRequiredViewAsType(source, R.id.et_combinationName, "field 'et_combinationName'", EditText.class);
    target.et_combinationCount = Utils.findRequiredViewAsType(source, R.id.et_combinationCount, "field 'et_combinationCount'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_prodCount = Utils.findRequiredViewAsType(source, R.id.tv_prodCount, "field 'tv_prodCount'", TextView.class);
    target.choose_produce = Utils.findRequiredViewAsType(source, R.id.choose_produce, "field 'choose_produce'", TextView.class);
    target.choose_defined = Utils.findRequiredViewAsType(source, R.id.choose_defined, "field 'choose_defined'", TextView.class);
    target.gv_eidtProduce = Utils.findRequiredViewAsType(source, R.id.gv_eidtProduce, "field 'gv_eidtProduce'", GridView.class);
    target.obligatory = Utils.findRequiredViewAsType(source, R.id.obligatory, "field 'obligatory'", CustomSwitchButton.class);
    target.pepeatableSelection = Utils.findRequiredViewAsType(source, R.id.pepeatable_selection, "field 'pepeatableSelection'", CustomSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'doSubmitCombination'");
    view7f08059a = view;
    // The debouncing listener drops a repeated tap that comes before it resets, so a double tap
    // runs doSubmitCombination only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSubmitCombination();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_combination, "method 'deleteCombination'");
    view7f0805bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteCombination();
      }
    });
  }

  @Override
  public void unbind() {
    CombinationEditActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_combinationName = null;
    target.et_combinationCount = null;
    target.et_price = null;
    target.tv_prodCount = null;
    target.choose_produce = null;
    target.choose_defined = null;
    target.gv_eidtProduce = null;
    target.obligatory = null;
    target.pepeatableSelection = null;

    // Removing the listeners stops the anonymous handlers, which capture the activity, from
    // keeping it reachable through the views.
    view7f08059a.setOnClickListener(null);
    view7f08059a = null;
    view7f0805bd.setOnClickListener(null);
    view7f0805bd = null;

    super.unbind();
  }
}
