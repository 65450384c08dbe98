/*
 * Connects a CallTypeAdapter.ViewHolder to the four views of one item_call_type row by resource
 * id, and clears them again on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class by the holder's binary name plus _ViewBinding.
 */
package com.solvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

public class CallTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallTypeAdapter.ViewHolder target;

  public CallTypeAdapter$ViewHolder_ViewBinding(CallTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
    target.tvCallName = Utils.findRequiredViewAsType(source, R.id.tv_callName, "field 'tvCallName'", TextView.class);
    target.ivCheckMark = Utils.findRequiredViewAsType(source, R.id.iv_check_mark, "field 'ivCheckMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.tvCallType = null;
    target.tvCallName = null;
    target.ivCheckMark = null;
  }
}
