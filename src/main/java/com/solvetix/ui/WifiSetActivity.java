/*
 * Edits a Wi-Fi name, password and password type and saves them through WifiBusiness. Starting
 * values come from a MertWifiInfo intent extra, or a blank one when it is absent, and
 * initViewValue copies them into the fields after getIntentParamers runs. The type is picked from
 * an action sheet offering WEP and WPA. Saving checks that all three fields are non-empty, builds
 * a fresh MertWifiInfo carrying the stored merchant code, and closes the screen only after the
 * save reports success.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.WifiBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.wsbean.info.MertWifiInfo;

import java.util.ArrayList;
import java.util.List;

public class WifiSetActivity extends BaseActivity {

    @BindView(R.id.et_wifiName)
    EditText et_wifiName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_pwdType)
    TextView tv_pwdType;

    /**
     * Non-null after getIntentParamers. It supplies the initial field values and the member name
     * sent on save.
     */
    private MertWifiInfo wifiInfo;

    /**
     * Shared WifiBusiness instance used for the save request.
     */
    private WifiBusiness business = WifiBusiness.shareInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifiset);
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
        wifiInfo = (MertWifiInfo) getIntent().getSerializableExtra("wifiInfo");
        if(wifiInfo == null){
            // A blank MertWifiInfo lets the same screen start from empty fields when no entry was
            // passed.
            wifiInfo = new MertWifiInfo();
        }

    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {
        et_wifiName.setText(wifiInfo.getWifiId());
        etPwd.setText(wifiInfo.getWifiPwd());
        // Shows the stored type text as-is; picking from the action sheet later replaces it.
        tv_pwdType.setText(wifiInfo.getWifiType());

    }

    @OnClick(R.id.rl_pwdType)
    public void chooseType() {
        final String title = getString(R.string.wifiset_title_pwdtype);

        final List<IActionSheetItem> itemList = new ArrayList<IActionSheetItem>();
        // Only the chosen item's name is written into tv_pwdType, and that text is what
        // setSubmitData saves as the Wi-Fi type.
        itemList.add(new ItemDialogBean("WEP","1"));
        itemList.add(new ItemDialogBean("WPA","2"));

        ItemView.showItems(title, itemList, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                tv_pwdType.setText(item.getItemName());
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void saveClick(){
        // Validation runs before the fast-click check, so an invalid form shows its toast on every
        // tap.
        if(judgeInfo()){
            if(ButtonUtil.isFastClick()) {
                setSubmitData();
            }
        }
    }

    private void setSubmitData(){
        // Building a new object, rather than editing wifiInfo, means only the fields set below are
        // sent.
        MertWifiInfo saveWifiInfo = new MertWifiInfo();
        // The merchant code comes from local parameters, not from the intent extra.
        saveWifiInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        saveWifiInfo.setWifiId(et_wifiName.getText().toString().trim());
        // The member name is carried over unchanged from the entry passed in, or from the blank
        // one.
        saveWifiInfo.setMemberName(wifiInfo.getMemberName());
        saveWifiInfo.setWifiPwd(etPwd.getText().toString().trim());
        saveWifiInfo.setWifiType(tv_pwdType.getText().toString().trim());

        // finish runs only in onSuccess, so the form stays open unless the save succeeds.
        business.saveOrUpdateWifi(saveWifiInfo, new SuccessListener<Void>() {
            @Override
            public void onSuccess(Void successData) {
                ToastView.showNormalTips(getString(R.string.wifiset_save_success));
                finish();
            }
        });
    }

    private boolean judgeInfo(){
        // Checks run in the order name, password, type, and stop at the first empty field with a
        // single toast.
        if(ValidateUtil.validateEmpty(et_wifiName)){
            ToastView.show(getString(R.string.wifiset_inputname));
            return false;
        }
        if(ValidateUtil.validateEmpty(etPwd)){
            ToastView.show(getString(R.string.wifiset_inputpwd));
            return false;
        }
        // The type is a TextView, so it is trimmed and compared here by hand instead of through
        // ValidateUtil.
        if(tv_pwdType.getText().toString().trim().equals("")){
            // Reuses the type-picker title as the prompt for a missing type.
            ToastView.show(getString(R.string.wifiset_title_pwdtype));
            return false;
        }
        return true;
    }



}
