/*
 * Collects app-wide keys and values: REST response keys and status codes, a local storage file
 * name, barcode format aliases, yes/no strings, request and result codes, and broadcast and
 * request tags.
 */
package com.solvetix.constants;

public class YoPointConstants {

	/**
	 * 返回的REST状态码的KEY值
	 */
	public static final String REST_CODE = "rcd";
	
	/**
	 * 返回的REST消息的KEY值
	 */
	public static final String REST_MSG = "rmk";
	
	/**
	 * 返回REST状态码，00表示请求成功
	 */
	public static final String REST_SUCCESS_STATUS = "00";

	/**
	 * Shares the value "02" with INDUTYPE_RESTAURANT, so a bare "02" only has meaning next to the
	 * key it was read from.
	 */
	public static final String REST_AUTH2_FAILD = "02";
	/**
	 * 显示通知层最小时间间隔
	 */
	public static final long SHOW_ERROR_MSG_INTERVAL = 60 * 60 * 1000;//一小时
	/**
	 * Evaluated in int arithmetic as 3,600,000 ms, well inside int range, then widened to long.
	 */
	public static final String LOCAL_STORAGE_FILE = "localStorage.xml";
	public static final String GLSTV = "glstv";
	
	public static String PRINTERTHREADSTART = "printerthreadstart";

	public static final String CODE_VALUE = "codeValue";
	/**
	 * Each barcode constant lists the accepted spellings of one format separated by '&', so
	 * matching a format name means splitting on '&' and testing each part.
	 */
	public static final String QR_CODE = "QR_CODE&QRCode&QR-Code";
	public static final String CODE_128 = "CODE_128&CODE-128&Code128";
	public static final String EAN_13 = "EAN-13&EAN_13";
	public static final String EAN_8 = "EAN-8&EAN_8";
	public static final String UPC_A = "UPC-A&UPC_A";
	public static final String UPC_E = "UPC-E&UPC_E";
	public static final String INDUTYPE_RESTAURANT = "02";
	public static final String STR_YES = "YES";
	public static final String STR_NO = "NO";
	public static final int REQUEST_PERMISSIONS = 1;
    public static final String CHEN_DA_WEN_MEMBER_CODE="M9999999999999";

	
	public static final String BROADCAST_MEMBE_RTRANSATION="memberTransAtion";

	public static String VOLLEY_REQUEST_TAG = "jsonrequest";

	public static final int SELECTPHOTO_TYPE_PERSONPORTRAIT = 1;
	public static final int SELECTPHOTO_TYPE_OPENSHOPPHOTO = 2;
	public static final int RESULT_FLAG = 999;


}
