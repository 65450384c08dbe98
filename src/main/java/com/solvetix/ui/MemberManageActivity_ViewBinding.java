/*
 * Binds the member management screen's views into fields of MemberManageActivity and sends clicks
 * on the card-setting row to its doMemberCardSetting method, using ButterKnife's internal lookup
 * helpers. The two-argument constructor does all the binding; the one-argument form passes the
 * activity window's decor view as the search root. unbind may run only once: it clears the target,
 * nulls every bound field, detaches the click listener and then lets the base binding release its
 * own part.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class MemberManageActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set by the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private MemberManageActivity target;

    public MemberManageActivity_ViewBinding(MemberManageActivity target){
        this(target,target.getWindow().getDecorView());
    }

    public MemberManageActivity_ViewBinding(MemberManageActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is not in the layout, so
        // the layout must contain every id bound here.
        target.ll_openMemberCard = Utils.findRequiredViewAsType(source, R.id.ll_openMemberCard, "field 'll_openMemberCard'", LinearLayout.class);
        //会员卡设置
        View view = Utils.findRequiredView(source, R.id.ll_cardSetting, "field 'll_cardSetting' and method 'doMemberCardSetting'");
        target.ll_cardSetting = Utils.castView(view, R.id.ll_cardSetting, "field 'll_cardSetting'", LinearLayout.class);
        // The clickable view is kept in a field so unbind can remove its listener later.
        llCardSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doMemberCardSetting();
            }
        });

        target.ll_membershipRenewal = Utils.findRequiredViewAsType(source, R.id.ll_membershipRenewal, "field 'll_membershipRenewal'", LinearLayout.class);
        target.iv_memberCard = Utils.findRequiredViewAsType(source, R.id.iv_memberCard, "field 'iv_memberCard'", ImageView.class);
        target.iv_cardSetting = Utils.findRequiredViewAsType(source, R.id.iv_cardSetting, "field 'iv_cardSetting'", ImageView.class);
        target.iv_openRenewal = Utils.findRequiredViewAsType(source, R.id.iv_openRenewal, "field 'iv_openRenewal'", ImageView.class);
        target.tv_memberCard = Utils.findRequiredViewAsType(source, R.id.tv_memberCard, "field 'tv_memberCard'", TextView.class);
        target.tv_storeValue = Utils.findRequiredViewAsType(source, R.id.tv_storeValue, "field 'tv_storeValue'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_openMemberCard = null;
        target.ll_cardSetting = null;
        target.ll_membershipRenewal = null;
        target.iv_memberCard = null;
        target.iv_cardSetting = null;
        target.iv_openRenewal = null;
        target.tv_memberCard = null;
        target.tv_storeValue = null;

        // The listener is removed after the fields are nulled and before super.unbind, so the row
        // no longer calls into the activity once unbinding ends.
        llCardSettingView.setOnClickListener(null);
        llCardSettingView = null;

        super.unbind();
    }

    private View llCardSettingView;
}
