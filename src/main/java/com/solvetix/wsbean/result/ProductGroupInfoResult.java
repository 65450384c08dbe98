/*
 * Wraps a single product group object, null until the setter stores one; nothing else is held.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ProductGroupInfo;

public class ProductGroupInfoResult extends YPRestResult
{
    private ProductGroupInfo productGroupInfo;

    public ProductGroupInfo getProductGroupInfo()
    {
        return productGroupInfo;
    }

    public void setProductGroupInfo(ProductGroupInfo productGroupInfo)
    {
        this.productGroupInfo = productGroupInfo;
    }
    
}
