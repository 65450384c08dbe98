/*
 * Butter Knife view binding for ProdSalesTypChooseActivity. The constructor looks up the three
 * ListViews by id in the given root, which is the window's decor view by default, and stores them
 * on the activity. unbind nulls those fields before the base binding is torn down.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class ProdSalesTypChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProdSalesTypChooseActivity target;

    public ProdSalesTypChooseActivity_ViewBinding(ProdSalesTypChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProdSalesTypChooseActivity_ViewBinding(ProdSalesTypChooseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.lvProdsale1 = Utils.findRequiredViewAsType(source, R.id.lv_prodsale1, "field 'lvProdsale1'", ListView.class);
        target.lvProdsale2 = Utils.findRequiredViewAsType(source, R.id.lv_prodsale2, "field 'lvProdsale2'", ListView.class);
        target.lvProdsale3 = Utils.findRequiredViewAsType(source, R.id.lv_prodsale3, "field 'lvProdsale3'", ListView.class);
    }

    @Override
    public void unbind() {
        ProdSalesTypChooseActivity target = this.target;
        // A second unbind call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvProdsale1 = null;
        target.lvProdsale2 = null;
        target.lvProdsale3 = null;

        super.unbind();
    }
}
