/*
 * Connects StoreValueActivity's annotated view fields and click handlers to the views in its
 * layout, and detaches them in unbind. Each required view is found by id under the source root and
 * cast to its field type. The background layout and the confirm view get debounced click listeners
 * that call doHideKeyboardClick and doConfirmClick. The views that carry listeners are kept so
 * unbind can remove those listeners before clearing the fields and the base binding.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class StoreValueActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StoreValueActivity target;

    private View llParentView;
    private View confirmView;

    public StoreValueActivity_ViewBinding(StoreValueActivity target) {
        // Uses the activity window's decor view as the root that every id is searched from.
        this(target, target.getWindow().getDecorView());
    }

    public StoreValueActivity_ViewBinding(final StoreValueActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has a different type.
        target.gv_membercard = Utils.findRequiredViewAsType(source, R.id.gv_membercard, "field 'gv_membercard'", GridView.class);
        target.tv_depositFee = Utils.findRequiredViewAsType(source, R.id.tv_depositFee, "field 'tv_depositFee'", TextView.class);
        target.tv_openFee = Utils.findRequiredViewAsType(source, R.id.tv_openFee, "field 'tv_openFee'", TextView.class);
        target.tv_yearFee = Utils.findRequiredViewAsType(source, R.id.tv_yearFee, "field 'tv_yearFee'", TextView.class);
        target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
        target.et_max = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'et_max'", EditText.class);
        // ll_parent is looked up once and serves both as a field and as the click source that
        // hides the keyboard.
        View view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent' and method 'doHideKeyboardClick'");
        target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        llParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doHideKeyboardClick();
            }
        });
        // The confirm view is bound as tvConfirm, so getDatas can change its label, and it also
        // receives the confirm click.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'tvConfirm' and method 'doConfirmClick'");
        target.tvConfirm = Utils.castView(view, R.id.confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        // DebouncingOnClickListener adds ButterKnife's debounce on top of the fast-click check
        // inside doConfirmClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        StoreValueActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv_membercard = null;
        target.tv_depositFee = null;
        target.tv_openFee = null;
        target.tv_yearFee = null;
        target.tv_endDate = null;
        target.et_max = null;
        target.ll_parent = null;
        target.tvConfirm = null;

        // The click listeners are removed so the retained views stop holding the activity through
        // their anonymous listeners.
        llParentView.setOnClickListener(null);
        llParentView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        // The base binding is released only after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
