/*
 * Connects OptionSettingActivity's annotated fields to views found under a root view and forwards
 * clicks on tv_increase and tv_confirm to addOptionClick and confirmClick. The constructor fills
 * the fields and attaches the listeners. unbind reverses this once, nulling the fields and
 * removing the listeners.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class OptionSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OptionSettingActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View view7f080622;

  private View view7f08059a;

  public OptionSettingActivity_ViewBinding(OptionSettingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OptionSettingActivity_ViewBinding(final OptionSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.lvIsoptionclassify = Utils.findRequiredViewAsType(source, R.id.lv_isoptionclassify, "field 'lvIsoptionclassify'", ListView.class);
    target.lvNoOptionclassify = Utils.findRequiredViewAsType(source, R.id.lv_noOptionclassify, "field 'lvNoOptionclassify'", ListView.class);
    target.hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'hadShowAllTips'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ImageView.class);
    target.btnIsClassify = Utils.findRequiredViewAsType(source, R.id.btn_isClassify, "field 'btnIsClassify'", RadioButton.class);
    target.btnNoClassify = Utils.findRequiredViewAsType(source, R.id.btn_noClassify, "field 'btnNoClassify'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_increase, "method 'addOptionClick'");
    view7f080622 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before the activity's own isFastClick
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    view7f08059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    OptionSettingActivity target = this.target;
    // A second call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.lvIsoptionclassify = null;
    target.lvNoOptionclassify = null;
    target.hadShowAllTips = null;
    target.radioGroup = null;
    target.mImageView = null;
    target.btnIsClassify = null;
    target.btnNoClassify = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    view7f080622.setOnClickListener(null);
    view7f080622 = null;
    view7f08059a.setOnClickListener(null);
    view7f08059a = null;

    super.unbind();
  }
}
