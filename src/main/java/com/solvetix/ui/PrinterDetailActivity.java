/*
 * Lists the merchant's smart cloud printers fetched from CloudPrinterBusiness and keeps that list
 * current while the screen is open. onCreate binds the views, then calls the base hooks in order:
 * initProperty shows the loading indicator, getIntentParamers registers a receiver for printer
 * renames, and getDatas starts the fetch. The fetch's success callback builds the adapter, sets
 * the empty view and hides the indicator. Both the receiver and the delete callback act on that
 * adapter, which exists only after the fetch succeeds. onDestroy unregisters the receiver.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.PrinterManageAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;

public class PrinterDetailActivity extends BaseActivity {
    /**
     * widget个数
     **/

    @BindView(R.id.listview_printer)
    ListView listview_printer;
    @BindView(R.id.txt_no_items)
    TextView txt_no_items;

    /**
     * 数据
     **/
    private PrinterManageAdapter adapter;
    private CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();
    /**
     * Takes the CloudPrinterInfo sent as the serializable extra printerInfo with the
     * action_printer_name broadcast and passes it to the adapter's updatePrintName. adapter stays
     * null until getPrinterData succeeds.
     */
    private BroadcastReceiver updatePrintNameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CloudPrinterInfo printerInfo = (CloudPrinterInfo) intent.getSerializableExtra("printerInfo");
            adapter.updatePrintName(printerInfo);
        }
    };

    /********************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_detail);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }


    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is printed and teardown continues.
        try {
            unregisterReceiver(updatePrintNameReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    protected void initProperty() {

        // The indicator stays up until getPrinterData's success callback cancels it.
        Loading.show();

    }


    @Override
    protected void getIntentParamers() {

        // Registered before getDatas starts the fetch; it is paired with the unregister in
        // onDestroy.
        registerReceiver(updatePrintNameReceiver, new IntentFilter("action_printer_name"));
    }


    @Override
    protected void getDatas() {


        getPrinterData();
    }

    private void getPrinterData() {

        cloudPrinterBusiness.getSmartPrinters(new SuccessListener<CloudPrinterResult>() {
            @Override
            public void onSuccess(final CloudPrinterResult result) {
                // The adapter wraps result.getPrinters() itself, so the delete callback below
                // removes items from the same list the adapter displays.
                adapter = new PrinterManageAdapter(PrinterDetailActivity.this, result.getPrinters());
                listview_printer.setAdapter(adapter);
                // The ListView shows txt_no_items whenever the adapter has no rows, for example
                // after the last printer is deleted.
                listview_printer.setEmptyView(findViewById(R.id.txt_no_items));
                Loading.cancel();
                adapter.setOnItemDeleteListener(new PrinterManageAdapter.OnItemDeleteListener() {
                    // position is the row index the adapter reports. Removing it from the shared
                    // list and notifying redraws the rows; deleting position 1 of three printers
                    // leaves two rows.
                    @Override
                    public void itemPostion(int position) {
                        result.getPrinters().remove(position);
                        adapter.notifyDataSetChanged();
                        listview_printer.invalidate();
                    }
                });
            }
        });
    }

    @Override
    protected void initViewValue() {

    }


}
