package com.solvetix.view.customizeYoScrollView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Moves a view by animating the top margin of its LinearLayout.LayoutParams from one value to
 * another, and tells the listener once the margin has reached the end value. The listener may be
 * set after startAnimation, since the end is reported asynchronously.
 */
public class MaginAnimation {

    private int fromMargin;
    private int toMargin;
    private int duration;
    private OnAnimationOverListener onAnimationOverListener;

    public MaginAnimation(int fromMargin, int toMargin, int duration) {
        this.fromMargin = fromMargin;
        this.toMargin = toMargin;
        this.duration = duration;
    }

    /**
     * The view's parent must be a LinearLayout.
     */
    public void startAnimation(final View view) {
        ValueAnimator animator = ValueAnimator.ofInt(fromMargin, toMargin);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onAnimationOverListener != null) {
                    onAnimationOverListener.onOver();
                }
            }
        });
        animator.start();
    }

    public void setOnAnimationOverListener(OnAnimationOverListener onAnimationOverListener) {
        this.onAnimationOverListener = onAnimationOverListener;
    }
}
