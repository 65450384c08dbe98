package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 磅数下载对象: a pack specification of a product sold by weight: its name, the quantity it
 * deducts and its sales price.
 */
public class ScalePackInfo implements Serializable
{
    private String name;//包装规格

    private double qty;//扣减数量

    private double price;//销售价格

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public double getQty()
    {
        return qty;
    }

    public void setQty(double qty)
    {
        this.qty = qty;
    }

    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }
}
