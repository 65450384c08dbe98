/*
 * Response listing CloudPrinterInfo entries together with a printer language string.
 */
package com.solvetix.wsbean.result;

import com.solvetix.wsbean.info.CloudPrinterInfo;

import java.util.ArrayList;
import java.util.List;

public class CloudPrinterResult extends YPRestResult {

	private static final long serialVersionUID = -1857480815390759190L;
	/**
	 * Starts as "" so the getter never yields null unless a setter stores null.
	 */
	private String printerLanguage = "".intern();
	/**
	 * Starts empty; the getter returns the live list and the setter stores the given list
	 * reference itself.
	 */
	private List<CloudPrinterInfo> printers = new ArrayList<CloudPrinterInfo>();

	public String getPrinterLanguage() {
		return printerLanguage;
	}

	public void setPrinterLanguage(String printerLanguage) {
		this.printerLanguage = printerLanguage;
	}

	public List<CloudPrinterInfo> getPrinters() {
		return printers;
	}

	public void setPrinters(List<CloudPrinterInfo> printers) {
		this.printers = printers;
	}
}
