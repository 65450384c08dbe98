/*
 * Lists tables that are not yet open, one ListView row per TableInfo, showing name, group, seat
 * limit and three optional markers. Turning a row's switch on opens the table: for buffet mode
 * through a BuffetManageDialogView that receives the per-person prices set earlier, otherwise
 * directly through TableManageBusiness, which on success drops the row, broadcasts a refresh
 * action and shows a toast. Tapping a row starts ModifyTableNoActivity with that TableInfo.
 * setBuffetType and setOnePersonCost must be called before a switch is turned on for the buffet
 * path to get its mode and prices.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.TableManageBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.ModifyTableNoActivity;
import com.solvetix.ui.TableNoManageActivity;
import com.solvetix.view.BuffetManageDialogView;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.TableInfo;

import java.util.List;

public class TableWaitUsedAdapter extends BaseAdapter {

	/**
	 * Taken from BaseActivity.context at construction, so inflation, dialogs, broadcasts and
	 * activity starts all go through that one context.
	 */
	private Context mContext;
	private List<TableInfo> mlist;
	private boolean isBuffetType;
	private String currencyCode;
	private String adultAmt;
	private String childAmt;
    private TableManageBusiness business = TableManageBusiness.shareInstance();
	/**
	 * Operation code handed to the buffet dialog to mark the request as opening a table.
	 */
	private final int OPENTABLE = 1;

	// 构造方法
	public TableWaitUsedAdapter(List<TableInfo> persons) {
		super();
		this.mlist = persons;
		this.mContext = BaseActivity.context;
	}

	public void setBuffetType(boolean isBuffetType){
		this.isBuffetType = isBuffetType;
		notifyDataSetChanged();
	}

	/**
	 * Only stores the values for the next buffet dialog; no refresh, since nothing visible depends
	 * on them.
	 */
	public void setOnePersonCost(String currencyCode,String adultAmt,String childAmt){
		this.currencyCode = currencyCode;
		this.adultAmt = adultAmt;
		this.childAmt = childAmt;
	}

	public int getCount() {
		return mlist.size();
	}

	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder viewHolder;
        View view;
		// 加载布局为一个视图
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_table_manage, null);
			viewHolder.tv_tableNo = (TextView) view.findViewById(R.id.tv_tableNo);
			viewHolder.shOnOff = (CustomSwitchButton) view.findViewById(R.id.sh_on_off);
			viewHolder.tvClassifyTable = (TextView) view.findViewById(R.id.tv_classify_table);
			viewHolder.tvMaxSeats = (TextView) view.findViewById(R.id.tv_maxSeats);
			viewHolder.llTable1 = (LinearLayout) view.findViewById(R.id.ll_table1);
			viewHolder.llTable2 = (LinearLayout) view.findViewById(R.id.ll_table2);
			viewHolder.llTable3 = (LinearLayout) view.findViewById(R.id.ll_table3);

			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		// Every field below is rewritten on each call, so a recycled row never keeps the previous
		// table's visibility or text.
		final TableInfo info = mlist.get(position);
		viewHolder.tv_tableNo.setText(info.getTableName());
		viewHolder.shOnOff.setChecked(info.isTableByOpened());
		viewHolder.tvClassifyTable.setText(info.getTableGroupInfo().getGroupDesc());
		viewHolder.tvMaxSeats.setText(info.getMaxSeats());
		// llTable1, llTable2 and llTable3 appear only when the takeaway, eat-by-himself and
		// free-service flags are set respectively.
		if (info.isTakeawayStatus()){
			viewHolder.llTable1.setVisibility(View.VISIBLE);
		}else {
			viewHolder.llTable1.setVisibility(View.GONE);
		}
		if (info.isEatByHimself()){
			viewHolder.llTable2.setVisibility(View.VISIBLE);
		}else {
			viewHolder.llTable2.setVisibility(View.GONE);
		}
		if (info.isFreeServiceStatus()){
			viewHolder.llTable3.setVisibility(View.VISIBLE);
		}else {
			viewHolder.llTable3.setVisibility(View.GONE);
		}
		// A new listener is set on every bind so it closes over the TableInfo of the row currently
		// shown, not the one the recycled view held before.
		viewHolder.shOnOff.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CustomSwitchButton view, boolean isChecked) {
				// Only the off-to-on change does anything; switching off is ignored here.
				if (isChecked) {
					if (isBuffetType){
						BuffetManageDialogView buffetManageDialogView = new BuffetManageDialogView(mContext, R.style.MyAlertDialog);
						// The merchant code comes from LocalParamers, the table key from this row,
						// and true plus the adult, child and currency values stored by
						// setOnePersonCost.
						buffetManageDialogView.getDatas(LocalParamers.shareInstance().getMertCode(),info.getKeyid(),true,adultAmt,childAmt,currencyCode);
						buffetManageDialogView.setOperateTableMessage(info.getTableName(), OPENTABLE);
						// Cancelled, the table stays waiting, so its switch goes back off.
						buffetManageDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								view.setChecked(false);
							}
						});
						buffetManageDialogView.show();
					}else {
						// The open request carries just the member code and key id copied from the
						// row, not the whole row object.
						TableInfo tableBean = new TableInfo();
						tableBean.setMemberCode(info.getMemberCode());
						tableBean.setKeyid(info.getKeyid());
						business.openTable(tableBean, new SuccessListener<Void>() {
							@Override
							public void onSuccess(Void data) {
								// Removes the row from the shared list and notifies the
								// adapter. The screen is redrawn by the broadcast sent below.
								mlist.remove(info);
								TableWaitUsedAdapter.this.notifyDataSetChanged();
								Intent intent = new Intent();
								// Intent limited to this app's package, so only this app's
								// receivers for the action get it.
								intent.setAction("action.refresh.tableManage");
								intent.setPackage(BaseActivity.context.getPackageName());
								mContext.sendBroadcast(intent);
								// The open_success text has its XXX placeholder replaced by the
								// table name, e.g. the name T5 fills XXX with T5.
								ToastView.show(mContext.getString(R.string.open_success).replace("XXX",info.getTableName()), 1000);
							}
						});
					}
				}
			}
		});

		// OnMultiClickListener is used for the row tap, so its behaviour on rapid repeated taps
		// comes from that class.
		view.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// The Intent is built from TableNoManageActivity.context but started through
				// mContext.
				Intent intent = new Intent(TableNoManageActivity.context,ModifyTableNoActivity.class);
				// TableInfo is passed whole under the key TableInfo for the edit screen to read.
				intent.putExtra("TableInfo",info);
				mContext.startActivity(intent);
			}
		});

		return view;
	}


	/**
	 * Holds the child views of one row so findViewById runs only when a row is first inflated.
	 */
	private class ViewHolder {
		TextView tv_tableNo;
		TextView tv_seatCount;
		TextView tv_time;
		LinearLayout layout_openTable;
		LinearLayout layout_costDetail;
		LinearLayout layout_closeTable;
		TextView tv_openTable;
		TextView tv_closeTable;
		TextView tv_detail;
		CustomSwitchButton shOnOff;
		TextView tvClassifyTable;
		TextView tvMaxSeats;
		LinearLayout llTable1,llTable2,llTable3;
	}
}
