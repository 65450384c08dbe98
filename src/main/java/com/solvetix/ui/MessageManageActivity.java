package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.business.MemberCardBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.LanguageUtil;
import com.solvetix.wsbean.info.ManagementMerchantInfo;

/**
 * Screen with four entry rows (chat, service bell, members in shop, inbox) whose badges are polled
 * every 10 seconds while the activity lives.
 */
public class MessageManageActivity extends BaseActivity {

    @BindView(R.id.ll_atshopChat)
    LinearLayout ll_atshopChat;
    @BindView(R.id.ll_serviceBell)
    LinearLayout ll_serviceBell;
    @BindView(R.id.ll_atShopMember)
    LinearLayout ll_atShopMember;
    @BindView(R.id.ll_inBox)
    LinearLayout ll_inBox;

    @BindView(R.id.iv_atshopChat)
    ImageView iv_atshopChat;
    @BindView(R.id.iv_serviceBell)
    ImageView iv_serviceBell;
    @BindView(R.id.iv_atShopMember)
    ImageView iv_atShopMember;
    @BindView(R.id.iv_inBox)
    ImageView iv_inBox;

    @BindView(R.id.tv_bell_redPoint)
    TextView tv_bell_redPoint;
    @BindView(R.id.tv_member_redPoint)
    TextView tv_member_redPoint;

    private String merchanCode;

    private ManagementMerchantInfo managementMerchantInfo;

    private MemberCardBusiness memberCardBusiness = MemberCardBusiness.shareInstance();
    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();

    private Handler handler = new android.os.Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manage);
        ButterKnife.bind(this);
        // Order matters: the polled callbacks read managementMerchantInfo and merchanCode, so
        // getIntentParamers() must run before freshDataTimer().
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        freshDataTimer();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks stops the runnable from rescheduling itself and touching views
        // after the activity is gone.
        stopBackService();
        super.onDestroy();
    }

    @Override
    protected void initProperty() {
        //是否开通IM聊天功能
        ll_atshopChat.setEnabled(false);
    }

    @Override
    protected void getIntentParamers() {
        // The caller must supply this extra; the poll and the member-row click read it without a
        // null check.
        managementMerchantInfo = (ManagementMerchantInfo) getIntent().getSerializableExtra("managementMerchantInfo");
        merchanCode = LocalParamers.shareInstance().getMertCode();
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }

    /**
     * Runs on the main thread and reposts itself, so exactly one chain of polls runs, spaced 10000
     * ms = 10 s apart.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getChatCountInterval();//获取running聊天条数
            getNoReadCallBellsSizeByInterval();//获取running服务铃数量
            getInShopVipNumByInterval();//获取running在店会员数量
            // The next poll is scheduled once the requests are sent, not when their responses
            // arrive.
            handler.postDelayed(this, 10000);
        }
    };

    private void freshDataTimer() {
        // post() rather than postDelayed() so the badges fill in as soon as the screen opens.
        handler.post(runnable);
    }

    private void stopBackService() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 获取running聊天条数
     */
    private void getChatCountInterval() {
        // Only imStatus "1" enables chat; any other value, including null, shows the off icon and
        // disables the row.
        if ("1".equals(managementMerchantInfo.getImStatus())) {
            // The unread count only picks the icon; no number is shown for chat.
            if (CommonApplication.unReadMsgCount > 0){
                iv_atshopChat.setBackgroundResource(R.drawable.side_sup_on);
            }else{
                iv_atshopChat.setBackgroundResource(R.drawable.side_sup);
            }
            ll_atshopChat.setEnabled(true);
        } else {
            iv_atshopChat.setBackgroundResource(R.drawable.side_sup_off);
            ll_atshopChat.setEnabled(false);
        }
    }

    @OnClick({R.id.ll_atshopChat, R.id.ll_serviceBell, R.id.ll_atShopMember, R.id.ll_inBox})
    public void doOperateClick(View view) {
        if (ButtonUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.ll_atshopChat: {
                }
                break;
                case R.id.ll_serviceBell: {
                    startActivity(new Intent(this, ManagementCallBellActivity.class));
                }
                break;
                case R.id.ll_atShopMember: {
                    Intent intent = new Intent(this, AtShopMemberActivity.class);
                    // Chat availability is passed on with the same "1" test the poll uses.
                    intent.putExtra("hadChat", "1".equals(managementMerchantInfo.getImStatus()));
                    startActivity(intent);
                }
                break;
                case R.id.ll_inBox: {
                    String lang = LanguageUtil.getLocalLang();
                    // Merchant code, device token and locale are sent as query parameters of the
                    // inbox page.
                    forwardWebpage("https://www.merchant-portal.example/appMertLang.action?mertCode=" + merchanCode + "&" + "tokenId=" + CommonApplication.getInstance().getLocalAppManagement().getImeCode() + "&appLocale=" + lang + "&act=2", true);
                }
                break;
            }
        }

    }

    /**
     * 在店会员数量
     */
    private void getInShopVipNumByInterval() {
        memberCardBusiness.getInShopVipOnlySize(merchanCode, new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer inShopNum) {
                // Badge is capped at 99: 150 members shows "99"; zero hides the badge.
                if (inShopNum > 0) {
                    tv_member_redPoint.setVisibility(View.VISIBLE);
                    if (inShopNum > 99) {
                        tv_member_redPoint.setText("99");
                    } else {
                        tv_member_redPoint.setText(inShopNum + "");
                    }
                } else {
                    tv_member_redPoint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取模块条数running
     */
    private void getNoReadCallBellsSizeByInterval() {
        managementBusiness.getNoReadCallBellsSize(merchanCode, new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer serviceBellCount) {
                // Unlike the member badge there is no cap: 150 unread bells shows "150".
                if (serviceBellCount > 0) {
                    tv_bell_redPoint.setText(serviceBellCount + "");
                    tv_bell_redPoint.setVisibility(View.VISIBLE);
                } else {
                    tv_bell_redPoint.setVisibility(View.GONE);
                }
            }
        });
    }


}
