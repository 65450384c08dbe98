/*
 * Connects MembershipStatisticsActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each id in the source view, casts it to the field's type and
 * assigns it. It then attaches debouncing click listeners that call dateSelect for img_time and
 * selectTimeClick for rl_time. unbind reverses all of this: it nulls every field, detaches both
 * listeners and then lets the base class clear its own bindings, and it may run only once per
 * instance.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class MembershipStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private MembershipStatisticsActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners set on them.
     */
    private View imgTimeView;
    private View rlTimeView;

    public MembershipStatisticsActivity_ViewBinding(MembershipStatisticsActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MembershipStatisticsActivity_ViewBinding(final MembershipStatisticsActivity target, View source) {
        // The base class binds its own fields before this class binds the activity's.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the given description when the id is missing or the
        // view has another type. A layout change that drops or retypes a view therefore breaks at
        // bind time rather than on first use.
        target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMembershipCardQty = Utils.findRequiredViewAsType(source, R.id.tv_membership_card_qty, "field 'tvMembershipCardQty'", TextView.class);
        target.tvMenmberValue = Utils.findRequiredViewAsType(source, R.id.tv_menmber_value, "field 'tvMenmberValue'", TextView.class);
        target.tvCashDifference = Utils.findRequiredViewAsType(source, R.id.tv_cash_difference, "field 'tvCashDifference'", TextView.class);
        target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
        target.tvStoredCard = Utils.findRequiredViewAsType(source, R.id.tv_stored_card, "field 'tvStoredCard'", TextView.class);
        target.tvBussAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_bussAmountRate, "field 'tvBussAmountRate'", TextView.class);
        target.tvBussTotalAmountDiff = Utils.findRequiredViewAsType(source, R.id.tv_bussTotalAmountDiff, "field 'tvBussTotalAmountDiff'", TextView.class);
        target.ivMemberRate = Utils.findRequiredViewAsType(source, R.id.iv_memberRate, "field 'ivMemberRate'", ImageView.class);
        target.tvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'tvCurrencyUnit'", TextView.class);
        target.tvMemberTotal = Utils.findRequiredViewAsType(source, R.id.tv_member_total, "field 'tvMemberTotal'", TextView.class);
        target.tvMembertotalRate = Utils.findRequiredViewAsType(source, R.id.tv_membertotalRate, "field 'tvMembertotalRate'", TextView.class);
        target.tvBussTotalAmountD = Utils.findRequiredViewAsType(source, R.id.tv_bussTotalAmountD, "field 'tvBussTotalAmountD'", TextView.class);
        target.tvFaultStoredValueOrders = Utils.findRequiredViewAsType(source, R.id.tv_fault_stored_value_orders, "field 'tvFaultStoredValueOrders'", TextView.class);
        target.tvFaultStoredValueAmount = Utils.findRequiredViewAsType(source, R.id.tv_fault_stored_value_amount, "field 'tvFaultStoredValueAmount'", TextView.class);
        target.tvStoredValueOrders = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_orders, "field 'tvStoredValueOrders'", TextView.class);
        target.tvStoredValueAmount = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_amount, "field 'tvStoredValueAmount'", TextView.class);
        target.tvFaultOrdersRate = Utils.findRequiredViewAsType(source, R.id.tv_fault_orders_rate, "field 'tvFaultOrdersRate'", TextView.class);
        target.tvFaultStoredValueAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_fault_stored_value_amount_rate, "field 'tvFaultStoredValueAmountRate'", TextView.class);
        target.tvStoredValueOrdersRate = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_orders_rate, "field 'tvStoredValueOrdersRate'", TextView.class);
        target.ivStoredValueOrdersRate = Utils.findRequiredViewAsType(source, R.id.iv_stored_value_orders_rate, "field 'ivStoredValueOrdersRate'", ImageView.class);
        target.ivFaultOrdersRate = Utils.findRequiredViewAsType(source, R.id.iv_fault_orders_rate, "field 'ivFaultOrdersRate'", ImageView.class);
        target.tvStoredValueAmountRate = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_amount_rate, "field 'tvStoredValueAmountRate'", TextView.class);
        target.ivFaultStoredRate = Utils.findRequiredViewAsType(source, R.id.iv_fault_stored_rate, "field 'ivFaultStoredRate'", ImageView.class);
        target.ivStoredRate = Utils.findRequiredViewAsType(source, R.id.iv_stored_rate, "field 'ivStoredRate'", ImageView.class);
        target.rlMembershipCard = Utils.findRequiredViewAsType(source, R.id.rl_membership_card, "field 'rlMembershipCard'", RelativeLayout.class);
        target.rlStoredValueCard = Utils.findRequiredViewAsType(source, R.id.rl_stored_value_card, "field 'rlStoredValueCard'", RelativeLayout.class);
        target.ivMembershipCard = Utils.findRequiredViewAsType(source, R.id.iv_membership_card, "field 'ivMembershipCard'", ImageView.class);
        target.tvRateChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_of_change_tip, "field 'tvRateChangeTip'", TextView.class);
        target.changeRate1 = Utils.findRequiredViewAsType(source, R.id.change_rate1, "field 'changeRate1'", TextView.class);
        target.changeRate2 = Utils.findRequiredViewAsType(source, R.id.change_rate2, "field 'changeRate2'", TextView.class);
        target.changeRate3 = Utils.findRequiredViewAsType(source, R.id.change_rate3, "field 'changeRate3'", TextView.class);

        // One local is reused for both clickable views, and each is also saved in a field for
        // unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.img_time, "method 'dateSelect'");
        imgTimeView = view;
        // DebouncingOnClickListener drops a rapid repeat click before it reaches dateSelect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dateSelect();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'selectTimeClick'");
        rlTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectTimeClick();
            }
        });
    }

    @Override
    public void unbind() {
        MembershipStatisticsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the already-unbound state is recorded first.
        this.target = null;

        // Dropping these references lets the views be collected even while the activity object is
        // still reachable.
        target.textShowtime = null;
        target.tvDay = null;
        target.tvMembershipCardQty = null;
        target.tvMenmberValue = null;
        target.tvCashDifference = null;
        target.ivUpIcon = null;
        target.tvStoredCard = null;
        target.tvBussAmountRate = null;
        target.tvBussTotalAmountDiff = null;
        target.ivMemberRate = null;
        target.tvCurrencyUnit = null;
        target.tvMemberTotal = null;
        target.tvMembertotalRate = null;
        target.tvBussTotalAmountD = null;
        target.tvFaultStoredValueOrders = null;
        target.tvFaultStoredValueAmount = null;
        target.tvStoredValueOrders = null;
        target.tvStoredValueAmount = null;
        target.tvFaultOrdersRate = null;
        target.tvFaultStoredValueAmountRate = null;
        target.tvStoredValueOrdersRate = null;
        target.ivStoredValueOrdersRate = null;
        target.ivFaultOrdersRate = null;
        target.tvStoredValueAmountRate = null;
        target.ivFaultStoredRate = null;
        target.ivStoredRate = null;
        target.rlMembershipCard = null;
        target.rlStoredValueCard = null;
        target.ivMembershipCard = null;
        target.tvRateChangeTip = null;
        target.changeRate1 = null;
        target.changeRate2 = null;
        target.changeRate3 = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // target.
        imgTimeView.setOnClickListener(null);
        imgTimeView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;

        // The base class clears its bindings last, after this class has cleared its own.
        super.unbind();
    }
}
