/*
 * Wires the VIP card form's views into AddVipCardActivity. The constructor finds each required
 * view in the source hierarchy and stores it in the activity's field. It also gives the clickable
 * views debounced listeners that forward to the activity's handler methods. Every view that gets a
 * listener is also kept in a field here, so unbind can detach it later. unbind reverses the work
 * in a fixed order (activity fields, then listeners, then the base binding) and may run only once
 * per binding instance.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class AddVipCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private AddVipCardActivity target;

  /**
   * Views carrying click listeners, kept only so unbind can remove each listener; each is named
   * after the action it triggers, not after its view id.
   */
  private View vipImageView;
  private View chooseDateEditView;
  private View fromDateView;
  private View endDateView;
  private View chooseDateRadioView;
  private View availYearRadioView;
  private View autoSendCardView;
  private View noPwdSettingView;
  private View stampExchangeView;
  private View confirmView;

  public AddVipCardActivity_ViewBinding(AddVipCardActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity,
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddVipCardActivity_ViewBinding(AddVipCardActivity target, View source) {
    // The base binding runs first, so base-class fields are ready before any of this class's views
    // are assigned.
    super(target, source);

    this.target = target;

    // Each findRequiredView call throws IllegalStateException when the id is absent from source,
    // and the cast helpers throw when the view has another type; the quoted string only feeds that
    // error message.
    target.tv_randomPwd = Utils.findRequiredViewAsType(source, R.id.tv_randomPwd, "field 'tv_randomPwd'", TextView.class);
    // Scratch reference reused for views that also need a listener: each is found once, cast into
    // the activity field, then saved into its listener-holding field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_vipCard, "field 'iv_vipCard'");
    target.iv_vipCard = Utils.castView(view, R.id.iv_vipCard, "field 'iv_vipCard'", ImageView.class);
    // The image chooser click target is a different view from iv_vipCard and is bound only to the
    // handler, with no activity field.
    view = Utils.findRequiredView(source, R.id.svcard_imageChoose, "method 'doVipImageChoose'");
    vipImageView = view;
    // ButterKnife's debouncing listener ignores a click while an earlier debounced click's
    // re-enable task is still pending on the main thread, so a quick double tap reaches
    // doVipImageChoose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVipImageChoose();
      }
    });
    target.eidt_vipcardName = Utils.findRequiredViewAsType(source, R.id.eidt_vipcardName, "field 'eidt_vipcardName'", EditText.class);
    // The same view is both a field and a click target, so the description names both uses for the
    // error message if it is missing.
    view = Utils.findRequiredView(source, R.id.edit_choosedate, "field 'edit_choosedate' and method 'doEditChooseDateClick'");
    target.edit_choosedate = Utils.castView(view, R.id.edit_choosedate, "field 'edit_choosedate'", EditText.class);
    chooseDateEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEditChooseDateClick();
      }
    });
    // These four edit texts are plain fields with no listeners, so unbind only nulls them.
    target.edit_availyear = Utils.findRequiredViewAsType(source, R.id.edit_availyear, "field 'edit_availyear'", EditText.class);
    target.edit_discount = Utils.findRequiredViewAsType(source, R.id.edit_discount, "field 'edit_discount'", EditText.class);
    target.edit_stampName = Utils.findRequiredViewAsType(source, R.id.edit_stampName, "field 'edit_stampName'", EditText.class);
    target.edit_stampCount = Utils.findRequiredViewAsType(source, R.id.edit_stampCount, "field 'edit_stampCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_fromDate, "field 'edit_fromDate' and method 'doEditFromDateClick'");
    target.edit_fromDate = Utils.castView(view, R.id.edit_fromDate, "field 'edit_fromDate'", EditText.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEditFromDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_endDate, "field 'edit_endDate' and method 'doEditEndDateClick'");
    target.edit_endDate = Utils.castView(view, R.id.edit_endDate, "field 'edit_endDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEditEndDateClick();
      }
    });
    // Each radio button forwards its clicks to its own handler method on the activity.
    view = Utils.findRequiredView(source, R.id.rbtn_choosedate, "field 'rbtn_choosedate' and method 'doRadioChooseDate'");
    target.rbtn_choosedate = Utils.castView(view, R.id.rbtn_choosedate, "field 'rbtn_choosedate'", RadioButton.class);
    chooseDateRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRadioChooseDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_availyear, "field 'rbtn_availyear' and method 'doRadioAvailYear'");
    target.rbtn_availyear = Utils.castView(view, R.id.rbtn_availyear, "field 'rbtn_availyear'", RadioButton.class);
    availYearRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRadioAvailYear();
      }
    });
    // Of the five switch buttons, autoSendCard, noPwdSetting and StampExchange get click handlers,
    // while giftSetting and allDiscount are bound as fields only.
    view = Utils.findRequiredView(source, R.id.btn_autoSendCard, "field 'btn_autoSendCard' and method 'doAutoSendCard'");
    target.btn_autoSendCard = Utils.castView(view, R.id.btn_autoSendCard, "field 'btn_autoSendCard'", CustomSwitchButton.class);
    autoSendCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAutoSendCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_noPwdSetting, "field 'btn_noPwdSetting' and method 'doSettingPwd'");
    target.btn_noPwdSetting = Utils.castView(view, R.id.btn_noPwdSetting, "field 'btn_noPwdSetting'", CustomSwitchButton.class);
    noPwdSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSettingPwd();
      }
    });
    target.btn_giftSetting = Utils.findRequiredViewAsType(source, R.id.btn_giftSetting, "field 'btn_giftSetting'", CustomSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_StampExchange, "field 'btn_StampExchange' and method 'doStampExchange'");
    target.btn_StampExchange = Utils.castView(view, R.id.btn_StampExchange, "field 'btn_StampExchange'", CustomSwitchButton.class);
    stampExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doStampExchange();
      }
    });
    target.btn_allDiscount = Utils.findRequiredViewAsType(source, R.id.btn_allDiscount, "field 'btn_allDiscount'", CustomSwitchButton.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doConfirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirm();
      }
    });
    // The remaining containers, labels and the scroll view are fields only and have no listeners.
    target.layout_stamp = Utils.findRequiredViewAsType(source, R.id.layout_stamp, "field 'layout_stamp'", LinearLayout.class);
    target.layout_settingPwd = Utils.findRequiredViewAsType(source, R.id.layout_settingPwd, "field 'layout_settingPwd'", RelativeLayout.class);
    target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
    target.label_cardPwd = Utils.findRequiredViewAsType(source, R.id.label_cardPwd, "field 'label_cardPwd'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled at once, so a repeated unbind hits the exception
    // instead of clearing twice.
    AddVipCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout being torn down.
    target.tv_randomPwd = null;
    target.iv_vipCard = null;
    target.eidt_vipcardName = null;
    target.edit_choosedate = null;
    target.edit_availyear = null;
    target.edit_discount = null;
    target.edit_stampName = null;
    target.edit_stampCount = null;
    target.edit_fromDate = null;
    target.edit_endDate = null;
    target.rbtn_choosedate = null;
    target.rbtn_availyear = null;
    target.btn_autoSendCard = null;
    target.btn_noPwdSetting = null;
    target.btn_giftSetting = null;
    target.btn_StampExchange = null;
    target.btn_allDiscount = null;
    target.confirm = null;
    target.layout_stamp = null;
    target.layout_settingPwd = null;
    target.tv_titleName = null;
    target.label_cardPwd = null;
    target.scrollView = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable from any view that outlives it.
    vipImageView.setOnClickListener(null);
    vipImageView = null;
    chooseDateEditView.setOnClickListener(null);
    chooseDateEditView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    chooseDateRadioView.setOnClickListener(null);
    chooseDateRadioView = null;
    availYearRadioView.setOnClickListener(null);
    availYearRadioView = null;
    autoSendCardView.setOnClickListener(null);
    autoSendCardView = null;
    noPwdSettingView.setOnClickListener(null);
    noPwdSettingView = null;
    stampExchangeView.setOnClickListener(null);
    stampExchangeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // The base binding is cleared last, the reverse of the constructor, which set it up first.
    super.unbind();
  }
}
