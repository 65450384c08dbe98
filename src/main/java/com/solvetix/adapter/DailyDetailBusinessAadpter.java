/*
 * Binds a list of merchant daily business reports to RecyclerView rows, one card per day, with a
 * loading footer after the last record. onCreateViewHolder picks the footer or card layout from
 * getItemViewType. onBindViewHolder then fills either the footer's progress view or the card's
 * labels, prefixing every amount with the currency code read once at construction. Optional
 * breakdown rows are hidden through setViewShow when their raw amount is zero, and a few totals
 * are coloured green, red or their layout default by sign. The host supplies data through
 * setMertOpenRptInfos and toggles the footer spinner through setFooterViewShow.
 */
package com.solvetix.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.YpNumberUtil;
import com.solvetix.wsbean.info.MertBusinessDailyRptInfo;

import java.util.List;

/**
 * Both view types share ViewHolder as their holder type, so FooterHolder must subclass it, and
 * binding tells them apart with instanceof.
 */
public class DailyDetailBusinessAadpter extends RecyclerView.Adapter<DailyDetailBusinessAadpter.ViewHolder>{
    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after
     * notifyDataSetChanged, which setMertOpenRptInfos issues.
     */
    private List<MertBusinessDailyRptInfo> mertOpenRptInfos;
    /**
     * Read only when the footer is bound; starts hidden.
     */
    private boolean showFooterView = false;
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; they only need
     * to differ from each other.
     */
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;
    /**
     * Currency code plus a trailing space: for example "USD " turns a formatted amount "12.50"
     * into "USD 12.50". It is set only in the constructors, so it stays fixed for the adapter's
     * life.
     */
    private String currencyCode;
    /**
     * Leaves the list null, so setMertOpenRptInfos must be called before the
     * adapter is attached.
     */
    public DailyDetailBusinessAadpter(){
        // Calls getCurrencyCode on whatever getManagementMerchantInfo returns, so the managed
        // merchant must already be set when the adapter is built.
        currencyCode = CommonApplication.getInstance().getManagementMerchantInfo().getCurrencyCode() + " ";
    };

    /**
     * Same setup as the no-argument constructor, but the rows are available as soon as the adapter
     * is attached.
     */
    public DailyDetailBusinessAadpter(List<MertBusinessDailyRptInfo> mertOpenRptInfos) {
        this.mertOpenRptInfos = mertOpenRptInfos;
        currencyCode = CommonApplication.getInstance().getManagementMerchantInfo().getCurrencyCode() + " ";
    }
    /**
     * Inflates with the parent but attachToRoot false, so the row gets the RecyclerView's layout
     * params and RecyclerView adds it itself. The footer layout must hold loadProgressBar, and the
     * card layout every id that ViewHolder looks up.
     */
    @Override
    public DailyDetailBusinessAadpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==TYPE_FOOTER){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listview_footer, parent, false);
            DailyDetailBusinessAadpter.FooterHolder footerHolder = new DailyDetailBusinessAadpter.FooterHolder(itemView);
            return footerHolder;
        }else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_detail_business, parent, false);
            DailyDetailBusinessAadpter.ViewHolder viewHolder = new DailyDetailBusinessAadpter.ViewHolder(itemView);
            return viewHolder;
        }
    }

    /**
     * Card holders are rebuilt fully from the record at the same index, including visibility and
     * colour resets, because holders are recycled and would otherwise keep values from an earlier
     * day. The final red envelope line is formatted through YpNumberUtil from the raw
     * getYoMoneyAmt value rather than a preformatted string. That line is never hidden, and it
     * needs the amount to be non-null.
     */
    @Override
    public void onBindViewHolder(DailyDetailBusinessAadpter.ViewHolder holder, final int position) {
        // FooterHolder is checked first because it is also a ViewHolder; only the TYPE_FOOTER
        // branch of onCreateViewHolder creates one.
        if (holder instanceof DailyDetailBusinessAadpter.FooterHolder) {
            // The flag is read at bind time, so a call to setFooterViewShow shows up only once the
            // footer is bound again.
            if (showFooterView) {
                ((FooterHolder) holder).loadingMore.setVisibility(View.VISIBLE);
            } else {
                ((FooterHolder) holder).loadingMore.setVisibility(View.GONE);
            }
        } else {
            // Position maps straight to the list index: the footer is always the last position, so
            // only positions 0 to size-1 reach this branch.
            MertBusinessDailyRptInfo mertBusinessDailyRptInfo = mertOpenRptInfos.get(position);
            // These totals are always shown, even at zero, unlike the rows passed to setViewShow
            // below.
            holder.tvTime.setText(mertBusinessDailyRptInfo.getRptDate());
            holder.tvTotalPpaid.setText(currencyCode+mertBusinessDailyRptInfo.getReceiveTotalAmtFormat());
            holder.tvTotalTurnover.setText(currencyCode+ mertBusinessDailyRptInfo.getBusinessTotalAmtFormat());
            holder.tvOtherExpenses.setText(currencyCode+ mertBusinessDailyRptInfo.getOtherFeeTotalAmtFormat());
            holder.tvTotalDiscount.setText(currencyCode+mertBusinessDailyRptInfo.getDiscountTotalAmtFormat());
            holder.tvTotalRefund.setText(currencyCode+mertBusinessDailyRptInfo.getRefundTotalAmtFormat());

            //礼品券总额
            holder.tvGiftVoucherTotal.setText(currencyCode+mertBusinessDailyRptInfo.getCouponTotalAmtFormat());

            // The formatted string is parsed only to pick a colour. It must be plain numeric, or
            // Double.parseDouble throws NumberFormatException. Zero restores the layout's default
            // colour.
            Double GiftVoucherTotal = Double.parseDouble(mertBusinessDailyRptInfo.getCouponTotalAmtFormat());
            // Example: "5.00" parses to 5.0 and turns green, "-5.00" turns red, and "0.00" keeps
            // the default colour captured in the holder.
            if(0 < GiftVoucherTotal){
                holder.tvGiftVoucherTotal.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
            } else if(0 > GiftVoucherTotal) {
                holder.tvGiftVoucherTotal.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
            } else {
                // Resetting to the captured default matters because a recycled holder may still
                // carry green or red from the previous record.
                holder.tvGiftVoucherTotal.setTextColor(holder.giftVoucherTotalColors);
            }

            // Same rule as the gift voucher total: the formatted value must parse as a number, and
            // zero restores the default colour.
            Double DiscountTotal = Double.parseDouble(mertBusinessDailyRptInfo.getDiscountTotalAmtFormat());
            if(0 < DiscountTotal){
                holder.tvTotalDiscount.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
            } else if(0 > DiscountTotal) {
                holder.tvTotalDiscount.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
            } else {
                holder.tvTotalDiscount.setTextColor(holder.totalDiscountColors);
            }

            // The deposit total is shown with no zero hiding and no sign colouring.
            holder.tvDepositTotalAmt.setText(currencyCode+mertBusinessDailyRptInfo.getDepositTotalAmtFormat());

            // Each call shows or hides one optional line: the raw Double decides visibility, and
            // the matching formatted string is what is displayed. Example: a getBagAmt() of 0.0
            // hides rlPlasticBagFee, while 1.5 shows it with currencyCode followed by
            // getBagAmtFormat().
            setViewShow(mertBusinessDailyRptInfo.getProdInitAmt(),mertBusinessDailyRptInfo.getProdInitAmtFormat(),holder.rlProductOriginalPrice,holder.tvProductOriginalPrice);
            setViewShow(mertBusinessDailyRptInfo.getBagAmt(),mertBusinessDailyRptInfo.getBagAmtFormat(),holder.rlPlasticBagFee,holder.tvPlasticBagFee);
            setViewShow(mertBusinessDailyRptInfo.getServiceFee(),mertBusinessDailyRptInfo.getServiceFeeFormat(),holder.rlServiceFee,holder.tvServiceFee);
            setViewShow(mertBusinessDailyRptInfo.getTaxFee(),mertBusinessDailyRptInfo.getTaxFeeFormat(),holder.rlReportTax,holder.tvReportTax);
            setViewShow(mertBusinessDailyRptInfo.getFreightFee(),mertBusinessDailyRptInfo.getFreightFeeFormat(),holder.rlDeliveryFee,holder.tvDeliveryFee);
            setViewShow(mertBusinessDailyRptInfo.getPackageFee(),mertBusinessDailyRptInfo.getPackageFeeFormat(),holder.rlPackageFee,holder.tvPackageFee);
            setViewShow(mertBusinessDailyRptInfo.getTeaFee(),mertBusinessDailyRptInfo.getTeaFeeFormat(),holder.rlSettingCharge,holder.tvSettingCharge);
            // Each call touches only its own layout and text view, so the order of these calls
            // does not matter.
            setViewShow(mertBusinessDailyRptInfo.getProdDiscAmt(),mertBusinessDailyRptInfo.getProdDiscAmtFormat(),holder.rlProductDiscountAmount,holder.tvProductDiscountAmount);
            setViewShow(mertBusinessDailyRptInfo.getVipCardDiscAmt(),mertBusinessDailyRptInfo.getVipCardDiscAmtFormat(),holder.rlMemberDiscountAmount,holder.tvMemberDiscountAmount);
            setViewShow(mertBusinessDailyRptInfo.getOutCardDiscAmt(),mertBusinessDailyRptInfo.getOutCardDiscAmtFormat(),holder.rlForeignCardDiscountAmount,holder.tvForeignCardDiscountAmount);
            setViewShow(mertBusinessDailyRptInfo.getOnlineOrderDiscAmt(),mertBusinessDailyRptInfo.getOnlineOrderDiscAmtFormat(),holder.rlSelfServiceOrderDiscount,holder.tvSelfServiceOrderDiscount);
            setViewShow(mertBusinessDailyRptInfo.getCouponFaceAmt(),mertBusinessDailyRptInfo.getCouponFaceAmtFormat(),holder.rlGiftCertificateDenomination,holder.tvGiftCertificateDenomination);
            setViewShow(mertBusinessDailyRptInfo.getCouponDiffAmt(),mertBusinessDailyRptInfo.getCouponDiffAmtFormat(),holder.rlGiftCertificateDifference,holder.tvGiftCertificateDifference);
            setViewShow(mertBusinessDailyRptInfo.getAutoDiscAmt(),mertBusinessDailyRptInfo.getAutoDiscAmtFormat(),holder.rlStoreManagerAndRoundingDiscount,holder.tvStoreManagerAndRoundingDiscount);
            setViewShow(mertBusinessDailyRptInfo.getOtherPayDiscAmt(),mertBusinessDailyRptInfo.getOtherPayDiscAmtFormat(),holder.rlOtherPaymentDiscounts,holder.tvOtherPaymentDiscounts);
            setViewShow(mertBusinessDailyRptInfo.getOrderRefundAmt(),mertBusinessDailyRptInfo.getOrderRefundAmtFormat(),holder.rlRefund,holder.tvRefund);
            setViewShow(mertBusinessDailyRptInfo.getCouponRefundAmt(),mertBusinessDailyRptInfo.getCouponRefundAmtFormat(),holder.rlGiftCertificateRefund,holder.tvGiftCertificateRefund);

            // This second package row is driven by the packing box amount, separate from
            // rlPackageFee above, which uses getPackageFee.
            setViewShow(mertBusinessDailyRptInfo.getPackingBoxAmt(),mertBusinessDailyRptInfo.getPackingBoxAmtFormat(),holder.rlPackageFee2,holder.tvPackageFee2);

            setViewShow(mertBusinessDailyRptInfo.getScapeAmt(),mertBusinessDailyRptInfo.getScapeAmtFormat(),holder.rlFbFanMemberDiscount,holder.tvFbFanMemberDiscount);

            // 记账总计颜色处理
            if(0 < mertBusinessDailyRptInfo.getOncreditAmtTotal()){
                // Positive on-credit totals are green and negative ones red. Exactly zero restores
                // the default colour.
                holder.tvCreditTotal.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
            } else if(0 > mertBusinessDailyRptInfo.getOncreditAmtTotal()) {
                holder.tvCreditTotal.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
            } else {
                // The default colours used here and for tvPaidOnac are ColorStateLists captured
                // when the holder was built, before any bind could recolour the view.
                holder.tvCreditTotal.setTextColor(holder.creditTotalColors);
            }

            // 记账总计
            holder.tvCreditTotal.setText(currencyCode+mertBusinessDailyRptInfo.getOncreditAmtTotalFormat());

            // 记账支付
            holder.tvPaidOnac.setText(currencyCode+mertBusinessDailyRptInfo.getPaidOnacAmtFormat());

            // 记账支付颜色处理
            if(0 < mertBusinessDailyRptInfo.getPaidOnacAmt()){
                // Same colour rule for the paid-on-account amount: green above zero, red below,
                // default at zero.
                holder.tvPaidOnac.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
            } else if(0 > mertBusinessDailyRptInfo.getPaidOnacAmt()) {
                holder.tvPaidOnac.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_red));
            } else {
                holder.tvPaidOnac.setTextColor(holder.paidOnacColors);
            }

            // 记账
            setViewShow(mertBusinessDailyRptInfo.getOncreditAmt(), mertBusinessDailyRptInfo.getOncreditAmtFormat(), holder.rlOnAccount, holder.tvOnAccount);

            // 取消记账
            setViewShow(mertBusinessDailyRptInfo.getCancelOncreditAmt(), mertBusinessDailyRptInfo.getCancelOncreditAmtFormat(), holder.rlCreditRefund, holder.tvCreditRefund);

            // 支付订金
            setViewShow(mertBusinessDailyRptInfo.getDepositAmt(), mertBusinessDailyRptInfo.getDepositAmtFormat(), holder.rlDepositPaid, holder.tvDepositPaid);

            // 取消订金
            setViewShow(mertBusinessDailyRptInfo.getCancelDepositAmt(), mertBusinessDailyRptInfo.getCancelDepositAmtFormat(), holder.rlCancelDeposit, holder.tvCancelDeposit);

            // 支付红包回收
            setViewShow(mertBusinessDailyRptInfo.getYoMoneyRefundAmt(), mertBusinessDailyRptInfo.getYoMoneyRefundAmtFormat(), holder.rlCancelRedEnvelopes, holder.tvCancelRedEnvelopes);

            // 支付红包回收（现）
            holder.tvRecyRedEnvelopes.setText(currencyCode + YpNumberUtil.decimalFormat_2(mertBusinessDailyRptInfo.getYoMoneyAmt().doubleValue()));
        }
    }

    /**
     * Only the last adapter position is the footer. Example: with 3 records getItemCount is 4, so
     * positions 0 to 2 are TYPE_NORMAL and 3 is TYPE_FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        if (position+1 == getItemCount()){
            return TYPE_FOOTER;
        }else{
            return TYPE_NORMAL;
        }
    }

    /**
     * An empty list yields no rows at all, so no footer either; otherwise one extra position is
     * added for the footer.
     */
    @Override
    public int getItemCount() {
        return mertOpenRptInfos.size() == 0 ? 0 :mertOpenRptInfos.size()+1;
    }

    /**
     * Replaces the list reference and redraws every row, which also rebinds the footer with the
     * current showFooterView.
     */
    public void setMertOpenRptInfos(List<MertBusinessDailyRptInfo> mertOpenRptInfos) {
        this.mertOpenRptInfos = mertOpenRptInfos;
        notifyDataSetChanged();
    }

    /**
     * 底部FooterView布局
     */
    public class FooterHolder extends DailyDetailBusinessAadpter.ViewHolder {
        /**
         * The loading indicator, found by the loadProgressBar id in the footer layout.
         */
        View loadingMore;
        /**
         * The ViewHolder constructor runs first on the footer layout, where the card ids are
         * absent, so its card fields stay null; colorsOf guards that case.
         */
        public FooterHolder(View view) {
            super(view);
            loadingMore = view.findViewById(R.id.loadProgressBar);
        }
    }

    /**
     * Only stores the flag and issues no notify, so the footer changes on screen only after
     * something rebinds it, for example setMertOpenRptInfos.
     */
    public void setFooterViewShow(boolean show) {
        this.showFooterView = show;
    }

    /**
     * Hides the row when dValue equals zero; otherwise shows it with the currency code prefixed to
     * cValue. dValue is unboxed for the comparison, so it must be non-null, and cValue is not read
     * while the row is hidden.
     */
    private void setViewShow(Double dValue, String cValue, RelativeLayout rl, TextView tv){
        if(dValue==0){
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
            tv.setText(currencyCode+cValue);
        }
    }

    /**
     * Holds direct references to every card view, looked up once per inflated row so binds avoid
     * repeated findViewById calls. The adapter reads its package-private fields directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvTotalPpaid;
        TextView tvTotalTurnover;
        TextView tvProductOriginalPrice;
        TextView tvPlasticBagFee;
        TextView tvOtherExpenses;
        TextView tvServiceFee;
        TextView tvReportTax;
        TextView tvDeliveryFee;
        TextView tvPackageFee;
        TextView tvSettingCharge;
        TextView tvTotalDiscount;
        TextView tvProductDiscountAmount;
        TextView tvMemberDiscountAmount;
        TextView tvForeignCardDiscountAmount;
        TextView tvSelfServiceOrderDiscount;
        TextView tvGiftCertificateDenomination;
        TextView tvGiftCertificateDifference;
        TextView tvStoreManagerAndRoundingDiscount;
        TextView tvOtherPaymentDiscounts;
        TextView tvTotalRefund;
        TextView tvRefund;
        TextView tvGiftCertificateRefund;

        private RelativeLayout rlTotalTurnover;
        private RelativeLayout rlServiceFee;
        private RelativeLayout rlOtherExpenses;

        private RelativeLayout rlProductOriginalPrice;
        private RelativeLayout rlPlasticBagFee;
        private RelativeLayout rlReportTax;
        private RelativeLayout rlDeliveryFee;
        private RelativeLayout rlPackageFee;
        private RelativeLayout rlSettingCharge;

        private RelativeLayout rlTotalDiscount;
        private RelativeLayout rlProductDiscountAmount;
        private RelativeLayout rlMemberDiscountAmount;
        private RelativeLayout rlForeignCardDiscountAmount;
        private RelativeLayout rlSelfServiceOrderDiscount;
        private RelativeLayout rlGiftCertificateDenomination;
        private RelativeLayout rlGiftCertificateDifference;
        private RelativeLayout rlStoreManagerAndRoundingDiscount;
        private RelativeLayout rlOtherPaymentDiscounts;

        private RelativeLayout rlTotalRefund;
        private RelativeLayout rlRefund;
        private RelativeLayout rlGiftCertificateRefund;

        TextView tvGiftVoucherTotal;
        RelativeLayout rlPackageFee2;
        TextView tvPackageFee2;
        private TextView tvOnAccount;
        private TextView tvCreditTotal;
        private TextView tvCreditRefund;
        private TextView tvPaidOnac;
        private RelativeLayout rlOnAccount;
        private RelativeLayout rlCreditRefund;

        TextView tvDepositTotalAmt;
        RelativeLayout rlDepositPaid;
        TextView tvDepositPaid;
        RelativeLayout rlCancelDeposit;
        TextView tvCancelDeposit;
        private RelativeLayout rlFbFanMemberDiscount;
        private TextView tvFbFanMemberDiscount;

        TextView tvRecyRedEnvelopes;
        RelativeLayout rlCancelRedEnvelopes;
        TextView tvCancelRedEnvelopes;

        /**
         * Default text colours captured from the freshly inflated layout, used to undo green or
         * red when an amount is zero.
         */
        ColorStateList giftVoucherTotalColors;
        ColorStateList totalDiscountColors;
        ColorStateList creditTotalColors;
        ColorStateList paidOnacColors;

        /**
         * Each findViewById returns null when the id is missing from the inflated layout, which
         * happens for every card id in the footer.
         */
        ViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTotalPpaid = (TextView) view.findViewById(R.id.tv_totalPpaid);
            tvTotalTurnover = (TextView) view.findViewById(R.id.tv_total_turnover);
            tvProductOriginalPrice = (TextView) view.findViewById(R.id.tv_product_original_price);
            tvPlasticBagFee = (TextView) view.findViewById(R.id.tv_plastic_bag_fee);
            tvOtherExpenses = (TextView) view.findViewById(R.id.tv_other_expenses);
            tvServiceFee = (TextView) view.findViewById(R.id.tv_serviceFee);
            tvReportTax = (TextView) view.findViewById(R.id.tv_report_tax);
            tvDeliveryFee = (TextView) view.findViewById(R.id.tv_deliveryFee);
            tvPackageFee = (TextView) view.findViewById(R.id.tv_package_fee);
            tvSettingCharge = (TextView) view.findViewById(R.id.tv_setting_charge);
            tvTotalDiscount = (TextView) view.findViewById(R.id.tv_total_discount);
            tvProductDiscountAmount = (TextView) view.findViewById(R.id.tv_product_discount_amount);
            tvMemberDiscountAmount = (TextView) view.findViewById(R.id.tv_member_discount_amount);
            tvForeignCardDiscountAmount = (TextView) view.findViewById(R.id.tv_foreign_card_discount_amount);
            tvSelfServiceOrderDiscount = (TextView) view.findViewById(R.id.tv_self_service_order_discount);
            tvGiftCertificateDenomination = (TextView) view.findViewById(R.id.tv_gift_certificate_denomination);
            tvGiftCertificateDifference = (TextView) view.findViewById(R.id.tv_gift_certificate_difference);
            tvStoreManagerAndRoundingDiscount = (TextView) view.findViewById(R.id.tv_store_manager_and_rounding_discount);
            tvOtherPaymentDiscounts = (TextView) view.findViewById(R.id.tv_other_payment_discounts);
            tvTotalRefund = (TextView) view.findViewById(R.id.tv_total_refund);
            tvRefund = (TextView) view.findViewById(R.id.tv_refund);
            tvGiftCertificateRefund = (TextView) view.findViewById(R.id.tv_gift_certificate_refund);

            rlTotalTurnover = (RelativeLayout) view.findViewById(R.id.rl_total_turnover);
            rlServiceFee = (RelativeLayout) view.findViewById(R.id.rl_serviceFee);
            rlOtherExpenses = (RelativeLayout) view.findViewById(R.id.rl_other_expenses);

            rlProductOriginalPrice = (RelativeLayout) view.findViewById(R.id.rl_product_original_price);
            rlPlasticBagFee = (RelativeLayout) view.findViewById(R.id.rl_plastic_bag_fee);
            rlReportTax = (RelativeLayout) view.findViewById(R.id.rl_report_tax);
            rlDeliveryFee = (RelativeLayout) view.findViewById(R.id.rl_deliveryFee);
            rlPackageFee = (RelativeLayout) view.findViewById(R.id.rl_package_fee);
            rlSettingCharge = (RelativeLayout) view.findViewById(R.id.rl_setting_charge);

            rlTotalDiscount = (RelativeLayout) view.findViewById(R.id.rl_total_discount);
            rlProductDiscountAmount = (RelativeLayout) view.findViewById(R.id.rl_product_discount_amount);
            rlMemberDiscountAmount = (RelativeLayout) view.findViewById(R.id.rl_member_discount_amount);
            rlForeignCardDiscountAmount = (RelativeLayout) view.findViewById(R.id.rl_foreign_card_discount_amount);
            rlSelfServiceOrderDiscount = (RelativeLayout) view.findViewById(R.id.rl_self_service_order_discount);
            rlGiftCertificateDenomination = (RelativeLayout) view.findViewById(R.id.rl_gift_certificate_denomination);
            rlGiftCertificateDifference = (RelativeLayout) view.findViewById(R.id.rl_gift_certificate_difference);
            rlStoreManagerAndRoundingDiscount = (RelativeLayout) view.findViewById(R.id.rl_store_manager_and_rounding_discount);
            rlOtherPaymentDiscounts = (RelativeLayout) view.findViewById(R.id.rl_other_payment_discounts);

            rlTotalRefund = (RelativeLayout) view.findViewById(R.id.rl_total_refund);
            rlRefund = (RelativeLayout) view.findViewById(R.id.rl_refund);
            rlGiftCertificateRefund = (RelativeLayout) view.findViewById(R.id.rl_gift_certificate_refund);
            tvGiftVoucherTotal = view.findViewById(R.id.tv_gift_voucher_total);
            rlPackageFee2 = view.findViewById(R.id.rl_package_fee2);
            tvPackageFee2 = view.findViewById(R.id.tv_package_fee2);
            tvOnAccount = view.findViewById(R.id.tv_on_account);
            tvCreditTotal = view.findViewById(R.id.tv_credit_total);
            tvCreditRefund = view.findViewById(R.id.tv_credit_refund);
            rlOnAccount =  view.findViewById(R.id.rl_on_account);
            rlCreditRefund = view.findViewById(R.id.rl_credit_refund);
            tvPaidOnac = view.findViewById(R.id.tv_paidOnac);
            tvDepositTotalAmt = view.findViewById(R.id.tv_depositTotalAmt);
            rlDepositPaid = view.findViewById(R.id.rl_deposit_paid);
            tvDepositPaid = view.findViewById(R.id.tv_deposit_paid);
            rlCancelDeposit = view.findViewById(R.id.rl_cancel_deposit);
            tvCancelDeposit = view.findViewById(R.id.tv_cancel_deposit);

            rlFbFanMemberDiscount = (RelativeLayout) view.findViewById(R.id.rl_fb_fan_member_discount);
            tvFbFanMemberDiscount = (TextView) view.findViewById(R.id.tv_fb_fan_member_discount);

            tvRecyRedEnvelopes = view.findViewById(R.id.tv_recy_red_envelopes);
            rlCancelRedEnvelopes = view.findViewById(R.id.rl_cancel_red_envelopes);
            tvCancelRedEnvelopes = view.findViewById(R.id.tv_cancel_red_envelopes);

            // Runs after the text views are found and before any bind sets a colour, so the
            // captured lists are the layout's own colours.
            giftVoucherTotalColors = colorsOf(tvGiftVoucherTotal);
            totalDiscountColors = colorsOf(tvTotalDiscount);
            creditTotalColors = colorsOf(tvCreditTotal);
            paidOnacColors = colorsOf(tvPaidOnac);
        }

        /**
         * Returns null for a missing view, so building a FooterHolder does not fail on
         * getTextColors.
         */
        private static ColorStateList colorsOf(TextView tv) {
            return tv == null ? null : tv.getTextColors();
        }
    }
}
