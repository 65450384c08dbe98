/*
 * A form that adds or edits one booth. The booth is held in a single BoothInfo that every step
 * reads and writes. The area is picked in an action sheet from a list that is fetched once and
 * then cached. Product groups are picked in MultiProTypeChooseActivity and come back through
 * onActivityResult. The logo arrives as a Bitmap broadcast from SelectPhotoActivity to a receiver
 * that lives from onCreate to onDestroy. On confirm, the required fields are checked, the form is
 * copied into the BoothInfo and saved through BoothsManagerBusiness, and a success dialog then
 * ends the screen with RESULT_OK.
 */
package com.solvetix.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BoothsAreaBusiness;
import com.solvetix.business.BoothsManagerBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ImageUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothGroupInfo;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.BoothProdGroupInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Defination 添加/编辑展位页面：logo、编号、名称、联系人、电话、邮箱、展位区域及商品类别
 * A "flags" extra of 1 means edit, with the booth under "boothInfo" and its key under "keyid"
 * (BoothsManagerAdapter). A save returns RESULT_OK.
 */
public class AddBoothsActivity extends BaseActivity {

    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //展位logo
    @BindView(R.id.iv_memberCard)
    ImageView ivMemberCard;
    @BindView(R.id.et_boothsCode)
    EditText etBoothsCode;
    @BindView(R.id.et_boothsName)
    EditText etBoothsName;
    @BindView(R.id.et_booths_contacts)
    EditText etBoothsContacts;
    @BindView(R.id.et_booths_tel)
    EditText etBoothsTel;
    @BindView(R.id.et_booths_email)
    EditText etBoothsEmail;
    //所选展位区域
    @BindView(R.id.tv_select)
    TextView tvSelect;
    //所选商品类别
    @BindView(R.id.tv_prodStyle)
    TextView tv_prodStyle;
    @BindView(R.id.ll_select_booths)
    LinearLayout llSelectBooths;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    //返回
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.confirm)
    LinearLayout confirm;
    //隐藏键盘
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rl_prodStyle)
    RelativeLayout rl_prodStyle;

    /**
     * SelectPhotoActivity broadcasts the chosen logo on this action.
     */
    private final String TAKE_PHOTO = "takeBoothsLogoPhoto";
    /**
     * The only request code this screen starts for a result, used for the product group picker.
     */
    private final int REQUEST_PROD_GROUP = 1;

    private BoothsManagerBusiness business = BoothsManagerBusiness.shareInstance();
    private BoothsAreaBusiness areaBusiness = BoothsAreaBusiness.shareInstance();
    /**
     * Edit mode uses the booth passed in; add mode uses a new empty BoothInfo. The area choice,
     * the product group flags and the submitted fields are all written to this one object.
     */
    private BoothInfo boothInfo;
    /**
     * Sent as the booth's key when saving. In add mode it is whatever the intent holds, usually
     * nothing, so null.
     */
    private String keyid;
    /**
     * Stays false in edit mode, and only picks the wording of the success dialog.
     */
    private boolean isAddNew;
    //新选的logo，未选则为null
    private Bitmap logoBitmap;
    //展位区域列表
    private List<BoothGroupInfo> boothGroupInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_booths);
        // The views must be bound before getIntentParamers, because the edit path writes into them
        // straight away.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        try {
            // The exception is caught, so a receiver that was never registered cannot stop
            // onDestroy from completing.
            unregisterReceiver(bitmapReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the current choice as it is.
        if (requestCode == REQUEST_PROD_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the full chosen list under "ProductGroupInfo", which is a
            // different key from the "productGroupInfo" extra it was started with.
            setProdGroups((List<ProductGroupInfo>) data.getSerializableExtra("ProductGroupInfo"));
        }
    }

    @Override
    protected void initProperty() {
        // The action must equal the "takePhotoBroadcastDim" extra given to SelectPhotoActivity, or
        // the logo never arrives.
        IntentFilter filter = new IntentFilter(TAKE_PHOTO);
        // From API 33 the platform takes an export flag; NOT_EXPORTED limits delivery to
        // broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bitmapReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bitmapReceiver, filter);
        }
    }

    /**
     * 功能描述：获取传递参数
     */
    @Override
    protected void getIntentParamers() {
        Intent intent = getIntent();
        // Any "flags" value other than 1, including a missing extra, opens the form in add mode.
        if (intent.getIntExtra("flags", 0) == 1) {
            boothInfo = (BoothInfo) intent.getExtras().getSerializable("boothInfo");
            tvTitle.setText(getString(R.string.booths_edit_title));
            // In edit mode the fields are filled from the passed booth before keyid is read;
            // setViewValue does not use keyid.
            setViewValue();
        } else {
            boothInfo = new BoothInfo();
            tvTitle.setText(getString(R.string.booths_add_title));
            isAddNew = true;
        }
        keyid = intent.getStringExtra("keyid");
    }

    @Override
    protected void getDatas() {

    }

    @Override
    protected void initViewValue() {

    }

    /**
     * 功能描述：设置界面数据
     */
    private void setViewValue() {
        etBoothsCode.setText(boothInfo.getBoothCode());
        etBoothsName.setText(boothInfo.getBoothName());
        etBoothsContacts.setText(boothInfo.getContactName());
        etBoothsTel.setText(boothInfo.getContactTel());
        etBoothsEmail.setText(boothInfo.getContactEmail());
        if (boothInfo.getBoothGroupInfo() != null) {
            // The area is shown by its groupCode, the same label used in the area action sheet.
            tvSelect.setText(boothInfo.getBoothGroupInfo().getGroupCode());
        }
        showProdGroups();
        // With no stored logo URL the layout's default image stays in place.
        if (!ValidateUtil.validateEmpty(boothInfo.getLogoUrl())) {
            CommonApplication.getInstance().getImageLoader().displayImage(boothInfo.getLogoUrl(), ivMemberCard, ImageOptionsUtil.getNopicImageOptions());
        }
    }

    /**
     * 功能描述：选择展位logo
     */
    @OnClick(R.id.iv_memberCard)
    public void doCardImageChooseClick() {
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(AddBoothsActivity.this, SelectPhotoActivity.class);
            intent.putExtra("takePhotoBroadcastDim", TAKE_PHOTO);//广播拍照标识
            startActivity(intent);
        }
    }

    /**
     * 功能描述：选择展位区域。The areas are fetched on the first tap and kept.
     */
    @OnClick(R.id.ll_select_booths)
    public void onClick() {
        // After one fetch returns areas, later taps reuse the cached list. If the fetch returns an
        // empty list, the next tap fetches again.
        if (boothGroupInfos.size() > 0) {
            showAreaItems();
            return;
        }
        Loading.show();
        YoShopManageSearchInfo searchInfo = new YoShopManageSearchInfo();
        // The areas are those of the logged-in merchant code.
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        areaBusiness.getBoothsArea(searchInfo, new SuccessListener<List<BoothGroupInfo>>() {
            @Override
            public void onSuccess(List<BoothGroupInfo> data) {
                Loading.cancel();
                boothGroupInfos.clear();
                if (data != null) {
                    boothGroupInfos.addAll(data);
                }
                showAreaItems();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                // A failed fetch only hides the loading view. The cache stays empty, so the next
                // tap tries again.
                Loading.cancel();
            }
        });
    }

    /**
     * Lists the areas by name (groupCode) with their key as the item code.
     */
    private void showAreaItems() {
        List<IActionSheetItem> items = new ArrayList<>();
        IActionSheetItem selected = null;
        // The booth's current area is found by keyid, so it can be shown as selected even though
        // the list holds different objects.
        String selectedKeyid = boothInfo.getBoothGroupInfo() == null ? null : boothInfo.getBoothGroupInfo().getKeyid();
        for (BoothGroupInfo groupInfo : boothGroupInfos) {
            ItemDialogBean item = new ItemDialogBean(groupInfo.getGroupCode(), groupInfo.getKeyid());
            // A null keyid on either side never matches, so nothing is preselected in that case.
            if (groupInfo.getKeyid() != null && groupInfo.getKeyid().equals(selectedKeyid)) {
                selected = item;
            }
            items.add(item);
        }
        ItemView.showItems(getString(R.string.booths_choose_area), items, selected, new OnItemDialogSelectListener() {
            @Override
            public void didItemSelected(IActionSheetItem item) {
                for (BoothGroupInfo groupInfo : boothGroupInfos) {
                    // The chosen item's code is the area keyid. If keyids repeat, the last
                    // matching area in the list wins.
                    if (item.getItemCode() != null && item.getItemCode().equals(groupInfo.getKeyid())) {
                        // Only the area itself is kept on the booth, not the area's booth list.
                        BoothGroupInfo choose = new BoothGroupInfo();
                        choose.setKeyid(groupInfo.getKeyid());
                        choose.setGroupCode(groupInfo.getGroupCode());
                        choose.setGroupDesc(groupInfo.getGroupDesc());
                        boothInfo.setBoothGroupInfo(choose);
                        tvSelect.setText(groupInfo.getGroupCode());
                    }
                }
            }
        });
    }

    /**
     * 功能描述：选择展位的商品类别（多选）
     */
    @OnClick(R.id.rl_prodStyle)
    public void chooseProTypeClick() {
        if (ButtonUtil.isFastClick()) {
            ArrayList<ProductGroupInfo> chosen = new ArrayList<>();
            // Only entries flagged as chosen are passed to the picker as its starting selection;
            // unflagged entries stay on the booth but are not preselected.
            for (BoothProdGroupInfo groupInfo : boothInfo.getBoothProdGroupInfos()) {
                if (groupInfo.isChooseFlag()) {
                    chosen.add(groupInfo.getProdGroupInfo());
                }
            }
            Intent intent = new Intent(AddBoothsActivity.this, MultiProTypeChooseActivity.class);
            intent.putExtra("productGroupInfo", (Serializable) chosen);
            startActivityForResult(intent, REQUEST_PROD_GROUP);
        }
    }

    /**
     * Marks the booth's product groups from the picker's result: entries the booth already has
     * keep their keyid and follow the choice, new choices are added as chosen.
     */
    private void setProdGroups(List<ProductGroupInfo> groups) {
        if (groups == null) {
            return;
        }
        List<String> chosenKeyids = new ArrayList<>();
        for (ProductGroupInfo group : groups) {
            // Example: the booth holds A and B, both chosen, and the picker returns B and C. Then
            // A is unflagged, B stays flagged, C is added as a new flagged entry, and
            // prodGroupChooseSize becomes "2".
            chosenKeyids.add(group.getKeyid());
        }
        List<BoothProdGroupInfo> list = boothInfo.getBoothProdGroupInfos();
        List<String> existKeyids = new ArrayList<>();
        for (BoothProdGroupInfo groupInfo : list) {
            existKeyids.add(groupInfo.getProdGroupInfo().getKeyid());
            // Groups the user dropped stay in the list with the flag cleared rather than being
            // removed, so the save still carries them as unchosen.
            groupInfo.setChooseFlag(chosenKeyids.contains(groupInfo.getProdGroupInfo().getKeyid()));
        }
        for (ProductGroupInfo group : groups) {
            if (!existKeyids.contains(group.getKeyid())) {
                BoothProdGroupInfo groupInfo = new BoothProdGroupInfo();
                groupInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
                // In add mode, where keyid is null, new entries get an empty booth key instead of
                // null.
                groupInfo.setBoothKeyid(keyid == null ? "" : keyid);
                groupInfo.setChooseFlag(true);
                groupInfo.setProdGroupInfo(group);
                list.add(groupInfo);
            }
        }
        // The count is the size of the picker's result, which equals the number of entries now
        // flagged.
        boothInfo.setProdGroupChooseSize(String.valueOf(groups.size()));
        showProdGroups();
    }

    /**
     * Shows the chosen product groups' names, or "please choose" when there are none.
     */
    private void showProdGroups() {
        StringBuilder names = new StringBuilder();
        for (BoothProdGroupInfo groupInfo : boothInfo.getBoothProdGroupInfos()) {
            if (groupInfo.isChooseFlag()) {
                // Names are joined with ", " in list order, so existing groups come before ones
                // newly added.
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(groupInfo.getProdGroupInfo().getGrpName());
            }
        }
        tv_prodStyle.setText(names.length() > 0 ? names.toString() : getString(R.string.please_choose));
    }

    /**
     * 功能描述：隐藏键盘
     */
    @OnClick(R.id.ll_parent)
    public void doHideKeyboardClick() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(llParent.getWindowToken(), 0);
    }

    /**
     * 功能描述：确定按钮
     */
    @OnClick(R.id.confirm)
    public void doConfirmClick() {
        if (judgeBoothInfo()) {
            Loading.show();
            // Stays disabled until the request fails; success closes the screen.
            confirm.setEnabled(false);
            setSubmitData();
        }
    }

    /**
     * 功能描述: 设置提交数据包并保存
     */
    private void setSubmitData() {
        // info is the same object as boothInfo, so the form values written here stay on the booth
        // after a failed save.
        BoothInfo info = boothInfo;
        info.setMemberCode(LocalParamers.shareInstance().getMertCode());
        info.setKeyid(keyid);
        // Text fields are trimmed before they are sent.
        info.setBoothCode(etBoothsCode.getText().toString().trim());
        info.setBoothName(etBoothsName.getText().toString().trim());
        info.setContactName(etBoothsContacts.getText().toString().trim());
        info.setContactTel(etBoothsTel.getText().toString().trim());
        info.setContactEmail(etBoothsEmail.getText().toString().trim());
        // The logo bytes are sent only after a new picture was chosen.
        if (logoBitmap != null) {
            info.setLogoUrlByte(ImageUtil.Bitmap2BytesPNG(logoBitmap));
        }
        business.saveBooths(info, new SuccessListener<Void>() {
            @Override
            public void onSuccess(Void object) {
                Loading.cancel();
                createAddSuccessDialog();
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                Loading.cancel();
                // Re-enabling the button after a failure allows another save with the same,
                // already updated, booth object.
                confirm.setEnabled(true);
            }
        });
    }

    /**
     * 功能描述：判断输入的信息。Code, name and area are required.
     */
    private boolean judgeBoothInfo() {
        // The checks run in form order, and only the first failing one shows its toast.
        if (ValidateUtil.validateEmpty(etBoothsCode)) {
            ToastView.show(getString(R.string.booths_inputcode));
            return false;
        }
        if (ValidateUtil.validateEmpty(etBoothsName)) {
            ToastView.show(getString(R.string.booths_inputname));
            return false;
        }
        // An area counts as chosen only when it carries a non-empty keyid.
        if (boothInfo.getBoothGroupInfo() == null || ValidateUtil.validateEmpty(boothInfo.getBoothGroupInfo().getKeyid())) {
            ToastView.show(getString(R.string.booths_choose_area));
            return false;
        }
        return true;
    }

    /**
     * 功能描述：创建添加成功提示框
     */
    public void createAddSuccessDialog() {
        String title = isAddNew ? getString(R.string.added_successfully) : getString(R.string.edit_successfully);
        AlertView.showTipsDialog(title, new ComfirmListener() {
            @Override
            public void doComfirm() {
                // RESULT_OK is set only when the dialog is confirmed, just before the screen
                // closes.
                AddBoothsActivity.this.setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Receives the logo chosen in SelectPhotoActivity as the Bitmap extra "picdata".
     */
    BroadcastReceiver bitmapReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            // A later broadcast replaces both the preview and the bitmap to be sent, so the last
            // picture chosen is the one saved.
            Bitmap bmp = extras.getParcelable("picdata");
            if (bmp != null) {
                ivMemberCard.setImageBitmap(bmp);
                logoBitmap = bmp;
            }
        }
    };
}
