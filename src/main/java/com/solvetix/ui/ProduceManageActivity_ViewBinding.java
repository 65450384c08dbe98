/*
 * Butter Knife binding that wires ProduceManageActivity to its layout. For each of the four tile
 * rows it finds the view, casts it into the activity's LinearLayout field, and attaches a
 * debouncing click listener that forwards to doOperateClick. It then fills the four icon fields,
 * and the option-category row only gets a listener. Each clickable view is also kept in its own
 * field so unbind can detach its listener after clearing the activity's fields.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProduceManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProduceManageActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity holds no field for the
   * option-category view.
   */
  private View prodTypeClickView;
  private View prodReleaseClickView;
  private View mixSettingClickView;
  private View groupSettingClickView;
  private View optionClassifyClickView;

  public ProduceManageActivity_ViewBinding(ProduceManageActivity target) {
    // The one-argument form binds against the window's decor view, so it only finds the views
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ProduceManageActivity_ViewBinding(final ProduceManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife fails with an error naming this field and method if the id is absent from the
    // layout, so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_prodType, "field 'll_prodType' and method 'doOperateClick'");
    target.ll_prodType = Utils.castView(view, R.id.ll_prodType, "field 'll_prodType'", LinearLayout.class);
    prodTypeClickView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, on top of the activity's own ButtonUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOperateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prodRelease, "field 'll_prodRelease' and method 'doOperateClick'");
    target.ll_prodRelease = Utils.castView(view, R.id.ll_prodRelease, "field 'll_prodRelease'", LinearLayout.class);
    prodReleaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOperateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mixSetting, "field 'll_mixSetting' and method 'doOperateClick'");
    target.ll_mixSetting = Utils.castView(view, R.id.ll_mixSetting, "field 'll_mixSetting'", LinearLayout.class);
    mixSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOperateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_groupSetting, "field 'll_groupSetting' and method 'doOperateClick'");
    target.ll_groupSetting = Utils.castView(view, R.id.ll_groupSetting, "field 'll_groupSetting'", LinearLayout.class);
    groupSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOperateClick(p0);
      }
    });
    target.iv_prodType = Utils.findRequiredViewAsType(source, R.id.iv_prodType, "field 'iv_prodType'", ImageView.class);
    target.iv_prodRelease = Utils.findRequiredViewAsType(source, R.id.iv_prodRelease, "field 'iv_prodRelease'", ImageView.class);
    target.iv_mixSetting = Utils.findRequiredViewAsType(source, R.id.iv_mixSetting, "field 'iv_mixSetting'", ImageView.class);
    target.iv_groupSetting = Utils.findRequiredViewAsType(source, R.id.iv_groupSetting, "field 'iv_groupSetting'", ImageView.class);
    // Bound as a click target only; no field for this row exists on the activity.
    view = Utils.findRequiredView(source, R.id.ll_option_classify, "method 'doOperateClick'");
    optionClassifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOperateClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProduceManageActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_prodType = null;
    target.ll_prodRelease = null;
    target.ll_mixSetting = null;
    target.ll_groupSetting = null;
    target.iv_prodType = null;
    target.iv_prodRelease = null;
    target.iv_mixSetting = null;
    target.iv_groupSetting = null;

    // Listeners are removed so the views stop referring to the activity once it is unbound.
    prodTypeClickView.setOnClickListener(null);
    prodTypeClickView = null;
    prodReleaseClickView.setOnClickListener(null);
    prodReleaseClickView = null;
    mixSettingClickView.setOnClickListener(null);
    mixSettingClickView = null;
    groupSettingClickView.setOnClickListener(null);
    groupSettingClickView = null;
    optionClassifyClickView.setOnClickListener(null);
    optionClassifyClickView = null;

    super.unbind();
  }
}
