/*
 * Fills WebViewActivity's webView and headerLayout fields from views under a root view, and clears
 * them on unbind. No click handlers are attached, so unbind only nulls the two fields before
 * delegating to the base binding. Calling unbind a second time throws.
 */
package com.solvetix.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the search root for both views.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the id is absent or the view is not a WebView. The quoted field name goes into that
    // error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_context, "field 'webView'", WebView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.webviewHeader, "field 'headerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.headerLayout = null;

    super.unbind();
  }
}
