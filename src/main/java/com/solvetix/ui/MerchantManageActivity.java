/*
 * Shows the management home screen for a merchant chosen from the merchants stored in the
 * application's management result, and opens the per-merchant management screens from its tiles.
 * Setup in onCreate runs in order: initProperty picks the current merchant and builds the selector
 * list, getDatas fetches system notices, initViewValue fills the header, and freshDataTimer starts
 * a repeating poll. The poll and the merchant selector both write the in-shop member and unread
 * bell counts, which updateMessageIcon combines with the application's unread message count to
 * light the news tile. Picking another merchant in the popup updates the shared application state
 * and stored token, so later screens and requests use that merchant. Polling callbacks are removed
 * in onDestroy.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.ManagementSpinnerAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.business.MemberCardBusiness;
import com.solvetix.business.SystemNoticeBusiness;
import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.solvetix.localstore.localbean.MerchantManageFunsBean;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.PopupWindowSpinner;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.YoPointNoticeInfo;
import com.solvetix.wsbean.result.ManagementResult;
import com.solvetix.wsbean.result.YoPointNoticeResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MerchantManageActivity extends BaseActivity {

    private View myView;
    private PopupWindowSpinner popSpinner;
    private ListView lv_spinner;

    @BindView(R.id.tv_multipleTitle)
    TextView tvMultipleTitle;
    @BindView(R.id.tv_spinner_manage)
    TextView tv_spinner_manage;
    @BindView(R.id.ll_spinner_manage)
    LinearLayout llSpinnerMnage;

    @BindView(R.id.iv_newsManage)
    ImageView iv_newsManage;
    @BindView(R.id.iv_reportManage)
    ImageView iv_reportManage;
    @BindView(R.id.ll_reportManage)
    LinearLayout ll_reportManage;

    @BindView(R.id.iv_backstageManage)
    ImageView iv_backstageManage;
    @BindView(R.id.layout_merchantQrCode)
    LinearLayout merchantQrCode_btn;

    private ManagementSpinnerAdapter adapter;
    @BindView(R.id.iv_manage_merchantLogo)
    ImageView iv_merchantLogo;
    @BindView(R.id.tv_manage_merchantCode)
    TextView tv_merchantCode;
    @BindView(R.id.tv_manage_merchantName)
    TextView tv_merchantName;
    @BindView(R.id.tv_icon)
    TextView tvIcon;

    /**
     * Shared business and settings objects, fetched once per activity instance through their
     * shareInstance accessors.
     */
    private MemberCardBusiness memberCardBusiness = MemberCardBusiness.shareInstance();
    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();
    private LocalParamers localParamers = LocalParamers.shareInstance();

    private List<MerchantManageFunsBean> funsDatas = new ArrayList<>();
    /**
     * Merchants from the application's management result, in the order the selector list shows
     * them; popup row i maps to element i.
     */
    private List<ManagementMerchantInfo> appMertInfos = new ArrayList<>();
    /**
     * Merchant whose data the page shows and every tile passes on; it starts as an empty object
     * and initProperty replaces it.
     */
    private ManagementMerchantInfo currentMerchantInfo = new ManagementMerchantInfo();
    /**
     * Latest in-shop member count and unread bell count from polling; both start at 0 and are
     * passed to MessageManageActivity as last fetched.
     */
    private int atShopMemberSize = 0;
    private int noReadBellsSize = 0;
    private MediaPlayer mediaPlayer;

    /**
     * Logo and QR code of the current merchant, cached by showMerchantInfo for the QR code screen
     * extras.
     */
    private String merchantLogo = "";
    private ManagementResult manager;
    private String merchantQrcode = "";

    private Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_manage_main);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();

        freshDataTimer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the cached notices on each resume, so the badge reflects notices read on
        // another screen, not only the ones fetched at creation.
        if (SystemNoticeBusiness.shareInstance().isThereUnreadNotice()) {
            tvIcon.setVisibility(View.VISIBLE);
        } else {
            tvIcon.setVisibility(View.GONE);
        }
    }

    private void yomoBackPressed() {
        String msg = getString(R.string.close_dialog_msg);
        String ok = getString(R.string.close_dialog_ok);
        String cancel = getString(R.string.close_dialog_cancel);

        AlertView.showConfirmDialog(msg, ok, new ComfirmListener() {
            @Override
            public void doComfirm() {
                exitApp();
            }
        }, cancel, null);
    }


    @Override
    protected void onDestroy() {
        // Stops the polling chain before the activity is torn down, so a pending 10-second tick
        // cannot run against destroyed views.
        stopBackService();
        super.onDestroy();
        cancelTimer();
    }

    private void exitApp() {
        try {
            LocalParamers.shareInstance().setOnDestroyIdetity("onDestroy");
            this.finish();

            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initProperty() {
        // The report tile stays disabled until showMerchantInfo finds the merchant has cash report
        // status.
        ll_reportManage.setEnabled(false);
        manager = CommonApplication.getInstance().getLocalAppManagement();
        // Restores the merchant index saved by the selector; an index outside the list falls back
        // to 0, e.g. a saved 3 with two merchants selects the first.
        int index = localParamers.getSpinnerMerchant();
        if (manager != null) {
            appMertInfos.addAll(manager.getMerchantInfos());
        }
        if (appMertInfos.size() <= index || index < 0) {
            index = 0;
        }
        // If the management result holds no merchants, the page keeps whatever merchant the
        // application already stores, and no popup view is built, so openPopupWindow returns
        // without showing anything.
        currentMerchantInfo = CommonApplication.getInstance().getManagementMerchantInfo();
        if (appMertInfos.size() > 0) {
            currentMerchantInfo = appMertInfos.get(index);
            // Writes the restored choice back to the application so other screens read the same
            // merchant as this page.
            CommonApplication.getInstance().setManagementMerchantInfo(currentMerchantInfo);
            adapter = new ManagementSpinnerAdapter(appMertInfos);
            myView = getLayoutInflater().inflate(R.layout.popup_window_spinner, null);
            lv_spinner = (ListView) myView.findViewById(R.id.listview_spinner);
            lv_spinner.setAdapter(adapter);
        }


        if (mTimer != null)
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    updateMessageIcon();
                }
            }, 0, 10 * 1000);
        else
            mTimer = new Timer();



    }


    /**
     * Cancels and clears the timer so it is not left running after the activity is gone.
     */
    private void cancelTimer() {
        if (this.mTimer != null) {
            this.mTimer.cancel();
            this.mTimer = null;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }


    @Override
    protected void getIntentParamers() {

    }


    @Override
    protected void getDatas() {
        // Only system notices are fetched here; member and bell counts come from freshDataTimer.
        getSystemNotice();
    }

    /**
     * Notices from the last non-empty fetch, passed to SystemMessageActivity; stays an empty list
     * until a fetch returns notices.
     */
    private List<YoPointNoticeInfo> noticeInfos = new ArrayList<>();

    private void getSystemNotice() {
        managementBusiness.getSystemNotice(new SuccessListener<YoPointNoticeResult>() {
            @Override
            public void onSuccess(YoPointNoticeResult reuslt) {
                // An empty or null result leaves the cache, this list and the badge as they were.
                if (reuslt != null && reuslt.getNoticeInfos().size() > 0) {
                    // The cache is updated before the unread check, so the badge is computed from
                    // the notices just received.
                    SystemNoticeBusiness.shareInstance().updateSystemNoticeCacheData(reuslt.getNoticeInfos());
                    noticeInfos = reuslt.getNoticeInfos();
                    if (SystemNoticeBusiness.shareInstance().isThereUnreadNotice()) {
                        tvIcon.setVisibility(View.VISIBLE);
                    } else {
                        tvIcon.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        freshPage();
    }

    /**
     * Main-thread handler shared by the refresh loop and the delayed printer start; it is created
     * on first use by either.
     */
    private Handler handler;

    private void startPrinterService() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AuthorizePrintMerchantBean printMerchant = CloudPrinterBusiness.shareInstance().getAuthMerchant();
                if (printMerchant != null && printMerchant.isAuthStatus()) {
                    if (ValidateUtil.validateEmpty(currentMerchantInfo.getMerchantCode())) {
                        return;
                    }
                    startPrinterService(currentMerchantInfo.getMerchantCode());
                }
            }
        }, 1000 * 15);
    }

    /**
     * Starts the printer service inside this app's own package, passing the merchant code as the
     * "merchantCode" extra.
     */
    public void startPrinterService(String merchantCode) {

        Intent intent = new Intent();
        intent.setAction("com.netelis.service.PrinterService");
        intent.putExtra("merchantCode", merchantCode);
        intent.setPackage(this.getPackageName());
        this.startService(intent);
    }


    @OnClick(R.id.rl_select_merchants)
    public void doSelectMerchants() {
        openPopupWindow();
    }

    @OnClick(R.id.layout_merchantQrCode)
    public void showMerchantQrCode() {
        // Each tile navigates only when ButtonUtil.isFastClick() returns true; otherwise the tap
        // is ignored.
        if (ButtonUtil.isFastClick()) {
            Intent i = new Intent(this, MerchantQrCodeActivity.class);
            // Uses the QR code and logo cached by the last showMerchantInfo call, so these follow
            // the current merchant.
            i.putExtra("merchantQrCode", merchantQrcode);
            i.putExtra("merchantLogo", merchantLogo);
            startActivity(i);
        }
    }

    @OnClick(R.id.ll_produceManage)
    public void prodManage() {
        if (ButtonUtil.isFastClick()) {
            Intent pIntent = new Intent(this, ProduceManageActivity.class);
            pIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
            startActivity(pIntent);
        }

    }

    @OnClick(R.id.ll_memberCardManage)
    public void memberManage() {
        if (ButtonUtil.isFastClick()) {
            Intent mIntent = new Intent(this, MemberManageActivity.class);
            mIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
            startActivity(mIntent);
        }


    }

    @OnClick(R.id.ll_multiple)
    public void multipleManage() {
        if (ButtonUtil.isFastClick()) {
            Intent pIntent = new Intent(this, MultipleSettingActivity.class);
            pIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
            // Passes the tile's current title, which showMerchantInfo sets according to whether
            // the merchant is a physical store.
            pIntent.putExtra("titleName", tvMultipleTitle.getText().toString());
            startActivity(pIntent);
        }


    }

    @OnClick(R.id.ll_messageManage)
    public void infoManage() {
        if (ButtonUtil.isFastClick()) {
            Intent mIntent = new Intent(this, MessageManageActivity.class);
            mIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
            // The counts are those from the last poll, so they may be up to one poll interval old.
            mIntent.putExtra("noReadBellsSize", noReadBellsSize);
            mIntent.putExtra("atShopMemberSize", atShopMemberSize);
            startActivity(mIntent);
        }

    }

    @OnClick(R.id.ll_reportManage)
    public void reportManage() {
        // Reachable only while the tile is enabled, which showMerchantInfo allows only for
        // merchants with cash report status.
        if (ButtonUtil.isFastClick()) {
            Intent mIntent = new Intent(this, CountReportActivity.class);
            mIntent.putExtra("managementMerchantInfo", currentMerchantInfo);
            startActivity(mIntent);
        }

    }

    @OnClick(R.id.ll_about_us)
    public void six() {
        if (ButtonUtil.isFastClick()) {
            Intent mIntent = new Intent(this, AboutUsActivity.class);
            startActivity(mIntent);
        }

    }

    @OnClick(R.id.btn_systemMsg)
    public void systemMessageClick() {
        if (ButtonUtil.isFastClick()) {
            Intent mIntent = new Intent(this, SystemMessageActivity.class);
            // Sends the notice list from the last non-empty fetch; before any such fetch this is
            // the initial empty list.
            mIntent.putExtra("yoPointNoticeInfo", (Serializable) noticeInfos);
            startActivity(mIntent);
        }

    }


    /**
     * Refreshes the header and the QR code tile from currentMerchantInfo; called at start-up and
     * after each merchant change.
     */
    private void freshPage() {
        showMerchantInfo();
        showMertQRCodeBtn();
    }

    private void showMertQRCodeBtn() {
        if (currentMerchantInfo == null)
            return;
        // The QR code tile is offered only for physical stores.
        if (currentMerchantInfo.isPhysicalStore()) {
            merchantQrCode_btn.setVisibility(View.VISIBLE);
        } else {
            merchantQrCode_btn.setVisibility(View.GONE);
        }

    }

    private void showMerchantInfo() {
        if (currentMerchantInfo == null)
            return;
        tv_merchantCode.setText(currentMerchantInfo.getMerchantCode());
        tv_merchantName.setText(currentMerchantInfo.getMerchantName());
        merchantQrcode = currentMerchantInfo.getMerchantQrcode();

        tv_spinner_manage.setText(currentMerchantInfo.getMerchantName());
        llSpinnerMnage.setVisibility(View.VISIBLE);
        merchantLogo = currentMerchantInfo.getMerchantLogo();
        // A null logo leaves whatever image the view already shows.
        if (merchantLogo != null)
            CommonApplication.getInstance().getImageLoader().displayImage(merchantLogo, iv_merchantLogo, ImageOptionsUtil.getCardImageOptions());
        // Enables the report tile and swaps its icon together, so the icon shows whether a tap
        // will open the report screen.
        if (currentMerchantInfo.isCashRptStatus()) {
            ll_reportManage.setEnabled(true);
            iv_reportManage.setBackgroundResource(R.drawable.box_data);
        } else {
            ll_reportManage.setEnabled(false);
            iv_reportManage.setBackgroundResource(R.drawable.box_data_off);
        }
        if (currentMerchantInfo.isPhysicalStore())
            tvMultipleTitle.setText(getString(R.string.box_multiple_store));
        else
            tvMultipleTitle.setText(getString(R.string.box_multiple_setting));
    }

    private void openPopupWindow() {
        if (myView == null || lv_spinner == null)
            return;
        // A new popup wraps the same inflated list view each time, so the adapter built in
        // initProperty is reused.
        popSpinner = new PopupWindowSpinner(this, myView);
        popSpinner.showPopupWindow(tv_spinner_manage);
        lv_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes appMertInfos directly, as the adapter was built from that
                // list.
                currentMerchantInfo = appMertInfos.get(i);
                CommonApplication.getInstance().setManagementMerchantInfo(currentMerchantInfo);
                // Stores the selected merchant's auth token and code so later requests are made
                // for that merchant.
                LocalParamers.shareInstance().saveAuthToken(currentMerchantInfo.getAuthToken());
                LocalParamers.shareInstance().saveMerchantCode(currentMerchantInfo.getMerchantCode());
                freshPage();
                // Fetches the in-shop count for the new merchant at once instead of waiting for
                // the next poll.
                getInShopVipNumByInterval();
                // Persists the position so initProperty restores this merchant on the next start.
                saveSelectMerchantIndex(i);
                popSpinner.dismiss();
            }
        });

    }

    private void saveSelectMerchantIndex(int index) {
        localParamers.saveSpinnerMerchant(index);

    }


    /**
     * Runs the first refresh 800 ms after creation and then every 10 seconds: each run asks for
     * both counts and re-posts itself, so the chain continues until stopBackService removes it.
     */
    private void freshDataTimer() {

        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                getInShopVipNumByInterval();
                getNoReadCallBellsSizeByInterval();
                handler.postDelayed(this, 10 * 1000);
            }
        }, 800);
    }

    /**
     * Holds the refresh loop so stopBackService can remove it by reference.
     */
    private Runnable runnable;

    private void stopBackService() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null) {
            // Also drops any other pending posts on the handler, such as a delayed printer start.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void getInShopVipNumByInterval() {
        // Polling is skipped when there is no current merchant; the count keeps its previous
        // value.
        if (currentMerchantInfo != null)
            memberCardBusiness.getInShopVipOnlySize(currentMerchantInfo.getMerchantCode(), new SuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    // Stores the count before updating the icon, since updateMessageIcon reads all
                    // three counts.
                    atShopMemberSize = count;
                    updateMessageIcon();
                }
            });
    }

    private void getNoReadCallBellsSizeByInterval() {
        if (currentMerchantInfo != null) {
            managementBusiness.getNoReadCallBellsSize(currentMerchantInfo.getMerchantCode(), new SuccessListener<Integer>() {
                @Override
                public void onSuccess(Integer count) {

                    // The bell count is stored the same way, so a reply with 0 can turn the icon
                    // off again when the other counts are also 0.
                    noReadBellsSize = count;
                    updateMessageIcon();
                }
            });
        }
    }

    @OnClick(R.id.btn_logout)
    protected void doLogout() {
        if (ButtonUtil.isFastClick()) {
            AlertView.showConfirmDialog(getString(R.string.managementLogoutTips), new ComfirmListener() {
                @Override
                public void doComfirm() {

                    // After confirmation, logs out, closes this screen and opens the login screen
                    // with FLAG_ACTIVITY_CLEAR_TOP.
                    managementBusiness.logOut();
                    MerchantManageActivity.this.finish();
                    Intent intent = new Intent(MerchantManageActivity.this, EposLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            });
        }
    }

    private void updateMessageIcon() {
        // The icon is lit if any one count is positive, e.g. unread 0, in-shop 2 and bells 0
        // lights it; it goes back to the plain icon only when all three are 0 or below.
        if (CommonApplication.unReadMsgCount > 0 || atShopMemberSize > 0 || noReadBellsSize > 0) {
            iv_newsManage.setBackgroundResource(R.drawable.box_news_on);
        } else {
            iv_newsManage.setBackgroundResource(R.drawable.box_news);
        }
    }
}
