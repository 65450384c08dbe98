/*
 * Wires TableNoManageActivity's view fields and five click handlers to a layout, and tears them
 * down again. The constructor resolves each id against the source view; the one-argument form
 * takes that view from the window's decor view. When a required view is missing, it throws with a
 * message naming the field or method. Each clickable view is kept in its own field, so unbind can
 * clear its listener after nulling all sixteen view fields. unbind may run only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class TableNoManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TableNoManageActivity target;

  /**
   * These hold the clickable views only so unbind can reach them. The names do not always match
   * the ids: buffetView holds R.id.layout_eat, and layoutSearchView holds R.id.btn_search.
   */
  private View buffetView;
  private View openAllTableView;
  private View closeAllTableView;
  private View layoutSearchView;
  private View addSeatView;

  public TableNoManageActivity_ViewBinding(TableNoManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableNoManageActivity_ViewBinding(final TableNoManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btn_hadOpen = Utils.findRequiredViewAsType(source, R.id.btn_hadOpen, "field 'btn_hadOpen'", RadioButton.class);
    target.btn_waitOpen = Utils.findRequiredViewAsType(source, R.id.btn_waitOpen, "field 'btn_waitOpen'", RadioButton.class);
    target.btn_switch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btn_switch'", CustomSwitchButton.class);
    View view;
    // layout_buffet is fetched as a plain View and then cast. If the layout declares another class
    // for this id, castView fails with a message naming the field.
    view = Utils.findRequiredView(source, R.id.layout_buffet, "field 'layout_buffet'");
    target.layout_buffet = Utils.castView(view, R.id.layout_buffet, "field 'layout_buffet'", RelativeLayout.class);
    // layout_eat is clickable but is not stored on the activity. Tapping it calls buffetPriceSet.
    view = Utils.findRequiredView(source, R.id.layout_eat, "method 'buffetPriceSet'");
    buffetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buffetPriceSet();
      }
    });
    target.tv_oneAdultCost = Utils.findRequiredViewAsType(source, R.id.tv_oneAdultCost, "field 'tv_oneAdultCost'", TextView.class);
    target.tv_onechildCost = Utils.findRequiredViewAsType(source, R.id.tv_onechildCost, "field 'tv_onechildCost'", TextView.class);
    target.tv_adultCurrency = Utils.findRequiredViewAsType(source, R.id.tv_adultCurrency, "field 'tv_adultCurrency'", TextView.class);
    target.tv_childCurrency = Utils.findRequiredViewAsType(source, R.id.tv_childCurrency, "field 'tv_childCurrency'", TextView.class);
    target.et_search_query = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'et_search_query'", EditText.class);
    // btn_openAlltable is both a field and a click target, so its description names both. The same
    // view object is cast into btnOpenAlltable and also kept in openAllTableView.
    view = Utils.findRequiredView(source, R.id.btn_openAlltable, "field 'btnOpenAlltable' and method 'doOpenAllTable'");
    target.btnOpenAlltable = Utils.castView(view, R.id.btn_openAlltable, "field 'btnOpenAlltable'", Button.class);
    openAllTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOpenAllTable();
      }
    });
    // This follows the same pattern as the open button: tvCloseAlltable and closeAllTableView
    // refer to one TextView, which triggers doCloseAllTable.
    view = Utils.findRequiredView(source, R.id.tv_closeAlltable, "field 'tvCloseAlltable' and method 'doCloseAllTable'");
    target.tvCloseAlltable = Utils.castView(view, R.id.tv_closeAlltable, "field 'tvCloseAlltable'", TextView.class);
    closeAllTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCloseAllTable();
      }
    });
    target.rvTableNo = Utils.findRequiredViewAsType(source, R.id.rv_tableNo, "field 'rvTableNo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'doSearch'");
    layoutSearchView = view;
    // Each anonymous listener captures the final target parameter. That is why unbind removes
    // every listener before dropping the views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    // If the layout lacks R.id.ib_addSeat, construction fails here with a message mentioning
    // method 'doAddSeat'. By then, the earlier fields have already been assigned.
    view = Utils.findRequiredView(source, R.id.ib_addSeat, "method 'doAddSeat'");
    addSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddSeat();
      }
    });
  }

  @Override
  public void unbind() {
    TableNoManageActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these sixteen assignments, code in the activity sees null instead of views from the
    // released layout.
    target.mImageView = null;
    target.mViewPager = null;
    target.mHorizontalScrollView = null;
    target.radioGroup = null;
    target.btn_hadOpen = null;
    target.btn_waitOpen = null;
    target.btn_switch = null;
    target.layout_buffet = null;
    target.tv_oneAdultCost = null;
    target.tv_onechildCost = null;
    target.tv_adultCurrency = null;
    target.tv_childCurrency = null;
    target.et_search_query = null;
    target.btnOpenAlltable = null;
    target.tvCloseAlltable = null;
    target.rvTableNo = null;

    // Listeners are cleared after the fields. The superclass unbind runs last, so its own bindings
    // are released after this class's.
    buffetView.setOnClickListener(null);
    buffetView = null;
    openAllTableView.setOnClickListener(null);
    openAllTableView = null;
    closeAllTableView.setOnClickListener(null);
    closeAllTableView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    addSeatView.setOnClickListener(null);
    addSeatView = null;

    super.unbind();
  }
}
