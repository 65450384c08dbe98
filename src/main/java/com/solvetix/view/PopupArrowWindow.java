/*
 * Inflates a small popup with a QR row and an exit row, shows it below an anchor view as soon as
 * it is constructed, and shifts its up-arrow so it points at the anchor's centre. Taps are
 * reported through OnItemListener as 0 for the QR row and 1 for the exit row. The QR row is
 * visible only when the merchant info held by CommonApplication marks a physical store. That check
 * runs in the constructor and again on each showPopupWindow call.
 */
package com.solvetix.view;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.wsbean.info.ManagementMerchantInfo;

public class PopupArrowWindow extends PopupWindow {
    private View contentView;
    private LinearLayout qr;
    /**
     * Vertical offset for both show calls; it stays 0 in this class.
     */
    private int yoff = 0;
    public OnItemListener onItemListener;

    public PopupArrowWindow() {
        super();
    }

    public PopupArrowWindow(final View anchorView) {
        contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.layout_popuw_arrow, null);
        // Measuring with UNSPECIFIED gives the content's natural size, which then becomes the
        // popup's fixed width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(contentView);
        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());
        setFocusable(false);
        LinearLayout exitll = (LinearLayout) contentView.findViewById(R.id.ll_exit);
        qr = (LinearLayout) contentView.findViewById(R.id.ll_qr);
        showMertQRCode();
        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.clickEvent(0);
                }
            }
        });
        exitll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.clickEvent(1);
                }
            }
        });
        // The arrow needs on-screen positions, and those exist only after layout. So the
        // adjustment waits for the first global layout, then removes the listener so it runs once.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                autoAdjustArrowPos(null, contentView,anchorView);//自动调整箭头
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(false);
        // The -200 pixel horizontal offset shifts the popup left of the anchor's left edge;
        // autoAdjustArrowPos then moves the arrow back under the anchor.
        showAsDropDown(anchorView, -200, yoff);
    }


    /**
     * 自动调整箭头，根据aView控件位置
     *
     * @param aPopupWindow
     * @param aView        view布局
     * @param aAnchor      点击布局
     */
    private void autoAdjustArrowPos(PopupWindow aPopupWindow, View aView, View aAnchor) {
        // Arrow left margin = anchor left − popup left + half the anchor width − half the arrow
        // width. Example: popup at x=100, anchor at x=300 and 80 wide, arrow 20 wide gives
        // 300−100+40−10 = 230.
        int[] location = new int[2];
        //得到pop在窗体的坐标
        aView.getLocationOnScreen(location);
        int pLeft = location[0];
        //得到anchor在窗体的坐标
        aAnchor.getLocationOnScreen(location);
        int aLeft = location[0];
        int aTop = location[1];
        int popCenter = (aAnchor.getWidth() / 2);//pop的偏移量,默认的是anchor的中心点
        int finalArrowPos = aLeft - pLeft + popCenter - aView.findViewById(R.id.up_arrow).getWidth() / 2;//最终的位置 = anchor与popu左边的距离+ 默认偏移量
        View upArrow = aView.findViewById(R.id.up_arrow);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) upArrow.getLayoutParams();
        param.leftMargin = finalArrowPos;//显示箭头
        upArrow.setLayoutParams(param);
    }


    /**
     * Toggles the popup: shows it below view when hidden, otherwise dismisses it. The QR row's
     * visibility is refreshed first in both cases.
     */
    public void showPopupWindow(View view) {
        showMertQRCode();
        if (!isShowing()) {
            showAsDropDown(view, -200, yoff);
        } else {
            dismiss();
        }
    }

    private void showMertQRCode() {
        ManagementMerchantInfo value = CommonApplication.getInstance().getManagementMerchantInfo();
        // With no merchant info, the QR row keeps whatever visibility it last had.
        if (value == null || qr == null) {
            return;
        }
        if (value.isPhysicalStore()) {
            qr.setVisibility(View.VISIBLE);
        } else {
            qr.setVisibility(View.GONE);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    public interface OnItemListener {
        void clickEvent(int position);
    }
}
