/*
 * Attaches SystemMessageDetailsActivity's title, content WebView and image to views found in the
 * source tree, and nulls them in unbind. The one-argument constructor uses the window's decor view
 * as the source. A missing id makes the constructor throw with the field named.
 */
package com.solvetix.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class SystemMessageDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SystemMessageDetailsActivity target;

  public SystemMessageDetailsActivity_ViewBinding(SystemMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageDetailsActivity_ViewBinding(SystemMessageDetailsActivity target, View source
      ) {
    super(target, source);

    this.target = target;

    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgTitle, "field 'tvMsgTitle'", TextView.class);
    target.wbMsgContent = Utils.findRequiredViewAsType(source, R.id.wb_msgContent, "field 'wbMsgContent'", WebView.class);
    target.ivMsgImg = Utils.findRequiredViewAsType(source, R.id.iv_msgImg, "field 'ivMsgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemMessageDetailsActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitle = null;
    target.wbMsgContent = null;
    target.ivMsgImg = null;

    super.unbind();
  }
}
