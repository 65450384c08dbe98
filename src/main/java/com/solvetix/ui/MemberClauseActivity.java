/*
 * Edits the merchant's member-card terms, namely the member rights as HTML in a RichEditor and the
 * points ratio, and shows the card balance value read-only. getDatas loads the terms through
 * YoPointCardBussiness into termsInfo, and setViewValue copies them into the views. If loading
 * fails, the screen closes. doOpenVicCard validates the input with judgeClauseInfo, writes the
 * edited fields into that same termsInfo object and saves it with
 * saveOrUpdateMerchantVipcardTerms. After the merchant confirms the success dialog, the screen
 * returns RESULT_OK. Views and click handlers are wired by ButterKnife annotations.
 */
package com.solvetix.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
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
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MertVipCardTermsInfo;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 会员权益设置：会员权益（富文本）与积分比例，保存到商家的会员卡开通条件。
 * Opened from MemberManageActivity once the member-card service is open (status "2"); a save
 * returns RESULT_OK so the hub refreshes.
 */
public class MemberClauseActivity extends BaseActivity {

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.et_rights)
    RichEditor et_rights;//会员权益
    @BindView(R.id.et_integration)
    EditText et_integration;//积分比例（1元=积分）
    @BindView(R.id.tv_balance)
    TextView tv_balance;//卡成为会员余额

    private YoPointCardBussiness business = YoPointCardBussiness.shareInstance();
    /**
     * The terms as loaded; the save sends this object back with the edited fields, so the values
     * this screen does not show (frozeDays, billPaymentInfo) are kept.
     */
    private MertVipCardTermsInfo termsInfo = new MertVipCardTermsInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_clause);
        // This bind fills the @BindView fields and hooks up the @OnClick methods. It must come
        // before initViewValue and setViewValue, which both use et_rights and et_integration.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    /**
     * 功能描述：获取商家的开通条件（会员权益、积分比例）
     */
    @Override
    protected void getDatas() {
        Loading.show();
        business.getMerchantVipcardTerms(new SuccessListener<MertVipCardTermsInfo>() {
            @Override
            public void onSuccess(MertVipCardTermsInfo info) {
                Loading.cancel();
                if (info != null) {
                    // A null response keeps the blank default object, so setViewValue still runs
                    // and the save later sends a freshly filled object.
                    termsInfo = info;
                }
                setViewValue();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
                // There is nothing to edit without the loaded terms, so the screen closes instead
                // of showing empty fields.
                finish();
            }
        });
    }

    @Override
    protected void initViewValue() {
        et_rights.setPlaceholder(getString(R.string.memberclause_rights_hint));
        // Sets a numeric keyboard that also accepts a decimal point, to match the number check in
        // judgeClauseInfo.
        et_integration.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ValidateUtil.decimalPlaces(et_integration);
    }

    /**
     * 功能描述：设置界面数据
     */
    private void setViewValue() {
        et_rights.setHtml(termsInfo.getCardTerm());
        et_integration.setText(termsInfo.getScoreToYp());
        tv_balance.setText(termsInfo.getCardBanlanceValue());
    }

    /**
     * 功能描述：隐藏键盘
     */
    @OnClick(R.id.ll_parent)
    public void doParentsClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of the tapped parent layout, so a tap outside
        // the fields dismisses it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 功能描述：点击权益区域，聚焦富文本编辑框并弹出键盘
     */
    @OnClick(R.id.view)
    public void viewClick() {
        // The rich editor must take focus first, or showSoftInput has no focused editor to open
        // the keyboard for.
        et_rights.focusEditor();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_rights, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 功能描述：保存会员权益与积分比例
     */
    @OnClick(R.id.confirm)
    public void doOpenVicCard(final View view) {
        // Because of short-circuiting, judgeClauseInfo and its toasts run only when
        // ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick() && judgeClauseInfo()) {
            Loading.show();
            // Disabled while the save is in flight; only the error path enables it again.
            view.setEnabled(false);
            // The member code is set from LocalParamers on every save, so the request carries the
            // current merchant even if the loaded object lacked it.
            termsInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
            termsInfo.setCardTerm(et_rights.getHtml());
            // The value is trimmed, just as judgeClauseInfo trimmed it, so the checked value and
            // the sent value match. For example, " 1.5 " is sent as "1.5".
            termsInfo.setScoreToYp(et_integration.getText().toString().trim());
            business.saveOrUpdateMerchantVipcardTerms(termsInfo, new SuccessListener<Void>() {
                @Override
                public void onSuccess(Void response) {
                    Loading.cancel();
                    AlertView.showTipsDialog(getString(R.string.edit_successfully), new ComfirmListener() {
                        @Override
                        public void doComfirm() {
                            // RESULT_OK is set only after the merchant confirms the dialog, so the
                            // caller refreshes only after a save that succeeded.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }, new ErrorListener() {
                @Override
                public void onError(NetWorkError error) {
                    Loading.cancel();
                    // No message is shown here; re-enabling the button just allows another try.
                    view.setEnabled(true);
                }
            });
        }
    }

    /**
     * 功能描述：判断输入的信息。The rights text is required, and the points ratio must be a
     * number.
     */
    private boolean judgeClauseInfo() {
        // The rights are checked first, so when both inputs are bad only the rights toast appears.
        if (ValidateUtil.validateHtmlEmpty(et_rights.getHtml())) {
            ToastView.show(getString(R.string.memberclause_rights_tip));
            return false;
        }
        String score = et_integration.getText().toString().trim();
        // The empty test comes before the number test, so both "" and "abc" end here with the same
        // integration toast.
        if (ValidateUtil.validateEmpty(score) || !ValidateUtil.validateNumber(score)) {
            ToastView.show(getString(R.string.memberclause_integration_tip));
            return false;
        }
        return true;
    }
}
