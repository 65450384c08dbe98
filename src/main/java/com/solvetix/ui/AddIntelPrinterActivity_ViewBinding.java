/*
 * Connects AddIntelPrinterActivity to its layout through ButterKnife. The constructor looks up
 * each required view by id and stores it in the activity's fields. Clickable views also get
 * debounced listeners that call the activity's handler methods, and unbind undoes all of this. The
 * private view fields hold the clicked views so unbind can still detach their listeners after it
 * has cleared the activity's fields. unbind may run only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class AddIntelPrinterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind call; unbind uses its null value to detect a
   * repeated call.
   */
  private AddIntelPrinterActivity target;

  /**
   * These are kept apart from the activity's fields because unbind nulls those fields before it
   * removes listeners.
   */
  private View printType58ClickView;
  private View printType80ClickView;
  private View cashPrintClickView;
  private View checkPrintClickView;
  private View customPrintClickView;
  private View outOrderPrintClickView;
  private View pickFoodPrintClickView;
  private View orderVoucherClickView;
  private View printerSettingClickView;

  /**
   * The window's decor view is the search root, so every id below must already be in the
   * activity's view hierarchy when this runs.
   */
  public AddIntelPrinterActivity_ViewBinding(AddIntelPrinterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddIntelPrinterActivity_ViewBinding(final AddIntelPrinterActivity target, View source) {
    // The base class's bindings are created before any lookup in this class.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
    // layout mismatch fails at bind time.
    target.edit_printerName = Utils.findRequiredViewAsType(source, R.id.edit_printerName, "field 'edit_printerName'", EditText.class);
    View view;
    // The description names both the field and the click method so a failed lookup reports both.
    // The same View is then cast for the field and kept as the click target.
    view = Utils.findRequiredView(source, R.id.tv_printType58, "field 'tv_printType58' and method 'choosePrinter58'");
    target.tv_printType58 = Utils.castView(view, R.id.tv_printType58, "field 'tv_printType58'", TextView.class);
    printType58ClickView = view;
    // The debouncing listener keeps a quick double tap from calling choosePrinter58 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinter58();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printType80, "field 'tv_printType80' and method 'choosePrinter80'");
    target.tv_printType80 = Utils.castView(view, R.id.tv_printType80, "field 'tv_printType80'", TextView.class);
    printType80ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinter80();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashPrint, "field 'tv_cashPrint' and method 'clickCashPrint'");
    target.tv_cashPrint = Utils.castView(view, R.id.tv_cashPrint, "field 'tv_cashPrint'", TextView.class);
    cashPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCashPrint();
      }
    });
    // The id tv_outCheckPrint feeds the field of the same name, but its handler is clickCheckPrint
    // and its saved view is checkPrintClickView.
    view = Utils.findRequiredView(source, R.id.tv_outCheckPrint, "field 'tv_outCheckPrint' and method 'clickCheckPrint'");
    target.tv_outCheckPrint = Utils.castView(view, R.id.tv_outCheckPrint, "field 'tv_outCheckPrint'", TextView.class);
    checkPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customPrint, "field 'tv_customPrint' and method 'clickCustomPrint'");
    target.tv_customPrint = Utils.castView(view, R.id.tv_customPrint, "field 'tv_customPrint'", TextView.class);
    customPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCustomPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outOrderPrint, "field 'tv_outOrderPrint' and method 'clickOutOrderPrint'");
    target.tv_outOrderPrint = Utils.castView(view, R.id.tv_outOrderPrint, "field 'tv_outOrderPrint'", TextView.class);
    outOrderPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutOrderPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickFoodPrint, "field 'tv_pickFoodPrint' and method 'clickPickFoodPrint'");
    target.tv_pickFoodPrint = Utils.castView(view, R.id.tv_pickFoodPrint, "field 'tv_pickFoodPrint'", TextView.class);
    pickFoodPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPickFoodPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderVoucher, "field 'tv_orderVoucher' and method 'clickOrderVoucher'");
    target.tv_orderVoucher = Utils.castView(view, R.id.tv_orderVoucher, "field 'tv_orderVoucher'", TextView.class);
    orderVoucherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderVoucher();
      }
    });
    // show_tips has no click handler, so it is bound from R.id.txt_conn_tips with no saved view.
    target.show_tips = Utils.findRequiredViewAsType(source, R.id.txt_conn_tips, "field 'show_tips'", TextView.class);
    // The field name tvPrinterSetting differs from the id tv_printerSetting, and the description
    // strings use the field name.
    view = Utils.findRequiredView(source, R.id.tv_printerSetting, "field 'tvPrinterSetting' and method 'doPrinterSetting'");
    target.tvPrinterSetting = Utils.castView(view, R.id.tv_printerSetting, "field 'tvPrinterSetting'", TextView.class);
    printerSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPrinterSetting();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing fields makes a second call hit the exception instead of
    // working on an already-cleared activity.
    AddIntelPrinterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_printerName = null;
    target.tv_printType58 = null;
    target.tv_printType80 = null;
    target.tv_cashPrint = null;
    target.tv_outCheckPrint = null;
    target.tv_customPrint = null;
    target.tv_outOrderPrint = null;
    target.tv_pickFoodPrint = null;
    target.tv_orderVoucher = null;
    target.show_tips = null;
    target.tvPrinterSetting = null;

    // Detaching each listener drops the reference to the activity that the view holds through its
    // anonymous listener.
    printType58ClickView.setOnClickListener(null);
    printType58ClickView = null;
    printType80ClickView.setOnClickListener(null);
    printType80ClickView = null;
    cashPrintClickView.setOnClickListener(null);
    cashPrintClickView = null;
    checkPrintClickView.setOnClickListener(null);
    checkPrintClickView = null;
    customPrintClickView.setOnClickListener(null);
    customPrintClickView = null;
    outOrderPrintClickView.setOnClickListener(null);
    outOrderPrintClickView = null;
    pickFoodPrintClickView.setOnClickListener(null);
    pickFoodPrintClickView = null;
    orderVoucherClickView.setOnClickListener(null);
    orderVoucherClickView = null;
    printerSettingClickView.setOnClickListener(null);
    printerSettingClickView = null;

    // Base bindings are released last, the reverse of the constructor.
    super.unbind();
  }
}
