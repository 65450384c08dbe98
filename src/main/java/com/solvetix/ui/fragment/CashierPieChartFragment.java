/*
 * Turns one PayGrpDateCashRptInfo into pie slices, one for each payment method with a positive
 * amount, and draws them through PieChartEntity. setPieEntryDate rebuilds the entries list, and
 * updatePieChart creates the PieChartEntity once, passing it that list and a color list.
 * refreshData refills entries and calls setChartData, which relies on the entity created when
 * onCreateView ran while the fragment was attached. Tapping a slice writes its label and amount
 * into tvContent, and tvDataFound is shown whenever no slice exists.
 */
package com.solvetix.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.PieDataSet;
import com.solvetix.MPChartLib.data.PieEntry;
import com.solvetix.MPChartLib.highlight.Highlight;
import com.solvetix.MPChartLib.listener.OnChartValueSelectedListener;
import com.solvetix.MPChartLib.utils.ColorTemplate;
import com.solvetix.R;
import com.solvetix.utils.NumberUtil;
import com.solvetix.view.PieChartEntity;
import com.solvetix.wsbean.info.PayGrpDateCashRptInfo;

import java.util.ArrayList;

/**
 * 出纳饼状图
 */
public class CashierPieChartFragment extends Fragment {
    @BindView(R.id.pieChart)
    PieChart mPieChart;
    @BindView(R.id.tv_shareDisplayAtm)
    TextView tvShareDisplayAtm;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_data_found)
    TextView tvDataFound;
    /**
     * Created once, on the first updatePieChart call, around entries and the color list.
     */
    private PieChartEntity pieChartEntity;
    /**
     * Passed to PieChartEntity at creation; refreshData refills this same list before asking the
     * entity to redraw.
     */
    private ArrayList<PieEntry> entries = new ArrayList<>();
    private PayGrpDateCashRptInfo cashRptInfo;
    /**
     * A fragment re-created by the framework goes through the no-argument constructor, so
     * cashRptInfo is null then until setCashRptInfo is called.
     */
    public CashierPieChartFragment(PayGrpDateCashRptInfo cashRptInfo) {
        this.cashRptInfo = cashRptInfo;
    }

    public CashierPieChartFragment() {
    }

    public PayGrpDateCashRptInfo getCashRptInfo() {
        return cashRptInfo;
    }

    public void setCashRptInfo(PayGrpDateCashRptInfo cashRptInfo) {
        this.cashRptInfo = cashRptInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashier_piechart, container, false);
        ButterKnife.bind(this, view);
        // setPieEntryDate reads string resources with getString, which needs the fragment to be
        // attached.
        if (isAdded()){
            setPieEntryDate();
            updatePieChart();
            mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (e == null) {
                        return;
                    }
                    try {
                        for (PieEntry pieEntry : entries) {
                            // Exact float comparison works because each entry stores the float
                            // cast of its amount, the same value the chart reports for its slice.
                            // When two slices have equal amounts the loop does not stop, so the
                            // last matching label in entries is shown. Any exception during the
                            // lookup is ignored and tvContent keeps its previous text.
                            if(pieEntry.getValue() == e.getY()){
                                tvContent.setText(pieEntry.getLabel() +": "+ NumberUtil.decimalFormat_2(e.getY()));
                            }
                        }
                    } catch (Exception e1) {
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the text when nothing is selected keeps a previous slice's label
                    // from remaining on screen.
                    tvContent.setText("");
                }
            });
        }
        return view;
    }
    /**
     * Clears entries, then adds at most one slice per payment field in the fixed order below, so
     * slice order follows the call order. The first four names come from the report itself, the
     * rest from string resources. If cashRptInfo is null, entries stay empty and the refund text
     * is left unchanged.
     */
    public void setPieEntryDate() {
        entries.clear();
        if (this.cashRptInfo != null) {
            WhetherTheDetectionValueIsZero(cashRptInfo.getSubTotal(), cashRptInfo.getGateWayName1());
            WhetherTheDetectionValueIsZero(cashRptInfo.getCash2Value(), cashRptInfo.getGateWayName2());
            WhetherTheDetectionValueIsZero(cashRptInfo.getCash3Value(), cashRptInfo.getGateWayName3());
            WhetherTheDetectionValueIsZero(cashRptInfo.getCash4Value(), cashRptInfo.getGateWayName4());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther1Value(), cashRptInfo.getOther1Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther2Value(), cashRptInfo.getOther2Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther3Value(), cashRptInfo.getOther3Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther4Value(), cashRptInfo.getOther4Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther5Value(), cashRptInfo.getOther5Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther6Value(), cashRptInfo.getOther6Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther7Value(), cashRptInfo.getOther7Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther8Value(), cashRptInfo.getOther8Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther9Value(), cashRptInfo.getOther9Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getOther10Value(), cashRptInfo.getOther10Name());
            WhetherTheDetectionValueIsZero(cashRptInfo.getVipCardValue(), getString(R.string.cashierreport_e_card));//电子卡
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getPwdValue(), getString(R.string.cipherPay));// 密码支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getAnyWhereValue(), getString(R.string.cashierreport_anywhere_card));// 无处不在
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getVipPromValue(), getString(R.string.pre_paid));// 储值
            // Coupon value and coupon difference form one slice; for example, 30 plus -5 gives a
            // slice of 25, while a sum of zero or less adds none.
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getCouponValue() + this.cashRptInfo.getCouponDiff(), getString(R.string.cashierreport_discount));// 折扣劵
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getInteUnionPayValue(), getString(R.string.online_international_union));//国际银联
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getPayPalValue(), getString(R.string.payPal));//PayPal
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getWeChatPayValue(), getString(R.string.weChat_pay));//微信支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getAliPayValue(), getString(R.string.aliPay));//支付宝
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getBocPosValue(), getString(R.string.chinaBank_POS));//中银POS支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getBocEcrValue(), getString(R.string.simple_pay_BOC));//中银简单支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getMacauPassPayValue(), getString(R.string.MPay));//M-Pay
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getIpay88WebValue(), getString(R.string.ipay88_web));//ipay88网购支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getIpay88PosValue(), getString(R.string.ipay88_pos));//ipay88 POS支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getUnionCloud(), getString(R.string.union_cloud));//银联云闪付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getUnionCloudValue(), getString(R.string.union_cloud_scan));
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getUnionCloudScanValue(), getString(R.string.union_cloud_merchant));//银联云闪付商戶掃顧客
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getAliOnlineValue(), getString(R.string.online_aliPay));// 【网购】支付宝
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getWechatOnlineValue(), getString(R.string.online_weChat));// 【网购】微信
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getBocOnlineValue(), getString(R.string.online_BOC));// 【网购】中银
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getIcbceftPayValue(), getString(R.string.ICBC_Pay_Scan));//工银亚洲扫码支付
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getIcbcOnlineValue(), getString(R.string.EPay));//【网购】EPay
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getIcbcvmPayValue(), getString(R.string.VISA_MASTER));//VISA.MASTERCARD
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getMpayOnlineValue(), getString(R.string.online_MPay));//【网购】MPay
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getYoMoneyTotalAmt(), getString(R.string.yo_money));
            WhetherTheDetectionValueIsZero(this.cashRptInfo.getDepositTotalAmt(), getString(R.string.deposit_received)); //已收按金
            // The refund is shown as a separate note rather than a slice. Any nonzero value,
            // negative included, shows it, with the raw double appended to the resource text; for
            // example, 12.5 appends "12.5".
            if (this.cashRptInfo.getRefundValue() != 0) {
                tvShareDisplayAtm.setVisibility(View.VISIBLE);
                tvShareDisplayAtm.setText(getString(R.string.not_contain_refund) + this.cashRptInfo.getRefundValue());
            } else {
                tvShareDisplayAtm.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Needs pieChartEntity to exist, so it must be called only after onCreateView has run
     * updatePieChart on an attached fragment. It repeats the no-data toggle because the rebuilt
     * list may now be empty or non-empty.
     */
    public void refreshData(){
        setPieEntryDate();
        pieChartEntity.setChartData();
        if(entries.size() > 0){
            tvDataFound.setVisibility(View.GONE);
        }else {
            tvDataFound.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Only strictly positive amounts become slices: 0.0 and -3 are skipped, while 12.34 becomes a
     * slice labelled with name. The cast to float keeps about seven significant digits.
     */
    private void WhetherTheDetectionValueIsZero(double val, String name) {
        if (val > 0) {
            entries.add(new PieEntry((float) val, name));
        }
    }
    private void updatePieChart() {

        // Five palettes are concatenated, followed by holo blue, to give the chart a long list of
        // distinct colors.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        // The entity is built only once, so a later call only updates tvDataFound and does not
        // change the hole, legend or percent settings.
        if(pieChartEntity == null){
            pieChartEntity = new PieChartEntity(mPieChart,entries ,colors,14f,Color.GRAY, PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieChartEntity.setHoleEnabled(Color.TRANSPARENT, 40f, Color.TRANSPARENT, 40f);
            pieChartEntity.setLegendEnabled(true);
            pieChartEntity.setPercentValues(true);
        }
        if(entries.size() > 0){
            tvDataFound.setVisibility(View.GONE);
        }else {
            tvDataFound.setVisibility(View.VISIBLE);
        }

    }
}
