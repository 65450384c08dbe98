/*
 * Connects the reback and goHome views, when they exist in the given view tree, to the activity's
 * click handlers through debouncing listeners. unbind detaches both listeners and drops every
 * reference.
 */
package com.solvetix.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solvetix.R;

public class BaseActivity_ViewBinding implements Unbinder {

    private BaseActivity target;
    private View goHomeView;
    private View rebackView;

    public BaseActivity_ViewBinding(BaseActivity target) {
        // Searches the whole window decor, so matching views anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        View view;

        view = source.findViewById(R.id.reback);
        // A missing view is skipped rather than failing, matching the @Optional handlers on
        // BaseActivity.
        if (view != null) {
            this.rebackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doRebackClick();
                }
            });
        }

        view = source.findViewById(R.id.goHome);
        if (view != null) {
            this.goHomeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doGoHomeClick();
                }
            });
        }
    }

    @Override
    public void unbind() {

        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (rebackView != null) {
            this.rebackView.setOnClickListener(null);
            this.rebackView = null;
        }

        if (goHomeView != null) {
            this.goHomeView.setOnClickListener(null);
            this.goHomeView = null;
        }
    }
}
