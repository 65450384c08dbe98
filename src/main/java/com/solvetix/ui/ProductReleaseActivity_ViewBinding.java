/*
 * Binds the views of ProductReleaseActivity's layout into the activity's fields and wires seven
 * clickable views to activity methods, following ButterKnife's binding pattern. The constructor
 * calls the base binding first, then looks up each view by id in the source view and casts it to
 * the declared widget type. For each clickable view it keeps a reference in a private field so
 * that unbind can detach the listener later. unbind may run only once: it nulls the activity's
 * fields, removes every listener, and then calls BaseActivity_ViewBinding's unbind.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProductReleaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; unbind checks it for null to detect a second call.
   */
  private ProductReleaseActivity target;

  /**
   * Each of these holds a view that received a click listener so unbind can clear it. The
   * anonymous listeners capture the activity, so a listener left attached would keep the activity
   * reachable from the view tree.
   */
  private View editClickView;
  private View searchClickView;
  private View scanClickView;
  private View addNewClickView;
  private View putConfirmClickView;
  private View reviseClickView;
  private View allProduceSelectClickView;

  public ProductReleaseActivity_ViewBinding(ProductReleaseActivity target) {
    // Uses the decor view as the source, so lookups cover the whole window. The activity's content
    // view must be set before this binding is created, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductReleaseActivity_ViewBinding(final ProductReleaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated class. The
    // quoted text only names the field or method in that error message.
    target.et_putDiscount = Utils.findRequiredViewAsType(source, R.id.et_putDiscount, "field 'et_putDiscount'", EditText.class);
    target.lv_productsRelease = Utils.findRequiredViewAsType(source, R.id.lv_products_release, "field 'lv_productsRelease'", ListView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    // tv_edit is both a field and a click target, so the view is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'doEditProduce'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    editClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap runs doEditProduce once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doEditProduce();
      }
    });
    target.tv_hadShowAllTips = Utils.findRequiredViewAsType(source, R.id.hadShowAllTips, "field 'tv_hadShowAllTips'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_allDel = Utils.findRequiredViewAsType(source, R.id.tv_allDel, "field 'tv_allDel'", TextView.class);
    target.tv_productDiscount = Utils.findRequiredViewAsType(source, R.id.tv_productDiscount, "field 'tv_productDiscount'", TextView.class);
    target.tv_productHot = Utils.findRequiredViewAsType(source, R.id.tv_productHot, "field 'tv_productHot'", TextView.class);
    target.tv_disCount = Utils.findRequiredViewAsType(source, R.id.tv_disCount, "field 'tv_disCount'", TextView.class);
    target.tv_hotCount = Utils.findRequiredViewAsType(source, R.id.tv_hotCount, "field 'tv_hotCount'", TextView.class);
    target.tv_Booths_Code = Utils.findRequiredViewAsType(source, R.id.tv_booths_code, "field 'tv_Booths_Code'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'doSearchClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchClick();
      }
    });
    target.tvTypeNema = Utils.findRequiredViewAsType(source, R.id.tv_typeNema, "field 'tvTypeNema'", TextView.class);
    target.imgAllProduceSelect = Utils.findRequiredViewAsType(source, R.id.img_all_produce_Select, "field 'imgAllProduceSelect'", ImageView.class);
    target.tvProds = Utils.findRequiredViewAsType(source, R.id.tv_prods, "field 'tvProds'", TextView.class);
    target.llChooseDelete = Utils.findRequiredViewAsType(source, R.id.ll_choose_delete, "field 'llChooseDelete'", LinearLayout.class);
    target.llAddNewCard = Utils.findRequiredViewAsType(source, R.id.ll_addNewCard, "field 'llAddNewCard'", LinearLayout.class);
    // img_scan has no field; it is looked up only to attach scanOnClick.
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'scanOnClick'");
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanOnClick();
      }
    });
    // ll_addNewCard, tv_typeNema and img_all_produce_Select are already bound to fields above.
    // These second lookups return the same views so click handlers can be attached.
    view = Utils.findRequiredView(source, R.id.ll_addNewCard, "method 'doAddNewProduce'");
    addNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAddNewProduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'doSetDiscout'");
    putConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSetDiscout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typeNema, "method 'doChooseProduceType'");
    reviseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChooseProduceType();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_all_produce_Select, "method 'allProduceSelectOnClick'");
    allProduceSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allProduceSelectOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductReleaseActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its view references. Any activity code that reads
    // them after unbind gets null.
    target.et_putDiscount = null;
    target.lv_productsRelease = null;
    target.ll_discount = null;
    target.tv_edit = null;
    target.tv_hadShowAllTips = null;
    target.tv_nodata = null;
    target.tv_allDel = null;
    target.tv_productDiscount = null;
    target.tv_productHot = null;
    target.tv_disCount = null;
    target.tv_hotCount = null;
    target.tv_Booths_Code = null;
    target.etKeyword = null;
    target.tv_search = null;
    target.tvTypeNema = null;
    target.imgAllProduceSelect = null;
    target.tvProds = null;
    target.llChooseDelete = null;
    target.llAddNewCard = null;

    // Listeners are removed before the stored views are dropped; removing them later would be
    // impossible once the view references are null.
    editClickView.setOnClickListener(null);
    editClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    addNewClickView.setOnClickListener(null);
    addNewClickView = null;
    putConfirmClickView.setOnClickListener(null);
    putConfirmClickView = null;
    reviseClickView.setOnClickListener(null);
    reviseClickView = null;
    allProduceSelectClickView.setOnClickListener(null);
    allProduceSelectClickView = null;

    // The base binding clears its own views last, after this subclass's state is gone.
    super.unbind();
  }
}
