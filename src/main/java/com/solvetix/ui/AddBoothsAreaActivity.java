/*
 * Lets the user create a new booth area or edit an existing one and save it through
 * BoothsAreaBusiness. onCreate binds the views and then calls getIntentParamers, which picks add
 * or edit mode from the intent and fills the title and fields; the other init hooks are empty.
 * Tapping confirm validates the name, shows the loading indicator, copies the fields onto the
 * BoothGroupInfo and submits it. On success a tip dialog returns RESULT_OK and closes the page; on
 * error the button is re-enabled.
 */
package com.solvetix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsAreaBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothGroupInfo;

/**
 * @Defination 添加/编辑展位区域页面
 */
public class AddBoothsAreaActivity extends BaseActivity {

    /*组别名称，描述*/
    @BindView(R.id.et_area_name)
    EditText etAreaName;
    @BindView(R.id.et_area_desc)
    EditText etAreaDesc;
    /*判断是否是新增加的*/
    private boolean isAddNew;
    //返回
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.confirm)
    LinearLayout confirm;
    //隐藏键盘
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //业务逻辑函数
    private BoothsAreaBusiness business = BoothsAreaBusiness
            .shareInstance();
    /**
     * Taken from the "keyid" extra in both modes and written onto the submitted object; it is null
     * when the extra is absent.
     */
    private String keyid;
    /**
     * In edit mode this is the deserialized object from the intent, otherwise a fresh one;
     * setSubmitData writes into this same instance.
     */
    private BoothGroupInfo boothGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_booths_area);

        // Must run before getIntentParamers, which writes to tvTitle and the edit texts.
        ButterKnife.bind(this);

        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    /**
     * 功能描述：获取传递参数
     */
    @Override
    protected void getIntentParamers() {
        Intent intent = getIntent();
        // A "flags" extra of 1 means edit mode. The extras must then hold "boothGroupInfo"; without
        // it setViewValue throws a NullPointerException.
        if (intent.getIntExtra("flags", 0) == 1) {
            Bundle bundle = getIntent().getExtras();
            boothGroupInfo = (BoothGroupInfo) bundle.getSerializable("boothGroupInfo");
            tvTitle.setText(getString(R.string.booths_set_edit_area));
            setViewValue();
        } else {
            boothGroupInfo = new BoothGroupInfo();
            tvTitle.setText(getString(R.string.booths_set_add_area));
            isAddNew = true;
        }
        keyid = intent.getStringExtra("keyid");
    }

    /**
     * 功能描述：隐藏键盘
     */
    @OnClick(R.id.ll_parent)
    public void doHideKeyboardClick() {
        // Hides the soft keyboard for the window holding the root layout; flag 0 adds no extra
        // hide conditions.
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(llParent.getWindowToken(), 0);
    }

    /**
     * 功能描述：确定按钮
     */
    @OnClick(R.id.confirm)
    public void doConfirmClick() {
        // Shown before validation so that the cancel call in the else branch always pairs with it.
        Loading.show();
        if (judgeVipCardInfo()) {
            // Disabled while the request is pending so a second tap cannot submit again; only the
            // error callback turns it back on, since success closes the page.
            confirm.setEnabled(false);
            setSubmitData();
        } else {
            Loading.cancel();
        }
    }


    /**
     * 功能描述：获取本地数据
     */
    @Override
    protected void getDatas() {

    }

    /**
     * 功能描述：初始化参数
     */
    @Override
    protected void initProperty() {

    }

    /**
     * 功能描述：初始化UI参数
     */
    @Override
    protected void initViewValue() {

    }

    /**
     * 功能描述：设置界面数据
     */
    private void setViewValue() {
        // The group code fills the name field, matching setSubmitData, which writes the name field
        // back as the group code.
        etAreaName.setText(boothGroupInfo.getGroupCode());
        etAreaDesc.setText(boothGroupInfo.getGroupDesc());
    }

    /**
     * 功能描述: 设置提交数据包
     */
    public void setSubmitData() {
        BoothGroupInfo info = boothGroupInfo;
        //商户ID
        info.setMemberCode(LocalParamers.shareInstance().getMertCode());
        //keyid
        info.setKeyid(keyid);
        //区域名称
        if (!ValidateUtil.validateEmpty(etAreaName)) {
            info.setGroupCode(etAreaName.getText().toString().trim());
        }
        //区域描述
        if (!ValidateUtil.validateEmpty(etAreaDesc)) {
            info.setGroupDesc(etAreaDesc.getText().toString().trim());
        }
        business.saveBoothsArea(info, new SuccessListener<Void>() {
            @Override
            public void onSuccess(Void object) {
                Loading.cancel();
                createAddSuccessDialog();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
                confirm.setEnabled(true);
            }
        });
    }

    /**
     * 功能描述：判断输入的信息
     */
    private boolean judgeVipCardInfo() {
        // The name is the only required field; the description may stay blank.
        if (ValidateUtil.validateEmpty(etAreaName)) {
            ToastView.show(getString(R.string.booths_set_area_inputname));
            return false;
        }

        return true;
    }

    /**
     * 功能描述：创建添加成功提示框
     */
    public void createAddSuccessDialog() {
        String title = "";
        if (isAddNew) {
            title = getString(R.string.added_successfully);
        } else {
            title = getString(R.string.edit_successfully);
        }
        // The page closes only after the user confirms the dialog, and RESULT_OK is set before
        // finish so the caller receives it.
        AlertView.showTipsDialog(title, new ComfirmListener() {
            @Override
            public void doComfirm() {
                AddBoothsAreaActivity.this.setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
