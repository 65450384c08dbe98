/*
 * Shows a YoEarn account summary: balance, status, settleable balance, and counts and amounts for
 * rebate, return, recycling and cancel entries. onCreate binds views and calls getDatas, which
 * fetches the account through YoShopBusiness. The result arrives in a listener that fills the
 * views via initViewValue(YoEarnAccountResult). The no-argument initViewValue is empty, so nothing
 * account-specific appears until that fetch succeeds. Four click handlers open the recharge,
 * rebate, recycling and settleable balance screens, each gated by ButtonUtil.isFastClick.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.result.YoEarnAccountResult;

public class YoEarnActivity extends BaseActivity {

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_currency_unit)
    TextView tvCurrencyUnit;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_currency_unit2)
    TextView tvCurrencyUnit2;
    @BindView(R.id.bnt_state)
    TextView bntState;
    @BindView(R.id.tv_please_recharge)
    TextView tvPleaseRecharge;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_rebate_red_envelope_qty)
    TextView tvEebateRedEnvelopeQty;
    @BindView(R.id.tv_rebate_amount)
    TextView tvRebateAmount;
    @BindView(R.id.tv_yoern_return_red_envelope_qty)
    TextView tvReturnRedEnvelopeQty;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_recycling_red_envelopes)
    TextView tvRecyclingRedEnvelopes;
    @BindView(R.id.tv_recovery_amount)
    TextView tvRecoveryAmount;
    @BindView(R.id.tv_cancel_red_envelope)
    TextView tvCancelRedEnvelope;
    @BindView(R.id.tv_cancellation_amount)
    TextView tvCancellationAmount;
    @BindView(R.id.tv_settlable_balance)
    TextView tvSettlableBalance;
    @BindView(R.id.rl_settlable_balance)
    RelativeLayout rlSettlableBalance;
    @BindView(R.id.rl_yoerninfo)
    RelativeLayout rlYoerninfo;
    @BindView(R.id.shared_by_headquarters)
    TextView sharedByHeadquarters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yo_earn);
        ButterKnife.bind(this);
        // Unlike the other screens, initProperty and getIntentParamers are not called here; both
        // are empty in this class.
        getDatas();
        initViewValue();

    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        // The views are filled inside the callback, only after the request returns a result.
        YoShopBusiness.shareInstance().getMertAcct(new SuccessListener<YoEarnAccountResult>() {
            @Override
            public void onSuccess(YoEarnAccountResult yoEarnAccountResult) {
                initViewValue(yoEarnAccountResult);
            }
        });
    }

    @Override
    protected void initViewValue() {

    }


    /**
     * Overloads the empty initViewValue() with the version that actually fills the screen from a
     * fetched account.
     */
    protected void initViewValue(YoEarnAccountResult accountResult){
        // A null result leaves every view at its layout default.
        if(accountResult != null){
            // Each of the four unit labels gets the same text: the currency_unit string followed
            // by the currency code of CommonApplication.managementMerchantInfo.
            tvUnit.setText(getString(R.string.currency_unit)+ CommonApplication.managementMerchantInfo.getCurrencyCode());
            tvCurrencyUnit.setText(getString(R.string.currency_unit)+CommonApplication.managementMerchantInfo.getCurrencyCode());
            tvUnit2.setText(getString(R.string.currency_unit) + CommonApplication.managementMerchantInfo.getCurrencyCode());
            tvCurrencyUnit2.setText(getString(R.string.currency_unit) + CommonApplication.managementMerchantInfo.getCurrencyCode());
            //账户由总部共享时显示提示  1:是 其他不是
            if("1".equals(accountResult.getHeadAcctStatus())){
                // The notice is only made visible here. A status other than "1" leaves the
                // layout's visibility unchanged.
                sharedByHeadquarters.setVisibility(View.VISIBLE);
            }
            //0:未激活 1:激活可用 2:已注销
            if("0".equals(accountResult.getAcctStatus())){//未激活

                // The balance is formatted by YpNumberUtil.decimalFormat_2 inside each status
                // branch, so a status other than 0, 1 or 2 leaves tvBalance unset.
                tvBalance.setText(YpNumberUtil.decimalFormat_2(accountResult.getBalance()));
                //未激活时使用橙色
                rlYoerninfo.setBackgroundResource(R.drawable.bg_yoearn_orange);
                // Inactive accounts get the recharge prompt and a pending-fees button. The
                // settleable row uses the same orange background as the card.
                tvPleaseRecharge.setVisibility(View.VISIBLE);
                bntState.setText(R.string.pending_fees);
                bntState.setBackgroundResource(R.drawable.alertbtn_orangecolor_selector);
                rlSettlableBalance.setBackgroundResource(R.drawable.bg_yoearn_orange);

            }else if("1".equals(accountResult.getAcctStatus())){//激活可用
                // Active accounts keep the layout's default styling and only fill in the balance.
                tvBalance.setText(YpNumberUtil.decimalFormat_2(accountResult.getBalance()));
            }
            //已注销
            else if("2".equals(accountResult.getAcctStatus())){
                //已注销颜色
                rlYoerninfo.setBackgroundResource(R.drawable.bg_circular_gray);
                // Cancelled accounts grey out both the card and the settleable row, switch the
                // balance to black text and show the deactivated button.
                tvBalance.setText(YpNumberUtil.decimalFormat_2(accountResult.getBalance()));
                tvBalance.setTextColor(getResources().getColor(R.color.txt_black));
                bntState.setText(R.string.deactivated);
                bntState.setBackgroundResource(R.drawable.bg_bnt_deactivate_gery);
                rlSettlableBalance.setBackgroundResource(R.drawable.bg_circular_gray);
            }
            // The rows below are filled whatever the status. Counts and amounts both go through
            // decimalFormat_2.
            tvEebateRedEnvelopeQty.setText(YpNumberUtil.decimalFormat_2(accountResult.getYmCount()));
            // The prefix sets the sign shown: "-" for rebate and recycling-cancel amounts, "+" for
            // refund and recovery amounts.
            tvRebateAmount.setText("-"+YpNumberUtil.decimalFormat_2(accountResult.getYmAmt()));
            tvReturnRedEnvelopeQty.setText(YpNumberUtil.decimalFormat_2(accountResult.getYmCancelCount()));
            tvRefundAmount.setText("+"+YpNumberUtil.decimalFormat_2(accountResult.getYmCancelAmt()));
            tvRecyclingRedEnvelopes.setText(YpNumberUtil.decimalFormat_2(accountResult.getYmpCount()));
            tvRecoveryAmount.setText("+"+YpNumberUtil.decimalFormat_2(accountResult.getYmpAmt()));
            tvCancelRedEnvelope.setText(YpNumberUtil.decimalFormat_2(accountResult.getYmpCancelCount()));
            tvCancellationAmount.setText("-"+YpNumberUtil.decimalFormat_2(accountResult.getYmpCancelAmt()));
            // The settleable balance is shown without a sign prefix.
            tvSettlableBalance.setText(YpNumberUtil.decimalFormat_2(accountResult.getSettleBalance()));
        }
    }

    @OnClick(2131231894)
    public void doRechargeRecord(){
        // Each report screen opens only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            startActivity(new Intent(this, YoEarnRechargeRecordActivity.class));
        }
    }
    @OnClick(2131231822)
    public void doRebatRecord(){
        if (ButtonUtil.isFastClick()) {
            // Opens the rebate report under the same fast-click gate.
            startActivity(new Intent(this, YoEarnRebateReportActivity.class));
        }
    }
    @OnClick(2131231826)
    public void doRecoveryRecord(){
        if (ButtonUtil.isFastClick()) {
            // Opens the recycling report under the same fast-click gate.
            startActivity(new Intent(this, YoEarnRecyclingReportActivity.class));
        }
    }
    @OnClick(2131231845)
    public void doSettlableBalance(){
        if (ButtonUtil.isFastClick()) {
            // Opens the settleable balance screen under the same fast-click gate.
            startActivity(new Intent(this, YoEarnSettlableBalanceActivity.class));
        }
    }
}
