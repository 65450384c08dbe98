/*
 * Binds WifiQrCodeActivity's QR image view and routes clicks on the edit view to doWifiEdit
 * through a debounced listener. The edit view is kept in view7f0802d0 so unbind can detach that
 * listener after clearing the image field. unbind then delegates to the base binding and throws if
 * called again.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class WifiQrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WifiQrCodeActivity target;

  private View view7f0802d0;

  public WifiQrCodeActivity_ViewBinding(WifiQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listener can call back into the activity.
   */
  public WifiQrCodeActivity_ViewBinding(final WifiQrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_wifiQrCode = Utils.findRequiredViewAsType(source, R.id.iv_wifiQrCode, "field 'iv_wifiQrCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'doWifiEdit'");
    // Stored so unbind can later remove the listener from this exact view.
    view7f0802d0 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWifiEdit();
      }
    });
  }

  @Override
  public void unbind() {
    WifiQrCodeActivity target = this.target;
    // A second unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wifiQrCode = null;

    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;

    super.unbind();
  }
}
