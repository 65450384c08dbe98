/*
 * Shows a list of cloud printer records as list rows and sends each change the user makes back
 * through CloudPrinterBusiness. getView binds a row's name, serial, model and print-option
 * checkboxes, and sets listeners that act on the record bound at that moment. Ticking an option
 * writes the flag onto the record and sends the whole record; if that cannot be sent or fails, the
 * flag is set back and the rows are rebound. A long press shows an operations panel with
 * re-setting and delete. Renaming needs a set order: a tap on the name area opens AlertEditDialog
 * and remembers that row's name view, and the caller later passes the edited record to
 * updatePrintName.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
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
import com.solvetix.ui.AddIntelPrinterActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.AlertEditDialog;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.CloudPrinterSetResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class PrinterManageAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Holds the caller's list itself, so setListData also changes the caller's list.
	 */
	private List<CloudPrinterInfo> mList;
	private CloudPrinterBusiness cloudPrinterBusiness = CloudPrinterBusiness.shareInstance();
	/**
	 * Read once when the adapter is built; every update is sent only when this is non-null and
	 * non-empty, while delete does not check it.
	 */
	private String mertCode = LocalParamers.shareInstance().getMertCode();
	public PrinterManageAdapter(Context context, List<CloudPrinterInfo> data) {
		mContext = context;
		mList = data;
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
		// Ids are positions, so they do not stay tied to a printer after setListData.
		return position;
	}

	/**
	 * Set only by the name-area click and read by updatePrintName, so it is the name view of the
	 * row tapped last.
	 */
	private TextView mTextView;
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// Rows are recycled: the views are looked up once, kept in a ViewHolder stored as the tag,
		// and reused on later binds.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_intelligent_printer, null);
			viewHolder.rLayout_edit_printerName = ((LinearLayout)convertView.findViewById(R.id.rLayout_edit_printerName));
			viewHolder.txt_printer_name = (TextView) convertView.findViewById(R.id.txt_printer_name);
			viewHolder.txt_printer_Scn = (TextView) convertView.findViewById(R.id.txt_printer_Scn);
			viewHolder.tv_printerType = (TextView) convertView.findViewById(R.id.tv_printerType);
			viewHolder.tv_printerTypeId = (TextView) convertView.findViewById(R.id.tv_printerTypeId);
			viewHolder.tv_shawHide = (TextView)convertView.findViewById(R.id.tv_shawHide);
			viewHolder.btn_reSetting = (Button) convertView.findViewById(R.id.btn_reSetting);
			viewHolder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
			viewHolder.check_cashPrint = (CheckBox) convertView.findViewById(R.id.check_cashPrint);
			viewHolder.check_outCheckPrint = (CheckBox) convertView.findViewById(R.id.check_outCheckPrint);
			viewHolder.check_customPrint = (CheckBox) convertView.findViewById(R.id.check_customPrint);
			viewHolder.check_outOrderPrint = (CheckBox) convertView.findViewById(R.id.check_outOrderPrint);
			viewHolder.check_pickFoodPrint = (CheckBox) convertView.findViewById(R.id.check_pickFoodPrint);
			viewHolder.check_orderVoucher = (CheckBox) convertView.findViewById(R.id.check_orderVoucher);
			viewHolder.rl_itemOperate = (RelativeLayout)convertView.findViewById(R.id.rl_itemOperate);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Held final so the listeners below capture this record; because every listener is set
		// again on each bind, a recycled row acts on its current record.
		final CloudPrinterInfo printerInfos = mList.get(position);
		final String keyid = printerInfos.getKeyId();
		// The empty-string concatenation turns a null name into the text "null" instead of
		// failing.
		viewHolder.txt_printer_name.setText("" + printerInfos.getPrintName());
		viewHolder.tv_printerType.setText(printerInfos.getPrinterModel());
		// The serial line is hidden when the serial is null or empty.
		if(printerInfos.getPrinterScn() != null && !"".equals(printerInfos.getPrinterScn())){
			viewHolder.txt_printer_Scn.setText(""+printerInfos.getPrinterScn());
			viewHolder.txt_printer_Scn.setVisibility(View.VISIBLE);
		}else{
			viewHolder.txt_printer_Scn.setVisibility(View.GONE);
		}
		// The raw model code always goes into tv_printerTypeId, and tv_printerType shows a display
		// name only for the two SmartPrinter models, otherwise the raw code from above.
		if(!ValidateUtil.validateEmpty(printerInfos.getPrinterModel())){
			viewHolder.tv_printerTypeId.setText(printerInfos.getPrinterModel());
			if(CloudPrinterEnum.SmartPrinter58.getValue().equals(printerInfos.getPrinterModel())){
				viewHolder.tv_printerType.setText(CloudPrinterEnum.SmartPrinter58.getName());
			}else if(CloudPrinterEnum.SmartPrinter80.getValue().equals(printerInfos.getPrinterModel())){
				viewHolder.tv_printerType.setText(CloudPrinterEnum.SmartPrinter80.getName());
			}
			viewHolder.tv_printerType.setVisibility(View.VISIBLE);
		}else{
			viewHolder.tv_printerType.setVisibility(View.GONE);
		}
		
		// For the three label-printer models, only one checkbox stays visible: it is relabelled
		// printLabel, bound to the produce status and given a fixed width with weight 0; the other
		// five are hidden.
		if(CloudPrinterEnum.LabelPrinter50x30.getValue().equals(printerInfos.getPrinterModel()) 
				|| CloudPrinterEnum.LabelPrinter40x25.getValue().equals(printerInfos.getPrinterModel())
				|| CloudPrinterEnum.LabelPrinter30x20.getValue().equals(printerInfos.getPrinterModel())){
			viewHolder.check_outOrderPrint.setChecked(printerInfos.isProduceStatus());
			viewHolder.check_outOrderPrint.setText(R.string.printLabel);
			int width = BaseActivity.context.getResources().getDimensionPixelSize(R.dimen.width_35_160);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT,0);
			viewHolder.check_outOrderPrint.setLayoutParams(layoutParams);
			viewHolder.check_cashPrint.setVisibility(View.GONE);
			viewHolder.check_outCheckPrint.setVisibility(View.GONE);
			viewHolder.check_customPrint.setVisibility(View.GONE);
			viewHolder.check_pickFoodPrint.setVisibility(View.GONE);
			viewHolder.check_orderVoucher.setVisibility(View.GONE);
		}else{
			viewHolder.check_cashPrint.setChecked(printerInfos.isBookingStatus());
			viewHolder.check_outCheckPrint.setChecked(printerInfos.isCheckProductStatus());
			viewHolder.check_customPrint.setChecked(printerInfos.isCustomerStatus());
			viewHolder.check_outOrderPrint.setChecked(printerInfos.isProduceStatus());
			viewHolder.check_pickFoodPrint.setChecked(printerInfos.isVoucherStatus());
			viewHolder.check_orderVoucher.setChecked(printerInfos.isOrderVoucherStatus());
			viewHolder.check_outOrderPrint.setText(R.string.outOrderPrint);
			// Copying the cash checkbox's layout params undoes the fixed width the label branch
			// may have set when this recycled row last showed a label printer.
			viewHolder.check_outOrderPrint.setLayoutParams(viewHolder.check_cashPrint.getLayoutParams());
			viewHolder.check_cashPrint.setVisibility(View.VISIBLE);
			viewHolder.check_outCheckPrint.setVisibility(View.VISIBLE);
			viewHolder.check_customPrint.setVisibility(View.VISIBLE);
			viewHolder.check_pickFoodPrint.setVisibility(View.VISIBLE);
			viewHolder.check_orderVoucher.setVisibility(View.VISIBLE);
		}
		
		// The record goes to the dialog as a Serializable extra, so the dialog edits its own copy
		// and the name comes back through updatePrintName.
		viewHolder.rLayout_edit_printerName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,AlertEditDialog.class);
				Bundle bl = new Bundle();
				bl.putSerializable("printerInfo", printerInfos);
				intent.putExtras(bl);
				mContext.startActivity(intent);
				mTextView = viewHolder.txt_printer_name;				
			}
		});
		
		
		// Click listeners are used instead of checked-change listeners, so the setChecked calls
		// made while binding do not send updates; by the time a click runs, isChecked already
		// holds the new value, which is stored on the record before it is sent.
		viewHolder.check_cashPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				printerInfos.setBookingStatus(viewHolder.check_cashPrint.isChecked());
				doPrinterContentClick(printerInfos, viewHolder.check_cashPrint);
			}
		});

		viewHolder.check_outCheckPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				printerInfos.setCheckProductStatus(viewHolder.check_outCheckPrint.isChecked());
				doPrinterContentClick(printerInfos, viewHolder.check_outCheckPrint);
			}
		});

		viewHolder.check_customPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				printerInfos.setCustomerStatus(viewHolder.check_customPrint.isChecked());
				doPrinterContentClick(printerInfos,viewHolder.check_customPrint);
			}
		});

		viewHolder.check_outOrderPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				printerInfos.setProduceStatus(viewHolder.check_outOrderPrint.isChecked());
				doPrinterContentClick(printerInfos,viewHolder.check_outOrderPrint);
			}
		});

		viewHolder.check_pickFoodPrint.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				printerInfos.setVoucherStatus(viewHolder.check_pickFoodPrint.isChecked());
				doPrinterContentClick(printerInfos,viewHolder.check_pickFoodPrint);
			}
		});

		viewHolder.check_orderVoucher.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				printerInfos.setOrderVoucherStatus(viewHolder.check_orderVoucher.isChecked());
				doPrinterContentClick(printerInfos,viewHolder.check_orderVoucher);
			}
		});

		
		// This only hides the operations panel that the long press shows.
		viewHolder.tv_shawHide.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder.rl_itemOperate.setVisibility(View.GONE);
			}
		});
		
		// The configuration is fetched by key before the edit screen opens; the screen gets both
		// the result and the record, and a failure shows the server's error message.
		viewHolder.btn_reSetting.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				cloudPrinterBusiness.getPrinterConfigure(keyid, new SuccessListener<CloudPrinterSetResult>() {
							@Override
							public void onSuccess(CloudPrinterSetResult result) {
								Intent intent = new Intent(mContext,AddIntelPrinterActivity.class);
								intent.putExtra("printerSet", result);
								intent.putExtra("printerInfo", printerInfos);
								mContext.startActivity(intent);
								viewHolder.rl_itemOperate.setVisibility(View.GONE);
							}
					}, new ErrorListener() {
					@Override
					public void onError(NetWorkError netWorkError) {
						ToastView.showFaild(netWorkError.getErrorMessage());
					}
				});
			}
		});

		viewHolder.btn_delete.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// The confirm text is the row's current name in quotes, followed by the sureDelete
				// string; for a printer named Kitchen it starts with "Kitchen" and a space.
				AlertView.showConfirmDialog("\"" +viewHolder.txt_printer_name.getText().toString()+"\" "+BaseActivity.context.getResources().getText(R.string.sureDelete).toString(),
						new ComfirmListener() {
							@Override
							public void doComfirm() {
								// Without a key, no request is made and only the failure toast
								// appears.
								if (keyid != null  && !"".equals(keyid)) {
									cloudPrinterBusiness.deletePrinter(keyid,
											new SuccessListener<YPRestResult>() {
												@Override
												public void onSuccess(YPRestResult result) {
													viewHolder.rl_itemOperate.setVisibility(View.GONE);
													showSuccessToast(R.string.delete_successfully);
													// The adapter does not remove the record itself; it
													// passes the position captured at bind time to the
													// listener, which must be set before any delete
													// succeeds.
													mListener.itemPostion(position);
												}
											}, new ErrorListener() {
												@Override
												public void onError(NetWorkError netWorkError) {
													showFailToast(R.string.delete_failed);
												}
											});
								}else{
									showFailToast(R.string.delete_failed);
								}
							}
						});
			}
		});
		
		// Returning true consumes the long press, so no click follows it.
		convertView.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				viewHolder.rl_itemOperate.setVisibility(View.VISIBLE);
				return true;
			}
		});
		return convertView;
	}
		/**
		 * Success text is resolved through mContext, while failure text comes from the resources
		 * of BaseActivity.context.
		 */
		private void showSuccessToast(int msgId){
			ToastView.showSuccess(mContext.getString(msgId));
		}
		private void showFailToast(int msgId){
			ToastView.showFaild(BaseActivity.context.getResources().getText(msgId));
		}

	/**
	 * The shown row and every listed record with the same key take the new name before the update
	 * is sent; the send happens only when mertCode is set, otherwise an edit-failed toast is
	 * shown.
	 */
	public void updatePrintName(CloudPrinterInfo info){
		mTextView.setText(info.getPrintName());
		renameListed(mList, info);
		if (mertCode != null && !"".equals(mertCode)) {
			cloudPrinterBusiness.updatePrinter(info, new SuccessListener<YPRestResult>() {
						@Override
						public void onSuccess(YPRestResult result) {
							showSuccessToast(R.string.edit_successfully);
						}
					}, new ErrorListener() {
				@Override
				public void onError(NetWorkError netWorkError) {
					showFailToast(R.string.edit_failed);
				}
			});
		}else{
			showFailToast(R.string.edit_failed);
		}
	}

	/**
	 * Refills the held list in place and rebinds all rows.
	 */
	public void setListData(List<CloudPrinterInfo> data) {
		mList.clear();
		mList.addAll(data);
		notifyDataSetChanged();
	}

	/**
	 * Returns the same value as getCount.
	 */
	public int getDataSize() {
		int size = mList.size();
		return size;
	}

	private class ViewHolder {
		LinearLayout rLayout_edit_printerName;
		TextView txt_printer_name;
		TextView txt_printer_Scn;
		TextView tv_printerType;
		TextView tv_printerTypeId;
		TextView tv_shawHide;
		RelativeLayout rl_itemOperate;
		Button btn_reSetting;
		Button btn_delete;
		CheckBox check_cashPrint;
		CheckBox check_outCheckPrint;
		CheckBox check_customPrint;
		CheckBox check_outOrderPrint;
		CheckBox check_pickFoodPrint;
		CheckBox check_orderVoucher;
	}

	/**
	 * Receives the position of each row whose delete succeeded; it is set through
	 * setOnItemDeleteListener.
	 */
	private OnItemDeleteListener mListener;

	public void setOnItemDeleteListener(OnItemDeleteListener listener){
		mListener = listener;
	}

	public interface OnItemDeleteListener{
		void itemPostion(int postion);
	}

	/**
	 * Sends cp as it is now. On error, the field set on cp is restored and the rows are rebound.
	 */
	private void doPrinterContentClick(CloudPrinterInfo cp, final CheckBox checkBox){
		// The id and the new state are taken before the request, so the callback can still tell
		// which option to restore; for example, ticking an unticked box sends true, and on failure
		// restoreOption sets it back to false and the rebind shows it unticked.
		final int checkBoxId = checkBox.getId();
		final boolean checked = checkBox.isChecked();
		if (mertCode != null && !"".equals(mertCode)) {
			// The whole record is sent, so every option flag it holds goes with this one change.
			cloudPrinterBusiness.updatePrinter(cp, new SuccessListener<YPRestResult>() {
						@Override
						public void onSuccess(YPRestResult result) {
							showSuccessToast(R.string.edit_successfully);
						}
					}, new ErrorListener() {
				@Override
				public void onError(NetWorkError netWorkError) {
					showFailToast(R.string.edit_failed);
					// Revert the option to its previous state when the update fails
					restoreOption(cp, checkBoxId, !checked);
					notifyDataSetChanged();
				}
			});
		}else{
			// With no merchant code, nothing is sent and the change is reverted at once, just as
			// on a network error.
			showFailToast(R.string.edit_failed);
			restoreOption(cp, checkBoxId, !checked);
			notifyDataSetChanged();
		}
	}

	/**
	 * The dialog edited a copy, so the listed printer with the same key takes the new name too.
	 * PrinterNetAdapter's rename does the same.
	 */
	static void renameListed(List<CloudPrinterInfo> list, CloudPrinterInfo info){
		// Every entry with the matching key is renamed, so duplicates all change; a null key in
		// info matches none.
		for (CloudPrinterInfo printer : list) {
			if (info.getKeyId() != null && info.getKeyId().equals(printer.getKeyId())) {
				printer.setPrintName(info.getPrintName());
			}
		}
	}

	/**
	 * Sets the option of cp that the checkbox with this id stands for. PrinterNetAdapter's rows use
	 * the same ids.
	 */
	static void restoreOption(CloudPrinterInfo cp, int checkBoxId, boolean value){
		// An id that matches none of the six checkboxes leaves cp unchanged.
		if (checkBoxId == R.id.check_cashPrint) {
			cp.setBookingStatus(value);
		} else if (checkBoxId == R.id.check_outCheckPrint) {
			cp.setCheckProductStatus(value);
		} else if (checkBoxId == R.id.check_customPrint) {
			cp.setCustomerStatus(value);
		} else if (checkBoxId == R.id.check_outOrderPrint) {
			cp.setProduceStatus(value);
		} else if (checkBoxId == R.id.check_pickFoodPrint) {
			cp.setVoucherStatus(value);
		} else if (checkBoxId == R.id.check_orderVoucher) {
			cp.setOrderVoucherStatus(value);
		}
	}

}
