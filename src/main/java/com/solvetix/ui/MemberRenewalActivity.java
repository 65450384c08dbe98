/*
 * Shows the merchant's membership renewal fees and the member cards to choose from, then either
 * pays an outstanding bill or passes the chosen card on to the agreement screen. getDatas loads
 * the refill info asynchronously and fills the fee texts, the card grid and the confirm label. The
 * grid click handler and doConfirmClick then read the shared fields info, isHaveCard, flag and
 * billPaymentInfo that this load set. A bill payment result comes back as an UPDATE_RENEWAL
 * broadcast to updateReceiver, which records success in the application object; onResume then
 * shows the success dialog and closes the screen.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.MemberRenewalAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoPointCardBussiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.MertVipCardRefillInfo;
import com.solvetix.wsbean.info.YoPointCardInfo;
import com.solvetix.wsbean.result.BillPaymentResult;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class MemberRenewalActivity extends BaseActivity {

    @BindView(R.id.gv_membercard)
    GridView gv_membercard;
    @BindView(R.id.tv_depositFee)
    TextView tv_depositFee;
    @BindView(R.id.tv_openFee)
    TextView tv_openFee;
    @BindView(R.id.tv_yearFee)
    TextView tv_yearFee;
    @BindView(R.id.confirm)
    TextView tv_pay;
    private MemberRenewalAdapter adapter;

    private YoPointCardBussiness business = YoPointCardBussiness.shareInstance();

    private MertVipCardRefillInfo info;
    //是否有可选会员卡
    private boolean isHaveCard;
    //待支付账单
    private BillPaymentResult billPaymentInfo;
    //是否可以确认
    private boolean flag;
    /**
     * Merchant code read from local parameters in getIntentParamers and sent as app.memberCode
     * when a bill is paid.
     */
    private String memberCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberrenewal);
        // Views must be bound before the init steps below, because initViewValue attaches a
        // listener to the grid right away and getDatas later writes to the text views.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application-wide flag is set by updateReceiver after a successful payment. It is
        // checked on every resume and cleared only when the user confirms the dialog, so the
        // dialog comes back on each resume until then.
        if (CommonApplication.getInstance().isOpenCardPaySuccess()) {
            AlertView.showTipsDialog(getString(R.string.payment_success), new ComfirmListener() {
                @Override
                public void doComfirm() {
                    CommonApplication.getInstance().setOpenCardPaySuccess(false);
                    MemberRenewalActivity.this.finish();//支付成功后返回上一界面
                }
            });
        }
    }

    @Override
    protected void initProperty() {
    }

    @Override
    protected void getIntentParamers() {
        memberCode = LocalParamers.shareInstance().getMertCode();
        // The receiver stays registered for the activity's whole lifetime and is removed in
        // onDestroy.
        registerReceiver(updateReceiver,new IntentFilter("UPDATE_RENEWAL"));
    }


    @Override
    protected void getDatas() {
        business.getMerchantVipcardRefillinfo(new SuccessListener<MertVipCardRefillInfo>() {
            @Override
            public void onSuccess(MertVipCardRefillInfo beanInfo) {
                // A null result leaves every field at its default, so isHaveCard stays false and
                // the confirm button does nothing.
                if (beanInfo!=null) {
                    info = beanInfo;
                    tv_depositFee.setText(beanInfo.getDepositFee());
                    tv_openFee.setText(beanInfo.getOpenFee());
                    tv_yearFee.setText(beanInfo.getYearFee());
                    String defaultCardKeyId = beanInfo.getDefaultMemberCardKeyid();
                    // A missing or empty card array turns confirming off; the adapter is created
                    // only when at least one card exists.
                    List<YoPointCardInfo> list = beanInfo.getCardInfos() == null ? null : Arrays.asList(beanInfo.getCardInfos());
                    if (list!=null && list.size()>0){
                        adapter = new MemberRenewalAdapter(list,defaultCardKeyId);
                        gv_membercard.setAdapter(adapter);
                        isHaveCard = true;
                    }else
                        isHaveCard = false;
                    billPaymentInfo = beanInfo.getBillPaymentInfo();
                    // An outstanding bill turns the button into a pay button and allows confirming
                    // at once, without a card being picked.
                    if (billPaymentInfo !=null){
                        tv_pay.setText(R.string.payment);
                        flag = true;
                    }else
                        tv_pay.setText(R.string.confirm);
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        gv_membercard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid only has items after getDatas succeeded with a non-null result, which
                // also set info and adapter, so both exist here. The picked card's key id replaces
                // the default in info, and info is what is later saved or passed on.
                YoPointCardInfo m = (YoPointCardInfo) parent.getItemAtPosition(position);
                String keyId = m.getKeyid();
                info.setDefaultMemberCardKeyid(keyId);
                adapter.doSelectedItem(keyId);
                flag = true;
            }
        });
    }

    @OnClick(R.id.confirm)
    public void doConfirmClick(){
        // Without any card the click is silently ignored; with cards but no bill and no selection,
        // a toast asks the user to pick a card.
        if (isHaveCard){
            if (ButtonUtil.isFastClick()){
                if (flag){
                    if (billPaymentInfo!=null){
                        // The payment request and the save of info are started one after the other
                        // without waiting. Only the payment answer is handled; the save's success
                        // callback does nothing.
                        toPayOrConfirm(billPaymentInfo);
                        business.saveOrUpdateMerchantVipcardRefill(info, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void info) { }
                        });
                    }else{
                        Intent it = new Intent(MemberRenewalActivity.this, AgreementServiceActivity.class);
                        Bundle bundle = new Bundle();
                        // With no bill, the chosen card info is passed to the agreement screen
                        // under the key MertVipCardRefillInfo.
                        bundle.putSerializable("MertVipCardRefillInfo",info);
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                }else{
                    ToastView.show(getString(R.string.memberrenewal_selectmembercard));
                }
            }
        }
    }

    private void toPayOrConfirm(BillPaymentResult payRe) {
        // LinkedHashMap keeps the request parameters in the order they are put.
        LinkedHashMap<String,Object> parameters = new LinkedHashMap<>();
        parameters.put("app.memberCode", memberCode);
        parameters.put("app.billNo", payRe.getBillNo());
        parameters.put("app.billType", payRe.getBillType());
        parameters.put("app.yocashNum", payRe.getAmount());
        parameters.put("app.currency", payRe.getCurrency());
        parameters.put("app.apiTxKey", "");
        // 账单付款：付款结果（payStatus）以 UPDATE_RENEWAL 广播给本界面；未付款时服务端返回错误信息
        business.billPayment(parameters, new SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                sendBroadcast(new Intent("UPDATE_RENEWAL").putExtra("payStatus", result.optString("payStatus")));
            }
        });
    }

    BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent arg1) {

            // Only the values "1" and "3" are acted on; any other status leaves the screen
            // unchanged.
            String payStatus = arg1.getStringExtra("payStatus");
            if (payStatus.equals("1")) {
                // On "1", listeners for action.refresh.payStatus are told to refresh, and the
                // success flag makes onResume show the success dialog.
                Intent intent = new Intent("action.refresh.payStatus");
                MemberRenewalActivity.this.sendBroadcast(intent);
                CommonApplication.getInstance().setOpenCardPaySuccess(true);
            } else if (payStatus.equals("3"))
                tv_pay.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; catching the exception
        // keeps super.onDestroy from being skipped.
        try {
            unregisterReceiver(updateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
