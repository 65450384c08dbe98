/*
 * Days of the week with string codes "0" for Sunday through "6" for Saturday, each labelled with a
 * localized string.
 */
package com.solvetix.constants.dim;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;

/**
 *
 * 配送周
 */
public enum DeliveryTimeEnum {

    /**
     * Labels are read from BaseActivity.context when the enum first initializes, so a null context
     * then fails every constant, and a later language change leaves the old labels.
     */
    Sunday(BaseActivity.context.getString(R.string.delivery_sunday),"0"),
    Monday(BaseActivity.context.getString(R.string.delivery_on_monday),"1"),
    Tuesday(BaseActivity.context.getString(R.string.delivery_on_tuesday),"2"),
    Wednesday(BaseActivity.context.getString(R.string.delivery_on_wednesday),"3"),
    Thursday(BaseActivity.context.getString(R.string.delivery_thursday),"4"),
    Friday(BaseActivity.context.getString(R.string.delivery_friday),"5"),
    Saturday(BaseActivity.context.getString(R.string.delivery_on_saturday),"6");


    private String typeName;
    private String typeCode;

    DeliveryTimeEnum(String typeName, String typeCode)
    {
        this.typeName=typeName;
        this.typeCode=typeCode;
    }

    public String getypeName()
    {
        return typeName;
    }

    public String getTypeCode()
    {
        return typeCode;
    }
}
