/*
 * Loads a merchant's fee and order settings from OtherFeeBusiness, shows them in a form, checks
 * the edits and saves them back as a new OtherFeeInfo. onCreate runs the BaseActivity hooks in a
 * fixed order: reset switches, register the product-group receiver and read intent extras, fetch
 * the server settings, then set up numeric inputs. The form holds up to three time slots, two
 * packing boxes and a bag group, and the slot2 and slot3 flags decide which extra slots go into
 * the save. Product groups are picked in ProduceTypeChooseActivity and come back by broadcast, and
 * the packingBox flag tells the receiver which group to update. When the isFoodSquare extra is
 * set, the screen also shows a local server address with a one-time, two-step init call.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.OtherFeeBusiness;
import com.solvetix.business.PromotionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.customizeYoScrollView.ArrowPopupWindow;
import com.solvetix.view.loading.Loading;
import com.solvetix.view.wheelCalendar.AlertCalendarView;
import com.solvetix.view.wheelCalendar.CalendarChooseListener;
import com.solvetix.wsbean.info.InitLocalServerInfo;
import com.solvetix.wsbean.info.OtherFeeInfo;
import com.solvetix.wsbean.info.OtherFeeTimesInfo;
import com.solvetix.wsbean.info.PackingBoxInfo;
import com.solvetix.wsbean.info.ProdFirstGroupInfo;
import com.solvetix.wsbean.info.SynMemberPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class OtherSettingActivity extends BaseActivity {

    @BindView(R.id.tv_validFrom)
    TextView tvValidFrom;
    @BindView(R.id.tv_validEnd)
    TextView tvValidEnd;
    @BindView(R.id.tv_validFrom2)
    TextView tvValidFrom2;
    @BindView(R.id.tv_validEnd2)
    TextView tvValidEnd2;
    @BindView(R.id.tv_validFrom3)
    TextView tvValidFrom3;
    @BindView(R.id.tv_validEnd3)
    TextView tvValidEnd3;
    /**
     * Although these fields carry a tv prefix they are EditTexts; each cover charge and service
     * rate pair belongs to the time slot with the same suffix as tvValidFrom and tvValidEnd.
     */
    @BindView(R.id.tv_cover_charge)
    EditText tvCoverCharge;
    @BindView(R.id.tv_serviceRates)
    EditText tvServiceRates;
    @BindView(R.id.tv_cover_charge2)
    EditText tvCoverCharge2;
    @BindView(R.id.tv_serviceRates2)
    EditText tvServiceRates2;
    @BindView(R.id.tv_cover_charge3)
    EditText tvCoverCharge3;
    @BindView(R.id.tv_serviceRates3)
    EditText tvServiceRates3;
    /**
     * There are name and price rows for up to two packing boxes, and setSubmitData sends a row
     * only when both its name and its price are non-empty.
     */
    @BindView(R.id.et_packing_box_name)
    EditText etPackingBoxName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_packing_box2)
    EditText etPackingBox2;
    @BindView(R.id.et_price2)
    EditText etPrice2;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.edit_minDeliveAmt)
    EditText edit_minDeliveAmt;
    @BindView(R.id.edit_taxRate)
    EditText edit_taxRate;
    @BindView(R.id.edit_luckyShakeAmt)
    EditText edit_luckyShakeAmt;
    @BindView(R.id.switch_traffic_statistics)
    CustomSwitchButton switch_traffic_statistics;
    @BindView(R.id.switch_feeFree)
    CustomSwitchButton switch_feeFree;
    @BindView(R.id.switch_pickupFeeService)
    CustomSwitchButton switch_pickupFeeService;
    @BindView(R.id.switch_receive_automatically)
    CustomSwitchButton switchReceiveAutomatically;
    @BindView(R.id.et_shoppingTips)
    EditText et_shoppingTips;
    @BindView(R.id.tv_packing_box_prodtype)
    TextView tvPackingBoxProdtype;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.rl_slot2)
    RelativeLayout rlSlot2;
    @BindView(R.id.rl_slot3)
    RelativeLayout rlSlot3;
    @BindView(R.id.iv_packing_box_set)
    ImageView ivPackingBoxSet;
    @BindView(R.id.iv_plastic_bag_fee)
    ImageView ivPlasticBagFee;
    /**
     * setSubmitData sends etQty as the bag capacity and etPlasticBagPrice as the bag price.
     */
    @BindView(R.id.et_qty)
    EditText etQty;
    @BindView(R.id.et_plastic_bag_price)
    EditText etPlasticBagPrice;
    @BindView(R.id.tv_plastic_bag_product_id)
    TextView tvPlasticBagProductId;
    /**
     * unfold shows or hides these two rows together.
     */
    @BindView(R.id.rl_pay_later)
    RelativeLayout rlPayLater;
    @BindView(R.id.rl_pay_first)
    RelativeLayout rlPayFirst;
    @BindView(R.id.switch_receive_pay_later)
    CustomSwitchButton switchReceivePayLater;
    /**
     * Shown only when the isFoodSquare extra is true, set in getIntentParamers.
     */
    @BindView(R.id.ly_foodSquare)
    LinearLayout ly_foodSquare;
    @BindView(R.id.et_serviceAddress)
    EditText et_serviceAddress;
    @BindView(R.id.tv_initSetting)
    TextView tv_initSetting;
    /**
     * Set once in getDatas from PromotionBusiness for the merchant code.
     */
    private boolean isRestaurant;
    @BindView(R.id.et_selfDiscount)
    EditText et_selfDiscount;//店员自助折扣

    /**
     * Both business objects come from shareInstance and are used for every network call on this
     * screen.
     */
    private OtherFeeBusiness otherFeeBusiness = OtherFeeBusiness.shareInstance();
    private PromotionBusiness promotionBusiness = PromotionBusiness.shareInstance();
    /**
     * Holds the settings returned by getDatas. setSubmitData reads the stored packing box codes
     * from it, so it must be set before a save runs.
     */
    private OtherFeeInfo otherFeeInfo;

    /**
     * True means that slot's fields go into the save request. showSlot and showAndHideSlot only
     * ever set them to true, so once a slot is on it stays on even while its row is hidden.
     */
    private boolean slot2 = false;
    private boolean slot3 = false;

    /**
     * Product groups for the packing box and the bag. They start from the server values or from
     * the receiver, and they are sent as they are on save, which can be null.
     */
    private ProdFirstGroupInfo packingBoxGroup;
    private ProdFirstGroupInfo bagGroup;
    /**
     * Selects which group the next broadcast updates: productTyp1 sets it to true and bagProductId
     * sets it to false.
     */
    private boolean packingBox;

    /**
     * Each popup is built on its first tap and reused after that.
     */
    private ArrowPopupWindow arrowPopup;
    private ArrowPopupWindow packingBoxPopup;
    private ArrowPopupWindow plasticBagPopup;

    /**
     * Merchant identity read from the intent, used by doInitSetting to build the local server init
     * request.
     */
    private String keyid;
    private String memberName;
    private String memberCode;
    private String merchantLogo;
    private String industryType;
    private String mbPropertyKeyid;
    /**
     * isInitSquareData comes from the server, becomes true after a successful init and is sent
     * back in the save when isFoodSquare is set.
     */
    private boolean isFoodSquare;
    private boolean isInitSquareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: bind has to come before the hooks, and getIntentParamers has to come
        // before getDatas because getDatas reads memberCode and its callback reads isFoodSquare.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets super.onDestroy still run.
        try {
            unregisterReceiver(produceTypeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void initProperty() {
        // The switches stay unchecked until the server values arrive in getDatas.
        switch_traffic_statistics.setChecked(false);
        switch_feeFree.setChecked(false);
        switch_pickupFeeService.setChecked(false);
        switchReceiveAutomatically.setChecked(false);
    }

    @Override
    protected void getIntentParamers() {
        // The receiver listens for "produceType.action". On Android 13 and later,
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Older versions have no such
        // flag, so they use the two-argument call.
        IntentFilter produceTypeFilter = new IntentFilter("produceType.action");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(produceTypeReceiver, produceTypeFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(produceTypeReceiver, produceTypeFilter);
        }
        Intent intent = getIntent();
        keyid = intent.getStringExtra("keyid");
        memberName = intent.getStringExtra("memberName");
        // The merchant code comes from LocalParamers rather than from the intent, so it is
        // available even if the caller passes no extras.
        memberCode = LocalParamers.shareInstance().getMertCode();
        merchantLogo = intent.getStringExtra("merchantLogo");
        industryType = intent.getStringExtra("industryType");
        mbPropertyKeyid = intent.getStringExtra("mbPropertyKeyid");
        isFoodSquare = intent.getBooleanExtra("isFoodSquare", false);
        // When the extra is absent it defaults to false, which hides the food square block.
        if (isFoodSquare) {
            ly_foodSquare.setVisibility(View.VISIBLE);
        } else {
            ly_foodSquare.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getDatas() {
        // The loading indicator is cancelled only at the end of onSuccess.
        Loading.show();
        isRestaurant = promotionBusiness.isRestaurant(memberCode);
        // Only a success listener is passed. Its callback copies every server value into the form,
        // then fills the time slots through showSlot.
        otherFeeBusiness.getOtherFee(new SuccessListener<OtherFeeInfo>() {
            @Override
            public void onSuccess(OtherFeeInfo response) {
                otherFeeInfo = response;
                String minDeliveAmt = otherFeeInfo.getMinDeliveAmt();
                String taxRate = otherFeeInfo.getTaxRate();
                otherFeeInfo.getServiceRate();
                String luckyAmt = otherFeeInfo.getLuckyShakeAmt();
                String autoServiceDisc = otherFeeInfo.getAutoServiceDisc();
                boolean guestQtyStatus = otherFeeInfo.isGuestQtyStatus();
                boolean freeServiceStatus = otherFeeInfo.isFreeServiceStatus();
                boolean innerStatus = otherFeeInfo.isInnerFreeServStatus();
                boolean isReceiptOrder = otherFeeInfo.isReceiptOrderStatus();
                edit_minDeliveAmt.setText(minDeliveAmt);
                edit_taxRate.setText(taxRate);
                edit_luckyShakeAmt.setText(luckyAmt);
                et_selfDiscount.setText(autoServiceDisc);
                switchReceiveAutomatically.setChecked(isReceiptOrder);
                switch_traffic_statistics.setChecked(guestQtyStatus);
                switch_feeFree.setChecked(freeServiceStatus);
                switch_pickupFeeService.setChecked(innerStatus);
                switchReceivePayLater.setChecked(otherFeeInfo.isReceiptOrderUnpaidStatus());
                List<PackingBoxInfo> packingBoxInfos = otherFeeInfo.getPackingBoxInfos();
                // At most two packing boxes are shown and any later entries are ignored. A box
                // whose name is empty leaves both its name and price fields blank.
                if (packingBoxInfos != null && packingBoxInfos.size() > 0) {
                    PackingBoxInfo box = packingBoxInfos.get(0);
                    if (!ValidateUtil.validateEmpty(box.getName())) {
                        etPackingBoxName.setText(box.getName());
                        etPrice.setText(box.getPrice());
                    }

                    if (1 < packingBoxInfos.size()) {
                        PackingBoxInfo box2 = packingBoxInfos.get(1);
                        if (!ValidateUtil.validateEmpty(box2.getName())) {
                            etPackingBox2.setText(box2.getName());
                            etPrice2.setText(box2.getPrice());
                        }
                    }
                }

                // The groups are kept in fields as well as shown, so setSubmitData can send them
                // back unchanged if the user picks nothing new.
                if (otherFeeInfo.getPackingBoxGroup() != null) {
                    packingBoxGroup = otherFeeInfo.getPackingBoxGroup();
                    tvPackingBoxProdtype.setText(packingBoxGroup.getGrpName());
                }

                if (otherFeeInfo.getBagGroup() != null) {
                    bagGroup = otherFeeInfo.getBagGroup();
                    tvPlasticBagProductId.setText(bagGroup.getGrpName());
                }

                etQty.setText(otherFeeInfo.getBagCapacity());
                etPlasticBagPrice.setText(otherFeeInfo.getBagPrice());

                // The local server address and the init button are handled only for food square
                // merchants. The button is hidden once the server reports that init is done.
                if (isFoodSquare) {
                    et_serviceAddress.setText(response.getLocalServerUrl());
                    isInitSquareData = response.isInitedLocalServer();
                    if (isInitSquareData) {
                        tv_initSetting.setVisibility(View.GONE);
                    } else {
                        tv_initSetting.setVisibility(View.VISIBLE);
                    }
                }

                et_shoppingTips.setText(response.getShoppingTips());

                // showSlot reads otherFeeInfo, so it must run after the assignment above. Example:
                // with two slots returned, slots 1 and 2 are filled and slot2 becomes true.
                showSlot();
                Loading.cancel();
            }
        });
    }

    @Override
    protected void initViewValue() {
        // These ten numeric fields get a decimal number keyboard and then
        // ValidateUtil.decimalPlaces. The packing box prices, bag price and bag quantity are not
        // among them.
        edit_minDeliveAmt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_taxRate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_luckyShakeAmt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_selfDiscount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvCoverCharge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvServiceRates.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvCoverCharge2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvServiceRates2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvCoverCharge3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvServiceRates3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ValidateUtil.decimalPlaces(edit_minDeliveAmt);
        ValidateUtil.decimalPlaces(edit_taxRate);
        ValidateUtil.decimalPlaces(edit_luckyShakeAmt);
        ValidateUtil.decimalPlaces(et_selfDiscount);
        ValidateUtil.decimalPlaces(tvCoverCharge);
        ValidateUtil.decimalPlaces(tvServiceRates);
        ValidateUtil.decimalPlaces(tvCoverCharge2);
        ValidateUtil.decimalPlaces(tvServiceRates2);
        ValidateUtil.decimalPlaces(tvCoverCharge3);
        ValidateUtil.decimalPlaces(tvServiceRates3);
    }

    @OnClick(R.id.confirm)
    public void doConfirmOtherSetting() {
        // The loading indicator is shown before validation. The else branch cancels it, and on the
        // submit path the save callbacks cancel it.
        Loading.show();
        if (confirm.isClickable() && validateDataIsAvailable()) {
            // The button is made unclickable before the request, so a second tap while the save is
            // pending fails isClickable and falls into the else branch. Both save callbacks make
            // it clickable again.
            confirm.setClickable(false);
            setSubmitData();
        } else {
            Loading.cancel();
        }
    }

    @OnClick(R.id.tv_initSetting)
    public void doInitSetting() {
        if (ButtonUtil.isFastClick()) {
            String address = et_serviceAddress.getText().toString().trim();
            if (!ValidateUtil.validateEmpty(address)) {
                // The request carries the merchant identity from the intent and the address as
                // typed now, not the saved address.
                InitLocalServerInfo info = new InitLocalServerInfo();
                info.setKeyid(keyid);
                info.setMemberName(memberName);
                info.setMemberCode(memberCode);
                info.setLogoUrl(merchantLogo);
                info.setIndustryType(industryType);
                info.setLocalServerUrl(address);

                // The property record links mbPropertyKeyid to the merchant keyid as its owner.
                SynMemberPropertyInfo propertyInfo = new SynMemberPropertyInfo();
                propertyInfo.setKeyid(mbPropertyKeyid);
                propertyInfo.setOwnerKeyid(keyid);

                info.setSynMemberPropertyInfo(propertyInfo);

                // Init has two steps: initlocaldata, then initlocaldatasuccess with the same info.
                // The button is hidden and isInitSquareData set to true only after the second step
                // succeeds, so the next save reports the server as initialised. If either step
                // fails, a toast shows and the button stays visible.
                otherFeeBusiness.initlocaldata(info, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        otherFeeBusiness.initlocaldatasuccess(info, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                ToastView.show(getString(R.string.init_data_successTip));
                                tv_initSetting.setVisibility(View.GONE);
                                isInitSquareData = true;
                            }
                        }, new ErrorListener() {
                            @Override
                            public void onError(NetWorkError netWorkError) {
                                ToastView.show(netWorkError.getErrorMessage());
                            }
                        });
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(NetWorkError netWorkError) {
                        ToastView.show(netWorkError.getErrorMessage());
                    }
                });
            } else {
                ToastView.show(getString(R.string.service_address_empty_tip));
            }
        }
    }

    private boolean validateDataIsAvailable() {
        // Checks run in order. The first failure shows a toast, focuses that field where it does
        // so, and returns false, so later fields are not checked. The address is checked only for
        // food square merchants.
        if (isFoodSquare && ValidateUtil.validateEmpty(et_serviceAddress)) {
            ToastView.show(getString(R.string.service_address_empty_tip));
            et_serviceAddress.requestFocus();
            return false;
        }
        String minDeliveAmt = edit_minDeliveAmt.getText().toString().trim();
        // Empty text fails here before ValidateUtil is asked about the value.
        if (minDeliveAmt.equals("") || !ValidateUtil.validateOverZero(minDeliveAmt)) {
            ToastView.show(getString(R.string.otherSetting_toast1));
            edit_minDeliveAmt.requestFocus();
            return false;
        }

        String taxRate = edit_taxRate.getText().toString().trim();
        // The tax rate gets its own range check, validateZeroToHundred, instead of
        // validateOverZero.
        if (taxRate.equals("") || !ValidateUtil.validateZeroToHundred(taxRate)) {
            ToastView.show(getString(R.string.otherSetting_toast2));
            edit_taxRate.requestFocus();
            return false;
        }

        String shakeAmt = edit_luckyShakeAmt.getText().toString().trim();
        if (shakeAmt.equals("") || !ValidateUtil.validateOverZero(shakeAmt)) {
            ToastView.show(getString(R.string.otherSetting_toast4));
            edit_luckyShakeAmt.requestFocus();
            return false;
        }

        String discount = et_selfDiscount.getText().toString().trim();
        // The self-service discount is optional, so an empty field passes and only a typed value
        // is checked. Unlike the checks above, this one does not move focus.
        if (!ValidateUtil.validateEmpty(et_selfDiscount) && !ValidateUtil.validateOverZero(discount)) {
            ToastView.show(getString(R.string.otherSetting_discount_tip));
            return false;
        }

        // Shopping tips, time slots, packing boxes and bag fields are not checked here.
        return true;
    }

    private void setSubmitData() {
        // The request is a fresh object built from the current field text. From the loaded copy it
        // takes only the packing box codes.
        OtherFeeInfo info = new OtherFeeInfo();
        info.setMemberCode(memberCode);
        info.setMinDeliveAmt(edit_minDeliveAmt.getText().toString().trim());
        info.setTaxRate(edit_taxRate.getText().toString().trim());
        info.setAutoServiceDisc(et_selfDiscount.getText().toString().trim());
        info.setLuckyShakeAmt(edit_luckyShakeAmt.getText().toString().trim());
        info.setGuestQtyStatus(switch_traffic_statistics.isChecked());
        info.setFreeServiceStatus(switch_feeFree.isChecked());
        info.setInnerFreeServStatus(switch_pickupFeeService.isChecked());
        info.setReceiptOrderUnpaidStatus(switchReceivePayLater.isChecked());
        // The local server fields are set only for food square merchants and are otherwise left
        // unset.
        if (isFoodSquare) {
            info.setLocalServerUrl(et_serviceAddress.getText().toString().trim());
            info.setInitedLocalServer(isInitSquareData);
        }

        info.setReceiptOrderStatus(switchReceiveAutomatically.isChecked());
        info.setShoppingTips(et_shoppingTips.getText().toString().trim());

        //设置消费时间段
        List<OtherFeeTimesInfo> otherFeeTimesInfos = new ArrayList<>();
        // Slot 1 is always sent, even when its fields are empty. For example, a merchant with no
        // saved slots still sends one entry with empty times and fees.
        OtherFeeTimesInfo info1 = new OtherFeeTimesInfo();
        info1.setFtime(tvValidFrom.getText().toString().trim());
        info1.setEtime(tvValidEnd.getText().toString().trim());
        info1.setFee(tvCoverCharge.getText().toString().trim());
        info1.setServicefee(tvServiceRates.getText().toString().trim());
        otherFeeTimesInfos.add(info1);

        // slot2 and slot3 are set by showSlot, when the server returned that slot, or when the
        // slot is added.
        if (slot2) {
            OtherFeeTimesInfo info2 = new OtherFeeTimesInfo();
            info2.setFtime(tvValidFrom2.getText().toString().trim());
            info2.setEtime(tvValidEnd2.getText().toString().trim());
            info2.setFee(tvCoverCharge2.getText().toString().trim());
            info2.setServicefee(tvServiceRates2.getText().toString().trim());
            otherFeeTimesInfos.add(info2);
        }

        if (slot3) {
            OtherFeeTimesInfo info3 = new OtherFeeTimesInfo();
            info3.setFtime(tvValidFrom3.getText().toString().trim());
            info3.setEtime(tvValidEnd3.getText().toString().trim());
            info3.setFee(tvCoverCharge3.getText().toString().trim());
            info3.setServicefee(tvServiceRates3.getText().toString().trim());
            otherFeeTimesInfos.add(info3);
        }
        info.setOtherFeeTimesInfos(otherFeeTimesInfos);

        //设置打包盒信息
        List<PackingBoxInfo> packingBoxInfos = new ArrayList<>();
        // A filled row reuses the code of the loaded box at the same index. Example: the server
        // had one box and the user fills both rows, so row 1 gets the code at index 0 and row 2
        // gets none, because the size is not above 1.
        if (!ValidateUtil.validateEmpty(etPackingBoxName) && !ValidateUtil.validateEmpty(etPrice)) {
            PackingBoxInfo boxInfo = new PackingBoxInfo();
            if (otherFeeInfo.getPackingBoxInfos() != null && otherFeeInfo.getPackingBoxInfos().size() > 0) {
                boxInfo.setCode(otherFeeInfo.getPackingBoxInfos().get(0).getCode());
            }
            boxInfo.setName(etPackingBoxName.getText().toString().trim());
            boxInfo.setPrice(etPrice.getText().toString().trim());
            packingBoxInfos.add(boxInfo);
        }
        if (!ValidateUtil.validateEmpty(etPackingBox2) && !ValidateUtil.validateEmpty(etPrice2)) {
            PackingBoxInfo boxInfo2 = new PackingBoxInfo();
            if (otherFeeInfo.getPackingBoxInfos() != null && otherFeeInfo.getPackingBoxInfos().size() > 1) {
                boxInfo2.setCode(otherFeeInfo.getPackingBoxInfos().get(1).getCode());
            }
            boxInfo2.setName(etPackingBox2.getText().toString().trim());
            boxInfo2.setPrice(etPrice2.getText().toString().trim());
            packingBoxInfos.add(boxInfo2);
        }

        // When neither row is complete, the list is left unset on the request rather than set to
        // an empty list.
        if (packingBoxInfos.size() > 0) {
            info.setPackingBoxInfos(packingBoxInfos);
        }

        // The groups go out as loaded or as changed by the receiver, and either may be null.
        info.setPackingBoxGroup(packingBoxGroup);
        info.setBagGroup(bagGroup);
        info.setBagCapacity(etQty.getText().toString().trim());
        info.setBagPrice(etPlasticBagPrice.getText().toString().trim());

        // On success the screen closes. On error it stays open with the button clickable again so
        // the user can retry.
        otherFeeBusiness.saveOrUpdateOtherFee(info, new SuccessListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                Loading.cancel();
                confirm.setClickable(true);
                ToastView.showSuccess(getString(R.string.wifiset_save_success));
                finish();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError netWorkError) {
                Loading.cancel();
                ToastView.show(netWorkError.getErrorMessage());
                confirm.setClickable(true);
            }
        });
    }

    @OnClick(R.id.rl_validFrom)
    protected void validFrom() {
        // All six time handlers open the same titled time picker and write the chosen text into
        // the matching TextView. setSubmitData sends that text as it stands.
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String time) {
                tvValidFrom.setText(time);
            }
        });
    }

    @OnClick(R.id.rl_validEnd)
    protected void validEnd() {
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String time) {
                tvValidEnd.setText(time);
            }
        });
    }

    @OnClick(R.id.rl_validFrom2)
    protected void validFrom2() {
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String time) {
                tvValidFrom2.setText(time);
            }
        });
    }

    @OnClick(R.id.rl_validEnd2)
    protected void validEnd2() {
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String time) {
                tvValidEnd2.setText(time);
            }
        });
    }

    @OnClick(R.id.rl_validFrom3)
    protected void validFrom3() {
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String time) {
                tvValidFrom3.setText(time);
            }
        });
    }

    @OnClick(R.id.rl_validEnd3)
    protected void validEnd3() {
        AlertCalendarView.showTimeViewTitle(context.getString(R.string.time_slot_setting), "", new CalendarChooseListener() {
            @Override
            public void doDateChoose(String time) {
                tvValidEnd3.setText(time);
            }
        });
    }

    /**
     * Adds slot 2, then slot 3 (each then goes into the save request), and shows a hidden slot 2
     * first. With both slots present they toggle together, and the check for both being hidden
     * decides the direction.
     */
    @OnClick(R.id.tv_add)
    protected void showAndHideSlot() {
        // Worked example after loading one slot: the first tap shows slot 2 and sets slot2; the
        // second tap, with slot 2 visible, shows slot 3 and sets slot3; the third tap hides both;
        // the fourth tap shows both again. Hidden slots are still saved.
        if (slot2 && slot3) {
            if (rlSlot2.getVisibility() == View.GONE && rlSlot3.getVisibility() == View.GONE) {
                rlSlot2.setVisibility(View.VISIBLE);
                rlSlot3.setVisibility(View.VISIBLE);
            } else {
                rlSlot2.setVisibility(View.GONE);
                rlSlot3.setVisibility(View.GONE);
            }
        } else if (slot2) {
            if (rlSlot2.getVisibility() == View.GONE) {
                rlSlot2.setVisibility(View.VISIBLE);
            } else {
                rlSlot3.setVisibility(View.VISIBLE);
                slot3 = true;
            }
        } else {
            rlSlot2.setVisibility(View.VISIBLE);
            slot2 = true;
        }
    }

    @OnClick(R.id.ivAutomaticOrder)
    protected void automaticOrderTip() {
        // The first tap only builds the popup for ivTips, and later taps call showPopupWindow on
        // that same instance.
        if (arrowPopup == null) {
            arrowPopup = new ArrowPopupWindow(ivTips, getString(R.string.other_setting_automatic_order));
        } else {
            arrowPopup.showPopupWindow(ivTips);
        }
    }

    @OnClick(R.id.tv_unfold)
    protected void unfold() {
        // rlPayLater's visibility decides the direction, and rlPayFirst is set to match it.
        if (rlPayLater.getVisibility() == View.VISIBLE) {
            rlPayLater.setVisibility(View.GONE);
            rlPayFirst.setVisibility(View.GONE);
        } else {
            rlPayLater.setVisibility(View.VISIBLE);
            rlPayFirst.setVisibility(View.VISIBLE);
        }
    }


    private void showSlot() {
        // The server list size decides how many slots are filled and turned on.
        int size = otherFeeInfo.getOtherFeeTimesInfos().size();
        if (1 <= size) {
            OtherFeeTimesInfo info = otherFeeInfo.getOtherFeeTimesInfos().get(0);
            tvValidFrom.setText(info.getFtime());
            tvValidEnd.setText(info.getEtime());
            tvCoverCharge.setText(info.getFee());
            tvServiceRates.setText(info.getServicefee());
        }
        if (2 <= size) {
            OtherFeeTimesInfo info = otherFeeInfo.getOtherFeeTimesInfos().get(1);
            tvValidFrom2.setText(info.getFtime());
            tvValidEnd2.setText(info.getEtime());
            tvCoverCharge2.setText(info.getFee());
            tvServiceRates2.setText(info.getServicefee());
            rlSlot2.setVisibility(View.VISIBLE);
            slot2 = true;
        }
        // Slot 3 is filled only when the list has exactly three entries.
        if (3 == size) {
            OtherFeeTimesInfo info = otherFeeInfo.getOtherFeeTimesInfos().get(2);
            tvValidFrom3.setText(info.getFtime());
            tvValidEnd3.setText(info.getEtime());
            tvCoverCharge3.setText(info.getFee());
            tvServiceRates3.setText(info.getServicefee());
            rlSlot3.setVisibility(View.VISIBLE);
            slot3 = true;
        }
    }

    @OnClick(R.id.rl_packing_box_prodtype)
    public void productTyp1() {
        if (ButtonUtil.isFastClick()) {
            // packingBox is set before launching the chooser, so the broadcast that comes back
            // updates the packing box group. The current keyid is passed so the chooser can mark
            // it.
            packingBox = true;
            Intent intent = new Intent(this, ProduceTypeChooseActivity.class);
            if (packingBoxGroup != null) {
                intent.putExtra("produceChoosekeyID", packingBoxGroup.getKeyid());
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_plastic_bag_product_id)
    public void bagProductId() {
        if (ButtonUtil.isFastClick()) {
            // Clearing packingBox routes the returning broadcast to the bag group instead.
            packingBox = false;
            Intent intent = new Intent(this, ProduceTypeChooseActivity.class);
            if (bagGroup != null) {
                intent.putExtra("produceChoosekeyID", bagGroup.getKeyid());
            }
            startActivity(intent);
        }
    }

    /**
     * As a field initialiser this receiver exists before onCreate registers it. A missing extra
     * writes null into the group's keyid and name. A group that is still null is created on first
     * use, so a later save sends the chosen group.
     */
    BroadcastReceiver produceTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String keyID = intent.getStringExtra("produceTypeKeyID");
            String name = intent.getStringExtra("produceTypeName");
            if (packingBox) {
                if (packingBoxGroup == null) {
                    packingBoxGroup = new ProdFirstGroupInfo();
                }
                packingBoxGroup.setKeyid(keyID);
                packingBoxGroup.setGrpName(name);
                tvPackingBoxProdtype.setText(name);
            } else {
                if (bagGroup == null) {
                    bagGroup = new ProdFirstGroupInfo();
                }
                bagGroup.setKeyid(keyID);
                bagGroup.setGrpName(name);
                tvPlasticBagProductId.setText(name);
            }
        }
    };

    /**
     * 设置打包盒页面弹出提示
     */
    @OnClick(R.id.iv_packing_box_set)
    protected void setPackingBoxSet() {
        // The popup is built on the first tap, and later taps show the same popup again at
        // ivPackingBoxSet.
        if (packingBoxPopup == null) {
            packingBoxPopup = new ArrowPopupWindow(ivPackingBoxSet, getString(R.string.packing_box_packing_box));
        } else {
            packingBoxPopup.showPopupWindow(ivPackingBoxSet);
        }
    }

    /**
     * 塑料袋费用弹出提示
     */
    @OnClick(R.id.iv_plastic_bag_fee)
    protected void plasticBagFee() {
        // The popup is built on the first tap, and later taps show the same popup again at
        // ivPlasticBagFee.
        if (plasticBagPopup == null) {
            plasticBagPopup = new ArrowPopupWindow(ivPlasticBagFee, getString(R.string.packing_box_plastic_bag));
        } else {
            plasticBagPopup.showPopupWindow(ivPlasticBagFee);
        }
    }

}
