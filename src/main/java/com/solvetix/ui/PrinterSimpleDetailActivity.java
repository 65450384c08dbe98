/*
 * Shows the cloud printers fetched from the server and keeps the list in step with changes made
 * elsewhere. onCreate shows a loading indicator, registers a receiver for "action_printer_name"
 * broadcasts and then starts the fetch. The fetch callback builds the adapter, copies the printers
 * into mList and hides the indicator. Renames arrive by broadcast and go straight to the adapter.
 * An edited printer returned by a child screen replaces the matching entry in mList by key. On
 * back, the adapter's current row count is returned to the caller.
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
import com.solvetix.adapter.PrinterNetAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;

import java.util.ArrayList;
import java.util.List;

public class PrinterSimpleDetailActivity extends BaseActivity{
	
	@BindView(R.id.listview_printer)
	ListView listview_printer;
	
	@BindView(R.id.tv_printer_title)
	TextView tv_title;
	
	@BindView(R.id.tv_tip)
	TextView tvTip;
	
	private CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();
	
	private PrinterNetAdapter adapter;
	
	/**
	 * Mirrors the adapter's rows by position: a delete removes the same index here and from the
	 * fetched list, so both must keep the same length and order.
	 */
	private List<CloudPrinterInfo> mList = new ArrayList<CloudPrinterInfo>();
	//修改打印机名称回调
	private BroadcastReceiver updatePrintNameReceiver = new BroadcastReceiver() {
		// Hands the renamed printer to the adapter, which is only created once the printer fetch
		// has succeeded.
		public void onReceive(Context context, Intent intent) {
			CloudPrinterInfo cloudPrinterInfo = (CloudPrinterInfo) intent.getSerializableExtra("printerInfo");
			adapter.updatePrintName(cloudPrinterInfo);
		}
	};
	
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, or no returned data, leaves the list untouched.
		if(resultCode == RESULT_OK && data != null){
			CloudPrinterInfo cloudPrinterInfo = (CloudPrinterInfo) data.getSerializableExtra("cloudPrinterInfo");
			// Entries are matched by keyId. Remove followed by add at the same index keeps the
			// position, and the loop keeps scanning, so every entry with that key is replaced.
			for (int i = 0; i < mList.size(); i++) {
				if(cloudPrinterInfo.getKeyId().equals(mList.get(i).getKeyId())){
					mList.remove(i);
					mList.add(i, cloudPrinterInfo);
				}
			}
			adapter.setListData(mList);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Before the list has loaded there is no adapter, and no result is set here.
		if (adapter != null) {
			Intent data = new Intent();
			data.putExtra("dataSize", adapter.getDataSize());
			setResult(RESULT_OK,data);
		}
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		// unregisterReceiver throws if the receiver is not registered; the catch lets onDestroy
		// still reach super.onDestroy().
		try {
			unregisterReceiver(updatePrintNameReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	@Override
	protected void initProperty() {
		// The indicator stays up until the fetch callback cancels it.
		Loading.show();
	}
	@Override
	protected void getIntentParamers() {
		// Registered during onCreate, before the fetch starts; onDestroy undoes it.
		registerReceiver(updatePrintNameReceiver, new IntentFilter("action_printer_name"));
	}
	@Override
	protected void getDatas() {
		getPrinterData();
	}
	@Override
	protected void initViewValue() {
		tv_title.setText(getString(R.string.Common_Printer));
		tvTip.setText(getString(R.string.net_printer_tips));
	}
	
	private void getPrinterData(){
		cloudPrinterBusiness.getSimplePrinters(new SuccessListener<CloudPrinterResult>() {

			@Override
			public void onSuccess(CloudPrinterResult result) {
				// The adapter is given the result's own printer list, while mList gets a copy of
				// its entries.
				adapter = new PrinterNetAdapter(PrinterSimpleDetailActivity.this,result.getPrinters());
				mList.addAll(result.getPrinters());
				listview_printer.setAdapter(adapter);
				listview_printer.setEmptyView(findViewById(R.id.txt_no_items));
				Loading.cancel();
				adapter.setOnItemDeleteListener(new PrinterNetAdapter.OnItemDeleteListener() {
					
					@Override
					public void itemPostion(int position) {
						// The same index is removed from the list passed to the adapter and from
						// mList, so the two stay aligned before the redraw.
						result.getPrinters().remove(position);
						mList.remove(position);
						adapter.notifyDataSetChanged();
						listview_printer.invalidate();
					}
				});
			}
		});
	}
}
