/*
 * Connects an InputProdNumDialogView to its views. The constructor looks up tvInputNum and
 * tvProdName in the source view and puts a click listener on each of the fifteen keypad and action
 * views, each one forwarding to target.doClickOperate. Each listened view is kept in its own field
 * so that unbind can later detach the listener and drop the reference. Binding has to happen after
 * the dialog's content view is set, because every lookup is required. unbind may run only once,
 * and afterwards the dialog's bound fields are null.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class InputProdNumDialogView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it for null to detect a second call.
   */
  private InputProdNumDialogView target;

  /**
   * Keeps the btn_clear view assigned in the constructor so that unbind can remove its listener.
   */
  private View view2131230849;

  private View view2131230851;

  private View view2131231179;

  private View view2131231346;

  private View view2131232239;

  private View view2131232241;

  private View view2131232252;

  private View view2131232256;

  private View view2131232347;

  private View view2131232363;

  private View view2131232611;

  private View view2131232617;

  private View view2131232665;

  private View view2131232706;

  private View view2131232751;

  /**
   * Uses the dialog window's decor view as the search root, so the layout must already be set on
   * the window or the required lookups fail.
   */
  public InputProdNumDialogView_ViewBinding(InputProdNumDialogView target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputProdNumDialogView_ViewBinding(final InputProdNumDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a TextView; the quoted string names the
    // field in the error raised when the view is missing or of another type.
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tvProdName'", TextView.class);
    // The single local view variable is reused for each lookup, and each result is stored in its
    // own field before the next lookup, because unbind needs every one of them.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'doClickOperate'");
    view2131230849 = view;
    // After a click, DebouncingOnClickListener drops further clicks until the main thread runs the
    // re-enable step it posts, so two taps delivered in the same burst count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so doClickOperate can tell the keys apart by id.
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'doClickOperate'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    // Digit keys follow the same pattern as the action buttons and differ only in the view looked
    // up and the field that keeps it.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'doClickOperate'");
    view2131232363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'doClickOperate'");
    view2131232706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'doClickOperate'");
    view2131232665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'doClickOperate'");
    view2131232256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "method 'doClickOperate'");
    view2131232252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "method 'doClickOperate'");
    view2131232617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "method 'doClickOperate'");
    view2131232611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "method 'doClickOperate'");
    view2131232241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "method 'doClickOperate'");
    view2131232347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "method 'doClickOperate'");
    view2131232751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dot, "method 'doClickOperate'");
    view2131232239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    // Backspace is bound on a container id rather than a TextView; findRequiredView accepts any
    // View type.
    view = Utils.findRequiredView(source, R.id.ll_backSpace, "method 'doClickOperate'");
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClickOperate'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClickOperate(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InputProdNumDialogView target = this.target;
    // A second unbind throws instead of silently repeating, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on tvInputNum and tvProdName are null on the dialog, so its code must not touch
    // them, for example through doClickOperate, once unbound.
    target.tvInputNum = null;
    target.tvProdName = null;

    // Each listener is removed before its field is nulled, so the views stop calling into the
    // dialog and the binding holds no view references.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131232363.setOnClickListener(null);
    view2131232363 = null;
    view2131232706.setOnClickListener(null);
    view2131232706 = null;
    view2131232665.setOnClickListener(null);
    view2131232665 = null;
    view2131232256.setOnClickListener(null);
    view2131232256 = null;
    view2131232252.setOnClickListener(null);
    view2131232252 = null;
    view2131232617.setOnClickListener(null);
    view2131232617 = null;
    view2131232611.setOnClickListener(null);
    view2131232611 = null;
    view2131232241.setOnClickListener(null);
    view2131232241 = null;
    view2131232347.setOnClickListener(null);
    view2131232347 = null;
    view2131232751.setOnClickListener(null);
    view2131232751 = null;
    view2131232239.setOnClickListener(null);
    view2131232239 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
  }
}
