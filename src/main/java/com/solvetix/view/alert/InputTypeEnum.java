package com.solvetix.view.alert;

import android.text.InputType;

/**
 * Input restrictions of the edit dialogs. The type code is applied as the EditText input type.
 */
public enum InputTypeEnum {
    /**
     * 小数: numbers with a decimal point.
     */
    NUMBER_DECIMAL(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    private int typeCode;

    InputTypeEnum(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getTypeCode() {
        return typeCode;
    }
}
