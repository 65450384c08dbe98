/*
 * Asks for a custom weight unit in one text field. On confirm it hands the trimmed text to an
 * EditComfirmListener, if set, and closes; the election view only closes the dialog.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.utils.EditLengthWatcher;
import com.solvetix.view.listener.EditComfirmListener;

public class SetOtherWeightUnitsDialog extends Dialog implements
        View.OnClickListener {

    @BindView(R.id.et_unit)
    EditText etUnit;
    private EditComfirmListener listener;

    public void setEditComfirmListener(EditComfirmListener listener) {
        this.listener = listener;
    }

    public SetOtherWeightUnitsDialog(Context context) {
        super(context);
    }

    public SetOtherWeightUnitsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other_weight_units);
        ButterKnife.bind(this);
        // The watcher is attached after binding, because etUnit is only assigned by
        // ButterKnife.bind; it is given the field and a length of 4.
        etUnit.addTextChangedListener(new EditLengthWatcher(etUnit, 4));
    }

    @Override
    public void onClick(View v) {

        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    protected void confirmOnClick() {
        if (listener != null) {
            // Empty input is passed on as an empty string, and the dialog closes whether or not a
            // listener is set.
            listener.doComfirm(etUnit.getText().toString().trim());
        }
        dismiss();
    }

    @OnClick(R.id.tv_election)
    protected void electionOnClick() {
        this.dismiss();
    }
}
