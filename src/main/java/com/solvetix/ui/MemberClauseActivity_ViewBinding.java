/*
 * Connects a MemberClauseActivity to its layout. Four views, including a RichEditor for the rights
 * text, are stored in the activity's fields. Three more views get debouncing click listeners that
 * call doParentsClick, doOpenVicCard and viewClick. The clickable views are also kept in this
 * class's fields, so unbind can remove their listeners after clearing the activity's fields and
 * before calling the base class's unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

import jp.wasabeef.richeditor.RichEditor;

public class MemberClauseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberClauseActivity target;

  private View view7f0802d4;

  private View view7f0800d0;

  private View view7f080807;

  public MemberClauseActivity_ViewBinding(MemberClauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberClauseActivity_ViewBinding(final MemberClauseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_rights = Utils.findRequiredViewAsType(source, R.id.et_rights, "field 'et_rights'", RichEditor.class);
    target.et_integration = Utils.findRequiredViewAsType(source, R.id.et_integration, "field 'et_integration'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The first two handlers receive the clicked view, while viewClick takes no argument.
    view = Utils.findRequiredView(source, R.id.ll_parent, "method 'doParentsClick'");
    view7f0802d4 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doParentsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'doOpenVicCard'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOpenVicCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'viewClick'");
    view7f080807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MemberClauseActivity target = this.target;
    // unbind may be called only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_rights = null;
    target.et_integration = null;
    target.tv_balance = null;

    // Clearing each listener drops the anonymous listener's reference to target.
    view7f0802d4.setOnClickListener(null);
    view7f0802d4 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080807.setOnClickListener(null);
    view7f080807 = null;

    super.unbind();
  }
}
