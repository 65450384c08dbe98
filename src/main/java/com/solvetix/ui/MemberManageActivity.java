/*
 * Shows the member-management menu for one merchant and sets each menu entry's text, icon and
 * click target from that merchant's status codes. getIntentParamers reads the merchant passed in
 * the Intent, keeps its merchant code and calls update. update logs in again by token through
 * ManagementBusiness and passes the matching merchant from the response to judgeFuns. judgeFuns
 * maps the member-card status, the refill status and the card-setting flag to labels, drawables
 * and listeners that start other activities. When an activity started for a result returns
 * RESULT_OK, update runs again so that the menu reflects the new status.
 */
package com.solvetix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.result.ManagementResult;

import java.util.List;

public class MemberManageActivity extends BaseActivity{

    @BindView(R.id.tv_memberCard)
    TextView tv_memberCard;

    @BindView(R.id.iv_memberCard)
    ImageView iv_memberCard;

    @BindView(R.id.tv_storeValue)
    TextView tv_storeValue;

    @BindView(R.id.iv_openRenewal)
    ImageView iv_openRenewal;

    @BindView(R.id.iv_cardSetting)
    ImageView iv_cardSetting;

    @BindView(R.id.ll_openMemberCard)
    LinearLayout ll_openMemberCard;

    @BindView(R.id.ll_membershipRenewal)
    LinearLayout ll_membershipRenewal;

    @BindView(R.id.ll_cardSetting)
    LinearLayout ll_cardSetting;

    /**
     * Merchant code taken from the Intent's merchant; update uses it to pick this merchant out of
     * the refreshed list.
     */
    private String memberCode;

    private ManagementMerchantInfo merchantInfo;

    ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manage);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen started with startActivityForResult
        // (requests 0, 1 and 3) triggers a refresh when it reports success.
        if (resultCode == Activity.RESULT_OK) {
            update();
        }
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {
        // The extra is required here, because its merchant code is read straight away.
        merchantInfo=(ManagementMerchantInfo) getIntent().getSerializableExtra("managementMerchantInfo");
        memberCode=merchantInfo.getMerchantCode();
        // The status fields of the object passed in the Intent are not used to build the menu;
        // judgeFuns receives the merchant from the fresh response instead.
        update();
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
    }

    /**
     * 判断会员模块功能按钮状态
     * @param merchantInfo 商家信息
     */
    private void judgeFuns(ManagementMerchantInfo merchantInfo) {
        // There are three separate inputs: openVipCardStatus drives the first entry,
        // openVipCardRefillStatus the second, and isVipCardStatus enables or disables the
        // card-setting entry. A code that matches no branch in a chain leaves that entry's views
        // as they were.
        String openVipCardStatus = merchantInfo.getOpenVipCardStatus();
        String openVipCardRefillStatus = merchantInfo.getOpenVipCardRefillStatus();
        String tableStatus = merchantInfo.getTableStatus();
        // Statuses 0 and 1 both open OpenMemberCardActivity, and only 2 switches the target to
        // MemberClauseActivity. For example, with status "2" the entry shows the member-right
        // label and the open_membercard icon, and a tap starts MemberClauseActivity with request
        // code 1.
        if ("0".equals(openVipCardStatus)) {
            //开通会员卡
            tv_memberCard.setText(R.string.openMemberCard);
            // Each setOnClickListener call replaces the previous listener, so running judgeFuns
            // again after a refresh does not stack handlers.
            ll_openMemberCard.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doOpenMemberCard();
                }
            });
        } else if ("1".equals(openVipCardStatus)) {
            //审核中
            tv_memberCard.setText(R.string.memberrenewa_memberright);
            iv_memberCard.setBackgroundResource(R.drawable.memberclause_audit);
            ll_openMemberCard.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doOpenMemberCard();
                }
            });
        } else if ("2".equals(openVipCardStatus)) {
            //会员权益设置
            tv_memberCard.setText(R.string.memberrenewa_memberright);
            iv_memberCard.setBackgroundResource(R.drawable.open_membercard);
            ll_openMemberCard.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doOpenMemberClause();
                }
            });
        }

        // Codes -1 and 3 block the entry: -1 makes it non-clickable and 3 disables it. Codes 0 and
        // 1 both start MemberRenewalActivity, and 2 starts StoreValueActivity.
        if ("-1".equals(openVipCardRefillStatus)) {
            //开通会员卡续费
            tv_storeValue.setText(R.string.membershipRenewal);
            iv_openRenewal.setBackgroundResource(R.drawable.new_reneval);
            ll_membershipRenewal.setClickable(false);
        } else if ("0".equals(openVipCardRefillStatus)) {
            //会员卡续费
            tv_storeValue.setText(R.string.membershipRenewal);
            iv_openRenewal.setBackgroundResource(R.drawable.membership_renewal);
            ll_membershipRenewal.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doMembershipRenewal();
                }
            });
        } else if ("1".equals(openVipCardRefillStatus)) {
            //预付费充值审核中
            tv_storeValue.setText(R.string.storevalue_prepaidcardsetting);
            iv_openRenewal.setBackgroundResource(R.drawable.storevalue_audit);
            ll_membershipRenewal.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doMembershipRenewal();
                }
            });
        } else if ("2".equals(openVipCardRefillStatus)) {
            //预付费充值
            tv_storeValue.setText(R.string.storevalue_prepaidcardsetting);
            iv_openRenewal.setBackgroundResource(R.drawable.membership_renewal);
            ll_membershipRenewal.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doStoreValue();
                }
            });
        } else if ("3".equals(openVipCardRefillStatus)) {
            tv_storeValue.setText(R.string.storevalue_prepaidcardsetting);
            iv_openRenewal.setBackgroundResource(R.drawable.rewal_stop);
            ll_membershipRenewal.setEnabled(false);
        }
        // The card-setting entry gets its click handling from @OnClick on doMemberCardSetting;
        // this flag only enables that entry and swaps in the set icon. When the flag is false, the
        // icon is left unchanged.
        if (merchantInfo.isVipCardStatus()) {
            ll_cardSetting.setEnabled(true);
            iv_cardSetting.setBackgroundResource(R.drawable.membercard_set);
        } else {
            ll_cardSetting.setEnabled(false);
        }
    }

    /**
     * 通过tokenid更新数据
     */
    private void update() {
        // Asynchronous: judgeFuns runs later in the callback, so the menu shows its layout
        // defaults until the response arrives. A null result leaves the menu unchanged.
        managementBusiness.managementLoginByTokenId(new SuccessListener<ManagementResult>() {
            @Override
            public void onSuccess(ManagementResult result) {
                if (result != null) {
                    List<ManagementMerchantInfo> merchantInfos = result.getMerchantInfos();
                    // Every merchant whose code equals memberCode is applied in turn; if there are
                    // duplicates, the last one wins, because each call overwrites the same views.
                    for (int i = 0, size = merchantInfos.size(); i < size; i++) {
                        ManagementMerchantInfo merchantInfo1 = merchantInfos.get(i);
                        if (merchantInfo1.getMerchantCode().equals(memberCode)) {
                            MemberManageActivity.this.judgeFuns(merchantInfo1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 开通会员卡
     */
    private void doOpenMemberCard() {
        Intent intent=new Intent(this,OpenMemberCardActivity.class);
        // Request code 0; onActivityResult ignores the code and refreshes on RESULT_OK.
        startActivityForResult(intent, 0);
    }

    /**
     * 会员权益设置
     */
    private void doOpenMemberClause() {
        Intent intent=new Intent(this,MemberClauseActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * 会员卡续费
     */
    private void doMembershipRenewal() {
        // Started without asking for a result, so returning from this screen does not trigger a
        // refresh; the same holds for StoreValueActivity.
        Intent intent=new Intent(this,MemberRenewalActivity.class);
        startActivity(intent);
    }

    /**
     * 预付费充值
     */
    private void doStoreValue() {
        Intent intent=new Intent(this,StoreValueActivity.class);
        startActivity(intent);
    }

    /**
     * 会员梯度设置
     */
    @OnClick(R.id.ll_cardSetting)
    public void doMemberCardSetting() {
        // The settings screen opens only when ButtonUtil.isFastClick returns true; otherwise the
        // tap does nothing.
        if (ButtonUtil.isFastClick()) {
            //会员梯度设置
            Intent intent = new Intent(this, VipCardSettingActivity.class);
            // Request code 3; a RESULT_OK from the settings screen refreshes the menu through
            // onActivityResult.
            startActivityForResult(intent, 3);
        }
    }
}
