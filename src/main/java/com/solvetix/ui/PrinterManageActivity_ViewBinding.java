/*
 * Connects PrinterManageActivity's fields and click handlers to its layout. It fills seven view
 * fields and installs click listeners on six views; four of those are also fields, while
 * img_manage_intel and iv_add_intelPrinter are looked up only to attach their handlers. Each
 * listener is a DebouncingOnClickListener that calls one activity method, and each clicked view is
 * kept here so unbind can detach it. unbind clears the fields, removes all six listeners, then
 * lets the base binding clear its views; a second call throws. The one-argument constructor
 * searches the window decor view and so needs the content view already set.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

/**
 * Class defining view class for  PrinterManageActivity .
 *
 */
public class PrinterManageActivity_ViewBinding extends BaseActivity_ViewBinding {

  private PrinterManageActivity target;

  /**
   * Each ClickView field holds the exact view given a listener, kept apart from the activity's
   * fields so unbind can still reach it after those are nulled.
   */
  private View layoutLanguageClickView;

  private View addPrinterCodeClickView;

  private View manageSimpleClickView;

  private View addNetPrinterClickView;

  private View manageIntelClickView;

  private View addIntelPrinterClickView;

  public PrinterManageActivity_ViewBinding(PrinterManageActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  public PrinterManageActivity_ViewBinding(final PrinterManageActivity target, View source) {
    super(target,source);
      this.target = target;

      target.txt_language_label = Utils.findRequiredViewAsType(source, R.id.txt_language_label, "field 'txt_language_label'", TextView.class);
      View view;
      // The description string only appears in the exception raised when the id is absent from the
      // layout.
      view = Utils.findRequiredView(source, R.id.layout_language, "field 'layout_language' and method 'doSelectLanguage'");
      target.layout_language = Utils.castView(view, R.id.layout_language, "field 'layout_language'", LinearLayout.class);
      layoutLanguageClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.doSelectLanguage();
        }
      });
      view = Utils.findRequiredView(source, R.id.img_add_printerCode, "field 'btn_add_printerCode' and method 'doPrintCode'");
      target.btn_add_printerCode = Utils.castView(view, R.id.img_add_printerCode, "field 'btn_add_printerCode'", ImageView.class);
      addPrinterCodeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.doPrintCode();
        }
      });
      // This view opens the network printer list and also fills ivManageNetPrinter, whose
      // visibility getNetPrinterSize controls.
      view = Utils.findRequiredView(source, R.id.img_manage_simple, "field 'ivManageNetPrinter' and method 'doManageIntelSimplePrinter'");
      target.ivManageNetPrinter = Utils.castView(view, R.id.img_manage_simple, "field 'ivManageNetPrinter'", ImageView.class);
      manageSimpleClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.doManageIntelSimplePrinter();
        }
      });
      view = Utils.findRequiredView(source, R.id.iv_add_netPrinter, "field 'ivAddNetPrinter' and method 'addNetPrinterClick'");
      target.ivAddNetPrinter = Utils.castView(view, R.id.iv_add_netPrinter, "field 'ivAddNetPrinter'", ImageView.class);
      addNetPrinterClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.addNetPrinterClick();
        }
      });
      // No field is bound here, so only the handler is named; the view must still exist in the
      // layout or the lookup fails.
      view = Utils.findRequiredView(source, R.id.img_manage_intel, "method 'doManageIntelPrinter'");
      manageIntelClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.doManageIntelPrinter();
        }
      });
      view = Utils.findRequiredView(source, R.id.iv_add_intelPrinter, "method 'addIntelPrinterClick'");
      addIntelPrinterClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.addIntelPrinterClick();
        }
      });
      // The switch gets no listener here; PrinterManageActivity installs its own in
      // printQRCodeClick.
      target.btnPrintQRCode = Utils.findRequiredViewAsType(source, R.id.btn_printQRCode, "field 'btnPrintQRCode'", CustomSwitchButton.class);
      target.rlPrintQrcode = Utils.findRequiredViewAsType(source, R.id.rl_print_qrcode, "field 'rlPrintQrcode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {

    PrinterManageActivity target = this.target;

    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.txt_language_label = null;

    target.layout_language = null;

    target.btn_add_printerCode = null;

    target.ivManageNetPrinter = null;

    target.ivAddNetPrinter = null;

    target.btnPrintQRCode = null;

    target.rlPrintQrcode = null;


      // Removing each listener releases its anonymous class's hold on the captured activity.
      layoutLanguageClickView.setOnClickListener(null);

      layoutLanguageClickView = null;

      addPrinterCodeClickView.setOnClickListener(null);

      addPrinterCodeClickView = null;

      manageSimpleClickView.setOnClickListener(null);

      manageSimpleClickView = null;

      addNetPrinterClickView.setOnClickListener(null);

      addNetPrinterClickView = null;

      manageIntelClickView.setOnClickListener(null);

      manageIntelClickView = null;

      addIntelPrinterClickView.setOnClickListener(null);

      addIntelPrinterClickView = null;


    // The base binding's views are released last, after all six listeners are detached.
    super.unbind();
  }


}
