/*
 * Binds the four views of an add-or-edit tag cell into the holder's fields by resource id, and
 * clears them in unbind. A missing id makes construction fail through ButterKnife's required
 * lookup.
 */
package com.solvetix.adapter.ClassifieAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.R;

/**
 * Each instance holds one target until unbind releases it.
 */
public class ProduceClassifieGridviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProduceClassifieGridviewAdapter.ViewHolder target;

  public ProduceClassifieGridviewAdapter$ViewHolder_ViewBinding(
      ProduceClassifieGridviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tvProdName'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProduceClassifieGridviewAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProdName = null;
    target.ivAdd = null;
    target.tvDelete = null;
    target.layoutItem = null;
  }
}
