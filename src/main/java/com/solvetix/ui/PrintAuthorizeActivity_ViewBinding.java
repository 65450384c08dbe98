/*
 * Wires PrintAuthorizeActivity's layout views into its fields and sends clicks on the open/stop
 * button to the activity's openOrStopUse method; unbind undoes all of it. The one-argument
 * constructor looks views up in the window's decor view, so it needs the activity's content view
 * to be set already. The two-argument constructor does the work, after the base binding has bound
 * its own views. Only the button gets a listener, and its view is kept in btnOpenClickView so
 * unbind can detach it. unbind may run once; a second call throws.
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

/**
 * Class defining view class for  PrintAuthorizeActivity .
 *
 */
public class PrintAuthorizeActivity_ViewBinding extends BaseActivity_ViewBinding {

  private PrintAuthorizeActivity target;

  /**
   * Holds the exact view this binding gave a click listener, so unbind can remove that listener
   * after the activity's fields are nulled.
   */
  private View btnOpenClickView;

  public PrintAuthorizeActivity_ViewBinding(PrintAuthorizeActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  public PrintAuthorizeActivity_ViewBinding(final PrintAuthorizeActivity target, View source) {
    super(target,source);
      this.target = target;

      target.reback = Utils.findRequiredViewAsType(source, R.id.reback, "field 'reback'", LinearLayout.class);
      target.goHome = Utils.findRequiredViewAsType(source, R.id.goHome, "field 'goHome'", LinearLayout.class);
      target.tvMertchantName = Utils.findRequiredViewAsType(source, R.id.tv_mertchantName, "field 'tvMertchantName'", TextView.class);
      target.etPrinterCode = Utils.findRequiredViewAsType(source, R.id.et_printerCode, "field 'etPrinterCode'", EditText.class);
      View view;
      // The description string is only used in the exception Butter Knife raises when the id is
      // absent from the layout. The view is fetched untyped first because it serves both as the
      // btnOpen field and as the click source.
      view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'openOrStopUse'");
      target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
      btnOpenClickView = view;
      // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not run
      // openOrStopUse twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.openOrStopUse();
        }
      });
      target.txPrintTimeData = Utils.findRequiredViewAsType(source, R.id.tx_print_time_data, "field 'txPrintTimeData'", TextView.class);
      target.tvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bindTip, "field 'tvBindTip'", TextView.class);
      target.tvStopTip = Utils.findRequiredViewAsType(source, R.id.tv_stopTip, "field 'tvStopTip'", TextView.class);
      target.tvStartService = Utils.findRequiredViewAsType(source, R.id.tv_startService, "field 'tvStartService'", TextView.class);
      target.tvAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_authCode, "field 'tvAuthCode'", TextView.class);
  }

  @Override
  public void unbind() {

    PrintAuthorizeActivity target = this.target;

    // A null target means unbind already ran; target is nulled before the fields, so any second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.reback = null;

    target.goHome = null;

    target.tvMertchantName = null;

    target.etPrinterCode = null;

    target.btnOpen = null;

    target.txPrintTimeData = null;

    target.tvBindTip = null;

    target.tvStopTip = null;

    target.tvStartService = null;

    target.tvAuthCode = null;


      // Detaching the listener releases the anonymous class's hold on the captured activity.
      btnOpenClickView.setOnClickListener(null);

      btnOpenClickView = null;

    // The base binding is cleared last, after this subclass's own fields and listener.
    super.unbind();
  }


}
