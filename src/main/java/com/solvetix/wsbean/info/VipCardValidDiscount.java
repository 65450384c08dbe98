/*
 * Holds a validity date plus two separate time windows, each split into start and end hour and
 * minute strings, as a serializable bean. Each accessor stores or returns its field unchanged.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class VipCardValidDiscount implements Serializable
{
	/**
	 * All fields start null. No setter checks format or range, so hour and minute text is kept
	 * exactly as given, and nothing here checks that a start comes before its end.
	 */
	private String validDate;
	private String validFromHour;
	private String validFromMin;
	private String validEndHour;
	private String validEndMin;
	
	/**
	 * A second window with the same shape as the first. It is held in its own fields, and no
	 * method in this class relates it to the first window.
	 */
	private String validFromHour2;
	private String validFromMin2;
	private String validEndHour2;
	private String validEndMin2;
	
	public String getValidDate()
	{
		return validDate;
	}
	public void setValidDate(String validDate)
	{
		this.validDate = validDate;
	}
	public String getValidFromHour()
	{
		return validFromHour;
	}
	public void setValidFromHour(String validFromHour)
	{
		this.validFromHour = validFromHour;
	}
	public String getValidFromMin()
	{
		return validFromMin;
	}
	public void setValidFromMin(String validFromMin)
	{
		this.validFromMin = validFromMin;
	}
	public String getValidEndHour()
	{
		return validEndHour;
	}
	public void setValidEndHour(String validEndHour)
	{
		this.validEndHour = validEndHour;
	}
	public String getValidEndMin()
	{
		return validEndMin;
	}
	public void setValidEndMin(String validEndMin)
	{
		this.validEndMin = validEndMin;
	}
	
	public String getValidFromHour2()
	{
		return validFromHour2;
	}
	public void setValidFromHour2(String validFromHour2)
	{
		this.validFromHour2 = validFromHour2;
	}
	public String getValidFromMin2()
	{
		return validFromMin2;
	}
	public void setValidFromMin2(String validFromMin2)
	{
		this.validFromMin2 = validFromMin2;
	}
	public String getValidEndHour2()
	{
		return validEndHour2;
	}
	public void setValidEndHour2(String validEndHour2)
	{
		this.validEndHour2 = validEndHour2;
	}
	public String getValidEndMin2()
	{
		return validEndMin2;
	}
	public void setValidEndMin2(String validEndMin2)
	{
		this.validEndMin2 = validEndMin2;
	}
}
