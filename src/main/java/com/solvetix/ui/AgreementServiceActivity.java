/*
 * Shows the fee terms of a member-card renewal and, once the merchant confirms, asks the server to
 * open the renewal service. The terms come from the Serializable extra read in getIntentParamers.
 * onCreate looks up the views, then reads the extra, then fills the texts, and initViewValue needs
 * both of those steps done first. The request goes through YoPointCardBussiness. The screen closes
 * with RESULT_OK only after the merchant dismisses the dialog that shows the returned bill.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoPointCardBussiness;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MertVipCardRefillInfo;
import com.solvetix.wsbean.result.BillPaymentResult;

/**
 * 会员卡续费服务协议：显示服务协议与费用，同意后申请续费（生成待支付账单）。
 * Started by MemberRenewalActivity with the bundle extra "MertVipCardRefillInfo", whose
 * defaultMemberCardKeyid the merchant has just chosen.
 */
public class AgreementServiceActivity extends BaseActivity {

    private TextView tv_agreement;//服务协议
    private TextView tv_depositFee;//押金
    private TextView tv_openFee;//开通费
    private TextView tv_yearFee;//年费
    private TextView tv_endDate;//服务到期日
    private TextView confirm;

    private YoPointCardBussiness business = YoPointCardBussiness.shareInstance();
    private MertVipCardRefillInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_service);
        // Binds only the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        tv_depositFee = (TextView) findViewById(R.id.tv_depositFee);
        tv_openFee = (TextView) findViewById(R.id.tv_openFee);
        tv_yearFee = (TextView) findViewById(R.id.tv_yearFee);
        tv_endDate = (TextView) findViewById(R.id.tv_endDate);
        confirm = (TextView) findViewById(R.id.confirm);
    }

    @Override
    protected void getIntentParamers() {
        // The starter must put this extra, because initViewValue reads info without a null check.
        info = (MertVipCardRefillInfo) getIntent().getExtras().getSerializable("MertVipCardRefillInfo");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        tv_agreement.setText(getString(R.string.agreement_service_content));
        tv_depositFee.setText(info.getDepositFee());
        tv_openFee.setText(info.getOpenFee());
        tv_yearFee.setText(info.getYearFee());
        tv_endDate.setText(info.getEndDate());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAgreeClick();
            }
        });
    }

    /**
     * 功能描述：同意协议，申请续费服务。The server answers with the bill to pay; the renewal
     * screen shows it as pending until it is paid.
     */
    private void doAgreeClick() {
        if (ButtonUtil.isFastClick()) {
            Loading.show();
            // The button is disabled to block a second renewal request while this one is pending.
            // Only onError enables it again; on success the screen finishes after the dialog.
            confirm.setEnabled(false);
            business.openVipCardrEfillService(info, new SuccessListener<BillPaymentResult>() {
                @Override
                public void onSuccess(BillPaymentResult bill) {
                    Loading.cancel();
                    // The format arguments of agreement_service_bill_tip are the bill number, the
                    // amount and the currency, in that order.
                    AlertView.showTipsDialog(getString(R.string.agreement_service_bill_tip, bill.getBillNo(), bill.getAmount(), bill.getCurrency()), new ComfirmListener() {
                        @Override
                        public void doComfirm() {
                            // Reached only when the dialog is confirmed, so the caller sees
                            // RESULT_OK only for a bill that was really created.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }, new ErrorListener() {
                @Override
                public void onError(NetWorkError error) {
                    Loading.cancel();
                    confirm.setEnabled(true);
                    // Together with the re-enabled button, this lets the merchant retry without
                    // leaving the screen.
                    ToastView.showFaild(error.getErrorMessage());
                }
            });
        }
    }
}
