/*
 * Connects the five views of a supplier row to the fields of a SupplierAdapter.ViewHolder and
 * later detaches them. The constructor looks each view up by id inside the row and casts it to the
 * field's type. ButterKnife fails on a missing view, naming the quoted field. unbind nulls the
 * same five fields.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class SupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierAdapter.ViewHolder target;

  public SupplierAdapter$ViewHolder_ViewBinding(SupplierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSupliername = Utils.findRequiredViewAsType(source, R.id.tv_supliername, "field 'tvSupliername'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once. A second unbind throws here because target was set to
    // null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupliername = null;
    target.tvPhoneNo = null;
    target.tvAddress = null;
    target.llEdit = null;
    target.tvDelete = null;
  }
}
