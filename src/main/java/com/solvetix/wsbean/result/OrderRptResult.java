/*
 * Carries one page of order report output: the order header entries on that page, paging counters,
 * and the order count and total amount kept as text.
 */
package com.solvetix.wsbean.result;

import java.util.ArrayList;
import java.util.List;

public class OrderRptResult extends YPRestResult
{

    /**
     * Held as a string with no parsing or check here; a result nobody filled in reports "0.00",
     * and orderCount likewise reports "0".
     */
    private String orderTotalAmt = "0.00";
    
    private int totalPages = 0;
    
    /**
     * Defaults to 1 while totalPages defaults to 0, so an unfilled result reports page 1 of 0
     * pages.
     */
    private int currentPage =1;
    
    private List<GetPoResult> orderHeaders = new ArrayList<>();
    
    private String orderCount="0";
    
    public String getOrderTotalAmt()
    {
        return orderTotalAmt;
    }
    
    public void setOrderTotalAmt(String orderTotalAmt)
    {
        this.orderTotalAmt = orderTotalAmt;
    }
    
    public int getTotalPages()
    {
        return totalPages;
    }
    
    public void setTotalPages(int totalPages)
    {
        this.totalPages = totalPages;
    }
    
    public int getCurrentPage()
    {
        return currentPage;
    }
    
    public void setCurrentPage(int currentPage)
    {
        this.currentPage = currentPage;
    }
    
    public List<GetPoResult> getOrderHeaders()
    {
        return orderHeaders;
    }
    
    public void setOrderHeaders(List<GetPoResult> orderHeaders)
    {
        this.orderHeaders = orderHeaders;
    }

    public String getOrderCount()
    {
        return orderCount;
    }

    public void setOrderCount(String orderCount)
    {
        this.orderCount = orderCount;
    }
    
    
}
