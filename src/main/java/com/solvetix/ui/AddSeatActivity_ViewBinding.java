/*
 * Connects AddSeatActivity's annotated fields and click methods to the views of its layout, and
 * later disconnects them. The constructor looks up each required view by id, assigns it to the
 * activity field, and attaches debouncing click listeners that call the activity's handler
 * methods. It keeps the clicked views so that unbind can remove their listeners and clear every
 * field reference.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class AddSeatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddSeatActivity target;

  /**
   * These keep the views that received click listeners, so unbind can detach those listeners.
   */
  private View addNewSeatClick;
  private View spinnerSeatTypeClick;
  private View tvAddTypeClick;
  private View rlPrinterSetClick;

  public AddSeatActivity_ViewBinding(AddSeatActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddSeatActivity_ViewBinding(final AddSeatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edit_roomName = Utils.findRequiredViewAsType(source, R.id.edit_roomName, "field 'edit_roomName'", EditText.class);
    target.edit_tableHead = Utils.findRequiredViewAsType(source, R.id.edit_tableHead, "field 'edit_tableHead'", EditText.class);
    target.edit_tableEnd = Utils.findRequiredViewAsType(source, R.id.edit_tableEnd, "field 'edit_tableEnd'", EditText.class);
    target.txt_seatType = Utils.findRequiredViewAsType(source, R.id.txt_seatType, "field 'txt_seatType'", TextView.class);
    target.tv_printerName = Utils.findRequiredViewAsType(source, R.id.tv_printerName, "field 'tv_printerName'", TextView.class);
    // The add button is both a bound field and a click source, so one lookup serves both and the
    // view is then cast to Button.
    View view = Utils.findRequiredView(source, R.id.addNewSeat, "field 'addNewSeat' and method 'doAddNewSeat'");
    target.addNewSeat = Utils.castView(view, R.id.addNewSeat, "field 'addNewSeat'", Button.class);
    addNewSeatClick = view;
    // DebouncingOnClickListener forwards the click to doAddNewSeat, which has its own guard for a
    // pending request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddNewSeat();
      }
    });
    target.etCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'etCapacity'", EditText.class);
    target.switchTakeoutCounter = Utils.findRequiredViewAsType(source, R.id.switch_takeout_counter, "field 'switchTakeoutCounter'", CustomSwitchButton.class);
    target.switchFreeServiceFee = Utils.findRequiredViewAsType(source, R.id.switch_free_service_fee, "field 'switchFreeServiceFee'", CustomSwitchButton.class);
    target.gridCallType = Utils.findRequiredViewAsType(source, R.id.grid_call_type, "field 'gridCallType'", GridView.class);
    target.callTypeTip = Utils.findRequiredViewAsType(source, R.id.call_type_tip, "field 'callTypeTip'", TextView.class);
    // These three views are bound only for clicks, so they are looked up as plain Views and not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.spinner_seatType, "method 'doChooseType'");
    spinnerSeatTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChooseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addType, "method 'doAddType'");
    tvAddTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_printerSet, "method 'doSelectPrint'");
    rlPrinterSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSelectPrint();
      }
    });
  }

  @Override
  public void unbind() {
    AddSeatActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_roomName = null;
    target.edit_tableHead = null;
    target.edit_tableEnd = null;
    target.txt_seatType = null;
    target.tv_printerName = null;
    target.addNewSeat = null;
    target.etCapacity = null;
    target.switchTakeoutCounter = null;
    target.switchFreeServiceFee = null;
    target.gridCallType = null;
    target.callTypeTip = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    addNewSeatClick.setOnClickListener(null);
    addNewSeatClick = null;
    spinnerSeatTypeClick.setOnClickListener(null);
    spinnerSeatTypeClick = null;
    tvAddTypeClick.setOnClickListener(null);
    tvAddTypeClick = null;
    rlPrinterSetClick.setOnClickListener(null);
    rlPrinterSetClick = null;

    // The parent unbind runs last, after this screen's own fields and listeners are cleared.
    super.unbind();
  }
}
