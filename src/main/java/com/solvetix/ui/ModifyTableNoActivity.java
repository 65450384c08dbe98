/*
 * Lets the user edit an existing table, received as a serialized TableInfo extra, and save it.
 * onCreate binds the views, reads the extra, starts the asynchronous call-type load and then fills
 * the form. The call-type callback therefore fills the list that initViewValue has already handed
 * to the grid adapter. The group and printer pickers fetch their options on each tap and keep the
 * choice in itemDialogBean and cloudPrinterInfo. updateTableClick writes the form back into the
 * same TableInfo, sends it through TableManageBusiness, and on success broadcasts a refresh action
 * within this package and closes the screen.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.CallTypeAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.TableManageBusiness;
import com.solvetix.business.YoShopProdBusiness;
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
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.info.TableGroupInfo;
import com.solvetix.wsbean.info.TableInfo;
import com.solvetix.wsbean.info.YolineTypeInfo;
import com.solvetix.wsbean.result.YolineTypeResult;

import java.util.ArrayList;
import java.util.List;

public class ModifyTableNoActivity extends BaseActivity {

    /**
     * Shared singleton, used here only to fetch the printer list in doSelectPrint.
     */
    private YoShopProdBusiness yoShopProdBusiness = YoShopProdBusiness.shareInstance();
    /**
     * Shared singleton used for call types, table groups and the final update.
     */
    private TableManageBusiness tableManageBusiness = TableManageBusiness.shareInstance();

    @BindView(R.id.edit_roomName)
    EditText editRoomName;
    @BindView(R.id.txt_seatType)
    TextView txtSeatType;
    @BindView(R.id.tv_printerName)
    TextView tvPrinterName;
    @BindView(R.id.rl_printerSet)
    RelativeLayout rlPrinterSet;
    @BindView(R.id.et_capacity)
    EditText etCapacity;
    @BindView(R.id.switch_enable_substation)
    CustomSwitchButton switchEnableSsubstation;
    @BindView(R.id.switch_takeout_counter)
    CustomSwitchButton switchTakeoutCounter;
    @BindView(R.id.switch_free_service_fee)
    CustomSwitchButton switchFreeServiceFee;

    @BindView(R.id.grid_call_type)
    GridView gridCallType;
    @BindView(R.id.call_type_tip)
    TextView callTypeTip;

    /**
     * Set only when the user picks a group in doChooseType.
     */
    private String tablegroupKeyID;
    /**
     * Printer to be saved with the table. It starts as the table's own printer and is replaced in
     * doSelectPrint, where one with an empty key id is turned into null before the sheet opens.
     */
    private CloudPrinterInfo cloudPrinterInfo;
    /**
     * The table's group, or the one picked in doChooseType; the saved TableGroupInfo carries it.
     */
    private ItemDialogBean itemDialogBean;
    /**
     * The object taken from the intent; updateTableClick writes the edits into it in place and
     * sends this same instance.
     */
    private TableInfo tableInfo;

    /**
     * Same list instance given to callTypeAdapter, so adding to it and calling
     * notifyDataSetChanged is how the grid gets its items.
     */
    private List<YolineTypeInfo> yolineTypeInfos = new ArrayList<>(); //呼叫类型列表
    private CallTypeAdapter callTypeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_tableno);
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
        // The extra must be present under the key "TableInfo", because the next line reads from it
        // without a null check.
        tableInfo = (TableInfo) getIntent().getSerializableExtra("TableInfo");
        cloudPrinterInfo = tableInfo.getCloudPrinterInfo();
    }

    @Override
    protected void getDatas() {
        // Runs asynchronously. On a non-empty result the items go into the shared list and the
        // adapter is refreshed; on a null or empty result the grid is hidden and the tip is shown
        // instead.
        tableManageBusiness.getCallType(new SuccessListener<YolineTypeResult>() {
            @Override
            public void onSuccess(YolineTypeResult result) {
                if (result != null && result.getYolineTypeInfos() != null && result.getYolineTypeInfos().size() > 0) {
                    yolineTypeInfos.addAll(result.getYolineTypeInfos());
                    callTypeAdapter.notifyDataSetChanged();
                } else {
                    callTypeTip.setVisibility(View.VISIBLE);
                    gridCallType.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initViewValue() {
        // Created here with the still-empty list, which the getDatas callback fills later.
        callTypeAdapter = new CallTypeAdapter(yolineTypeInfos);
        gridCallType.setAdapter(callTypeAdapter);
        if (tableInfo != null) {
            editRoomName.setText(tableInfo.getTableName());
            // itemDialogBean below is built from the same group, so saving without opening the
            // picker keeps the original group.
            txtSeatType.setText(tableInfo.getTableGroupInfo().getGroupDesc());
            // Seats are held as text; updateTableClick writes the trimmed field text back with
            // setMaxSeats.
            etCapacity.setText(tableInfo.getMaxSeats());
            switchEnableSsubstation.setChecked(tableInfo.isHasSubTable());
            switchFreeServiceFee.setChecked(tableInfo.isFreeServiceStatus());
            switchTakeoutCounter.setChecked(tableInfo.isTakeawayStatus());
            itemDialogBean = new ItemDialogBean(tableInfo.getTableGroupInfo().getGroupDesc(), tableInfo.getTableGroupInfo().getKeyid());
            // When the table has no printer, the label keeps whatever text the layout gives it.
            if (tableInfo.getCloudPrinterInfo() != null) {
                tvPrinterName.setText(tableInfo.getCloudPrinterInfo().getPrintName());
            }
            // Lets the adapter mark the table's current call type; updateTableClick reads the
            // possibly changed key back with getLineKey.
            callTypeAdapter.setLineKey(tableInfo.getLineKeyId());
        }
    }

    @OnClick(R.id.spinner_seatType)
    public void doChooseType() {
        // The work runs only when isFastClick returns true, and the same guard sits on the other
        // two click handlers.
        if (ButtonUtil.isFastClick()) {
            tableManageBusiness.getTableGroups(new SuccessListener<List<TableGroupInfo>>() {
                @Override
                public void onSuccess(List<TableGroupInfo> result) {
                    // Each group becomes an item with its description as the name and its keyid as
                    // the code, which updateTableClick later copies into a new TableGroupInfo.
                    List<IActionSheetItem> items = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        items.add(new ItemDialogBean(result.get(i).getGroupDesc(), result.get(i).getKeyid()));
                    }
                    // Passing itemDialogBean marks the current group as the selected entry in the
                    // sheet.
                    ItemView.showItems(getString(R.string.addtable_classify), items, itemDialogBean, new OnItemDialogSelectListener() {
                        @Override
                        public void didItemSelected(IActionSheetItem item) {
                            itemDialogBean = (ItemDialogBean) item;
                            txtSeatType.setText(item.getItemName());
                            tablegroupKeyID = item.getItemCode();
                        }
                    });
                }
            });
        }
    }


    @OnClick(R.id.rl_printerSet)
    public void doSelectPrint() {
        if (ButtonUtil.isFastClick()) {
            yoShopProdBusiness.getYoShopProdsPrints(new SuccessListener<List<CloudPrinterInfo>>() {
                @Override
                public void onSuccess(final List<CloudPrinterInfo> printerInfos) {
                    String title = ModifyTableNoActivity.this.getString(R.string.addprodrelea_choose_pritertype);
                    // An empty list shows a tip instead of the sheet, and no default entry is
                    // added.
                    if (printerInfos.size() > 0) {
                        // A CloudPrinterInfo with only a name and no key id is put first as the
                        // default choice, inserted into the list the callback received.
                        CloudPrinterInfo cloudPrinter = new CloudPrinterInfo();
                        cloudPrinter.setPrintName(BaseActivity.context.getString(R.string.default_printer));
                        printerInfos.add(0, cloudPrinter);
                        // A current printer without a key id is cleared, so the sheet is given
                        // null as its selection.
                        if (cloudPrinterInfo == null || ValidateUtil.validateEmpty(cloudPrinterInfo.getKeyId())) {
                            cloudPrinterInfo = null;
                        }
                        ItemView.showItems(title, printerInfos, cloudPrinterInfo, getString(R.string.close), new OnItemDialogSelectListener() {
                            @Override
                            public void didItemSelected(IActionSheetItem item) {
                                // Picking the default entry stores that keyless object, which
                                // updateTableClick then saves with the table.
                                cloudPrinterInfo = (CloudPrinterInfo) item;
                                // With no port the label is just the name. Otherwise name and port
                                // are joined with a dash, so name "Bar" and port "2" show "Bar-2".
                                // A null name shows the please-choose text in both branches.
                                if (ValidateUtil.validateEmpty(cloudPrinterInfo.getPrintPort())) {
                                    tvPrinterName.setTextColor(Color.BLACK);
                                    tvPrinterName.setText(cloudPrinterInfo.getPrintName() == null ? getString(R.string.please_choose) : cloudPrinterInfo.getPrintName());
                                } else {
                                    tvPrinterName.setTextColor(Color.BLACK);
                                    tvPrinterName.setText(cloudPrinterInfo.getPrintName() == null ? getString(R.string.please_choose) : cloudPrinterInfo.getPrintName() + "-" + cloudPrinterInfo.getPrintPort());
                                }
                            }
                        });
                    } else {
                        AlertView.showTipsDialog(ModifyTableNoActivity.this.getString(R.string.addprodrelea_setprinttip));
                    }

                }
            });


        }
    }


    @OnClick(R.id.updateTable)
    public void updateTableClick() {
        // The name check comes first, and only a valid form reaches the click guard.
        if (invalidateEditAvail()) {
            if (ButtonUtil.isFastClick()) {
                // A fresh group object is built from itemDialogBean rather than editing the one
                // already on tableInfo.
                TableGroupInfo tableGroupInfo = new TableGroupInfo();
                tableInfo.setTableName(editRoomName.getText().toString().trim());
                tableGroupInfo.setKeyid(itemDialogBean.getItemCode());
                tableGroupInfo.setGroupDesc(itemDialogBean.getItemName());
                tableInfo.setTableGroupInfo(tableGroupInfo);
                tableInfo.setCloudPrinterInfo(cloudPrinterInfo);
                tableInfo.setMaxSeats(etCapacity.getText().toString().trim());
                tableInfo.setHasSubTable(switchEnableSsubstation.isChecked());
                tableInfo.setFreeServiceStatus(switchFreeServiceFee.isChecked());
                tableInfo.setTakeawayStatus(switchTakeoutCounter.isChecked());
                // The call-type key is taken from the adapter's current state, so a selection made
                // in the grid is saved.
                String lineKeyId = callTypeAdapter.getLineKey();
                tableInfo.setLineKeyId(lineKeyId);
                // On success the broadcast is limited by setPackage to this app's own package, and
                // the screen then closes.
                tableManageBusiness.updateTableInfo(tableInfo, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        Intent intent = new Intent();
                        intent.setAction("action.refresh.tableManage");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * 验证房间名是否为空
     */
    private boolean invalidateEditAvail() {
        // For an empty name it shows a toast, focuses the field and returns false, so
        // updateTableClick changes nothing on tableInfo.
        if (ValidateUtil.validateEmpty(editRoomName)) {
            ToastView.show(getString(R.string.modifytable_inputRoomTips));
            editRoomName.requestFocus();
            return false;
        }
        return true;
    }


}
