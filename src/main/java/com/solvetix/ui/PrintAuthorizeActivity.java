/*
 * Lets a merchant turn cloud-order printing on or off by authorizing a printer code. On creation
 * it reads this merchant's stored authorization record and the record of the merchant that
 * authorized last, then prefills the code or shows a warning, and presents either a start or a
 * stop state. Starting either re-enables locally when the typed code matches the stored one, or
 * asks the server to bind the code; on success it clears the previous merchant's flag, marks this
 * one authorized, saves the record and starts the printer service. Stopping stops the service and
 * clears the flag. The current authorization state is returned to the caller on exit.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.localstore.db.AuthorizePrintMerchantDB;
import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.result.YoShopOrderResult;

public class PrintAuthorizeActivity extends BaseActivity {
    @BindView(R.id.goHome)
    LinearLayout goHome;
    @BindView(R.id.tx_print_time_data)
    TextView txPrintTimeData;
    @BindView(R.id.tv_mertchantName)
    TextView tvMertchantName;
    @BindView(R.id.et_printerCode)
    EditText etPrinterCode;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.tv_authCode)
    TextView tvAuthCode;
    @BindView(R.id.tv_stopTip)
    TextView tvStopTip;
    /**
     * This merchant's stored authorization; never null after getDatas, which substitutes an empty
     * bean.
     */
    private AuthorizePrintMerchantBean authMerchantBean;
    private CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();
    private LocalParamers localParamers = LocalParamers.shareInstance();
    /**
     * The merchant code comes from LocalParamers, not from the launching intent.
     */
    private String memberCode;
    private String merchantName;
    /**
     * Set from the launching intent; when true, a successful bind offers to go on to adding a
     * network printer.
     */
    private boolean noPrinter = false;
    @BindView(R.id.reback)
    LinearLayout reback;
    /**
     * Record of the merchant saved as previous; may be null, and its auth flag decides whether
     * another authorization must be stopped first.
     */
    private AuthorizePrintMerchantBean preMertBean;
    @BindView(R.id.tv_startService)
    TextView tvStartService;
    /**
     * Returned to the caller as the isAuthPrint extra; doStart, doStop and the bind callback keep
     * it in step with the button state.
     */
    private boolean isAuthPrint;
    @BindView(R.id.tv_bindTip)
    TextView tvBindTip;

    @Override
    protected void initProperty() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printauthorize);
        // Binding must come before getIntentParamers, which writes the merchant name into a bound
        // view, and getDatas must come before initViewValue, which reads authMerchantBean.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isAuthPrint", this.isAuthPrint);
        // The caller gets the current authorization state back through the "isAuthPrint" extra.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void getIntentParamers() {
        this.memberCode = LocalParamers.shareInstance().getMertCode();
        this.merchantName = getIntent().getStringExtra("merchantName");
        this.noPrinter = getIntent().getBooleanExtra("noPrinter", false);
        this.tvMertchantName.setText(this.merchantName);
    }

    @Override
    protected void getDatas() {
        // authMerchantBean is this merchant's stored record, preMertBean the record of the merchant
        // that authorized last. authMerchantBean is replaced by an empty bean when nothing is
        // stored, but preMertBean stays null, and later code treats that null as "no earlier
        // authorization".
        this.authMerchantBean = this.cloudPrinterBusiness.getAuthMerchant();
        this.preMertBean = AuthorizePrintMerchantDB.shareInstance().getAuthMerchant(this.localParamers.getPreMertCode());
        this.authMerchantBean = this.authMerchantBean == null ? new AuthorizePrintMerchantBean() : this.authMerchantBean;
        this.isAuthPrint = this.authMerchantBean.isAuthStatus();
        // When another merchant authorized last and is still authorized, the warning tip naming it
        // is shown; otherwise nothing more is loaded.
        if (!this.localParamers.getPreMertCode().equals(this.memberCode)) {
            if (this.preMertBean != null && this.preMertBean.isAuthStatus()) {
                this.tvBindTip.setVisibility(View.VISIBLE);
                showBindTip();
                return;
            }
            return;
        }
        // Reached only when this merchant is the one that authorized last, so its saved printer
        // code is prefilled in the input.
        this.etPrinterCode.setText(this.preMertBean.getPrinterScn());
    }

    @Override
    protected void initViewValue() {
        // Authorized state means a red stop button, both status texts shown and the code input
        // hidden; bindSuccessStatus applies the same visibility set after a start.
        if (this.authMerchantBean.isAuthStatus()) {
            this.btnOpen.setBackgroundResource(R.drawable.alertbtn_redcolor_selector);
            this.btnOpen.setText(R.string.stop_to_use);
            this.tvStopTip.setVisibility(View.VISIBLE);
            this.tvStartService.setVisibility(View.VISIBLE);
            this.etPrinterCode.setVisibility(View.GONE);
            this.tvAuthCode.setVisibility(View.GONE);
        } else {
            this.btnOpen.setBackgroundResource(R.drawable.alertbtn_confirm_selector);
            this.btnOpen.setText(R.string.start_to_use);
        }
        // Shows the application's last print time text, which doStop clears.
        this.txPrintTimeData.setText(CommonApplication.getLastPrintTimeAndRepDateSize());
    }

    @OnClick({R.id.btn_open})
    public void openOrStopUse() {
        // The stored auth flag, not the button label, chooses between stopping and starting.
        if (this.authMerchantBean.isAuthStatus()) {
            doStop();
        } else {
            String printerCode = this.etPrinterCode.getText().toString().trim();
            // The code is trimmed first, so input of spaces alone reaches validateEmpty as an
            // empty string.
            if (ValidateUtil.validateEmpty(printerCode)) {
                ToastView.show(getString(R.string.input_authorize_tip));
                return;
            }
            doStart(printerCode);
        }
    }

    private void doStart(String printCode) {
        // Three cases: the previous merchant's record is still authorized, so the service is
        // stopped and the code is bound through the server; the typed code equals this merchant's
        // stored code, so it is re-enabled locally with no request; or it is a new code, bound
        // through the server. Example: stored code A, input A and no authorized previous record
        // take the local path.
        if (this.preMertBean != null && this.preMertBean.isAuthStatus()) {
            stopPrinterService();
            bindPrintMertAndStartPrinter(printCode);
        } else if (printCode.equals(this.authMerchantBean.getPrinterScn())) {
            // The local path updates the UI at once, since no request is pending.
            startPrinterService(this.memberCode);
            this.btnOpen.setBackgroundResource(R.drawable.alertbtn_redcolor_selector);
            this.btnOpen.setText(R.string.stop_to_use);
            bindSuccessStatus();
            this.isAuthPrint = true;
            // The previous merchant's record may be this merchant's own, so it is saved first.
            if (this.preMertBean != null) {
                this.preMertBean.setAuthStatus(false);
                this.cloudPrinterBusiness.saveAuthMerchant(this.preMertBean);
            }
            this.authMerchantBean.setAuthStatus(true);
            this.cloudPrinterBusiness.saveAuthMerchant(this.authMerchantBean);
            this.localParamers.savePrinterOpenFlag(true);
        } else {
            bindPrintMertAndStartPrinter(printCode);
        }
    }

    private void doStop() {
        // Stopping makes no server request and keeps the record's printer code, so a later start
        // with the same code can take the local path in doStart.
        stopPrinterService();
        // Clears the stored last-print text so the status line stays empty after stopping.
        CommonApplication.setLastPrintTimeAndRepDateSize("");
        this.isAuthPrint = false;
        this.btnOpen.setBackgroundResource(R.drawable.alertbtn_confirm_selector);
        this.txPrintTimeData.setText("");
        this.btnOpen.setText(R.string.start_to_use);
        this.tvStopTip.setVisibility(View.GONE);
        this.tvStartService.setVisibility(View.GONE);
        this.etPrinterCode.setVisibility(View.VISIBLE);
        this.tvAuthCode.setVisibility(View.VISIBLE);
        this.authMerchantBean.setAuthStatus(false);
        this.cloudPrinterBusiness.saveAuthMerchant(this.authMerchantBean);
    }

    private void bindPrintMertAndStartPrinter(final String printCode) {
        // Disabled until the request finishes, so repeated taps cannot send a second bind; both
        // callbacks enable it again.
        this.btnOpen.setEnabled(false);
        this.cloudPrinterBusiness.getBindPrintMert(printCode, new SuccessListener<YoShopOrderResult>() {
            @Override
            public void onSuccess(YoShopOrderResult response) {
                // Clears the earlier authorization before this merchant's record is written.
                if (PrintAuthorizeActivity.this.preMertBean != null) {
                    PrintAuthorizeActivity.this.preMertBean.setAuthStatus(false);
                    PrintAuthorizeActivity.this.cloudPrinterBusiness.saveAuthMerchant(PrintAuthorizeActivity.this.preMertBean);
                }
                PrintAuthorizeActivity.this.btnOpen.setBackgroundResource(R.drawable.alertbtn_redcolor_selector);
                PrintAuthorizeActivity.this.btnOpen.setText(R.string.stop_to_use);
                PrintAuthorizeActivity.this.btnOpen.setEnabled(true);
                PrintAuthorizeActivity.this.authMerchantBean.setMerchantCode(PrintAuthorizeActivity.this.memberCode);
                // The server's response supplies the printer key, stored in the record together
                // with the printer code.
                PrintAuthorizeActivity.this.authMerchantBean.setPrinterApiKey(response.getPoKeyId());
                PrintAuthorizeActivity.this.authMerchantBean.setPrinterScn(printCode);
                PrintAuthorizeActivity.this.authMerchantBean.setAuthStatus(true);
                PrintAuthorizeActivity.this.cloudPrinterBusiness.saveAuthMerchant(PrintAuthorizeActivity.this.authMerchantBean);
                PrintAuthorizeActivity.this.localParamers.savePrinterOpenFlag(true);
                PrintAuthorizeActivity.this.isAuthPrint = true;
                PrintAuthorizeActivity.this.startPrinterService(PrintAuthorizeActivity.this.memberCode);
                // This merchant becomes the previous merchant for the next visit, so getDatas will
                // prefill its code and show no bind tip.
                PrintAuthorizeActivity.this.localParamers.savePreMertCode(PrintAuthorizeActivity.this.memberCode);
                PrintAuthorizeActivity.this.localParamers.savePreMertName(PrintAuthorizeActivity.this.merchantName);
                PrintAuthorizeActivity.this.bindSuccessStatus();
                Loading.cancel();
                PrintAuthorizeActivity.this.tvBindTip.setVisibility(View.GONE);
                // Only when launched with noPrinter does a confirm dialog follow, which either
                // opens the add-printer screen or returns the result and closes; otherwise the
                // screen stays open in the stop state.
                if (PrintAuthorizeActivity.this.noPrinter) {
                    AlertView.showConfirmDialog(PrintAuthorizeActivity.this.getString(R.string.start_success), new ComfirmListener() {
                        @Override
                        public void doComfirm() {
                            Intent intent = new Intent(PrintAuthorizeActivity.this, AddNetPrinterActivity.class);
                            intent.setFlags(1);
                            PrintAuthorizeActivity.this.startActivity(intent);
                            PrintAuthorizeActivity.this.finish();
                        }
                    }, new CancelListener() {
                        @Override
                        public void doCancel() {
                            // Gives the same result as onBackPressed, since finish does not go
                            // through that method.
                            Intent intent = new Intent();
                            intent.putExtra("isAuthPrint", PrintAuthorizeActivity.this.isAuthPrint);
                            PrintAuthorizeActivity.this.setResult(RESULT_OK, intent);
                            PrintAuthorizeActivity.this.finish();
                        }
                    });
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                // On failure the stored record and the UI are left unchanged; only the button is
                // enabled again.
                ToastView.showFaild(error.getErrorMessage());
                Loading.cancel();
                PrintAuthorizeActivity.this.btnOpen.setEnabled(true);
            }
        });
    }

    public void stopPrinterService() {
        Intent intent = new Intent();
        // The action together with setPackage limits the intent to this app's own printer service.
        intent.setAction("com.netelis.service.PrinterService");
        intent.setPackage(getPackageName());
        stopService(intent);
    }

    public void startPrinterService(String memberCode) {
        Intent intent = new Intent();
        intent.setAction("com.netelis.service.PrinterService");
        // The service receives the merchant code under the merchantCode extra.
        intent.putExtra("merchantCode", memberCode);
        intent.setPackage(getPackageName());
        startService(intent);
    }

    private void bindSuccessStatus() {
        this.tvStopTip.setVisibility(View.VISIBLE);
        this.tvStartService.setVisibility(View.VISIBLE);
        this.etPrinterCode.setVisibility(View.GONE);
        this.tvAuthCode.setVisibility(View.GONE);
    }

    private void showBindTip() {
        // The tip template holds an xxx placeholder that is replaced by the previous merchant's
        // name padded with spaces, then colored in four ranges: gray before the name, black for
        // the name, gray through four characters past the first comma after it, and red to the
        // end.
        String tip = getString(R.string.start_tip);
        int twoPoint = tip.indexOf(",");
        // xIndex is the first x in the template, taken as the placeholder's start; it keeps its
        // meaning after replacement because the text before it is unchanged.
        int xIndex = tip.indexOf("x");
        String preMName = " " + this.localParamers.getPreMertName() + " ";
        String tipStr = tip.replace("xxx", preMName);
        // Example: with xIndex 10 and name Cafe, preMName is " Cafe " of length 6, so the name
        // spans 10 to 16 and the comma search starts at 16.
        twoPoint = tipStr.indexOf(",", xIndex + preMName.length());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tipStr);
        // BaseActivity.context supplies the resources for the gray and red colors.
        spannableString.setSpan(new ForegroundColorSpan(BaseActivity.context.getResources().getColor(R.color.gray)), 0, xIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), xIndex, xIndex + preMName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(BaseActivity.context.getResources().getColor(R.color.gray)), xIndex + preMName.length(), twoPoint + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(BaseActivity.context.getResources().getColor(R.color.back_red)), twoPoint + 4, tipStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.tvBindTip.setText(spannableString);
    }
}
