/*
 * Connects the printer name text, the selection tick and the background layout of
 * PrintSetSelectAdapter.ViewHolder to views found by id in a row. The lookups fail at once if an
 * id is missing or has the wrong type. unbind nulls the fields and may run only once, because a
 * second call finds target cleared and throws.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class PrintSetSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintSetSelectAdapter.ViewHolder target;

  @UiThread
  public PrintSetSelectAdapter$ViewHolder_ViewBinding(PrintSetSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_printName, "field 'tvPrintName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSetSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrintName = null;
    target.ivSelect = null;
    target.rl_bg = null;
  }
}
