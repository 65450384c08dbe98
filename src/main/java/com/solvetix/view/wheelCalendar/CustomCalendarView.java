/*
 * Wraps an Android Dialog holding a title, a content area, an optional remark line and two
 * buttons, sized to 85 percent of the screen width. Callers construct it, call builder() to
 * inflate the layout and create the dialog, chain the setters, each returning this, and finally
 * call show(). Any setter or show() called before builder() finds its views still null. Each
 * button runs the caller's listener and then dismisses the dialog.
 */
package com.solvetix.view.wheelCalendar;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;
import com.solvetix.utils.ValidateUtil;

public class CustomCalendarView {
    private Context context;
    private Dialog dialog;
    private TextView txt_title, txtRemarks;
    private TextView tv_pos, tv_neg;
    private LinearLayout dialog_Group, lLayout_bg;
    private View line;
    /**
     * Used only to size the dialog width in builder().
     */
    private Display display;

    public CustomCalendarView(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CustomCalendarView builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.toast_view_custom_calendar_dialog, null);

        // 设置背景
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        // 设置Title
        txt_title = view.findViewById(R.id.txt_title);
        // 内容区域
        dialog_Group = view.findViewById(R.id.dialog_Group);
        // 取消按钮
        tv_neg = view.findViewById(R.id.tv_neg);
        // 确定按钮
        tv_pos = view.findViewById(R.id.tv_pos);
        txtRemarks = view.findViewById(R.id.tv_remarks);
        line = view.findViewById(R.id.line);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 设置Title
     *
     * @param title
     * @return
     */
    public CustomCalendarView setTitle(String title) {
        // An empty title keeps whatever text the layout defines.
        if (!"".equals(title)) {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * 问题描述
     *
     * @param remarks
     * @return
     */
    public CustomCalendarView setRemarks(String remarks) {
        // Non-empty remarks are shown; empty ones leave the line's visibility unchanged, whereas
        // setTxtRemarks hides it.
        if (!ValidateUtil.validateEmpty(remarks)) {
            txtRemarks.setVisibility(View.VISIBLE);
            txtRemarks.setText(remarks);
        }
        return this;
    }

    /**
     * 设置内容区域
     *
     * @param view
     * @return
     */
    public CustomCalendarView setView(View view) {
        // A null view leaves the content area empty and hides the divider line.
        if (view != null) {
            dialog_Group.addView(view, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
        } else {
            line.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomCalendarView setCancelable(boolean state) {
        // false stops the back key and outside taps from closing the dialog; the buttons still
        // dismiss it.
        dialog.setCancelable(state);
        return this;
    }

    /**
     * 积极按钮
     *
     * @param text
     * @param listener
     * @return
     */
    public CustomCalendarView setPositiveButton(String text,
                                                final View.OnClickListener listener) {
        // Empty text falls back to the confirm string of the current activity.
        if ("".equals(text)) {
            tv_pos.setText(ArouterBaseActivity.context.getString(R.string.confirm));
        } else {
            tv_pos.setText(text);
        }

        tv_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first; the dialog is dismissed after it returns.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 消极按钮
     *
     * @param text
     * @param listener
     * @return
     */
    public CustomCalendarView setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        if ("".equals(text)) {
            tv_neg.setText(ArouterBaseActivity.context.getString(R.string.cancel));
        } else {
            tv_neg.setText(text);
        }
        tv_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the positive button: listener, then dismiss.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置备注，为空时隐藏
     *
     * @param TxtRemarks
     * @return
     */
    public CustomCalendarView setTxtRemarks(String TxtRemarks) {
        // Empty text hides the remark line; other text is set without changing its visibility.
        if (ValidateUtil.validateEmpty(TxtRemarks)) {
            txtRemarks.setVisibility(View.GONE);
        } else {
            txtRemarks.setText(TxtRemarks);
        }
        return this;
    }

    public void show() {
        // Requires builder() to have run, since the dialog is created there.
        dialog.show();
    }
}
