/*
 * Shows a refund message with a ProgressBar and a close button. Text given to setContent is only
 * stored; onCreate copies it into the content view. For that reason it must be set before the
 * dialog is first shown. The close button and closeView both just dismiss the dialog.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvetix.R;
import com.solvetix.view.listener.CancelListener;

public class RefundDialogView extends Dialog{

    private TextView content;
    private String title;
    private CancelListener cancelListener;
    private ProgressBar progressBar;

    public RefundDialogView(Context context) {
        super(context);
    }

    public RefundDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RefundDialogView(Context context, int themeResId, CancelListener cancelListener) {
        super(context, themeResId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund);
        content =  findViewById(R.id.tv_content);
        progressBar = findViewById(R.id.loading_icon);
        Button tvCancel = findViewById(R.id.bnt_close);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RefundDialogView.this.dismiss();
            }
        });
        setViewContext();
    }

    /**
     * A null title leaves the content view empty.
     */
    private void setViewContext(){
        content.setText(title);
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Calling this after onCreate has run does not change the visible text, since only
     * setViewContext copies title into the view.
     */
    public void setContent(String title) {
        this.title = title;
    }

    public void closeView(){
        this.dismiss();
    }
}
