/*
 * Binds the renewal screen's card grid and fee text views into MemberRenewalActivity and forwards
 * clicks on the confirm view to doConfirmClick. The constructor looks up each id under the given
 * root, which defaults to the activity window's decor view. unbind reverses this exactly once: it
 * nulls the fields, removes the click listener and then lets the base class unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

/**
 * 会员续费界面绑定视图
 */

public class MemberRenewalActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MemberRenewalActivity target;

    public MemberRenewalActivity_ViewBinding(MemberRenewalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberRenewalActivity_ViewBinding(MemberRenewalActivity target, View source) {
        super(target, source);
        this.target = target;

        target.gv_membercard = Utils.findRequiredViewAsType(source, R.id.gv_membercard, "field 'gv_membercard'", GridView.class);
        target.tv_depositFee = Utils.findRequiredViewAsType(source, R.id.tv_depositFee, "field 'tv_depositFee'", TextView.class);
        target.tv_openFee = Utils.findRequiredViewAsType(source, R.id.tv_openFee, "field 'tv_openFee'", TextView.class);
        target.tv_yearFee = Utils.findRequiredViewAsType(source, R.id.tv_yearFee, "field 'tv_yearFee'", TextView.class);
        //续费或支付
        View view = Utils.findRequiredView(source, R.id.confirm, "field 'tv_pay' and method 'doConfirmClick'");
        target.tv_pay = Utils.castView(view, R.id.confirm, "field 'tv_pay'", TextView.class);
        // Kept so unbind can detach the listener.
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        MemberRenewalActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gv_membercard = null;
        target.tv_depositFee = null;
        target.tv_openFee = null;
        target.tv_yearFee = null;
        target.tv_pay = null;

        payView.setOnClickListener(null);
        payView = null;

        super.unbind();
    }

    private View payView;
}
