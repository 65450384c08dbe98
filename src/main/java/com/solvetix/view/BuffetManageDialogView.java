/*
 * Opens a table, optionally in buffet mode with adult and child unit prices and head counts, and
 * shows a live total. Callers first call getDatas, then sethadOpenTableInitCost, which depends on
 * the buffet flag getDatas stored, then setOperateTableMessage, all before the dialog is shown,
 * because onCreate reads these values only once. The two price fields get a TextWatcher that
 * normalizes each edit and recomputes the total. Confirm validates the prices when the switch is
 * on, builds a TableInfo, and calls TableManageBusiness.openTable; on success it broadcasts a
 * refresh, may show a toast, and dismisses.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.business.TableManageBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.TableInfo;

public class BuffetManageDialogView extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Shared instance obtained once, when the dialog is constructed.
     */
    private TableManageBusiness business = TableManageBusiness.shareInstance();
    private CustomSwitchButton btn_isSupport;
    private LinearLayout layout_supportBuffet;
    private EditText et_adult_cast, et_child_cast;       //成人和小孩的单价
    private TextView tv_totalCost;                         //总价
    private Button btn_confirm, btn_cancel;              //确认和取消
    private EditText et_show_adultNumb, et_show_childNumb;      //成人人数 小孩人数

    /**
     * Mirrors the switch: set from isBuffetType when the views are filled, then updated by the
     * switch listener. It decides whether validation runs and which TableInfo fields are sent.
     */
    private boolean switchChecked;

    private boolean isBuffetType;
    private String memberCode;      //门店代码
    private String keyID;
    /**
     * Default unit prices, shown when no non-blank price from an already opened table was given.
     */
    private String adultAcost;
    private String childAcost;
    private String currency;

    /**
     * These four are stored only when isBuffetType was true at the time of the call; otherwise
     * they stay null and the defaults apply.
     */
    private String initAdultcost;                   //有牌台价格和人数
    private String initChildAcost;
    private String initAdultNumb;
    private String initChildNumb;

    private int operateType;
    private String tableName;
    /**
     * Only operateType equal to this value produces the open-success toast.
     */
    private final int OPENTABLE = 1;

    public BuffetManageDialogView(Context context) {
        super(context);
        this.mContext = context;
    }

    public BuffetManageDialogView(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * 获得数据
     *
     * @param memberCode  商铺号
     * @param keyID       台号Key
     * @param isBuffetType 是否自助餐
     * @param adultAcost  成人价格
     * @param childAcost  小孩价格
     * @param currency    币种
     */
    public void getDatas(String memberCode, String keyID, boolean isBuffetType, String adultAcost, String childAcost, String currency) {
        // Only stores values; nothing is fetched, and the views read them in onCreate.
        this.memberCode = memberCode;
        this.keyID = keyID;
        this.isBuffetType = isBuffetType;
        this.adultAcost = adultAcost;
        this.childAcost = childAcost;
        this.currency = currency;
    }

    /**
     * 给原始成本赋值
     */
    public void sethadOpenTableInitCost(String initAdultCost, String initChildAcost, String adultNumbStr, String childNumbStr) {
        // If this runs before getDatas, isBuffetType is still false and every argument is ignored.
        if (isBuffetType) {
            this.initAdultcost = initAdultCost;
            this.initChildAcost = initChildAcost;
            this.initAdultNumb = adultNumbStr;
            this.initChildNumb = childNumbStr;
        }
    }

    /**
     * tableName replaces "XXX" in the success toast, which is shown only when operateType is
     * OPENTABLE.
     */
    public void setOperateTableMessage(String tableName, int operateType) {
        this.tableName = tableName;
        this.operateType = operateType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_buffet_manage);
        initView();
        registSwitchButtonListener();
    }

    private void initView() {
        btn_isSupport = (CustomSwitchButton) findViewById(R.id.btn_isSupport);
        layout_supportBuffet = (LinearLayout) findViewById(R.id.layout_supportBuffet);
        et_adult_cast = (EditText) findViewById(R.id.et_adult_cast);
        et_child_cast = (EditText) findViewById(R.id.et_child_cast);
        tv_totalCost = (TextView) findViewById(R.id.tv_totalCost);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        et_show_adultNumb = (EditText) findViewById(R.id.et_show_adultNumb);
        et_show_childNumb = (EditText) findViewById(R.id.et_show_childNumb);

        // Only the price fields get the watcher, so the total is recomputed on price edits and
        // reads the head count fields whenever it runs. The watcher is attached before
        // initViewValue, so the setText calls there already pass through it.
        setEditTextEmptyHint(et_adult_cast);
        setEditTextEmptyHint(et_child_cast);

        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        initViewValue();
    }

    private void initViewValue() {
         //设置内部只有数字，还有一个小数点
        et_adult_cast.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_child_cast.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Assigned directly, because the switch listener is registered after initView and so
        // setChecked below does not reach it.
        switchChecked = isBuffetType;
        btn_isSupport.setChecked(isBuffetType);
        layout_supportBuffet.setVisibility(isBuffetType ? View.VISIBLE : View.GONE);

        // A non-blank price from an already opened table wins and brings its head count with it; a
        // null or blank one falls back to the default price and leaves the count empty. Example:
        // initAdultcost "  " shows adultAcost.
        if (initAdultcost != null) {
            if ("".equals(initAdultcost.trim())) {
                et_adult_cast.setText(adultAcost);
            } else {
                et_adult_cast.setText(initAdultcost);
                et_show_adultNumb.setText(initAdultNumb);
            }
        } else {
            et_adult_cast.setText(adultAcost);
        }

        if (initChildAcost != null) {
            if ("".equals(initChildAcost.trim())) {
                et_child_cast.setText(childAcost);
            } else {
                et_child_cast.setText(initChildAcost);
                et_show_childNumb.setText(initChildNumb);
            }
        } else {
            et_child_cast.setText(childAcost);
        }

        // Computes the total once for the initial values; later price edits recompute it through
        // the watcher.
        showTotalCost();
    }

    private void registSwitchButtonListener() {
        btn_isSupport.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton view, boolean isChecked) {
                switchChecked = isChecked;
                if (isChecked) {
                    layout_supportBuffet.setVisibility(View.VISIBLE);
                } else {
                    layout_supportBuffet.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 计算总价格
     */
    private void showTotalCost() {
        // Empty or non-numeric text counts as 0, for prices and counts alike. Example: adult
        // "12.5" with count "2" and child "6" with count "1" gives 12.5*2 + 6*1 = 31.0, which
        // NumberUtil then formats.
        String adultCastTemp = et_adult_cast.getText().toString().trim();
        String childAcostTemp = et_child_cast.getText().toString().trim();

        Double adultPrice = 0.0, childPrice = 0.0;
        if (ValidateUtil.validateNumber(adultCastTemp)) {
            adultPrice = Double.valueOf(adultCastTemp);
        }
        if (ValidateUtil.validateNumber(childAcostTemp)) {
            childPrice = Double.valueOf(childAcostTemp);
        }
        String adultNumb = et_show_adultNumb.getText().toString().trim();
        String childNumb = et_show_childNumb.getText().toString().trim();

        // Head counts are parsed as whole numbers with Integer.valueOf.
        Integer adultNum = 0, childNum = 0;
        if (ValidateUtil.validateNumber(adultNumb)) {
            adultNum = Integer.valueOf(adultNumb);
        }
        if (ValidateUtil.validateNumber(childNumb)) {
            childNum = Integer.valueOf(childNumb);
        }

        Double totalCost = adultPrice * adultNum + childPrice * childNum;
        tv_totalCost.setText(NumberUtil.doubleTwoDecimalFormat(totalCost));
    }

    /**
     * 校验输入是否合法
     */
    private boolean validateInputMessage() {
        // With the switch off, no checks run and the method returns true. The checks run in order:
        // adult price over zero, child price over zero, then no trailing "." on either. "12."
        // fails with the same tip as a non-positive price.
        if (switchChecked) {
            if (!ValidateUtil.validateOverZero(et_adult_cast.getText().toString().trim())) {
                et_adult_cast.requestFocus();
                ToastView.show(mContext.getString(R.string.tableno_inputTips1));
                return false;
            }

            if (!ValidateUtil.validateOverZero(et_child_cast.getText().toString().trim())) {
                et_child_cast.requestFocus();
                ToastView.show(mContext.getString(R.string.tableno_inputTips2));
                return false;
            }

            if (et_adult_cast.getText().toString().trim().endsWith(".")) {
                et_adult_cast.requestFocus();
                ToastView.show(mContext.getString(R.string.tableno_inputTips1));
                return false;
            }

            if (et_child_cast.getText().toString().trim().endsWith(".")) {
                et_child_cast.requestFocus();
                ToastView.show(mContext.getString(R.string.tableno_inputTips2));
                return false;
            }
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Because && short-circuits, isFastClick is called only after validation passes.
                if (validateInputMessage() && ButtonUtil.isFastClick()) {
                    TableInfo tableInfo = new TableInfo();
                    tableInfo.setMemberCode(memberCode);
                    tableInfo.setKeyid(keyID);
                    tableInfo.setEatByHimself(switchChecked);
                    // With the switch off, only the member code, key and a false buffet flag are
                    // sent; prices and counts stay unset.
                    if (switchChecked) {
                        tableInfo.setAdultAmt(et_adult_cast.getText().toString().trim());
                        tableInfo.setChildAmt(et_child_cast.getText().toString().trim());
                        // The head counts are sent untrimmed, unlike the prices.
                        tableInfo.setAdults(et_show_adultNumb.getText().toString());
                        tableInfo.setChildren(et_show_childNumb.getText().toString());
                    }

                    // Only a success callback is passed, so the dialog dismisses only from there.
                    business.openTable(tableInfo, new SuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            Intent intent = new Intent();
                            // Restricted to this app's package; the table management screen is
                            // refreshed by whatever receiver listens for this action.
                            intent.setAction("action.refresh.tableManage");
                            intent.setPackage(mContext.getPackageName());
                            mContext.sendBroadcast(intent);

                            if (operateType == OPENTABLE) {
                                // The table name replaces the "XXX" placeholder in the localized
                                // string.
                                ToastView.show(mContext.getString(R.string.open_success).replace("XXX", tableName), 1000);
                            }

                            BuffetManageDialogView.this.dismiss();
                        }
                    });
                }
                break;

            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Despite its name, this installs a watcher that normalizes the price text on every change and
     * refreshes the total.
     */
    private void setEditTextEmptyHint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                CharSequence tempStr;

                // Rules are applied to each edit in this order: empty becomes "0", more than two
                // decimals are cut to two, a leading "." is dropped, and a leading 0 followed by a
                // digit loses the 0 ("05" becomes "5"). Each setText re-enters this method.
                editText.setSelection(charSequence.length());
                // Whitespace-only text also counts as empty. The nested call caused by
                // setText("0") sees "0", while this call keeps the old empty sequence, so none of
                // the later rules apply and the total is refreshed.
                if ("".equals(charSequence.toString().trim())) {
                    editText.setText("0");
                    editText.setSelection(1);
                }

                if (charSequence.toString().contains(".")) {
                    // Counts the digits after the point. Example: "12.345" has length 6 and its
                    // point at index 2, so 6-1-2 = 3 > 2.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        // This cuts rather than rounds: "12.345" becomes "12.34" and "1.999"
                        // becomes "1.99".
                        tempStr = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        editText.setText(tempStr);
                        editText.setSelection(tempStr.length());
                        charSequence = tempStr;
                    }
                }

                if (charSequence.toString().startsWith(".")) {
                    // Example: ".5" becomes "5".
                    tempStr = charSequence.toString().substring(1, charSequence.length());
                    editText.setText(tempStr);
                    editText.setSelection(tempStr.length());
                    charSequence = tempStr;
                }

                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // "0.5" is kept because its second character is the point; "05" becomes "5".
                    if (!".".equals(charSequence.toString().substring(1, 2))) {
                        editText.setText(charSequence.subSequence(1, charSequence.length()));
                        editText.setSelection(editText.getText().length());
                        // Returning skips the total here, because the nested call triggered by
                        // setText has already recomputed it.
                        return;
                    }
                }

                showTotalCost();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
