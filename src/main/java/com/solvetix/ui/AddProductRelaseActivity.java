/*
 * Drives one screen that either creates a new shop product or edits an existing one, saves it to
 * the server, and can put it on display or take it off. onCreate binds the views, builds the list
 * adapters, reads the launching intent, loads the printer list and wires the remaining widgets, in
 * that order, because later steps write into adapters and views that earlier steps create. Intent
 * flags equal to 1 mean edit mode with the product passed in. All form state funnels into the
 * single prodManageInfo object. Sub-screens report back through onActivityResult or broadcasts;
 * setSubmitData copies the widgets into the object, sends it, and the saved copy is fetched again.
 * Images are uploaded and removed one at a time, apart from the main save.
 */
package com.solvetix.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.adapter.AddPackSpecSetAdapter;
import com.solvetix.adapter.PrintSetSelectAdapter;
import com.solvetix.adapter.ProdAddSpecificationAdapter;
import com.solvetix.adapter.ProdReleaseAddMertAdapter;
import com.solvetix.adapter.ProdReleaseGridAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.BasicAppBusiness;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.business.YoShopProdBusiness;
import com.solvetix.constants.dim.ProductPrinterTypeEnum;
import com.solvetix.constants.dim.WeightUnitEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.EditTextDoubleNumWatchUtil;
import com.solvetix.utils.ImageOptionsUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.AddPackagDialogView;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ListViewForScrollView;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.listener.EditViewComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.info.ImgInfo;
import com.solvetix.wsbean.info.ImgRemoveInfo;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.PackingBoxInfo;
import com.solvetix.wsbean.info.ProdMatchInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.ScalePackInfo;
import com.solvetix.wsbean.info.YoShopProdImgInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.info.YoShopProduceSpecInfo;
import com.solvetix.wsbean.result.PackingBoxResult;
import com.solvetix.wsbean.result.YpImageAddResult;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the camera permission request made by the scan
 * button returns here. The view fields below are injected by ButterKnife.bind in onCreate and hold
 * the language default null until then.
 */
public class AddProductRelaseActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.gv_image)
    GridView gv_image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_prodCode)
    EditText et_prodCode;
    @BindView(R.id.et_prodName)
    EditText et_prodName;
    @BindView(R.id.et_prodPrice)
    EditText et_prodPrice;
    @BindView(R.id.btn_hotStatus)
    CustomSwitchButton btn_hotStatus;
    @BindView(R.id.btn_promotion)
    CustomSwitchButton btn_promotion;
    @BindView(R.id.tv_booth)
    TextView tv_booth;
    @BindView(R.id.rd_prodDesc)
    RichEditor rd_prodDesc;
    @BindView(R.id.tv_mertCount)
    TextView tv_mertCount;
    @BindView(R.id.tv_specificationStyle)
    TextView tv_specificationStyle;
    @BindView(R.id.tv_imageCount)
    TextView tv_imageCount;
    @BindView(R.id.tv_combinaCount)
    TextView tv_combinaCount;
    @BindView(R.id.et_prodQty)
    EditText et_prodQty;
    @BindView(R.id.tv_printStyle)
    TextView tv_printStyle;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.btn_outCard)
    CustomSwitchButton btn_outCard;
    @BindView(R.id.btn_channel)
    CustomSwitchButton btn_channel;
    @BindView(R.id.btn_buffet)
    CustomSwitchButton btn_buffet;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_addMertName)
    TextView tvAddMertName;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl_boothSetting)
    RelativeLayout rl_boothSetting;
    @BindView(R.id.et_marketPrice)
    EditText et_marketPrice;
    @BindView(R.id.btn_discount)
    CustomSwitchButton btn_discount;
    @BindView(R.id.tv_specification_tip)
    TextView tvSpecificationTip;
    @BindView(R.id.btn_reMark)
    CustomSwitchButton btn_reMark;
    @BindView(R.id.btn_combinePrint)
    CustomSwitchButton btnCombinePrint;
    @BindView(R.id.et_UPCCdoe)
    EditText et_UPCCdoe;
    @BindView(R.id.ll_bg_2)
    LinearLayout ll_bg_2;
    @BindView(R.id.ll_bg_3)
    LinearLayout ll_bg_3;
    @BindView(R.id.et_bag_qty)
    EditText etBagQty;
    @BindView(R.id.check_1)
    CheckBox check_1;
    @BindView(R.id.check_2)
    CheckBox check_2;
    @BindView(R.id.check_3)
    CheckBox check_3;
    @BindView(R.id.ll_essential_info)
    LinearLayout llEssentialInfo;
    @BindView(R.id.ll_gridParent)
    LinearLayout ll_gridParent;
    @BindView(R.id.iv_morePicc)
    ImageView iv_morePicc;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.prodStyle)
    TextView tv_prodStyle;
    @BindView(R.id.iv_jiantou)
    ImageView iv_jiantou;
    @BindView(R.id.iv_addImg)
    ImageView iv_addImg;
    @BindView(R.id.rl_prodStyle)
    RelativeLayout rl_prodStyle;
    @BindView(R.id.rl_mertGroup)
    RelativeLayout rl_mertGroup;
    @BindView(R.id.rl_combination)
    RelativeLayout rlCombination;
    @BindView(R.id.rv_addMert)
    RecyclerView rvAddMert;
    @BindView(R.id.rv_addSpecification)
    RecyclerView rvAddSpecification;
    @BindView(R.id.iv_indicate)
    ImageView iv_indicate;
    @BindView(R.id.rl_specification)
    RelativeLayout rlSpecification;
    @BindView(R.id.ll_specificationGroup)
    LinearLayout ll_specificationGroup;
    @BindView(R.id.btn_takeout)
    Button btnTakeout;
    @BindView(R.id.iv_printTyp)
    ImageView ivPrintTyp;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.use_plastic_bags)
    CustomSwitchButton usePlasticBags;
    @BindView(R.id.rl_bag_qty)
    RelativeLayout rlBagQty;
    @BindView(R.id.print_list)
    ListViewForScrollView printList;
    @BindView(R.id.tv_packing_box1)
    TextView tvPackingBox1;
    @BindView(R.id.rl_packing_box1)
    RelativeLayout rlPackingBox1;
    @BindView(R.id.et_big_box)
    EditText etBigBox;
    @BindView(R.id.tv_packing_box2)
    TextView tvPackingBox2;
    @BindView(R.id.rl_packing_box2)
    RelativeLayout rlPackingBox2;
    @BindView(R.id.et_small_box)
    EditText etSmallBox;
    @BindView(R.id.rl_expiration_date)
    RelativeLayout rlExpirationDate;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.iv_pack_spec_set)
    ImageView ivPackSpecSet;
    @BindView(R.id.rv_add_pack_spec_set)
    RecyclerView rvAddPackSpecSet;
    @BindView(R.id.rl_pack_spec)
    RelativeLayout rlPackSpec;
    @BindView(R.id.ll_pack_specs)
    LinearLayout llPackSpecs;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.btn_do_not)
    Button btnDoNot;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.iv_takeout)
    ImageView ivTakeout;
    @BindView(R.id.iv_do_not)
    ImageView ivDoNot;
    @BindView(R.id.bnt_dineIn)
    Button bntDineIn;
    @BindView(R.id.iv_dineIn)
    ImageView ivDineIn;
    @BindView(R.id.bnt_delivery)
    Button bntDelivery;
    @BindView(R.id.iv_delivery)
    ImageView ivDelivery;
    @BindView(R.id.bnt_selfCollect)
    Button bntSelfCollect;
    @BindView(R.id.iv_selfCollect)
    ImageView ivSelfCollect;
    @BindView(R.id.btn_service_tax)
    CustomSwitchButton serviceTax;
    @BindView(R.id.btn_charge_service_fee)
    CustomSwitchButton chargeServiceFee;
    private boolean isclick;
    private ProdReleaseGridAdapter gridAdapter;
    private ProdReleaseAddMertAdapter mertAdapter;
    private ProdAddSpecificationAdapter specificationAdapter;
    /**
     * Images shown in the grid. The list is only cleared, refilled, appended to or trimmed in
     * place, never reassigned, and every change is followed by notifyDataSetChanged on
     * gridAdapter.
     */
    private ArrayList<YoShopProdImgInfo> prodImgList = new ArrayList<>();
    /**
     * The product being created or edited. Sub-screen results, channel and print-type clicks write
     * into it as they happen, setSubmitData copies every widget into it, and updateProdInfo
     * replaces it with the server copy after each successful save.
     */
    private YoShopProdManageInfo prodManageInfo;
    /**
     * Server key of the product. It stays empty until the first save returns a key, and
     * doSaveInWarehouse uses that emptiness to tell a first save from a later one. addImage also
     * tags each upload with this value.
     */
    private String produceKeyid = "";
    private String memberCode;
    private YoShopProdBusiness business = YoShopProdBusiness.shareInstance();
    private YoShopBusiness yoShopBusiness = YoShopBusiness.shareInstance();
    private BasicAppBusiness basicBusiness = BasicAppBusiness.shareInstance();
    private PopupWindow mPopupWindow;
    private String barCode;
    /**
     * Key of the product group currently chosen. It is passed to the group picker, and it is set
     * either from produceTypeReceiver or, in edit mode, from the loaded product's group.
     */
    private String produceChoosekeyID;
    private ProductGroupInfo groupInfo;
    private CloudPrinterInfo cloudPrinterInfo;
    /**
     * Plain options returned by OptionSettingActivity. They are kept apart from names, which also
     * holds one entry per option group, so the option screen can be reopened with options and
     * groups still separated and both lists can be saved separately.
     */
    private List<MertOptionInfo> tList = new ArrayList<>();
    /**
     * Option groups chosen in OptionSettingActivity. The list is sent back to that screen when it
     * is reopened and saved as the product's option groups.
     */
    private List<OptionGroupInfo> optGroupInfoAry = new ArrayList<>();
    private List<YoShopProduceSpecInfo> prodSpecAry = new ArrayList<>();
    private List<SalesPromMatchInfo> periousList = new ArrayList<>();//上一页选定的商品列表
    private List<ProdMatchInfo> prodMatchAry = new ArrayList<>();//本页保存或更新的商品List
    /**
     * Server keys of the product's uploaded images. addImage adds to it after an upload,
     * DisPlayPicActivity receives and returns it, and a key is dropped only after the server
     * confirms removal.
     */
    private ArrayList<String> keyIds = new ArrayList<>();
    //take picture
    private final String TAKE_PHOTO = "takeProductPhoto";
    private final int TAKE_PHOTO_INT = 11;
    /**
     * Request code used by both the combination picker and the barcode scanner. onActivityResult
     * reads combinations under RESULT_OK with code 3, and reads a scanned value whenever the
     * result code is 999, whatever the request code.
     */
    private final int REQUEST_CODE = 3;
    private BoothInfo boothInfo = new BoothInfo();
    /**
     * Combined list shown by mertAdapter: every plain option first, then one MertOptionInfo per
     * option group carrying the group's key and name. Its size is the count shown in tv_mertCount.
     */
    private List<MertOptionInfo> names = new ArrayList<>();
    /**
     * Request code for the camera permission request. onPermissionsGranted does not compare
     * against it and simply starts the scanner.
     */
    private final int REQUESTPERMISSION_SCAN = 0x01;
    /**
     * Package specifications added through the pack-spec dialog. The list is cleared when the unit
     * is changed to one outside the five weight units.
     */
    private List<ScalePackInfo> scalePackInfos = new ArrayList<>();
    private AddPackSpecSetAdapter addPackSpecSetAdapter;

    /**
     * Unit code chosen for the product. It is read and written by the unit dialog, set from the
     * loaded product in initViewValue, and copied into the product's unit description on submit.
     */
    private String weightUnit;
    private PrintSetSelectAdapter printSetSelectAdapter;

    /**
     * Printers fetched in getDatas. printSetSelectAdapter is built over this list, so the fetch
     * only appends to it and asks the adapter to redraw.
     */
    private List<CloudPrinterInfo> cloudPrinterInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. ButterKnife must bind before any view is touched.
        // initProperty creates the adapters that getIntentParamers fills through setViewValue in
        // edit mode. initViewValue reads prodManageInfo, which getIntentParamers sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_productrelase);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
        // broadcast
        registerSelectMert();
        EditTextDoubleNumWatchUtil.watchEditView(etBigBox);
        EditTextDoubleNumWatchUtil.watchEditView(etSmallBox);
    }

    /**
     * Handles the TAKE_PHOTO broadcast by decoding the picture stored at
     * CommonApplication.imageUri and passing it to addImage for upload. The URI is cleared only
     * when decoding produced a bitmap, so a failed decode leaves it in place. The stream is closed
     * in finally whether or not decoding succeeded.
     */
    BroadcastReceiver bitmapReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(CommonApplication.imageUri);
                Bitmap bm = BitmapFactory.decodeStream(in);
                if (bm != null) {
                    addImage(bm);
                    CommonApplication.imageUri = null;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (null != in) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Takes the chosen product group from the produceType.action broadcast as a key and a name. A
     * null or empty name shows the please-choose label. Even then, a fresh ProductGroupInfo is
     * built from whatever key and name arrived, and that object is the one setSubmitData saves.
     */
    BroadcastReceiver produceTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String keyID = intent.getStringExtra("produceTypeKeyID");
            String name = intent.getStringExtra("produceTypeName");
            produceChoosekeyID = keyID;
            if (null == name || "".equals(name)) {
                tv_prodStyle.setText(R.string.please_choose);
            } else {
                tv_prodStyle.setTextColor(Color.BLACK);
                tv_prodStyle.setText(name);
            }
            groupInfo = new ProductGroupInfo();
            groupInfo.setKeyid(keyID);
            groupInfo.setGrpName(name);
        }
    };

    @Override
    protected void onDestroy() {
        // Both receivers are registered in getIntentParamers. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the try lets
        // super.onDestroy still run in that case.
        try {
            unregisterReceiver(bitmapReceiver);
            unregisterReceiver(produceTypeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, the request code selects the branch: 0 is options from
        // OptionSettingActivity, 1 is images from DisPlayPicActivity, 2 toggles the print section,
        // 3 is combinations from CombinationChooseActivity, and 4 is a booth from
        // ChooseBoothsActivity. A result code of 999 instead carries a scanned code into the UPC
        // field.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle extras1 = data.getExtras();
            switch (requestCode) {
                case 0:
                    List<MertOptionInfo> mertOptionInfos = (List<MertOptionInfo>) extras1.getSerializable("mertOptionInfo");
                    List<OptionGroupInfo> optionGroupInfo = (List<OptionGroupInfo>) extras1.getSerializable("optionGroupInfo");
                    // The lists are cleared and refilled so they keep their identity. Example: two
                    // options and one group come back, so tList holds 2, optGroupInfoAry holds 1,
                    // names holds 3, and tv_mertCount reads 3.
                    tList.clear();
                    optGroupInfoAry.clear();
                    names.clear();
                    tList.addAll(mertOptionInfos);
                    optGroupInfoAry.addAll(optionGroupInfo);
                    names.addAll(mertOptionInfos);
                    if (null != optionGroupInfo && optionGroupInfo.size() > 0) {
                        for (OptionGroupInfo info : optionGroupInfo) {
                            MertOptionInfo mInfo = new MertOptionInfo();
                            mInfo.setKeyid(info.getKeyid());
                            mInfo.setOptName(info.getGroupName());
                            names.add(mInfo);
                        }
                    }
                    mertAdapter.setData(names);
                    tv_mertCount.setTextColor(Color.BLACK);
                    if (names != null && names.size() > 0) {
                        tv_mertCount.setText("" + names.size());
                    } else {
                        tv_mertCount.setText(getString(R.string.addprodrelea_pleaseadd));
                    }

                    break;
                case 1:
                    // Replaces the images and their keys with the lists edited in
                    // DisPlayPicActivity. This branch updates only the grid and the count; the
                    // product's image array is left as it was.
                    ArrayList<YoShopProdImgInfo> prodImgInfos = (ArrayList<YoShopProdImgInfo>) extras1.getSerializable("prodImages");
                    ArrayList<String> keyIDs = (ArrayList<String>) extras1.getSerializable("keyIds");
                    prodImgList.clear();
                    keyIds.clear();
                    prodImgList.addAll(prodImgInfos);
                    keyIds.addAll(keyIDs);
                    gridAdapter.notifyDataSetChanged();
                    tv_imageCount.setText("" + prodImgList.size());
                    break;
                case 2:
                    doOpenCurrencyDialog();
                    break;
                case 3:
                    // Each returned combination is wrapped in a new ProdMatchInfo for saving,
                    // while periousList keeps the raw entries so the picker can be reopened with
                    // them. Example: two returned entries give a count of 2 and two ProdMatchInfo
                    // objects. An empty list shows the please-add label and leaves both lists
                    // empty.
                    List<SalesPromMatchInfo> promMatchInfos = (List<SalesPromMatchInfo>) extras1.getSerializable("salesPromMatchInfoList");
                    tv_combinaCount.setTextColor(Color.BLACK);
                    if (null != promMatchInfos && promMatchInfos.size() > 0) {
                        tv_combinaCount.setText("" + promMatchInfos.size());
                    } else {
                        tv_combinaCount.setText(getString(R.string.addprodrelea_pleaseadd));
                    }
                    prodMatchAry.clear();
                    periousList.clear();
                    periousList.addAll(promMatchInfos);
                    for (SalesPromMatchInfo info : promMatchInfos) {
                        ProdMatchInfo prodMatchInfo = new ProdMatchInfo();
                        prodMatchInfo.setSalesPromMatchInfo(info);
                        prodMatchAry.add(prodMatchInfo);
                    }
                    break;
                case 4:
                    // The booth picked in ChooseBoothsActivity replaces boothInfo, which
                    // setSubmitData later stores on the product.
                    BoothInfo booth = (BoothInfo) extras1.getSerializable("boothInfo");
                    tv_booth.setTextColor(Color.BLACK);
                    tv_booth.setText(booth.getBoothName());
                    boothInfo = booth;
                    break;
            }
        } else if (resultCode == 999) {
            // The scanned text goes straight into the UPC field, which is where setSubmitData
            // reads the barcode from.
            String codeValue = data.getStringExtra("codeValue");
            et_UPCCdoe.setText(codeValue);
        }
    }

    // 解码指定路径的图片文件
    public Bitmap openImage(String filePath) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, so
        // callers get null in that case.
        return BitmapFactory.decodeFile(filePath);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scrollgridview, menu);
        return true;
    }

    @Override
    protected void initProperty() {
        // The booth row and its divider appear only when merchant info exists and reports a food
        // square. With no merchant info, they stay hidden.
        ManagementMerchantInfo managementMerchantInfo = CommonApplication.getInstance().getManagementMerchantInfo();
        if (null != managementMerchantInfo ? managementMerchantInfo.isFoodSquare() : false) {
            rl_boothSetting.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            rl_boothSetting.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // 包规设置列表数据
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddPackSpecSet.setLayoutManager(layoutManager1);
        // weightUnit is still null at this point. initViewValue and the unit dialog later pass the
        // real unit through refreshUWeightUnits.
        addPackSpecSetAdapter = new AddPackSpecSetAdapter(scalePackInfos, weightUnit);
        rvAddPackSpecSet.setAdapter(addPackSpecSetAdapter);

        //造法列表初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddMert.setLayoutManager(layoutManager);
        // mertAdapter is given names, the merged list of plain options and option groups.
        mertAdapter = new ProdReleaseAddMertAdapter(names);
        rvAddMert.setAdapter(mertAdapter);

        //添加规格
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddSpecification.setLayoutManager(manager);
        specificationAdapter = new ProdAddSpecificationAdapter(prodSpecAry);
        rvAddSpecification.setAdapter(specificationAdapter);
        // Tapping a specification does one of two things. With isDelete, it removes the item and
        // immediately writes the shortened list back onto prodManageInfo. Otherwise it opens an
        // edit dialog prefilled with the item's name and price, which updates that same object.
        // Example: with three specs, deleting position 1 leaves two, and the count label reads 2.
        specificationAdapter.setItemClickListener(new ProdAddSpecificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, boolean isDelete) {
                if (isDelete) {
                    specificationAdapter.deleteItem(position);
                    specificationAdapter.notifyDataSetChanged();
                    tv_specificationStyle.setText("" + prodSpecAry.size());
                    prodManageInfo.setProdSpecAry(prodSpecAry);
                } else {
                    final YoShopProduceSpecInfo specInfo = prodSpecAry.get(position);
                    AlertView.showTextAreaConfirmEditDialogContent(getString(R.string.prorelase_specific),
                            specInfo.getProdName(), specInfo.getProdPrice(), getString(R.string.prorelase_specific_name), getString(R.string.prorelase_specific_price), new EditViewComfirmListener() {
                                @Override
                                public void doEditComfirm(String name, String price) {
                                    specInfo.setProdName(name);
                                    specInfo.setProdPrice(price);
                                    prodSpecAry.set(position, specInfo);
                                    specificationAdapter.notifyDataSetChanged();
                                }
                            });
                }
            }
        });

    }

    @Override
    protected void getIntentParamers() {
        // Both receivers are registered before the launching intent is read, and onDestroy
        // unregisters them.
        registerReceiver(produceTypeReceiver, new IntentFilter("produceType.action"));
        registerReceiver(bitmapReceiver, new IntentFilter(TAKE_PHOTO));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The intent flags are read as a mode. Exactly 1 means editing an existing product passed
        // as prodManageInfo. Any other value means creating a new product, with the booth passed
        // as boothInfo.
        int flag = intent.getFlags();
        if (1 == flag) {
            prodManageInfo = (YoShopProdManageInfo) extras.getSerializable("prodManageInfo");
            //获取商品id
            produceKeyid = prodManageInfo.getKeyid();
            YoShopProdImgInfo[] prodImgAry = prodManageInfo.getProdImgAry();
            // Collects the key of each existing image so that DisPlayPicActivity and image removal
            // can refer to them.
            keyIds.clear();
            for (YoShopProdImgInfo info : prodImgAry) {
                keyIds.add(info.getKeyid());
            }
            tv_title.setText(context.getString(R.string.addprodrelea_editprod));
            setViewValue();
        } else {
            // For a new product, the packing box settings are requested from the server. The
            // callback stores them on prodManageInfo and fills the box rows through
            // setPackingBoxInf.
            business.getPackingboxsetting(new SuccessListener<PackingBoxResult>() {
                @Override
                public void onSuccess(PackingBoxResult result) {
                    prodManageInfo.setPackingBoxInfos(result.getPackingBoxInfos());
                    setPackingBoxInf();
                }
            });
            prodManageInfo = new YoShopProdManageInfo();
            tv_title.setText(getString(R.string.addprodrelea_addprod));
            boothInfo = (BoothInfo) extras.getSerializable("boothInfo");
            tv_booth.setTextColor(Color.BLACK);
            tv_booth.setText(boothInfo.getBoothName());
            // Defaults for a new product: the channel and outside-card switches start on and every
            // other switch starts off. All three sales channels are enabled, the print label type
            // is AllPrint with its button highlighted, and the header and publish button stay
            // hidden until the first save.
            btn_hotStatus.setChecked(false);
            btn_discount.setChecked(false);
            btn_buffet.setChecked(false);
            btn_promotion.setChecked(false);
            btn_reMark.setChecked(false);
            btn_channel.setChecked(true);
            btn_outCard.setChecked(true);
            btnCombinePrint.setChecked(false);
            ll_head.setVisibility(View.GONE);
            tvPublish.setVisibility(View.GONE);
            rlBagQty.setVisibility(View.VISIBLE);
            prodManageInfo.setSalesChannelInshop(true);
            prodManageInfo.setSalesChannelTakeaway(true);
            prodManageInfo.setSalesChannelPickup(true);
            btnAll.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivAll.setVisibility(View.VISIBLE);
            prodManageInfo.setPrintLabelType(ProductPrinterTypeEnum.AllPrint.getTypeCode());

        }
        // Shared by both modes. The group and printer are taken from the product, so a submit
        // without changes keeps them, and the image grid adapter is attached to prodImgList.
        memberCode = LocalParamers.shareInstance().getMertCode();
        groupInfo = prodManageInfo.getProductGroupInfo();
        cloudPrinterInfo = prodManageInfo.getCloudPrinterInfo();
        gridAdapter = new ProdReleaseGridAdapter(prodImgList);
        gv_image.setAdapter(gridAdapter);
    }

    @Override
    protected void getDatas() {
        // Appends the shop's printers to cloudPrinterInfos. If the product already names printer
        // keys, those are handed to the adapter as the preselected set before the list is redrawn.
        business.getYoShopProdsPrints(new SuccessListener<List<CloudPrinterInfo>>() {
            @Override
            public void onSuccess(List<CloudPrinterInfo> cloudPrinterInfoList) {
                cloudPrinterInfos.addAll(cloudPrinterInfoList);
                if (null != prodManageInfo.getPrinterKeyids() && prodManageInfo.getPrinterKeyids().size() > 0) {
                    printSetSelectAdapter.setSelectPrintKeys(prodManageInfo.getPrinterKeyids());
                }
                printSetSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void initViewValue() {
        // The printer adapter is created over cloudPrinterInfos, the list that getDatas fills.
        printSetSelectAdapter = new PrintSetSelectAdapter(cloudPrinterInfos);
        printList.setAdapter(printSetSelectAdapter);

        // Hides the bag-quantity row while plastic bags are switched off. With the switch off,
        // setSubmitData stores -1 as the bag capacity.
        usePlasticBags.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSwitchButton customSwitchButton, boolean isCheck) {
                if (isCheck) {
                    rlBagQty.setVisibility(View.VISIBLE);
                } else {
                    rlBagQty.setVisibility(View.GONE);
                }
            }
        });

        //  设置文本输入模式为“数字”、“小数”输入模式
        et_prodPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_marketPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        gv_image.setSelector(R.drawable.listitem_selector);
        ValidateUtil.decimalPlaces(et_prodPrice);
        ValidateUtil.decimalPlaces(et_marketPrice);
        ValidateUtil.decimalPlaces(et_prodQty);

        //富文本
        rd_prodDesc.setPlaceholder(getString(R.string.addprodrelea_edit_tip));
        // Each toolbar button is looked up by id rather than bound by ButterKnife, and calls the
        // matching RichEditor command on the description editor. The heading buttons pass levels 1
        // to 6.
        findViewById(R.id.action_undo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.undo();
            }
        });

        findViewById(R.id.action_bold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setBold();
            }
        });

        findViewById(R.id.action_italic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setItalic();
            }
        });

        findViewById(R.id.action_strikethrough).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setStrikeThrough();
            }
        });

        findViewById(R.id.action_underline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setUnderline();
            }
        });

        findViewById(R.id.action_heading1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setHeading(1);
            }
        });

        findViewById(R.id.action_heading2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setHeading(2);
            }
        });

        findViewById(R.id.action_heading3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setHeading(3);
            }
        });

        findViewById(R.id.action_heading4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setHeading(4);
            }
        });

        findViewById(R.id.action_heading5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setHeading(5);
            }
        });

        findViewById(R.id.action_heading6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setHeading(6);
            }
        });

        findViewById(R.id.action_txt_color).setOnClickListener(new View.OnClickListener() {
            private boolean isChanged;

            @Override
            public void onClick(View v) {
                // Alternates the text colour on each tap: the first tap sets red, the second
                // black, the third red again. The state is tracked by isChanged inside this
                // listener alone.
                rd_prodDesc.setTextColor(isChanged ? Color.BLACK : Color.RED);
                isChanged = !isChanged;
            }
        });

        findViewById(R.id.action_align_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setAlignLeft();
            }
        });

        findViewById(R.id.action_align_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setAlignCenter();
            }
        });

        findViewById(R.id.action_align_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setAlignRight();
            }
        });

        findViewById(R.id.action_insert_bullets).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setBullets();
            }
        });

        findViewById(R.id.action_insert_numbers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_prodDesc.setNumbers();
            }
        });

        // A product that already has a unit swaps the specification and combination rows for the
        // pack-spec row, loads its saved pack specs and shows the unit's display name. The five
        // weight units KG, G, LB, C and T also reveal the expiration row. Any other unit shows its
        // raw code and brings the specification and combination rows back.
        if (null != prodManageInfo && !ValidateUtil.validateEmpty(prodManageInfo.getUnitDesc())) {
            rlSpecification.setVisibility(View.GONE);
            rlCombination.setVisibility(View.GONE);
            tvSpecificationTip.setVisibility(View.GONE);
            ll_specificationGroup.setVisibility(View.GONE);
            rlPackSpec.setVisibility(View.VISIBLE);
            if (null != prodManageInfo.getScalePackInfos()
                    && prodManageInfo.getScalePackInfos().size() > 0) {
                // Saved pack specs are appended to scalePackInfos, the list the adapter was built
                // over, and the adapter is then told the unit.
                scalePackInfos.addAll(prodManageInfo.getScalePackInfos());
                addPackSpecSetAdapter.refreshUWeightUnits(prodManageInfo.getUnitDesc());
            }
            if (WeightUnitEnum.KG.getTypeCode().equals(prodManageInfo.getUnitDesc())) {
                tvWeightUnit.setText(WeightUnitEnum.KG.getTypeName());
                rlExpirationDate.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.G.getTypeCode().equals(prodManageInfo.getUnitDesc())) {
                tvWeightUnit.setText(WeightUnitEnum.G.getTypeName());
                rlExpirationDate.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.LB.getTypeCode().equals(prodManageInfo.getUnitDesc())) {
                tvWeightUnit.setText(WeightUnitEnum.LB.getTypeName());
                rlExpirationDate.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.C.getTypeCode().equals(prodManageInfo.getUnitDesc())) {
                tvWeightUnit.setText(WeightUnitEnum.C.getTypeName());
                rlExpirationDate.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.T.getTypeCode().equals(prodManageInfo.getUnitDesc())) {
                tvWeightUnit.setText(WeightUnitEnum.T.getTypeName());
                rlExpirationDate.setVisibility(View.VISIBLE);
            } else {
                tvWeightUnit.setText(prodManageInfo.getUnitDesc());
                rlSpecification.setVisibility(View.VISIBLE);
                rlCombination.setVisibility(View.VISIBLE);
                tvSpecificationTip.setVisibility(View.VISIBLE);
            }
            // weightUnit is set here so that a submit without opening the unit dialog keeps the
            // saved unit.
            weightUnit = prodManageInfo.getUnitDesc();
            // Saved valid days are shown only when present. setSubmitData stores 0 when the
            // expiration row is hidden or the field is empty.
            if (!ValidateUtil.validateEmpty(prodManageInfo.getValidDays())) {
                etDays.setText(prodManageInfo.getValidDays());
            }
        }

        // Each of the three check boxes collapses its own section: checked hides it, unchecked
        // shows it again.
        check_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llEssentialInfo.setVisibility(View.GONE);
                } else {
                    llEssentialInfo.setVisibility(View.VISIBLE);
                }
            }
        });

        check_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_bg_2.setVisibility(View.GONE);
                } else {
                    ll_bg_2.setVisibility(View.VISIBLE);
                }
            }
        });

        check_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_bg_3.setVisibility(View.GONE);
                } else {
                    ll_bg_3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //Up to 10 product photos are allowed to be added
    @OnClick(R.id.bt_addImg)
    public void doAddImage() {
        // The count comes from the label, not the list, and an empty label counts as 0. Example: a
        // label reading 10 shows the limit tip and stops; a label reading 9 lets the picker open.
        int imgCount = ValidateUtil.validateEmpty(tv_imageCount.getText().toString()) ? 0 : Integer.valueOf(tv_imageCount.getText().toString());
        if (imgCount >= 10) {
            ToastView.showNormalTips(getString(R.string.addprodrelea_pic_tip));
            return;
        }

        // The picker opens only when ButtonUtil.isFastClick returns true. The action name passed
        // along is the same one bitmapReceiver listens for.
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(this, SelectPhotoActivity.class);
            intent.putExtra("takePhotoBroadcastDim", TAKE_PHOTO);
            startActivity(intent);
        }
    }

    @OnClick({R.id.rl_prodStyle})
    public void doChooseProduceType() {
        // This activity is started without requesting a result, so the chosen group can only
        // arrive through produceTypeReceiver's produceType.action broadcast.
        if (ButtonUtil.isFastClick()) {
            Intent intent = new Intent(AddProductRelaseActivity.this, ProduceTypeChooseActivity.class);
            intent.putExtra("produceChoosekeyID", produceChoosekeyID);
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_mertGroup)
    public void doAddMertOption() {
        // Expands or collapses the options section and turns its arrow.
        animationEffect(ll_gridParent, iv_jiantou);
    }

    @OnClick(R.id.rl_specification)
    public void doAddSpecification() {
        animationEffect(ll_specificationGroup, iv_indicate);
    }

    /**
     * Toggles a section and rotates its arrow about the arrow's centre. A GONE section is shown
     * with a 0 to 90 degree turn, a VISIBLE one is hidden with a 90 to 0 turn, and setFillAfter
     * holds the arrow at its end angle. Example: a 24 by 24 icon pivots at 12, 12. An INVISIBLE
     * section matches neither branch and is left unchanged.
     */
    private void animationEffect(ViewGroup parent, ImageView imageView) {

        int visibility = parent.getVisibility();
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        float pivotX = (width) / 2.0f;
        float pivotY = (height) / 2.0f;
        if (visibility == View.GONE) {
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 90f, pivotX, pivotY);
            rotateAnimation.setFillAfter(true);
            imageView.setAnimation(rotateAnimation);
            imageView.startAnimation(rotateAnimation);
            parent.setVisibility(View.VISIBLE);
        } else if (visibility == View.VISIBLE) {
            RotateAnimation rotateAnimation = new RotateAnimation(90f, 0f, pivotX, pivotY);
            rotateAnimation.setFillAfter(true);
            imageView.setAnimation(rotateAnimation);
            imageView.startAnimation(rotateAnimation);
            parent.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.ll_parent)
    public void doHideKeyboard(View view) {

        // Hides the soft keyboard when the page background is tapped, using the tapped view's
        // window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @OnClick(R.id.tv_warehouse)
    public void doSaveInWarehouse() {
        if (ButtonUtil.isFastClick()) {
            // An empty key means the product has never been saved. After a successful first save,
            // a dialog asks for pictures, and either button reveals the image header and scrolls
            // to the top. A product that already has a key is saved, and the screen closes once
            // the success tip is confirmed.
            if (ValidateUtil.validateEmpty(produceKeyid)) {
                if (judgeVipCardInfo()) {
                    Loading.show();
                    // Writes the current display status back unchanged, so saving here never
                    // changes whether the product is displayed; only doPublishClick flips it.
                    prodManageInfo.setDisplayStatus(prodManageInfo.isDisplayStatus());
                    setSubmitData(new SuccessListener<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            AlertView.showConfirmDialog(getString(R.string.addprodrelea_toast_inputpropic),
                                    new ComfirmListener() {
                                        @Override
                                        public void doComfirm() {
                                            ll_head.setVisibility(View.VISIBLE);
                                            // The scroll is posted to the view's queue so it runs
                                            // after the header's new visibility has been laid out.
                                            scrollView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    scrollView.scrollTo(0, 0);
                                                }
                                            });
                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void doCancel() {
                                            ll_head.setVisibility(View.VISIBLE);
                                            scrollView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    scrollView.scrollTo(0, 0);
                                                }
                                            });
                                        }
                                    }
                            );

                            // The publish button appears once the new product has been saved with
                            // a key.
                            tvPublish.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } else {
                if (judgeVipCardInfo()) {
                    Loading.show();
                    prodManageInfo.setDisplayStatus(prodManageInfo.isDisplayStatus());
                    setSubmitData(new SuccessListener<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            AlertView.showTipsDialog(getString(R.string.wifiset_save_success), new ComfirmListener() {
                                @Override
                                public void doComfirm() {
                                    finish();
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    //发布商品
    @OnClick(R.id.tv_publish)
    public void doPublishClick() {
        // The display status is flipped once the confirm dialog is accepted. The tip, the submitted
        // value and the closing message in createAddSuccessDialog all follow the new state: a
        // displayed product is taken off display, and a hidden one is put on.
        if (ButtonUtil.isFastClick()) {
            // Validation runs before the dialog appears. Loading is cancelled as soon as the
            // dialog is shown, and the status flip and the save happen only on confirm.
            if (judgeVipCardInfo()) {
                isclick = true;
                Loading.show();
                String tip = "";
                if(prodManageInfo.isDisplayStatus()){
                    tip=getString(R.string.addprodrelea_soldout_tip1);
                }else{
                    tip=getString(R.string.addprodrelea_postnow_tip1);
                }
                AlertView.showConfirmDialog(tip, new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        prodManageInfo.setDisplayStatus(!prodManageInfo.isDisplayStatus());
                        setSubmitData(new SuccessListener<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                createAddSuccessDialog();
                            }
                        });
                    }
                });
                Loading.cancel();
            }else {
                Loading.cancel();
            }
        }
    }

    @OnClick(R.id.rl_combination)
    public void doChooseCombinaClick() {
        if (ButtonUtil.isFastClick()) {
            // Passes the current combinations so the picker starts from them. The result returns
            // to onActivityResult under REQUEST_CODE, which is 3.
            Intent intent1 = new Intent(AddProductRelaseActivity.this, CombinationChooseActivity.class);
            intent1.putExtra("SalesPromotionList", (Serializable) periousList);
            startActivityForResult(intent1, REQUEST_CODE);
        }
    }

    /**
     * Wired by hand with OnMultiClickListener rather than through ButterKnife. It opens the option
     * screen with the current groups and options and waits for request code 0.
     */
    private void registerSelectMert() {
        tvAddMertName.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent1 = new Intent(AddProductRelaseActivity.this, OptionSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("optionGroupInfo", (Serializable) optGroupInfoAry);
                bundle.putSerializable("mertOptionInfo", (Serializable) tList);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 0);
            }
        });
    }

    @OnClick(R.id.tv_addSpecificationName)
    public void doAddSpecificationClick() {
        // Adds a new specification with the dialog's name and price strings as entered, pushes the
        // list to the adapter and shows the new total.
        AlertView.showTextAreaConfirmEditDialogContent(getString(R.string.prorelase_specific), "", "",
                getString(R.string.prorelase_specific_name), getString(R.string.prorelase_specific_price), new EditViewComfirmListener() {
                    @Override
                    public void doEditComfirm(String nameStr, String priceStr) {
                        YoShopProduceSpecInfo specInfo = new YoShopProduceSpecInfo();
                        specInfo.setProdName(nameStr);
                        specInfo.setProdPrice(priceStr);
                        prodSpecAry.add(specInfo);
                        specificationAdapter.setData(prodSpecAry);
                        tv_specificationStyle.setTextColor(Color.BLACK);
                        tv_specificationStyle.setText("" + prodSpecAry.size());
                    }
                });
    }

    @OnClick(R.id.rl_print)
    public void doOpenCurrencyDialog() {
        // Toggles the print settings section. onActivityResult also calls this for request code 2.
        animationEffect(llPrint, ivPrintTyp);
    }

    @OnClick(R.id.iv_morePicc)
    public void doMorePicClick() {
        if (ButtonUtil.isFastClick()) {
            // Hands the image list and keys to the picture screen under request code 1; the edited
            // lists come back through onActivityResult.
            Intent intent1 = new Intent(AddProductRelaseActivity.this, DisPlayPicActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("prodImgList", prodImgList);
            bundle.putSerializable("keyIds", keyIds);
            intent1.putExtras(bundle);
            startActivityForResult(intent1, 1);
        }
    }

    @OnClick(R.id.ll_essential_info)
    public void viewClick(View view) {
        // Tapping the essential-info area focuses the description editor and forces the keyboard
        // open for it.
        rd_prodDesc.focusEditor();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(rd_prodDesc, InputMethodManager.SHOW_FORCED);
    }

    @OnItemClick(R.id.gv_image)
    public void doItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on a grid image opens the preview popup for that position.
        initPop(view, position);

    }

    //click the productImg,show the imgDetails
    private void initPop(View view, final int position) {
        // Shows a full-screen popup previewing one image, loaded from its URL when it has one and
        // otherwise decoded from its stored bytes. The delete button asks for confirmation, then
        // removes the image from the list, the product and the grid at once, and only after that
        // asks the server to delete it. keyIds drops the key, and a refresh broadcast goes out,
        // only once the server call succeeds.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(AddProductRelaseActivity.this).inflate(R.layout.longclick_prodrelase_gridview, null);
        mPopupWindow = new PopupWindow(AddProductRelaseActivity.this);
        // An empty BitmapDrawable background is set together with outside-touchable and focusable,
        // so the popup can be dismissed by touching outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setContentView(layout);
        mPopupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        mPopupWindow.setHeight((getWindowManager().getDefaultDisplay().getHeight()));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(ll_parent, Gravity.CENTER, 0, 0);

        ImageView iv_disPlay = (ImageView) layout.findViewById(R.id.iv_disPlay);
        if (null != prodImgList.get(position).getImgUrl() && !"".equals(prodImgList.get(position).getImgUrl())) {
            CommonApplication.getInstance().getImageLoader().displayImage(prodImgList.get(position).getImgUrl(),
                    iv_disPlay, ImageOptionsUtil.getDefaultImageOptions());
        } else if (null != prodImgList.get(position).getImgUrlByte()) {
            iv_disPlay.setImageBitmap(BitmapFactory.decodeByteArray(prodImgList.get(position).
                    getImgUrlByte(), 0, prodImgList.get(position).getImgUrlByte().length));
        }
        Button bt_del = (Button) layout.findViewById(R.id.btn_del);
        View reback = layout.findViewById(R.id.reback);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // The delete button is sized to the height of the tapped grid cell.
        bt_del.setHeight(view.getHeight());
        bt_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertView.showConfirmDialog(getString(R.string.addprodrelea_del_tip), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        //删除商品图片
                        final ImgRemoveInfo imgRemoveInfo = new ImgRemoveInfo();
                        imgRemoveInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
                        imgRemoveInfo.setImageType(ImgInfo.ImgInfoType.YoShopProduct);
                        final String keyid = prodImgList.get(position).getKeyid();
                        // The request ends up with the tapped image's key whether or not that key
                        // appears in keyIds, because the line after the loop sets it again.
                        for (String str : keyIds) {
                            if (str.equals(keyid)) {
                                imgRemoveInfo.setImgKeyid(str);
                            }
                        }
                        imgRemoveInfo.setImgKeyid(keyid);
                        // The image leaves the list, the product's image array and the count
                        // before the server is asked to remove it.
                        prodImgList.remove(position);
                        YoShopProdImgInfo[] infos = prodImgList.toArray(new YoShopProdImgInfo[prodImgList.size()]);
                        prodManageInfo.setProdImgAry(infos);
                        tv_imageCount.setText("" + prodImgList.size());
                        gridAdapter.notifyDataSetChanged();
                        mPopupWindow.dismiss();

                        basicBusiness.removeImage(imgRemoveInfo, new SuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                keyIds.remove(keyid);
                                Intent intent = new Intent();
                                // The refresh broadcast is limited to this app's own package
                                // through setPackage.
                                intent.setAction("action.refresh.product");
                                intent.setPackage(getPackageName());
                                sendBroadcast(intent);
                            }
                        });
                    }
                });
            }
        });
        Loading.cancel();
    }

    /**
     * Fills every widget from prodManageInfo in edit mode and rebuilds the working lists (options,
     * groups, specs, combinations, images) from it, so a later submit sends what was loaded unless
     * the user changes it. It runs inside getIntentParamers, after initProperty has created the
     * adapters it writes to.
     */
    private void setViewValue() {
        et_prodCode.setText(prodManageInfo.getProdCode());
        et_prodName.setText(prodManageInfo.getProdName());
        et_prodPrice.setText(prodManageInfo.getProdPrice());
        btn_hotStatus.setChecked(prodManageInfo.isRecmdStatus());
        btn_discount.setChecked(prodManageInfo.isVipStatus());
        btn_buffet.setChecked(prodManageInfo.isUnlimitStatus());
        btn_promotion.setChecked(prodManageInfo.isPresentStatus());
        btn_reMark.setChecked(prodManageInfo.isCustomRmkStatus());
        btn_channel.setChecked(prodManageInfo.isGateWayDiscStatus());
        btn_outCard.setChecked(prodManageInfo.isOutCardDiscStatus());
        // Each sales channel button is drawn either selected, with the highlight background and
        // its tick shown, or deselected, grey with the tick hidden. The channel click handlers use
        // the same pairs.
        if (prodManageInfo.isSalesChannelInshop()) {
            bntDineIn.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivDineIn.setVisibility(View.VISIBLE);
        } else {
            bntDineIn.setBackgroundResource(R.drawable.bg_deselect_grey);
            ivDineIn.setVisibility(View.GONE);
        }
        if (prodManageInfo.isSalesChannelTakeaway()) {
            bntDelivery.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivDelivery.setVisibility(View.VISIBLE);
        } else {
            bntDelivery.setBackgroundResource(R.drawable.bg_deselect_grey);
            ivDelivery.setVisibility(View.GONE);
        }

        if (prodManageInfo.isSalesChannelPickup()) {
            bntSelfCollect.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivSelfCollect.setVisibility(View.VISIBLE);
        } else {
            bntSelfCollect.setBackgroundResource(R.drawable.bg_deselect_grey);
            ivSelfCollect.setVisibility(View.GONE);
        }
        chargeServiceFee.setChecked(prodManageInfo.isServiceFeeStatus());
        serviceTax.setChecked(prodManageInfo.isTaxFeeStatus());
        setProdPrintPyt();
        btnCombinePrint.setChecked(prodManageInfo.isPrintMergeStatus());
        et_UPCCdoe.setText(prodManageInfo.getBarcode());
        // A provisional image count, replaced further down by the real list size whenever the
        // product has an image array.
        tv_imageCount.setText("" + (gv_image.getChildCount() + 1));
        et_marketPrice.setText(prodManageInfo.getMarketPrice());
        et_prodQty.setText(prodManageInfo.getProdQty());
        rd_prodDesc.setHtml(prodManageInfo.getProdDesc());
        // getProductGroupInfo is read here and below without a null check, so edit mode expects
        // the product to carry a group.
        if (!ValidateUtil.validateEmpty(prodManageInfo.getProductGroupInfo().getGrpName())) {
            tv_prodStyle.setTextColor(Color.BLACK);
            tv_prodStyle.setText(prodManageInfo.getProductGroupInfo().getGrpName());
        } else {
            tv_prodStyle.setText(R.string.please_choose);
        }
        produceChoosekeyID=prodManageInfo.getProductGroupInfo().getKeyid();
        /*---造法数量*/
        if (null != prodManageInfo.getProdOptAry() || (null != prodManageInfo.getOptGroupInfoAry())) {
            names.clear();
            List<MertOptionInfo> prodOptAry = prodManageInfo.getProdOptAry();
            tList.clear();
            if (null != prodOptAry) {
                tList.addAll(prodOptAry);
            }
            names.addAll(tList);
            if (null != prodManageInfo.getOptGroupInfoAry() && prodManageInfo.getOptGroupInfoAry().size() > 0) {
                for (OptionGroupInfo info : prodManageInfo.getOptGroupInfoAry()) {
                    MertOptionInfo optionInfo = new MertOptionInfo();
                    optionInfo.setKeyid(info.getKeyid());
                    optionInfo.setOptName(info.getGroupName());
                    names.add(optionInfo);
                }
                // Groups are appended without clearing optGroupInfoAry first. setViewValue is only
                // called once, from getIntentParamers, while that list is still empty.
                optGroupInfoAry.addAll(prodManageInfo.getOptGroupInfoAry());
            }

            mertAdapter.setData(names);
            if (names.size() == 0) {
                tv_mertCount.setText(R.string.please_choose);
            } else {
                tv_mertCount.setTextColor(Color.BLACK);
                tv_mertCount.setText("" + names.size());
            }
        }
        /* 规格数量*/
        if (null != prodManageInfo.getProdSpecAry()) {
            List<YoShopProduceSpecInfo> prodSpecAry = prodManageInfo.getProdSpecAry();
            this.prodSpecAry.clear();
            this.prodSpecAry.addAll(prodSpecAry);
            specificationAdapter.setData(this.prodSpecAry);
            if (this.prodSpecAry.size() == 0) {
                tv_specificationStyle.setText(R.string.please_choose);
            } else {
                tv_specificationStyle.setTextColor(Color.BLACK);
                tv_specificationStyle.setText("" + this.prodSpecAry.size());
            }
        }
        /*组合数量*/
        prodMatchAry = null != prodManageInfo.getProdMatchAry() ? prodManageInfo.getProdMatchAry() : new ArrayList<ProdMatchInfo>();
        periousList.clear();
        if (null != prodMatchAry) {
            for (ProdMatchInfo info : prodMatchAry) {
                periousList.add(info.getSalesPromMatchInfo());
            }
            if (prodMatchAry.size() == 0) {
                tv_combinaCount.setText(R.string.please_choose);
            } else {
                tv_combinaCount.setTextColor(Color.BLACK);
                tv_combinaCount.setText("" + periousList.size());
            }
        }
        /*包规数量*/
        if (null != prodManageInfo.getScalePackInfos() && prodManageInfo.getScalePackInfos().size() > 0) {
            // tv_printStyle holds the pack-spec count, the same label addPackSpecSetOnClick
            // updates.
            tv_printStyle.setText("" + prodManageInfo.getScalePackInfos().size());
        }
        prodImgList.clear();
        /*商品图片*/
        if (null != prodManageInfo.getProdImgAry()) {
            prodImgList.addAll(Arrays.asList(prodManageInfo.getProdImgAry()));
            tv_imageCount.setText("" + prodImgList.size());
            int size = prodImgList.size();
        }
        // The publish button names the opposite action: sold-out text while the product is
        // displayed, post-now text while it is hidden.
        if (prodManageInfo.isDisplayStatus()) {
            tvPublish.setText(R.string.addprorelase_soldout);
        } else {
            tvPublish.setText(R.string.addprorelase_postnow);
        }

        // A booth without a name leaves boothInfo as the empty BoothInfo created with the field
        // and shows the placeholder.
        if (null != prodManageInfo.getBoothInfo() && !ValidateUtil.validateEmpty(prodManageInfo.getBoothInfo().getBoothName())) {
            boothInfo = prodManageInfo.getBoothInfo();
            tv_booth.setTextColor(Color.BLACK);
            tv_booth.setText(prodManageInfo.getBoothInfo().getBoothName());
        } else {
            tv_booth.setText(R.string.please_choose);
        }

        setPackingBoxInf();

        // setSubmitData stores -1 when plastic bags are off, so -1 maps back to an unchecked
        // switch with the quantity row hidden. Example: a stored value of 3 is shown in the
        // quantity field with the switch on.
        if (-1d == Double.valueOf(Double.parseDouble(prodManageInfo.getBagCapacity()))) {
            usePlasticBags.setChecked(false);
            rlBagQty.setVisibility(View.GONE);
        } else {
            etBagQty.setText(prodManageInfo.getBagCapacity());
            usePlasticBags.setChecked(true);
            rlBagQty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the big-box row from the first packing box and the small-box row from the second, each
     * only when that box has a name. Rows are only ever made visible here, and any third box is
     * ignored.
     */
    private void setPackingBoxInf() {
        List<PackingBoxInfo> packingBoxInfos = prodManageInfo.getPackingBoxInfos();
        if (null != packingBoxInfos && packingBoxInfos.size() > 0) {
            PackingBoxInfo boxInfo1 = packingBoxInfos.get(0);
            if (!ValidateUtil.validateEmpty(boxInfo1.getName())
                    ) {
                tvPackingBox1.setText(boxInfo1.getName());
                etBigBox.setText(boxInfo1.getQty());
                rlPackingBox1.setVisibility(View.VISIBLE);
            }

            if (1 < packingBoxInfos.size()) {
                PackingBoxInfo boxInfo2 = packingBoxInfos.get(1);
                if (!ValidateUtil.validateEmpty(boxInfo2.getName())
                        ) {
                    tvPackingBox2.setText(boxInfo2.getName());
                    etSmallBox.setText(boxInfo2.getQty());
                    rlPackingBox2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and uploads it tagged with the product key and
     * member code. Only once the server returns a result is the image given its key and URL and
     * added to the grid, the count and the product's image array. The first image's URL then
     * becomes the product's main image. A null result adds nothing.
     */
    public void addImage(final Bitmap bitmap) {
        if (null != bitmap) {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            final YoShopProdImgInfo imgInfo = new YoShopProdImgInfo();
            // The same compressed bytes go into both the local entry, which the preview popup can
            // decode when it has no URL, and the upload request.
            imgInfo.setImgUrlByte(baos.toByteArray());

            final ImgInfo img = new ImgInfo();
            img.setProdKeyid(produceKeyid);
            img.setMemberCode(memberCode);
            img.setImgUrlByte(baos.toByteArray());
            img.setImageType(ImgInfo.ImgInfoType.YoShopProduct);

            basicBusiness.addImage(img, new SuccessListener<YpImageAddResult>() {
                @Override
                public void onSuccess(YpImageAddResult ypImageAddResult) {
                    if (null != ypImageAddResult) {
                        keyIds.add(ypImageAddResult.getKeyId());
                        imgInfo.setKeyid(ypImageAddResult.getKeyId());
                        imgInfo.setImgUrl(ypImageAddResult.getImageURL());
                        prodImgList.add(imgInfo);
                        gridAdapter.notifyDataSetChanged();
                        tv_imageCount.setText("" + prodImgList.size());
                        YoShopProdImgInfo[] infoAry = prodImgList.toArray(new YoShopProdImgInfo[prodImgList.size()]);
                        prodManageInfo.setImgUrl(prodImgList.get(0).getImgUrl());
                        prodManageInfo.setProdImgAry(infoAry);
                    }
                }
            });
        }
    }

    /*提交数据*/
    private void setSubmitData(final SuccessListener<Object> successListener) {
        // Copies every widget into prodManageInfo and then calls saveOrUpdateProd. Code, name,
        // price, description and quantity are copied only when non-empty, so an emptied field
        // leaves the previous value in place. Both callers first run judgeVipCardInfo, which
        // rejects an empty code, name, price or quantity.
        prodManageInfo.setMemberCode(memberCode);
        prodManageInfo.setBoothInfo(boothInfo);
        // This barcode is overwritten further down by the UPC field's text, and that text is what
        // gets sent.
        prodManageInfo.setBarcode(barCode);
        prodManageInfo.setMarketPrice(et_marketPrice.getText().toString().trim());
        if (!ValidateUtil.validateEmpty(et_prodCode)) {
            prodManageInfo.setProdCode(et_prodCode.getText().toString().trim());
        }
        if (!ValidateUtil.validateEmpty(et_prodName)) {
            prodManageInfo.setProdName(et_prodName.getText().toString().trim());
        }
        if (!ValidateUtil.validateEmpty(et_prodPrice)) {
            prodManageInfo.setProdPrice(et_prodPrice.getText().toString().trim());
        }

        // The description is copied only when validateHtmlEmpty finds content in the editor's
        // HTML.
        if (!ValidateUtil.validateHtmlEmpty(rd_prodDesc.getHtml())) {
            prodManageInfo.setProdDesc(rd_prodDesc.getHtml());
        }

        if (!ValidateUtil.validateEmpty(et_prodQty)) {
            prodManageInfo.setProdQty(et_prodQty.getText().toString().trim());
        }

        //热卖状态
        prodManageInfo.setRecmdStatus(btn_hotStatus.isChecked());

        if (btn_discount.isChecked()) {  //VIP折扣
            prodManageInfo.setVipStatus(true);
        } else {
            prodManageInfo.setVipStatus(false);
        }

        if (btn_buffet.isChecked()) {  //可用于自助餐
            prodManageInfo.setUnlimitStatus(true);
        } else {
            prodManageInfo.setUnlimitStatus(false);
        }

        if (btn_promotion.isChecked()) {   //加入促销
            prodManageInfo.setPresentStatus(true);
        } else {
            prodManageInfo.setPresentStatus(false);
        }

        if (btn_reMark.isChecked()) {  //可以输入备注
            prodManageInfo.setCustomRmkStatus(true);
        } else {
            prodManageInfo.setCustomRmkStatus(false);
        }

        if (btn_outCard.isChecked()) {  //支持外卡折扣
            prodManageInfo.setOutCardDiscStatus(true);
        } else {
            prodManageInfo.setOutCardDiscStatus(false);
        }

        if (btn_channel.isChecked()) {  //支持第三方支付折扣
            prodManageInfo.setGateWayDiscStatus(true);
        } else {
            prodManageInfo.setGateWayDiscStatus(false);
        }

        if (btnCombinePrint.isChecked()) { //合并打印
            prodManageInfo.setPrintMergeStatus(true);
        } else {
            prodManageInfo.setPrintMergeStatus(false);
        }
        prodManageInfo.setServiceFeeStatus(chargeServiceFee.isChecked());
        prodManageInfo.setTaxFeeStatus(serviceTax.isChecked());
        prodManageInfo.setBarcode(et_UPCCdoe.getText().toString().trim());
        prodManageInfo.setProductGroupInfo(groupInfo);
        prodManageInfo.setCloudPrinterInfo(cloudPrinterInfo);

        prodManageInfo.setProdOptAry(tList);
        prodManageInfo.setOptGroupInfoAry(optGroupInfoAry);
        prodManageInfo.setProdSpecAry(prodSpecAry);
        prodManageInfo.setProdMatchAry(prodMatchAry);

        //包规设置
        if (scalePackInfos.size() > 0 || null != prodManageInfo.getScalePackInfos()) {
            prodManageInfo.setScalePackInfos(scalePackInfos);
        }

        // 选择的打印列表
        if (null !=printSetSelectAdapter.getSelectPrintKeys() && printSetSelectAdapter.getSelectPrintKeys().size() > 0) {
            prodManageInfo.setPrinterKeyids(printSetSelectAdapter.getSelectPrintKeys());
        }

        // 单位
        prodManageInfo.setUnitDesc(weightUnit);

        // 有效期
        if (rlExpirationDate.getVisibility() == View.VISIBLE
                && !ValidateUtil.validateEmpty(etDays)
                ) {
            prodManageInfo.setValidDays(etDays.getText().toString().trim());
        } else {
            prodManageInfo.setValidDays("0");
        }

        // 纸箱数量
        List<PackingBoxInfo> packingBoxInfos = prodManageInfo.getPackingBoxInfos();
        if (null != packingBoxInfos && packingBoxInfos.size() > 0) {
            PackingBoxInfo boxInfo1 = packingBoxInfos.get(0);
            if (!ValidateUtil.validateEmpty(boxInfo1.getName())) {
                boxInfo1.setQty(etBigBox.getText().toString().trim());
            }

            if (1 < packingBoxInfos.size()) {
                PackingBoxInfo boxInfo2 = packingBoxInfos.get(1);
                if (!ValidateUtil.validateEmpty(boxInfo2.getName())
                        ) {
                    boxInfo2.setQty(etSmallBox.getText().toString().trim());
                }
            }
        }
        prodManageInfo.setPackingBoxInfos(packingBoxInfos);

        // -1 marks plastic bags as off, and setViewValue reads it back the same way.
        if (usePlasticBags.isChecked()) {
            prodManageInfo.setBagCapacity(etBagQty.getText().toString().trim());
        } else {
            prodManageInfo.setBagCapacity("-1");
        }

        business.saveOrUpdateProd(prodManageInfo, new SuccessListener<String>() {
            @Override
            public void onSuccess(String prodKeyID) {
                // A null key skips both the refresh and the caller's listener. updateProdInfo is
                // started before the caller's listener runs, and Loading is cancelled in this
                // callback either way.
                if (null != prodKeyID) {
                    prodManageInfo.setKeyid(prodKeyID);
                    updateProdInfo(prodKeyID);
                    if (null != successListener) {//提交数据的时候区分是保存还是发布
                        successListener.onSuccess(prodKeyID);
                    }
                }
                Loading.cancel();
            }
        });
    }

    /**
     * Reloads the saved product by key and replaces prodManageInfo and produceKeyid with it, so
     * the next save from this screen takes the update path. The result intent carries the fresh
     * copy back to the screen that started this one.
     */
    private void updateProdInfo(String prodKeyID) {
        yoShopBusiness.getYoShopProdManagerInfo(prodKeyID, new SuccessListener<YoShopProdManageInfo>() {
            @Override
            public void onSuccess(YoShopProdManageInfo manageInfo) {
                prodManageInfo = manageInfo;
                produceKeyid = prodManageInfo.getKeyid();
                Intent intent = new Intent();
                intent.putExtra("YoShopProdManageInfo", prodManageInfo);
                setResult(RESULT_OK, intent);
            }
        });
    }

    /**
     * Checks code, name, price and quantity in that order and stops at the first empty one with
     * its own toast. It returns true only when all four are filled.
     */
    private boolean judgeVipCardInfo() {

        if (ValidateUtil.validateEmpty(et_prodCode)) {
            ToastView.show(getString(R.string.addprodrelea_toast_inputprocode));
            return false;
        }
        if (ValidateUtil.validateEmpty(et_prodName)) {
            ToastView.show(getString(R.string.addprodrelea_toast_inputproname));
            return false;
        }
        if (ValidateUtil.validateEmpty(et_prodPrice)) {
            ToastView.show(getString(R.string.addprodrelea_toast_inputproprice));
            return false;
        }
        if (ValidateUtil.validateEmpty(et_prodQty)) {
            ToastView.show(getString(R.string.addprodrelea_toast_inputproqty));
            return false;
        }
        return true;
    }


    /**
     * Runs after the flipped status has been saved. A now-displayed product gets the posted
     * message, a hidden one gets the sold-out message, and confirming either closes the screen.
     */
    public void createAddSuccessDialog() {
        if (prodManageInfo.isDisplayStatus()) {
            AlertView.showTipsDialog(getString(R.string.addprodrelea_postnow_tip), new ComfirmListener() {
                @Override
                public void doComfirm() {
                    finish();
                }
            });
        } else {
            AlertView.showTipsDialog(getString(R.string.addprodrelea_soldout_tip), new ComfirmListener() {
                @Override
                public void doComfirm() {
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.header_icon_scan)
    public void doScanClick() {
        if (ButtonUtil.isFastClick()) {
            // A runtime camera permission is needed only from Android 6.0 (API 23) on; older
            // versions go straight to the scanner. A request granted later continues in
            // onPermissionsGranted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {     //判读版本是否在6.0以上
                String[] permissions = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(BaseActivity.context, permissions)) {
                    doScanSettlementOperate();
                } else {
                    EasyPermissions.requestPermissions(BaseActivity.context, getString(R.string.permission_tip), REQUESTPERMISSION_SCAN, permissions);
                }
            } else {
                doScanSettlementOperate();
            }
        }
    }

    private void doScanSettlementOperate() {
        Intent intent = new Intent();
        // The scanner is started with REQUEST_CODE, and its value is read in onActivityResult's
        // result-code 999 branch.
        intent = new Intent(this, ScanCodeByZXingActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.rl_boothSetting)
    public void doChooseBooth() {
        if (ButtonUtil.isFastClick()) {
            // The booth choice comes back under request code 4.
            Intent intent1 = new Intent(this, ChooseBoothsActivity.class);
            startActivityForResult(intent1, 4);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        doScanSettlementOperate();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial shows the EasyPermissions settings dialog with the permission rationale, from
        // which the camera can be allowed in system settings.
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setRationale(getString(R.string.permission_tip1)).build().show();
    }

    /**
     * 添加包装规格点击事件
     */
    @OnClick(R.id.rl_pack_spec)
    protected void addPackSpecSetOnClick() {
        // Appends the spec from the dialog to scalePackInfos, shows the new total in tv_printStyle
        // and redraws the pack-spec list.
        AlertView.showAddPackagDialogContent(getString(R.string.add_packag),
                new AddPackagDialogView.OnAddPackagListener() {
                    @Override
                    public void onAddPackag(ScalePackInfo scalePackInfo) {
                        scalePackInfos.add(scalePackInfo);
                        tv_printStyle.setText("" + scalePackInfos.size());
                        addPackSpecSetAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 规定只有选择KG，G，LB，C,T时才显示 包装规格部分
     * 显示包装规格部分时，隐藏 规格和组合部分
     */
    @OnClick(R.id.rl_weight_unit)
    protected void weightUnit() {
        // Any non-empty choice first hides the specification and combination rows and shows the
        // pack-spec row. The five weight units then add the expiration row. Every other choice,
        // including an empty one, ends in the last branch, which restores the specification rows,
        // hides the pack-spec rows and discards the pack specs and valid days. Example: choosing G
        // shows its name and the expiration row; clearing the choice shows the placeholder and
        // empties scalePackInfos.
        AlertView.showWeightUnitDialog(weightUnit, new EditComfirmListener() {
            @Override
            public void doComfirm(String content) {
                weightUnit = content;
                if (!ValidateUtil.validateEmpty(content)) {
                    rlSpecification.setVisibility(View.GONE);
                    rlCombination.setVisibility(View.GONE);
                    tvSpecificationTip.setVisibility(View.GONE);
                    ll_specificationGroup.setVisibility(View.GONE);
                    rlPackSpec.setVisibility(View.VISIBLE);
                }
                if (WeightUnitEnum.KG.getTypeCode().equals(content)) {
                    tvWeightUnit.setText(WeightUnitEnum.KG.getTypeName());
                    rlExpirationDate.setVisibility(View.VISIBLE);
                } else if (WeightUnitEnum.G.getTypeCode().equals(content)) {
                    tvWeightUnit.setText(WeightUnitEnum.G.getTypeName());
                    rlExpirationDate.setVisibility(View.VISIBLE);
                } else if (WeightUnitEnum.LB.getTypeCode().equals(content)) {
                    tvWeightUnit.setText(WeightUnitEnum.LB.getTypeName());
                    rlExpirationDate.setVisibility(View.VISIBLE);
                } else if (WeightUnitEnum.C.getTypeCode().equals(content)) {
                    tvWeightUnit.setText(WeightUnitEnum.C.getTypeName());
                    rlExpirationDate.setVisibility(View.VISIBLE);
                } else if (WeightUnitEnum.T.getTypeCode().equals(content)) {
                    tvWeightUnit.setText(WeightUnitEnum.T.getTypeName());
                    rlExpirationDate.setVisibility(View.VISIBLE);
                } else {
                    if (ValidateUtil.validateEmpty(content)) {
                        tvWeightUnit.setText(R.string.please_choose);
                    }else{
                        tvWeightUnit.setText(content);
                    }

                    rlSpecification.setVisibility(View.VISIBLE);
                    rlCombination.setVisibility(View.VISIBLE);
                    tvSpecificationTip.setVisibility(View.VISIBLE);
                    rlExpirationDate.setVisibility(View.GONE);
                    rlPackSpec.setVisibility(View.GONE);
                    llPackSpecs.setVisibility(View.GONE);
                    scalePackInfos.clear();
                    etDays.setText("");
                }
                // The adapter is told the new unit on every path, including a cleared one.
                addPackSpecSetAdapter.refreshUWeightUnits(weightUnit);
            }
        });
    }

    @OnClick(R.id.bnt_dineIn)
    protected void dineInClick() {
        // Each sales channel button flips its flag on prodManageInfo immediately rather than at
        // submit time. It then redraws itself highlighted with its tick, or grey without it.
        if (prodManageInfo.isSalesChannelInshop()) {
            prodManageInfo.setSalesChannelInshop(false);
            bntDineIn.setBackgroundResource(R.drawable.bg_deselect_grey);
            ivDineIn.setVisibility(View.GONE);
        } else {
            prodManageInfo.setSalesChannelInshop(true);
            bntDineIn.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivDineIn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.bnt_delivery)
    protected void deliveryClick() {

        // Same toggle for the takeaway channel.
        if (prodManageInfo.isSalesChannelTakeaway()) {
            prodManageInfo.setSalesChannelTakeaway(false);
            bntDelivery.setBackgroundResource(R.drawable.bg_deselect_grey);
            ivDelivery.setVisibility(View.GONE);
        } else {
            prodManageInfo.setSalesChannelTakeaway(true);
            bntDelivery.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivDelivery.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.bnt_selfCollect)
    protected void selfCollectClick() {
        // Same toggle for the pickup channel.
        if (prodManageInfo.isSalesChannelPickup()) {
            prodManageInfo.setSalesChannelPickup(false);
            bntSelfCollect.setBackgroundResource(R.drawable.bg_deselect_grey);
            ivSelfCollect.setVisibility(View.GONE);
        } else {
            prodManageInfo.setSalesChannelPickup(true);
            bntSelfCollect.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivSelfCollect.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_pack_spec_set)
    protected void addPackSpecSetClick() {
        // Expands or collapses the pack-spec list and turns its arrow.
        animationEffect(llPackSpecs, ivPackSpecSet);
    }

    @OnClick({R.id.btn_all, R.id.btn_takeout, R.id.btn_do_not})
    protected void selectPrintTypClick(View view) {

        // Clears all three print-type buttons, then highlights the tapped one and records its type
        // on the product, so exactly one button stays marked.
        btnAll.setBackgroundResource(R.drawable.bg_deselect_grey);
        ivAll.setVisibility(View.GONE);
        btnTakeout.setBackgroundResource(R.drawable.bg_deselect_grey);
        ivTakeout.setVisibility(View.GONE);
        btnDoNot.setBackgroundResource(R.drawable.bg_deselect_grey);
        ivDoNot.setVisibility(View.GONE);

        if (view.getId() == R.id.btn_all) {
            btnAll.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivAll.setVisibility(View.VISIBLE);
            prodManageInfo.setPrintLabelType(ProductPrinterTypeEnum.AllPrint.getTypeCode());
        } else if (view.getId() == R.id.btn_takeout) {
            btnTakeout.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivTakeout.setVisibility(View.VISIBLE);
            prodManageInfo.setPrintLabelType(ProductPrinterTypeEnum.PrintTakeout.getTypeCode());
        } else if (view.getId() == R.id.btn_do_not) {
            prodManageInfo.setPrintLabelType(ProductPrinterTypeEnum.DoNotPrint.getTypeCode());
            btnDoNot.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivDoNot.setVisibility(View.VISIBLE);
        }
    }

    private void setProdPrintPyt() {
        btnAll.setBackgroundResource(R.drawable.bg_deselect_grey);
        ivAll.setVisibility(View.GONE);
        btnTakeout.setBackgroundResource(R.drawable.bg_deselect_grey);
        ivTakeout.setVisibility(View.GONE);
        btnDoNot.setBackgroundResource(R.drawable.bg_deselect_grey);
        ivDoNot.setVisibility(View.GONE);
        // Redraws the print-type buttons from the product's label type. The comparisons call
        // equals on the enum codes, so a null type needs no check; a null or unknown type falls to
        // the last branch, which marks AllPrint and writes it back.
        if (ProductPrinterTypeEnum.DoNotPrint.getTypeCode().equals(prodManageInfo.getPrintLabelType())) {
            btnDoNot.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivDoNot.setVisibility(View.VISIBLE);
        } else if (ProductPrinterTypeEnum.AllPrint.getTypeCode().equals(prodManageInfo.getPrintLabelType())) {
            btnAll.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivAll.setVisibility(View.VISIBLE);
        } else if (ProductPrinterTypeEnum.PrintTakeout.getTypeCode().equals(prodManageInfo.getPrintLabelType())) {
            btnTakeout.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivTakeout.setVisibility(View.VISIBLE);
        } else {
            btnAll.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            ivAll.setVisibility(View.VISIBLE);
            prodManageInfo.setPrintLabelType(ProductPrinterTypeEnum.AllPrint.getTypeCode());
        }
    }
}
