/*
 * Pairs each weight unit code with the id of its string resource; the int kept in typeName is a
 * resource id, not text, so callers resolve it against a Context.
 */
package com.solvetix.constants.dim;

import com.solvetix.R;

public enum WeightUnitEnum {
    G("G", R.string.weight_unit_g),
    KG("KG", R.string.weight_unit_kg),
    LB("LB", R.string.weight_unit_lb),
    C("C", R.string.weight_unit_c),
    T("T", R.string.weight_unit_t);


    private int typeName;
    private String typeCode;

    WeightUnitEnum(String typeCode, int typeName) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getTypeName() {
        return typeName;
    }
}
