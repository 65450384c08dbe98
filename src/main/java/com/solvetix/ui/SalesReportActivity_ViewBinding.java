/*
 * Connects SalesReportActivity's annotated fields to views in its layout, routes clicks on six
 * views to its handler methods, and undoes all of this in unbind. The constructor looks up each
 * required view in source and casts it to the field's type. For each clickable view it stores the
 * view and sets a DebouncingOnClickListener that calls the matching method. unbind nulls the
 * fields, removes each stored listener and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class SalesReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private SalesReportActivity target;

    /**
     * Views given click listeners, kept only so that unbind can detach those listeners.
     */
    private View view2131231473;
    private View view2131231863;
    private View view2131231846;
    private View view2131231480;
    private View view2131231839;
    private View view2131231634;

    public SalesReportActivity_ViewBinding(SalesReportActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set; onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public SalesReportActivity_ViewBinding(final SalesReportActivity target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the description names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'selectCustomTimeClick'");
        target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", LinearLayout.class);
        view2131231473 = view;
        // Each click is forwarded through doClick to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCustomTimeClick();
            }
        });
        target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
        target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
        target.iv_amountSort = Utils.findRequiredViewAsType(source, R.id.iv_amountSort, "field 'iv_amountSort'", ImageView.class);
        target.iv_saleSort = Utils.findRequiredViewAsType(source, R.id.iv_saleSort, "field 'iv_saleSort'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
        target.tv_groupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tv_groupName'", TextView.class);
        target.tv_totalValue = Utils.findRequiredViewAsType(source, R.id.tv_totalValue, "field 'tv_totalValue'", TextView.class);
        target.tv_totalSales = Utils.findRequiredViewAsType(source, R.id.tv_totalSales, "field 'tv_totalSales'", TextView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_timePeriod, "field 'rlTimePeriod' and method 'selectTime'");
        target.rlTimePeriod = Utils.castView(view, R.id.rl_timePeriod, "field 'rlTimePeriod'", RelativeLayout.class);
        view2131231863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime();
            }
        });
        // These four views have handlers but no field, so only the view reference is stored.
        view = Utils.findRequiredView(source, R.id.rl_showTime, "method 'seletTimeClick'");
        view2131231846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seletTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_switchView, "method 'doSwitchViewClick'");
        view2131231480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSwitchViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_salesSort, "method 'salesSortClick'");
        view2131231839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.salesSortClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_amountSort, "method 'amountSortClick'");
        view2131231634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.amountSortClick();
            }
        });
    }

    @Override
    public void unbind() {
        SalesReportActivity target = this.target;
        // Throws on a second unbind instead of clearing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are nulled so that the activity holds no views after unbinding.
        target.llSelectCustomtime = null;
        target.textShowtime = null;
        target.lvProduct = null;
        target.iv_amountSort = null;
        target.iv_saleSort = null;
        target.tv_title = null;
        target.tv_titleName = null;
        target.tv_groupName = null;
        target.tv_totalValue = null;
        target.tv_totalSales = null;
        target.tv_nodata = null;
        target.rlTimePeriod = null;

        // Each listener is removed before its view reference is dropped.
        view2131231473.setOnClickListener(null);
        view2131231473 = null;
        view2131231863.setOnClickListener(null);
        view2131231863 = null;
        view2131231846.setOnClickListener(null);
        view2131231846 = null;
        view2131231480.setOnClickListener(null);
        view2131231480 = null;
        view2131231839.setOnClickListener(null);
        view2131231839 = null;
        view2131231634.setOnClickListener(null);
        view2131231634 = null;

        // The base class unbinds last, after this class's own bindings are cleared.
        super.unbind();
    }
}
