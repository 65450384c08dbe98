package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * The space (deposit) member entry of an order; amount is the deposit shown on the order details.
 */
public class OrderRemarkSpaceInfo implements Serializable
{
    private Double amount = 0.0d;

    public Double getAmount()
    {
        return amount;
    }
}
