/*
 * Holds a list of product group child entries in the field for the top level; it has no
 * initializer, so it reads as null until set.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.ProductGroupChildInfo;

import java.util.List;

public class ProductGroupResult extends YPRestResult
{

    private static final long serialVersionUID = 1814376412853716868L;
    
    private List<ProductGroupChildInfo> topProductGroup;

    public List<ProductGroupChildInfo> getTopProductGroup()
    {
        return topProductGroup;
    }

    public void setTopProductGroup(List<ProductGroupChildInfo> topProductGroup)
    {
        this.topProductGroup = topProductGroup;
    }

    
}
