/*
 * Shows a list of daily business report entries, one row each, plus a trailing footer row that
 * holds a loading indicator. getItemCount adds a footer slot only when the list is non-empty, and
 * getItemViewType gives the last position the footer type. onCreateViewHolder uses that type to
 * choose the footer or detail layout. onBindViewHolder then either toggles the footer's progress
 * view from showFooterView or fills every figure of a detail row. Which sections a row shows
 * depends on whether the current merchant counts as a restaurant.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.business.PromotionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.MertOpenRptInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;

import java.util.List;

public class BuinessBeportDailyDetailAdapter extends RecyclerView.Adapter<BuinessBeportDailyDetailAdapter.ViewHolder> {
    /**
     * Read once in the two-argument constructor from the managing merchant's info; it is placed,
     * followed by a space, before each section total but not before averages or the overall
     * turnover.
     */
    private String currencyCode;
    private List<MertOpenRptInfo> mertOpenRptInfos;
    private ReportTimesInfo timesInfo;

    /**
     * View types returned by getItemViewType: the footer type goes to the last position and the
     * normal type to every other position.
     */
    public static final int TYPE_FOOTER = 1;//底部FootView
    public static final int TYPE_NORMAL = 2;//普通Item View
    /**
     * Read only when the footer row is bound; it decides whether that row's loading indicator is
     * visible.
     */
    private boolean showFooterView = false;// 是否显示FooterView

    public BuinessBeportDailyDetailAdapter() {
    }

    /**
     * Stores the report list and the optional time window as given; a null timesInfo makes each
     * row show only its report date.
     */
    public BuinessBeportDailyDetailAdapter(List<MertOpenRptInfo> mertOpenRptInfos, ReportTimesInfo timesInfos) {
        this.mertOpenRptInfos = mertOpenRptInfos;
        this.timesInfo = timesInfos;
        this.currencyCode = CommonApplication.getInstance().getManagementMerchantInfo().getCurrencyCode();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Footer rows use the shared list-footer layout and a FooterHolder; every other row uses
        // the daily detail item layout.
        if (TYPE_FOOTER == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listview_footer, parent, false);
            return new FooterHolder(view);
        } else {
            //生成ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buiness_beport_daily_detail, parent, false);
            return new ViewHolder(view);
        }
    }

    // 在getItemViewType中判断当前位置是否为最后一个
    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last report entry: with 3 entries getItemCount is 4, so
        // positions 0 to 2 are normal and position 3 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //绑定数据
        if (holder instanceof FooterHolder) {
            // The footer is rebound like any other row, so a flag set through setFooterViewShow
            // takes effect here.
            if (showFooterView) {
                ((FooterHolder) holder).loadingMore.setVisibility(View.VISIBLE);

            } else {
                ((FooterHolder) holder).loadingMore.setVisibility(View.GONE);
            }
        } else {
            // Restaurants get the dine-in block with the in-store block hidden; other merchants
            // get the in-store block with both the dine-in and package blocks hidden.
            String mertCode = LocalParamers.shareInstance().getMertCode();
            Boolean aBoolean = PromotionBusiness.shareInstance().isRestaurant(mertCode);
            if (aBoolean) {
                holder.rlDineIn.setVisibility(View.VISIBLE);
                holder.rlAtshop.setVisibility(View.GONE);
            } else {
                holder.rlAtshop.setVisibility(View.VISIBLE);
                holder.rlDineIn.setVisibility(View.GONE);
                holder.rlPackage.setVisibility(View.GONE);
            }
            // A normal position equals its list index because the footer only ever takes the final
            // slot.
            MertOpenRptInfo infos = mertOpenRptInfos.get(position);
            //日期+时间
            if (timesInfo == null) {
                holder.tvTime.setText(infos.getRptDate());
            } else {
                holder.tvTime.setText(infos.getRptDate() + "\n" + timesInfo.getBeginTime() + " - " + timesInfo.getEndTime());
            }

            // Amount getters are converted to double and formatted with
            // YpNumberUtil.doubleFormatStr_2; integer counts become text through string
            // concatenation.
            holder.tvTotalTurnover.setText(YpNumberUtil.doubleFormatStr_2(infos.getProdInitAmt().doubleValue()));
            holder.tvTotalNumberOorders.setText(infos.getOrderQty() + "");
            holder.tvDineInTotalAtm.setText(currencyCode + " " + YpNumberUtil.doubleFormatStr_2(infos.getInProdInitAmt().doubleValue()));
            holder.tvOrderQty.setText(infos.getInOrderQty() + "");
            holder.tvAveragePerOrder.setText(YpNumberUtil.doubleFormatStr_2(infos.getAveInOrderAmt().doubleValue()));
            holder.tvNumberOfPeople.setText(infos.getInGuestQty() + "");
            holder.tvAveragePerson.setText(YpNumberUtil.doubleFormatStr_2(infos.getAveInGuestAmt().doubleValue()));
            // The in-store block repeats the dine-in amount, order count and average, since only
            // one of the two blocks is visible for a given merchant.
            holder.tvInStorePayment.setText(currencyCode + " " + YpNumberUtil.doubleFormatStr_2(infos.getInProdInitAmt().doubleValue()));
            holder.tvInStoreQty.setText(infos.getInOrderQty() + "");
            holder.tvInStoreAtm.setText(YpNumberUtil.doubleFormatStr_2(infos.getAveInOrderAmt().doubleValue()));
            holder.tvPackageTotalAtm.setText(currencyCode + " " + YpNumberUtil.doubleFormatStr_2(infos.getPackProdInitAmt().doubleValue()));
            holder.tvPackageQty.setText(infos.getPackOrderQty() + "");
            holder.tvPackageAtm.setText(YpNumberUtil.doubleFormatStr_2(infos.getAvePackOrderAmt().doubleValue()));
            holder.tvTakeawayTotalAtm.setText(currencyCode + " " + YpNumberUtil.doubleFormatStr_2(infos.getOutProdInitAmt().doubleValue()));
            holder.tvTakeawayQty.setText(infos.getOutOrderQty() + "");
            holder.tvTakeawayAtm.setText(YpNumberUtil.doubleFormatStr_2(infos.getAveOutOrderAmt().doubleValue()));
            holder.tvSelfCollectTotalAtm.setText(currencyCode + " " + YpNumberUtil.doubleFormatStr_2(infos.getPickupProdInitAmt().doubleValue()));
            holder.tvSelfCollectQty.setText(infos.getPickupOrderQty() + "");
            holder.tvSelfCollectAtm.setText(YpNumberUtil.doubleFormatStr_2(infos.getAvePickupOrderAmt().doubleValue()));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, so no footer appears; otherwise one slot is added for the
        // footer, so 5 entries give 6 rows.
        return mertOpenRptInfos.size() == 0 ? 0 : mertOpenRptInfos.size() + 1;
    }

    public void setMertOpenRptInfos(List<MertOpenRptInfo> patternDetails) {
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and refreshes nothing, so the change shows the next time the footer row
     * is bound.
     */
    public void setFooterViewShow(boolean show) {
        this.showFooterView = show;
    }

    /**
     * Extends ViewHolder so both row kinds fit the adapter's single holder type; the footer's
     * progress view is its only view of its own.
     */
    public class FooterHolder extends ViewHolder {
        View loadingMore;

        public FooterHolder(View itemView) {
            super(itemView);

            loadingMore = itemView.findViewById(R.id.loadProgressBar);
        }
    }

    /**
     * Caches the views of one detail row, found by id once when the holder is created, so binding
     * needs no further lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDineInTotalAtm, tvOrderQty, tvAveragePerOrder, tvNumberOfPeople, tvTotalNumberOorders, tvTotalTurnover, tvTime, tvSelfCollectAtm,
                tvSelfCollectQty, tvSelfCollectTotalAtm, tvTakeawayAtm, tvTakeawayQty, tvTakeawayTotalAtm, tvPackageAtm, tvPackageQty, tvPackageTotalAtm,
                tvInStoreAtm, tvInStoreQty, tvInStorePayment, tvAveragePerson;
        RelativeLayout rlPackage, rlAtshop, rlDineIn;

        ViewHolder(View view) {
            super(view);
            tvDineInTotalAtm = view.findViewById(R.id.tv_dine_inTotalAtm); //堂食消费金额
            tvOrderQty = view.findViewById(R.id.tv_orderQty);//堂食订单数
            tvAveragePerOrder = view.findViewById(R.id.tv_average_per_order); //堂食订单平均金额
            tvNumberOfPeople = view.findViewById(R.id.tv_number_of_people);//人数
            tvTotalNumberOorders = view.findViewById(R.id.tv_total_number_orders);//总订单数
            tvTotalTurnover = view.findViewById(R.id.tv_total_turnover);//总营业额
            tvTime = view.findViewById(R.id.tv_time);//时间
            tvSelfCollectAtm = view.findViewById(R.id.tv_selfCollectAtm);//自取订单平均金额
            tvSelfCollectQty = view.findViewById(R.id.tv_selfCollectQty);//自取单量
            tvSelfCollectTotalAtm = view.findViewById(R.id.tv_self_collectTotalAtm);//自取总金额
            tvTakeawayAtm = view.findViewById(R.id.tv_takeawayAtm); //外卖平均金额
            tvTakeawayQty = view.findViewById(R.id.tv_takeawayQty); //外卖订单量
            tvTakeawayTotalAtm = view.findViewById(R.id.tv_takeawayTotalAtm); //外卖总金额
            rlPackage = view.findViewById(R.id.rl_package);//外带包装
            tvPackageAtm = view.findViewById(R.id.tv_packageAtm);//外带包装平均消费
            tvPackageQty = view.findViewById(R.id.tv_packageQty);//外带包装量
            tvPackageTotalAtm = view.findViewById(R.id.tv_packageTotalAtm);//外带包装金额
            rlAtshop = view.findViewById(R.id.rl_atshop);//到店消费
            tvInStoreAtm = view.findViewById(R.id.tv_in_storeAtm);//到店平均消费
            tvInStoreQty = view.findViewById(R.id.tv_in_store_qty);//到店单量
            tvInStorePayment = view.findViewById(R.id.tv_in_store_payment);//到店金额
            rlDineIn = view.findViewById(R.id.rl_dineIn);//餐厅点餐
            tvAveragePerson = view.findViewById(R.id.tv_average_person);//人均消费
            tvNumberOfPeople = view.findViewById(R.id.tv_number_of_people);//人数
        }
    }
}
