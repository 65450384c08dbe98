/*
 * Connects PurchaseProductActivity to its layout: it looks up the required views by id, stores
 * them in the activity's fields, and routes six clickable views to the activity's click handlers
 * through debouncing listeners. unbind reverses all of this, nulling the fields and detaching
 * every listener, and may be called only once.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;

public class PurchaseProductActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null in unbind, which is how a second unbind call is detected.
     */
    private PurchaseProductActivity target;

    /**
     * Each view that receives a click listener is kept here so unbind can detach it.
     */
    private View multipleElectionView;
    private View imgScanView;
    private View tvNewAddView;
    private View tvSearchView;
    private View chooseDeleteView;
    private View tvModifyView;

    public PurchaseProductActivity_ViewBinding(PurchaseProductActivity target) {
        // Binds against the window's decor view, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseProductActivity_ViewBinding(final PurchaseProductActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.recyPurchase = Utils.findRequiredViewAsType(source, R.id.recy_purchase, "field 'recyPurchase'", RecyclerView.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
        target.rlchooseDelete = Utils.findRequiredViewAsType(source, R.id.rl_choose_delete, "field 'rlchooseDelete'", RelativeLayout.class);
        target.rlNewAdd = Utils.findRequiredViewAsType(source, R.id.rl_new_add, "field 'rlNewAdd'", RelativeLayout.class);
        target.tvTypec = Utils.findRequiredViewAsType(source, R.id.tv_typec, "field 'tvTypec'", TextView.class);
        View view;
        // This id is needed both as a field and as a click target, so it is fetched once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.multiple_election, "field 'multipleElection' and method 'multipleElectionOnClick'");
        target.multipleElection = Utils.castView(view, R.id.multiple_election, "field 'multipleElection'", TextView.class);
        multipleElectionView = view;
        // Clicks pass through DebouncingOnClickListener, which drops a click that comes too close
        // after another, before reaching the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.multipleElectionOnClick();
            }
        });
        target.tvProds = Utils.findRequiredViewAsType(source, R.id.tv_prods, "field 'tvProds'", TextView.class);
        // Views bound only for clicks are fetched but never stored in the activity.
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'scanOnClick'");
        imgScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_add, "method 'newAddPurchaseProduct'");
        tvNewAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newAddPurchaseProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchOnClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_delete, "method 'chooseDeleteOnClick'");
        chooseDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseDeleteOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify, "method 'modifyOnClick'");
        tvModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseProductActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyPurchase = null;
        target.etKeyword = null;
        target.selectAll = null;
        target.rlchooseDelete = null;
        target.rlNewAdd = null;
        target.tvTypec = null;
        target.multipleElection = null;
        target.tvProds = null;

        // Listeners are detached so the views stop calling back into the activity after unbinding.
        multipleElectionView.setOnClickListener(null);
        multipleElectionView = null;
        imgScanView.setOnClickListener(null);
        imgScanView = null;
        tvNewAddView.setOnClickListener(null);
        tvNewAddView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        chooseDeleteView.setOnClickListener(null);
        chooseDeleteView = null;
        tvModifyView.setOnClickListener(null);
        tvModifyView = null;

        // The base class unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
