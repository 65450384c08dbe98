/*
 * Connects WeightUnitDialog's six check-mark images and seven clickable rows to views in the
 * dialog window, and disconnects them on unbind. Each image is looked up by id and stored in the
 * dialog's field. Each row gets a debounced listener that calls its matching handler, and the row
 * view is kept here so unbind can remove that listener. The constructor must run after the
 * dialog's content view is set, since every lookup is required and fails when an id is missing or
 * has the wrong type.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class WeightUnitDialog_ViewBinding implements Unbinder {
  private WeightUnitDialog target;

  /**
   * One saved row per click handler, kept only so unbind can clear its listener.
   */
  private View kgView;
  private View gView;
  private View lbView;
  private View cView;
  private View tView;
  private View otherView;
  private View cancelView;

  public WeightUnitDialog_ViewBinding(WeightUnitDialog target) {
    // Without an explicit source, all ids are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WeightUnitDialog_ViewBinding(final WeightUnitDialog target, View source) {
    this.target = target;

    View view;
    // The order of these lookups does not matter; each id fills one field, and the string names
    // that field in the failure message.
    target.ivUnitKg = Utils.findRequiredViewAsType(source, R.id.iv_unit_kg, "field 'ivUnitKg'", ImageView.class);
    target.ivUnitLb = Utils.findRequiredViewAsType(source, R.id.iv_unit_lb, "field 'ivUnitLb'", ImageView.class);
    target.ivUnitG = Utils.findRequiredViewAsType(source, R.id.iv_unit_g, "field 'ivUnitG'", ImageView.class);
    target.ivUnitT = Utils.findRequiredViewAsType(source, R.id.iv_unit_t, "field 'ivUnitT'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.ivUnitC = Utils.findRequiredViewAsType(source, R.id.iv_unit_c, "field 'ivUnitC'", ImageView.class);
    // From here each row is found, saved and wired in the same three steps. The debouncing
    // listener ignores a repeat tap before the previous click's re-enable has run, so one fast
    // double tap cannot report a unit twice.
    view = Utils.findRequiredView(source, R.id.ll_weight_unit_kg, "method 'weightUnitKgOnClick'");
    kgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightUnitKgOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_unit_g, "method 'weightUnitgOnClick'");
    gView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightUnitgOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_unit_lb, "method 'weightUnitLbOnClick'");
    lbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightUnitLbOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_unit_c, "method 'weightUnitCOnClick'");
    cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightUnitCOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_unit_t, "method 'weightUnitTOnClick'");
    tView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightUnitTOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'otherOnClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClick();
      }
    });
    // Cancel is wired the same way, but its handler only dismisses.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'cancelOnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WeightUnitDialog target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the image fields nulled, initView and setSelectedState cannot run on this dialog until
    // it is bound again.
    target.ivUnitKg = null;
    target.ivUnitLb = null;
    target.ivUnitG = null;
    target.ivUnitT = null;
    target.ivOther = null;
    target.ivUnitC = null;

    // Removing each listener drops the reference to the dialog held by its anonymous class.
    kgView.setOnClickListener(null);
    kgView = null;
    gView.setOnClickListener(null);
    gView = null;
    lbView.setOnClickListener(null);
    lbView = null;
    cView.setOnClickListener(null);
    cView = null;
    tView.setOnClickListener(null);
    tView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
