package com.solvetix.view.customizeYoScrollView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.view.listener.ILoadingLayout;

/**
 * Header of YoScrollView shown while the page is pulled down: a turning progress circle with a
 * hint beside it. YoScrollView keeps it hidden above the content until the user pulls.
 */
public class HeadLoadingView extends LinearLayout implements ILoadingLayout {

    private TextView tvHint;

    public HeadLoadingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);

        tvHint = new TextView(context);
        tvHint.setPadding(padding, 0, 0, 0);
        tvHint.setText(R.string.pull_to_refresh);
        addView(tvHint);
    }

    /**
     * The header is being pulled but not far enough to refresh yet.
     */
    @Override
    public void pullToRefresh() {
        tvHint.setText(R.string.pull_to_refresh);
    }
}
