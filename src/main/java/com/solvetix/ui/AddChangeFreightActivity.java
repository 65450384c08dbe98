/*
 * Adds a merchant freight rule or edits an existing one and saves it through FreightBusiness.
 * onCreate binds the views and reads the intent; a flag of 1 prefills the freight, free-freight,
 * tax and area fields from a MertFreightInfo. It then sets the three amount fields to decimal
 * input. Confirm runs validate and then ButtonUtil.isFastClick, and only if both pass does it
 * build a new MertFreightInfo from the fields and send it. On success a dialog returns RESULT_OK
 * and closes the page.
 */
package com.solvetix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.FreightBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.MertFreightInfo;

/**
 * @Description 添加运费/修改运费
 */
public class AddChangeFreightActivity extends BaseActivity {
    /**
     * Set only on the add path; it chooses between the add and edit success messages.
     */
    private boolean isAddNew;
    private FreightBusiness business = FreightBusiness.shareInstance();

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * 所选keyid
     */
    private String keyid;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**费用*/
    @BindView(R.id.et_freight)
    EditText et_freight;
    /**免费费用*/
    @BindView(R.id.et_noFreight)
    EditText et_noFreight;
    /**税费*/
    @BindView(R.id.et_tarrif)
    EditText et_tarrif;
    /**生效区域*/
    @BindView(R.id.et_area)
    EditText et_area;
    /**
     * 确定
     */
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * The edit-mode object and the four strings below hold the values read from the intent; they
     * only prefill the fields and are not reused when saving.
     */
    private MertFreightInfo mertFreightInfo;
    private String noFreight;
    private String areacontent;
    private String freight;
    private String tariffs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addchangefreight);

        // Binding must come before getIntentParamers, which writes into the edit texts and the
        // title.
        ButterKnife.bind(this);

        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers() {
        Intent intent = getIntent();
        // A "flags" extra of 1 means edit mode. The extras must hold "mertFreightInfo".
        if (intent.getIntExtra("flags", 0) == 1) {
            Bundle bundle = getIntent().getExtras();
            mertFreightInfo = (MertFreightInfo) bundle.getSerializable("mertFreightInfo");
            keyid=intent.getStringExtra("keyid");
            noFreight = mertFreightInfo.getNoFeeValue();
            areacontent = mertFreightInfo.getAreaDesc();
            freight = mertFreightInfo.getFeeValue();
            tariffs = mertFreightInfo.getTaxValue();
            // These values come from getters on the received object and may be null; the fields
            // are filled before initViewValue sets their input types.
            et_tarrif.setText(tariffs);
            et_freight.setText(freight);
            et_noFreight.setText(noFreight);
            et_area.setText(areacontent);
            tv_title.setText(getString(R.string.freight_tv_changefeight));
        } else {
            tv_title.setText(getString(R.string.freight_tv_addfeight));
            isAddNew = true;
        }
        // Read again on every path, so add mode also carries a keyid when the caller passes one.
        keyid=intent.getStringExtra("keyid");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initProperty() {

    }

    @Override
    protected void initViewValue() {
        //设置运费的输入类型为小数
        et_freight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // TYPE_CLASS_NUMBER with the decimal flag brings up a numeric keyboard that accepts a
        // decimal point; the signed flag is not set.
        et_noFreight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tarrif.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //设置小数位数限制
        ValidateUtil.decimalPlaces(et_freight);
        ValidateUtil.decimalPlaces(et_noFreight);
        ValidateUtil.decimalPlaces(et_tarrif);
    }
    /**
     * 功能描述：确定按钮
     */
    @OnClick(R.id.confirm)
    public void doConfrimClick() {
        if (validate()) {
            // Submission goes ahead only when ButtonUtil.isFastClick returns true; otherwise the
            // tap is dropped with no message.
            if (ButtonUtil.isFastClick()) {
                setConfirmData();
            }
        }

    }

    /**
     * 功能描述：隐藏键盘
     */
    @OnClick(R.id.ll_parent)
    public void doParentClick() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(ll_parent.getWindowToken(), 0);
    }

    /**
     * 功能描述：效验输入框
     */
    private boolean validate() {
        String freightcontent ="";
        freightcontent = et_freight.getText().toString().trim();
        // The toast appears when the field is empty or validateOverZero rejects the freight text.
        if (ValidateUtil.validateEmpty(et_freight)||(ValidateUtil.validateOverZero(freightcontent))==false) {
            ToastView.show(getString(R.string.freight_tv_inputfreight));
            return false;
        }
        // The area is required along with the freight; the free-freight field is not checked at
        // all.
        if (ValidateUtil.validateEmpty(et_area)) {
            ToastView.show(getString(R.string.freight_tv_inputarea));
            return false;
        }
        // The tax is optional: an empty tax passes, a non-empty one must pass validateOverZero,
        // and a failing tax returns false without a toast.
        String tarrifcontent = et_tarrif.getText().toString().trim();
        return ValidateUtil.validateEmpty(tarrifcontent)||ValidateUtil.validateOverZero(tarrifcontent);
    }

    /**
     * 功能描述: 设置提交数据包
     */
    private void setConfirmData() {
        // A new object is built on each submit, so in edit mode only keyid links it to the
        // existing rule, and blank optional fields stay unset.
        MertFreightInfo mertFreightInfo =new MertFreightInfo();
        //商户ID
        mertFreightInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        //keyid
        mertFreightInfo.setKeyid(keyid);
        //运费
        if (!ValidateUtil.validateEmpty(et_freight)) {
            mertFreightInfo.setFeeValue(et_freight.getText().toString().trim());
        }
        //免费费用
        if (!ValidateUtil.validateEmpty(et_noFreight)) {
            mertFreightInfo.setNoFeeValue(et_noFreight.getText().toString().trim());
        }
        //税费
        if (!ValidateUtil.validateEmpty(et_tarrif)) {
            mertFreightInfo.setTaxValue(et_tarrif.getText().toString().trim());
        }
        //生效区域
        if (!ValidateUtil.validateEmpty(et_area)) {
            mertFreightInfo.setAreaDesc(et_area.getText().toString().trim());
        }
        // The page stays open until the success callback shows the dialog.
        business.saveOrUpdatelFreight(mertFreightInfo,new SuccessListener<Void>() {
            @Override
            public void onSuccess(Void object) {
                createAddSuccessDialog();
            }
        });
    }
    /**
     * 功能描述：创建添加成功提示框
     */
    public void createAddSuccessDialog() {
        String title = "";
        if (isAddNew) {
            title = getString(R.string.freight_tv_addsuccess);
        } else {
            title = getString(R.string.edit_successfully);
        }
        // RESULT_OK is set just before finish, after the user confirms the dialog.
        AlertView.showTipsDialog(title, new ComfirmListener() {
            @Override
            public void doComfirm() {
                AddChangeFreightActivity.this.setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
