package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.solvetix.R;

/**
 * Progress box: the turning loading_icon with a message under it (layout customprogress). The
 * caller starts the icon's animation after show().
 */
public class CustomizeDialog extends Dialog {

    private TextView loadingText;

    public CustomizeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.customprogress);
        loadingText = (TextView) findViewById(R.id.loading_text);
    }

    public void setMessage(CharSequence message) {
        loadingText.setText(message);
    }
}
