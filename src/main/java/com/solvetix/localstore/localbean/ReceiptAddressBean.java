/*
 * ORMLite entity for table t_receipt_address holding either a delivery address or a pick-up choice
 * for an order: receiver name, contact number, address text, a fretKeyId, an optional pick-up
 * sub-merchant name and code, a phone-or-number value and a freight amount. getYsorderAddress
 * picks which of the two to show.
 */
package com.solvetix.localstore.localbean;

import com.solvetix.R;
import com.solvetix.base.ArouterBaseActivity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "t_receipt_address")
public class ReceiptAddressBean implements Serializable{

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String receiverName;

    @DatabaseField
    private String contactNumber;

    @DatabaseField
    private String address;

    @DatabaseField
    private String fretKeyId;

    @DatabaseField
    private String pickUpChildMert;

    @DatabaseField
    private String pickUpChildMerchantCode;

    /**
     * Chooses the branch taken in getYsorderAddress; it is false on a new bean, so the address is
     * shown by default.
     */
    @DatabaseField
    private boolean isPickUp;

    @DatabaseField
    private String phoneOrNo;

    /**
     * Boxed Double, so a missing freight can stay null, separate from 0.0.
     */
    @DatabaseField
    private Double freight;

    /**
     * For pick-up, returns the takeaway_pickup string read through the static
     * ArouterBaseActivity.context, so that context must already be set; a non-empty
     * pickUpChildMert is appended in brackets, e.g. "East" gives the label followed by "(East)".
     * For delivery it returns address as stored, which may be null.
     */
    public String getYsorderAddress(){
        if(isPickUp){
            String result=ArouterBaseActivity.context.getString(R.string.takeaway_pickup);
            if(pickUpChildMert!=null&&!"".equals(pickUpChildMert)){
                result+="("+pickUpChildMert+")";
            }
            return result;
        }else{
            return address;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFretKeyId() {
        return fretKeyId;
    }

    public void setFretKeyId(String fretKeyId) {
        this.fretKeyId = fretKeyId;
    }

    public String getPickUpChildMert() {
        return pickUpChildMert;
    }

    public void setPickUpChildMert(String pickUpChildMert) {
        this.pickUpChildMert = pickUpChildMert;
    }

    public String getPickUpChildMerchantCode() {
        return pickUpChildMerchantCode;
    }

    public void setPickUpChildMerchantCode(String pickUpChildMerchantCode) {
        this.pickUpChildMerchantCode = pickUpChildMerchantCode;
    }

    public boolean isPickUp() {
        return isPickUp;
    }

    public String getPhoneOrNo() {
        return phoneOrNo;
    }

    public void setPhoneOrNo(String phoneOrNo) {
        this.phoneOrNo = phoneOrNo;
    }

    public void setPickUp(boolean pickUp) {
        isPickUp = pickUp;
    }

    public Double getFreight() {
        return freight;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }
}
