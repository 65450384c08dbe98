/*
 * Serializable row of per-table order figures: an index, a key and a name, plus order count, guest
 * count and order amount held as doubles.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class TableOrderDateInfo implements Serializable {
    
    /**
     * Starts at -1, a value no list position can take, so an unset index can be told apart from
     * position 0.
     */
    private int originalIndex = -1;

    private String tkid;
    
    private String tname;
    
    /**
     * The three figures are doubles that start at 0.0, so a row never filled in reports zero
     * totals.
     */
    private double orderqty;
    
    private double guestqty;
    
    private double orderamt;
    
    public int getOriginalIndex() {
		return originalIndex;
	}

	public void setOriginalIndex(int originalIndex) {
		this.originalIndex = originalIndex;
	}

	public String getTkid() {
        return tkid;
    }

    public void setTkid(String tkid) {
        this.tkid = tkid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public double getOrderqty() {
        return orderqty;
    }

    public void setOrderqty(double orderqty) {
        this.orderqty = orderqty;
    }

    public double getGuestqty() {
        return guestqty;
    }

    public void setGuestqty(double guestqty) {
        this.guestqty = guestqty;
    }

    public double getOrderamt() {
        return orderamt;
    }

    public void setOrderamt(double orderamt) {
        this.orderamt = orderamt;
    }

}
