/*
 * Edits the merchant's stored-value (refill) settings. getDatas fetches one MertVipCardRefillInfo,
 * fills the fee and end-date texts and the maximum-refill field, and loads the card grid with the
 * server's default card preselected. Tapping a card writes its keyid into that same info object.
 * Confirm validates the maximum and the card choice, copies the entered maximum and merchant code
 * into the object, and saves it; on success a tip dialog closes the screen. The button label
 * depends on whether the loaded data includes bill payment info.
 */
package com.solvetix.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.MemberRenewalAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoPointCardBussiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.MertVipCardRefillInfo;
import com.solvetix.wsbean.info.YoPointCardInfo;
import com.solvetix.wsbean.result.BillPaymentResult;

import java.util.Arrays;
import java.util.List;

/**
 * desc   : 加值设置
 */
public class StoreValueActivity extends BaseActivity {


    @BindView(R.id.gv_membercard)
    GridView gv_membercard;
    @BindView(R.id.tv_depositFee)
    TextView tv_depositFee;
    @BindView(R.id.tv_openFee)
    TextView tv_openFee;
    @BindView(R.id.tv_yearFee)
    TextView tv_yearFee;
    @BindView(R.id.tv_endDate)
    TextView tv_endDate;
    @BindView(R.id.et_max)
    EditText et_max;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.confirm)
    TextView tvConfirm;
    private YoPointCardBussiness business = YoPointCardBussiness.shareInstance();

    public MemberRenewalAdapter adapter;//adapter
    /**
     * Assigned only in the load callback when the result is non-null. The grid click and the
     * confirm button both modify this same object, so the save sends the loaded values along with
     * the user's changes.
     */
    private MertVipCardRefillInfo info;
    /**
     * True once the server returned a default card key or the user tapped a card. validate()
     * refuses to save while it is false.
     */
    private boolean isChoose;

    private boolean flag;

    /**
     * Decides the confirm label: non-null shows the pay text, null shows the plain confirm text.
     */
    private BillPaymentResult billPaymentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storevalue);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        // getDatas only starts the request, so initViewValue attaches the grid listener and input
        // rules before the result arrives.
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getDatas() {
        business.getMerchantVipcardRefillinfo(new SuccessListener<MertVipCardRefillInfo>() {
            @Override
            public void onSuccess(MertVipCardRefillInfo result) {
                if (result != null) {
                    info = result;
                    tv_depositFee.setText(result.getDepositFee());
                    tv_openFee.setText(result.getOpenFee());
                    tv_yearFee.setText(result.getYearFee());
                    tv_endDate.setText(result.getEndDate());
                    et_max.setText(result.getMaxRefillValue());
                    billPaymentInfo = result.getBillPaymentInfo();
                    String key = result.getDefaultMemberCardKeyid();
                    // A non-null default keyid counts as a card already chosen, so the user can
                    // confirm without tapping the grid.
                    if (key != null) {
                        isChoose = true;
                    }
                    // A null card array becomes an empty list, so the adapter gets an empty grid
                    // instead of null.
                    List<YoPointCardInfo> listPersonInfoMaster = Arrays.asList(result.getCardInfos() == null ? new YoPointCardInfo[0] : result.getCardInfos());
                    adapter = new MemberRenewalAdapter(listPersonInfoMaster, key);
                    gv_membercard.setAdapter(adapter);
                    if (billPaymentInfo != null) {
                        tvConfirm.setText(R.string.storevalue_pay);
                        flag = true;
                    } else {
                        tvConfirm.setText(R.string.confirm);
                    }
                }
            }
        });

    }

    @Override
    protected void initViewValue() {
        // Limits the keyboard to numbers with a decimal point; ValidateUtil.decimalPlaces then
        // applies its own rule to the same field.
        et_max.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        gv_membercard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped card is read from the adapter. Its keyid is both saved into info and
                // passed to the adapter to mark the selection.
                YoPointCardInfo yoPointCardInfo = (YoPointCardInfo) parent.getItemAtPosition(position);
                String memberKeyId = yoPointCardInfo.getKeyid();
                info.setDefaultMemberCardKeyid(memberKeyId);
                adapter.doSelectedItem(memberKeyId);
                isChoose = true;
                flag = true;
            }
        });
        ValidateUtil.decimalPlaces(et_max);
    }


    /**
     * Tapping the background layout hides the soft keyboard that et_max opened.
     */
    @OnClick(R.id.ll_parent)
    public void doHideKeyboardClick() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ll_parent.getWindowToken(), 0);
    }

    @OnClick(R.id.confirm)
    public void doConfirmClick() {
        // Validation runs before the fast-click check, so invalid input shows its toast even on
        // rapid repeated taps.
        if (validate()) {
            if (ButtonUtil.isFastClick()) {
                // The trimmed text from the field replaces the maximum loaded from the server, and
                // the member code comes from LocalParamers.
                info.setMaxRefillValue(et_max.getText().toString().trim());
                info.setMemberCode(LocalParamers.shareInstance().getMertCode());
                business.saveOrUpdateMerchantVipcardRefill(info, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        AlertView.showTipsDialog(getString(R.string.edit_successfully), new ComfirmListener() {
                            @Override
                            public void doComfirm() {
                                finish();
                            }
                        });
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(NetWorkError e) {
                        ToastView.show(getString(R.string.storevalue_tip1));
                    }
                });
            }
        }
    }

    /**
     * Checks run in order: maximum empty, maximum rejected by validateOverZero, then no card
     * chosen. The first failure shows its toast and returns false, so only one message appears at
     * a time.
     */
    private boolean validate() {
        // 最高限额校验
        if (ValidateUtil.validateEmpty(et_max)) {
            ToastView.show(getString(R.string.storevalue_tip2));
            return false;
        }
        if (!ValidateUtil.validateOverZero(et_max.getText().toString().trim())) {
            ToastView.show(getString(R.string.storevalue_tip3));
            return false;
        }
        // 是否选择了会员卡校验
        if (!isChoose) {
            ToastView.show(getString(R.string.memberrenewal_selectmembercard));
            return false;
        }
        return true;
    }
}
