/*
 * Shows a list of cashier cash reports, one row per CashierCashReportInfo, in an Android list
 * view. getView reuses row views through a ViewHolder stored in each view's tag. For every row it
 * fills the date and reporter name, then hands off to checkStringisEmpty, which decides for each
 * section of the row whether it is shown, what amount text it carries and which colour marks a
 * difference. Sections follow a few different rules: some appear only for positive amounts, some
 * for any non-zero amount, some only when a gateway name is set. Because rows are reused, each
 * section sets its visibility in both branches. The list given to the constructor is held and
 * later refilled in place by setListData.
 */
package com.solvetix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.NumberUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.CashierCashReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a list with one row per report. The list's size, its positions and the row layout
 * item_new_cash_report fix what the view can show.
 */
public class CashReportAdapter extends BaseAdapter{
    /**
     * The new ArrayList is replaced in the constructor by the caller's list. That list is held by
     * reference, not copied, so the adapter and the caller share one list.
     */
    private List<CashierCashReportInfo> mList = new ArrayList<>();
    /**
     * Read once from the static BaseActivity.context when the adapter is created. It is used only
     * to look up colours and the balance string, so that static must already be set by then.
     */
    private Context mContext = BaseActivity.context;

    /**
     * The list must not be null, because getCount calls size on it as soon as the view asks for
     * rows.
     */
    public CashReportAdapter(List<CashierCashReportInfo> mList) {
        this.mList = mList;
    }

    /**
     * Clears the held list, which is also the caller's original list, and copies pList into it.
     * notifyDataSetChanged then makes the view ask again for getCount and getView. A null pList
     * makes addAll throw after clear has already emptied the list.
     */
    public void setListData(List<CashierCashReportInfo> pList){
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the held list's current size. An empty list shows no rows.
        return mList.size();
    }

    @Override
    public CashierCashReportInfo getItem(int i) {
        // Returns the report at position i. Any i outside 0 to getCount() - 1 makes List.get throw
        // IndexOutOfBoundsException.
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids do not follow a report after setListData reorders or
        // replaces the list.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Rows are reused: a null view means a fresh one must be inflated, and any other view
        // already carries a holder in its tag.
        ViewHolder holder;
        if(view == null) {
            // Inflated with the static context and no parent, so the row is not attached here; the
            // list attaches the returned view itself.
            view = View.inflate(BaseActivity.context, R.layout.item_new_cash_report, null);
            // Creating the holder runs all the id lookups, once per inflated view instead of once
            // per getView call.
            holder = new ViewHolder(view);
            // The tag keeps the holder with the view, so a reused view skips the lookups in the
            // else branch.
            view.setTag(holder);
        } else {
            // The cast expects only views created in the branch above. A view whose tag holds
            // anything else would throw ClassCastException here.
            holder = (ViewHolder) view.getTag();
        }
        // The report at this position must not be null, because its getters are called right away.
        CashierCashReportInfo info = getItem(position);
        // Date and reporter name are always written, so a reused view never shows the previous
        // row's values here.
        holder.tvTime.setText(info.getReportDate());
        holder.tvUsename.setText(info.getReporterName());

        // Despite its name, this call fills every other section of the row. It must run on every
        // getView, because a reused view still carries the previous report's visibility, text and
        // colours.
        checkStringisEmpty(holder,info);

        return view;
    }
    /**
     * Goes through the row's sections in a fixed order, and for each one sets visibility, amount
     * text and, for differences, the text colour. Every section sets visibility in both branches
     * because views are reused. Text is usually written only when a section is shown, which is
     * harmless because hidden sections are not drawn. Amounts are formatted with
     * NumberUtil.doubleTwoDecimalFormat throughout.
     */
    private void checkStringisEmpty(ViewHolder holder,CashierCashReportInfo info){
        // The opening-cash row hides only when the amount and its difference are both exactly
        // zero. For example, an amount of 0 with a difference of -5 still shows the row, with the
        // difference in red.
        if(info.getOpeningCashValue() == 0 && info.getOpeningCashDiffValue() == 0){
            holder.llOpeningCash.setVisibility(View.GONE);
        }else{
            holder.tvOpeningCash.setText(NumberUtil.doubleTwoDecimalFormat(info.getOpeningCashValue()));
            holder.llOpeningCash.setVisibility(View.VISIBLE);
            holder.tvOpeningCashDiffValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getOpeningCashDiffValue()));
            // Colour rule for differences: above zero is main_green, exactly zero is txt_black,
            // anything else is main_red. For example, 2.5 is green, 0 is black and -1 is red. The
            // zero case is reachable here when the opening amount is non-zero.
            if(info.getOpeningCashDiffValue() > 0){
                holder.tvOpeningCashDiffValue.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getOpeningCashDiffValue() == 0){
                holder.tvOpeningCashDiffValue.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvOpeningCashDiffValue.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        // Shown only for strictly positive amounts. An add-cash value of -3 hides the row, unlike
        // the later sections that show any non-zero value.
        if(info.getAddCashValue() > 0){
            holder.tvAddCash.setText(NumberUtil.doubleTwoDecimalFormat(info.getAddCashValue()));
            holder.llAddCash.setVisibility(View.VISIBLE);
        }else{
            holder.llAddCash.setVisibility(View.GONE);
        }
        // Only the value is written. tvOtherName is never set here, so it keeps whatever text the
        // layout gives it.
        if(info.getOtherValue() > 0){
            holder.tvOtherValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getOtherValue()));
            holder.llOther.setVisibility(View.VISIBLE);
        }else{
            holder.llOther.setVisibility(View.GONE);
        }

        // The purchase amount follows the same strictly-positive rule, showing ll_procurement only
        // when it is above zero.
        if(info.getPurchaseAmt() > 0){
            holder.tvProcurementValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getPurchaseAmt()));
            holder.ll_procurement.setVisibility(View.VISIBLE);
        }else{
            holder.ll_procurement.setVisibility(View.GONE);
        }

        // The four cash rows are keyed by gateway name, not by amount. A row is shown whenever
        // ValidateUtil.validateEmpty returns false for its name, even if the amount is 0.
        if(!ValidateUtil.validateEmpty(info.getGateWayName1())){
            // Only the first row adds the balance string in parentheses after the name. For
            // example, a name "A" with balance text "X" becomes "A(X)".
            holder.tvCashName.setText(info.getGateWayName1()
                    +"("+mContext.getResources().getString(R.string.balance)+")");
            holder.tvCashNum.setText(NumberUtil.doubleTwoDecimalFormat(info.getCash1Value()));
            holder.llCash.setVisibility(View.VISIBLE);
        }else{
            holder.llCash.setVisibility(View.GONE);
        }
        // Rows 2 to 4 show the name alone and put their amounts into the rlCashNum fields.
        if(!ValidateUtil.validateEmpty(info.getGateWayName2())){
            holder.tvCashName2.setText(info.getGateWayName2());
            holder.rlCashNum2.setText(NumberUtil.doubleTwoDecimalFormat(info.getCash2Value()));
            holder.llCash2.setVisibility(View.VISIBLE);
        }else{
            holder.llCash2.setVisibility(View.GONE);
        }
        if(!ValidateUtil.validateEmpty(info.getGateWayName3())){
            holder.tvCashName3.setText(info.getGateWayName3());
            holder.rlCashNum3.setText(NumberUtil.doubleTwoDecimalFormat(info.getCash3Value()));
            holder.llCash3.setVisibility(View.VISIBLE);
        }else{
            holder.llCash3.setVisibility(View.GONE);
        }
        if(!ValidateUtil.validateEmpty(info.getGateWayName4())){
            holder.tvCashName4.setText(info.getGateWayName4());
            holder.rlCashNum4.setText(NumberUtil.doubleTwoDecimalFormat(info.getCash4Value()));
            holder.llCash4.setVisibility(View.VISIBLE);
        }else{
            holder.llCash4.setVisibility(View.GONE);
        }

        // The four cash differences are written and coloured whether or not their cash rows above
        // are visible. Each branch sets the text, so these fields never keep a previous row's
        // value. For example, -3 becomes red text and 0 black.
        if(info.getDiffCash1Value() > 0){
            holder.tvDiffCash1Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash1Value()));
            holder.tvDiffCash1Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }else if(info.getDiffCash1Value() == 0){
            holder.tvDiffCash1Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash1Value()));
            holder.tvDiffCash1Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
        }else{
            holder.tvDiffCash1Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash1Value()));
            holder.tvDiffCash1Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
        if(info.getDiffCash2Value() > 0){
            holder.tvDiffCash2Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash2Value()));
            holder.tvDiffCash2Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }else if(info.getDiffCash2Value() == 0){
            holder.tvDiffCash2Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash2Value()));
            holder.tvDiffCash2Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
        }else{
            holder.tvDiffCash2Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash2Value()));
            holder.tvDiffCash2Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
        if(info.getDiffCash3Value() > 0){
            holder.tvDiffCash3Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash3Value()));
            holder.tvDiffCash3Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }else if(info.getDiffCash3Value() == 0){
            holder.tvDiffCash3Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash3Value()));
            holder.tvDiffCash3Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
        }else{
            holder.tvDiffCash3Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash3Value()));
            holder.tvDiffCash3Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
        if(info.getDiffCash4Value() > 0){
            holder.tvDiffCash4Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash4Value()));
            holder.tvDiffCash4Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
        }else if(info.getDiffCash4Value() == 0){
            holder.tvDiffCash4Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash4Value()));
            holder.tvDiffCash4Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
        }else{
            holder.tvDiffCash4Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffCash4Value()));
            holder.tvDiffCash4Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
        }
        //其他1
        if(info.getOther1Value() == 0 && info.getDiffOther1Value() == 0){
            // Other-payment group 1 hides only when both its amount and difference are exactly
            // zero, the same rule as opening cash.
            holder.llOtherPayName1.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName1.setVisibility(View.VISIBLE);
            // The payment name is written only when the group is shown. A value of 10 with a
            // difference of 0 shows the group with the difference in black.
            holder.tvOtherPayName1.setText(info.getOtherPayName1());
            holder.tvOther1Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther1Value()));
            holder.tvDiffOther1Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther1Value()));
            if(info.getDiffOther1Value() > 0){
                holder.tvDiffOther1Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther1Value() == 0){
                holder.tvDiffOther1Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther1Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他2
        if(info.getOther2Value() == 0 && info.getDiffOther2Value() == 0){
            holder.llOtherPayName2.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName2.setVisibility(View.VISIBLE);
            holder.tvOtherPayName2.setText(info.getOtherPayName2());
            holder.tvOther2Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther2Value()));
            holder.tvDiffOther2Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther2Value()));
            if(info.getDiffOther2Value() > 0){
                holder.tvDiffOther2Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther2Value() == 0){
                holder.tvDiffOther2Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther2Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他3
        if(info.getOther3Value() == 0 && info.getDiffOther3Value() == 0){
            holder.llOtherPayName3.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName3.setVisibility(View.VISIBLE);
            holder.tvOtherPayName3.setText(info.getOtherPayName3());
            holder.tvOther3Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther3Value()));
            holder.tvDiffOther3Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther3Value()));
            if(info.getDiffOther3Value() > 0){
                holder.tvDiffOther3Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther3Value() == 0){
                holder.tvDiffOther3Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther3Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他4
        if(info.getOther4Value() == 0 && info.getDiffOther4Value() == 0){
            holder.llOtherPayName4.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName4.setVisibility(View.VISIBLE);
            holder.tvOtherPayName4.setText(info.getOtherPayName4());
            holder.tvOther4Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther4Value()));
            holder.tvDiffOther4Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther4Value()));
            if(info.getDiffOther4Value() > 0){
                holder.tvDiffOther4Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther4Value() == 0){
                holder.tvDiffOther4Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther4Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他5
        if(info.getOther5Value() == 0 && info.getDiffOther5Value() == 0){
            holder.llOtherPayName5.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName5.setVisibility(View.VISIBLE);
            holder.tvOtherPayName5.setText(info.getOtherPayName5());
            holder.tvOther5Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther5Value()));
            holder.tvDiffOther5Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther5Value()));
            if(info.getDiffOther5Value() > 0){
                holder.tvDiffOther5Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther5Value() == 0){
                holder.tvDiffOther5Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther5Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他6
        if(info.getOther6Value() == 0 && info.getDiffOther6Value() == 0){
            holder.llOtherPayName6.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName6.setVisibility(View.VISIBLE);
            holder.tvOtherPayName6.setText(info.getOtherPayName6());
            holder.tvOther6Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther6Value()));
            holder.tvDiffOther6Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther6Value()));
            if(info.getDiffOther6Value() > 0){
                holder.tvDiffOther6Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther6Value() == 0){
                holder.tvDiffOther6Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther6Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他7
        if(info.getOther7Value() == 0 && info.getDiffOther7Value() == 0){
            holder.llOtherPayName7.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName7.setVisibility(View.VISIBLE);
            holder.tvOtherPayName7.setText(info.getOtherPayName7());
            holder.tvOther7Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther7Value()));
            holder.tvDiffOther7Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther7Value()));
            if(info.getDiffOther7Value() > 0){
                holder.tvDiffOther7Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther7Value() == 0){
                holder.tvDiffOther7Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther7Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他8
        if(info.getOther8Value() == 0 && info.getDiffOther8Value() == 0){
            holder.llOtherPayName8.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName8.setVisibility(View.VISIBLE);
            holder.tvOtherPayName8.setText(info.getOtherPayName8());
            holder.tvOther8Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther8Value()));
            holder.tvDiffOther8Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther8Value()));
            if(info.getDiffOther8Value() > 0){
                holder.tvDiffOther8Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther8Value() == 0){
                holder.tvDiffOther8Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther8Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他9
        if(info.getOther9Value() == 0 && info.getDiffOther9Value() == 0){
            holder.llOtherPayName9.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName9.setVisibility(View.VISIBLE);
            holder.tvOtherPayName9.setText(info.getOtherPayName9());
            holder.tvOther9Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther9Value()));
            holder.tvDiffOther9Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther9Value()));
            if(info.getDiffOther9Value() > 0){
                holder.tvDiffOther9Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther9Value() == 0){
                holder.tvDiffOther9Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther9Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        //其他10
        if(info.getOther10Value() == 0 && info.getDiffOther10Value() == 0){
            // The tenth group is the last of the ten numbered other-payment groups, each built the
            // same way as group 1.
            holder.llOtherPayName10.setVisibility(View.GONE);
        }else{
            holder.llOtherPayName10.setVisibility(View.VISIBLE);
            holder.tvOtherPayName10.setText(info.getOtherPayName10());
            holder.tvOther10Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getOther10Value()));
            holder.tvDiffOther10Value.setText(NumberUtil.doubleTwoDecimalFormat(info.getDiffOther10Value()));
            if(info.getDiffOther10Value() > 0){
                holder.tvDiffOther10Value.setTextColor(mContext.getResources().getColor(R.color.main_green));
            }else if(info.getDiffOther10Value() == 0){
                holder.tvDiffOther10Value.setTextColor(mContext.getResources().getColor(R.color.txt_black));
            }else{
                holder.tvDiffOther10Value.setTextColor(mContext.getResources().getColor(R.color.main_red));
            }
        }
        // set to 1 when any row of the second block is shown
        int i = 0;
        // This and the next three rows, plus the coupon row, are the only ones that set the flag
        // i. They show for any non-zero amount, including negative ones.
        if(info.getRefillCardValue() != 0){
            holder.llRefillCard.setVisibility(View.VISIBLE);
            holder.tvRefillCardValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getRefillCardValue()));
            i = 1;
        }else{
            holder.llRefillCard.setVisibility(View.GONE);
        }
        if(info.getVipCardValue() != 0){
            holder.llVipCard.setVisibility(View.VISIBLE);
            holder.tvVipCardValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getVipCardValue()));
            i = 1;
        }else {
            holder.llVipCard.setVisibility(View.GONE);
        }
        if(info.getYpAnyWhereValue() != 0){
            holder.llYpAnyWhere.setVisibility(View.VISIBLE);
            holder.tvYpAnyWhereValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getYpAnyWhereValue()));
            i = 1;
        }else{
            holder.llYpAnyWhere.setVisibility(View.GONE);
        }
        if(info.getGateWayPayValue() != 0){
            holder.llGateWayPay.setVisibility(View.VISIBLE);
            holder.tvGateWayPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getGateWayPayValue()));
            i = 1;
        }else{
            holder.llGateWayPay.setVisibility(View.GONE);
        }
        // The coupon row appears when either the coupon amount or its difference is non-zero. For
        // example, a coupon of 0 with a difference of 4 shows both rows, with the coupon amount
        // text showing 0.
        if(info.getCouponValue() != 0 || info.getCouponDiffAmt() != 0){
            holder.llCoupon.setVisibility(View.VISIBLE);
            holder.tvCouponValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getCouponValue()));
            i = 1;
            // The difference row sits inside the coupon branch, and the else below hides both. So
            // the difference row is never visible while the coupon row is hidden.
            if(info.getCouponDiffAmt() != 0){
                holder.llCouponDiffAmt.setVisibility(View.VISIBLE);
                holder.tvCouponDiffAmtValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getCouponDiffAmt()));
            }else{
                holder.llCouponDiffAmt.setVisibility(View.GONE);
            }
        }else{
            holder.llCoupon.setVisibility(View.GONE);
            holder.llCouponDiffAmt.setVisibility(View.GONE);
        }

        // llBg2 wraps that block. If all five amounts are zero, i stays 0 and the block is hidden;
        // one non-zero amount is enough to show it. Rows after this point never change i.
        if(i != 0){
            holder.llBg2.setVisibility(View.VISIBLE);
        }else {
            holder.llBg2.setVisibility(View.GONE);
        }

        // The remaining payment-channel rows each stand alone. Each shows for any non-zero amount,
        // negative included, and writes its value only when shown.
        if(info.getInteUnionPayValue() != 0){
            holder.llInteUnionPay.setVisibility(View.VISIBLE);
            holder.tvInteUnionPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getInteUnionPayValue()));
        }else{
            holder.llInteUnionPay.setVisibility(View.GONE);
        }
        if(info.getPayPalValue() != 0){
            holder.llPayPal.setVisibility(View.VISIBLE);
            holder.tvPayPalValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getPayPalValue()));
        }else{
            holder.llPayPal.setVisibility(View.GONE);
        }
        if(info.getWechatOnlineValue() != 0){
            holder.llWechatOnline.setVisibility(View.VISIBLE);
            holder.tvWechatOnlineValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getWechatOnlineValue()));
        }else{
            holder.llWechatOnline.setVisibility(View.GONE);
        }
        if(info.getAliOnlineValue() != 0){
            holder.llAliOnline.setVisibility(View.VISIBLE);
            holder.tvAliOnlineValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getAliOnlineValue()));
        }else{
            holder.llAliOnline.setVisibility(View.GONE);
        }
        if(info.getBocPosValue() != 0){
            holder.llBocPos.setVisibility(View.VISIBLE);
            holder.tvBocPosValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getBocPosValue()));
        }else{
            holder.llBocPos.setVisibility(View.GONE);
        }
        if(info.getBocEcrValue() != 0){
            holder.llBocEcr.setVisibility(View.VISIBLE);
            holder.tvBocEcrValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getBocEcrValue()));
        }else{
            holder.llBocEcr.setVisibility(View.GONE);
        }
        if(info.getMacauPassPayValue() != 0){
            holder.llMacauPassPay.setVisibility(View.VISIBLE);
            holder.tvMacauPassPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getMacauPassPayValue()));
        }else{
            holder.llMacauPassPay.setVisibility(View.GONE);
        }
        if(info.getMpayOnlineValue() != 0){
            holder.llMpayOnline.setVisibility(View.VISIBLE);
            holder.tvMpayOnlineValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getMpayOnlineValue()));
        }else{
            holder.llMpayOnline.setVisibility(View.GONE);
        }
        if(info.getMacauPassPosPayValue() != 0){
            holder.llMacauPassPosPay.setVisibility(View.VISIBLE);
            holder.tvMacauPassPosPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getMacauPassPosPayValue()));
        }else{
            holder.llMacauPassPosPay.setVisibility(View.GONE);
        }
        if(info.getUnionCloudValue() != 0){
            holder.llUnionCloud.setVisibility(View.VISIBLE);
            holder.tvUnionCloudValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getUnionCloudValue()));
        }else{
            holder.llUnionCloud.setVisibility(View.GONE);
        }
        if(info.getUnionCloudScanValue() != 0){
            holder.llUnionCloudScan.setVisibility(View.VISIBLE);
            holder.tvUnionCloudScanValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getUnionCloudScanValue()));
        }else{
            holder.llUnionCloudScan.setVisibility(View.GONE);
        }
        if(info.getBocOnlineValue() != 0){
            holder.llBocOnline.setVisibility(View.VISIBLE);
            holder.tvBocOnlineValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getBocOnlineValue()));
        }else{
            holder.llBocOnline.setVisibility(View.GONE);
        }

        if(info.getIcbceftPayValue() != 0){
            holder.llIcbceftPay.setVisibility(View.VISIBLE);
            holder.tvIcbceftPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getIcbceftPayValue()));
        }else{
            holder.llIcbceftPay.setVisibility(View.GONE);
        }
        if(info.getIcbceftPayValue() != 0){
            holder.llIcbceftPay.setVisibility(View.VISIBLE);
            holder.tvIcbceftPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getIcbceftPayValue()));
        }else{
            holder.llIcbceftPay.setVisibility(View.GONE);
        }
        // Each of the remaining rows still sets visibility in both branches, so a reused view
        // cannot keep a row from the previous report.
        if(info.getIcbcvmPayValue() != 0){
            holder.llIcbcvmPay.setVisibility(View.VISIBLE);
            holder.tvIcbcvmPayValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getIcbcvmPayValue()));
        }else{
            holder.llIcbcvmPay.setVisibility(View.GONE);
        }
        if(info.getIcbcOnlineValue() != 0){
            holder.llIcbcOnline.setVisibility(View.VISIBLE);
            holder.tvIcbcOnlineValue.setText(NumberUtil.doubleTwoDecimalFormat(info.getIcbcOnlineValue()));
        }else{
            holder.llIcbcOnline.setVisibility(View.GONE);
        }

        // The remark row hides whenever ValidateUtil.validateEmpty reports the remark as empty.
        // Otherwise the remark text is shown as given.
        if(ValidateUtil.validateEmpty(info.getRptRemark())){
            holder.llRemark.setVisibility(View.GONE);
        }else{
            holder.tvRemarks.setText(info.getRptRemark());
            holder.llRemark.setVisibility(View.VISIBLE);
        }
        //利是现金增加
        if (info.getYoMoneyValue() == 0){
            // Both red-envelope rows hide only at exactly zero, so a negative amount is still
            // shown.
            holder.llRecyclingRedEnvelopes.setVisibility(View.GONE);
        }else {
            holder.llRecyclingRedEnvelopes.setVisibility(View.VISIBLE);
            holder.tvRecyclingRedEnvelopes.setText(NumberUtil.doubleTwoDecimalFormat(info.getYoMoneyValue()));
        }
        //利是现金减少
        if (info.getYoMoneyRefundValue() == 0){
            holder.llCancelRedEnvelopes.setVisibility(View.GONE);
        }else {
            holder.llCancelRedEnvelopes.setVisibility(View.VISIBLE);
            holder.tvCancelRedEnvelopes.setText(NumberUtil.doubleTwoDecimalFormat(info.getYoMoneyRefundValue()));
        }
        // The deposit row uses the same rule, hidden at exactly zero and shown with its amount
        // otherwise.
        if(info.getDepositAmt() == 0){
            holder.ll_deposit_received.setVisibility(View.GONE);
        }else {
            holder.ll_deposit_received.setVisibility(View.VISIBLE);
            holder.tvDepositReceived.setText(NumberUtil.doubleTwoDecimalFormat(info.getDepositAmt()));
        }


    }


    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_usename)
        TextView tvUsename;
        @BindView(R.id.tv_opening_cash)
        TextView tvOpeningCash;
        @BindView(R.id.tv_openingCashDiffValue)
        TextView tvOpeningCashDiffValue;
        @BindView(R.id.tv_add_cash)
        TextView tvAddCash;
        @BindView(R.id.tv_otherName)
        TextView tvOtherName;
        @BindView(R.id.tv_otherValue)
        TextView tvOtherValue;
        @BindView(R.id.tv_cashName)
        TextView tvCashName;
        @BindView(R.id.tv_cashNum)
        TextView tvCashNum;
        @BindView(R.id.tv_diffCash1Value)
        TextView tvDiffCash1Value;
        @BindView(R.id.ll_cash)
        LinearLayout llCash;
        @BindView(R.id.tv_cashName2)
        TextView tvCashName2;
        /**
         * Bound as a TextView although its name starts with rl. The adapter only calls setText on
         * it.
         */
        @BindView(R.id.rl_cashNum2)
        TextView rlCashNum2;
        @BindView(R.id.tv_diffCash2Value)
        TextView tvDiffCash2Value;
        @BindView(R.id.ll_cash2)
        LinearLayout llCash2;
        @BindView(R.id.tv_cashName3)
        TextView tvCashName3;
        @BindView(R.id.rl_cashNum3)
        TextView rlCashNum3;
        @BindView(R.id.tv_diffCash3Value)
        TextView tvDiffCash3Value;
        @BindView(R.id.ll_cash3)
        LinearLayout llCash3;
        @BindView(R.id.tv_cashName4)
        TextView tvCashName4;
        @BindView(R.id.rl_cashNum4)
        TextView rlCashNum4;
        @BindView(R.id.tv_diffCash4Value)
        TextView tvDiffCash4Value;
        @BindView(R.id.ll_cash4)
        LinearLayout llCash4;
        @BindView(R.id.tv_refillCardValue)
        TextView tvRefillCardValue;
        @BindView(R.id.ll_refillCard)
        LinearLayout llRefillCard;
        @BindView(R.id.tv_vipCardValue)
        TextView tvVipCardValue;
        @BindView(R.id.ll_vipCard)
        LinearLayout llVipCard;
        @BindView(R.id.tv_ypAnyWhereValue)
        TextView tvYpAnyWhereValue;
        @BindView(R.id.ll_ypAnyWhere)
        LinearLayout llYpAnyWhere;
        @BindView(R.id.tv_gateWayPayValue)
        TextView tvGateWayPayValue;
        @BindView(R.id.ll_gateWayPay)
        LinearLayout llGateWayPay;
        @BindView(R.id.tv_inteUnionPayValue)
        TextView tvInteUnionPayValue;
        @BindView(R.id.ll_inteUnionPay)
        LinearLayout llInteUnionPay;
        @BindView(R.id.tv_payPalValue)
        TextView tvPayPalValue;
        @BindView(R.id.ll_payPal)
        LinearLayout llPayPal;
        @BindView(R.id.tv_wechatOnlineValue)
        TextView tvWechatOnlineValue;
        @BindView(R.id.ll_wechatOnline)
        LinearLayout llWechatOnline;
        @BindView(R.id.tv_aliOnlineValue)
        TextView tvAliOnlineValue;
        @BindView(R.id.ll_aliOnline)
        LinearLayout llAliOnline;
        @BindView(R.id.tv_bocPosValue)
        TextView tvBocPosValue;
        @BindView(R.id.ll_bocPos)
        LinearLayout llBocPos;
        @BindView(R.id.tv_bocEcrValue)
        TextView tvBocEcrValue;
        @BindView(R.id.ll_bocEcr)
        LinearLayout llBocEcr;
        @BindView(R.id.tv_macauPassPayValue)
        TextView tvMacauPassPayValue;
        @BindView(R.id.ll_macauPassPay)
        LinearLayout llMacauPassPay;
        @BindView(R.id.tv_mpayOnlineValue)
        TextView tvMpayOnlineValue;
        @BindView(R.id.ll_mpayOnline)
        LinearLayout llMpayOnline;
        @BindView(R.id.tv_macauPassPosPayValue)
        TextView tvMacauPassPosPayValue;
        @BindView(R.id.ll_macauPassPosPay)
        LinearLayout llMacauPassPosPay;
        @BindView(R.id.tv_unionCloudValue)
        TextView tvUnionCloudValue;
        @BindView(R.id.ll_unionCloud)
        LinearLayout llUnionCloud;
        @BindView(R.id.tv_unionCloudScanValue)
        TextView tvUnionCloudScanValue;
        @BindView(R.id.ll_unionCloudScan)
        LinearLayout llUnionCloudScan;
        @BindView(R.id.tv_bocOnlineValue)
        TextView tvBocOnlineValue;
        @BindView(R.id.ll_bocOnline)
        LinearLayout llBocOnline;
        @BindView(R.id.tv_couponValue)
        TextView tvCouponValue;
        @BindView(R.id.ll_coupon)
        LinearLayout llCoupon;
        @BindView(R.id.tv_couponDiffAmtValue)
        TextView tvCouponDiffAmtValue;
        @BindView(R.id.ll_couponDiffAmt)
        LinearLayout llCouponDiffAmt;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.tv_otherPayName1)
        TextView tvOtherPayName1;
        @BindView(R.id.tv_other1Value)
        TextView tvOther1Value;
        @BindView(R.id.tv_diffOther1Value)
        TextView tvDiffOther1Value;
        @BindView(R.id.ll_otherPayName1)
        LinearLayout llOtherPayName1;
        @BindView(R.id.tv_otherPayName2)
        TextView tvOtherPayName2;
        @BindView(R.id.tv_other2Value)
        TextView tvOther2Value;
        @BindView(R.id.tv_diffOther2Value)
        TextView tvDiffOther2Value;
        @BindView(R.id.ll_otherPayName2)
        LinearLayout llOtherPayName2;
        @BindView(R.id.tv_otherPayName3)
        TextView tvOtherPayName3;
        @BindView(R.id.tv_other3Value)
        TextView tvOther3Value;
        @BindView(R.id.tv_diffOther3Value)
        TextView tvDiffOther3Value;
        @BindView(R.id.ll_otherPayName3)
        LinearLayout llOtherPayName3;
        @BindView(R.id.tv_otherPayName4)
        TextView tvOtherPayName4;
        @BindView(R.id.tv_other4Value)
        TextView tvOther4Value;
        @BindView(R.id.tv_diffOther4Value)
        TextView tvDiffOther4Value;
        @BindView(R.id.ll_otherPayName4)
        LinearLayout llOtherPayName4;
        @BindView(R.id.tv_otherPayName5)
        TextView tvOtherPayName5;
        @BindView(R.id.tv_other5Value)
        TextView tvOther5Value;
        @BindView(R.id.tv_diffOther5Value)
        TextView tvDiffOther5Value;
        @BindView(R.id.ll_otherPayName5)
        LinearLayout llOtherPayName5;
        @BindView(R.id.tv_otherPayName6)
        TextView tvOtherPayName6;
        @BindView(R.id.tv_other6Value)
        TextView tvOther6Value;
        @BindView(R.id.tv_diffOther6Value)
        TextView tvDiffOther6Value;
        @BindView(R.id.ll_otherPayName6)
        LinearLayout llOtherPayName6;
        @BindView(R.id.tv_otherPayName7)
        TextView tvOtherPayName7;
        @BindView(R.id.tv_other7Value)
        TextView tvOther7Value;
        @BindView(R.id.tv_diffOther7Value)
        TextView tvDiffOther7Value;
        @BindView(R.id.ll_otherPayName7)
        LinearLayout llOtherPayName7;
        @BindView(R.id.tv_otherPayName8)
        TextView tvOtherPayName8;
        @BindView(R.id.tv_other8Value)
        TextView tvOther8Value;
        @BindView(R.id.tv_diffOther8Value)
        TextView tvDiffOther8Value;
        @BindView(R.id.ll_otherPayName8)
        LinearLayout llOtherPayName8;
        @BindView(R.id.tv_otherPayName9)
        TextView tvOtherPayName9;
        @BindView(R.id.tv_other9Value)
        TextView tvOther9Value;
        @BindView(R.id.tv_diffOther9Value)
        TextView tvDiffOther9Value;
        @BindView(R.id.ll_otherPayName9)
        LinearLayout llOtherPayName9;
        @BindView(R.id.tv_otherPayName10)
        TextView tvOtherPayName10;
        @BindView(R.id.tv_other10Value)
        TextView tvOther10Value;
        @BindView(R.id.tv_diffOther10Value)
        TextView tvDiffOther10Value;
        @BindView(R.id.ll_otherPayName10)
        LinearLayout llOtherPayName10;
        @BindView(R.id.ll_icbceftPay)
        LinearLayout llIcbceftPay;
        @BindView(R.id.tv_icbceftPayValue)
        TextView tvIcbceftPayValue;
        @BindView(R.id.ll_icbcvmPay)
        LinearLayout llIcbcvmPay;
        @BindView(R.id.tv_icbcvmPayValue)
        TextView tvIcbcvmPayValue;
        @BindView(R.id.ll_icbcOnline)
        LinearLayout llIcbcOnline;
        @BindView(R.id.tv_icbcOnlineValue)
        TextView tvIcbcOnlineValue;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        /**
         * llBg2's visibility comes from the shared flag in checkStringisEmpty, not from a single
         * amount.
         */
        @BindView(R.id.ll_bg2)
        LinearLayout llBg2;
        @BindView(R.id.ll_opening_cash)
        LinearLayout llOpeningCash;
        @BindView(R.id.ll_add_cash)
        LinearLayout llAddCash;
        @BindView(R.id.ll_other)
        LinearLayout llOther;
        //采購支出
        @BindView(R.id.ll_procurement)
        LinearLayout ll_procurement;
        /**
         * Bound to R.id.tv_procurement_expenditure, not to the id tv_procurementValue used by the
         * field below.
         */
        @BindView(R.id.tv_procurement_expenditure)
        TextView tvProcurement;
        @BindView(R.id.tv_procurementValue)
        TextView tvProcurementValue;
        //利是現金增減
        @BindView(R.id.ll_cancel_red_envelopes)
        LinearLayout llCancelRedEnvelopes;
        @BindView(R.id.tv_cancel_red_envelopes)
        TextView tvCancelRedEnvelopes;
        @BindView(R.id.ll_recycling_red_envelopes)
        LinearLayout llRecyclingRedEnvelopes;
        @BindView(R.id.tv_recycling_red_envelopes)
        TextView tvRecyclingRedEnvelopes;
        @BindView(R.id.ll_deposit_received)
        LinearLayout ll_deposit_received;
        @BindView(R.id.tv_deposit_received)
        TextView tvDepositReceived;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
