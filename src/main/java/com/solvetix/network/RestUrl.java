/*
 * Holds the absolute endpoint addresses of one remote REST service as string constants, plus one
 * bare path. Most constants are formed by appending a relative path such as "rest/cashreport/..."
 * to the private base REST_SERVICE_URL. A block near the end, and a few entries before it, instead
 * spell the same host and prefix out in full. No field depends on another at runtime, so
 * declaration order does not matter. Each value is a compile-time constant that Java copies into
 * every class that reads it, so changing a value means recompiling its callers.
 */
package com.solvetix.network;

/**
 * Acts only as a namespace: it has no methods and no instance state, and every member is static,
 * so callers reference fields as RestUrl.X without creating an instance.
 */
public class RestUrl {

	/**
	 * Base for the concatenated constants, ending in a slash so that relative paths are appended
	 * without a leading slash: base plus "rest/epos/login" gives a single slash at the join. Being
	 * private, it is reachable only through the derived constants. Because it is a constant
	 * variable, each concatenation below folds at compile time into one literal.
	 */
	private static final String REST_SERVICE_URL = "https://www.pos-service.example/yp/";
	/** 登录 **/
	public static final String EPOS_MERCHANT_LOGIN =REST_SERVICE_URL+"rest/epos/login";

	/**
	 * This and MANAGEMENT_LOGIN differ in path as well as spelling: this ends in "/login" and the
	 * other in "/managementlogin", so the two names are not interchangeable.
	 */
	public static final String MANGEMENT_LOGIN =REST_SERVICE_URL+"rest/mangement/login";

	/**
	 * The constant name and the last path segment ("bindmert") are spelled differently, so search
	 * by the path string when tracing which endpoint is called.
	 */
	public static final String BINDMEET =REST_SERVICE_URL+"rest/mangement/bindmert";
	
	/**
	 * Shares the "rest/mangement/" prefix with the two logins around it but ends in
	 * "managementlogintoken".
	 */
	public static final String MANAGEMENT_LOGIN_TOKEN =REST_SERVICE_URL+"rest/mangement/managementlogintoken";
	
	public static final String MANAGEMENT_LOGIN =REST_SERVICE_URL+"rest/mangement/managementlogin";
	/**获取离线数据*/
	public static final String INIT_LOCALDATA ="/yp/rest/token/syndata/initlocaldata";

	/**
	 * Constants from here through GET_MEMBER_STATISTICS_RPT share the "rest/cashreport/" prefix.
	 * The constant names and path names are not always the same words, so copy paths from this
	 * file rather than deriving them from names.
	 */
	public static final String SEARCH_PROD_GRP_CASH_RPT =REST_SERVICE_URL+"rest/cashreport/search_prod_grp_cash_rpt";

	public static final String GET_CASH_REPORTS =REST_SERVICE_URL+"rest/cashreport/get_cash_reports";

	public static final String SEARCH_PACK_PROD_CASH_RPT =REST_SERVICE_URL+"rest/cashreport/search_pack_prod_cash_rpt";

	public static final String GET_STORE_BUSINESS_RPT =REST_SERVICE_URL+"rest/cashreport/get_store_business_search_rpt";

	public static final String GET_MULTI_BUSINESS_GRP_BY_ODTYPE_RPT =REST_SERVICE_URL+"rest/cashreport/get_multi_business_grp_by_odtype_rpt";

	public static final String GET_MULTI_BUSINESS_BILL_RPT =REST_SERVICE_URL+"rest/cashreport/get_multi_business_bill_rpt";

	public static final String GET_MULTI_BUSINESS_SUMMARY_RPT =REST_SERVICE_URL+"rest/cashreport/get_multi_business_summary_rpt";

	public static final String GET_MULTI_INCOME_RPT =REST_SERVICE_URL+"rest/cashreport/get_multi_income_rpt";

	public static final String GET_MULTI_PAYMENT_RPT =REST_SERVICE_URL+"rest/cashreport/get_multi_payment_rpt";
	
	public static final String GET_SEARCH_PROD_CASH_RPT  =REST_SERVICE_URL+"rest/cashreport/search_prod_cash_rpt";
	
	public static final String GET_SEARCH_PAY_GRP_DATE_CASH_RPT = REST_SERVICE_URL+"rest/cashreport/search_pay_grp_date_cash_rpt";

	public static final String PROD_TOP_RPT  =REST_SERVICE_URL+"rest/cashreport/prod_top_rpt";

	public static final String  PROD_BOTTOM_RPT =REST_SERVICE_URL+"rest/cashreport/prod_bottom_rpt";
	
	/**
	 * The name says "option sales" but the path ends in "search_option_cash_rpt".
	 */
	public static final String  GET_OPTION_SALES_RPT =REST_SERVICE_URL+"rest/cashreport/search_option_cash_rpt";

	public static final String  GET_SEARCH_DAILY_RPT =REST_SERVICE_URL+"rest/cashreport/search_daily_rpt";

	/**
	 * The path ends in "get_refill_daily_rpt", spelled differently from the name.
	 */
	public static final String  GET_REFILL_DAILL_RPT =REST_SERVICE_URL+"rest/cashreport/get_refill_daily_rpt";
	
	/**
	 * Despite the REFILL in its name, this path is "get_business_group_daily_rpt", which is
	 * unrelated to the refill path above.
	 */
	public static final String	GET_REFILL_GROUP_DAILY_RPT =REST_SERVICE_URL+"rest/cashreport/get_business_group_daily_rpt";
	
	public static final String	GET_BUSINESS_TOTAL_RPT =REST_SERVICE_URL+"rest/cashreport/get_business_total_rpt";

	public static final String	GET_BUSINESS_GROUP_TOTAL_RPT =REST_SERVICE_URL+"rest/cashreport/get_business_group_total_rpt";

	public static final String	GET_REFILL_TOTAL_RPT =REST_SERVICE_URL+"rest/cashreport/get_refill_total_rpt";

	public static final String	GET_MEMBER_STATISTICS_RPT =REST_SERVICE_URL+"rest/cashreport/get_member_statistics_rpt";
	/**
	 * Sits among the report constants but uses the "rest/cashregister/" prefix.
	 */
	public static final String	CUT_ORDER_PRODS = REST_SERVICE_URL+"rest/cashregister/cutorderprods";

	/**
	 * These five share the "rest/yoearn/" prefix.
	 */
	public static final String	GET_IN_REPORT =REST_SERVICE_URL+"rest/yoearn/get_in_report";
	public static final String	GET_OUT_REPORT  =REST_SERVICE_URL+"rest/yoearn/get_out_report";

	public static final String	GET_MERT_ACCT   =REST_SERVICE_URL+"rest/yoearn/get_mert_acct";

	public static final String	GET_SETTLE_REPORT     =REST_SERVICE_URL+"rest/yoearn/get_settle_report";

	public static final String	GET_REFILL_REPORT     =REST_SERVICE_URL+"rest/yoearn/get_refill_report";
	
	/**
	 * Both reporttime entries here, like SAVE_REPORT_TIMES, SAVE_BATCH_REPORT_TIMES and
	 * DELETE_REPORT_TIMES later on, share "rest/reporttime/".
	 */
	public static final String	GET_REPORT_TIMES     =REST_SERVICE_URL+"rest/reporttime/get_report_times";
	
	public static final String	GET_REPORT_BUSI_TIMES = REST_SERVICE_URL+"rest/reporttime/get_report_busi_times";
	
	public static final String	GET_CASHIERS = REST_SERVICE_URL+"rest/cashreport/getcashiers";
	
	public static final String	GET_ORDERS_RPT = REST_SERVICE_URL+"rest/cashreport/search_orders_rpt";
	
	public static final String	GET_ORDERS_RPT_COMBDETAIL = REST_SERVICE_URL+"rest/cashreport/get_orders_rpt_combdetail";
	
	public static final String	GET_ORDER_REPORT_SEARCH = REST_SERVICE_URL+"rest/cashreport/get_order_report_search";
	
	public static final String	GET_ORDER_RMV_RPT = REST_SERVICE_URL+"rest/cashreport/get_order_rmv_rpt";

	public static final String	GET_ORDER_RMVPROD_RPT = REST_SERVICE_URL+"rest/cashreport/get_order_rmvprod_rpt";
	
	public static final String	GET_ORDER_TABLE_RPT = REST_SERVICE_URL+"rest/cashreport/get_order_table_rpt";
	
	/**
	 * The name's spelling differs from the path, which reads "get_date_parameters".
	 */
	public static final String	GET_DATE_PAEAMETERS = REST_SERVICE_URL+"rest/cashreport/get_date_parameters";
	
	/**
	 * The bell paths keep camel case ("saveBell", "getBells"). URL paths are case-sensitive under
	 * the URI standard, so lower-casing them would produce different paths.
	 */
	public static final String	SAVE_OR_UPDATE_BELL = REST_SERVICE_URL+"rest/bell/saveBell";
	
	public static final String	GET_BELLS = REST_SERVICE_URL+"rest/bell/getBells";
	
	public static final String	GET_NOREAD_CALLBELLS_SIZE = REST_SERVICE_URL+"rest/bell/getNoReadCallBellsSize";

	public static final String	DELETE_BELL = REST_SERVICE_URL+"rest/bell/delBell";
	
	public static final String	USER_CALLED_BELLS = REST_SERVICE_URL+"rest/bell/getCalledBells";

	/**
	 * The path "rest/yolinews/get" bears no relation to the constant name, so match on the path
	 * when searching.
	 */
	public static final String	GET_CALL_TYPE = REST_SERVICE_URL+"rest/yolinews/get";

	public static final String	CANCELACCOUNT = REST_SERVICE_URL+"rest/epos/cancelaccount";

	/**
	 * Uses the same "rest/mangement/" prefix as the login constants near the top.
	 */
	public static final String	MEMBER_MERCHANT_TXN = REST_SERVICE_URL+"rest/mangement/memberandmerchanttxn";
	
	public static final String	GETGUESTQTYSTATUS = REST_SERVICE_URL+"rest/cashregister/getguestqtystatus";
	
	public static final String	REVISEGUESTQTY = REST_SERVICE_URL+"rest/cashregister/reviseguestqty";
	
	/**
	 * Reads tables under "rest/cashregister/". GET_TABLES, TABLE_PAGE and GET_HAS_ORDER_TABLES use
	 * "rest/yoshopmanager/" instead, and GET_TABLE_INFO uses "rest/token/yoshop/", so these are
	 * separate endpoints.
	 */
	public static final String	ALL_TABLE = REST_SERVICE_URL+"rest/cashregister/getalltables";

	public static final String	GET_SUB_TABLE = REST_SERVICE_URL+"rest/cashregister/getsubtables";
	
	public static final String	CHANGE_TABLE_NO = REST_SERVICE_URL+"rest/cashregister/changetableno";
	
	/**
	 * Ends in "/get". BUSSTIMESETTING_SAVE further down uses the same prefix ending in "/save",
	 * but is written with the host spelled out.
	 */
	public static final String	BUSSTIMESETTING = REST_SERVICE_URL+"rest/busstimesetting/get";
	
	public static final String	PACKINGBOXSETTING = REST_SERVICE_URL+"rest/packingboxsetting/get";
	
	public static final String	GETPRESETDATA = REST_SERVICE_URL+"rest/cashregister/getpresetdata";

	public static final String	GET_OPENCASHTYPEWAYS = REST_SERVICE_URL+"rest/cashregister/getopencashtypeways";

	public static final String	GET_OPENOTHERYPEWAYS = REST_SERVICE_URL+"rest/cashregister/getopenothertypeways";
	
	public static final String	REMOVE_ORDER = REST_SERVICE_URL+"rest/cashregister/removeorder";
	
	/**
	 * The last segment keeps its camel case ("refillCardMt") under "rest/mbcardtx/".
	 */
	public static final String  REFILL_CARD_MT  = REST_SERVICE_URL+"rest/mbcardtx/refillCardMt";
	
	public static final String  GET_YOSHOP_PRODS_MANAGE  = REST_SERVICE_URL+"rest/yoshopmanager/yoshopprodsmanage";

	public static final String  GET_SHOP_PRODMANAGER_INFO  = REST_SERVICE_URL+"rest/yoshopmanager/getyoshopprodinfo";

	/**
	 * The only value here that ends with a slash, so a segment appended to it needs no separator.
	 * Appending one with a leading slash would produce a double slash.
	 */
	public static final String  GET_NET_PRINT_SERVICE_URL  = REST_SERVICE_URL+"rest/yocloud/net_print_json/";
	
	/**
	 * Lives under "rest/token/yoshop/", a different prefix from the "rest/yoshopmanager/" entries
	 * around it.
	 */
	public static final String  GET_YOSHOP_PROD_GROUPS  = REST_SERVICE_URL+"rest/token/yoshop/yoshopprodgroupdisplay";
	
	public  static final String GET_OTHERFEE  = REST_SERVICE_URL+"rest/yoshopmanager/getotherfee";
	
	public  static final String SAVE_OR_UPDATE_OTHERFEE  	= REST_SERVICE_URL+"rest/yoshopmanager/otherfeesetting";
	
	/**
	 * The name says pay way but the path ends in "getpaystatus". GET_PAY_STATUS below is a
	 * different endpoint under "rest/token/yocashpay/".
	 */
	public static final String	GET_PAY_WAY = REST_SERVICE_URL+"rest/cashregister/getpaystatus";

	public static final String  GET_YOSHOP_PROD_GROUP_CHILD  = REST_SERVICE_URL+"rest/token/yoshop/yoshopprodgroupchild";

	public static final String  SAVE_OR_UPDATE_PRODS  = REST_SERVICE_URL+"rest/yoshopmanager/saveyoshopprod";

	public static final String  DELETE_PRODS  = REST_SERVICE_URL+"rest/yoshopmanager/delyoshopprods";

	public static final String  SORT_PRODS = REST_SERVICE_URL+"rest/yoshopmanager/sortyoshopprods";

	public static final String  SET_PRODS_DISCOUNT = REST_SERVICE_URL+"rest/yoshopmanager/discyoshopprods";

	public static final String  SET_PRODS_RECOMMEND = REST_SERVICE_URL+"rest/yoshopmanager/recommyoshopprods";

	/**
	 * Constants from here to STOP_BOOTHS mostly come in get/save/delete/sort sets under
	 * "rest/yoshopmanager/". The verb inside each path is spelled per endpoint ("del", "dele",
	 * "delete"), so each value has to be used as written.
	 */
	public static final String	GET_MERTOPTIONS = REST_SERVICE_URL+"rest/yoshopmanager/mertoptions";
	
	public static final String	DELETE_MERTOPTIONS = REST_SERVICE_URL+"rest/yoshopmanager/delmertoptions";
	
	public static final String	SAVE_OR_UPDATE_MERTOPTIONS = REST_SERVICE_URL+"rest/yoshopmanager/savemertoptions";
	
	public static final String	SORT_MERTOPTIONS = REST_SERVICE_URL+"rest/yoshopmanager/sortmertoptions";
	
	/**
	 * The path segment here is "delemertprodgroups", which does not follow the "del" form of the
	 * neighbouring delete paths.
	 */
	public static final String  DELETE_MERTPRODGROUPS = REST_SERVICE_URL+"rest/yoshopmanager/delemertprodgroups";
			
	public static final String	GET_MERTPRODGROUPS = REST_SERVICE_URL+"rest/yoshopmanager/mertprodgroups";
	
	public static final String	SAVE_OR_UPDATE_MERTPRODGROUPS = REST_SERVICE_URL+"rest/yoshopmanager/savemertprodgroups";
	
	public static final String	SORT_MERTPRODGROUPS = REST_SERVICE_URL+"rest/yoshopmanager/sortmertprodgroups";
	
	/**
	 * The name is plural but the path ends in the singular "delmertfreight", as does the save path
	 * below.
	 */
	public static final String	DELETE_MERTFREIGHTS = REST_SERVICE_URL+"rest/yoshopmanager/delmertfreight";
	
	public static final String	GET_MERTFREIGHTS = REST_SERVICE_URL+"rest/yoshopmanager/mertfreights";
	
	public static final String	SAVE_OR_UPDATE_MERTFREIGHTS = REST_SERVICE_URL+"rest/yoshopmanager/savemertfreight";
	
	public static final String	GET_BOOTHS = REST_SERVICE_URL+"rest/yoshopmanager/getbooths";
		
	public static final String	DELETE_BOOTHS = REST_SERVICE_URL+"rest/yoshopmanager/deletebooths";
	
	public static final String	SAVE_BOOTHS = REST_SERVICE_URL+"rest/yoshopmanager/savebooths";
	
	/**
	 * Only this booth path has an upper-case letter ("getboothsGroup"), while the delete and save
	 * group paths are all lower case.
	 */
	public static final String	GET_BOOTHS_GROUP = REST_SERVICE_URL+"rest/yoshopmanager/getboothsGroup";

	public static final String	DELETE_BOOTHS_GROUP = REST_SERVICE_URL+"rest/yoshopmanager/deleteboothsgroup";

	public static final String	SAVE_BOOTHS_GROUP = REST_SERVICE_URL+"rest/yoshopmanager/saveboothsgroup";
		
	public static final String	STOP_BOOTHS = REST_SERVICE_URL+"rest/yoshopmanager/stopbooths";
	
	public static final String	GET_TABLES = REST_SERVICE_URL+"rest/yoshopmanager/gettables";
	
	public static final String	CLOSE_TABLE_INFO = REST_SERVICE_URL+"rest/yoshopmanager/closetableinfo";

	public static final String	OPEN_TABLE_INFO = REST_SERVICE_URL+"rest/yoshopmanager/opentableinfo";
	
	public static final String	ADD_TABLE_INFO = REST_SERVICE_URL+"rest/yoshopmanager/addtableinfo";
	
	public static final String	UPDATE_TABLE_INFO = REST_SERVICE_URL+"rest/yoshopmanager/updatetableinfo";
	
	public static final String	GET_TABLE_GROUPS = REST_SERVICE_URL+"rest/yoshopmanager/gettablegroups";
	
	public static final String	OPEN_ALL_TABLE = REST_SERVICE_URL+"rest/yoshopmanager/openalltable";

	/**
	 * Uses "rest/cashregister/", while SAVE_TABLE_MANAGE two entries down uses
	 * "rest/yoshopmanager/".
	 */
	public static final String	HAS_TABLE_MANAGE = REST_SERVICE_URL+"rest/cashregister/hastablemanage";

	public static final String	SAVE_TABLE_MANAGE = REST_SERVICE_URL+"rest/yoshopmanager/savetablemanage";
	
	public static final String	CLOSE_ALL_TABLE = REST_SERVICE_URL+"rest/yoshopmanager/closealltable";

	/**
	 * Starts the "rest/smartprinter/" group. The remaining printer constants follow
	 * ADD_TABLE_GROUP further down.
	 */
	public static final String  GET_PRODS_PRINTERS  = REST_SERVICE_URL+"rest/smartprinter/getproductprinters";
	
	public static final String  CHECK_MERCHANT_WIFI  = REST_SERVICE_URL+"rest/smartprinter/checkwifiset";

	/**
	 * Another "rest/cashreport/" path, declared apart from the main report block.
	 */
	public static final String  GET_REPORT_PERIOD_TIMES  = REST_SERVICE_URL+"rest/cashreport/get_report_period_times";

	public static final String  DELETE_SALES_PROM  = REST_SERVICE_URL+"rest/yoshopmanager/deletesalesprom";
			
	/**
	 * 删除当班时段列表
	 */
	public static final String  DELETE_REPORT_TIMES  = REST_SERVICE_URL+"rest/reporttime/delete_report_times";
	
	/**
	 * The yopos paths use underscores ("urge_order") in some places and none in others
	 * ("addtoorder"), so each has to be copied exactly.
	 */
	public static final String URGEORDER = REST_SERVICE_URL+ "rest/yopos/urge_order";

	public static final String ADD_TOORDER  = REST_SERVICE_URL+ "rest/yopos/addtoorder";

	public static final String ADD_TABLE_GROUP  = REST_SERVICE_URL+ "rest/yoshopmanager/addtablegroup";
	
	public static final String ADD_NETWORK_PRINTER  = REST_SERVICE_URL+ "rest/smartprinter/addnetworkprinters";

	public static final String ADD_SMART_PRINTER  = REST_SERVICE_URL+ "rest/smartprinter/addprinter";
	
	public static final String UPDATE_SMART_PRINTER  = REST_SERVICE_URL+ "rest/smartprinter/updateprinter";
	
	public static final String GET_SMART_PRINTERS  = REST_SERVICE_URL+ "rest/smartprinter/getmsmartprinters";

	public static final String DELETE_SMART_PRINTER  = REST_SERVICE_URL+"rest/smartprinter/deleteprinter";
	
	public static final String GET_PRINT_LANGUAGE  = REST_SERVICE_URL+"rest/smartprinter/getprintlanguage";
	
	public static final String UPDATE_PRINT_LANGUAGE  = REST_SERVICE_URL+"rest/smartprinter/updateprinterlanguage";
	
	public static final String GET_PRINTER_CONFIGURE  = REST_SERVICE_URL+"rest/smartprinter/getprinterconfigure";
	
	public static final String UPDATE_NET_PRINTER  = REST_SERVICE_URL+"rest/smartprinter/update_net_printer";
	
	/**
	 * The name says simple printers but the path ends in "get_net_printers".
	 */
	public static final String GET_SIMPLE_PRINTERS  = REST_SERVICE_URL+"rest/smartprinter/get_net_printers";

	public static final String SUSPEND  = REST_SERVICE_URL+"rest/cashregister/suspend";

	public static final String SETORDER  = REST_SERVICE_URL+"rest/yopos/setorder";

	public static final String CHANGE_STATUS  = REST_SERVICE_URL+"rest/yopos/change_status";

	/**
	 * Differs from CHANGE_SETTLE_STATUS: this one is under "rest/cashregister/", the other under
	 * "rest/yoshopordermanager/".
	 */
	public static final String CHANGESETTLESTATUS  = REST_SERVICE_URL+"rest/cashregister/changesettlestatus";

	/**
	 * Ends in "checkOrderPaidNew" under "rest/cashregister/", which is a separate path from
	 * CHECK_ORDER_PAID under "rest/token/yoshop/".
	 */
	public static final String CHECK_PAID_ORDER  = REST_SERVICE_URL+"rest/cashregister/checkOrderPaidNew";
	
	/**
	 * Ends in "preqrcodestr". PAYQRCODESTR later ends in "payqrcodestr" under the same prefix, so
	 * the two are distinct endpoints.
	 */
	public static final String	PAY_QR = REST_SERVICE_URL+"rest/token/yocashpay/preqrcodestr";

	public static final String	GET_PAY_STATUS = REST_SERVICE_URL+"rest/token/yocashpay/tradepaystatus";

	public static final String	REPRINT = REST_SERVICE_URL+"rest/cashregister/reprint";

	public static final String	RESELL = REST_SERVICE_URL+"rest/cashregister/resell";

	public static final String	GET_BUSINESS_DAILY_RPT  =  REST_SERVICE_URL+"rest/cashreport/get_business_daily_rpt";

	public static final String	SELF_ORDER_NUM = REST_SERVICE_URL+"rest/yoshopordermanager/self_order_num";

	public static final String	YOSHOP_SELF_ORDER = REST_SERVICE_URL+"rest/yoshopordermanager/yoshop_self_order";

	public static final String	CHANGE_SETTLE_STATUS = REST_SERVICE_URL+"rest/yoshopordermanager/changesettlestatus";

	public static final String	SAVE_REPORT_TIMES = REST_SERVICE_URL+"rest/reporttime/save_report_times";

	public static final String	SAVE_BATCH_REPORT_TIMES = REST_SERVICE_URL+"rest/reporttime/save_batch_report_times";

	public static final String	PAYQRCODESTR = REST_SERVICE_URL+"rest/token/yocashpay/payqrcodestr";

	/**
	 * Absolute, unlike INIT_LOCALDATA, even though both use the "rest/token/syndata/" path family.
	 */
	public static final String	INIT_LOCALDATA_SUCCESS = REST_SERVICE_URL+"rest/token/syndata/initlocaldatasuccess";
	
	public static final String REMOVE_ORDER_PRODS = REST_SERVICE_URL+"rest/cashregister/removeorderprods";

	/**
	 * The name says send product but the path ends in "delivery".
	 */
	public static final String SEND_PRODUCT  = REST_SERVICE_URL+"rest/cashregister/delivery";

	public static final String MONEY_PAY_ORDER  = REST_SERVICE_URL+"rest/cashregister/moneypayorder";

	public static final String SAVE_PRODS_CUSTOM_OPT  = REST_SERVICE_URL+"rest/cashregister/saveprodscustomopt";

	public static final String OTHER_PAY  = REST_SERVICE_URL+"rest/cashregister/otherpayorder";

	/**
	 * The name mentions NFC but the path ends in "refillcardpay".
	 */
	public static final String NFC_PAY  = REST_SERVICE_URL+"rest/cashregister/refillcardpay";

	public static final String SCANUSERPAY  = REST_SERVICE_URL+"rest/cashregister/scanuserpay";

	public static final String	REVISEPRINTTIME = REST_SERVICE_URL+"rest/cashregister/reviseprinttime";
	
	public static final String	GETCASHERPAYTYPE = REST_SERVICE_URL+"rest/cashregister/getcasherpaytype";
	
	public static final String GETSYSTEMNOTICE = REST_SERVICE_URL+"rest/token/ypnotice/getnotice";

	public static final String GEN_NOPRODUCT_ORDER = REST_SERVICE_URL+"rest/token/yoshop/genNoProductOrder";

	/**
	 * These yoshop-named constants use "rest/cashregister/", not the "rest/yoshopmanager/" prefix
	 * that similar names use above.
	 */
	public static final String YOSHOPTXS = REST_SERVICE_URL+"rest/cashregister/yoshoptxs";

	public static final String YOSHOPORDER = REST_SERVICE_URL+"rest/cashregister/yoshoporder";

	/**
	 * Holds exactly the same string as YOSHOPORDER_DETAIL on the next declaration, so either name
	 * reaches the same endpoint, and a path edit must be made to both.
	 */
	public static final String YOSHOPORDERDETAIL = REST_SERVICE_URL+"rest/cashregister/yoshoporderdetail";

	public static final String YOSHOPORDER_DETAIL = REST_SERVICE_URL+"rest/cashregister/yoshoporderdetail";

	public static final String YOSHOPPRODGROUPS = REST_SERVICE_URL+"rest/cashregister/yoshopprodgroups";

	public static final String YOSHOPPRODS = REST_SERVICE_URL+"rest/cashregister/yoshopprods";

	public static final String YOSHOPPRODSINFO = REST_SERVICE_URL+"rest/cashregister/yoshopprodsinfo";

	public static final String ADD_IMAGE = REST_SERVICE_URL+"rest/images/addimage";

	public static final String REMOVE_IMAGE = REST_SERVICE_URL+"rest/images/removeimage";

	public static final String ADD_ORDER_PRODS_OPT = REST_SERVICE_URL+"rest/cashregister/addorderprodsopt";

	public static final String CUT_ORDER_PRODS_OPT = REST_SERVICE_URL+"rest/cashregister/cutorderprodsopt";

	public static final String YOSHOP_PRODS_APP = REST_SERVICE_URL+"rest/token/yoshop/yoshopprodsapp";

	public static final String GET_BIND_PRINT_MERT = REST_SERVICE_URL+"rest/token/yoshop/bindprintmert";

	public static final String GET_TABLE_INFO = REST_SERVICE_URL+"rest/token/yoshop/gettableinfo";

	public static final String GET_PORESULT = REST_SERVICE_URL+"rest/token/yoshopapp/getporesult";

	public static final String CANCELPAY = REST_SERVICE_URL+"rest/cashregister/cancelPay";

	/**
	 * Ends in "yoshoporderdetailnew", a separate path from the two identical detail constants
	 * above.
	 */
	public static final String ADD_YOSHOPORDERDETAIL = REST_SERVICE_URL+"rest/cashregister/yoshoporderdetailnew";

	/**
	 * These three share "rest/token/yoshop/". CIPHER_PAY's segment keeps its camel case
	 * ("yoshoporderforCipher").
	 */
	public static final String CHECK_ORDER_PAID = REST_SERVICE_URL+"rest/token/yoshop/checkOrderPaid";
	public static final String UPDATE_ORDER_PAID = REST_SERVICE_URL+"rest/token/yoshop/updateOrderPaid";
	public static final String CIPHER_PAY = REST_SERVICE_URL+"rest/token/yoshop/yoshoporderforCipher";
	/**
	 * SUPPLIER_SAVE, SUPPLIER_GET and SUPPLIER_DELETE end in plain "save", "get" and "delete".
	 * SAVE_SUPPLIER, GET_SUPPLIER and DELETE_SUPPLIER further down end in "save_supplier" and so
	 * on, so the paired names map to different paths.
	 */
	public static final String SUPPLIER_SAVE  = REST_SERVICE_URL+"rest/purchasemanage/save";

	public static final String SUPPLIER_GET  = REST_SERVICE_URL+"rest/purchasemanage/get";

	public static final String SUPPLIER_DELETE  = REST_SERVICE_URL+"rest/purchasemanage/delete";

	/**
	 * Ends in "ypcountries" under "rest/country/".
	 */
	public static final String COUNTRY_CODE  = REST_SERVICE_URL+"rest/country/ypcountries";

	/**
	 * Under "rest/ypauth2/", a prefix used by no other constant.
	 */
	public static final String AUTH_TOKEN = REST_SERVICE_URL+"rest/ypauth2/authtoken";

	public static final String ALIPAY_PREPAID = REST_SERVICE_URL+"rest/cashregister/alipaypretrade";

	/**
	 * Ends in "wechatpretrade"; the constant name is spelled differently.
	 */
	public static final String WETCHAT_PAY = REST_SERVICE_URL+"rest/cashregister/wechatpretrade";

	/**
	 * Sits one level deeper than most, under "rest/pay/gwpayws/", as does CHECK_REFUND_ORDER.
	 */
	public static final String REFUND_ORDER = REST_SERVICE_URL+"rest/pay/gwpayws/refund_order";

	public static final String CAlC_GATEWAY_DISCOUNT = REST_SERVICE_URL+"rest/cashregister/calc_gateway_discount";

	public static final String REMOVE_ORDER_DETAIL = REST_SERVICE_URL+"rest/yopos/remove_order_detail";

	public static final String CHECK_REFUND_ORDER = REST_SERVICE_URL+"rest/pay/gwpayws/check_refund_order";

	public static final String REVISE_ORDER = REST_SERVICE_URL+"rest/yopos/revise_order";

	/**
	 * From here on several constants write the host and "/yp/" prefix out in full instead of
	 * concatenating REST_SERVICE_URL. Today they hold the same prefix, but editing the base field
	 * alone would leave these on the old host.
	 */
	public static final String GET_NFC_INFOMATION = "https://www.pos-service.example/yp/rest/mbcardtx/getbalance";

	public static final String ACTIVE_CARD = "https://www.pos-service.example/yp/rest/mbcardtx/activecard";

	/**
	 * Built from the base again, between two literal entries, so it follows any edit to
	 * REST_SERVICE_URL.
	 */
	public static final String GATEPAYPRETRADE = REST_SERVICE_URL + "rest/cashregister/gatepaypretrade";

	public static final String QUERY_REFILL_CARD = "https://www.pos-service.example/yp/rest/mbcardtx/queryrefillcard";

	public static final String PAY_REFILL_CARD = "https://www.pos-service.example/yp/rest/mbcardtx/payrefillcard";

	/**
	 * The three "openmbcard..." paths under "rest/mbcardmanager/" are literal. The vip card and
	 * wifi paths that follow use the same prefix but are concatenated, so a host change affects
	 * only the second set.
	 */
	public static final String OPEN_MBCARD_NO_PAY_SERVICE = "https://www.pos-service.example/yp/rest/mbcardmanager/openmbcardnopayservice";

	/**
	 * The constant name splits its words differently from the path, which ends in
	 * "openmbcardrefillservice".
	 */
	public static final String OPEN_MBCARDR_EFILL_SERVICE = "https://www.pos-service.example/yp/rest/mbcardmanager/openmbcardrefillservice";

	public static final String OPEN_MBCARD_SERVICE = "https://www.pos-service.example/yp/rest/mbcardmanager/openmbcardservice";

	public static final String GET_MERCHANT_VIPCARD = REST_SERVICE_URL+"rest/mbcardmanager/merchantvipcard";

	public static final String SAVE_OR_UPDATE_VIPCARD = REST_SERVICE_URL+"rest/mbcardmanager/savevipcard";

	public static final String SORT_VIPCARD = REST_SERVICE_URL+"rest/mbcardmanager/sortvipcard";

	public static final String GET_MERCHANT_VIPCARD_REFILLINFO = REST_SERVICE_URL+"rest/mbcardmanager/mertvipcardrefillinfo";

	public static final String SAVE_OR_UPDATE_MERCHANT_VIPCARD_REFILLINFO = REST_SERVICE_URL+"rest/mbcardmanager/savemertvipcardrefillinfo";

	public static final String GET_MERCHANT_VIPCARD_TERMS = REST_SERVICE_URL+"rest/mbcardmanager/mertvipcardterms";

	public static final String SAVE_OR_UPDATE_MERCHANT_VIPCARD_TERMS = REST_SERVICE_URL+"rest/mbcardmanager/savemertvipcardterms";

	public static final String GET_MERT_WIFI = REST_SERVICE_URL+"rest/mbcardmanager/getmertwifi";

	public static final String SAVE_OR_UPDATE_WIFI = REST_SERVICE_URL+"rest/mbcardmanager/savewifi";

	/**
	 * From here through BUSSTIMESETTING_SAVE every constant is a full literal, covering
	 * cashregister, mbcard, yoshopmanager, yocloud, version and busstimesetting paths. None of
	 * them follows REST_SERVICE_URL.
	 */
	public static final String GETTABLESGROUP = "https://www.pos-service.example/yp/rest/cashregister/gettablesgroup";

	public static final String GETATSHOPSTATUSMEMBER = "https://www.pos-service.example/yp/rest/mbcard/getatshopstatusmember";

	public static final String SORTOPTIONGROUP = "https://www.pos-service.example/yp/rest/yoshopmanager/sortoptiongroup";

	public static final String SAVE_OPTIONGROUP = "https://www.pos-service.example/yp/rest/yoshopmanager/saveoptiongroup";

	public static final String GET_OPTION_GROUP = "https://www.pos-service.example/yp/rest/yoshopmanager/getoptiongroup";

	public static final String DELETE_OPTIONGROUP = "https://www.pos-service.example/yp/rest/yoshopmanager/deleteoptiongroup";

	public static final String GET_CONSUMER_PRINT_DATA = "https://www.pos-service.example/yp/rest/yocloud/get_consumer_print_data";

	public static final String GET_RE_PRINT_DATA = "https://www.pos-service.example/yp/rest/yocloud/get_re_print_data";

	public static final String GET_HAS_ORDER_TABLES = "https://www.pos-service.example/yp/rest/yoshopmanager/gethasordertables";

	/**
	 * Ends in "get_yomo_latest_version" under "rest/version/".
	 */
	public static final String GET_LATEST_VERSION = "https://www.pos-service.example/yp/rest/version/get_yomo_latest_version";

	public static final String SAVE_SALES_PROM = "https://www.pos-service.example/yp/rest/yoshopmanager/savesalesprom";

	public static final String SORTSALESMATCH = "https://www.pos-service.example/yp/rest/yoshopmanager/sortsalesmatch";

	public static final String SAVE_SALES_MATCH = "https://www.pos-service.example/yp/rest/yoshopmanager/savesalesmatch";

	public static final String DELETE_SALES_MATCH = "https://www.pos-service.example/yp/rest/yoshopmanager/deletesalesmatch";

	public static final String GET_SALES_MATCH = "https://www.pos-service.example/yp/rest/yoshopmanager/getsalesmatch";

	public static final String GET_SALES_PRODUCES = "https://www.pos-service.example/yp/rest/yoshopmanager/getsalesprods";

	/**
	 * The name says produce status but the path ends in "savesalespromstatus".
	 */
	public static final String SAVE_SALES_PRODUCE_STATUE = "https://www.pos-service.example/yp/rest/yoshopmanager/savesalespromstatus";

	public static final String GET_SALES_PROM = "https://www.pos-service.example/yp/rest/yoshopmanager/getsalesprom";

	public static final String BUSSTIMESETTING_SAVE = "https://www.pos-service.example/yp/rest/busstimesetting/save";

	/**
	 * Concatenated from the base again, like every constant after it.
	 */
	public static final String TABLE_PAGE  = REST_SERVICE_URL+ "rest/yoshopmanager/gettablepage";

    public static final String GET_PURCH_TYPE  = REST_SERVICE_URL+"rest/purchasemanage/get_purch_type";

	/**
	 * DELETE_SUPPLIER ends in "delete_supplier", which differs from SUPPLIER_DELETE's plain
	 * "delete" under the same prefix.
	 */
	public static final String DELETE_SUPPLIER  = REST_SERVICE_URL+"rest/purchasemanage/delete_supplier";

	public static final String DELETE_PURCH_TYPE  = REST_SERVICE_URL+"rest/purchasemanage/delete_purch_type";

	public static final String SAVE_SUPPLIER  = REST_SERVICE_URL+"rest/purchasemanage/save_supplier";

	public static final String SAVE_PURCH_TYPE  = REST_SERVICE_URL+"rest/purchasemanage/save_purch_type";

	/**
	 * GET_SUPPLIER ends in "get_supplier", a different path from SUPPLIER_GET's plain "get".
	 */
	public static final String GET_SUPPLIER  = REST_SERVICE_URL+"rest/purchasemanage/get_supplier";

	public static final String SAVE_PURCHASE_PRODUCT  = REST_SERVICE_URL+"rest/purchasemanage/save_purchase_product";

	/**
	 * Last of the "rest/purchasemanage/" constants; its path ends in "get_purch_prod_list".
	 */
	public static final String GET_PURCH_PROD_LIST  = REST_SERVICE_URL+"rest/purchasemanage/get_purch_prod_list";
}
