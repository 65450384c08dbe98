/*
 * Connects the three views of DailyDetailBusinessTableActivity to its fields and clears them on
 * unbind. findRequiredViewAsType throws if an id is missing from the layout or the view has
 * another type, and it names the quoted field in the message.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class DailyDetailBusinessTableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DailyDetailBusinessTableActivity target;

  public DailyDetailBusinessTableActivity_ViewBinding(DailyDetailBusinessTableActivity target) {
    // Without a source view, it searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DailyDetailBusinessTableActivity_ViewBinding(DailyDetailBusinessTableActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rlDailyDetail = Utils.findRequiredViewAsType(source, R.id.rl_dailyDetail, "field 'rlDailyDetail'", RecyclerView.class);
    target.textShowtime = Utils.findRequiredViewAsType(source, R.id.text_showtime, "field 'textShowtime'", TextView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyDetailBusinessTableActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDailyDetail = null;
    target.textShowtime = null;
    target.tvNoDataFound = null;

    // The base class clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
