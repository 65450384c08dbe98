package com.solvetix.wsbean.info;

import com.solvetix.view.actionsheet.IActionSheetItem;

import java.io.Serializable;

/**
 * 供应商: a supplier, keyed by suppKeyid. contactName is the supplier name shown in lists. It can
 * be listed as an action sheet item.
 */
public class PurchaseSupplierInfo implements Serializable, IActionSheetItem
{
    /**
     * Null for a supplier that has not been saved yet.
     */
    private String suppKeyid;

    private String contactName;//供应商名称

    private String contactTelphone;//联系电话

    private String contactAddress;//联系地址

    public String getSuppKeyid()
    {
        return suppKeyid;
    }

    public String getContactName()
    {
        return contactName;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public String getContactTelphone()
    {
        return contactTelphone;
    }

    public void setContactTelphone(String contactTelphone)
    {
        this.contactTelphone = contactTelphone;
    }

    public String getContactAddress()
    {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress)
    {
        this.contactAddress = contactAddress;
    }

    /**
     * The item code is suppKeyid, which purchase products store as their supplier key.
     */
    @Override
    public String getItemCode()
    {
        return suppKeyid;
    }

    @Override
    public String getItemName()
    {
        return contactName;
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
