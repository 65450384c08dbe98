/*
 * Binds TimeSettingActivity's list, business-hours text, info icon and switch to views under a
 * root view. It also wires four click handlers through DebouncingOnClickListener. Each clickable
 * view is kept in a field of this class so unbind can detach its listener after clearing the
 * activity's fields; unbind throws IllegalStateException if called again.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class TimeSettingActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Cleared by unbind; null means the bindings are already released.
     */
    private TimeSettingActivity target;
    private View view7f080562;
    private View view7f0801d8;
    private View view7f080074;
    private View view7f08026b;

    public TimeSettingActivity_ViewBinding(TimeSettingActivity target) {
        // The decor view makes the whole activity window the search root.
        this(target, target.getWindow().getDecorView());
    }

    public TimeSettingActivity_ViewBinding(final TimeSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lvDetails'", RecyclerView.class);
        // One lookup serves both the tvBusinessHours field and the click that opens the time
        // picker.
        view = Utils.findRequiredView(source, R.id.tv_business_hours, "field 'tvBusinessHours' and method 'validFrom'");
        target.tvBusinessHours = Utils.castView(view, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
        view7f080562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validFrom();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_early_morning, "field 'ivErlyMorning' and method 'setPackingBoxSet'");
        target.ivErlyMorning = Utils.castView(view, R.id.iv_early_morning, "field 'ivErlyMorning'", ImageView.class);
        view7f0801d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPackingBoxSet();
            }
        });
        // Bound without a click listener; the activity attaches its own checked-change listener to
        // it.
        target.sbReportTime = Utils.findRequiredViewAsType(source, R.id.sb_report_time, "field 'sbReportTime'", CustomSwitchButton.class);
        // The save button and the add-slot row have no field, only click handlers.
        view = Utils.findRequiredView(source, R.id.bnt_save, "method 'save'");
        view7f080074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_time_slot, "method 'addTimeSlot'");
        view7f08026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTimeSlot();
            }
        });
    }

    @Override
    public void unbind() {
        TimeSettingActivity target = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDetails = null;
        target.tvBusinessHours = null;
        target.ivErlyMorning = null;
        target.sbReportTime = null;

        // Detaching listeners removes the views' hold on the activity through the forwarding
        // listeners.
        view7f080562.setOnClickListener(null);
        view7f080562 = null;
        view7f0801d8.setOnClickListener(null);
        view7f0801d8 = null;
        view7f080074.setOnClickListener(null);
        view7f080074 = null;
        view7f08026b.setOnClickListener(null);
        view7f08026b = null;

        // The base class releases its own bindings last.
        super.unbind();
    }
}
