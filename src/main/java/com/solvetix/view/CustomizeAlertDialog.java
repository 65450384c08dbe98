package com.solvetix.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alert box of the printer set-up screen.
 */
public class CustomizeAlertDialog extends AlertDialog {

    protected CustomizeAlertDialog(Context context) {
        super(context);
    }
}
