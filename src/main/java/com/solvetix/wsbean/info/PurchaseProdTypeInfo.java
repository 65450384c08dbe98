package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

/**
 * 采购类型: a purchase type, keyed by grpKey, with its code and name. It can be listed as an
 * action sheet item.
 */
public class PurchaseProdTypeInfo implements Serializable, IActionSheetItem
{
    /**
     * Null for a type that has not been saved yet.
     */
    private String grpKey;

    private String typeCode;//类型编号

    private String typeName;//类型名称

    public String getGrpKey()
    {
        return grpKey;
    }

    public String getTypeCode()
    {
        return typeCode;
    }

    public void setTypeCode(String typeCode)
    {
        this.typeCode = typeCode;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    /**
     * The item code is grpKey, which purchase products store as purchGrpKey.
     */
    @Override
    public String getItemCode()
    {
        return grpKey;
    }

    @Override
    public String getItemName()
    {
        return typeName;
    }

    /**
     * There is never extra content for this item.
     */
    @Override
    public String getAddContent()
    {
        return null;
    }
}
