/*
 * Binds the transaction detail screen's list, no-data text and three filter buttons into
 * MemberTransactionDetailsActivity, and forwards button clicks to doDateStart, doDateEnd and
 * doTypeSelete. The constructor looks up each id under the given root, which defaults to the
 * activity window's decor view. unbind may run only once: it clears the target, nulls the five
 * fields, removes the three click listeners and then hands over to the base binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class MemberTransactionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MemberTransactionDetailsActivity target;

    public MemberTransactionDetailsActivity_ViewBinding(MemberTransactionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberTransactionDetailsActivity_ViewBinding(MemberTransactionDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // The list and the no-data text are never clicked, so they use the typed lookup and their
        // views are not kept.
        target.member_detail_listview = Utils.findRequiredViewAsType(source,R.id.member_detail_listview,"field 'member_detail_listview'", ListView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source,R.id.tv_nodata,"field 'tv_nodata'", TextView.class);

        // Each button is both a field and a click source, so its view is found once, cast into the
        // field and kept in a private field for unbind.
        View view = Utils.findRequiredView(source,R.id.btn_date_start,"field 'btn_date_start' and method 'doDateStart'");
        target.btn_date_start = Utils.castView(view, R.id.btn_date_start,"field 'btn_date_start'", Button.class);
        btnDateStartView = view;
        // ButterKnife's debouncing listener ignores further clicks until a reset posted to the
        // main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doDateStart();
            }
        });

        View view1 = Utils.findRequiredView(source,R.id.btn_date_end,"field 'btn_date_end' and method 'doDateEnd'");
        target.btn_date_end = Utils.castView(view1, R.id.btn_date_end,"field 'btn_date_end'", Button.class);
        btnDateEndView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doDateEnd();
            }
        });

        View view2 = Utils.findRequiredView(source,R.id.btn_type,"field 'btn_type' and method 'doTypeSelete'");
        target.btn_type = Utils.castView(view2, R.id.btn_type,"field 'btn_type'", Button.class);
        btnTypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doTypeSelete();
            }
        });
    }


    @Override
    public void unbind() {
        MemberTransactionDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.member_detail_listview = null;
        target.tv_nodata = null;
        target.btn_date_start = null;
        target.btn_date_end = null;
        target.btn_type = null;

        // Listeners are removed after the fields are nulled and before super.unbind; the kept
        // views are still set here because unbind can complete only once.
        btnDateStartView.setOnClickListener(null);
        btnDateStartView = null;
        btnDateEndView.setOnClickListener(null);
        btnDateEndView = null;
        btnTypeView.setOnClickListener(null);
        btnTypeView = null;

        super.unbind();
    }

    private View btnDateStartView;
    private View btnDateEndView;
    private View btnTypeView;
}
