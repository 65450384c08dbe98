/*
 * Turns card numbers and doubles into display strings, falling back to a fixed default such as
 * 0.00 for null, zero, or input that ValidateUtil rejects.
 */
package com.solvetix.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**   
 * 
 * 数字处理
 */
public class NumberUtil {
	/***
	 * 卡号显示后4位
	 * 
	 * @return
	 */
	public static String strShow4x(String strCardNumber) {
		String strAnswer = "";
		if(ValidateUtil.validateEmpty(strCardNumber)){
			return strAnswer;
		}
		// 6222001234 becomes xxxx1234; four characters or fewer come back unchanged.
		if (strCardNumber.length() > 4) {
			strAnswer = "xxxx" + strCardNumber.substring(
					strCardNumber.length() - 4, strCardNumber.length());
		} else {
			strAnswer = strCardNumber;
		}
		return strAnswer;
	}
	
	/***
	 * 保留2位小数
	 * 
	 * @param /Double @return
	 */
	public static String doubleTwoDecimalFormat(Double number) {
		String strAnswer = "0.00";
		DecimalFormat format = new DecimalFormat("#0.00");
		// Null and zero both give 0.00. This DecimalFormat uses the default locale, so the decimal
		// separator may not be a dot.
		if (number != null && number != 0) {
			strAnswer = format.format(number);
		}
		return strAnswer;
	}
	
	/***
	 * 取整数部分转为字符串
	 * 
	 * @param /Double @return
	 */
	public static String doubleToIntStr(Double number) {
		String strAnswer = "0";
		if (number != null && number != 0) {
			// intValue truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
			int a=number.intValue();
			strAnswer = a+"";
		}
		return strAnswer;
	}

	/**
	 * 传入的字符串为标准的number格式，并保留小数点后2位
	 * 
	 * @param price
	 * @return
	 */
	public static String strNumberFormat_2(String price) {
		String strAnswer = "0.00";
		if (ValidateUtil.validateNumber(price)) {
			strAnswer = decimalFormat_2(Double.valueOf(price));
		}
		return strAnswer;
	}

	public static String decimalFormat_2(double price) {
		String strPrice = "0.00";
		String format = "%.2f";// 保留2位小数的格式
		// The %.2f pattern also follows the default locale.
		strPrice = String.format(format, price);
		return strPrice;
	}

	/**
	 * 设置精确小数点2位
	 * 
	 * @param value
	 * @return
	 */
	public static float twoDecimalPlaces(Double value) {
		float rtn = 0f;
		// Locale.US keeps a dot so parseFloat can read the text back; 1.234 becomes 1.23 and then
		// the nearest float.
		DecimalFormat format2 = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
		if (value != null && value != 0) {
			rtn = Float.parseFloat(format2.format(value));
		}
		return rtn;
	}
}
