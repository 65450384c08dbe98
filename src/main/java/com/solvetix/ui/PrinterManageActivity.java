/*
 * Receipt printer settings screen. It decides whether the network printer manage and add buttons
 * are shown, opens the authorization, printer list and add-printer screens, keeps the receipt
 * print language in step with the server, and stores the QR code print switch locally. onCreate
 * runs the base hooks in order: getIntentParamers reads merchantName, getDatas loads the stored
 * authorization flag and asks for the network printer count, and initViewValue builds the language
 * list and the switch listener. State is shared through isAuthPrint and noPrinter, which getDatas,
 * onActivityResult and getNetPrinterSize set, and through the static isAdd flag, which is set via
 * setAdd and consumed in onRestart.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.BaseApplication;
import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.PrintLanguageAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.business.PrinterSettingBusiness;
import com.solvetix.constants.dim.LanguageEnum;
import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.solvetix.localstore.localbean.PrinterSettingBean;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.PopupWindowSpinner;
import com.solvetix.view.ToastView;
import com.solvetix.wsbean.info.LanguageInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;
import com.solvetix.wsbean.result.CloudPrinterSetResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 小票打印设置
 */
public class PrinterManageActivity extends BaseActivity {
    /**
     * widget个数
     **/
    @BindView(R.id.img_manage_simple)
    ImageView ivManageNetPrinter;
    @BindView(R.id.txt_language_label)
    TextView txt_language_label;
    @BindView(R.id.layout_language)
    LinearLayout layout_language;
    @BindView(R.id.img_add_printerCode)
    ImageView btn_add_printerCode;
    @BindView(R.id.iv_add_netPrinter)
    ImageView ivAddNetPrinter;
    @BindView(R.id.btn_printQRCode)
    CustomSwitchButton btnPrintQRCode;
    @BindView(R.id.rl_print_qrcode)
    RelativeLayout rlPrintQrcode;

    /**
     * 数据
     **/
    private PopupWindowSpinner popSpinner;
    /**
     * Fixed three-entry list built in initLanguage. submitDefaultPrintLanguage picks indices 0, 1
     * and 2 by app language, so reordering the list changes the defaults.
     */
    private List<LanguageInfo> languageInfos;
    private PrintLanguageAdapter adapter;
    private ListView lv_spinner;
    private View myView;
    /**
     * business and cloudPrinterBusiness both come from CloudPrinterBusiness.shareInstance(). The
     * language calls go through business; the authorization, Wi-Fi and printer calls go through
     * cloudPrinterBusiness.
     */
    private CloudPrinterBusiness business = CloudPrinterBusiness.shareInstance();
    private CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();
    private String merchantName;
    /**
     * Whether printing is authorized for the merchant. When true, getNetPrinterSize shows the
     * network printer buttons whatever the printer count.
     */
    private boolean isAuthPrint;
    /**
     * Static so the value outlives the screens started from here. onRestart reads it and then
     * resets it to false.
     */
    public static boolean isAdd;
    /**
     * Set to true when getNetPrinterSize finds no network printers while unauthorized, and passed
     * to PrintAuthorizeActivity as the noPrinter extra.
     */
    private boolean noPrinter = false;

    /********************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_manage);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    /**
     * Only RESULT_OK results are handled. Request 0 comes from doPrintCode: the returned
     * isAuthPrint (false when absent) replaces the field and is saved into the stored
     * authorization bean if one exists. Request 1 comes from doManageIntelSimplePrinter: a
     * returned dataSize of 0 while unauthorized hides both network printer buttons.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        AuthorizePrintMerchantBean authMerchantBean = cloudPrinterBusiness.getAuthMerchant();
                        isAuthPrint = data.getBooleanExtra("isAuthPrint", false);
                        if (authMerchantBean != null) {
                            authMerchantBean.setAuthStatus(isAuthPrint);
                            cloudPrinterBusiness.saveAuthMerchant(authMerchantBean);
                        }
                    }
                    // Runs even when data is null, so visibility is re-evaluated with the current
                    // isAuthPrint and a fresh printer count.
                    getNetPrinterSize();
                    break;
                case 1:
                    if (data != null) {
                        // A missing dataSize extra counts as 0, which hides the buttons when
                        // unauthorized.
                        int size = data.getIntExtra("dataSize", 0);
                        if (!isAuthPrint && size == 0) {
                            ivManageNetPrinter.setVisibility(View.GONE);
                            ivAddNetPrinter.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
      /*如果直接在新增打印机页面按返回键，会重新走onRestart保持原页面的效果，如果新增了打印机，该界面的打印机管理按钮应该显示*/
        if (isAdd) {
            ivManageNetPrinter.setVisibility(View.VISIBLE);
            ivAddNetPrinter.setVisibility(View.VISIBLE);
        }
        isAdd = false;
    }


    @Override
    protected void initProperty() {

    }


    @Override
    protected void getIntentParamers() {
        // Only forwarded to PrintAuthorizeActivity in doPrintCode; it is null when the starting
        // intent lacks the extra.
        merchantName = getIntent().getStringExtra("merchantName");
    }


    @Override
    protected void getDatas() {

        // With no stored authorization bean, isAuthPrint stays false, so button visibility then
        // depends on the printer count alone.
        AuthorizePrintMerchantBean authMerchantBean = cloudPrinterBusiness.getAuthMerchant();

        if (authMerchantBean != null) {
            isAuthPrint = authMerchantBean.isAuthStatus();
        }

        getNetPrinterSize();
    }


    @Override
    protected void initViewValue() {

        // Must run before any language popup opens, because it creates languageInfos, myView and
        // lv_spinner, which openPopupWindow uses.
        initLanguage();
        printQRCodeClick();

    }

    /**
     * 选择语言
     **/
    @OnClick(R.id.layout_language)
    public void doSelectLanguage() {
        openPopupWindow();
    }

    /**
     * 授权打印
     **/
    @OnClick(R.id.img_add_printerCode)
    public void doPrintCode() {
        // Every navigation handler here opens its screen only when ButtonUtil.isFastClick returns
        // true; this check comes on top of the binding's click debouncing.
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, PrintAuthorizeActivity.class);
            intent.putExtra("merchantName", merchantName);
            intent.putExtra("noPrinter", noPrinter);
            // Request code 0 selects the authorization branch in onActivityResult.
            startActivityForResult(intent, 0);
        }


    }

    /**
     * 管理网络打印
     **/
    @OnClick(R.id.img_manage_simple)
    public void doManageIntelSimplePrinter() {
        if (ButtonUtil.isFastClick()) {
            Intent printerIntent = new Intent(this, PrinterSimpleDetailActivity.class);
            // Request code 1 selects the printer-count branch in onActivityResult.
            startActivityForResult(printerIntent, 1);
        }

    }

    /**
     * 添加网络打印
     **/
    @OnClick(R.id.iv_add_netPrinter)
    public void addNetPrinterClick() {
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, AddNetPrinterActivity.class);
            intent.setFlags(1);
            // Started without a result, so a newly added printer is picked up through isAdd in
            // onRestart rather than in onActivityResult.
            this.startActivity(intent);
        }
    }

    /**
     * 管理智能打印
     **/
    @OnClick(R.id.img_manage_intel)
    public void doManageIntelPrinter() {
        if (ButtonUtil.isFastClick()) {
            startActivity(new Intent(this, PrinterDetailActivity.class));
        }
    }

    /**
     * 添加智能打印. The printer is set up with the store's saved Wi-Fi, which is fetched first.
     **/
    @OnClick(R.id.iv_add_intelPrinter)
    public void addIntelPrinterClick() {
        if (ButtonUtil.isFastClick()) {
            // AddIntelPrinterActivity opens only on success, with the whole Wi-Fi check result
            // passed as the printerSet extra; no error listener is given, so a failed check opens
            // nothing.
            cloudPrinterBusiness.checkMertWifi(new SuccessListener<CloudPrinterSetResult>() {
                @Override
                public void onSuccess(CloudPrinterSetResult result) {
                    Intent intent = new Intent(PrinterManageActivity.this, AddIntelPrinterActivity.class);
                    intent.putExtra("printerSet", result);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 打印二维码开关
     **/
    public void printQRCodeClick() {
        // Each toggle is saved to LocalParamers straight away as the QR code print flag.
        btnPrintQRCode.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton view, boolean checked) {
                LocalParamers.shareInstance().savePrintQrCodeFlag(checked);
            }
        });

    }

    private void openPopupWindow() {
        // A new popup is built on each open around the same myView, so the list view and its
        // adapter are reused between openings.
        popSpinner = new PopupWindowSpinner(this, myView);
        popSpinner.showPopupWindow(layout_language);

        // The item listener is set again on each open and replaces the previous one.
        lv_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LanguageInfo info = languageInfos.get(position);
                // A choice whose name differs from the label text is submitted with a success
                // toast; the popup closes in every case.
                if (languageInfos != null && !info.getLanguage().equals(txt_language_label.getText())) {
                    submitPrintLanguage(languageInfos.get(position), true);
                }
                popSpinner.dismiss();
            }
        });
    }

    private void submitPrintLanguage(final LanguageInfo selectLanguage, final boolean isShowTips) {

        // With no merchant code or no language, the edit-failed toast is shown and no request is
        // sent.
        final String mertCode = LocalParamers.shareInstance().getMertCode();
        if (mertCode == null || selectLanguage == null) {
            ToastView.show(getString(R.string.edit_failed));
            return;
        }
        // The label and the local setting change only in the success callback, so a failed request
        // leaves both unchanged and shows the edit-failed toast.
        business.updateLanguage(mertCode, selectLanguage.getLanguageCode(), new SuccessListener<YPRestResult>() {

            @Override
            public void onSuccess(YPRestResult result) {
                txt_language_label.setText(selectLanguage.getLanguage());
                setPrinterBean(selectLanguage.getLanguageCode());
                // isShowTips is false for defaults chosen automatically, so only a user's own
                // choice shows the success toast.
                if (isShowTips) {
                    ToastView.show(getString(R.string.edit_successfully));
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                ToastView.show(getString(R.string.edit_failed));
            }
        });
    }

    /**
     * 初始化显示的打印小票语言
     */
    private void initLanguage() {
        languageInfos = new ArrayList<>();
        languageInfos.add(new LanguageInfo("\u7b80\u4f53\u4e2d\u6587", "zh-CN"));
        languageInfos.add(new LanguageInfo("\u7e41\u9ad4\u4e2d\u6587", "zh-TW"));
        languageInfos.add(new LanguageInfo("English", "en-US"));

        // The server's current language decides the label. A null result, an empty language code
        // or a network error falls back to submitDefaultPrintLanguage. A code matching an entry
        // sets the label and the local setting, and a code matching none leaves the label as it
        // is.
        business.getPrintLanguage(new SuccessListener<CloudPrinterResult>() {
            @Override
            public void onSuccess(CloudPrinterResult result) {
                if (result == null || "".equals(result.getPrinterLanguage())) {
                    submitDefaultPrintLanguage();
                } else {
                    for (LanguageInfo lan : languageInfos) {
                        if (lan.getLanguageCode().equals(result.getPrinterLanguage())) {
                            txt_language_label.setText(lan.getLanguage());
                            setPrinterBean(lan.getLanguageCode());
                            break;
                        }
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                submitDefaultPrintLanguage();
            }
        });

        // The popup list is built right after the request starts, not in its callback, so the
        // popup works before the server replies.
        adapter = new PrintLanguageAdapter(languageInfos);
        myView = getLayoutInflater().inflate(R.layout.popup_window_spinner, null);
        lv_spinner = (ListView) myView.findViewById(R.id.listview_spinner);
        lv_spinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void submitDefaultPrintLanguage() {
        // Picks the entry by app language: CN gives index 0 (zh-CN), TW index 1 (zh-TW), US index
        // 2 (en-US), and anything else index 0. It is submitted without a toast, which also writes
        // it to the server.
        if (BaseApplication.getInstance().getLocalLanguage() == LanguageEnum.CN) {
            submitPrintLanguage(languageInfos.get(0), false);
        } else if (BaseApplication.getInstance().getLocalLanguage() == LanguageEnum.TW) {
            submitPrintLanguage(languageInfos.get(1), false);
        } else if (CommonApplication.getInstance().getLocalLanguage() == LanguageEnum.US) {
            submitPrintLanguage(languageInfos.get(2), false);
        } else {
            submitPrintLanguage(languageInfos.get(0), false);
        }
    }

    private void setPrinterBean(String language) {
        // An empty code is ignored. When no small ticket printer setting is stored, nothing is
        // saved locally and the language is kept on the server only.
        if (ValidateUtil.validateEmpty(language))
            return;
        PrinterSettingBean printer = PrinterSettingBusiness.shareInstance().getSmallTicketPrinterSetting();
        if (printer != null) {
            printer.setPrintLanguage(language);
            PrinterSettingBusiness.shareInstance().savePrinterSetting(printer);
        }
    }

    /**
     * 获取已添加的网络打印机的数量
     */
    private void getNetPrinterSize() {
        // No error listener is passed, so a failed request leaves the buttons as they were.
        // Authorization wins; otherwise a null result or zero printers hides both buttons and sets
        // noPrinter. For example, unauthorized with two printers shows both buttons.
        cloudPrinterBusiness.getSimplePrinters(new SuccessListener<CloudPrinterResult>() {
            @Override
            public void onSuccess(CloudPrinterResult result) {
                if (isAuthPrint) {
                    ivManageNetPrinter.setVisibility(View.VISIBLE);
                    ivAddNetPrinter.setVisibility(View.VISIBLE);
                } else if (result == null || result.getPrinters().size() <= 0) {
                    noPrinter = true;
                    ivManageNetPrinter.setVisibility(View.GONE);
                    ivAddNetPrinter.setVisibility(View.GONE);
                } else {
                    ivManageNetPrinter.setVisibility(View.VISIBLE);
                    ivAddNetPrinter.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Static setter for isAdd; onRestart consumes the flag and resets it.
     */
    public static void setAdd(boolean isAdd) {
        PrinterManageActivity.isAdd = isAdd;
    }
}
