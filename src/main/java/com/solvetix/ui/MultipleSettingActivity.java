package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.MultipleFunsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.business.MemberCardBusiness;
import com.solvetix.business.WifiBusiness;
import com.solvetix.constants.dim.MerchantManageFunsTypeEnum;
import com.solvetix.localstore.localbean.MerchantManageFunsBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.result.GetWifiInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 多门店/门店设置: the store's function tiles, drawn by MultipleFunsAdapter. Each tile follows a
 * right of the merchant: without it the adapter draws the grey icon and a tap only shows the
 * no-permission message. The bell and in-shop member tiles carry counts polled every 10 s while
 * the screen lives.
 */
public class MultipleSettingActivity extends BaseActivity {

    private TextView tv_title;
    private GridView gv_funs;

    private MultipleFunsAdapter adapter = new MultipleFunsAdapter();
    private List<MerchantManageFunsBean> funsDatas = new ArrayList<>();
    /**
     * Kept so the poll can update their counts in place.
     */
    private MerchantManageFunsBean bellFuns;
    private MerchantManageFunsBean shopMemberFuns;

    private ManagementMerchantInfo merchantInfo;
    private String titleName;

    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();
    private MemberCardBusiness memberCardBusiness = MemberCardBusiness.shareInstance();

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_setting);
        // Binds only reback and goHome, through BaseActivity_ViewBinding.
        ButterKnife.bind(this);
        initProperty();
        // The tiles are built from the merchant read here, so this must run before
        // initViewValue and before the poll starts.
        getIntentParamers();
        getDatas();
        initViewValue();
        freshDataTimer();
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks stops the runnable from rescheduling itself after the screen is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void initProperty() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        gv_funs = (GridView) findViewById(R.id.gv_funs);
        // setData must come before setAdapter, because getCount reads the list directly.
        adapter.setData(funsDatas);
        gv_funs.setAdapter(adapter);
        gv_funs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ButtonUtil.isFastClick()) {
                    doFunsClick(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected void getIntentParamers() {
        // Both callers pass the merchant shown on their screen and the text of their tile.
        merchantInfo = (ManagementMerchantInfo) getIntent().getSerializableExtra("managementMerchantInfo");
        titleName = getIntent().getStringExtra("titleName");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        tv_title.setText(titleName);
        initFuns();
    }

    /**
     * 功能设定: one tile per function, in the order of their MerchantManageFunsTypeEnum codes. The
     * String rights grant the tile only for "1"; the member-card statuses are read by
     * isFunsEnabled instead.
     */
    private void initFuns() {
        // Counts survive a rebuild, so a status refresh does not blank the badges until the next
        // poll.
        int bellNews = bellFuns == null ? 0 : bellFuns.getNews();
        int shopMemberNews = shopMemberFuns == null ? 0 : shopMemberFuns.getNews();
        String openVipCardStatus = merchantInfo.getOpenVipCardStatus();
        String refillStatus = merchantInfo.getOpenVipCardRefillStatus();

        funsDatas.clear();
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_printer), MerchantManageFunsTypeEnum.Yocloud, true));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_freight_setting), MerchantManageFunsTypeEnum.FreightSet, merchantInfo.isYoFreight()));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_other_setting), MerchantManageFunsTypeEnum.OtherSetting, merchantInfo.isYoOtherFee()));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_wifi_setting), MerchantManageFunsTypeEnum.WifiSet, merchantInfo.isWifiStatus()));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_table_manage), MerchantManageFunsTypeEnum.TABLEMANAGE, merchantInfo.getTableStatus()));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_area_setting), MerchantManageFunsTypeEnum.AreaSetting, merchantInfo.getBoothGroupStatus()));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_stall_setting), MerchantManageFunsTypeEnum.StallSetting, merchantInfo.getBoothStatus()));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_time_setting), MerchantManageFunsTypeEnum.TimeSetting, merchantInfo.isPeriodSettingStatus()));
        // Labels follow the statuses as MemberManageActivity words them: "0" offers opening the
        // service, "1" (under review) and "2" the member rights.
        funsDatas.add(new MerchantManageFunsBean("0".equals(openVipCardStatus) ? getString(R.string.openMemberCard) : getString(R.string.memberrenewa_memberright),
                MerchantManageFunsTypeEnum.OpenMemberCard, openVipCardStatus));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_vipcard_setting), MerchantManageFunsTypeEnum.VipcardSetting, merchantInfo.isVipCardStatus()));
        // "-1" and "0" are the renewal, "1" to "3" the prepaid top-up.
        funsDatas.add(new MerchantManageFunsBean("-1".equals(refillStatus) || "0".equals(refillStatus) ? getString(R.string.membershipRenewal) : getString(R.string.storevalue_prepaidcardsetting),
                MerchantManageFunsTypeEnum.MemberrenewaMemberright, refillStatus));
        bellFuns = new MerchantManageFunsBean(getString(R.string.funs_service_bell), MerchantManageFunsTypeEnum.NewServiceBell, true, bellNews);
        funsDatas.add(bellFuns);
        shopMemberFuns = new MerchantManageFunsBean(getString(R.string.funs_shop_member), MerchantManageFunsTypeEnum.ShopMember, true, shopMemberNews);
        funsDatas.add(shopMemberFuns);
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_inbox), MerchantManageFunsTypeEnum.NewInbox, true));
        funsDatas.add(new MerchantManageFunsBean(getString(R.string.funs_pickup_delivery_time), MerchantManageFunsTypeEnum.PickupDeliveryTime, true));
        adapter.notifyDataSetChanged();
    }

    /**
     * The member-card tiles are open for the statuses MemberManageActivity acts on ("0" to "2");
     * renewal "-1" and stopped "3" stay closed. Every other tile follows hadAuthority.
     */
    private boolean isFunsEnabled(MerchantManageFunsBean bean) {
        String status = bean.getHadAuthorityStr();
        switch (bean.getMerchantFunsType()) {
            case OpenMemberCard:
            case MemberrenewaMemberright:
                return "0".equals(status) || "1".equals(status) || "2".equals(status);
            default:
                return bean.isHadAuthority();
        }
    }

    private void doFunsClick(MerchantManageFunsBean bean) {
        if (!isFunsEnabled(bean)) {
            ToastView.showFaild(getString(R.string.no_permission));
            return;
        }
        switch (bean.getMerchantFunsType()) {
            case Yocloud: {  //云点打印
                Intent intent = new Intent(this, PrinterManageActivity.class);
                intent.putExtra("merchantName", merchantInfo.getMerchantName());
                startActivity(intent);
            }
            break;
            case FreightSet:  //运费设置
                startActivity(new Intent(this, FreightActivity.class));
                break;
            case OtherSetting: {  //其他设置
                Intent intent = new Intent(this, OtherSettingActivity.class);
                intent.putExtra("keyid", merchantInfo.getKeyid());
                intent.putExtra("memberName", merchantInfo.getMerchantName());
                intent.putExtra("merchantLogo", merchantInfo.getMerchantLogo());
                intent.putExtra("industryType", merchantInfo.getIndustryType());
                intent.putExtra("mbPropertyKeyid", merchantInfo.getMbPropertyKeyid());
                intent.putExtra("isFoodSquare", merchantInfo.isFoodSquare());
                startActivity(intent);
            }
            break;
            case WifiSet:  //Wi-Fi设置
                getMertWifi();
                break;
            case TABLEMANAGE:  //台号管理
                startActivity(new Intent(this, TableNoManageActivity.class));
                break;
            case AreaSetting:  //区域设置
                startActivity(new Intent(this, SetBoothsAreaActivity.class));
                break;
            case StallSetting:  //摊位设置
                startActivity(new Intent(this, BoothsManagerActivity.class));
                break;
            case TimeSetting:  //时段设置
                startActivity(new Intent(this, TimeSettingActivity.class));
                break;
            case OpenMemberCard:  //开通会员卡 / 会员权益设置
            case VipcardSetting:  //会员卡设置
            case MemberrenewaMemberright: {  //会员卡续费 / 预付费充值
                // The member-card screen acts on the statuses these tiles show.
                Intent intent = new Intent(this, MemberManageActivity.class);
                intent.putExtra("managementMerchantInfo", merchantInfo);
                startActivity(intent);
            }
            break;
            case NewServiceBell:  //服务铃通知
                startActivity(new Intent(this, ManagementCallBellActivity.class));
                break;
            case ShopMember: {  //在店会员
                Intent intent = new Intent(this, AtShopMemberActivity.class);
                // Chat availability is passed on with the same "1" test MessageManageActivity uses.
                intent.putExtra("hadChat", "1".equals(merchantInfo.getImStatus()));
                startActivity(intent);
            }
            break;
            case NewInbox: {  //收件箱: the message centre, with the inbox page, bells and members in the shop
                Intent intent = new Intent(this, MessageManageActivity.class);
                intent.putExtra("managementMerchantInfo", merchantInfo);
                startActivity(intent);
            }
            break;
            case PickupDeliveryTime:  //外送自取时间
                startActivity(new Intent(this, PickupDeliveryTimeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取商家wifi信息. A saved network is shown as its QR code; without one there is nothing to
     * encode, so the editor opens at once.
     */
    private void getMertWifi() {
        Loading.show();
        WifiBusiness.shareInstance().getMertWifi(new SuccessListener<GetWifiInfoResult>() {
            @Override
            public void onSuccess(GetWifiInfoResult result) {
                Loading.cancel();
                Intent intent;
                if (ValidateUtil.validateEmpty(result.getWifiQrcode())) {
                    intent = new Intent(MultipleSettingActivity.this, WifiSetActivity.class);
                    intent.putExtra("wifiInfo", result.getWifiInfo());
                } else {
                    intent = new Intent(MultipleSettingActivity.this, WifiQrCodeActivity.class);
                    intent.putExtra("wifiInfoResult", result);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread and reposts itself, so one chain of polls runs, 10 s apart.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getNoReadCallBellsSize();
            getInShopVipSize();
            handler.postDelayed(this, 10 * 1000);
        }
    };

    private void freshDataTimer() {
        // post() rather than postDelayed() so the counts fill in as soon as the screen opens.
        handler.post(runnable);
    }

    /**
     * 未处理的呼叫数量
     */
    private void getNoReadCallBellsSize() {
        managementBusiness.getNoReadCallBellsSize(merchantInfo.getMerchantCode(), new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                bellFuns.setNews(count);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 在店会员数量
     */
    private void getInShopVipSize() {
        memberCardBusiness.getInShopVipOnlySize(merchantInfo.getMerchantCode(), new SuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                shopMemberFuns.setNews(count);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
