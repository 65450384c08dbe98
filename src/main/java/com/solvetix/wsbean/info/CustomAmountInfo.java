package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * A custom revenue line of the cashier report: its name and its formatted amount.
 */
public class CustomAmountInfo implements Serializable
{
    private String amountName;

    private String amount;

    public void setAmountName(String amountName)
    {
        this.amountName = amountName;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }
}
