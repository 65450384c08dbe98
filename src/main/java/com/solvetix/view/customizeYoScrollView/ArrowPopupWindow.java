/*
 * Builds a text bubble with an arrow and shows it by the anchor view as soon as it is constructed.
 * The content is measured to size the popup, and one of the two arrow views is hidden depending on
 * isDown. When isDown is false, the popup is shifted above the anchor. After the first layout, the
 * visible arrow's left margin is moved so it points at the anchor's centre. showPopupWindow
 * toggles it later.
 */
package com.solvetix.view.customizeYoScrollView;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvetix.R;

/**
 * 带箭头的弹窗
 *
 */
public class ArrowPopupWindow extends PopupWindow {

    private int yoff = 0;
    /**
     * Shows the popup 100 px to the left of the anchor's left edge.
     */
    private int xoff = -100;
    private View contentView;
    private TextView tvDescrip;
    public boolean isDown;
    public ArrowPopupWindow() {
    }
    public ArrowPopupWindow(final View anchorView, String text, boolean isDown) {
        contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout
                .layout_popuw_content, null);
        tvDescrip = (TextView)contentView.findViewById(R.id.tv_descrip);
        tvDescrip.setText(text);
        // Measuring with 0,0 is unspecified in both dimensions, which gives the content's natural
        // size for setWidth and setHeight.
        contentView.measure(0, 0);
        this.isDown = isDown;
        setContentView(contentView);
        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());
        setFocusable(false);
        int h = contentView.getMeasuredHeight();
        // For isDown the popup sits under the anchor with the up arrow; otherwise yoff lifts it
        // above, e.g. h 80 and anchor height 50 give yoff -130.
        if (isDown) {
            contentView.findViewById(R.id.down_arrow).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.up_arrow).setVisibility(View.GONE);
            yoff = -h - anchorView.getHeight();
        }
        // Runs once, after layout, when screen positions and the arrow width are known, then
        // unregisters itself.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                autoAdjustArrowPos(null, contentView, anchorView, isDown);
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(false);
        showAsDropDown(anchorView, xoff, yoff);
    }
    
    public ArrowPopupWindow(final View anchorView, String text) {
        this(anchorView,text,false);
    }

    // 将箭头水平对准锚点视图的中心
    private void autoAdjustArrowPos(PopupWindow window, View view, final View anchorView, boolean isDown) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int xx = location[0];

        anchorView.getLocationOnScreen(location);

        int atvx = location[0];
        int aty = location[1];

        View arrowView = null;

        if (isDown) {
            arrowView = view.findViewById(R.id.up_arrow);
        } else {
            arrowView = view.findViewById(R.id.down_arrow);
        }

        // Example: popup left 100, anchor left 150, anchor width 60, arrow width 20 give
        // (150-100)+30-10 = 70.
        int newLeftMargin = (atvx - xx) + anchorView.getWidth()/2 - arrowView.getWidth()/2;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)arrowView.getLayoutParams();
        params.leftMargin = newLeftMargin;
        arrowView.setLayoutParams(params);
    }

    public void showPopupWindow(View anchorView) {
        // Toggles the popup: shows it at the same offsets if hidden, otherwise dismisses it.
        if (!isShowing()) {
            showAsDropDown(anchorView, xoff, yoff);
        } else {
            dismiss();
        }
    }
}
