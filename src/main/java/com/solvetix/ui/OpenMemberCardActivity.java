/*
 * Lets the merchant review the card's opening terms, edit the rights text and the points ratio,
 * and submit them. onCreate looks up the views, starts the terms request and installs the
 * listeners. The success callback stores the loaded terms in termsInfo and copies them onto the
 * form. On confirm, the form is validated and written back into that same termsInfo. A
 * confirmation dialog then picks the paid or the free request by whether the loaded terms carry a
 * bill. Each request disables the confirm button while it runs, and a closing tip dialog sets the
 * result and finishes the screen.
 */
package com.solvetix.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.solvetix.wsbean.result.BillPaymentResult;
import com.solvetix.wsbean.result.YPRestResult;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 开通会员卡服务：填写会员权益与积分比例，接受开通条件后开通。
 * The opening conditions come from getMerchantVipcardTerms. When they carry a bill
 * (billPaymentInfo) the service has a fee: opening creates that bill through openVipCardService
 * and the service waits for payment. Without one it opens at once through
 * openVipCardNoPayService. Either way RESULT_OK makes MemberManageActivity refresh its status.
 */
public class OpenMemberCardActivity extends BaseActivity {

    /**
     * Holds HTML rather than plain text: it is filled with setHtml and read back with getHtml, and
     * validation checks the HTML for emptiness.
     */
    private RichEditor et_rights;//会员权益
    /**
     * Set to numeric input with a decimal point in initViewValue, and limited further by
     * ValidateUtil.decimalPlaces.
     */
    private EditText et_integration;//积分比例（1元=积分）
    private TextView tv_balance;//卡成为会员余额
    private TextView tv_openFee;//开通费用
    private TextView confirm;
    private LinearLayout ll_parent;

    /**
     * Shared business instance that makes both the terms request and the two open requests.
     */
    private YoPointCardBussiness business = YoPointCardBussiness.shareInstance();
    /**
     * Starts as a new empty instance, so setViewValue and doOpenVicCard always have an object to
     * work on. A successful load replaces it with the server's terms. doOpenVicCard then writes
     * the form into it, and it is the object sent to the open request.
     */
    private MertVipCardTermsInfo termsInfo = new MertVipCardTermsInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_member_card);
        // Binds only the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        // Views are looked up first because every later step uses them. getDatas only starts the
        // request, and setViewValue runs later from its callback.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        et_rights = (RichEditor) findViewById(R.id.et_rights);
        et_integration = (EditText) findViewById(R.id.et_integration);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_openFee = (TextView) findViewById(R.id.tv_openFee);
        confirm = (TextView) findViewById(R.id.confirm);
        ll_parent = (LinearLayout) findViewById(R.id.ll_parent);
    }

    /**
     * This screen reads no intent extras.
     */
    @Override
    protected void getIntentParamers() {

    }

    /**
     * 功能描述：获取开通条件
     */
    @Override
    protected void getDatas() {
        // The loading indicator stays up until one of the two callbacks cancels it.
        Loading.show();
        business.getMerchantVipcardTerms(new SuccessListener<MertVipCardTermsInfo>() {
            @Override
            public void onSuccess(MertVipCardTermsInfo info) {
                Loading.cancel();
                // A null response keeps the current termsInfo, but the form is still filled from
                // it.
                if (info != null) {
                    termsInfo = info;
                }
                setViewValue();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
                // Without terms the confirm button stays disabled and this screen offers no retry,
                // so nothing can be opened on failed terms.
                confirm.setEnabled(false);
            }
        });
    }

    @Override
    protected void initViewValue() {
        et_rights.setPlaceholder(getString(R.string.memberclause_rights_hint));
        // The number class plus the decimal flag lets the keyboard accept a ratio such as 1.5, not
        // only whole numbers.
        et_integration.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ValidateUtil.decimalPlaces(et_integration);
        // Tapping the background closes the soft keyboard opened by either input.
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ll_parent.getWindowToken(), 0);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOpenVicCard();
            }
        });
    }

    /**
     * 功能描述：设置界面数据。The fee row shows the bill's amount and currency, or "free".
     */
    private void setViewValue() {
        // Each successful load overwrites whatever the user had typed with the server's rights and
        // ratio.
        et_rights.setHtml(termsInfo.getCardTerm());
        et_integration.setText(termsInfo.getScoreToYp());
        tv_balance.setText(termsInfo.getCardBanlanceValue());
        BillPaymentResult bill = termsInfo.getBillPaymentInfo();
        if (bill != null) {
            // Example: an amount of 10 with currency "USD" shows as "10 USD", and the button
            // offers pay-and-open.
            tv_openFee.setText(bill.getAmount() + " " + bill.getCurrency());
            confirm.setText(getString(R.string.openmembercard_pay_open));
        } else {
            tv_openFee.setText(getString(R.string.openmembercard_free));
            confirm.setText(getString(R.string.openMemberCard));
        }
    }

    /**
     * 功能描述：接受开通条件并开通会员卡服务
     */
    private void doOpenVicCard() {
        // Continues only when ButtonUtil.isFastClick() returns true and both inputs pass.
        // judgeClauseInfo shows its own toast on failure, so nothing else happens here.
        if (ButtonUtil.isFastClick() && judgeClauseInfo()) {
            // The merchant code and edited values are stored before the dialog, so whichever
            // request the dialog starts sends the current form.
            termsInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
            termsInfo.setCardTerm(et_rights.getHtml());
            termsInfo.setScoreToYp(et_integration.getText().toString().trim());
            // The bill comes from the loaded terms, not from the form, and decides both the dialog
            // text and which request runs.
            final BillPaymentResult bill = termsInfo.getBillPaymentInfo();
            if (bill != null) {
                AlertView.showConfirmDialog(getString(R.string.openmembercard_pay_confirm, bill.getAmount(), bill.getCurrency()), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        openWithPay();
                    }
                });
            } else {
                AlertView.showConfirmDialog(getString(R.string.openmembercard_confirm), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        openWithoutPay();
                    }
                });
            }
        }
    }

    /**
     * 功能描述：收费开通，生成待支付账单
     */
    private void openWithPay() {
        Loading.show();
        // Disabled so a second tap cannot submit twice. It is re-enabled only on error, and on
        // success it stays disabled until the tip dialog closes the screen.
        confirm.setEnabled(false);
        business.openVipCardService(termsInfo, new SuccessListener<BillPaymentResult>() {
            @Override
            public void onSuccess(BillPaymentResult bill) {
                Loading.cancel();
                // The bill number, amount and currency shown here come from the bill returned by
                // openVipCardService, not from the terms.
                showDoneDialog(getString(R.string.openmembercard_bill_tip, bill.getBillNo(), bill.getAmount(), bill.getCurrency()));
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
                // Re-enabling lets the user retry after a failed request.
                confirm.setEnabled(true);
            }
        });
    }

    /**
     * 功能描述：免费开通
     */
    private void openWithoutPay() {
        Loading.show();
        confirm.setEnabled(false);
        business.openVipCardNoPayService(termsInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult response) {
                Loading.cancel();
                // The response body is not inspected: any success callback shows the success tip.
                showDoneDialog(getString(R.string.openmembercard_success));
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
                confirm.setEnabled(true);
            }
        });
    }

    /**
     * Confirming the tip returns RESULT_OK, so the hub fetches the new status.
     */
    private void showDoneDialog(String text) {
        AlertView.showTipsDialog(text, new ComfirmListener() {
            @Override
            public void doComfirm() {
                // The result is set before finish so the caller receives it when this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 功能描述：判断输入的信息
     */
    private boolean judgeClauseInfo() {
        // Rights are checked first and the method returns at the first failure, so at most one
        // toast is shown per tap.
        if (ValidateUtil.validateHtmlEmpty(et_rights.getHtml())) {
            ToastView.show(getString(R.string.memberclause_rights_tip));
            return false;
        }
        String score = et_integration.getText().toString().trim();
        // The empty check runs before the number check, so both a blank ratio and a non-numeric
        // ratio show the same integration tip.
        if (ValidateUtil.validateEmpty(score) || !ValidateUtil.validateNumber(score)) {
            ToastView.show(getString(R.string.memberclause_integration_tip));
            return false;
        }
        return true;
    }
}
