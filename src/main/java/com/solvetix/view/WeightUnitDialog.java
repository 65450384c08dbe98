/*
 * Lets the user pick a weight unit from rows that each carry a check-mark image, plus an "other"
 * row and a cancel row. The caller may preset the current unit code with setWeightUnit before
 * showing the dialog; onCreate binds the views, and initView then reveals the mark for that code.
 * Tapping a unit row records its code, moves the mark, reports the code to the EditComfirmListener
 * and closes the dialog. Cancel closes it without touching the unit or the listener.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.constants.dim.WeightUnitEnum;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.listener.EditComfirmListener;

public class WeightUnitDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.iv_unit_kg)
    ImageView ivUnitKg;
    @BindView(R.id.iv_unit_lb)
    ImageView ivUnitLb;
    @BindView(R.id.iv_unit_g)
    ImageView ivUnitG;
    @BindView(R.id.iv_unit_t)
    ImageView ivUnitT;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.iv_unit_c)
    ImageView ivUnitC;

    /**
     * Type code of the chosen WeightUnitEnum unit, an empty string for the other row, or null when
     * nothing was preset or picked; it stays readable through getWeightUnit after dismissal.
     */
    private String weightUnit;
    private EditComfirmListener listener;

    public void setEditComfirmListener(EditComfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    public WeightUnitDialog(Context context) {
        super(context);
    }

    public WeightUnitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weight_unit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing or empty code, and any code matching none of the five units, marks the other
        // row.
        if (weightUnit == null || ValidateUtil.validateEmpty(weightUnit)) {
            ivOther.setVisibility(View.VISIBLE);
        } else {
            // Only the matched unit's mark is made visible here; the others keep whatever
            // visibility the layout gives them.
            if (WeightUnitEnum.KG.getTypeCode().equals(weightUnit)) {
                ivUnitKg.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.G.getTypeCode().equals(weightUnit)) {
                ivUnitG.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.LB.getTypeCode().equals(weightUnit)) {
                ivUnitLb.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.C.getTypeCode().equals(weightUnit)) {
                ivUnitC.setVisibility(View.VISIBLE);
            } else if (WeightUnitEnum.T.getTypeCode().equals(weightUnit)) {
                ivUnitT.setVisibility(View.VISIBLE);
            } else {
                ivOther.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @OnClick(R.id.ll_weight_unit_kg)
    protected void weightUnitKgOnClick() {
        setSelectedState(ivUnitKg, WeightUnitEnum.KG.getTypeCode());
    }

    @OnClick(R.id.ll_weight_unit_g)
    protected void weightUnitgOnClick() {
        setSelectedState(ivUnitG, WeightUnitEnum.G.getTypeCode());
    }

    @OnClick(R.id.ll_weight_unit_lb)
    protected void weightUnitLbOnClick() {
        setSelectedState(ivUnitLb, WeightUnitEnum.LB.getTypeCode());
    }

    @OnClick(R.id.ll_weight_unit_c)
    protected void weightUnitCOnClick() {
        setSelectedState(ivUnitC, WeightUnitEnum.C.getTypeCode());

    }

    @OnClick(R.id.ll_weight_unit_t)
    protected void weightUnitTOnClick() {
        setSelectedState(ivUnitT, WeightUnitEnum.T.getTypeCode());

    }

    @OnClick(R.id.ll_other)
    protected void otherOnClick() {
        // The other row reports an empty code, which initView treats as "other" the next time the
        // dialog is created.
        setSelectedState(ivOther, "");
    }


    @OnClick(R.id.ll_cancel)
    protected void cancelOnClick() {
        dismiss();
    }

    private void setSelectedState(ImageView ivSelect, String selectWeightUnit) {
        // The field is set before the listener runs, so a listener calling getWeightUnit already
        // sees the new code.
        this.weightUnit = selectWeightUnit;
        // Hiding all six marks first leaves exactly one visible once the chosen one is shown.
        ivUnitKg.setVisibility(View.GONE);
        ivUnitG.setVisibility(View.GONE);
        ivUnitLb.setVisibility(View.GONE);
        ivUnitC.setVisibility(View.GONE);
        ivUnitT.setVisibility(View.GONE);
        ivOther.setVisibility(View.GONE);
        ivSelect.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.doComfirm(selectWeightUnit);
        }
        dismiss();
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
