/*
 * Binds the five views of a procure type row into a ProcureTypeAdapter.ViewHolder and clears them
 * again. The constructor finds each view by id under the row and stores it in the holder. unbind
 * nulls those fields and drops the target, so it works once per binding.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProcureTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcureTypeAdapter.ViewHolder target;

  public ProcureTypeAdapter$ViewHolder_ViewBinding(ProcureTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.lledit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'lledit'", LinearLayout.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvProcureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_procure_type_name, "field 'tvProcureTypeName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcureTypeAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lledit = null;
    target.tvModify = null;
    target.tvDelete = null;
    target.tvProcureTypeName = null;
    target.tvCode = null;
  }
}
