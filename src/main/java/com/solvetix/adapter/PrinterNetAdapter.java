/*
 * Shows a merchant's network (socket) printers as list rows and turns each row's taps into
 * actions. Ticking a checkbox writes the option into the row's CloudPrinterInfo and sends it
 * through CloudPrinterBusiness. A failed send rolls the option back and redraws the list. The test
 * button opens a one-shot TCP connection on a worker thread, which reports back to the main thread
 * through a Handler. Deleting, renaming and opening the edit screen are started from the row.
 * Deletions and renames report back through OnItemDeleteListener and updatePrintName.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.constants.dim.CloudPrinterEnum;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.AddNetPrinterActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.AlertEditDialog;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * 网口打印机适配器
 */

public class PrinterNetAdapter extends BaseAdapter {
    /**
     * Shared business object used for update and delete calls; every network call in this adapter
     * goes through it.
     */
    private CloudPrinterBusiness cloudPrinterBusiness= CloudPrinterBusiness.shareInstance();
    /**
     * Backing list that holds the caller's own list object, so setListData's clear and addAll also
     * change the caller's list.
     */
    private List<CloudPrinterInfo> mList;
    private Context mContext;
    /**
     * Name label of the row whose name area was tapped last; updatePrintName writes into it, so a
     * name-area click must come before that call.
     */
    private TextView mTextView;


    /**
     * Merchant code read once when the adapter is built; when it is null or empty, every update is
     * refused locally with a failure toast.
     */
    private String mertCode = LocalParamers.shareInstance().getMertCode();

    /**
     * Keeps both references without copying; the list must be non-null because getCount reads its
     * size directly.
     */
    public PrinterNetAdapter(Context mContext, List<CloudPrinterInfo> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CloudPrinterInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids are not stable across list changes.
        return position;
    }

    /**
     * Binds one printer to a row, reusing convertView's ViewHolder when one is given. Every
     * listener is installed again on each bind so that it captures this position's printer rather
     * than one from an earlier binding of the recycled view.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder viewHolder;

        // Only a fresh inflation looks views up and stores the holder as the view tag; recycled
        // rows read the holder back from the tag.
        if(convertView == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_net_printer,null);
            viewHolder.rLayout_edit_printerName = (LinearLayout) view.findViewById(R.id.rLayout_edit_printerName);
            viewHolder.txt_printer_name = (TextView) view.findViewById(R.id.txt_printer_name);
            viewHolder.txt_printer_Scn = (TextView) view.findViewById(R.id.txt_printer_Scn);
            viewHolder.tv_printerType = (TextView) view.findViewById(R.id.tv_printerType);
            viewHolder.tv_printerTypeId = (TextView) view.findViewById(R.id.tv_printerTypeId);
            viewHolder.tv_shawHide = (TextView) view.findViewById(R.id.tv_shawHide);

            viewHolder.btn_reSetting = (Button) view.findViewById(R.id.btn_reSetting);
            viewHolder.btn_delete = (Button) view.findViewById(R.id.btn_delete);

            //开钱箱打印
            viewHolder.check_cashPrint = (CheckBox) view.findViewById(R.id.check_cashPrint);
            //销货打印
            viewHolder.check_outCheckPrint = (CheckBox) view.findViewById(R.id.check_outCheckPrint);
            //客户打印
            viewHolder.check_customPrint = (CheckBox) view.findViewById(R.id.check_customPrint);
            //出品
            viewHolder.check_outOrderPrint = (CheckBox) view.findViewById(R.id.check_outOrderPrint);
            //取餐
            viewHolder.check_pickFoodPrint = (CheckBox) view.findViewById(R.id.check_pickFoodPrint);
            viewHolder.check_orderVoucher = (CheckBox)view.findViewById(R.id.check_orderVoucher);
            viewHolder.rl_itemOperate = (RelativeLayout) view.findViewById(R.id.rl_itemOperate);
            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }

        // Captured as final so the listeners below act on this exact object, so edits are made on
        // the shared list entry in place.
        final CloudPrinterInfo currPrinterInfo = mList.get(position);
        final String keyid=currPrinterInfo.getKeyId();
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // throwing.
        viewHolder.txt_printer_name.setText(currPrinterInfo.getPrintName() + "");
        viewHolder.tv_printerType.setText(currPrinterInfo.getPrinterModel());
        viewHolder.txt_printer_Scn.setText(currPrinterInfo.getPrinterIp());

        // With a model present, the raw model value goes into the id label and the type label is
        // replaced by the matching enum name. A model that matches none of the five enums keeps
        // its raw value, which was set just above.
        if(!ValidateUtil.validateEmpty(currPrinterInfo.getPrinterModel())){
            viewHolder.tv_printerTypeId.setText(currPrinterInfo.getPrinterModel());

            if(CloudPrinterEnum.Printer58.getValue().equals(currPrinterInfo.getPrinterModel())){
                viewHolder.tv_printerType.setText(CloudPrinterEnum.Printer58.getName());
            }else if(CloudPrinterEnum.Printer80.getValue().equals(currPrinterInfo.getPrinterModel())){
                viewHolder.tv_printerType.setText(CloudPrinterEnum.Printer80.getName());
            }else if(CloudPrinterEnum.LabelPrinter50x30.getValue().equals(currPrinterInfo.getPrinterModel())){
                viewHolder.tv_printerType.setText(CloudPrinterEnum.LabelPrinter50x30.getName());
            }else if(CloudPrinterEnum.LabelPrinter40x25.getValue().equals(currPrinterInfo.getPrinterModel())){
                viewHolder.tv_printerType.setText(CloudPrinterEnum.LabelPrinter40x25.getName());
            }else if(CloudPrinterEnum.LabelPrinter30x20.getValue().equals(currPrinterInfo.getPrinterModel())){
                viewHolder.tv_printerType.setText(CloudPrinterEnum.LabelPrinter30x20.getName());
            }
            viewHolder.tv_printerType.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_printerType.setVisibility(View.GONE);
        }


        // The reconnect button always shows the test label here, whatever text the layout holds.
        viewHolder.btn_reSetting.setText(BaseActivity.context.getString(R.string.test));
        // The three label models get a single checkbox, the production option relabelled as label
        // printing. Every other model shows all six options.
        if (CloudPrinterEnum.LabelPrinter50x30.getValue().equals(currPrinterInfo.getPrinterModel())
                ||CloudPrinterEnum.LabelPrinter40x25.getValue().equals(currPrinterInfo.getPrinterModel())
                ||CloudPrinterEnum.LabelPrinter30x20.getValue().equals(currPrinterInfo.getPrinterModel())) {
            viewHolder.check_outOrderPrint.setChecked(currPrinterInfo.isProduceStatus());
            viewHolder.check_outOrderPrint.setText(R.string.printLabel);
            int width_35=BaseActivity.context.getResources().getDimensionPixelSize(R.dimen.width_35_160);
            // A fixed width with weight 0 stops the lone checkbox from stretching across the row.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width_35,ViewGroup.LayoutParams.WRAP_CONTENT,0);
            viewHolder.check_outOrderPrint.setLayoutParams(layoutParams);

            viewHolder.check_cashPrint.setVisibility(View.GONE);
            viewHolder.check_outCheckPrint.setVisibility(View.GONE);
            viewHolder.check_customPrint.setVisibility(View.GONE);
            viewHolder.check_pickFoodPrint.setVisibility(View.GONE);
            viewHolder.check_orderVoucher.setVisibility(View.GONE);
        } else {
            viewHolder.check_cashPrint.setChecked(currPrinterInfo.isBookingStatus());
            viewHolder.check_outCheckPrint.setChecked(currPrinterInfo.isCheckProductStatus());
            viewHolder.check_customPrint.setChecked(currPrinterInfo.isCustomerStatus());
            viewHolder.check_outOrderPrint.setChecked(currPrinterInfo.isProduceStatus());
            viewHolder.check_pickFoodPrint.setChecked(currPrinterInfo.isVoucherStatus());
            viewHolder.check_orderVoucher.setChecked(currPrinterInfo.isOrderVoucherStatus());
            viewHolder.check_outOrderPrint.setText(R.string.outOrderPrint);
            // Recycled rows may carry the label layout from an earlier bind, so the width is
            // copied back from the cash-drawer box and all hidden boxes are made visible again.
            viewHolder.check_outOrderPrint.setLayoutParams(viewHolder.check_cashPrint.getLayoutParams());

            viewHolder.check_cashPrint.setVisibility(View.VISIBLE);
            viewHolder.check_outCheckPrint.setVisibility(View.VISIBLE);
            viewHolder.check_customPrint.setVisibility(View.VISIBLE);
            viewHolder.check_pickFoodPrint.setVisibility(View.VISIBLE);
            viewHolder.check_orderVoucher.setVisibility(View.VISIBLE);
        }

        //编辑打印机名称
        viewHolder.rLayout_edit_printerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rename dialog with the printer as a serializable extra and remembers
                // this row's label for updatePrintName.
                Intent intent = new Intent(mContext, AlertEditDialog.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("printerInfo", currPrinterInfo);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                mTextView = viewHolder.txt_printer_name;
            }
        });

        //开钱箱打印
        viewHolder.check_cashPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // By the time onClick runs the box has already toggled, so isChecked is the
                    // new wanted value; the model is changed first, then the update is sent.
                    currPrinterInfo.setBookingStatus(viewHolder.check_cashPrint.isChecked());
                    doPrinterContentClick(currPrinterInfo,viewHolder.check_cashPrint);

                }
        });

            //销货打印
        viewHolder.check_outCheckPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currPrinterInfo.setCheckProductStatus(viewHolder.check_outCheckPrint.isChecked());
                    doPrinterContentClick(currPrinterInfo,viewHolder.check_outCheckPrint);

                }
        });

            //客户打印
        viewHolder.check_customPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currPrinterInfo.setCustomerStatus(viewHolder.check_customPrint.isChecked());
                    doPrinterContentClick(currPrinterInfo,viewHolder.check_customPrint);

                }
        });

            //出品小票
        viewHolder.check_outOrderPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currPrinterInfo.setProduceStatus(viewHolder.check_outOrderPrint.isChecked());
                    doPrinterContentClick(currPrinterInfo,viewHolder.check_outOrderPrint);

                }
        });

            //取餐小票
        viewHolder.check_pickFoodPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currPrinterInfo.setVoucherStatus(viewHolder.check_pickFoodPrint.isChecked());
                    doPrinterContentClick(currPrinterInfo,viewHolder.check_pickFoodPrint);

                }
        });
        viewHolder.check_orderVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currPrinterInfo.setOrderVoucherStatus(viewHolder.check_orderVoucher.isChecked());
                doPrinterContentClick(currPrinterInfo,viewHolder.check_orderVoucher);

            }
        });
        /***item显示隐藏删除菜单**/
        viewHolder.tv_shawHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.rl_itemOperate.setVisibility(View.GONE);
            }
        });

        //重新连接打印机
        viewHolder.btn_reSetting.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The loading indicator is cancelled either by the Handler once the worker
                // reports, or right away when the address is incomplete.
                Loading.show();
                String printName = currPrinterInfo.getPrintName();
                String printerIp = currPrinterInfo.getPrinterIp();
                String printPort = currPrinterInfo.getPrintPort();
                // Connects only when both IP and port pass ValidateUtil's empty check; the port
                // string is parsed to an int here.
                if(!ValidateUtil.validateEmpty(printerIp) && !ValidateUtil.validateEmpty(printPort)){
                    //连接打印机
                    cionnectPrinter(printName,printerIp,Integer.parseInt(printPort));
                } else {
                    Loading.cancel();
                }
            }
        });

        viewHolder.btn_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Confirmation text is the quoted current label followed by the delete prompt, for
                // example "Kitchen" plus the sureDelete string.
                AlertView.showConfirmDialog("\""+viewHolder.txt_printer_name.getText().toString() + "\" " + BaseActivity.context.getResources().getText(R.string.sureDelete).toString(), new ComfirmListener() {
                    @Override
                    public void doComfirm() {
                        // The server delete runs only for a non-empty key id; otherwise the
                        // failure toast is shown without any network call.
                        if(keyid!=null&&!"".equals(keyid))
                        cloudPrinterBusiness.deletePrinter(keyid, new SuccessListener<YPRestResult>() {
                            @Override
                            public void onSuccess(YPRestResult data) {
                                viewHolder.rl_itemOperate.setVisibility(View.GONE);
                                showSuccessToast(R.string.delete_successfully);
                                // The owner gets the position captured at bind time; removing the
                                // row from the data is left to the listener.
                                mListener.itemPostion(position);
                            }
                        }, new ErrorListener() {
                            @Override
                            public void onError(NetWorkError error) {
                                showFailToast(R.string.delete_failed);
                            }
                        });
                        else showFailToast(R.string.delete_failed);
                    }
                });
            }
        });

        //长按显示菜单
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press reveals the operate panel, and returning true consumes the event so
                // no normal click follows. The hide label closes the panel again.
                viewHolder.rl_itemOperate.setVisibility(View.VISIBLE);
                return true;
            }
        });

        //正常点击
       view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the edit screen for this printer with request code 1, so the result comes
                // back to the activity held in BaseActivity.context.
                Intent intent = new Intent(BaseActivity.context,AddNetPrinterActivity.class);
                intent.putExtra("CloudPrinterInfo",currPrinterInfo);
                BaseActivity.context.startActivityForResult(intent,1);
            }
        });
        return view;
    }


    /**
     * At most one test connection thread is tracked; starting a new test detaches the previous
     * one.
     */
    private NetworkTaskThread networkTaskThread = null;
    //连接打印机
    protected void cionnectPrinter(final String printName, final String printerIp, final int port) {
        // Created on the calling (main) thread, so results are handled there. A missing "value"
        // key reads as null and counts as success; only the string "fail" shows the failure toast.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String value = msg.getData().getString("value");
                Loading.cancel();
                if("fail".equals(value)){
                    ToastView.show(BaseActivity.context.getText(R.string.print_connfail));
                } else {
                    ToastView.show(BaseActivity.context.getText(R.string.print_connsuccessfully));
                }
            }
        };

        // Clearing the old thread's handler stops its result from being shown. When it later calls
        // sendMessage on the null handler, the exception lands in its outer catch.
        if(networkTaskThread != null){
            networkTaskThread.closeThread();
            networkTaskThread = null;
        }
        networkTaskThread = new NetworkTaskThread(printName,printerIp,port,handler);
        networkTaskThread.start();
    }


    /**
     * Static so it holds no adapter reference; it reaches the UI only through the Handler it was
     * given.
     */
    private static class NetworkTaskThread extends Thread {
        private String name;
        private String host;
        private int port;
        private Handler handler;

        public NetworkTaskThread(String name,String host,int port,Handler handler){
            this.name = name;
            this.host = host;
            this.port = port;
            this.handler = handler;
        }
        @Override
        public void run() {
            try {
                // The outcome travels in the Bundle: "value" is set to "fail" only when connecting
                // or sending throws, and is left unset on success.
                Message msg = new Message();
                Bundle data= new Bundle();
                Socket socket = null;
                OutputStream os = null;
                try {
                    socket = new Socket();
                    // Waits up to 5000 ms for the TCP connection before failing.
                    socket.connect(new InetSocketAddress(host, port), 5000);
                    os = socket.getOutputStream();
                    sendToPrinter(os,name, host);
                } catch (Exception e) {
                    data.putString("value", "fail");
                    e.printStackTrace();
                }finally{
                    // The socket is closed first, then the stream; close errors are ignored so the
                    // result message is still sent.
                    if(socket != null){
                        try {
                            socket.close();
                        } catch (IOException e) {
                        }
                    }
                    if(os != null){
                        try {
                            os.close();
                        } catch (IOException e) {
                        }
                    }
                }
                msg.setData(data);
                // Exactly one message is posted per run. A detached thread has a null handler, so
                // this throws and the outer catch ends the run.
                handler.sendMessage(msg);
                closeThread();
            } catch (Exception e) {
                closeThread();
            }
        }

        /**
         * Drops the host and handler references so a superseded run cannot deliver its result.
         */
        public void closeThread(){
            host = null;
            handler = null;
        }

    }


    /**
     * Writes and flushes each buffer in order, then returns; any write or encoding error
     * propagates to the caller's inner catch.
     */
    private static void sendToPrinter(OutputStream os,String name, String host)
            throws Exception {

        List<byte[]> buffers = new ArrayList<byte[]>();

        byte[] COMMAND0 = {};
        byte[] COMMAND1 = {};

        buffers.add(COMMAND0);
        buffers.add(COMMAND1);
        String printerContent = name+"" +host+"" +"\nTest Connect Success!\n\n\n\n";
        // Encoded as GBK, so Chinese printer names go out in that charset.
        buffers.add(printerContent.getBytes("GBK"));
        for (byte[] cmd : buffers) {
            os.write(cmd);
            os.flush();
        }
    }


    /**
     * Success uses mContext for the string, failure uses BaseActivity.context resources; both end
     * in ToastView.
     */
    private void showSuccessToast(int stringId){
        ToastView.showSuccess(mContext.getString(stringId));
    }
    private void showFailToast(int stringId){
        ToastView.showFaild(BaseActivity.context.getResources().getText(stringId));
    }

    /**
     * Updates the remembered label at once, renames the list entry through
     * PrinterManageAdapter.renameListed, then sends the update. A failure only shows a toast, and
     * the new name stays on screen.
     */
    public void updatePrintName(CloudPrinterInfo cloudPrinterInfo){
        mTextView.setText(cloudPrinterInfo.getPrintName());
        PrinterManageAdapter.renameListed(mList, cloudPrinterInfo);
        // Same merchant-code check as in doPrinterContentClick; without a code nothing is sent.
        if(mertCode != null && !"".equals(mertCode) ){
            cloudPrinterBusiness.updatePrinter(cloudPrinterInfo,new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult data) {
                    showSuccessToast(R.string.edit_successfully);

                }
            }, new ErrorListener() {
                @Override
                public void onError(NetWorkError error) {
                    showFailToast(R.string.edit_failed);
                }
            });
        }else{
            showFailToast(R.string.edit_failed);
        }
    }

    /**
     * 装载数据
     * @param list
     */
    public void setListData(List<CloudPrinterInfo> list){
        // Replaces the contents in place instead of swapping the reference, so the caller's list
        // stays shared with the adapter.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same value as getCount, exposed for callers outside the adapter API.
     */
    public int getDataSize(){
        return mList.size();
    }

    /**
     * 删除打印机
     */
    private OnItemDeleteListener mListener;
    /**
     * Callback for a confirmed server-side delete; it receives the row position captured when the
     * row was bound.
     */
    public interface OnItemDeleteListener{
        void itemPostion(int position);
    }

    /**
     * Must be set before any delete succeeds, because the success path calls the listener without
     * a null check.
     */
    public void setOnItemDeleteListener(OnItemDeleteListener listener){
        mListener = listener;
    }

    /**
     * 执行打印机选项的点击
     * @param currPrinterInfo
     * @param checkBox
     */
    private void doPrinterContentClick(final CloudPrinterInfo currPrinterInfo, final CheckBox checkBox){
        // Box id and new state are read before the async call, so the rollback uses the state at
        // click time, not whatever the recycled box shows later.
        final int checkBoxId = checkBox.getId();
        final boolean checked = checkBox.isChecked();
        // With a merchant code, the whole printer object is sent. Without one, the change is
        // refused at once and rolled back the same way as a network failure.
        if(mertCode != null && !"".equals(mertCode) ){
            cloudPrinterBusiness.updatePrinter(currPrinterInfo, new SuccessListener<YPRestResult>() {
                @Override
                public void onSuccess(YPRestResult data) {
                    showSuccessToast(R.string.edit_successfully);
                }
            }, new ErrorListener() {
                @Override
                public void onError(NetWorkError error) {
                    showFailToast(R.string.edit_failed);
                    // Passes the pre-click state (!checked) with the box id to restoreOption, then
                    // redraws so getView sets the boxes from the model again.
                    PrinterManageAdapter.restoreOption(currPrinterInfo, checkBoxId, !checked);
                    notifyDataSetChanged();
                }
            });
        }else{
            showFailToast(R.string.edit_failed);
            PrinterManageAdapter.restoreOption(currPrinterInfo, checkBoxId, !checked);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the looked-up child views of one row so rebinding skips findViewById; it is stored as
     * the row view's tag.
     */
    private class ViewHolder{
        LinearLayout rLayout_edit_printerName;
        TextView txt_printer_name;
        TextView txt_printer_Scn;
        TextView tv_shawHide;
        TextView tv_printerType;
        TextView tv_printerTypeId;
        CheckBox check_cashPrint;
        CheckBox check_outCheckPrint;
        CheckBox check_customPrint;
        CheckBox check_outOrderPrint;
        CheckBox check_pickFoodPrint;
        TextView btn_reSetting;
        CheckBox check_orderVoucher;
        TextView btn_delete;
        RelativeLayout rl_itemOperate;
    }
}
