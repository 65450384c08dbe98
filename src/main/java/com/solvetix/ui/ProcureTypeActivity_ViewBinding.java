/*
 * Binds ProcureTypeActivity's list field and routes clicks on the add button to
 * newAddProcureType(). Unbind clears the field and the click listener.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProcureTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProcureTypeActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvNewAdd;

  public ProcureTypeActivity_ViewBinding(ProcureTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcureTypeActivity_ViewBinding(final ProcureTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listviewPurchaseType = Utils.findRequiredViewAsType(source, R.id.listview_purchase_type, "field 'listviewPurchaseType'", ListView.class);
    tvNewAdd = Utils.findRequiredView(source, R.id.tv_new_add, "method 'newAddProcureType'");
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before calling the activity.
    tvNewAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAddProcureType();
      }
    });
  }

  @Override
  public void unbind() {
    ProcureTypeActivity target = this.target;
    // Unbind works once only; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewPurchaseType = null;

    // The listener is detached before the reference is dropped, so the button no longer calls into
    // the activity.
    tvNewAdd.setOnClickListener(null);
    tvNewAdd = null;

    super.unbind();
  }
}
