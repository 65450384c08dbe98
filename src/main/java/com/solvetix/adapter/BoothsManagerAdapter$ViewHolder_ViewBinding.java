/*
 * Binds the five views of a BoothsManagerAdapter row (logo, booth code, booth name, group text and
 * on/off switch button) onto its ViewHolder, and clears them on unbind. Each lookup goes by
 * resource id and requires the view to exist with the stated type.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class BoothsManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoothsManagerAdapter.ViewHolder target;

  @UiThread
  public BoothsManagerAdapter$ViewHolder_ViewBinding(BoothsManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBoothCode = Utils.findRequiredViewAsType(source, R.id.tv_boothCode, "field 'tvBoothCode'", TextView.class);
    target.tvBoothName = Utils.findRequiredViewAsType(source, R.id.tv_boothName, "field 'tvBoothName'", TextView.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_groupDesc, "field 'tvGroupDesc'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing means a repeated unbind
    // hits the null check and throws.
    BoothsManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvBoothCode = null;
    target.tvBoothName = null;
    target.tvGroupDesc = null;
    target.btnSwitch = null;
  }
}
