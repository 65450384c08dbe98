/*
 * Wires the order type statistics screen's views to its activity using ButterKnife helpers. The
 * constructor looks up thirteen views, including the custom-time row, and stores them on the
 * activity's fields. It then attaches debounced click listeners to seven views, each calling one
 * handler method on the activity. Each view that gets a listener is also kept in a private field
 * so that unbind can detach it. unbind reverses the constructor by clearing the activity's fields
 * and listeners, and it may run only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class OrderTypeStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which relies on a null value here to detect a
   * repeated call.
   */
  private OrderTypeStatisticsActivity target;

  /**
   * This field and the six below hold the views given click listeners; they are read only by
   * unbind, which removes those listeners.
   */
  private View view7f0802f1;

  private View view7f0803de;

  private View view7f080427;

  private View view7f080473;

  private View view7f08043c;

  private View view7f0801a9;

  private View view7f080476;

  /**
   * Searches the activity's whole window from its decor view, so the content layout must already
   * be set or the required lookups below throw.
   */
  public OrderTypeStatisticsActivity_ViewBinding(OrderTypeStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTypeStatisticsActivity_ViewBinding(final OrderTypeStatisticsActivity target,
      View source) {
    // The base binding runs first and binds its own fields from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDineIn = Utils.findRequiredViewAsType(source, R.id.tv_dineIn, "field 'tvDineIn'", TextView.class);
    target.ivDineIn = Utils.findRequiredViewAsType(source, R.id.iv_dineIn, "field 'ivDineIn'", ImageView.class);
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    target.ivPack = Utils.findRequiredViewAsType(source, R.id.iv_pack, "field 'ivPack'", ImageView.class);
    target.tvTakeaway = Utils.findRequiredViewAsType(source, R.id.tv_takeaway, "field 'tvTakeaway'", TextView.class);
    target.ivTakeaway = Utils.findRequiredViewAsType(source, R.id.iv_takeaway, "field 'ivTakeaway'", ImageView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    target.ivPickup = Utils.findRequiredViewAsType(source, R.id.iv_pickup, "field 'ivPickup'", ImageView.class);
    target.tvRateChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_rate_of_change_tip, "field 'tvRateChangeTip'", TextView.class);
    // One lookup serves both the llSelectCustomtime field and the click listener, so the view is
    // fetched untyped and then cast.
    view = Utils.findRequiredView(source, R.id.ll_select_customtime, "field 'llSelectCustomtime' and method 'customtime'");
    target.llSelectCustomtime = Utils.castView(view, R.id.ll_select_customtime, "field 'llSelectCustomtime'", RelativeLayout.class);
    view7f0802f1 = view;
    // The listener keeps the final target captured here. DebouncingOnClickListener drops a click
    // that arrives before the previous one's re-enable runs on the main thread, so a quick double
    // tap calls customtime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customtime();
      }
    });
    // From here on, click-only views are not stored on the activity, only in this class's private
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_dineIn, "method 'dineInOnClick'");
    view7f0803de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dineInOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pack, "method 'packOnClick'");
    view7f080427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takeaway, "method 'takeawayOnClick'");
    view7f080473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeawayOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pickup, "method 'pickupOnClick'");
    view7f08043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupOnClick();
      }
    });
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
    OrderTypeStatisticsActivity target = this.target;
    // A second unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.viewPager = null;
    target.textShowtime = null;
    target.tvDay = null;
    target.tvDineIn = null;
    target.ivDineIn = null;
    target.tvPack = null;
    target.ivPack = null;
    target.tvTakeaway = null;
    target.ivTakeaway = null;
    target.tvPickup = null;
    target.ivPickup = null;
    target.tvRateChangeTip = null;
    target.llSelectCustomtime = null;

    // Removing each listener drops the reference that runs from the view to the activity through
    // the anonymous listener.
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f0803de.setOnClickListener(null);
    view7f0803de = null;
    view7f080427.setOnClickListener(null);
    view7f080427 = null;
    view7f080473.setOnClickListener(null);
    view7f080473 = null;
    view7f08043c.setOnClickListener(null);
    view7f08043c = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;

    // The base binding clears its own fields last, after this subclass's state.
    super.unbind();
  }
}
