/*
 * Connects a ProductTypeDialogView to its layout. The constructor looks up the title text, the
 * edit field and five clickable views in a source view. It stores both text views and the three
 * order-type buttons on the dialog, and gives each clickable view a debounced listener that calls
 * the matching click handler. Each clicked view is also kept in a field here so unbind can detach
 * its listener. After unbind the dialog's bound fields are null and a second call throws.
 */
package com.solvetix.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;

public class ProductTypeDialogView_ViewBinding implements Unbinder {
  private ProductTypeDialogView target;

  private View view2131230833;

  private View view2131230832;

  private View view2131230837;

  private View view2131230851;

  private View view2131230846;

  /**
   * Uses the dialog window's decor view as the search root, so every required lookup below fails
   * unless the dialog's content views already exist there.
   */
  public ProductTypeDialogView_ViewBinding(ProductTypeDialogView target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductTypeDialogView_ViewBinding(final ProductTypeDialogView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etEdittext = Utils.findRequiredViewAsType(source, R.id.et_edittext, "field 'etEdittext'", EditText.class);
    // The same view is both the bntDineIn field and the dineInClick target, so it is found once
    // and then cast to Button. The description string names both uses in the error raised if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.bnt_dineIn, "field 'bntDineIn' and method 'dineInClick'");
    target.bntDineIn = Utils.castView(view, R.id.bnt_dineIn, "field 'bntDineIn'", Button.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dineInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_delivery, "field 'bntDelivery' and method 'deliveryClick'");
    target.bntDelivery = Utils.castView(view, R.id.bnt_delivery, "field 'bntDelivery'", Button.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deliveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_selfCollect, "field 'bntSelfCollect' and method 'selfCollectClick'");
    target.bntSelfCollect = Utils.castView(view, R.id.bnt_selfCollect, "field 'bntSelfCollect'", Button.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selfCollectClick();
      }
    });
    // Confirm and cancel are only click targets with no field on the dialog, so they are not cast.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmClick'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'");
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail at the null
    // check instead of clearing again.
    ProductTypeDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etEdittext = null;
    target.bntDineIn = null;
    target.bntDelivery = null;
    target.bntSelfCollect = null;

    // Each listener is removed as well as the reference dropped, because the anonymous listener
    // captures the dialog and would otherwise stay reachable through any view that outlives this
    // binding.
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
  }
}
