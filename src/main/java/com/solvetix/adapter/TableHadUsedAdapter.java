/*
 * Lists tables with an open/closed switch, group name, seat count and service flags and, for
 * buffet tables, per-person prices, head counts and totals. Rows are built with findViewById into
 * a ViewHolder kept in the view's tag. Turning a switch off asks for confirmation, closes the
 * table through TableManageBusiness and broadcasts a refresh; cancelling turns the switch back on.
 * Tapping the buffet strip toggles the cost details, tapping the management strip opens the buffet
 * dialog with the prices from setOnePersonCost, and tapping the row opens the edit screen.
 * isBuffetType is read at bind time, and the prices are read when the management strip is tapped.
 */
package com.solvetix.adapter;

import android.content.Context;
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
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.TableInfo;

import java.util.List;

public class TableHadUsedAdapter extends BaseAdapter {
    private List<TableInfo> mlist;

    private Context mContext;
    /**
     * When false, the management strip and all buffet detail views are hidden on every row,
     * whatever the table's own flags.
     */
    private boolean isBuffetType;
    /**
     * Default currency and per-person prices handed to the buffet dialog. They stay null until
     * setOnePersonCost is called.
     */
    private String currencyCode,adultAmt,childAmt;
    private TableManageBusiness business = TableManageBusiness.shareInstance();

    public TableHadUsedAdapter(List<TableInfo> mlist) {
        this.mlist = mlist;
        // The context is taken once, from BaseActivity.context, at construction.
        mContext = BaseActivity.context;
    }

    public void setBuffetType(boolean buffetType) {
        isBuffetType = buffetType;
    }

    public void setOnePersonCost(String currencyCode,String adultAmt,String childAmt){
        this.currencyCode = currencyCode;
        this.adultAmt = adultAmt;
        this.childAmt = childAmt;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_table_manage, null);
            holder.tv_tableNo = (TextView) convertView.findViewById(R.id.tv_tableNo);
            holder.tvClassifyTable = (TextView) convertView.findViewById(R.id.tv_classify_table);
            holder.shOnOff = (CustomSwitchButton) convertView.findViewById(R.id.sh_on_off);
            holder.ll_management = (LinearLayout) convertView.findViewById(R.id.ll_management);
            holder.tvMaxSeats = (TextView) convertView.findViewById(R.id.tv_maxSeats);
            holder.llTable1 = (LinearLayout) convertView.findViewById(R.id.ll_table1);
            holder.llTable2 = (LinearLayout) convertView.findViewById(R.id.ll_table2);
            holder.llTable3 = (LinearLayout) convertView.findViewById(R.id.ll_table3);

            holder.ll_buffet_details = (LinearLayout) convertView.findViewById(R.id.ll_buffet_details);
            holder.tv_oneAdultCost = (TextView) convertView.findViewById(R.id.tv_oneAdultCost);
            holder.tv_adultCount = (TextView) convertView.findViewById(R.id.tv_adultCount);
            holder.tv_allAdultCost = (TextView) convertView.findViewById(R.id.tv_allAdultCost);
            holder.tv_oneChildCost = (TextView) convertView.findViewById(R.id.tv_oneChildCost);
            holder.tv_childCount = (TextView) convertView.findViewById(R.id.tv_childCount);
            holder.tv_allChildCost = (TextView) convertView.findViewById(R.id.tv_allChildCost);
            holder.tv_totalCost = (TextView) convertView.findViewById(R.id.tv_totalCost);

            holder.layout_costDetail = (LinearLayout) convertView.findViewById(R.id.layout_costDetail);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Cost details collapse on every bind, so a recycled view does not carry another row's
        // expanded state.
        holder.layout_costDetail.setVisibility(View.GONE);
        final TableInfo info = mlist.get(position);
        // The listener from the view's previous row is detached first, so setting the state does
        // not fire it. The listener for this row is installed below.
        holder.shOnOff.setOnCheckedChangeListener(null);
        holder.shOnOff.setChecked(info.isTableByOpened());
        holder.tv_tableNo.setText(info.getTableName());
        // The table's group info must be non-null here.
        holder.tvClassifyTable.setText(info.getTableGroupInfo().getGroupDesc());
        holder.tvMaxSeats.setText(info.getMaxSeats());

        // Each of the three flags shows or hides its own strip: takeaway for llTable1, the buffet
        // flag for llTable2 and free service for llTable3.
        if (info.isTakeawayStatus()){
            holder.llTable1.setVisibility(View.VISIBLE);
        }else {
            holder.llTable1.setVisibility(View.GONE);
        }

        if (info.isEatByHimself()){
            holder.llTable2.setVisibility(View.VISIBLE);
        }else {
            holder.llTable2.setVisibility(View.GONE);
        }

        if (info.isFreeServiceStatus()){
            holder.llTable3.setVisibility(View.VISIBLE);
        }else {
            holder.llTable3.setVisibility(View.GONE);
        }

        // Totals are computed from the string fields, each of which must parse as a number, or
        // Double.valueOf throws. For example, adultAmt "25.5" with adults "2" gives 51.0, and
        // childAmt "10" with children "0" gives 0.0, so the total shows "51.0".
        if (info.isEatByHimself()){
            holder.ll_buffet_details.setVisibility(View.VISIBLE);
            holder.tv_oneAdultCost.setText(info.getAdultAmt());
            holder.tv_oneChildCost.setText(info.getChildAmt());
            holder.tv_adultCount.setText(info.getAdults());
            holder.tv_childCount.setText(info.getChildren());
            double adultTotalCost = Double.valueOf(info.getAdultAmt()) * Double.valueOf(info.getAdults());
            holder.tv_allAdultCost.setText(""+adultTotalCost);
            double childAdultCost = Double.valueOf(info.getChildAmt()) * Double.valueOf(info.getChildren());
            holder.tv_allChildCost.setText(""+childAdultCost);
            holder.tv_totalCost.setText(""+(adultTotalCost+childAdultCost));
        }else {
            holder.ll_buffet_details.setVisibility(View.GONE);
        }

        // This check runs after the buffet branch, so a false isBuffetType hides the buffet
        // details even when the table's flag showed them.
        if (isBuffetType){
            holder.ll_management.setVisibility(View.VISIBLE);
        }else {
            holder.ll_management.setVisibility(View.GONE);
            holder.layout_costDetail.setVisibility(View.GONE);
            holder.ll_buffet_details.setVisibility(View.GONE);
        }

        // Only a change to off acts; turning a switch on does nothing here.
        holder.shOnOff.setOnCheckedChangeListener(new CustomSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CustomSwitchButton customSwitchButton, boolean b) {

                if (!b) {
                    String tips = mContext.getString(R.string.tableno_tips1);

                    // With unpaid orders the prompt text changes, but confirming still runs the
                    // same close request.
                    if (info.getNoPayOrderCount() > 0L) {
                        tips = mContext.getString(R.string.close_fail);
                    }

                    AlertView.showConfirmDialog(tips, new ComfirmListener() {
                        @Override
                        public void doComfirm() {

                            RemoveInfo removeInfo = new RemoveInfo();
                            removeInfo.setKeyids(new String[]{info.getKeyid()});
                            business.closeTable(removeInfo, new SuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    Intent intent = new Intent();
                                    // setPackage limits the broadcast to receivers in this app's
                                    // own package.
                                    intent.setAction("action.refresh.tableManage");
                                    intent.setPackage(BaseActivity.context.getPackageName());
                                    mContext.sendBroadcast(intent);
                                    // The placeholder "XXX" in the success text is replaced by the
                                    // table name.
                                    ToastView.show(mContext.getString(R.string.close_success).replace("XXX",info.getTableName()), 1000);
                                }
                            });

                        }
                    }, new CancelListener() {
                        @Override
                        public void doCancel() {
                            // The table stays open, so its switch goes back on.
                            customSwitchButton.setChecked(true);
                        }
                    });
                }
            }
        });

        final ViewHolder viewHolder = holder;
        holder.ll_buffet_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Toggles between VISIBLE and GONE; an INVISIBLE detail is left as it is.
               int visibility = viewHolder.layout_costDetail.getVisibility();

                if (visibility == View.VISIBLE){
                    viewHolder.layout_costDetail.setVisibility(View.GONE);
                }else if (visibility == View.GONE) {
                    viewHolder.layout_costDetail.setVisibility(View.VISIBLE);
                }

                //移动到最底部
                if (position == (mlist.size()-1)){
                    // The bind-time position is compared with the list's current size, and this
                    // broadcast is sent only for the last row.
                    Intent intent = new Intent();
                    intent.setAction("action.tableNo.scrollBottom");
                    intent.setPackage(BaseActivity.context.getPackageName());
                    mContext.sendBroadcast(intent);
                }
            }
        });

        holder.ll_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getDatas receives the merchant code, the table key, the buffet flag and the
                // default prices before sethadOpenTableInitCost passes this table's own amounts
                // and counts. Only then is the dialog shown.
                BuffetManageDialogView dialogView = new BuffetManageDialogView(mContext, R.style.MyAlertDialog);
                dialogView.getDatas(LocalParamers.shareInstance().getMertCode(),info.getKeyid(),info.isEatByHimself(),adultAmt,childAmt,currencyCode);
                dialogView.sethadOpenTableInitCost(info.getAdultAmt(),info.getChildAmt(),info.getAdults(),info.getChildren());
                dialogView.show();
            }
        });


        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(TableNoManageActivity.context, ModifyTableNoActivity.class);
                // The table travels under the key "TableInfo", which requires TableInfo to be
                // Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("TableInfo",info);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the looked-up child views of one inflated row, so rebinding a recycled view skips
     * findViewById.
     */
    private class ViewHolder {
        TextView tv_tableNo;    //桌号
        TextView tvClassifyTable;   //桌台分组
        CustomSwitchButton shOnOff;   //button开关
        private TextView tv_time;   //打烊时间
        private TextView tv_currency;   // 货币
        private TextView tv_seatCount;  //就位数
        private TextView tv_openTable;  //开台
        private TextView tv_closeTable; //关台
        private TextView tv_detail;     //详情
        TextView tv_oneAdultCost; //一个成人费用
        TextView tv_adultCount;    //成年人数量
        TextView tv_allAdultCost; //所有成人费用
        TextView tv_oneChildCost; //一个儿童费用
        TextView tv_childCount;     //儿童数量
        TextView tv_allChildCost; //所有儿童费用
        TextView tv_totalCost;    //总共费用
        LinearLayout ll_management; //经营
        LinearLayout layout_openTable;
        LinearLayout layout_closeTable;

        LinearLayout llTable1,llTable2,llTable3;
        TextView tvMaxSeats;

        /**
         * ll_buffet_details is the tap target; layout_costDetail is the collapsible part it
         * toggles.
         */
        LinearLayout ll_buffet_details,layout_costDetail;
    }
}
