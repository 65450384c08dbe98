package com.solvetix.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

/**
 * Binds MertOptionsActivity's views and click handlers; unbind() undoes each assignment made here.
 */
public class MertOptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MertOptionsActivity target;

  /**
   * These views are kept here so unbind() can detach their listeners after the activity's fields
   * are nulled.
   */
  private View lvMeroptionView;

  private View tvEditView;

  private View addNewMixsView;

  public MertOptionsActivity_ViewBinding(MertOptionsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MertOptionsActivity_ViewBinding(final MertOptionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.lv_meroption, "field 'lv_meroption' and method 'doMertOptionItemClick'");
    target.lv_meroption = Utils.castView(view, R.id.lv_meroption, "field 'lv_meroption'", ListView.class);
    lvMeroptionView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.doMertOptionItemClick(position);
      }
    });
    target.ll_down = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'doEditCard'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doEditCard();
      }
    });
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.rl_allMix_Del = Utils.findRequiredViewAsType(source, R.id.rl_allMixDel, "field 'rl_allMix_Del'", RelativeLayout.class);
    target.tv_allMix_Del = Utils.findRequiredViewAsType(source, R.id.tv_allMixDel, "field 'tv_allMix_Del'", TextView.class);
    target.tv_delMix_Count = Utils.findRequiredViewAsType(source, R.id.tv_delMixCount, "field 'tv_delMix_Count'", TextView.class);
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_allSelect, "field 'ivAllSelect'", ImageView.class);
    // add_new_mixs has no field on the activity; only its click handler is bound, so the view is
    // held here for unbind.
    view = Utils.findRequiredView(source, R.id.add_mertoptions, "method 'doAddMertOption'");
    addNewMixsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doAddMertOption();
      }
    });
  }

  @Override
  public void unbind() {
    MertOptionsActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_meroption = null;
    target.ll_down = null;
    target.tv_edit = null;
    target.tv_nodata = null;
    target.rl_allMix_Del = null;
    target.tv_allMix_Del = null;
    target.tv_delMix_Count = null;
    target.ivAllSelect = null;

    ((AdapterView<?>) lvMeroptionView).setOnItemClickListener(null);
    lvMeroptionView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    addNewMixsView.setOnClickListener(null);
    addNewMixsView = null;

    super.unbind();
  }
}
