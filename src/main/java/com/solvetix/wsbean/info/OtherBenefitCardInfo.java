package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A benefit card used on an order: the card code and the discount it gave, as text.
 */
public class OtherBenefitCardInfo implements Serializable
{
    private String cardCode;

    private String discAmt;

    public String getCardCode()
    {
        return cardCode;
    }

    public String getDiscAmt()
    {
        return discAmt;
    }
}
