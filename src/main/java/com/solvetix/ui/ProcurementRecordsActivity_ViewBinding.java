/*
 * Wires the three menu rows of ProcurementRecordsActivity to its click methods. Each row view is
 * kept in a field so that unbind can detach its listener.
 */
package com.solvetix.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProcurementRecordsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProcurementRecordsActivity target;

  private View llSupplier;

  private View llPurchaseType;

  private View llProcurementProduct;

  public ProcurementRecordsActivity_ViewBinding(ProcurementRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcurementRecordsActivity_ViewBinding(final ProcurementRecordsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for each row. Each view is stored in its field before its
    // listener is set.
    View view;
    // Throws, naming the handler method, if the row id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'supplierOnClick'");
    llSupplier = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supplierOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase_type, "method 'purchaseTypeOnClick'");
    llPurchaseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseTypeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_procurement_product, "method 'procurementProductOnClick'");
    llProcurementProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.procurementProductOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the rows no longer call
    // back into the activity.
    llSupplier.setOnClickListener(null);
    llSupplier = null;
    llPurchaseType.setOnClickListener(null);
    llPurchaseType = null;
    llProcurementProduct.setOnClickListener(null);
    llProcurementProduct = null;

    super.unbind();
  }
}
