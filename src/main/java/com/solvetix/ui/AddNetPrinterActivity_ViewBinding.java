/*
 * Connects the activity's views and click handlers by resource id, and later disconnects them. The
 * constructor looks up each view under the given root, casts it to the field's type and assigns it
 * to the activity, failing if a required view is missing or of the wrong type. Twelve clickable
 * views get a DebouncingOnClickListener that forwards to the matching activity method, and each of
 * those views is also kept in a field. unbind clears the activity's fields, detaches those
 * listeners and then lets the base binding clean up; after that the binding cannot be used again.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class AddNetPrinterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity that receives the views. unbind sets it to null, which marks the binding as cleared.
   */
  private AddNetPrinterActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener; these fields follow the
   * same order as the bindings in the constructor.
   */
  private View view2131232486;

  private View view2131232487;

  private View view2131232485;

  private View view2131232484;

  private View view2131232129;

  private View view2131232433;

  private View view2131232177;

  private View view2131232434;

  private View view2131232468;

  private View view2131232383;

  private View view2131232481;

  private View view2131230851;

  public AddNetPrinterActivity_ViewBinding(AddNetPrinterActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddNetPrinterActivity_ViewBinding(final AddNetPrinterActivity target, View source) {
    // Calls the base binding with the same target and root before this class assigns any of the
    // activity's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; the description string goes into the
    // error if the view is absent.
    target.edit_printerName = Utils.findRequiredViewAsType(source, R.id.edit_printerName, "field 'edit_printerName'", EditText.class);
    target.edit_ip = Utils.findRequiredViewAsType(source, R.id.edit_ip, "field 'edit_ip'", EditText.class);
    // Clickable views are looked up and cast in two steps, so the plain View can be kept for
    // unbind and given a listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_printType58, "field 'tv_printType58' and method 'choosePrinter58'");
    target.tv_printType58 = Utils.castView(view, R.id.tv_printType58, "field 'tv_printType58'", TextView.class);
    view2131232486 = view;
    // A click accepted by DebouncingOnClickListener goes straight to choosePrinter58; the listener
    // drops clicks that arrive too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinter58();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printType80, "field 'tv_printType80' and method 'choosePrinter80'");
    target.tv_printType80 = Utils.castView(view, R.id.tv_printType80, "field 'tv_printType80'", TextView.class);
    view2131232487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinter80();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printType50x30, "field 'tv_printType50x30' and method 'choosePrinter50x30'");
    target.tv_printType50x30 = Utils.castView(view, R.id.tv_printType50x30, "field 'tv_printType50x30'", TextView.class);
    view2131232485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinter50x30();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printType40x25, "field 'tv_printType40x25' and method 'choosePrinter40x25'");
    target.tv_printType40x25 = Utils.castView(view, R.id.tv_printType40x25, "field 'tv_printType40x25'", TextView.class);
    view2131232484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinter40x25();
      }
    });
    // The option views bind the same way. Each handler flips one flag of cloudPrinterInfo, so a
    // dropped repeat click leaves the flag unchanged rather than flipping it twice.
    view = Utils.findRequiredView(source, R.id.tv_cashPrint, "field 'tv_cashPrint' and method 'clickCashPrint'");
    target.tv_cashPrint = Utils.castView(view, R.id.tv_cashPrint, "field 'tv_cashPrint'", TextView.class);
    view2131232129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCashPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outCheckPrint, "field 'tv_outCheckPrint' and method 'clickCheckPrint'");
    target.tv_outCheckPrint = Utils.castView(view, R.id.tv_outCheckPrint, "field 'tv_outCheckPrint'", TextView.class);
    view2131232433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customPrint, "field 'tv_customPrint' and method 'clickCustomPrint'");
    target.tv_customPrint = Utils.castView(view, R.id.tv_customPrint, "field 'tv_customPrint'", TextView.class);
    view2131232177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCustomPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outOrderPrint, "field 'tv_outOrderPrint' and method 'clickOutOrderPrint'");
    target.tv_outOrderPrint = Utils.castView(view, R.id.tv_outOrderPrint, "field 'tv_outOrderPrint'", TextView.class);
    view2131232434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutOrderPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickFoodPrint, "field 'tv_pickFoodPrint' and method 'clickPickFoodPrint'");
    target.tv_pickFoodPrint = Utils.castView(view, R.id.tv_pickFoodPrint, "field 'tv_pickFoodPrint'", TextView.class);
    view2131232468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPickFoodPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderVoucher, "field 'tv_orderVoucher' and method 'clickOrderVoucher'");
    target.tv_orderVoucher = Utils.castView(view, R.id.tv_orderVoucher, "field 'tv_orderVoucher'", TextView.class);
    view2131232383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderVoucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printLabel, "field 'tv_printLabel' and method 'clickPrintLabel'");
    target.tv_printLabel = Utils.castView(view, R.id.tv_printLabel, "field 'tv_printLabel'", TextView.class);
    view2131232481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrintLabel();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The confirm button forwards to savePrinterClick, which applies its own
    // ButtonUtil.isFastClick check on top of this debouncing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'savePrinterClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePrinterClick();
      }
    });
    // The three content rows are not clickable, so only their fields are set and nothing is kept
    // for unbind.
    target.ll_printContent_line1 = Utils.findRequiredViewAsType(source, R.id.ll_content_line1, "field 'll_printContent_line1'", LinearLayout.class);
    target.ll_printContent_line2 = Utils.findRequiredViewAsType(source, R.id.ll_content_line2, "field 'll_printContent_line2'", LinearLayout.class);
    target.ll_printContent_line3 = Utils.findRequiredViewAsType(source, R.id.ll_content_line3, "field 'll_printContent_line3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddNetPrinterActivity target = this.target;
    // A second unbind throws instead of running the cleanup twice, because the first call has
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.edit_printerName = null;
    target.edit_ip = null;
    target.tv_printType58 = null;
    target.tv_printType80 = null;
    target.tv_printType50x30 = null;
    target.tv_printType40x25 = null;
    target.tv_cashPrint = null;
    target.tv_outCheckPrint = null;
    target.tv_customPrint = null;
    target.tv_outOrderPrint = null;
    target.tv_pickFoodPrint = null;
    target.tv_orderVoucher = null;
    target.tv_printLabel = null;
    target.tv_title = null;
    target.btn_confirm = null;
    target.ll_printContent_line1 = null;
    target.ll_printContent_line2 = null;
    target.ll_printContent_line3 = null;

    // Listeners are removed from the held views, so the views no longer reference the listeners,
    // which captured the activity.
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131232487.setOnClickListener(null);
    view2131232487 = null;
    view2131232485.setOnClickListener(null);
    view2131232485 = null;
    view2131232484.setOnClickListener(null);
    view2131232484 = null;
    view2131232129.setOnClickListener(null);
    view2131232129 = null;
    view2131232433.setOnClickListener(null);
    view2131232433 = null;
    view2131232177.setOnClickListener(null);
    view2131232177 = null;
    view2131232434.setOnClickListener(null);
    view2131232434 = null;
    view2131232468.setOnClickListener(null);
    view2131232468 = null;
    view2131232383.setOnClickListener(null);
    view2131232383 = null;
    view2131232481.setOnClickListener(null);
    view2131232481 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
