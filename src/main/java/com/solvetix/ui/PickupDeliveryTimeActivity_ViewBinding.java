/*
 * Connects a PickupDeliveryTimeActivity to its layout. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and installs click listeners that forward taps
 * on the weekday labels, the confirm button, the back icon and the body container to the
 * activity's handler methods. The views that carry listeners are also kept in this binding's own
 * fields, so unbind can detach exactly those listeners later. Construction needs the activity's
 * content view to be set already. Unbind may run only once, and afterwards the activity's bound
 * fields are null and the listeners are gone.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

/**
 * Extends the base binding, so the base class binds and releases its own views; this class adds
 * only the views of the pickup and delivery time screen.
 */
public class PickupDeliveryTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only between construction and unbind; unbind nulls it and uses that null to detect a
     * second call.
     */
    private PickupDeliveryTimeActivity target;
    /**
     * Each view* field keeps a view whose click listener was set here, so unbind can remove
     * exactly those listeners.
     */
    private View viewBntConfirm;
    private View viewMonday;
    private View viewFriday;
    private View viewWednesday;
    private View viewTuesday;
    private View viewSunday;
    private View viewThursday;
    private View viewSaturday;
    private View viewDeliveryBg;
    private View viewReback;

    public PickupDeliveryTimeActivity_ViewBinding(PickupDeliveryTimeActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's whole
        // window can be found; this works only once the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public PickupDeliveryTimeActivity_ViewBinding(final PickupDeliveryTimeActivity target, View source) {
        // The base binding runs first, so the views it binds are in place before these lookups.
        super(target, source);
        this.target = target;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.switchCanInshop = Utils.findRequiredViewAsType(source, R.id.switch_canInshop, "field 'switchCanInshop'", CustomSwitchButton.class);
        target.layoutSettingPwd = Utils.findRequiredViewAsType(source, R.id.layout_settingPwd, "field 'layoutSettingPwd'", RelativeLayout.class);
        target.switchCanPickup = Utils.findRequiredViewAsType(source, R.id.switch_canPickup, "field 'switchCanPickup'", CustomSwitchButton.class);
        target.layoutHelpYourself = Utils.findRequiredViewAsType(source, R.id.layout_helpYourself, "field 'layoutHelpYourself'", RelativeLayout.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.switchTakeaway = Utils.findRequiredViewAsType(source, R.id.switch_takeaway, "field 'switchTakeaway'", CustomSwitchButton.class);
        target.switchDeliveryTime = Utils.findRequiredViewAsType(source, R.id.switch_delivery_time, "field 'switchDeliveryTime'", CustomSwitchButton.class);
        target.evDays = Utils.findRequiredViewAsType(source, R.id.ev_days, "field 'evDays'", EditText.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvDeliveryOnMondays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_mondays, "field 'tvDeliveryOnMondays'", TextView.class);
        target.tvDeliveryOnMonday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_monday, "field 'tvDeliveryOnMonday'", TextView.class);
        target.tvDeliveryOnTuesday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_tuesday, "field 'tvDeliveryOnTuesday'", TextView.class);
        target.tvDeliveryOnTuesdays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_tuesdays, "field 'tvDeliveryOnTuesdays'", TextView.class);
        target.tvDeliveryOnWednesday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_wednesday, "field 'tvDeliveryOnWednesday'", TextView.class);
        target.tvDeliveryOnWednesdays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_wednesdays, "field 'tvDeliveryOnWednesdays'", TextView.class);
        target.tvDeliveryThursday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_thursday, "field 'tvDeliveryThursday'", TextView.class);
        target.tvDeliveryThursdays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_thursdays, "field 'tvDeliveryThursdays'", TextView.class);
        target.tvDeliveryFriday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_friday, "field 'tvDeliveryFriday'", TextView.class);
        target.tvDeliveryFridays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fridays, "field 'tvDeliveryFridays'", TextView.class);
        target.tvDeliveryOnSaturday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_saturday, "field 'tvDeliveryOnSaturday'", TextView.class);
        target.tvDeliveryOnSaturdays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_on_saturdays, "field 'tvDeliveryOnSaturdays'", TextView.class);
        target.tvDeliverySunday = Utils.findRequiredViewAsType(source, R.id.tv_delivery_sunday, "field 'tvDeliverySunday'", TextView.class);
        target.tvDeliverySundays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_sundays, "field 'tvDeliverySundays'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both; castView then checks the type before the view is stored.
        View view = Utils.findRequiredView(source, R.id.bnt_confirm, "field 'bntConfirm' and method 'confirm'");
        target.bntConfirm = Utils.castView(view, R.id.bnt_confirm, "field 'bntConfirm'", Button.class);
        this.viewBntConfirm = view;
        // The debouncing listener drops any click that arrives before the main thread's next pass
        // re-enables clicks, so a rapid double tap reaches confirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
        // The Monday listener goes on the same view already stored in tvDeliveryOnMondays, so that
        // label is both a field and a tap target; the other weekdays below follow the same pattern
        // with their plural-named views.
        View view2 = Utils.findRequiredView(source, R.id.tv_delivery_on_mondays, "method 'onMonday'");
        this.viewMonday = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMonday();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_delivery_on_tuesdays, "method 'onTuesday'");
        this.viewTuesday = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTuesday();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_delivery_on_wednesdays, "method 'OnWednesday'");
        this.viewWednesday = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnWednesday();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_delivery_thursdays, "method 'thursday'");
        this.viewThursday = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.thursday();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_delivery_fridays, "method 'friday'");
        this.viewFriday = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.friday();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_delivery_on_saturdays, "method 'onSaturday'");
        this.viewSaturday = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaturday();
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_delivery_sundays, "method 'sunday'");
        this.viewSunday = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sunday();
            }
        });
        // The body container itself is a tap target; its click goes to hideKeyboard and is not
        // stored in any activity field.
        View view9 = Utils.findRequiredView(source, R.id.prl_body, "method 'hideKeyboard'");
        this.viewDeliveryBg = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideKeyboard();
            }
        });
        // The back icon has no field on the activity; it is kept only here so its listener can be
        // removed.
        View view10 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        this.viewReback = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads into a local first because this.target is cleared right after the null check.
        PickupDeliveryTimeActivity target = this.target;
        if (target == null) {
            // A second unbind reaches here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Drops the activity's references to the layout's views; any activity code that reads
        // these fields after unbind gets null.
        target.switchCanInshop = null;
        target.layoutSettingPwd = null;
        target.switchCanPickup = null;
        target.layoutHelpYourself = null;
        target.tvLabel2 = null;
        target.switchTakeaway = null;
        target.switchDeliveryTime = null;
        target.evDays = null;
        target.tvDay = null;
        target.tvDeliveryOnMondays = null;
        target.tvDeliveryOnMonday = null;
        target.tvDeliveryOnTuesday = null;
        target.tvDeliveryOnTuesdays = null;
        target.tvDeliveryOnWednesday = null;
        target.tvDeliveryOnWednesdays = null;
        target.tvDeliveryThursday = null;
        target.tvDeliveryThursdays = null;
        target.tvDeliveryFriday = null;
        target.tvDeliveryFridays = null;
        target.tvDeliveryOnSaturday = null;
        target.tvDeliveryOnSaturdays = null;
        target.tvDeliverySunday = null;
        target.tvDeliverySundays = null;
        target.bntConfirm = null;
        target.rl_1 = null;
        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the view.
        this.viewBntConfirm.setOnClickListener(null);
        this.viewBntConfirm = null;
        this.viewMonday.setOnClickListener(null);
        this.viewMonday = null;
        this.viewTuesday.setOnClickListener(null);
        this.viewTuesday = null;
        this.viewWednesday.setOnClickListener(null);
        this.viewWednesday = null;
        this.viewThursday.setOnClickListener(null);
        this.viewThursday = null;
        this.viewFriday.setOnClickListener(null);
        this.viewFriday = null;
        this.viewSaturday.setOnClickListener(null);
        this.viewSaturday = null;
        this.viewSunday.setOnClickListener(null);
        this.viewSunday = null;
        this.viewDeliveryBg.setOnClickListener(null);
        this.viewDeliveryBg = null;
        this.viewReback.setOnClickListener(null);
        this.viewReback = null;
        // The base class is released last, the reverse of construction, where it was bound first.
        super.unbind();
    }
}
