/*
 * Connects ModifyTableNoActivity's view fields and click handlers to its layout and detaches them
 * again. The constructor looks up each required view by id in the source view and assigns it to
 * the activity's field. It also sets ButterKnife debouncing click listeners that forward the
 * printer row, the seat-type spinner and the update button to doSelectPrint, doChooseType and
 * updateTableClick. unbind clears those fields and listeners and may run only once per binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;

public class ModifyTableNoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private ModifyTableNoActivity target;

  /**
   * Click views are kept only so that unbind can remove their listeners.
   */
  private View viewRlPrinterSet;

  private View viewSpinnerSeatType;

  private View viewUpdateTable;

  public ModifyTableNoActivity_ViewBinding(ModifyTableNoActivity target) {
    // With no source given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyTableNoActivity_ViewBinding(final ModifyTableNoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editRoomName = Utils.findRequiredViewAsType(source, R.id.edit_roomName, "field 'editRoomName'", EditText.class);
    target.txtSeatType = Utils.findRequiredViewAsType(source, R.id.txt_seatType, "field 'txtSeatType'", TextView.class);
    target.tvPrinterName = Utils.findRequiredViewAsType(source, R.id.tv_printerName, "field 'tvPrinterName'", TextView.class);
    // The printer row is both a bound field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.rl_printerSet, "field 'rlPrinterSet' and method 'doSelectPrint'");
    target.rlPrinterSet = Utils.castView(view, R.id.rl_printerSet, "field 'rlPrinterSet'", RelativeLayout.class);
    viewRlPrinterSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSelectPrint();
      }
    });
    target.etCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'etCapacity'", EditText.class);
    target.switchEnableSsubstation = Utils.findRequiredViewAsType(source, R.id.switch_enable_substation, "field 'switchEnableSsubstation'", CustomSwitchButton.class);
    target.switchTakeoutCounter = Utils.findRequiredViewAsType(source, R.id.switch_takeout_counter, "field 'switchTakeoutCounter'", CustomSwitchButton.class);
    target.switchFreeServiceFee = Utils.findRequiredViewAsType(source, R.id.switch_free_service_fee, "field 'switchFreeServiceFee'", CustomSwitchButton.class);
    target.gridCallType = Utils.findRequiredViewAsType(source, R.id.grid_call_type, "field 'gridCallType'", GridView.class);
    target.callTypeTip = Utils.findRequiredViewAsType(source, R.id.call_type_tip, "field 'callTypeTip'", TextView.class);
    // The spinner and the update button get click listeners only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.spinner_seatType, "method 'doChooseType'");
    viewSpinnerSeatType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChooseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateTable, "method 'updateTableClick'");
    viewUpdateTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateTableClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyTableNoActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRoomName = null;
    target.txtSeatType = null;
    target.tvPrinterName = null;
    target.rlPrinterSet = null;
    target.etCapacity = null;
    target.switchEnableSsubstation = null;
    target.switchTakeoutCounter = null;
    target.switchFreeServiceFee = null;
    target.gridCallType = null;
    target.callTypeTip = null;

    // Removing the listeners means these views no longer point back to the activity.
    viewRlPrinterSet.setOnClickListener(null);
    viewRlPrinterSet = null;
    viewSpinnerSeatType.setOnClickListener(null);
    viewSpinnerSeatType = null;
    viewUpdateTable.setOnClickListener(null);
    viewUpdateTable = null;

    super.unbind();
  }
}
