/*
 * Promotion industry categories storing a string resource id and a string code, so callers resolve
 * the label with a context. All is "0" and Others "00", both parsing to 0 as numbers, and Charity
 * is "99", so codes must be compared as strings.
 */
package com.solvetix.constants.dim;

import com.solvetix.R;

public enum PromotionIndustryTypeEnum {

    All(R.string.all,"0"),
    FashionShoes(R.string.fashion_shoes,"01"),
    Diet(R.string.diet,"02"),
    Hotel(R.string.hotel,"03"),
    Transportation(R.string.transportation,"04"),
    CosmeticAndHealthCare(R.string.cosmetic_health_care,"05"),
    AudioAndElectricalAndGiftShop(R.string.audio_electrical_gift_shop,"06"),
    WatchesAndJewellery(R.string.watches_jewellery,"07"),
    SupermarketAndRetails(R.string.supermarket_retails,"08"),
    Entertainment(R.string.entertainment,"09"),
    Others(R.string.others,"00"),
    Charity(R.string.charity,"99"),
    FlowerGift(R.string.flowergift,"10");


    private int typeNameResId;
    private String typeCode;

    PromotionIndustryTypeEnum(int typeNameResId, String typeCode)
    {
        this.typeNameResId=typeNameResId;
        this.typeCode=typeCode;
    }

    public int getTypeNameResId()
    {
        return typeNameResId;
    }

    public String getTypeCode()
    {
        return typeCode;
    }
}
