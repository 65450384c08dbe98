/*
 * Builds a screen for adding a range of numbered seats under a room name, with capacity, group,
 * call type, printer and two switches, and submits them as one TableBasicInfo. onCreate binds
 * views and then runs the setup hooks in a fixed order, and getDatas loads call types into the
 * list that the grid's adapter wraps. The click handlers share state: doChooseType sets
 * tablegroupKeyID and doSelectPrint sets cloudPrinterInfo, and doAddNewSeat reads both.
 * doAddNewSeat validates the form, sends it, and on success broadcasts a refresh action and closes
 * the screen.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CallTypeAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.TableManageBusiness;
import com.solvetix.business.YoShopProdBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.view.actionsheet.ItemView;
import com.solvetix.view.actionsheet.OnItemDialogSelectListener;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.info.TableBasicInfo;
import com.solvetix.wsbean.info.TableGroupInfo;
import com.solvetix.wsbean.info.YolineTypeInfo;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YolineTypeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加座位页
 */
public class AddSeatActivity extends BaseActivity {

    @BindView(R.id.edit_roomName)
    EditText edit_roomName;
    @BindView(R.id.edit_tableHead)
    EditText edit_tableHead;
    @BindView(R.id.edit_tableEnd)
    EditText edit_tableEnd;
    @BindView(R.id.txt_seatType)
    TextView txt_seatType;
    @BindView(R.id.tv_printerName)
    TextView tv_printerName;//打印机设置
    @BindView(R.id.addNewSeat)
    Button addNewSeat;//添加
    @BindView(R.id.et_capacity)
    EditText etCapacity;
    @BindView(R.id.switch_takeout_counter)
    CustomSwitchButton switchTakeoutCounter;//是否支持外带
    @BindView(R.id.switch_free_service_fee)
    CustomSwitchButton switchFreeServiceFee;//是否免服务费
    @BindView(R.id.grid_call_type)
    GridView gridCallType;
    @BindView(R.id.call_type_tip)
    TextView callTypeTip;

    /**
     * Both business objects are shared instances, so every request in this screen goes through the
     * same service objects.
     */
    private YoShopProdBusiness yoShopProdBusiness = YoShopProdBusiness.shareInstance();
    private TableManageBusiness business = TableManageBusiness.shareInstance();
    /**
     * memberCode is filled in getDatas and is sent with both new groups and new seats;
     * tablegroupKeyID stays null until a group is picked in doChooseType.
     */
    private String memberCode, tablegroupKeyID;
    /**
     * Holds the printer picked in doSelectPrint; it is sent as-is with the new seats, so it is
     * null when no printer was picked.
     */
    private CloudPrinterInfo cloudPrinterInfo;
    private CallTypeAdapter callTypeAdapter;
    /**
     * This same list instance is handed to CallTypeAdapter, so adding to it and calling
     * notifyDataSetChanged is how loaded call types reach the grid.
     */
    private List<YolineTypeInfo> yolineTypeInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_seat);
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

    }

    @Override
    protected void getDatas() {
        // The merchant code is read once here and reused by later requests rather than being read
        // again on each click.
        memberCode = LocalParamers.shareInstance().getMertCode();
        business.getCallType(new SuccessListener<YolineTypeResult>() {
            @Override
            public void onSuccess(YolineTypeResult response) {
                // A null response, a null list or an empty list all hide the grid and show the tip
                // instead.
                if (response == null || response.getYolineTypeInfos() == null || response.getYolineTypeInfos().size() <= 0) {
                    callTypeTip.setVisibility(View.VISIBLE);
                    gridCallType.setVisibility(View.GONE);
                } else {
                    // Appends to the adapter's backing list instead of replacing it, so the
                    // adapter keeps pointing at the same list.
                    yolineTypeInfos.addAll(response.getYolineTypeInfos());
                    callTypeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        // Numeric input lets the range checks in invalidateEditAvail parse the table numbers with
        // Integer.valueOf.
        edit_tableHead.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_tableEnd.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The adapter wraps yolineTypeInfos, which getDatas fills when the call types arrive.
        callTypeAdapter = new CallTypeAdapter(yolineTypeInfos);
        gridCallType.setAdapter(callTypeAdapter);
    }

    /**
     * Checks the fields in a fixed order: room name, capacity, start number, end number, then
     * range. It stops at the first failure, shows a toast and focuses that field, except on the
     * range check. For example, a start of "5" and an end of "3" passes the earlier checks but
     * fails because 5 > 3. An end of "0" is rejected before any parsing. Returns true only when
     * every check passes.
     */
    private boolean invalidateEditAvail() {

        String headNo = edit_tableHead.getText().toString().trim();
        String endNo = edit_tableEnd.getText().toString().trim();
        if ("".equals(edit_roomName.getText().toString().trim())) {
            ToastView.show(getString(R.string.addtable_inputRoomTips));
            edit_roomName.requestFocus();
            return false;
        } else if (ValidateUtil.validateEmpty(etCapacity)) {
            ToastView.show(getString(R.string.addtable_input_capacity));
            etCapacity.requestFocus();
            return false;
        } else if ("".equals(headNo)) {
            ToastView.show(getString(R.string.addtable_inputRengeTips));
            edit_tableHead.requestFocus();
            return false;
        } else if ("".equals(endNo) || "0".equals(endNo)) {
            ToastView.show(getString(R.string.addtable_inputRengeTips));
            edit_tableEnd.requestFocus();
            return false;
        } else if (Integer.valueOf(headNo) > Integer.valueOf(endNo)) {
            ToastView.show(getString(R.string.addtable_inputRengeTips));
            return false;
        }

        return true;
    }

    /**
     * 选择类别
     */
    @OnClick(R.id.spinner_seatType)
    public void doChooseType() {
        if (ButtonUtil.isFastClick()) {
            // Groups are fetched fresh on every open, so a group added through doAddType shows up
            // the next time this list is opened.
            business.getTableGroups(new SuccessListener<List<TableGroupInfo>>() {
                @Override
                public void onSuccess(List<TableGroupInfo> response) {
                    List<ItemDialogBean> items = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        // Each entry shows the group description and carries the group keyid as
                        // its code, which is what the selection stores.
                        items.add(new ItemDialogBean(response.get(i).getGroupDesc(), response.get(i).getKeyid()));
                    }
                    ItemView.showItems(getString(R.string.addtable_classify), items, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem item) {
                            txt_seatType.setText(item.getItemName());
                            // The chosen group's keyid is sent by doAddNewSeat as the table group
                            // of the new seats.
                            tablegroupKeyID = item.getItemCode();
                        }
                    });
                }
            });
        }

    }

    /**
     * 添加类别
     */
    @OnClick(R.id.tv_addType)
    public void doAddType() {
        if (ButtonUtil.isFastClick()) {
            AlertView.showAddEditTextDialog(getString(R.string.addtable_addClassifiedTitle), getString(R.string.addtable_classifiedInputHint), new EditComfirmListener() {
                @Override
                public void doComfirm(String content) {
                    // Only the emptiness check uses the trimmed text; the text as typed is what
                    // gets sent as the group description.
                    if (!"".equals(content.trim())) {
                        TableGroupInfo infos = new TableGroupInfo();
                        infos.setMemberCode(memberCode);
                        infos.setGroupDesc(content);
                        business.addTableGroup(infos, new SuccessListener<YPAddRestResult>() {
                            @Override
                            public void onSuccess(YPAddRestResult response) {
                                // Success only shows a toast; the chosen group on this screen is
                                // left unchanged.
                                ToastView.showNormalTips(getString(R.string.added_successfully));
                            }
                        });
                    } else {
                        ToastView.show(getString(R.string.addtable_classifiedEmptyTips));
                    }
                }
            });
        }


    }

    /**
     * 确认添加
     */
    @OnClick(R.id.addNewSeat)
    public void doAddNewSeat() {
        // The button's clickable flag works as an in-flight guard: it is cleared while the request
        // runs and set again on success or error, so a second tap cannot send a duplicate request.
        if (addNewSeat.isClickable()) {
            if (invalidateEditAvail()) {
                Loading.show();
                addNewSeat.setClickable(false);
                TableBasicInfo info = new TableBasicInfo();
                info.setMemberCode(memberCode);
                info.setTableGroupKeyid(tablegroupKeyID);
                info.setTableNoFrom(edit_tableHead.getText().toString().trim());
                info.setTableNoTo(edit_tableEnd.getText().toString().trim());
                info.setTablePrefix(edit_roomName.getText().toString().trim());
                info.setMaxSeats(etCapacity.getText().toString().trim());
                info.setFreeServiceStatus(switchFreeServiceFee.isChecked());
                info.setTakeawayStatus(switchTakeoutCounter.isChecked());
                info.setCloudPrinterInfo(cloudPrinterInfo);

                // A null line key means no call type is selected, and then the line key is left
                // unset on the request.
                String lineKey = callTypeAdapter.getLineKey();
                if (lineKey != null) {
                    info.setLineKeyId(lineKey);
                }
                business.addTableInfo(info, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        Loading.cancel();
                        addNewSeat.setClickable(true);
                        Intent intent = new Intent();
                        // The refresh broadcast is limited to this app's own package by
                        // setPackage, so only receivers in this app get it before the screen
                        // closes.
                        intent.setAction("action.refresh.tableManage");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        finish();
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(NetWorkError error) {
                        Loading.cancel();
                        addNewSeat.setClickable(true);
                    }
                });

            } else {
                Loading.cancel();
            }
        }
    }

    /**
     * 选择打印机
     */
    @OnClick(R.id.rl_printerSet)
    public void doSelectPrint() {
        if (ButtonUtil.isFastClick()) {
            yoShopProdBusiness.getYoShopProdsPrints(new SuccessListener<List<CloudPrinterInfo>>() {
                @Override
                public void onSuccess(List<CloudPrinterInfo> result) {
                    String items = getString(R.string.addprodrelea_choose_pritertype);
                    // A printer list is shown only if at least one printer exists; otherwise a tip
                    // dialog is shown instead.
                    if (result.size() > 0) {
                        // A default-printer entry with only a name is put at index 0, above the
                        // fetched printers.
                        CloudPrinterInfo defaultPrinter = new CloudPrinterInfo();
                        defaultPrinter.setPrintName(context.getString(R.string.default_printer));
                        result.add(0, defaultPrinter);
                        // A current choice with no keyId, such as the default entry picked
                        // earlier, is reset to null before the list is shown.
                        if (AddSeatActivity.this.cloudPrinterInfo == null ||
                                ValidateUtil.validateEmpty(AddSeatActivity.this.cloudPrinterInfo.getKeyId())) {
                            AddSeatActivity.this.cloudPrinterInfo = null;
                        }
                        ItemView.showItems(items, result, AddSeatActivity.this.cloudPrinterInfo, getString(R.string.close), new OnItemDialogSelectListener() {
                            @Override
                            public void didItemSelected(IActionSheetItem item) {
                                // The picked item is cast back to CloudPrinterInfo, since the list
                                // shown was built from CloudPrinterInfo objects.
                                cloudPrinterInfo = (CloudPrinterInfo) item;
                                // With no port, only the name is shown; otherwise name and port
                                // are joined, e.g. name "Kitchen" and port "9100" give
                                // "Kitchen-9100". A null name shows the "please choose" text
                                // either way.
                                if ((ValidateUtil.validateEmpty(cloudPrinterInfo.getPrintPort()))) {
                                    tv_printerName.setTextColor(Color.BLACK);
                                    tv_printerName.setText(cloudPrinterInfo.getPrintName() == null ? getString(R.string.please_choose) : cloudPrinterInfo.getPrintName());
                                } else {
                                    tv_printerName.setTextColor(Color.BLACK);
                                    tv_printerName.setText(cloudPrinterInfo.getPrintName() == null ? getString(R.string.please_choose) : cloudPrinterInfo.getPrintName() + "-" + cloudPrinterInfo.getPrintPort());
                                }
                            }
                        });
                    } else {
                        AlertView.showTipsDialog(getString(R.string.addprodrelea_setprinttip));
                    }
                }
            });

        }
    }
}
