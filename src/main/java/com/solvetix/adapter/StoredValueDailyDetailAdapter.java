/*
 * Shows daily stored-value report rows in a RecyclerView, followed by one footer row holding a
 * loading-more indicator whenever the data is non-empty. getItemCount adds the footer slot,
 * getItemViewType marks the last slot as the footer, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then either toggles the footer's progress view or fills a report row.
 * Each report row hides its refund and refill-card-return sections when those totals parse to
 * zero.
 */
package com.solvetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.R;
import com.solvetix.wsbean.info.MemberCardTransAndRefilInfo;

import java.util.List;

public class StoredValueDailyDetailAdapter extends RecyclerView.Adapter<StoredValueDailyDetailAdapter.ViewHolder>{
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    public static final int TYPE_FOOTER=1;
    public static final int TYPE_NORMAL=2;
    /**
     * Read only when the footer is bound; setting it does not redraw anything by itself.
     */
    private boolean showFooterView=false;
    private List<MemberCardTransAndRefilInfo> memberCardTransAndRefilInfos;

    public StoredValueDailyDetailAdapter() {
    }

    public StoredValueDailyDetailAdapter(List<MemberCardTransAndRefilInfo> memberCardTransAndRefilInfos) {
        this.memberCardTransAndRefilInfos = memberCardTransAndRefilInfos;
    }

    @Override
    public StoredValueDailyDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer slots get a FooterHolder, which onBindViewHolder tells apart from report rows
        // with instanceof.
        if(viewType == TYPE_FOOTER){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listview_footer,parent,false);
            StoredValueDailyDetailAdapter.ViewHolder footerHolder=new FooterHolder(view);
            return footerHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stored_value_daily_detail, parent, false);
        StoredValueDailyDetailAdapter.ViewHolder holder = new StoredValueDailyDetailAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StoredValueDailyDetailAdapter.ViewHolder holder, int position) {
        if(holder instanceof FooterHolder){
            if(showFooterView){
                ((FooterHolder) holder).loadingMore.setVisibility(View.VISIBLE);
            }else{
                ((FooterHolder) holder).loadingMore.setVisibility(View.GONE);
            }
        }else{
            // position indexes the list directly because the footer is always the final slot,
            // after every data entry.
            MemberCardTransAndRefilInfo memberCardTransAndRefilInfo = memberCardTransAndRefilInfos.get(position);
            holder.tvTime.setText(memberCardTransAndRefilInfo.getRptDate());
            holder.tvTotalRecharge.setText(memberCardTransAndRefilInfo.getRefillTotalAmt());
            holder.tvRechargeMemberCardAtm.setText(memberCardTransAndRefilInfo.getVipCardIncomeAmt());
            holder.tvRechargeMemberGiveAwayAtm.setText(memberCardTransAndRefilInfo.getVipCardSendAmt());
            holder.tvStorevalueCardAtm.setText(memberCardTransAndRefilInfo.getRefillCardIncomeAmt());
            holder.tvStorevalueCardGiftAtm.setText(memberCardTransAndRefilInfo.getRefillCardSendAmt());
            holder.tvTotalTransaction.setText(memberCardTransAndRefilInfo.getTransTotalAmt());
            holder.tvTransactionMemberCardAtm.setText(memberCardTransAndRefilInfo.getVipCardTransAmt());
            holder.tvTransactionGiftAtm.setText(memberCardTransAndRefilInfo.getRefillCardTransAmt());
            // The refund total text is parsed as a double. A result equal to zero hides the whole
            // refund section: "0.00" hides it, while "12.50" shows it along with its member and
            // gift parts. parseDouble throws for text that is not a number.
            if(0d !=Double.valueOf(Double.parseDouble(memberCardTransAndRefilInfo.getRefundTotalAmt())) ){
                holder.llRefund.setVisibility(View.VISIBLE);
                holder.tvTotalRefund.setText(memberCardTransAndRefilInfo.getRefundTotalAmt());
                holder.tvRefundMemberAtm.setText(memberCardTransAndRefilInfo.getVipCardRefundAmt());
                holder.tvRefundGiftAtm.setText(memberCardTransAndRefilInfo.getRefillCardRefundAmt());
            }else{
                holder.llRefund.setVisibility(View.GONE);
            }
            // The same rule applies to refill-card returns, and their three texts are filled only
            // when the section is shown.
            if(0d !=Double.valueOf(Double.parseDouble(memberCardTransAndRefilInfo.getRefillCardBackTotalAmt()))){
                holder.tvRefillCardBackTotal.setText(memberCardTransAndRefilInfo.getRefillCardBackTotalAmt());
                holder.tvRefillCardBackAtm.setText(memberCardTransAndRefilInfo.getRefillCardBackAmt());
                holder.tvRrefillCardBackGiftAtm.setText(memberCardTransAndRefilInfo.getRefillCardBackSendAmt());
                holder.llRefillCardBack.setVisibility(View.VISIBLE);
            }else{
                holder.llRefillCardBack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so a footer never appears on its own. Otherwise there is one
        // extra slot; for example, 5 entries give 6 items, with position 5 as the footer.
        return memberCardTransAndRefilInfos.size() == 0? 0: memberCardTransAndRefilInfos.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        // position + 1 equals the count only for the final slot.
        if(position+1 == getItemCount()){
            return TYPE_FOOTER;
        }else{
            return TYPE_NORMAL;
        }
    }
    //显示加载更多
    public void setFooterViewShow(boolean isShow){
        // The flag takes effect the next time the footer is bound, since no notify call follows
        // it.
        showFooterView=isShow;
    }

    public void setMemberCardTransAndRefilInfos(List<MemberCardTransAndRefilInfo> memberCardTransAndRefilInfos) {
        // Replaces the list reference and redraws every row, footer included.
        this.memberCardTransAndRefilInfos = memberCardTransAndRefilInfos;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTotalRecharge;
        TextView tvRechargeMemberCardAtm;
        TextView tvRechargeMemberGiveAwayAtm;
        TextView tvStorevalueCardAtm;
        TextView tvStorevalueCardGiftAtm;
        TextView tvTotalTransaction;
        TextView tvTransactionMemberCardAtm;
        TextView tvTransactionGiftAtm;
        LinearLayout llRefund;
        TextView tvTotalRefund;
        TextView tvRefundMemberAtm;
        TextView tvRefundGiftAtm;
        LinearLayout llRefillCardBack;
        TextView tvRefillCardBackTotal;
        TextView tvRefillCardBackAtm;
        TextView tvRrefillCardBackGiftAtm;
        TextView tvTime;
        /**
         * Looks up every report field. Footer holders run this too against the footer layout,
         * though only loadingMore is read for them.
         */
        ViewHolder(View view) {
            super(view);
            llRefillCardBack = (LinearLayout) view.findViewById(R.id.ll_refill_card_back);
            llRefund = (LinearLayout) view.findViewById(R.id.ll_refund);
            tvRrefillCardBackGiftAtm = (TextView) view.findViewById(R.id.tv_rrefill_card_back_gift_atm);
            tvRefillCardBackAtm = (TextView) view.findViewById(R.id.tv_refill_card_back_atm);
            tvRefillCardBackTotal = (TextView) view.findViewById(R.id.tv_refill_card_back_total);
            tvRefundGiftAtm = (TextView) view.findViewById(R.id.tv_refund_gift_atm);
            tvRefundMemberAtm = (TextView) view.findViewById(R.id.tv_refund_member_atm);
            tvTotalRefund = (TextView) view.findViewById(R.id.tv_total_refund);
            tvTransactionGiftAtm = (TextView) view.findViewById(R.id.tv_transaction_giftAtm);
            tvTransactionMemberCardAtm = (TextView) view.findViewById(R.id.tv_transaction_memberCardAtm);
            tvTotalTransaction = (TextView) view.findViewById(R.id.tv_total_transaction);
            tvStorevalueCardGiftAtm = (TextView) view.findViewById(R.id.tv_storevalue_card_gift_atm);
            tvStorevalueCardAtm = (TextView) view.findViewById(R.id.tv_storevalue_card_atm);
            tvRechargeMemberGiveAwayAtm = (TextView) view.findViewById(R.id.tv_rechargeMemberGiveAwayAtm);
            tvRechargeMemberCardAtm = (TextView) view.findViewById(R.id.tv_recharge_memberCardAtm);
            tvTotalRecharge = (TextView) view.findViewById(R.id.tv_total_recharge);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
    /**
     * Extends ViewHolder so that onCreateViewHolder can return it as the adapter's single holder
     * type.
     */
    public class FooterHolder extends ViewHolder{
        View loadingMore;
        public FooterHolder(View view){
            super(view);
            loadingMore = view.findViewById(R.id.loadProgressBar);
         }
    }
}
