package com.solvetix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

/**
 * Binds MessageManageActivity's views; all four rows share one handler, doOperateClick, which
 * switches on the clicked view's id.
 */
public class MessageManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageManageActivity target;

  /**
   * The row views are kept so unbind() can detach their click listeners after the activity's
   * fields are nulled.
   */
  private View llAtshopChatView;

  private View llServiceBellView;

  private View llAtShopMemberView;

  private View llInBoxView;

  public MessageManageActivity_ViewBinding(MessageManageActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageManageActivity_ViewBinding(final MessageManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_atshopChat, "field 'll_atshopChat' and method 'doOperateClick'");
    target.ll_atshopChat = Utils.castView(view, R.id.ll_atshopChat, "field 'll_atshopChat'", LinearLayout.class);
    llAtshopChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so doOperateClick can tell the rows apart by id.
        target.doOperateClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serviceBell, "field 'll_serviceBell' and method 'doOperateClick'");
    target.ll_serviceBell = Utils.castView(view, R.id.ll_serviceBell, "field 'll_serviceBell'", LinearLayout.class);
    llServiceBellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doOperateClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_atShopMember, "field 'll_atShopMember' and method 'doOperateClick'");
    target.ll_atShopMember = Utils.castView(view, R.id.ll_atShopMember, "field 'll_atShopMember'", LinearLayout.class);
    llAtShopMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doOperateClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inBox, "field 'll_inBox' and method 'doOperateClick'");
    target.ll_inBox = Utils.castView(view, R.id.ll_inBox, "field 'll_inBox'", LinearLayout.class);
    llInBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doOperateClick(clicked);
      }
    });
    // Icons and badges have no click handler, so only the field is bound and nothing is kept for
    // unbind.
    target.iv_atshopChat = Utils.findRequiredViewAsType(source, R.id.iv_atshopChat, "field 'iv_atshopChat'", ImageView.class);
    target.iv_serviceBell = Utils.findRequiredViewAsType(source, R.id.iv_serviceBell, "field 'iv_serviceBell'", ImageView.class);
    target.iv_atShopMember = Utils.findRequiredViewAsType(source, R.id.iv_atShopMember, "field 'iv_atShopMember'", ImageView.class);
    target.iv_inBox = Utils.findRequiredViewAsType(source, R.id.iv_inBox, "field 'iv_inBox'", ImageView.class);
    target.tv_bell_redPoint = Utils.findRequiredViewAsType(source, R.id.tv_bell_redPoint, "field 'tv_bell_redPoint'", TextView.class);
    target.tv_member_redPoint = Utils.findRequiredViewAsType(source, R.id.tv_member_redPoint, "field 'tv_member_redPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageManageActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_atshopChat = null;
    target.ll_serviceBell = null;
    target.ll_atShopMember = null;
    target.ll_inBox = null;
    target.iv_atshopChat = null;
    target.iv_serviceBell = null;
    target.iv_atShopMember = null;
    target.iv_inBox = null;
    target.tv_bell_redPoint = null;
    target.tv_member_redPoint = null;

    // Listeners are removed after the fields are nulled, then super.unbind() clears the base class
    // bindings.
    llAtshopChatView.setOnClickListener(null);
    llAtshopChatView = null;
    llServiceBellView.setOnClickListener(null);
    llServiceBellView = null;
    llAtShopMemberView.setOnClickListener(null);
    llAtShopMemberView = null;
    llInBoxView.setOnClickListener(null);
    llInBoxView = null;

    super.unbind();
  }
}
