/*
 * Wraps an Android Dialog around one inflated layout whose title, content group, separator line
 * and buttons are looked up once and kept in fields. The constructor only captures the context and
 * default display. builder() inflates the layout, creates the styled Dialog and sizes its
 * background from the display width. Every setter returns this, so calls chain from builder() to
 * show().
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

/**
 * Builder-style dialog with a title, a content view and two buttons. builder() must run before
 * any setter, because it creates every view the setters use. Either button runs its listener and
 * then closes the dialog.
 */
public class MyAlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView tv_pos, tv_neg;
    private LinearLayout dialog_Group, lLayout_bg;
    private View line;
    private Display display;
    /**
     * Wide mode takes 95% of the screen width instead of 85%, for content with many columns such
     * as the six wheels of the date-and-time-with-seconds picker.
     */
    private boolean isWide = false;

    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder() can size the dialog background from the screen width later.
        display = windowManager.getDefaultDisplay();
    }

    public MyAlertDialog(Context context, boolean isWide) {
        // Delegates so the display is captured first; isWide is read only in builder(), so it must
        // be chosen at construction.
        this(context);
        this.isWide = isWide;
    }

    public MyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.toast_view_alertdialog, null);

        // 设置背景
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // 设置Title
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // 内容区域
        dialog_Group = (LinearLayout) view.findViewById(R.id.dialog_Group);
        // 取消按钮
        tv_neg = (TextView) view.findViewById(R.id.tv_neg);
        // 确定按钮
        tv_pos = (TextView) view.findViewById(R.id.tv_pos);
        line = view.findViewById(R.id.line);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        float ratio = isWide ? 0.95f : 0.85f;
        // On a 1080-pixel-wide display this gives 1080 * 0.85 = 918 pixels, or 1026 in wide mode;
        // the int cast drops any fraction.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * ratio), LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 设置Title
     */
    public MyAlertDialog setTitle(String title) {
        // An empty title keeps the layout's own title text; only the empty string is skipped, so
        // null still reaches setText.
        if (!"".equals(title)) {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * 设置内容区域
     */
    public MyAlertDialog setView(View view) {
        if (view != null) {
            // Each call adds another child to the group without clearing it first.
            dialog_Group.addView(view, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
        } else {
            // With no content view the separator line is hidden instead.
            line.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 积极按钮
     */
    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if ("".equals(text)) {
            // An empty label falls back to the confirm string, read through ArouterBaseActivity's
            // static context rather than this dialog's context.
            tv_pos.setText(ArouterBaseActivity.context.getString(R.string.confirm));
        } else {
            tv_pos.setText(text);
        }
        tv_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked, so one must be passed; it runs before the
                // dialog is dismissed.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 消极按钮
     */
    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if ("".equals(text)) {
            // Same fallback as the positive button, with the cancel string.
            tv_neg.setText(ArouterBaseActivity.context.getString(R.string.cancel));
        } else {
            tv_neg.setText(text);
        }
        tv_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // dialog is created only in builder(), so calling this before builder() throws a
        // NullPointerException.
        dialog.show();
    }
}
