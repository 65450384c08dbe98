/*
 * Binds the QR code screen's two ImageViews into MerchantQrCodeActivity and nulls them on unbind.
 * Neither view gets a listener, so no view references are kept here.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class MerchantQrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MerchantQrCodeActivity target;

  public MerchantQrCodeActivity_ViewBinding(MerchantQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if its id is not found under source.
   */
  public MerchantQrCodeActivity_ViewBinding(MerchantQrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_merchantLogo = Utils.findRequiredViewAsType(source, R.id.iv_merchantLogo, "field 'iv_merchantLogo'", ImageView.class);
  }

  /**
   * Allowed only once: a second call finds target already cleared and throws.
   */
  @Override
  public void unbind() {
    MerchantQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.iv_merchantLogo = null;

    super.unbind();
  }
}
