/*
 * Connects SetBoothsAreaActivity's annotated fields and handlers to the views in its layout, and
 * detaches them again in unbind. Each required view is looked up by id and cast to the field's
 * type. The list's item clicks forward only the position to doBoothsAreaItemClick, and the add
 * view's debounced click calls onClick. unbind nulls the fields and listeners before handing over
 * to the base binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class SetBoothsAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SetBoothsAreaActivity target;

    private View lvBoothsAreaView;
    private View addNewBoothsAreaView;

    public SetBoothsAreaActivity_ViewBinding(SetBoothsAreaActivity target) {
        // Uses the window's decor view as the root that all ids are searched from.
        this(target, target.getWindow().getDecorView());
    }

    public SetBoothsAreaActivity_ViewBinding(final SetBoothsAreaActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", RelativeLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        // The list is looked up once and used both for the field and for the item-click listener.
        // The description string names both for the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.lv_booths_area, "field 'lvBoothsArea' and method 'doBoothsAreaItemClick'");
        target.lvBoothsArea = Utils.castView(view, R.id.lv_booths_area, "field 'lvBoothsArea'", ListView.class);
        lvBoothsAreaView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position p2 is passed on, which matches doBoothsAreaItemClick(int pos).
                target.doBoothsAreaItemClick(p2);
            }
        });
        target.hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'hadShowAllTips'", TextView.class);
        target.reback = Utils.findRequiredViewAsType(source, R.id.reback, "field 'reback'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_addNewBoothsArea, "method 'onClick'");
        addNewBoothsAreaView = view;
        // The add view has no field; it is kept in addNewBoothsAreaView only so unbind can clear
        // its listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SetBoothsAreaActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.navBar = null;
        target.tvNodata = null;
        target.lvBoothsArea = null;
        target.hadShowAllTips = null;
        target.reback = null;

        ((AdapterView<?>) lvBoothsAreaView).setOnItemClickListener(null);
        lvBoothsAreaView = null;
        addNewBoothsAreaView.setOnClickListener(null);
        addNewBoothsAreaView = null;

        // The base binding is released last, after this class has cleared its own bindings.
        super.unbind();
    }
}
