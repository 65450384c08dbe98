/*
 * Lets the user enter or edit a network printer's name, IP address, paper model and print options,
 * then saves it remotely and locally. getIntentParamers picks the mode from the launching intent's
 * flags: it either builds a new CloudPrinterInfo with defaults, or reads an existing one from the
 * extras and copies its values into the views. Each click on a model or option view updates both
 * that view's background and the shared cloudPrinterInfo, so that object holds what the confirm
 * button will send. On confirm the input is validated and sent through CloudPrinterBusiness. On
 * success the printer is stored through NetWorkPrinterBusiness and handed back to the caller as
 * the activity result.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.business.NetWorkPrinterBusiness;
import com.solvetix.constants.dim.CloudPrinterEnum;
import com.solvetix.localstore.localbean.NetWorkPrinterBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.YPRestResult;

public class AddNetPrinterActivity extends BaseActivity {

    @BindView(R.id.edit_printerName)
    EditText edit_printerName;
    @BindView(R.id.edit_ip)
    EditText edit_ip;
    @BindView(R.id.tv_printType58)
    TextView tv_printType58;
    @BindView(R.id.tv_printType80)
    TextView tv_printType80;
    @BindView(R.id.tv_printType50x30)
    TextView tv_printType50x30;
    @BindView(R.id.tv_printType40x25)
    TextView tv_printType40x25;

    @BindView(R.id.tv_cashPrint)
    TextView tv_cashPrint;
    @BindView(R.id.tv_outCheckPrint)
    TextView tv_outCheckPrint;
    @BindView(R.id.tv_customPrint)
    TextView tv_customPrint;
    @BindView(R.id.tv_outOrderPrint)
    TextView tv_outOrderPrint;
    @BindView(R.id.tv_pickFoodPrint)
    TextView tv_pickFoodPrint;
    @BindView(R.id.tv_orderVoucher)
    TextView tv_orderVoucher;
    @BindView(R.id.tv_printLabel)
    TextView tv_printLabel;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.ll_content_line1)
    LinearLayout ll_printContent_line1;
    @BindView(R.id.ll_content_line2)
    LinearLayout ll_printContent_line2;
    @BindView(R.id.ll_content_line3)
    LinearLayout ll_printContent_line3;

    /**
     * Sends the add and update requests; savePrinterClick passes it the callback that stores the
     * printer and finishes this screen.
     */
    private CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();

    /**
     * The printer being added or edited. Every click handler and the save step read and write it,
     * so getIntentParamers must set it before any of them run.
     */
    private CloudPrinterInfo cloudPrinterInfo;
    /**
     * Mode taken from the launching intent's flags. It is compared with 1 both in
     * getIntentParamers and in savePrinterClick, so add versus update is decided once, at start.
     */
    private int flags;

    /**
     * Converts the saved printer to a NetWorkPrinterBean and stores it locally, after the remote
     * call has succeeded.
     */
    private NetWorkPrinterBusiness mNetPrinterBusiness = new NetWorkPrinterBusiness();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_net_printer);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

        flags = getIntent().getFlags();

        // flag 1 means adding a new printer, anything else edits an existing one
        if (1 == flags) {
            tv_title.setText(R.string.add_net_printer);

            // A fresh object has no key id yet; the key comes back from the add request in
            // savePrinterClick.
            cloudPrinterInfo = new CloudPrinterInfo();
            //默认选中58
            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.Printer58.getValue());

            //默认选中所有选项
            cloudPrinterInfo.setBookingStatus(true);
            cloudPrinterInfo.setCustomerStatus(true);
            cloudPrinterInfo.setProduceStatus(true);
            cloudPrinterInfo.setCheckProductStatus(true);
            cloudPrinterInfo.setVoucherStatus(true);
            cloudPrinterInfo.setOrderVoucherStatus(true);

        } else {
            tv_title.setText(R.string.update_net_printer);
            //设置值
            cloudPrinterInfo = (CloudPrinterInfo) getIntent().getSerializableExtra("CloudPrinterInfo");

            // Edit mode copies the stored values into the form. The incoming extra key is
            // "CloudPrinterInfo", while the result returned on save uses "cloudPrinterInfo".
            edit_printerName.setText(cloudPrinterInfo.getPrintName());
            edit_ip.setText(cloudPrinterInfo.getPrinterIp());

            // Highlights the stored model, shows the matching option rows and writes the same
            // model back into cloudPrinterInfo. For example, a stored 80 model turns
            // tv_printType80 green and greys the other three.
            showChooseTypeView(cloudPrinterInfo.getPrinterModel());

            // Each option view is painted green when its flag is true and grey otherwise, so the
            // screen opens matching the saved flags.
            changePrintStatueView(tv_cashPrint, cloudPrinterInfo.isBookingStatus());
            changePrintStatueView(tv_outCheckPrint, cloudPrinterInfo.isCheckProductStatus());
            changePrintStatueView(tv_customPrint, cloudPrinterInfo.isCustomerStatus());
            changePrintStatueView(tv_outOrderPrint, cloudPrinterInfo.isProduceStatus());
            changePrintStatueView(tv_pickFoodPrint, cloudPrinterInfo.isVoucherStatus());
            changePrintStatueView(tv_orderVoucher, cloudPrinterInfo.isOrderVoucherStatus());
            changePrintStatueView(tv_printLabel, cloudPrinterInfo.isProduceStatus());
        }
    }

    @Override
    protected void initViewValue() {
        // The four model views take their labels from CloudPrinterEnum names, the same enum whose
        // values showChooseTypeView compares against.
        tv_printType58.setText(CloudPrinterEnum.Printer58.getName());
        tv_printType80.setText(CloudPrinterEnum.Printer80.getName());
        tv_printType40x25.setText(CloudPrinterEnum.LabelPrinter40x25.getName());
        tv_printType50x30.setText(CloudPrinterEnum.LabelPrinter50x30.getName());

    }

    @Override
    protected void getDatas() {

    }

    @OnClick(R.id.btn_confirm)
    public void savePrinterClick() {

        // Validation runs first, so a bad form only shows a toast. The request is then sent only
        // when ButtonUtil.isFastClick returns true.
        if (!validate()) return;

        if (!ButtonUtil.isFastClick()) return;

        // Name and IP are trimmed before storing, matching the trimmed IP that validate checked.
        // The port is set to "9100" on every save, whatever value the printer had before.
        cloudPrinterInfo.setPrintName(edit_printerName.getText().toString().trim());
        cloudPrinterInfo.setPrinterIp(edit_ip.getText().toString().trim());
        cloudPrinterInfo.setPrintPort("9100");

        // Declared final so that either success callback can fill it as the activity result.
        final Intent intent = new Intent();

        if (1 == flags) {
            cloudPrinterBusiness.addNetWorkPrinter(cloudPrinterInfo, new SuccessListener<String>() {
                @Override
                public void onSuccess(String o) {

                    // An empty key from the add request ends the callback with no toast, no save
                    // and no finish, which leaves the form open.
                    if (ValidateUtil.validateEmpty(o)) return;
                    // The new printer's key, under which it is stored locally and returned.
                    cloudPrinterInfo.setKeyId(o);

                    ToastView.showSuccess(getString(R.string.wifiset_save_success));

                    // The local copy is stored only after the key is set, so it carries the same
                    // key as the object returned to the caller.
                    NetWorkPrinterBean netWorkPrinterBean = mNetPrinterBusiness.toNetWorkPrinterBean(cloudPrinterInfo);
                    mNetPrinterBusiness.savePrinter(netWorkPrinterBean);

                    intent.putExtra("cloudPrinterInfo", cloudPrinterInfo);
                    setResult(RESULT_OK, intent);
                    // Only the add path calls PrinterManageActivity.setAdd(true); an update
                    // returns its result without it.
                    PrinterManageActivity.setAdd(true);

                    finish();
                }
            });
        } else {
            // The update callback ignores the returned YPRestResult and treats any onSuccess as
            // saved. It then stores and returns cloudPrinterInfo the same way the add path does.
            cloudPrinterBusiness.updateNetPrinter(cloudPrinterInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult o) {

                    ToastView.showSuccess(getString(R.string.wifiset_save_success));

                    NetWorkPrinterBean netWorkPrinterBean = mNetPrinterBusiness.toNetWorkPrinterBean(cloudPrinterInfo);
                    mNetPrinterBusiness.savePrinter(netWorkPrinterBean);

                    intent.putExtra("cloudPrinterInfo", cloudPrinterInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

    }

    /**
     * Each model click passes that model's enum value to showChooseTypeView, which both repaints
     * the views and records the choice.
     */
    @OnClick(R.id.tv_printType58)
    public void choosePrinter58() {
        showChooseTypeView(CloudPrinterEnum.Printer58.getValue());
    }

    @OnClick(R.id.tv_printType80)
    public void choosePrinter80() {
        showChooseTypeView(CloudPrinterEnum.Printer80.getValue());
    }

    @OnClick(R.id.tv_printType50x30)
    public void choosePrinter50x30() {
        showChooseTypeView(CloudPrinterEnum.LabelPrinter50x30.getValue());
    }

    @OnClick(R.id.tv_printType40x25)
    public void choosePrinter40x25() {
        showChooseTypeView(CloudPrinterEnum.LabelPrinter40x25.getValue());
    }

    /**
     * Receipt models (58, 80) show content rows 1 and 2 and hide row 3; label models (40x25,
     * 50x30) hide rows 1 and 2 and show row 3. The chosen model's view gets the green check and
     * the other three get the separator color. A value matching none of the four changes nothing,
     * so the views and the stored model keep their earlier state.
     */
    private void showChooseTypeView(String printType) {

        if (CloudPrinterEnum.Printer58.getValue().equals(printType)) {
            ll_printContent_line1.setVisibility(View.VISIBLE);
            ll_printContent_line2.setVisibility(View.VISIBLE);
            ll_printContent_line3.setVisibility(View.GONE);

            tv_printType58.setBackgroundResource(R.drawable.icon_check_green);
            tv_printType80.setBackgroundResource(R.color.separate_view);
            tv_printType40x25.setBackgroundResource(R.color.separate_view);
            tv_printType50x30.setBackgroundResource(R.color.separate_view);

            // Storing the model here keeps cloudPrinterInfo in step with the highlighted view,
            // whether the call came from a click or from loading an edited printer.
            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.Printer58.getValue());
        } else if (CloudPrinterEnum.Printer80.getValue().equals(printType)) {
            ll_printContent_line1.setVisibility(View.VISIBLE);
            ll_printContent_line2.setVisibility(View.VISIBLE);
            ll_printContent_line3.setVisibility(View.GONE);

            tv_printType80.setBackgroundResource(R.drawable.icon_check_green);
            tv_printType58.setBackgroundResource(R.color.separate_view);
            tv_printType40x25.setBackgroundResource(R.color.separate_view);
            tv_printType50x30.setBackgroundResource(R.color.separate_view);

            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.Printer80.getValue());

        } else if (CloudPrinterEnum.LabelPrinter40x25.getValue().equals(printType)) {
            ll_printContent_line1.setVisibility(View.GONE);
            ll_printContent_line2.setVisibility(View.GONE);
            ll_printContent_line3.setVisibility(View.VISIBLE);

            tv_printType80.setBackgroundResource(R.color.separate_view);
            tv_printType58.setBackgroundResource(R.color.separate_view);
            tv_printType40x25.setBackgroundResource(R.drawable.icon_check_green);
            tv_printType50x30.setBackgroundResource(R.color.separate_view);

            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.LabelPrinter40x25.getValue());

        } else if (CloudPrinterEnum.LabelPrinter50x30.getValue().equals(printType)) {
            ll_printContent_line1.setVisibility(View.GONE);
            ll_printContent_line2.setVisibility(View.GONE);
            ll_printContent_line3.setVisibility(View.VISIBLE);

            tv_printType80.setBackgroundResource(R.color.separate_view);
            tv_printType58.setBackgroundResource(R.color.separate_view);
            tv_printType40x25.setBackgroundResource(R.color.separate_view);
            tv_printType50x30.setBackgroundResource(R.drawable.icon_check_green);

            cloudPrinterInfo.setPrinterModel(CloudPrinterEnum.LabelPrinter50x30.getValue());
        }
    }

    /**
     * Checks in order that the name is not empty, that the IP is not empty, and that the trimmed
     * IP passes ValidateUtil.ipCheck. The first failure shows its own toast and returns false, so
     * only one message appears per tap.
     */
    private boolean validate() {
        if (ValidateUtil.validateEmpty(edit_printerName)) {
            ToastView.show(getString(R.string.input_printname));
            return false;
        }

        if (ValidateUtil.validateEmpty(edit_ip)) {
            ToastView.show(getString(R.string.input_ip));
            return false;
        }

        if (!ValidateUtil.ipCheck(edit_ip.getText().toString().trim())) {
            ToastView.show(getString(R.string.input_ip_formatter_error));
            return false;
        }
        return true;
    }


    /**
     * Paints from the flag as it is: true gives the green check and false the separator color.
     * Used when loading an existing printer.
     */
    private void changePrintStatueView(TextView tvView, boolean printStatus) {
        if (printStatus) {
            tvView.setBackgroundResource(R.drawable.icon_check_green);
        } else {
            tvView.setBackgroundResource(R.color.separate_view);
        }
    }

    /**
     * Paints from the flag before it is toggled, so it shows the opposite state: a true flag turns
     * the view grey and a false one green. Callers must call this before flipping the flag;
     * calling it afterwards would repaint the old state.
     */
    private void clickChangePrintStatueView(TextView tvView, boolean printStatus) {

        if (printStatus) {
            tvView.setBackgroundResource(R.color.separate_view);
        } else {
            tvView.setBackgroundResource(R.drawable.icon_check_green);
        }
    }

    /**
     * Example: with bookingStatus true, the view turns grey and the flag becomes false; a second
     * tap turns it green and true again. The other option handlers follow the same order.
     */
    @OnClick(R.id.tv_cashPrint)
    public void clickCashPrint() {
        clickChangePrintStatueView(tv_cashPrint, cloudPrinterInfo.isBookingStatus());
        cloudPrinterInfo.setBookingStatus(!cloudPrinterInfo.isBookingStatus());
    }

    @OnClick(R.id.tv_outCheckPrint)
    public void clickCheckPrint() {
        clickChangePrintStatueView(tv_outCheckPrint, cloudPrinterInfo.isCheckProductStatus());
        cloudPrinterInfo.setCheckProductStatus(!cloudPrinterInfo.isCheckProductStatus());
    }

    @OnClick(R.id.tv_customPrint)
    public void clickCustomPrint() {
        clickChangePrintStatueView(tv_customPrint, cloudPrinterInfo.isCustomerStatus());
        cloudPrinterInfo.setCustomerStatus(!cloudPrinterInfo.isCustomerStatus());
    }

    @OnClick(R.id.tv_outOrderPrint)
    public void clickOutOrderPrint() {
        clickChangePrintStatueView(tv_outOrderPrint, cloudPrinterInfo.isProduceStatus());
        cloudPrinterInfo.setProduceStatus(!cloudPrinterInfo.isProduceStatus());
    }

    @OnClick(R.id.tv_pickFoodPrint)
    public void clickPickFoodPrint() {
        clickChangePrintStatueView(tv_pickFoodPrint, cloudPrinterInfo.isVoucherStatus());
        cloudPrinterInfo.setVoucherStatus(!cloudPrinterInfo.isVoucherStatus());
    }

    @OnClick(R.id.tv_orderVoucher)
    public void clickOrderVoucher() {
        clickChangePrintStatueView(tv_orderVoucher, cloudPrinterInfo.isOrderVoucherStatus());
        cloudPrinterInfo.setOrderVoucherStatus(!cloudPrinterInfo.isOrderVoucherStatus());
    }

    @OnClick(R.id.tv_printLabel)
    public void clickPrintLabel(){
        clickChangePrintStatueView(tv_printLabel, cloudPrinterInfo.isProduceStatus());
        cloudPrinterInfo.setProduceStatus(!cloudPrinterInfo.isProduceStatus());
    }
}
