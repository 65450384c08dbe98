/*
 * Connects TimePeriodSettingActivity's annotated fields and click handlers to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id and
 * casts it to the field's type. For clickable views, it keeps the view in its own field and
 * attaches a DebouncingOnClickListener that forwards to the activity method. unbind clears the
 * activity's fields and every listener it attached; a second call throws IllegalStateException.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class TimePeriodSettingActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null by unbind, which uses that as the sign that the bindings are already cleared.
     */
    private TimePeriodSettingActivity target;
    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View view7f0807d4;
    private View view7f0807d1;
    private View view7f0807d5;
    private View view7f0807d2;
    private View view7f080376;

    public TimePeriodSettingActivity_ViewBinding(TimePeriodSettingActivity target) {
        // Uses the window's decor view as root, so ids are searched in the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public TimePeriodSettingActivity_ViewBinding(final TimePeriodSettingActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);

        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Looked up once and then cast, so the same view both fills the field and receives the
        // click listener. A missing view or a wrong type fails with the description string in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_validFrom, "field 'tvValidFrom' and method 'validFrom'");
        target.tvValidFrom = Utils.castView(view, R.id.tv_validFrom, "field 'tvValidFrom'", TextView.class);
        view7f0807d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validFrom();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_validEnd, "field 'tvValidEnd' and method 'validEnd'");
        target.tvValidEnd = Utils.castView(view, R.id.tv_validEnd, "field 'tvValidEnd'", TextView.class);
        view7f0807d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validEnd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_validFrom2, "field 'tvValidFrom2' and method 'validFrom2'");
        target.tvValidFrom2 = Utils.castView(view, R.id.tv_validFrom2, "field 'tvValidFrom2'", TextView.class);
        view7f0807d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validFrom2();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_validEnd2, "field 'tvValidEnd2' and method 'validEnd2'");
        target.tvValidEnd2 = Utils.castView(view, R.id.tv_validEnd2, "field 'tvValidEnd2'", TextView.class);
        view7f0807d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validEnd2();
            }
        });
        target.switchClosed = Utils.findRequiredViewAsType(source, R.id.switch_closed, "field 'switchClosed'", CustomSwitchButton.class);
        // This view has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.reback, "method 'rebackOnClick'");
        view7f080376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebackOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        TimePeriodSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvValidFrom = null;
        target.tvValidEnd = null;
        target.tvValidFrom2 = null;
        target.tvValidEnd2 = null;
        target.switchClosed = null;

        // Removing the listeners drops the views' references to the activity held by the
        // forwarding listeners.
        view7f0807d4.setOnClickListener(null);
        view7f0807d4 = null;
        view7f0807d1.setOnClickListener(null);
        view7f0807d1 = null;
        view7f0807d5.setOnClickListener(null);
        view7f0807d5 = null;
        view7f0807d2.setOnClickListener(null);
        view7f0807d2 = null;
        view7f080376.setOnClickListener(null);
        view7f080376 = null;

        super.unbind();
    }
}
