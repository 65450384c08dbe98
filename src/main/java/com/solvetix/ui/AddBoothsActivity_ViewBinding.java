/*
 * Binds the views of AddBoothsActivity's layout to the activity's fields and routes five clickable
 * views to its handler methods, then undoes all of it in unbind. The constructors look up each
 * required view by id in the source hierarchy and cast it to the field's type. Each clickable view
 * is also kept in a private field and given a debouncing click listener. unbind must be called
 * once, after binding: it nulls the activity fields, detaches the listeners and then lets the base
 * binding clear its own part.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class AddBoothsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared, and a second
   * unbind call throws.
   */
  private AddBoothsActivity target;

  /**
   * Kept so unbind can detach the listener; these five views are referenced nowhere else in this
   * class.
   */
  private View memberCardClickView;
  private View selectBoothsClickView;
  private View confirmClickView;
  private View parentClickView;
  private View prodStyleClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's current content view.
   */
  public AddBoothsActivity_ViewBinding(AddBoothsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBoothsActivity_ViewBinding(final AddBoothsActivity target, View source) {
    // The base binding is set up first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from the layout or the
    // view has another type; the quoted text is used only in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The local view is assigned inside the call so the same view can be cast into the field and
    // then given the listener; taps on the member card image go to doCardImageChooseClick.
    target.ivMemberCard = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_memberCard, "field 'ivMemberCard' and method 'doCardImageChooseClick'"), R.id.iv_memberCard, "field 'ivMemberCard'", ImageView.class);
    memberCardClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCardImageChooseClick();
      }
    });
    target.etBoothsCode = Utils.findRequiredViewAsType(source, R.id.et_boothsCode, "field 'etBoothsCode'", EditText.class);
    target.etBoothsName = Utils.findRequiredViewAsType(source, R.id.et_boothsName, "field 'etBoothsName'", EditText.class);
    target.etBoothsContacts = Utils.findRequiredViewAsType(source, R.id.et_booths_contacts, "field 'etBoothsContacts'", EditText.class);
    target.etBoothsTel = Utils.findRequiredViewAsType(source, R.id.et_booths_tel, "field 'etBoothsTel'", EditText.class);
    target.etBoothsEmail = Utils.findRequiredViewAsType(source, R.id.et_booths_email, "field 'etBoothsEmail'", EditText.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tv_prodStyle = Utils.findRequiredViewAsType(source, R.id.tv_prodStyle, "field 'tv_prodStyle'", TextView.class);
    // Tapping the select-booths row calls the activity's no-argument onClick.
    target.llSelectBooths = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_select_booths, "field 'llSelectBooths' and method 'onClick'"), R.id.ll_select_booths, "field 'llSelectBooths'", LinearLayout.class);
    selectBoothsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.reback = Utils.findRequiredViewAsType(source, R.id.reback, "field 'reback'", LinearLayout.class);
    target.confirm = Utils.castView(view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doConfirmClick'"), R.id.confirm, "field 'confirm'", LinearLayout.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doConfirmClick();
      }
    });
    target.llParent = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_parent, "field 'llParent' and method 'doHideKeyboardClick'"), R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    parentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doHideKeyboardClick();
      }
    });
    // The product style row forwards its taps to chooseProTypeClick.
    target.rl_prodStyle = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_prodStyle, "field 'rl_prodStyle' and method 'chooseProTypeClick'"), R.id.rl_prodStyle, "field 'rl_prodStyle'", RelativeLayout.class);
    prodStyleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseProTypeClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddBoothsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails fast instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.ivMemberCard = null;
    target.etBoothsCode = null;
    target.etBoothsName = null;
    target.etBoothsContacts = null;
    target.etBoothsTel = null;
    target.etBoothsEmail = null;
    target.tvSelect = null;
    target.tv_prodStyle = null;
    target.llSelectBooths = null;
    target.scrollView = null;
    target.reback = null;
    target.confirm = null;
    target.llParent = null;
    target.rl_prodStyle = null;

    // Listeners are detached because each anonymous listener holds the activity, and leaving them
    // on the views would keep it reachable.
    memberCardClickView.setOnClickListener(null);
    memberCardClickView = null;
    selectBoothsClickView.setOnClickListener(null);
    selectBoothsClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    parentClickView.setOnClickListener(null);
    parentClickView = null;
    prodStyleClickView.setOnClickListener(null);
    prodStyleClickView = null;

    // Runs last, so the base binding's fields are released after this class's own.
    super.unbind();
  }
}
