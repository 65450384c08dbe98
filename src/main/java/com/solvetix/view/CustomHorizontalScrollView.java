package com.solvetix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports where a fling stopped. The caller calls startScrollerTask()
 * when the finger leaves; the view then checks the scroll position every 100 ms and, once it
 * stays put, tells the listener that scrolling stopped and whether it rests at the left edge, the
 * right edge or in between.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    private static final int CHECK_DELAY = 100;

    private Runnable scrollerTask;
    private int initialPosition;
    private OnScrollStopListner onScrollStopListner;

    public CustomHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollerTask = new Runnable() {
            @Override
            public void run() {
                int newPosition = getScrollX();
                if (initialPosition - newPosition == 0) {
                    if (onScrollStopListner == null) {
                        return;
                    }
                    onScrollStopListner.onScrollStoped();
                    View child = getChildAt(0);
                    if (newPosition <= 0) {
                        onScrollStopListner.onScrollToLeftEdge();
                    } else if (child != null && newPosition + getWidth() >= child.getWidth()) {
                        onScrollStopListner.onScrollToRightEdge();
                    } else {
                        onScrollStopListner.onScrollToMiddle();
                    }
                } else {
                    // Still moving: check again after the next interval.
                    initialPosition = getScrollX();
                    postDelayed(scrollerTask, CHECK_DELAY);
                }
            }
        };
    }

    public void setOnScrollStopListner(OnScrollStopListner listner) {
        this.onScrollStopListner = listner;
    }

    public void startScrollerTask() {
        initialPosition = getScrollX();
        postDelayed(scrollerTask, CHECK_DELAY);
    }

    /**
     * 滚动停止监听
     */
    public interface OnScrollStopListner {
        void onScrollStoped();

        void onScrollToRightEdge();

        void onScrollToLeftEdge();

        void onScrollToMiddle();
    }
}
