/*
 * Connects SeatReportActivity to its layout. Each bound field is looked up in the given root view
 * and cast to its declared type. Eight clickable views get a DebouncingOnClickListener that calls
 * the matching handler on the activity, and those views are also kept in fields so their listeners
 * can be removed later. unbind clears the activity reference, every view field and every listener,
 * and may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class SeatReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private SeatReportActivity target;

    /**
     * Each of these fields holds a view that was given a click listener, kept only so unbind can
     * remove that listener.
     */
    private View view7f08019e;
    private View view7f080223;
    private View view7f0801a0;
    private View view7f080197;
    private View view7f080215;
    private View view7f0802f1;
    private View view7f0801a9;
    private View view7f080476;

    /**
     * Uses the window's decor view as the root, so each id is searched for across the whole
     * activity content.
     */
    public SeatReportActivity_ViewBinding(SeatReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is absent; the description string names the field and/or
     * method, so the failure says what could not be bound.
     */
    public SeatReportActivity_ViewBinding(final SeatReportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_order, "field 'imgOrder' and method 'orderSort'");
        target.imgOrder = Utils.castView(view, R.id.img_order, "field 'imgOrder'", ImageView.class);
        view7f08019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderSort();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_total, "field 'ivTotal' and method 'totalFlow'");
        target.ivTotal = Utils.castView(view, R.id.iv_total, "field 'ivTotal'", ImageView.class);
        view7f080223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.totalFlow();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_people, "field 'imgPeople' and method 'peopleSort'");
        target.imgPeople = Utils.castView(view, R.id.img_people, "field 'imgPeople'", ImageView.class);
        view7f0801a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.peopleSort();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_business, "field 'imgBusiness' and method 'businessSort'");
        target.imgBusiness = Utils.castView(view, R.id.img_business, "field 'imgBusiness'", ImageView.class);
        view7f080197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.businessSort();
            }
        });
        // Views without a click handler are found and cast in one call and need no listener field.
        target.lvTableNo = Utils.findRequiredViewAsType(source, R.id.lv_table_no, "field 'lvTableNo'", ListView.class);
        target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvTotals = Utils.findRequiredViewAsType(source, R.id.tv_totals, "field 'tvTotals'", TextView.class);
        target.tvOrderQty = Utils.findRequiredViewAsType(source, R.id.tv_order_qty, "field 'tvOrderQty'", TextView.class);
        target.tvTableRate = Utils.findRequiredViewAsType(source, R.id.tv_tableRate, "field 'tvTableRate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_seat_report_tip, "field 'ivSeatReportTip' and method 'seatReportTip'");
        target.ivSeatReportTip = Utils.castView(view, R.id.iv_seat_report_tip, "field 'ivSeatReportTip'", ImageView.class);
        view7f080215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seatReportTip();
            }
        });
        target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
        target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
        view7f0802f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customtime();
            }
        });
        // img_time and rl_time have a click handler but no activity field, so they are looked up
        // and never cast.
        view = Utils.findRequiredView(source, R.id.img_time, "method 'dateSelect'");
        view7f0801a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dateSelect();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'selectTimeClick'");
        view7f080476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTimeClick();
            }
        });
    }

    @Override
    public void unbind() {
        SeatReportActivity target = this.target;
        // A second call throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgOrder = null;
        target.ivTotal = null;
        target.imgPeople = null;
        target.imgBusiness = null;
        target.lvTableNo = null;
        target.textShowtime = null;
        target.tvDay = null;
        target.tvTotals = null;
        target.tvOrderQty = null;
        target.tvTableRate = null;
        target.ivSeatReportTip = null;
        target.tvNoDataFound = null;
        target.llSelectCustomtime = null;

        // Removing the listeners stops the views from calling back into the released activity.
        view7f08019e.setOnClickListener(null);
        view7f08019e = null;
        view7f080223.setOnClickListener(null);
        view7f080223 = null;
        view7f0801a0.setOnClickListener(null);
        view7f0801a0 = null;
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f080215.setOnClickListener(null);
        view7f080215 = null;
        view7f0802f1.setOnClickListener(null);
        view7f0802f1 = null;
        view7f0801a9.setOnClickListener(null);
        view7f0801a9 = null;
        view7f080476.setOnClickListener(null);
        view7f080476 = null;

        // The base class's unbinding runs last, after this class's own references are cleared.
        super.unbind();
    }
}
