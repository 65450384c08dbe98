/*
 * Binds the merchant management screen's views into MerchantManageActivity and routes their clicks
 * to its handler methods, then undoes all of it on unbind. The constructor looks up each required
 * view in the given root, assigns the ones the activity keeps as fields, and attaches a debounced
 * click listener to each clickable one. Every view that gets a listener is also held in one of
 * this class's view fields, so that unbind can detach that listener later. unbind must run at most
 * once, after binding; it clears the activity's fields and listeners before handing off to the
 * base binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class MerchantManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared to null by unbind; a null value is how a second unbind call is detected.
   */
  private MerchantManageActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener, so that unbind can
   * remove the listener from exactly that view.
   */
  private View view2131231017;

  private View view2131230826;

  private View view2131230821;

  private View view2131230823;

  private View view2131230824;

  private View view2131230825;

  private View view2131230820;

  private View view2131230828;

  private View view2131230827;

  private View view2131231053;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's inflated layout.
   */
  public MerchantManageActivity_ViewBinding(MerchantManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding is built first, so the base activity's views are bound before this screen's.
   * Each lookup throws, with its description string in the message, if the id is absent from
   * source; binding therefore fails early instead of leaving a null field.
   */
  public MerchantManageActivity_ViewBinding(final MerchantManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_merchantLogo = Utils.findRequiredViewAsType(source, R.id.iv_manage_merchantLogo, "field 'iv_merchantLogo'", ImageView.class);
    target.tv_merchantName = Utils.findRequiredViewAsType(source, R.id.tv_manage_merchantName, "field 'tv_merchantName'", TextView.class);
    target.tv_merchantCode = Utils.findRequiredViewAsType(source, R.id.tv_manage_merchantCode, "field 'tv_merchantCode'", TextView.class);
    target.tv_spinner_manage = Utils.findRequiredViewAsType(source, R.id.tv_spinner_manage, "field 'tv_spinner_manage'", TextView.class);
    // The QR code row is both kept as a field and made clickable, so the view is found once and
    // then cast to LinearLayout rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.layout_merchantQrCode, "field 'merchantQrCode_btn' and method 'showMerchantQrCode'");
    target.merchantQrCode_btn = Utils.castView(view, R.id.layout_merchantQrCode, "field 'merchantQrCode_btn'", LinearLayout.class);
    view2131231017 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps, so a quick double tap
    // calls the handler once instead of opening the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMerchantQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reportManage, "field 'll_reportManage' and method 'reportManage'");
    target.ll_reportManage = Utils.castView(view, R.id.ll_reportManage, "field 'll_reportManage'", LinearLayout.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportManage();
      }
    });
    target.iv_newsManage = Utils.findRequiredViewAsType(source, R.id.iv_newsManage, "field 'iv_newsManage'", ImageView.class);
    target.iv_backstageManage = Utils.findRequiredViewAsType(source, R.id.iv_backstageManage, "field 'iv_backstageManage'", ImageView.class);
    target.iv_reportManage = Utils.findRequiredViewAsType(source, R.id.iv_reportManage, "field 'iv_reportManage'", ImageView.class);
    target.tvMultipleTitle = Utils.findRequiredViewAsType(source, R.id.tv_multipleTitle, "field 'tvMultipleTitle'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    // llSpinnerMnage is kept as a field only; no listener is attached, so it has no view field and
    // unbind does not touch its listeners.
    view = Utils.findRequiredView(source, R.id.ll_spinner_manage, "field 'llSpinnerMnage'");
    target.llSpinnerMnage = Utils.castView(view, R.id.ll_spinner_manage, "field 'llSpinnerMnage'", LinearLayout.class);
    // Views bound only for a method are not stored on the activity; the view field below is the
    // only reference kept for them.
    view = Utils.findRequiredView(source, R.id.rl_select_merchants, "method 'doSelectMerchants'");
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSelectMerchants();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_produceManage, "method 'prodManage'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prodManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberCardManage, "method 'memberManage'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_multiple, "method 'multipleManage'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_messageManage, "method 'infoManage'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'six'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.six();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_systemMsg, "method 'systemMessageClick'");
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'doLogout'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogout();
      }
    });
  }

  /**
   * Clears the bindings, so the activity's fields and this binding's view references no longer
   * keep the views alive.
   */
  @Override
  public void unbind() {
    MerchantManageActivity target = this.target;
    // A second call finds target already null and fails instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_merchantLogo = null;
    target.tv_merchantName = null;
    target.tv_merchantCode = null;
    target.tv_spinner_manage = null;
    target.merchantQrCode_btn = null;
    target.ll_reportManage = null;
    target.iv_newsManage = null;
    target.iv_backstageManage = null;
    target.iv_reportManage = null;
    target.tvMultipleTitle = null;
    target.tvIcon = null;
    target.llSpinnerMnage = null;

    // Removing each listener matters because every listener captures target and would otherwise
    // keep the activity reachable through its view.
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;

    // Runs last, so the base class clears its own bindings only after this screen's bindings are
    // gone.
    super.unbind();
  }
}
