/*
 * Wires the other-settings activity's views using ButterKnife helpers. Required lookups fill the
 * activity's fields for amount and rate inputs and for feature switches. They also fill three
 * time-slot groups, each with valid-from and valid-end labels plus cover charge and service rate
 * inputs, and the packing box and plastic bag inputs. Fifteen views get debounced click listeners,
 * each calling one no-argument activity method, and each of those views is also kept in a private
 * field. For several labels the click goes to a surrounding row rather than to the label itself.
 * unbind nulls every bound field, removes all fifteen listeners and refuses a second call.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class OtherSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as released.
   */
  private OtherSettingActivity target;

  /**
   * This field and the fourteen below each keep a view that carries a click listener, solely so
   * that unbind can detach it.
   */
  private View view7f080623;

  private View view7f0800d0;

  private View view7f0807d4;

  private View view7f0807d1;

  private View view7f0807d5;

  private View view7f0807d2;

  private View view7f0807d6;

  private View view7f0807d3;

  private View view7f080221;

  private View view7f0801fa;

  private View view7f080200;

  private View view7f0806d7;

  private View view7f0806c0;

  private View view7f08006c;

  private View view7f080227;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set first or
   * the lookups throw.
   */
  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherSettingActivity_ViewBinding(final OtherSettingActivity target, View source) {
    // Base-class fields are bound from the same source before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw IllegalStateException if the id is missing or the view is not of the
    // given class; the quoted string names the field in the error.
    target.edit_minDeliveAmt = Utils.findRequiredViewAsType(source, R.id.edit_minDeliveAmt, "field 'edit_minDeliveAmt'", EditText.class);
    target.edit_taxRate = Utils.findRequiredViewAsType(source, R.id.edit_taxRate, "field 'edit_taxRate'", EditText.class);
    target.edit_luckyShakeAmt = Utils.findRequiredViewAsType(source, R.id.edit_luckyShakeAmt, "field 'edit_luckyShakeAmt'", EditText.class);
    // tv_initSetting is both a field and a click source, so one untyped lookup is cast and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_initSetting, "field 'tv_initSetting' and method 'doInitSetting'");
    target.tv_initSetting = Utils.castView(view, R.id.tv_initSetting, "field 'tv_initSetting'", TextView.class);
    view7f080623 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable is
    // posted back on the main thread, so a fast double tap runs doInitSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doInitSetting();
      }
    });
    // The switches must be CustomSwitchButton instances in the layout; any other widget class
    // fails the type check and throws.
    target.switch_feeFree = Utils.findRequiredViewAsType(source, R.id.switch_feeFree, "field 'switch_feeFree'", CustomSwitchButton.class);
    target.switch_traffic_statistics = Utils.findRequiredViewAsType(source, R.id.switch_traffic_statistics, "field 'switch_traffic_statistics'", CustomSwitchButton.class);
    target.switch_pickupFeeService = Utils.findRequiredViewAsType(source, R.id.switch_pickupFeeService, "field 'switch_pickupFeeService'", CustomSwitchButton.class);
    target.switchReceiveAutomatically = Utils.findRequiredViewAsType(source, R.id.switch_receive_automatically, "field 'switchReceiveAutomatically'", CustomSwitchButton.class);
    // Follows the same field-plus-handler pattern as tv_initSetting and calls
    // doConfirmOtherSetting.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doConfirmOtherSetting'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirmOtherSetting();
      }
    });
    target.ly_foodSquare = Utils.findRequiredViewAsType(source, R.id.ly_foodSquare, "field 'ly_foodSquare'", LinearLayout.class);
    target.et_shoppingTips = Utils.findRequiredViewAsType(source, R.id.et_shoppingTips, "field 'et_shoppingTips'", EditText.class);
    target.et_serviceAddress = Utils.findRequiredViewAsType(source, R.id.et_serviceAddress, "field 'et_serviceAddress'", EditText.class);
    target.et_selfDiscount = Utils.findRequiredViewAsType(source, R.id.et_selfDiscount, "field 'et_selfDiscount'", EditText.class);
    // The label is bound without a listener. Taps are taken by the rl_validFrom row looked up
    // next, so a click anywhere in that row calls validFrom.
    view = Utils.findRequiredView(source, R.id.tv_validFrom, "field 'tvValidFrom'");
    target.tvValidFrom = Utils.castView(view, R.id.tv_validFrom, "field 'tvValidFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_validFrom, "method 'validFrom'");
    view7f0807d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validFrom();
      }
    });
    // Pairs with the label above: the end label is stored, while the rl_validEnd row receives the
    // click for validEnd.
    view = Utils.findRequiredView(source, R.id.tv_validEnd, "field 'tvValidEnd'");
    target.tvValidEnd = Utils.castView(view, R.id.tv_validEnd, "field 'tvValidEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_validEnd, "method 'validEnd'");
    view7f0807d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validEnd();
      }
    });
    // Despite the tv prefix, these two fields are bound as EditText, so the layout views must be
    // EditText or a subclass.
    target.tvCoverCharge = Utils.findRequiredViewAsType(source, R.id.tv_cover_charge, "field 'tvCoverCharge'", EditText.class);
    target.tvServiceRates = Utils.findRequiredViewAsType(source, R.id.tv_serviceRates, "field 'tvServiceRates'", EditText.class);
    // The second slot repeats the first slot's layout, with labels stored and rows clicked; its
    // handlers are validFrom2 and validEnd2.
    view = Utils.findRequiredView(source, R.id.tv_validFrom2, "field 'tvValidFrom2'");
    target.tvValidFrom2 = Utils.castView(view, R.id.tv_validFrom2, "field 'tvValidFrom2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_validFrom2, "method 'validFrom2'");
    view7f0807d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validFrom2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_validEnd2, "field 'tvValidEnd2'");
    target.tvValidEnd2 = Utils.castView(view, R.id.tv_validEnd2, "field 'tvValidEnd2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_validEnd2, "method 'validEnd2'");
    view7f0807d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validEnd2();
      }
    });
    target.tvCoverCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_cover_charge2, "field 'tvCoverCharge2'", EditText.class);
    target.tvServiceRates2 = Utils.findRequiredViewAsType(source, R.id.tv_serviceRates2, "field 'tvServiceRates2'", EditText.class);
    // Container for the second slot, bound without a listener, so the activity can reach the whole
    // group through one field.
    target.rlSlot2 = Utils.findRequiredViewAsType(source, R.id.rl_slot2, "field 'rlSlot2'", RelativeLayout.class);
    // The third slot follows the same pattern, with rows calling validFrom3 and validEnd3.
    view = Utils.findRequiredView(source, R.id.tv_validFrom3, "field 'tvValidFrom3'");
    target.tvValidFrom3 = Utils.castView(view, R.id.tv_validFrom3, "field 'tvValidFrom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_validFrom3, "method 'validFrom3'");
    view7f0807d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validFrom3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_validEnd3, "field 'tvValidEnd3'");
    target.tvValidEnd3 = Utils.castView(view, R.id.tv_validEnd3, "field 'tvValidEnd3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_validEnd3, "method 'validEnd3'");
    view7f0807d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validEnd3();
      }
    });
    target.tvCoverCharge3 = Utils.findRequiredViewAsType(source, R.id.tv_cover_charge3, "field 'tvCoverCharge3'", EditText.class);
    target.tvServiceRates3 = Utils.findRequiredViewAsType(source, R.id.tv_serviceRates3, "field 'tvServiceRates3'", EditText.class);
    target.rlSlot3 = Utils.findRequiredViewAsType(source, R.id.rl_slot3, "field 'rlSlot3'", RelativeLayout.class);
    target.switchReceivePayLater = Utils.findRequiredViewAsType(source, R.id.switch_receive_pay_later, "field 'switchReceivePayLater'", CustomSwitchButton.class);
    // ivTips is looked up untyped and cast like the field-plus-handler views, but no listener is
    // set on it.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    // ivAutomaticOrder gets only a listener for automaticOrderTip and has no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivAutomaticOrder, "method 'automaticOrderTip'");
    view7f080221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.automaticOrderTip();
      }
    });
    target.rlPayLater = Utils.findRequiredViewAsType(source, R.id.rl_pay_later, "field 'rlPayLater'", RelativeLayout.class);
    target.rlPayFirst = Utils.findRequiredViewAsType(source, R.id.rl_pay_first, "field 'rlPayFirst'", RelativeLayout.class);
    // The packing box and plastic bag icons are both stored and clickable; they call
    // setPackingBoxSet and plasticBagFee.
    view = Utils.findRequiredView(source, R.id.iv_packing_box_set, "field 'ivPackingBoxSet' and method 'setPackingBoxSet'");
    target.ivPackingBoxSet = Utils.castView(view, R.id.iv_packing_box_set, "field 'ivPackingBoxSet'", ImageView.class);
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPackingBoxSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plastic_bag_fee, "field 'ivPlasticBagFee' and method 'plasticBagFee'");
    target.ivPlasticBagFee = Utils.castView(view, R.id.iv_plastic_bag_fee, "field 'ivPlasticBagFee'", ImageView.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plasticBagFee();
      }
    });
    // The price, quantity and name inputs for the packing box and plastic bag fees are plain
    // EditText fields with no listeners.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etPackingBox2 = Utils.findRequiredViewAsType(source, R.id.et_packing_box2, "field 'etPackingBox2'", EditText.class);
    target.etPrice2 = Utils.findRequiredViewAsType(source, R.id.et_price2, "field 'etPrice2'", EditText.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.etPlasticBagPrice = Utils.findRequiredViewAsType(source, R.id.et_plastic_bag_price, "field 'etPlasticBagPrice'", EditText.class);
    target.etPackingBoxName = Utils.findRequiredViewAsType(source, R.id.et_packing_box_name, "field 'etPackingBoxName'", EditText.class);
    // The product id label is stored, while the surrounding rl_plastic_bag_product_id row takes
    // taps for bagProductId.
    view = Utils.findRequiredView(source, R.id.tv_plastic_bag_product_id, "field 'tvPlasticBagProductId'");
    target.tvPlasticBagProductId = Utils.castView(view, R.id.tv_plastic_bag_product_id, "field 'tvPlasticBagProductId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plastic_bag_product_id, "method 'bagProductId'");
    view7f0806d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bagProductId();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packing_box_prodtype, "field 'tvPackingBoxProdtype'");
    target.tvPackingBoxProdtype = Utils.castView(view, R.id.tv_packing_box_prodtype, "field 'tvPackingBoxProdtype'", TextView.class);
    // Uses the same label-and-row split for the packing box product type, calling productTyp1.
    view = Utils.findRequiredView(source, R.id.rl_packing_box_prodtype, "method 'productTyp1'");
    view7f0806c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productTyp1();
      }
    });
    // tv_add is click-only and is not kept on the activity; each tap calls showAndHideSlot.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'showAndHideSlot'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAndHideSlot();
      }
    });
    // tv_unfold is likewise click-only and calls unfold.
    view = Utils.findRequiredView(source, R.id.tv_unfold, "method 'unfold'");
    view7f080227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unfold();
      }
    });
  }

  @Override
  public void unbind() {
    OtherSettingActivity target = this.target;
    // A repeated unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor so the activity no longer holds its views;
    // click-only views have no field to clear.
    target.edit_minDeliveAmt = null;
    target.edit_taxRate = null;
    target.edit_luckyShakeAmt = null;
    target.tv_initSetting = null;
    target.switch_feeFree = null;
    target.switch_traffic_statistics = null;
    target.switch_pickupFeeService = null;
    target.switchReceiveAutomatically = null;
    target.confirm = null;
    target.ly_foodSquare = null;
    target.et_shoppingTips = null;
    target.et_serviceAddress = null;
    target.et_selfDiscount = null;
    target.tvValidFrom = null;
    target.tvValidEnd = null;
    target.tvCoverCharge = null;
    target.tvServiceRates = null;
    target.tvValidFrom2 = null;
    target.tvValidEnd2 = null;
    target.tvCoverCharge2 = null;
    target.tvServiceRates2 = null;
    target.rlSlot2 = null;
    target.tvValidFrom3 = null;
    target.tvValidEnd3 = null;
    target.tvCoverCharge3 = null;
    target.tvServiceRates3 = null;
    target.rlSlot3 = null;
    target.switchReceivePayLater = null;
    target.ivTips = null;
    target.rlPayLater = null;
    target.rlPayFirst = null;
    target.ivPackingBoxSet = null;
    target.ivPlasticBagFee = null;
    target.etPrice = null;
    target.etPackingBox2 = null;
    target.etPrice2 = null;
    target.etQty = null;
    target.etPlasticBagPrice = null;
    target.etPackingBoxName = null;
    target.tvPlasticBagProductId = null;
    target.tvPackingBoxProdtype = null;

    // Each of the fifteen listeners is removed and its view reference dropped, which breaks the
    // link from view to activity held by the anonymous listener.
    view7f080623.setOnClickListener(null);
    view7f080623 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0807d4.setOnClickListener(null);
    view7f0807d4 = null;
    view7f0807d1.setOnClickListener(null);
    view7f0807d1 = null;
    view7f0807d5.setOnClickListener(null);
    view7f0807d5 = null;
    view7f0807d2.setOnClickListener(null);
    view7f0807d2 = null;
    view7f0807d6.setOnClickListener(null);
    view7f0807d6 = null;
    view7f0807d3.setOnClickListener(null);
    view7f0807d3 = null;
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f0806d7.setOnClickListener(null);
    view7f0806d7 = null;
    view7f0806c0.setOnClickListener(null);
    view7f0806c0 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
    view7f080227.setOnClickListener(null);
    view7f080227 = null;

    // The base binding releases its own fields last.
    super.unbind();
  }
}
