package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvetix.R;

/**
 * Shown when the Wi-Fi scan finds no printer access point: tells the user how to put the printer
 * into set-up mode before trying again. The confirm button only closes it.
 */
public class PrinterTipsDialog extends Dialog {

    private Context mContext;

    public PrinterTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_printer_tips, null);
        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvTitle.setText(R.string.printer_tips_title);
        tvContent.setText(R.string.printer_tips_content);
        tvConfirm.setText(R.string.confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
