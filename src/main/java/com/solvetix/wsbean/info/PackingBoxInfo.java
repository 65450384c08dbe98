package com.solvetix.wsbean.info;

import java.io.Serializable;

/**
 * 包装盒: a packing box preset of the shop (code, name, price), and on a product the number of
 * such boxes it takes (qty).
 */
public class PackingBoxInfo implements Serializable
{
    private String code;

    private String name;

    private String price;

    private String qty;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getQty()
    {
        return qty;
    }

    public void setQty(String qty)
    {
        this.qty = qty;
    }
}
