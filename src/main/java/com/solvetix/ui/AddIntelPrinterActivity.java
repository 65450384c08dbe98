/*
 * Adds a cloud printer, or edits a saved one, and hands the printer the merchant's Wi-Fi
 * credentials over the printer's own access point. The screen collects a name, a model and receipt
 * toggles into cloudPrinterInfo. Pressing the setting button checks that the merchant network and
 * a printer network both appear in the latest scan, registers the printer through
 * cloudPrinterBusiness when no psn exists yet, and then switches the phone onto the printer
 * network. A supplicant-state receiver waits for that connection and starts ProvisionAsync, whose
 * background loop polls the printer's HTTP interface, posts the merchant SSID, key, channel, psn
 * and service URL, and sends an acknowledgement once the printer reports that it has joined.
 * Leaving the screen or finishing the task sends the phone back to the network saved in saveSSID.
 */
package com.solvetix.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.constants.dim.CloudPrinterEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.CustomizeAlertDialog;
import com.solvetix.view.CustomizeDialog;
import com.solvetix.view.PrinterTipsDialog;
import com.solvetix.view.ShowAlertMessage;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.CloudPrinterSetResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are read and written both from the main thread (clicks, receivers, dialogs) and from the
 * ProvisionAsync worker. Dialog and text changes made from the worker go through the runOnUiThread
 * helpers near the end of the class.
 */
public class AddIntelPrinterActivity extends BaseActivity {
    /**
     * Substring that marks a printer access point. connectToPrinterWifi, isPrinterWifi and
     * getMerchantWifiInfo match SSIDs with contains, so any network whose name includes it counts.
     */
    String deviceSearchSSID = "YoPrinter";
    // The printer's address on its own Wi-Fi; the setting printer.device.url may point elsewhere.
    private String deviceUrl = System.getProperty("printer.device.url", "http://192.168.10.1/sys/");
    private WifiManager wifiMgr;
    /**
     * Human-readable outcome of the last device request, written by checkSys, resetProvision and
     * clientAck. It is shown when the loop gives up or offers a reset. The connect-timeout branch
     * of checkSys leaves it unchanged.
     */
    String provResult = "";
    String connectedNetwork = "";
    String TAG = AddIntelPrinterActivity.class.getSimpleName();
    /**
     * Generic result codes returned by startWifi, sendJson and resetProvision. SUCCESS has the
     * same value 0 as UNCONFIGURED, but the two sets come from different methods and are compared
     * separately.
     */
    private static final int SUCCESS = 0;
    private static final int FAILED = 1;
    /**
     * The device states that checkSys returns. The state machine sends CONFIGURED to step 4,
     * UNCONFIGURED to step 2, and CONFIGURED_NOT_CONNECTED or CONNECTING_ERROR to step 3. Any
     * other state keeps it polling in step 1.
     */
    private static final int UNKNOWN_DEVICE = 3;
    private static final int UNCONFIGURED = 0;
    private static final int CONFIGURED = 1;
    private static final int CONFIGURED_NOT_CONNECTED = 5;
    private static final int CONNECTING_ERROR = 6;
    private static final int UNKNOWN_ERROR = 4;
    private static final int SERVER_NOT_FOUND = 2;
    private static final int SERVER_TIMEOUT = 7;
    /**
     * configured and status hold the raw values parsed by checkSys. The two security fields hold
     * codes taken from scan capabilities: 4 for WPA2, 3 for WPA, 1 for WEP and 0 for anything
     * else.
     */
    int configured,status,devSecurity,merchantSecurity;
    /**
     * Channel sent to the printer by sendJson. Step 2 recomputes it from the merchant network's
     * scan frequency, and it becomes -1 when that frequency is not in channelsFrequency.
     */
    private int channel_no = -1;
    /**
     * Holds the capabilities string examined last; both scan matchers overwrite it.
     */
    private String sec="";
    /**
     * Static, so the SSID found by connectToPrinterWifi outlives this activity instance. The
     * initial value applies only until a scan match replaces it.
     */
    private static String printer_ssid = "YoPrinter-FE01";
    /**
     * Key for the printer's access point, used by startProvisioningProcess when devSecurity is 1,
     * 3 or 4.
     */
    private static String printer_pass ="PRINTER_AP_PASSWORD";
    /**
     * receiver collects scan results for the whole life of the activity. bcast_reg watches
     * supplicant state, is replaced on each new wait, and unregisters itself once the printer
     * network is reached.
     */
    private BroadcastReceiver receiver,bcast_reg;
    CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();
    /**
     * Latest list from getScanResults, replaced wholesale on every scan broadcast. It stays null
     * until the first broadcast arrives.
     */
    public List<ScanResult> scan_result = null;
    /**
     * The single progress dialog reused by showPopup and showPopupwithCancelable. alertBox below
     * is the Reset/Continue alert built by alertResetToProv.
     */
    private CustomizeDialog prodialog;
    private AlertDialog alertBox;
    /**
     * Holds Wi-Fi on while the phone sits on the printer network. It is created in
     * startProvisioningProcess and released before switching back and in onDestroy.
     */
    private WifiManager.WifiLock mWifiLock;
    public ProvisionAsync provisionAsync;
    /**
     * reTrycnt counts step-3 polls. Once it reaches MAX_RETRY_CNT, a CONNECTING_ERROR raises the
     * reset alert. Pressing Continue sets it back to 0, which allows three quiet polls before the
     * alert can return.
     */
    final int MAX_RETRY_CNT = 3;
    protected int reTrycnt = 3;
    /**
     * Text of the reset alert currently on screen. alertResetToProv skips rebuilding when asked
     * for the same text, and hideAllPopups clears it.
     */
    private String SaveAlertMessageString = "";
    /**
     * Set by step 4 of the state machine and returned by ProvisionAsync. onBackPressed reads it to
     * decide whether to delete a newly created cloud record.
     */
    boolean provisioning_successful_flag = false;
    /**
     * Raised by step 3 before each checkSys call, so that one connect timeout during that poll
     * counts as CONFIGURED. checkSys clears it when it does so.
     */
    private boolean connectFlag = false;
    boolean provisioning_reset_flag = false; // true when an existing printer is provisioned again
    /**
     * Starts true in edit mode so that getMerchantWifiInfo goes straight to the printer network.
     * startProvStateMachine clears it, and the Reset button sets it again so the loop runs
     * resetProvision. While it is true, showPopupAlert, showPopupAlertWithCancel and
     * showAlertWithResetToProv show nothing.
     */
    private boolean isReqToProv;
    /**
     * Read once, when the activity is constructed, and used as the owner when createPrinter
     * registers a new printer.
     */
    private String mertCode = LocalParamers.shareInstance().getMertCode();
    /**
     * Network the phone was on when the screen opened, in the form getSSID returns. It stays null
     * if Wi-Fi was off at that moment, and addNetworkAndActivate then has nothing to return to.
     */
    private String saveSSID;
    /**
     * Counts UNKNOWN_ERROR results in step 1. Because it is a field, the count carries across
     * polls and runs until the limit resets it to 0.
     */
    private int faiedTimes = 0;
    /**
     * Merchant Wi-Fi name and password, plus the psn and service URL from the cloud.
     * doPrinterSetting, createPrinter and the posts to the device all read it without a null
     * check.
     */
    private CloudPrinterSetResult printerSetResult;
    /**
     * Printer settings edited on this screen and sent to createPrinter or updatePrinter.
     */
    private CloudPrinterInfo cloudPrinterInfo;
    /**
     * Built once and reused for every reset alert.
     */
    private AlertDialog.Builder alertDialogBuilder;
    private CustomizeAlertDialog alertDialog;

    private static final int WIFI_SCAN_PERMISSION_CODE = 1;

    /**
     * 2.4 GHz centre frequencies in MHz, indexed by channel number. The 0 at index 0 is a
     * placeholder so that channel 1 sits at index 1: 2437 is at index 6 and 2484 at index 14.
     */
    private ArrayList<Integer> channelsFrequency = new ArrayList<>(Arrays.asList(0, 2412, 2417, 2422, 2427, 2432, 2437,
            2442, 2447, 2452, 2457, 2462, 2467, 2472, 2484));

    /**
     * Status line naming the network being joined. doPrinterSetting also reads it to reject a
     * printer name that appears in it.
     */
    @BindView(R.id.txt_conn_tips)
    TextView show_tips;

    @BindView(R.id.edit_printerName)
    EditText edit_printerName;

    @BindView(R.id.tv_printType58)
    TextView tv_printType58;

    @BindView(R.id.tv_printType80)
    TextView tv_printType80;

    @BindView(R.id.tv_cashPrint)
    TextView tv_cashPrint; // booking receipt

    @BindView(R.id.tv_outOrderPrint)
    TextView tv_outOrderPrint; // producing list

    @BindView(R.id.tv_customPrint)
    TextView tv_customPrint; // customer

    @BindView(R.id.tv_pickFoodPrint)
    TextView tv_pickFoodPrint; // pick food list

    @BindView(R.id.tv_outCheckPrint)
    TextView tv_outCheckPrint; // check out list

    @BindView(R.id.tv_printerSetting)
    TextView tvPrinterSetting; // configure printer

    @BindView(R.id.tv_orderVoucher)
    TextView tv_orderVoucher; // order voucher

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_intelligent_printer);
        ButterKnife.bind(this);

        // Wi-Fi setup runs before getIntentParamers, so saveSSID and the first scan request exist
        // before any provisioning. ButterKnife must already have bound the views, because
        // getIntentParamers writes to them in edit mode.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        // startWifi must come first: getOneWiFiList returns without registering anything while
        // wifiMgr is still null.
        startWifi();
        getOneWiFiList();
    }

    @Override
    protected void getIntentParamers() {
        // printerSet carries the merchant network and any existing psn. printerInfo has a keyId
        // only when a saved printer is being edited.
        printerSetResult = (CloudPrinterSetResult) getIntent().getSerializableExtra("printerSet");
        cloudPrinterInfo = (CloudPrinterInfo) getIntent().getSerializableExtra("printerInfo");

        // A missing or blank keyId means a new printer. The defaults select SmartPrinter58 and
        // turn on all six receipt flags.
        if (cloudPrinterInfo == null || cloudPrinterInfo.getKeyId() == null || "".equals(cloudPrinterInfo.getKeyId())) {
            cloudPrinterInfo = new CloudPrinterInfo();

            /*设置默认值*/
            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.SmartPrinter58.getValue());
            cloudPrinterInfo.setBookingStatus(true);
            cloudPrinterInfo.setCustomerStatus(true);
            cloudPrinterInfo.setProduceStatus(true);
            cloudPrinterInfo.setCheckProductStatus(true);
            cloudPrinterInfo.setVoucherStatus(true);
            cloudPrinterInfo.setOrderVoucherStatus(true);
        } else {
            // Edit mode: the next press goes straight to provisioning, and onBackPressed keeps the
            // cloud record.
            provisioning_reset_flag = true;
            isReqToProv = true;

            showChooseTypeView(cloudPrinterInfo.getPrinterModel());
            edit_printerName.setText(cloudPrinterInfo.getPrintName());

            // changePrintStatueView takes a forbid flag, so each stored status is negated. A true
            // status shows the green check.
            changePrintStatueView(tv_cashPrint, !cloudPrinterInfo.isBookingStatus());
            changePrintStatueView(tv_customPrint, !cloudPrinterInfo.isCustomerStatus());
            changePrintStatueView(tv_outCheckPrint, !cloudPrinterInfo.isCheckProductStatus());
            changePrintStatueView(tv_outOrderPrint, !cloudPrinterInfo.isProduceStatus());
            changePrintStatueView(tv_pickFoodPrint, !cloudPrinterInfo.isVoucherStatus());
            changePrintStatueView(tv_orderVoucher, !cloudPrinterInfo.isOrderVoucherStatus());
        }
    }

    private void getOneWiFiList() {
        // Without a WifiManager no scan receiver is registered, so scan_result stays null for the
        // life of the screen.
        if (wifiMgr == null)return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast replaces scan_result with the manager's current list instead of
                // merging it.
                List<ScanResult> result = wifiMgr.getScanResults();
                Log.d("Scan Result", "Size of Scan result : " + result.size());
                scan_result = result;
            }
        };
        registerReceiver(receiver , filter);
        wifiMgr.startScan();
    }

    @OnClick(R.id.tv_printType58)
    public void choosePrinter58() {
        showChooseTypeView(CloudPrinterEnum.SmartPrinter58.getValue());
    }

    @OnClick(R.id.tv_printType80)
    public void choosePrinter80() {
        showChooseTypeView(CloudPrinterEnum.SmartPrinter80.getValue());
    }

    /**
     * Highlights the chosen model and stores it in cloudPrinterInfo. Any value other than the two
     * known models changes neither the views nor the stored model.
     */
    private void showChooseTypeView(String printerModel) {
        if (CloudPrinterEnum.SmartPrinter58.getValue().equals(printerModel)) {
            tv_printType58.setBackgroundResource(R.drawable.icon_check_green);
            tv_printType80.setBackgroundResource(R.color.separate_view);

            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.SmartPrinter58.getValue());
        } else if (CloudPrinterEnum.SmartPrinter80.getValue().equals(printerModel)) {
            tv_printType80.setBackgroundResource(R.drawable.icon_check_green);
            tv_printType58.setBackgroundResource(R.color.separate_view);

            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.SmartPrinter80.getValue());
        }
    }

    /**
     * forbid true paints the plain separator colour and false the green check. The click handlers
     * pass the current flag before flipping it.
     */
    private void changePrintStatueView(TextView textView, boolean forbid) {
        if (forbid) {
            textView.setBackgroundResource(R.color.separate_view);
        } else {
            textView.setBackgroundResource(R.drawable.icon_check_green);
        }
    }

    @OnClick(R.id.tv_cashPrint)
    public void clickCashPrint() {
        // The view is updated first, with the old flag used as forbid, and then the flag is
        // flipped. For example, a receipt type that was on turns grey and becomes false; the
        // handlers below follow the same order.
        changePrintStatueView(tv_cashPrint, cloudPrinterInfo.isBookingStatus());

        cloudPrinterInfo.setBookingStatus(!cloudPrinterInfo.isBookingStatus());
    }

    @OnClick(R.id.tv_outCheckPrint)
    public void clickCheckPrint() {
        changePrintStatueView(tv_outCheckPrint, cloudPrinterInfo.isCheckProductStatus());
        cloudPrinterInfo.setCheckProductStatus(!cloudPrinterInfo.isCheckProductStatus());
    }

    @OnClick(R.id.tv_customPrint)
    public void clickCustomPrint() {
        changePrintStatueView(tv_customPrint, cloudPrinterInfo.isCustomerStatus());
        cloudPrinterInfo.setCustomerStatus(!cloudPrinterInfo.isCustomerStatus());
    }

    @OnClick(R.id.tv_outOrderPrint)
    public void clickOutOrderPrint() {
        changePrintStatueView(tv_outOrderPrint, cloudPrinterInfo.isProduceStatus());
        cloudPrinterInfo.setProduceStatus(!cloudPrinterInfo.isProduceStatus());
    }

    @OnClick(R.id.tv_pickFoodPrint)
    public void clickPickFoodPrint() {
        changePrintStatueView(tv_pickFoodPrint, cloudPrinterInfo.isVoucherStatus());
        cloudPrinterInfo.setVoucherStatus(!cloudPrinterInfo.isVoucherStatus());
    }

    @OnClick(R.id.tv_orderVoucher)
    public void clickOrderVoucher() {
        changePrintStatueView(tv_orderVoucher, cloudPrinterInfo.isOrderVoucherStatus());
        cloudPrinterInfo.setOrderVoucherStatus(!cloudPrinterInfo.isOrderVoucherStatus());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed comes first, but the cleanup below still runs in this same call,
        // before finish.
        super.onBackPressed();

        stopProvisionAsync();
        // Reconnects to the saved network on a worker thread. addNetworkAndActivate does nothing
        // unless the phone is currently on a printer network.
        startTaskaddNetworkAndActivate(saveSSID);

        // A new printer that got a psn from createPrinter but never finished provisioning is
        // deleted from the cloud. Edit mode and successful runs keep their record.
        if (!provisioning_reset_flag && !provisioning_successful_flag) {
            if (printerSetResult != null && printerSetResult.getPsn() != null && !"".equals(printerSetResult.getPsn())) {
                Log.d("deletePrinter", "=======start");
                cloudPrinterBusiness.deletePrinter(printerSetResult.getPsn(), new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult res) {
                        Log.d("deletePrinter", "=======Success");
                    }
                });
            }
        }

        finish();
    }

    @OnClick(R.id.tv_printerSetting)
    public void doPrinterSetting() {
        // The whole handler runs only when ButtonUtil.isFastClick() returns true.
        if (ButtonUtil.isFastClick()) {
            String printerName = edit_printerName.getText().toString();
            String connectSsid = show_tips.getText().toString();

            // The order of the checks matters. A name contained in the status text is rejected
            // before the empty-name check, and the empty string is excluded from the first test
            // because every text contains it.
            if (!"".equals(printerName) && connectSsid.contains(printerName)) {
                ToastView.show(getText(R.string.printer_repeat_tips).toString());
            } else if (printerName == null || "".equals(printerName)) {
                ToastView.show(getText(R.string.printer_name_nulltips).toString());
            } else if (!getCapabilities()) {
                // A scan list that exists but is empty is treated as missing scan permission and
                // leads to the permission screens. A null list, or one without the merchant
                // network, shows the no-network tip with the SSID in bold in place of @s.
                if (scan_result != null && scan_result.size() <= 0) {

                    AlertView.showConfirmDialog(getString(R.string.l_permission_required_toast), new ComfirmListener() {
                        @Override
                        public void doComfirm() {
                            gotoMiuiPermission();
                        }
                    }, new CancelListener() {
                        @Override
                        public void doCancel() {
                        }
                    });

                } else {
                    AlertView.showTipsDialog(getString(R.string.no_device_provided_network).replace("@s", "<b>" + printerSetResult.getWifiName() + "</b>"));
                }
            } else {
                // The trimmed name is stored before switching networks, because createPrinter and
                // updatePrinter read it from cloudPrinterInfo.
                cloudPrinterInfo.setPrintName(printerName.trim());
                connectToPrinterWifi();
            }
        }
    }

    private void getMerchantWifiInfo() {
        // There are three paths. An existing psn with isReqToProv set joins the printer network;
        // an existing psn without it only logs. With no psn, the printer is first registered
        // through createPrinter, which then starts provisioning itself.
        if (printerSetResult != null && printerSetResult.getPsn() != null && !"".equals(printerSetResult.getPsn())) {
            Log.d("getMerchantWifiInfo", "mert_ssid===" + printerSetResult.getWifiName() + ",printer_ssid===" + printer_ssid);

            if (isReqToProv) {
                // The name field and the setting button stay locked for the run. ProvisionAsync's
                // onCancelled and a successful onPostExecute make the button clickable again.
                edit_printerName.setEnabled(false);
                tvPrinterSetting.setClickable(false);

                Log.d("getMerchantWifiInfo", "current Network=====" + saveSSID);
                showPopupAlert(getText(R.string.configure_printer_tips).toString());

                getSysWifiManager();
                String ssid = wifiMgr != null ? wifiMgr.getConnectionInfo().getSSID() : "";
                // If the phone is already on a printer network, only the state receiver is
                // installed. Otherwise a network profile is built and joined.
                if (ssid.contains(deviceSearchSSID)) {
                    startWifiStateMachine(printer_ssid, show_tips);
                } else {
                    startProvisioningProcess(printer_ssid, printer_pass, show_tips);
                }
            } else {
                Log.d("isReqToProv==", "" + isReqToProv);
            }
        } else {
            createPrinter(cloudPrinterInfo);
        }
    }

    /**
     * Registers the printer for mertCode. The success callback copies the returned psn and service
     * URL into printerSetResult, which sendJson later posts to the device.
     */
    private void createPrinter(CloudPrinterInfo cloudPrinterInfo) {
        try {
            cloudPrinterBusiness.createPrinter(mertCode, cloudPrinterInfo, new SuccessListener<CloudPrinterSetResult>() {
                @Override
                public void onSuccess(CloudPrinterSetResult res) {
                    // A null result or a blank psn stops here with an error tip, so nothing is
                    // posted to the printer without a psn.
                    if (res == null || res.getPsn() == null || "".equals(res.getPsn())) {
                        AlertView.showTipsDialog(getString(R.string.printer_id_error_tips));
                    } else {
                        Log.d("devPsn/serviceUrl", res.getPsn() + "/" + res.getServiceUrl());

                        printerSetResult.setPsn(res.getPsn().trim());
                        printerSetResult.setServiceUrl(res.getServiceUrl().trim());

                        tvPrinterSetting.setClickable(false);
                        showPopupAlert(getText(R.string.configure_printer_tips).toString());

                        startProvisioningProcess(printer_ssid, printer_pass, show_tips);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results arrive later through receiver, not as a return value.
     */
    protected void startWifiListScan() {
        Log.d("MainApplication", "Start Scanning...");
        if (wifiMgr != null) {
            wifiMgr.startScan();
        }
    }

    /**
     * Turns Wi-Fi on if it is off. Only when it was already on is the current SSID saved for the
     * later reconnect. Returns FAILED only when no WifiManager is available, and the caller
     * ignores the result.
     */
    protected int startWifi() {
        getSysWifiManager();
        if (wifiMgr != null) {
            if (!wifiMgr.isWifiEnabled()) {
                wifiMgr.setWifiEnabled(true);
            } else {
                WifiInfo info = wifiMgr.getConnectionInfo();
                saveSSID = info.getSSID();
                Log.d("Saved SSID", ">>>>>" + saveSSID);
            }
        } else {
            return FAILED;
        }
        return SUCCESS;
    }

    /**
     * True when the connected SSID equals the literal 0x or contains deviceSearchSSID. Any
     * exception, such as one from a null SSID, gives false.
     */
    protected boolean isPrinterWifi() {
        try {
            if (wifiMgr != null) {
                WifiInfo info = wifiMgr.getConnectionInfo();
                String ssid = info.getSSID();
                if ("0x".equals(ssid)
                        || ssid.contains(deviceSearchSSID)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    protected void getSysWifiManager() {
        // Fetched lazily from the application context and cached for every later Wi-Fi call.
        if (wifiMgr == null) {
            wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
    }

    /**
     * First screen of a fallback chain of vendor permission screens. Each step starts an activity
     * by explicit component or action and moves on to the next step if startActivity throws. The
     * chain ends with openAppDetails, which opens this app's system details page.
     */
    private void gotoMiuiPermission() {
        Intent i = new Intent("miui.intent.action.APP_PERM_EDITOR");
        ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        i.setComponent(componentName);
        i.putExtra("extra_pkgname", getPackageName());

        try {
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            gotoMeizuPermission();
        }
    }

    private void gotoMeizuPermission() {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", "android.support.v4");

        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            gotoHuaweiPermission();
        }
    }

    private void gotoHuaweiPermission() {
        try {
            // An exception from checkLocationOpen, such as a missing component, sends the chain on
            // to the next vendor screen.
            checkLocationOpen();
        } catch (Exception e) {
            e.printStackTrace();
            gotoViVoPermission();
        }
    }

    private void checkLocationOpen() {
        //判断GPS是否开启，没有开启时，跳转到系统设置，开启GPS才能定位
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS on, a vendor permission manager opens. With GPS off, the system location
        // settings open instead; Android ties Wi-Fi scan results to location access.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            startActivity(intent);
        } else {
            //没有开启GPS服务，跳转到系统的地理位置服务界面
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    private void gotoViVoPermission() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity");
            intent.setComponent(cn);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetails();
        }
    }

    /**
     * 获取应用详情页面intent
     */
    private Intent getAppDetailSettingIntent() {
        // Builds an intent for this app's details page. API 9 and later use the standard details
        // action with a package URI; older releases open the settings app's details class with the
        // package name as an extra.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        return localIntent;
    }

    private void openAppDetails() {

        // Asks first, and only on confirm opens this app's system details page, flagged to stay
        // out of history and the recents list.
        AlertView.showConfirmDialog(getText(R.string.l_permission_required_toast).toString(), new ComfirmListener() {
            @Override
            public void doComfirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        }, new CancelListener() {
            @Override
            public void doCancel() {

            }
        });
    }

    protected void connectToPrinterWifi() {
        // Takes the first scan result whose SSID contains deviceSearchSSID, records its SSID and
        // devSecurity, and passes on to getMerchantWifiInfo. With no match, it requests a fresh
        // scan and shows the printer tips dialog, so the user has to press again once the results
        // arrive.
        boolean isscancall = true;
        if (scan_result != null && scan_result.size() > 0) {
            for (int i = 0; i < scan_result.size(); i++) {
                if (scan_result.get(i).SSID.contains(deviceSearchSSID)) {
                    printer_ssid = scan_result.get(i).SSID;
                    sec = scan_result.get(i).capabilities;
                    // WPA2 must be tested before WPA, because WPA2 capability strings also contain
                    // WPA. For example, [WPA2-PSK-CCMP][ESS] gives 4, [WPA-PSK-TKIP] gives 3,
                    // [WEP][ESS] gives 1 and [ESS] gives 0.
                    if (sec.contains("WPA2")) {
                        devSecurity = 4;
                    } else if (sec.contains("WPA")) {
                        devSecurity = 3;
                    } else if (sec.contains("WEP")) {
                        devSecurity = 1;
                    } else {
                        devSecurity = 0;
                    }
                    getMerchantWifiInfo();
                    Log.i("wmdemo devices", scan_result.get(i).SSID.toString());
                    isscancall = false;
                    break;
                }
            }
        }

        if (isscancall) {
            startWifiListScan();
            new PrinterTipsDialog(context, R.style.MyAlertDialog).show();
        }
    }

    // 检查商家的capabilities
    private boolean getCapabilities() {
        // Matches by substring, so the first scanned SSID that contains the merchant name wins.
        // For example, a merchant name Shop also matches Shop_5G. The security mapping is the same
        // as in connectToPrinterWifi.
        if (scan_result != null && scan_result.size() > 0) {
            for (ScanResult scanResult : scan_result) {
                if (scanResult.SSID.contains(printerSetResult.getWifiName())) {
                    sec = scanResult.capabilities;
                    if (sec.contains("WPA2")) {
                        merchantSecurity = 4;
                    } else if (sec.contains("WPA")) {
                        merchantSecurity = 3;
                    } else if (sec.contains("WEP")) {
                        merchantSecurity = 1;
                    } else {
                        merchantSecurity = 0;
                    }
                    return true;
                }
            }
        } else {
            // No results yet, so it asks for a scan and reports not found. doPrinterSetting
            // decides whether that means missing permission.
            startWifiListScan();
            return false;
        }

        return false;
    }

    private void startTaskaddNetworkAndActivate(final String networkSSID) {
        // The reconnect blocks on Wi-Fi calls and a sleep, so it runs on its own thread.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                addNetworkAndActivate(networkSSID);
            }
        });
        thread.start();
    }

    /**
     * Returns the phone to networkSSID using its saved profile, but only while it is connected to
     * a printer network. For example, saveSSID holds "Shop" with quotes from getSSID, and
     * hadWifiConfiguration matches the saved profile by contains. Returns enableNetwork's result,
     * or false when the phone is not on a printer network, no SSID was saved, or no profile
     * exists.
     */
    private boolean addNetworkAndActivate(String networkSSID) {
        if (isPrinterWifi()) {
            // The lock was holding the phone on the printer network, so it is released before
            // switching away.
            releaseWifiLock();
            if (networkSSID != null && !"".equals(networkSSID)) {
                boolean ifconfigured = true;
                WifiConfiguration config = hadWifiConfiguration(networkSSID);
                if (config == null) {
                    return false;
                }

                boolean result;
                wifiMgr.disconnect();
                result = wifiMgr.enableNetwork(config.networkId, true);
                Log.d("Error", "Error Check" + result);
                wifiMgr.reconnect();
                ifconfigured = result;

                try {
                    // Short pause after the reconnect request before the result is reported.
                    Thread.sleep(300);
                    Log.d(">>", "Wait");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.d("d", "Saved");
                return ifconfigured;
            } else {
                boolean ifconfigured = false;
                Log.d("d", "Error");
                return ifconfigured;
            }
        }

        return false;
    }

    /**
     * Returns the first saved profile whose SSID equals the quoted name or contains the name, and
     * null otherwise. A profile whose check throws is skipped, and a failure to get the list also
     * gives null.
     */
    private WifiConfiguration hadWifiConfiguration(String networkSSID) {
        WifiConfiguration config = null;

        try {
            List<WifiConfiguration> configs = wifiMgr.getConfiguredNetworks();

            for (WifiConfiguration tmpConfig : configs) {
                try {
                    String SSID = "\"" + networkSSID + "\"";
                    if (tmpConfig.SSID.equals(SSID) || tmpConfig.SSID.contains(networkSSID)) {
                        Log.d("hadWifiConfiguration", "Found " + tmpConfig.SSID);
                        return tmpConfig;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return config;
    }

    public void acquireWifiLock() {
        if (null != mWifiLock) {
            mWifiLock.acquire();
        }
    }

    public void releaseWifiLock() {
        if (null != mWifiLock) {
            if (mWifiLock.isHeld())
                mWifiLock.release();
        }
    }

    public void creatWifiLock() {
        // Any held lock is released before it is replaced, so the previous lock is not left held.
        releaseWifiLock();
        mWifiLock = wifiMgr.createWifiLock("Wifi");
    }

    protected void startProvisioningProcess(String prof_ssid, String pass, TextView show_tips) {
        long now = System.currentTimeMillis();
        // Records the current time in CommonApplication as the last time a network-error message
        // was shown, just before the phone leaves the merchant network.
        CommonApplication.getInstance().setNetWorkErroMsgLastShowTime(now);

        // The state receiver is registered before the network is enabled, so the COMPLETED
        // broadcast for the printer network cannot arrive before anything is listening.
        startWifiStateMachine(prof_ssid, show_tips);
        creatWifiLock();
        acquireWifiLock();

        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();

        // WifiConfiguration expects a plain SSID wrapped in double quotes.
        wifiConfig.SSID = "\"" + prof_ssid + "\"";

        // Any saved profile for the same SSID is removed first, so the new profile with the
        // current security and key is the one that gets enabled.
        WifiConfiguration tempConfig = hadWifiConfiguration(prof_ssid);
        if (tempConfig != null) {
            wifiMgr.removeNetwork(tempConfig.networkId);
        }

        // devSecurity comes from connectToPrinterWifi's scan match. 0 builds an open profile, 1 a
        // WEP profile with the key in slot 0, and 3 or 4 a WPA/WPA2 PSK profile; any other value
        // adds the profile with no security settings.
        if (devSecurity == 0) {
            wifiConfig.wepKeys[0] = "\"\"";
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        } else if (devSecurity == 1) {
            wifiConfig.hiddenSSID = false;
            wifiConfig.wepKeys[0] = "\"" + pass + "\"";   // wifi password
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        } else if (devSecurity == 3 || devSecurity == 4) {
            wifiConfig.preSharedKey = "\"" + pass + "\"";  // wifi password
            wifiConfig.priority = 9;
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        }

        int netID = wifiMgr.addNetwork(wifiConfig);
        // A negative id means the profile was rejected. The receiver and the popup from
        // startWifiStateMachine remain, and no connection is attempted.
        if (netID < 0) {
            return;
        }

        Log.d("Start Wmdemo", "Disconnect previous network");
        wifiMgr.disconnect();
        // Passing true disables the other saved networks, which steers the reconnect to the
        // printer.
        wifiMgr.enableNetwork(netID, true);
        Log.d("Start Wmdemo", "Connect to " + prof_ssid);
        wifiMgr.reconnect();
    }

    protected void startWifiStateMachine(final String ssidCheck, final TextView show_tips) {
        // Shows a cancellable connecting popup. Cancelling it only resets the status text and
        // hides the popups; the receiver stays registered.
        show_tips.setText(getText(R.string.connecting_to) + ssidCheck);

        showPopupwithCancelable(getText(R.string.connecting_to).toString() + ssidCheck, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                show_tips.setText(R.string.tap_to_provision);
                hideAllPopups();
            }
        });

        try {
            // Only one supplicant receiver may exist, so the old one is unregistered before the
            // new one replaces it.
            if (bcast_reg != null) {
                unregisterReceiver(bcast_reg);
                bcast_reg = null;
            }
            bcast_reg = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    try {
                        if (intent.getAction().equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {

                            SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                            // Only a completed association is acted on. DISCONNECTED is logged,
                            // and other states are ignored.
                            if (state == SupplicantState.COMPLETED) {
                                try {
                                    Thread.sleep(500);
                                    Log.d("Wifi Callback", "Connected");
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    Log.d("Network info", "wifi ssid : " + wifiMgr.getConnectionInfo().getSSID().replace("\"", "") + " check ssid" + ssidCheck);
                                    // getSSID returns the name in quotes, so the quotes are
                                    // stripped before comparing with ssidCheck. A COMPLETED event
                                    // for another network is ignored, and the receiver keeps
                                    // waiting.
                                    if (wifiMgr.getConnectionInfo().getSSID().replace("\"", "").equals(ssidCheck)) {
                                        Log.d("Start provisioning", "Start provisioning");
                                        // Starts the provisioning task once per successful join,
                                        // then unregisters itself so that later association events
                                        // cannot start a second task.
                                        provisionAsync = new ProvisionAsync(wifiMgr.getConnectionInfo().getSSID().replace("\"", ""), show_tips);
                                        provisionAsync.execute();
                                        hideAllPopups();
                                        show_tips.setText(getText(R.string.connected_to) + ssidCheck);
                                        showPopup(getText(R.string.connected_to).toString() + ssidCheck);
                                        Log.d("Connected to ", ssidCheck);
                                        unregisterReceiver(bcast_reg);
                                        bcast_reg = null;
                                        Log.d("unregisterReceiver", "Sucess");
                                    } else {
                                        Log.d("else", "=====wifi ssid not===");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    show_tips.setText(getText(R.string.tap_to_provision));
                                    Log.d("else", "=====Check wifi Exception===");
                                }
                            } else if (state == SupplicantState.DISCONNECTED) {
                                Log.d("Wifi Callback", "Disconnected");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("Exception", "=====Excotion=====");
                    }
                }
            };
            registerReceiver(bcast_reg, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Exception", "=====WIFIExcotion======");
        }
    }

    public void alertResetToProv(String message) {
        // The progress dialog's cancel listener is cleared before cancelling, so the listener set
        // in startWifiStateMachine does not reset the status text.
        prodialog.setOnCancelListener(null);
        prodialog.hide();
        prodialog.cancel();

        if (alertBox != null && alertBox.isShowing()) {
            // The worker calls this on every poll while the error persists. An identical message
            // already on screen is left alone instead of being rebuilt.
            if (message.equalsIgnoreCase(SaveAlertMessageString)) {
                Log.d("Don't Refresh", "Don't REfresh");
                return;
            }
        }

        SaveAlertMessageString = message;

        if (alertBox != null && alertBox.isShowing()) {
            alertBox.hide();
        }

        if (prodialog != null && prodialog.isShowing()) {
            prodialog.hide();
        }

        ShowAlertMessage.hideAlert();

        if (alertDialogBuilder == null) {
            alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
        }

        //display dialog
        LayoutInflater factory = getLayoutInflater();
        final View loadingDialog = factory.inflate(R.layout.customprogress, null);
        String text = "<center>" + message + "</center>";
        View loading_icon = loadingDialog.findViewById(R.id.loading_icon);
        loading_icon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate360));
        TextView loading_text = (TextView) loadingDialog.findViewById(R.id.loading_text);
        loading_text.setText(Html.fromHtml(text));

        // Reset sets isReqToProv, which switches the loop to resetProvision. Continue sets
        // reTrycnt to 0, so step 3 polls quietly three more times before the alert can return.
        alertDialogBuilder.setCancelable(false).setView(loadingDialog).setPositiveButton(R.string.reset, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                SaveAlertMessageString = "";
                Log.d("Req to prov>>>", " Req to prov>>>");
                isReqToProv = true;
            }
        }).setNegativeButton(R.string.continue_, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                SaveAlertMessageString = "";
                Log.d("Req to prov", "Cancel max");
                reTrycnt = 0;
            }
        });

        alertBox = alertDialogBuilder.create();
        alertBox.show();
    }

    /**
     * Hides whatever dialog is showing, then reuses the single progress dialog as a
     * non-cancellable spinner with centred HTML text. It touches views, so worker code reaches it
     * through showPopupAlert.
     */
    public void showPopup(String message) {
        if (alertBox != null && alertBox.isShowing()) {
            alertBox.hide();
        }

        if (prodialog != null && prodialog.isShowing()) {
            prodialog.hide();
        }

        ShowAlertMessage.hideAlert();

        if (prodialog == null) {
            prodialog = new CustomizeDialog(this);
        }

        String text = "<center>" + message + "</center>";
        prodialog.setMessage(Html.fromHtml(text));
        prodialog.setCancelable(false);
        prodialog.show();
        View loading_icon = prodialog.findViewById(R.id.loading_icon);
        loading_icon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate360));
    }

    /**
     * Same as showPopup, but cancellable and with the given listener attached. A null listener
     * clears the one set earlier.
     */
    public void showPopupwithCancelable(String message, DialogInterface.OnCancelListener callback) {
        Log.d("show", "with cancelable");

        if (this.alertBox != null && this.alertBox.isShowing()) {
            this.alertBox.hide();
        }

        if (this.prodialog != null && this.prodialog.isShowing()) {
            this.prodialog.hide();
        }

        ShowAlertMessage.hideAlert();

        if (this.prodialog == null) {
            this.prodialog = new CustomizeDialog(this);
        }

        String text = "<center>" + message + "</center>";
        this.prodialog.setMessage(Html.fromHtml(text));
        this.prodialog.setCancelable(true);
        this.prodialog.setOnCancelListener(callback);
        this.prodialog.show();
        View loading_icon = this.prodialog.findViewById(R.id.loading_icon);
        loading_icon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate360));
    }

    private void cancelProdialog(){
        if(prodialog != null){
            prodialog.hide();
            prodialog.cancel();
        }
    }

    private void stopProvisionAsync(){
        // cancel(true) interrupts the worker, so its sleeps end early and the loop sees
        // isCancelled at its next check.
        if(provisionAsync != null){
            provisionAsync.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown is wrapped so that a failing unregister still lets super.onDestroy run.
        try {
            hideAllPopups();
            cancelProdialog();
            stopProvisionAsync();
            releaseWifiLock();
            if (bcast_reg != null) {
                unregisterReceiver(bcast_reg);
                bcast_reg = null;
            }
            if (receiver != null){
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Runs startProvStateMachine on the AsyncTask worker thread. The SSID passed in is only
     * logged, and the view receives the status text.
     */
    public class ProvisionAsync extends AsyncTask<Boolean, Integer, Boolean> {
        String marvellSSID = null;
        TextView statusView;

        ProvisionAsync(String param, TextView view) {
            marvellSSID = param;
            statusView = view;
        }

        @Override
        protected void onCancelled() {
            // After a cancel, the status text returns to the tap prompt and the setting button
            // becomes clickable again.
            Log.d("Cancelled", "Task cancelled...");
            setTextView(statusView, getText(R.string.tap_to_provision).toString());
            tvPrinterSetting.setClickable(true);
        }

        @Override
        protected Boolean doInBackground(Boolean... params) {

            Log.d("ProvisionAsync", "Connect to :" + marvellSSID);
            startProvStateMachine(statusView, this);
            return provisioning_successful_flag;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            // After success with a new printer, psn and name are cleared. The next press then
            // finds no psn and creates a fresh cloud record through createPrinter.
            if (bool) {
                if (!provisioning_reset_flag) {
                    printerSetResult.setPsn("");
                    edit_printerName.setText("");
                }
                tvPrinterSetting.setClickable(true);
            }

            // Whatever the result, a new scan is requested and the phone is sent back to the saved
            // network.
            startWifiListScan();
            startTaskaddNetworkAndActivate(saveSSID);
            super.onPostExecute(bool);
        }
    }

    private Runnable setTextViewRunnable(final TextView txtView, final String paramStr) {
        return new Runnable() {
            @Override
            public void run() {
                txtView.setText(paramStr);
            }
        };
    }

    protected void setTextView(final TextView txtView, final String paramStr) {
        // Posts the text change to the UI thread, because the state machine calls this from the
        // worker.
        runOnUiThread(setTextViewRunnable(txtView, paramStr));
    }

    /**
     * Matches the SSID exactly, unlike the contains checks used elsewhere. Returns -1 when there
     * is no scan or no match.
     */
    public int getfrequency(String SSID) {
        if (scan_result != null) {
            for (ScanResult scanResult : scan_result) {
                if (scanResult.SSID.equals(SSID)) {
                    int frequency = scanResult.frequency;
                    return frequency;
                }
            }
        }
        return -1;
    }

    /**
     * Polling loop run on the worker thread. Step 1 asks checkSys for the device state, step 2
     * posts the merchant network, step 3 waits for the printer to join it, and step 4 acknowledges
     * and ends with success. Each pass sleeps one second. The loop ends on cancellation, after the
     * reset path, at the step-1 failure limit, or at step 4.
     */
    protected void startProvStateMachine(TextView txtview, ProvisionAsync provisionAsync) {
        int cur_state = 1;
        int sysStatus;
        // Cleared first so that the popup helpers, which show nothing while it is true, work
        // during the run. The Reset button sets it again.
        isReqToProv = false;

        while (!provisionAsync.isCancelled()) {
            if (isReqToProv) {
                showPopupAlert(getText(R.string.pleaseWait).toString());
                Log.d("Req to prov", " Req to prov");
                // Retries the reset every 500 ms until the device reports success or the task is
                // cancelled. After success the task ends, and onPostExecute reconnects to the
                // saved network.
                while (resetProvision() != SUCCESS && !provisionAsync.isCancelled()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (provisionAsync.isCancelled()) {
                    return;
                }

                // The run ends after a reset whatever the device state; the alert tells the user,
                // and the status line returns to the tap prompt.
                ShowAlertMessage.showPopupAlert(getString(R.string.device_provisioning), getString(R.string.confirm), null, this);
                setTextView(txtview, getText(R.string.tap_to_provision).toString());
                return;
            }

            switch (cur_state) {
                case 1:
                    // A status not handled below, such as SERVER_NOT_FOUND, UNKNOWN_DEVICE or an
                    // early UNKNOWN_ERROR, leaves cur_state at 1 for another poll.
                    sysStatus = checkSys();
                    if (sysStatus == CONFIGURED) {
                        showPopupAlert(getText(R.string.device_connected).toString());
                        cur_state = 4;   //Already Provisioned -> Directly Goto Step-4
                    } else if (sysStatus == UNCONFIGURED) {
                        setTextView(txtview, getText(R.string.provisioning_started).toString());
                        showPopupAlert(getText(R.string.started_provisioning).toString());
                        cur_state = 2;   //Go To Step-2 -> Post router SSID and password
                    } else if (sysStatus == CONFIGURED_NOT_CONNECTED) {
                        cur_state = 3;   //Already Provisioned but Not Connected to AP -> Directly Goto Step-3
                    } else if (sysStatus == CONNECTING_ERROR) {
                        cur_state = 3;   //Go To Step-3 -> Connecting to AP failed
                    } else if (sysStatus == UNKNOWN_ERROR && ++faiedTimes > 10) {
                        setTextView(txtview, provResult);
                        hideAllPopups();
                        Log.d("===status====", "=====UNKNOWN_ERROR=========");
                        faiedTimes = 0;
                        return;
                    }
                    // Every step-1 pass resets the step-3 retry count.
                    reTrycnt = 0;
                    Log.d("Provisioning[UNKNOWN]", "cur_state " + cur_state + " , status" + sysStatus);
                    break;
                case 4:    //Device connected to merchant WiFi
                    // The outcome of clientAck is not checked; success is declared once it
                    // returns.
                    clientAck();
                    hideAllPopups();
                    setTextView(txtview, getText(R.string.device_connected_to).toString() + printerSetResult.getWifiName());
                    // In edit mode the confirm button sends updatePrinter. For a new printer the
                    // listener is null, because createPrinter already stored the record.
                    ShowAlertMessage.showPopupAlert(getText(R.string.device_connected_to).toString() + "<b>" + printerSetResult.getWifiName() + "</b>", getText(R.string.confirm).toString(), MyOnClickListener(), getText(R.string.provisioning_successful).toString(), this);
                    setTextView(txtview, "\"" + edit_printerName.getText().toString() + "\" " + getText(R.string.provisioning_successful).toString() + "!");
                    Log.d("Provisioning[CONNECTED]", "cur_state " + cur_state);
                    // Empties the stored scan list. onPostExecute then requests a new scan, whose
                    // broadcast refills scan_result.
                    scan_result.clear();
                    provisioning_successful_flag = true;
                    return;
                case 3:     //Connect to MerchantWiFi
                    // Set before checkSys, so a connect timeout during this poll is read as
                    // CONFIGURED.
                    connectFlag = true;
                    sysStatus = checkSys();
                    // The first three polls only show progress, and move on to step 4 if the state
                    // is CONFIGURED. After that, CONNECTING_ERROR raises the reset alert and
                    // CONFIGURED_NOT_CONNECTED keeps waiting. For example, reTrycnt values 0, 1
                    // and 2 take the first branch; at 3, a CONNECTING_ERROR shows the alert.
                    if (reTrycnt < MAX_RETRY_CNT) {
                        if (sysStatus == CONFIGURED) {
                            cur_state = 4;
                        }

                        ++reTrycnt;
                        showPopupAlertWithCancel(getText(R.string.device_connect_to).toString() + "<b>" + printerSetResult.getWifiName() + "</b>", null);
                    } else if (sysStatus == CONFIGURED_NOT_CONNECTED) {
                        ++reTrycnt;
                        showPopupAlertWithCancel(getText(R.string.device_connect_to).toString() + "<b>" + printerSetResult.getWifiName() + "</b>", null);
                    } else if (sysStatus == CONNECTING_ERROR) {
                        ++reTrycnt;
                        setTextView(txtview, getText(R.string.device_connecting).toString());
                        showAlertWithResetToProv(getText(R.string.provisioning_rest_tips1).toString() + "<b>" + provResult + "</b>  <br>" + getText(R.string.provisioning_rest_tips2).toString() + "<b> " + getText(R.string.reset).toString() + "<b> " + getText(R.string.provisioning_rest_tips3).toString());
                    } else if (sysStatus == CONFIGURED) {
                        Log.d("Provisioning[CONNECTED]", "Device is connected to " + printerSetResult.getWifiName());
                        cur_state = 4;
                    } else {
                        ++reTrycnt;
                        showPopupAlertWithCancel(getText(R.string.device_connect_to).toString() + "<b>" + printerSetResult.getWifiName() + "</b>", null);
                        Log.d("Provisioning[UNKNOWN]", "cur_state " + cur_state + "status :" + sysStatus);
                    }
                    // Long waits without a connection error post the credentials again. Counting
                    // from 0, the 51st increment sends the loop back to step 2 with a fresh count.
                    if (reTrycnt > 50 && sysStatus != CONNECTING_ERROR) {
                        cur_state = 2;                    //Retry to Post Password
                        reTrycnt = 0;
                    }
                    break;

                case 2:     //Post Router SSID and Password
                    // The frequency lookup needs the exact trimmed SSID. If it is not found,
                    // channel_no becomes -1.
                    int freq1 = getfrequency(printerSetResult.getWifiName().trim());

                    channel_no = getChannelFromFrequency(freq1);

                    // A failed post leaves cur_state at 2, so it is retried after the one-second
                    // sleep.
                    if (postSysNetwork() == SUCCESS) {
                        setTextView(txtview, getText(R.string.device_configured).toString());
                        showPopupAlert(getText(R.string.device_provided_network).toString());
                        cur_state = 3;
                    }
                    break;
            } //End of switch-case
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }//While Loop it is not cancelled
    }

    /**
     * Only edit mode gets a confirm action, which pushes the edited cloudPrinterInfo to the cloud;
     * its result is ignored.
     */
    private DialogInterface.OnClickListener MyOnClickListener() {
        if (provisioning_reset_flag) {
            return new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    cloudPrinterBusiness.updatePrinter(cloudPrinterInfo, new SuccessListener<YPRestResult>() {
                        @Override
                        public void onSuccess(YPRestResult res) {
                        }
                    });
                }
            };
        } else {
            return null;
        }
    }

    protected int postSysNetwork() {
        // merchantSecurity is the value getCapabilities set when the button was pressed. The
        // trimmed SSID and password come from printerSetResult.
        String merchantSSID = printerSetResult.getWifiName().trim();
        String merchantWifiPass = printerSetResult.getWifiPwd().trim();
        int mech_WifiSecurity = merchantSecurity;
        int ip = 1;
        return sendJson(merchantSSID, merchantWifiPass, mech_WifiSecurity, ip);
    }

    /**
     * Posts one JSON object with ssid, security, channel, key, ip, psn and surl to deviceUrl plus
     * network, with 10-second connect and read timeouts. Returns 0 only if the body contains
     * success; a null response, any other body, or any exception gives -1.
     */
    protected int sendJson(String ssid, String passphrase, int ssid_security, int ip) {
        BasicHttpParams httpParameters = new BasicHttpParams();

        int connectionTimeOut = 10000;
        int socketTimeOut = 10000;

        HttpConnectionParams.setConnectionTimeout(httpParameters, connectionTimeOut);
        HttpConnectionParams.setSoTimeout(httpParameters, socketTimeOut);
        HttpClient client = new DefaultHttpClient(httpParameters);
        StringEntity entity;

        int result = -1;

        JSONObject jsonObjData = new JSONObject();
        JSONArray jsonArr = new JSONArray();

        try {
            HttpPost post = new HttpPost(deviceUrl + "network");

            jsonObjData.put("ssid", ssid);
            jsonObjData.put("security", ssid_security);
            jsonObjData.put("channel", channel_no);
            jsonObjData.put("key", passphrase);
            jsonObjData.put("ip", (int) ip);
            jsonObjData.put("psn", printerSetResult.getPsn().trim());
            jsonObjData.put("surl", printerSetResult.getServiceUrl().trim());

            jsonArr.put(jsonObjData);

            Log.d("sendJson", "====devPsn===>" + printerSetResult.getPsn());
            entity = new StringEntity(jsonObjData.toString(), HTTP.UTF_8);

            entity.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
            post.setEntity(entity);
            HttpResponse response = client.execute(post);
            if (response != null) {
                InputStream in = response.getEntity().getContent();
                StringBuilder str = new StringBuilder();

                int a = 0;

                // Each byte read becomes one char. Afterwards, only the presence of the word
                // success is checked.
                do {
                    a = in.read();
                    if (a == -1)
                        break;
                    str.append((char) a);

                } while (a != -1);

                Log.d("Marvell", str.toString());
                if (str.toString().contains("success"))
                {
                    result = 0;
                } else {
                    result = -1;
                }
            }
        } catch (Exception e) {
            result = -1;
        }
        return result;
    }

    //channel and frequency map
    public Integer getFrequencyFromChannel(int channel){
        // Valid channels are 0 to 14: channel 1 gives 2412 and channel 14 gives 2484. Any index
        // outside the list throws IndexOutOfBoundsException.
        return channelsFrequency.get(channel);
    }
    public int getChannelFromFrequency(int frequency){
        // Reverse lookup by list position. For example, 2437 gives 6, while a 5 GHz frequency, or
        // -1 from getfrequency, gives -1.
        return channelsFrequency.indexOf(frequency);
    }

    protected void showPopupAlert(String message) {
        // Shows nothing while isReqToProv is true. Otherwise the popup is posted to the UI thread,
        // because the worker loop is one of the callers.
        if (isReqToProv) {
            return;
        }
        runOnUiThread(createPopUp(message));
    }

    private Runnable createPopUp(final String paramStr) {
        return new Runnable() {
            @Override
            public void run() {
                showPopup(paramStr);
            }
        };
    }

    protected void showPopupAlertWithCancel(String message, DialogInterface.OnCancelListener callback) {
        // Same suppression and posting as showPopupAlert, for the cancellable popup.
        if (isReqToProv) {
            return;
        }
        runOnUiThread(createPopUpWithCancel(message, callback));
    }

    private Runnable createPopUpWithCancel(final String msg, final DialogInterface.OnCancelListener list) {
        return new Runnable() {
            @Override
            public void run() {
                showPopupwithCancelable(msg, list);
            }
        };
    }

    protected void showAlertWithResetToProv(String message) {
        // Same suppression rule. The posted alertResetToProv itself skips a message that is
        // already on screen.
        if (isReqToProv) {
            return;
        }
        runOnUiThread(createAlertRPRunnable(message));
    }

    protected void hideAllPopups() {
        // SaveAlertMessageString is cleared at once, before the posted hide runs, so the next
        // reset alert is rebuilt even if it has the same text.
        runOnUiThread(destroyPopups());
        SaveAlertMessageString = "";
    }

    private Runnable createAlertRPRunnable(final String paramStr) {
        return new Runnable() {
            @Override
            public void run() {
                alertResetToProv(paramStr);
            }
        };
    }

    /**
     * Only hides the dialogs, so the same instances can be shown again later.
     */
    private Runnable destroyPopups() {
        return new Runnable() {
            @Override
            public void run() {
                if (alertBox != null && alertBox.isShowing()) {
                    alertBox.hide();
                }

                if (prodialog != null && prodialog.isShowing()) {
                    prodialog.hide();
                }

                ShowAlertMessage.hideAlert();
            }
        };
    }

    /**
     * Posts {"connection":{"station":{"configured":0}}} to deviceUrl with 6-second timeouts.
     * Returns SUCCESS only when the body contains success. Timeout, 404 and -34 are recorded in
     * provResult as found, any other body as the fail text, and an exception as the reset text.
     */
    public int resetProvision() {

        int result = -1;
        BasicHttpParams httpParameters = new BasicHttpParams();
        HttpClient client = new DefaultHttpClient(httpParameters);
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 6000);
        HttpConnectionParams.setSoTimeout(client.getParams(), 6000);

        JSONObject jsonObjData = new JSONObject(); // {"configured": 0}
        JSONObject jsonObjData2 = null;        // "station" : {...}
        JSONObject jsonObjData5 = null;        // "connection" : {"station":{ }}

        try {
            HttpPost post = new HttpPost(deviceUrl);

            jsonObjData.put("configured", 0);

            jsonObjData2 = new JSONObject();
            jsonObjData2.put("station", jsonObjData);

            jsonObjData5 = new JSONObject();
            jsonObjData5.put("connection", jsonObjData2);

            Log.d("Reset to Prov JSON", jsonObjData5.toString());

            StringEntity entity = new StringEntity(jsonObjData5.toString());

            entity.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));

            post.setEntity(entity);
            HttpResponse response = client.execute(post);
            if (response != null) {
                InputStream in = response.getEntity().getContent();
                StringBuilder str = new StringBuilder();

                int a = 0;

                do {
                    a = in.read();
                    if (a == -1)
                        break;
                    else
                        str.append((char) a);
                } while (a != -1);

                Log.d("Marvell", str.toString());

                if (str.toString().contains("success")) {
                    provResult = getText(R.string.reset_provision_success).toString();
                    result = SUCCESS;
                } else if (str.toString().contains("Timeout")) {
                    result = -1;
                    provResult = getText(R.string.timeout).toString();
                } else if (str.toString().contains("404")) {
                    result = -1;
                    provResult = "404";
                } else if (str.toString().contains("-34")) {
                    result = -1;
                    provResult = "-34";
                } else {
                    result = -1;
                    provResult = getText(R.string.fail).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
            provResult = getText(R.string.reset).toString();
        }

        return result;
    }

    /**
     * Left empty; onCreate calls it after getIntentParamers.
     */
    @Override
    protected void getDatas() {

    }

    /**
     * Left empty; onCreate calls it last.
     */
    @Override
    protected void initViewValue() {

    }

    /**
     * Sends a GET to deviceUrl with 8-second timeouts and reads connection.station.configured and
     * status. For example, {"connection":{"station":{"configured":1,"status":2}}} gives
     * CONFIGURED. configured 1 with status 1 and auth_failed in the body gives CONNECTING_ERROR,
     * and configured 1 with no failure word gives CONFIGURED_NOT_CONNECTED.
     */
    protected int checkSys() {
        BasicHttpParams httpParameters = new BasicHttpParams();

        HttpClient client = new DefaultHttpClient(httpParameters);
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 8000);
        HttpConnectionParams.setSoTimeout(client.getParams(), 8000);

        try {

            HttpGet get = new HttpGet(deviceUrl);
            ResponseHandler<String> responseHandler = new BasicResponseHandler();
            // BasicResponseHandler throws for status codes of 300 and above, so an error page goes
            // to the general catch and returns UNKNOWN_ERROR.
            String SetServerString = client.execute(get, responseHandler);

            Log.d("SetServerString", "====" + SetServerString.toString());
            if (SetServerString != null) {
                Log.d(TAG, "in if checking");
                JSONObject sysinfo = new JSONObject(SetServerString.toString());
                JSONObject connection = sysinfo.getJSONObject("connection");
                JSONObject station = connection.getJSONObject("station");
                // getString also accepts numeric JSON values, so configured and status work
                // whether they are numbers or strings. A missing key throws and ends in the
                // general catch.
                configured = Integer.parseInt(station.getString("configured"));
                status = Integer.parseInt(station.getString("status"));
                if (configured == 0) {
                    provResult = getText(R.string.unconfigured).toString();
                    return UNCONFIGURED;
                } else if (configured == 1 && status == 2) {
                    provResult = getText(R.string.configured).toString();
                    return CONFIGURED;
                } else if (configured == 1 && status != 2) {

                    // Substring checks over the whole body: the first of auth_failed,
                    // network_not_found, dhcp_failed or other that is found picks the message and
                    // makes the state CONNECTING_ERROR. None of them means the printer is still
                    // connecting.
                    if (SetServerString.contains("auth_failed")) {
                        System.out.println("inside provresult authentication failed");
                        provResult = getText(R.string.authentication_failed).toString();
                    } else if (SetServerString.contains("network_not_found")) {
                        System.out.println("inside provresult network not found");
                        provResult = getText(R.string.network_not_found).toString();
                    } else if (SetServerString.contains("dhcp_failed")) {
                        System.out.println("inside provresult DHCP Failure");
                        provResult = getText(R.string.dhcp_failure).toString();
                    } else if (SetServerString.contains("other")) {
                        System.out.println("inside provresult other");
                        provResult = getText(R.string.network_not_found).toString();
                    } else {
                        System.out.println("inside provresult tap");
                        provResult = getText(R.string.connecting).toString();
                        return CONFIGURED_NOT_CONNECTED;
                    }
                    return CONNECTING_ERROR;
                } else if (SetServerString.contains("404")) {
                    provResult = "404";
                    return SERVER_NOT_FOUND;
                } else if (SetServerString.contains("Timeout ")) {
                    provResult = getText(R.string.timeout).toString();
                    return SERVER_TIMEOUT;
                } else if (SetServerString.contains("no \"marvell\"")) {
                    provResult = getText(R.string.not_valid_device).toString();
                    return UNKNOWN_DEVICE;
                }
            }
            return UNKNOWN_ERROR;
        } catch (ConnectTimeoutException e) {
            // A connect timeout counts as CONFIGURED only once, and only when step 3 has raised
            // connectFlag. provResult is left unchanged here.
            if (connectFlag) {
                connectFlag = false;
                Log.d("ConnectTimeoutException", "CONFIGURED");
                return CONFIGURED;
            } else {
                Log.d("ConnectTimeoutException", "UNKNOWN_ERROR");
                return UNKNOWN_ERROR;
            }

        } catch (Exception e) {
            e.printStackTrace();

            // The general failure path waits one second before returning, on top of the loop's own
            // sleep.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            Log.d("Exception", "=====checkSys() Exception==");
            provResult = getText(R.string.disconnected_network).toString();
            return UNKNOWN_ERROR;
        }
    }

    /**
     * Posts {"prov":{"client_ack":1}} with 20-second timeouts. Nothing is returned: it only sets
     * provResult to the success text when the body contains success, or to the reset text on an
     * exception.
     */
    public void clientAck() {

        BasicHttpParams httpParameters = new BasicHttpParams();
        HttpClient client = new DefaultHttpClient(httpParameters);
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 20000);
        HttpConnectionParams.setSoTimeout(client.getParams(), 20000);

        JSONObject jsonObjData = null;
        JSONObject jsonObjData1 = null;
        JSONArray jsonArr = new JSONArray();
        try {
            HttpPost post = new HttpPost(deviceUrl);

            jsonObjData1 = new JSONObject();
            jsonObjData1.put("client_ack", 1);

            jsonObjData = new JSONObject();
            jsonObjData.put("prov", jsonObjData1);

            jsonArr.put(jsonObjData);
            StringEntity entity = new StringEntity(jsonObjData.toString());
            entity.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
            post.setEntity(entity);
            HttpResponse response = client.execute(post);
            if (response != null) {
                InputStream in = response.getEntity().getContent(); //Get the data in the entity
                StringBuilder str = new StringBuilder();

                int a = 0;

                try {
                    do {
                        a = in.read();
                        if (a == -1)
                            break;
                        str.append((char) a);

                    } while (a != -1);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.d("Marvell2", str.toString());
                if (str.toString().contains("success")) {
                    provResult = getText(R.string.provisioning_successful).toString();
                    Log.d("Marvell2", "Provisioning successfull!");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            provResult = getText(R.string.reset).toString();
            Log.d("clientAck", "Client:" + e);
        }
    }
}
