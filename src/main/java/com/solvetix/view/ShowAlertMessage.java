package com.solvetix.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

/**
 * One message box at a time with a single button. The message is HTML (it may hold &lt;b&gt;).
 * It may be called from a worker thread: the box is built and shown on the main thread.
 */
public class ShowAlertMessage {

    private static AlertDialog alertDialog;

    private ShowAlertMessage() {

    }

    /**
     * Message box without a title.
     */
    public static void showPopupAlert(String message, String buttonText, DialogInterface.OnClickListener listener, Context context) {
        showPopupAlert(message, buttonText, listener, null, context);
    }

    /**
     * Message box with a title. A null listener makes the button just close the box. Any box still
     * showing is closed first.
     */
    public static void showPopupAlert(final String message, final String buttonText, final DialogInterface.OnClickListener listener, final String title, final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hideAlert();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                if (title != null) {
                    builder.setTitle(title);
                }
                builder.setMessage(Html.fromHtml(message));
                builder.setCancelable(false);
                builder.setPositiveButton(buttonText, listener);
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Closes the box if one is showing. Safe from any thread, since Dialog.dismiss posts itself to
     * the dialog's thread.
     */
    public static void hideAlert() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
