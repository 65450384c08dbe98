/*
 * Sign-in screen: it checks that a phone number and a password were entered, calls the management
 * login, and opens the management screen when a result comes back. onCreate binds views, then runs
 * initProperty, getIntentParamers, getDatas and initViewValue. initViewValue fills in the saved
 * phone, wraps both inputs in EditTextHolder with their delete frames, creates mHandler, starts
 * the background animation and sets Done handling for the keyboard. The back key, the exit button
 * and five quick taps on the logo all open a confirmation dialog; confirming it clears the cached
 * merchant result, sends the user to the home screen and ends the process.
 */
package com.solvetix.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.EditTextHolder;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.result.EPosMertLoginResult;

public class EposLoginActivity extends BaseActivity implements Handler.Callback, EditTextHolder.OnEditTextFocusChangeListener {

    // 手机和邮箱的图标与密码关闭界面背景
    @BindView(R.id.fr_username_delete)
    FrameLayout mFrUserNameDelete;

    @BindView(R.id.fr_pass_delete)
    FrameLayout mFrPasswordDelete;

    //用户名
    @BindView(R.id.app_username_et)
    EditText mUserNameEt;

    //密码名
    @BindView(R.id.app_password_et)
    EditText mPassWordEt;
    //登录按钮
    @BindView(R.id.app_sign_in_bt)
    Button mSignInBt;
    //登录框背景
    @BindView(R.id.de_img_backgroud)
    ImageView mImgBackgroud;

    @BindView(R.id.de_login_logo)
    ImageView loginLogo;

    // 软键盘管理者
    private InputMethodManager mSoftManager;
    // 用户名监听对象
    EditTextHolder mEditUserNameEt;
    // 密码监听对象
    EditTextHolder mEditPassWordEt;

    // 主幕Handler
    private Handler mHandler;


    /**
     * Codes sent to mHandler: has-focus comes from a tap on the password field, and no-focus from
     * a touch outside the inputs.
     */
    private final static int HANDLER_LOGIN_HAS_FOCUS = 3;
    private final static int HANDLER_LOGIN_HAS_NO_FOCUS = 4;


    /**
     * Counts logo taps that came within 1800 ms of the previous tap, and lastTime holds when the
     * previous tap happened.
     */
    private int clickTime = 0;
    private long lastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epos_management_login);

        ButterKnife.bind(this);

        this.initProperty();

        this.getIntentParamers();

        this.getDatas();

        this.initViewValue();
    }

    @Override
    protected void setStatuBarColor() {
        Window window = getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checks for a null manager before hiding the keyboard of the focused view as the screen
        // leaves the foreground.
        if (mSoftManager == null) {
            mSoftManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (getCurrentFocus() != null) {
            //隐藏软键盘
            mSoftManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key does not close the screen; it asks for confirmation to leave the app.
        this.exitApp();
    }

    @Override
    protected void initProperty() {
        //获取键盘管理器
        mSoftManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void initViewValue() {
        initLogo();
        // 初始化登录名
        initLoginName();
        // 初始化主幕
        initHandler();
        //注册监听原件
        registListener();
    }

    private void initLogo(){
        loginLogo.setImageResource(R.drawable.logo_epos);
    }

    /**
     * 初始化登录名
     */
    private void initLoginName() {
        String userName = LocalParamers.shareInstance().getBindPhoneNum();
        // Only a non-empty saved number is filled in; otherwise the text from the layout stays.
        if (userName != null && !userName.equals("")) {
            mUserNameEt.setText(userName);
        }
        // 设置登录名输入框
        mUserNameEt.setInputType(InputType.TYPE_CLASS_PHONE);

        // 初始化用户名监听原件
        mEditUserNameEt = new EditTextHolder(mUserNameEt, mFrUserNameDelete, null);
        // 初始化密码监听原件
        mEditPassWordEt = new EditTextHolder(mPassWordEt, mFrPasswordDelete, null);

    }

    /**
     * 登陆
     */
    @OnClick({R.id.app_sign_in_bt})
    public void doLogin() {

        String phone = mUserNameEt.getText().toString();
        String password = mPassWordEt.getText().toString();

        // The empty checks come first and return with a 2500 ms toast, so no request is sent when
        // input is missing.
        if (ValidateUtil.validateEmpty(phone)) {
            ToastView.showNormalTips(getString(R.string.mobilePhone_null), 2500);
            return;
        }
        if (ValidateUtil.validateEmpty(password)) {
            ToastView.showNormalTips(getString(R.string.pwd_null), 2500);
            return;
        }

        // The request is sent only when ButtonUtil.isFastClick returns true; Loading is shown
        // before the call, and each callback path cancels it.
        if (ButtonUtil.isFastClick()) {
            Loading.show();
            ManagementBusiness.shareInstance().eposLogin(phone, password, new SuccessListener<EPosMertLoginResult>() {
                @Override
                public void onSuccess(EPosMertLoginResult data) {

                    // A null result only closes the loading indicator and keeps the user on this
                    // screen.
                    if (data != null) {
                        Intent intent = new Intent(EposLoginActivity.this, SolveTixManageActivity.class);
                        EposLoginActivity.this.startActivity(intent);
                        Loading.cancel();
                        EposLoginActivity.this.finish();
                    } else {
                        Loading.cancel();
                    }
                }
            }, new ErrorListener() {
                @Override
                public void onError(NetWorkError error) {
                    Loading.cancel();
                    ToastView.showFaild(error.getErrorMessage());
                }
            });
        }
    }

    /**
     * 编写密码栏
     */
    @OnClick({R.id.app_password_et})
    public void doEditPassword() {
        Message message = Message.obtain();
        message.what = HANDLER_LOGIN_HAS_FOCUS;
        mHandler.sendMessage(message);
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {

    }


    @OnClick({R.id.goExitApp})
    public void doExitApp() {
        this.exitApp();
    }

    @OnClick({R.id.de_login_logo})
    public void doExitProgress() {
        //校验是否在短时间内快速点击
        if (clickTime == 3) {
            clickTime = 0;
            this.exitApp();
        } else {
            if (System.currentTimeMillis() - lastTime < 1800) {
                clickTime++;
            } else {
                clickTime = 0;
            }
            lastTime = System.currentTimeMillis();
        }
    }

    private void exitApp(){
        // Only confirming the dialog exits; dismissing it leaves the screen as it is.
        AlertView.showConfirmDialog(getString(R.string.managementLogoutTips), new ComfirmListener() {
            @Override
            public void doComfirm() {
                doEexitApp();
            }
        });
    }

    private void doEexitApp() {

        try {
            // Stores the marker "onDestroy" locally and drops the cached merchant login result
            // before leaving.
            LocalParamers.shareInstance().setOnDestroyIdetity("onDestroy");

            CommonApplication.getInstance().setePosMertResult(null);

            // Starts the home screen as a new task, so the app is out of view before its process
            // is killed.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            ActivityManager activityManager = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
            activityManager.killBackgroundProcesses(getPackageName());
            this.finish();
            System.exit(0);//正常退出App
        } catch (Exception e) {
            // On failure the stack trace is printed and the screen stays open.
            e.printStackTrace();

        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // 单机非输入框处隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                mSoftManager.hideSoftInputFromWindow(this
                        .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                Message message = Message.obtain();
                message.what = HANDLER_LOGIN_HAS_NO_FOCUS;
                mHandler.sendMessage(message);
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * 初始化Handler
     */
    private void initHandler() {

        // The activity acts as the Handler's callback, and the handler runs on the thread that
        // called onCreate, which is the main thread.
        this.mHandler = new Handler(this);
        // 开启背景动画
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 开启背景动画
                Animation anim = AnimationUtils.loadAnimation(EposLoginActivity.this, R.anim.translate_anim);
                EposLoginActivity.this.mImgBackgroud.startAnimation(anim);
            }
        });

        // 延迟加载监听
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 密码橡皮擦
                mEditPassWordEt.setmOnEditTextFocusChangeListener(EposLoginActivity.this);
                // 用户名橡皮擦
                mEditUserNameEt.setmOnEditTextFocusChangeListener(EposLoginActivity.this);
            }
        }, 200);

    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler fall back to its own handleMessage for every code.
        return false;
    }


    private void registListener() {
        mUserNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and returns true to consume the action; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        mPassWordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Required by EditTextHolder.OnEditTextFocusChangeListener; both holders report to it once
     * initHandler has attached it.
     */
    @Override
    public void onEditTextFocusChange(View v, boolean hasFocus) {

    }
}
