/*
 * Wraps the report endpoints of ReportManageDao for the screens. Each request method reads the
 * session token, and the merchant code where needed, from LocalParamers. It passes these to the
 * DAO with the caller's search object and hands the DAO result to the caller's SuccessListener,
 * usually through an anonymous listener that skips a null callback, while error listeners go
 * straight to the DAO. The date-parameter lookup keeps its result in a CommonApplication field and
 * reuses it while locale and day still match. The last methods build action-sheet option lists for
 * order filters, each led by an "All" entry with an empty code and labelled through
 * BaseActivity.context.
 */
package com.solvetix.business;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.constants.dim.OrderSourceEnum;
import com.solvetix.constants.dim.OrderStatusEnum;
import com.solvetix.dao.ReportManageDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.DateUtil;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.actionsheet.ItemDialogBean;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.CashierCashReportInfo;
import com.solvetix.wsbean.info.CashierInfo;
import com.solvetix.wsbean.info.HomeBussRptSearchInfo;
import com.solvetix.wsbean.info.OrderSearchInfo;
import com.solvetix.wsbean.info.PayGrpDateCashRptInfo;
import com.solvetix.wsbean.info.PayTypeInfo;
import com.solvetix.wsbean.info.ProdGrpSearchInfo;
import com.solvetix.wsbean.info.ProdSellSearchInfo;
import com.solvetix.wsbean.info.ReportBusiTimesInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportSearchInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.info.ReportTimesSearchInfo;
import com.solvetix.wsbean.result.CashDailyRptResult;
import com.solvetix.wsbean.result.CashierCashReportResult;
import com.solvetix.wsbean.result.CashierResult;
import com.solvetix.wsbean.result.GetPoResult;
import com.solvetix.wsbean.result.MemberStatisticsResult;
import com.solvetix.wsbean.result.OptionDateCashRptResult;
import com.solvetix.wsbean.result.OrderReportSearchResult;
import com.solvetix.wsbean.result.OrderRptCombDetailResult;
import com.solvetix.wsbean.result.OrderRptResult;
import com.solvetix.wsbean.result.ProdDateCashRptResult;
import com.solvetix.wsbean.result.ProdDateTopRptResult;
import com.solvetix.wsbean.result.ProdGrpCashRptResult;
import com.solvetix.wsbean.result.RefundOrderResult;
import com.solvetix.wsbean.result.ReportBusiTimesResult;
import com.solvetix.wsbean.result.ReportSearchDateParameterResult;
import com.solvetix.wsbean.result.ReportTimesResult;
import com.solvetix.wsbean.result.TableOrderDateRptResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReportManageBusiness {
	/**
	 * DAO taken once in the constructor and used by most request methods; searchProdGrpCashRpt and
	 * getSearchDailyRpt ask ReportManageDao.shareInstance() again at call time instead.
	 */
	private ReportManageDao reportManageDao;
	/**
	 * Created eagerly when the class is initialised, so the DAO instance is also fetched then and
	 * shareInstance never hands back null.
	 */
	private static ReportManageBusiness reportManageBusiness = new ReportManageBusiness();

	private ReportManageBusiness() {
		reportManageDao = ReportManageDao.shareInstance();
	}

	/**
	 * The only way to obtain the object, since the constructor is private; every caller shares the
	 * same DAO field.
	 */
	public static ReportManageBusiness shareInstance() {
		return reportManageBusiness;
	}

	public void getPaygrpDateCashRpt(CashReportSearchInfo cashReportSearchInfo, SuccessListener<PayGrpDateCashRptInfo> successListener,
									 ErrorListener... errorListeners) {
		// Token is read fresh on each call, so a token replaced in local parameters is used by the
		// next request without any reset here.
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// The caller's listener goes to the DAO directly, without the null-checking wrapper most
		// other methods add, so a null success listener is handled however the DAO handles it.
		reportManageDao.getSearch_pay_grp_date_cash_rpt(authToken, cashReportSearchInfo, successListener, errorListeners);
	}

	/**
	 * 获取搜索选项的缓存信息，如果缓存存在则调用onSuccess返回数据，如缓存不存在则去请求ws
	 * @param successListener
	 * @param errorListeners
	 */
	public void getDateParameters(final SuccessListener<ReportSearchDateParameterResult> successListener, ErrorListener... errorListeners) {

		String authToken = LocalParamers.shareInstance().getAuthToken();

		// In the form the launcher saves it: language and country, e.g. "en-US".
		String appLanguage = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
		// When the stored language differs from the current locale string, the cached result is
		// dropped so the options are requested again rather than reused.
		String localLanguage = LocalParamers.shareInstance().getSytemLanguage();
		// Process-wide cache written by getReportSearchDateParameter; it is null until a request
		// has succeeded.
		ReportSearchDateParameterResult cacheResult = CommonApplication.getInstance().reportSearchDateParameterResult;
		if (!appLanguage.equals(localLanguage)){
			cacheResult = null;
		}

		// The cache is used only when both lists are non-empty and the first date parameter starts
		// on the current date; an empty date or store list always forces a request.
		if (cacheResult != null && cacheResult.getDateParameters().size() > 0 && cacheResult.getStoreInfos().size() > 0) {
			ReportSearchDateParameter reportSearchDateParameter = cacheResult.getDateParameters().get(0);
			// Example: if the cached first startDay equals the string DateUtil.getCurrentDate()
			// returns now, the cache is delivered at once; once that string moves on, the exact
			// string comparison fails and a fresh request replaces the cache, so both must use the
			// same date format.
			String currentDate = DateUtil.getCurrentDate();
			if (reportSearchDateParameter.getStartDay().equals(currentDate)) {
				// On a cache hit the listener runs synchronously on the calling thread and the
				// error listeners are never used.
				if (successListener != null) {
					successListener.onSuccess(cacheResult);
				}
			} else {
				getReportSearchDateParameter(successListener, errorListeners);
			}
		} else {
			getReportSearchDateParameter(successListener, errorListeners);
		}
	}
	/**
	 *  请求ws获取搜索选项的信息
	 * @param successListener
	 * @param errorListeners
	 */
	public void getReportSearchDateParameter(final SuccessListener<ReportSearchDateParameterResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Wraps the caller's listener so the result is written to the cache before it is
		// delivered; a failed request leaves the previous cache as it was.
		reportManageDao.getDateParameters(authToken, new SuccessListener<ReportSearchDateParameterResult>() {
			@Override
			public void onSuccess(ReportSearchDateParameterResult reportSearchDateParameterResult) {
				// Stored even when its lists are empty; getDateParameters then treats it as a miss
				// and requests again on its next call.
				CommonApplication.getInstance().reportSearchDateParameterResult = reportSearchDateParameterResult;
				if (successListener != null) {
					successListener.onSuccess(reportSearchDateParameterResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 获取收银员列表
	 * @param successListener
	 * @param errorListeners
	 */
	public void getcashiers(final SuccessListener<List<CashierInfo>> successListener, ErrorListener... errorListeners) {
		// Cashier lists are requested for the merchant code kept in local parameters, sent with
		// the session token.
		String merchantCode = LocalParamers.shareInstance().getMertCode();
		String authToken = LocalParamers.shareInstance().getAuthToken();
		reportManageDao.getcashiers(authToken, merchantCode, new SuccessListener<CashierResult>() {
			@Override
			public void onSuccess(CashierResult cashierResult) {
				// Only the cashier list is passed on; the rest of CashierResult is dropped, and
				// the list goes out as returned, null included.
				List<CashierInfo> list = cashierResult.getCashierInfos();
				if (successListener != null) {
					successListener.onSuccess(list);
				}
			}
		}, errorListeners);
	}

	public void getCashReports(ReportSearchInfo reportSearchInfo, final SuccessListener<List<CashierCashReportInfo>> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		reportManageDao.getCashReports(authToken, reportSearchInfo, new SuccessListener<CashierCashReportResult>() {
			@Override
			public void onSuccess(CashierCashReportResult cashierCashReportResult) {
				// Unwraps the report list from the response object; the caller never sees the
				// wrapper.
				List<CashierCashReportInfo> cashReports = cashierCashReportResult.getCashReports();
				if (successListener != null) {
					successListener.onSuccess(cashReports);
				}
			}
		}, errorListeners);
	}


	public void searchProdGrpCashRpt(ProdGrpSearchInfo prodGrpSearchInfo, final SuccessListener<ProdGrpCashRptResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Fetched through ReportManageDao.shareInstance() rather than the field; the result object
		// is forwarded unchanged.
		ReportManageDao.shareInstance().searchProdGrpCashRpt(authToken, prodGrpSearchInfo, new SuccessListener<ProdGrpCashRptResult>() {
			@Override
			public void onSuccess(ProdGrpCashRptResult prodGrpCashRptResult) {
				if (successListener != null) {
					successListener.onSuccess(prodGrpCashRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 获取日结报表
	 * @param cashReportSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getSearchDailyRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<CashDailyRptResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		ReportManageDao.shareInstance().getSearchDailyRpt(authToken, cashReportSearchInfo, new SuccessListener<CashDailyRptResult>() {
			@Override
			public void onSuccess(CashDailyRptResult cashDailyRptResult) {
				if (successListener != null) {
					successListener.onSuccess(cashDailyRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 商品销售报表
	 * @param prodSellSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getSearchProdCashRpt(ProdSellSearchInfo prodSellSearchInfo, final SuccessListener<ProdDateCashRptResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// The product search object goes to the DAO unchanged and the whole result object comes
		// back to the caller.
		reportManageDao.getSearchProdCashRpt(authToken, prodSellSearchInfo, new SuccessListener<ProdDateCashRptResult>() {
					@Override
					public void onSuccess(ProdDateCashRptResult prodDateCashRptResult) {
						if (successListener != null) {
							successListener.onSuccess(prodDateCashRptResult);
						}
					}
		}, errorListeners);
	}

	/**
	 * 商品选项报表
	 * @param reportSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getSearchOptionCashRpt(ReportSearchInfo reportSearchInfo, final SuccessListener<OptionDateCashRptResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		reportManageDao.getSearchOptionCashRpt(authToken, reportSearchInfo, new SuccessListener<OptionDateCashRptResult>() {
			@Override
			public void onSuccess(OptionDateCashRptResult optionDateCashRptResult) {
				if (successListener != null) {
					successListener.onSuccess(optionDateCashRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 订单报表
	 * @param orderSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getgetOrderRptsByOrderSearchInfo(OrderSearchInfo orderSearchInfo, final SuccessListener<OrderRptResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Calls the DAO's getOrderRpts; the search object is not modified here and the full
		// OrderRptResult is returned, not only its list.
		reportManageDao.getOrderRpts(authToken, orderSearchInfo, new SuccessListener<OrderRptResult>() {
			@Override
			public void onSuccess(OrderRptResult orderRptResult) {
				if (successListener != null) {
					successListener.onSuccess(orderRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 获取自定义报表时间列表
	 * @param successListener
	 * @param errorListeners
	 */
	public void getPeriodTimes(final SuccessListener<List<ReportTimesInfo>> successListener, ErrorListener... errorListeners) {
		String merchantCode = LocalParamers.shareInstance().getMertCode();
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Sends the stored merchant code with the token and hands the listener only the list from
		// getReportTimes(), not the whole result.
		reportManageDao.getPeriodTimes(authToken, merchantCode, new SuccessListener<ReportTimesResult>() {
			@Override
			public void onSuccess(ReportTimesResult reportTimesResult) {
				if (successListener != null) {
					successListener.onSuccess(reportTimesResult.getReportTimes());
				}
			}
		}, errorListeners);
	}

	/**
	 * 保存自定义报表时间
	 * @param reportTimesInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void saveReportTimes(ReportTimesInfo reportTimesInfo, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
		// This and the other custom-time methods below authenticate with the YP token instead of
		// the auth token used by the report queries.
		String authToken = LocalParamers.shareInstance().getYPToken();
		reportManageDao.saveReportTimes(authToken, reportTimesInfo, new SuccessListener<YPRestResult>() {
			@Override
			public void onSuccess(YPRestResult ypRestResult) {
				if (successListener != null) {
					successListener.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}
	/**
	 * 删除自定义时间
	 * @param reportTimesId
	 * @param successListener
	 * @param errorListeners
	 */
	public void deleteReportTimes(String reportTimesId, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getYPToken();
		reportManageDao.deleteReportTimes(authToken, reportTimesId, new SuccessListener<YPRestResult>() {
			@Override
			public void onSuccess(YPRestResult ypRestResult) {
				if (successListener != null) {
					successListener.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 查询自定义时间
	 * @param reportTimesInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getReportTimes(ReportTimesSearchInfo reportTimesInfo, final SuccessListener<ReportTimesResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getYPToken();
		// Unlike getPeriodTimes, the filter comes from the caller rather than the stored merchant
		// code and the whole ReportTimesResult is returned.
		reportManageDao.getReportTimes(authToken, reportTimesInfo, new SuccessListener<ReportTimesResult>() {
			@Override
			public void onSuccess(ReportTimesResult reportTimesResult) {
				if (successListener != null) {
					successListener.onSuccess(reportTimesResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 查询商家商户报表自定义营业日列表
	 *
	 * @param reportTimesInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getReportBusiTimes(ReportTimesSearchInfo reportTimesInfo, final SuccessListener<ReportBusiTimesResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getYPToken();
		// Takes the same search type as getReportTimes but calls the DAO's reportBusiTimes and
		// yields a ReportBusiTimesResult.
		reportManageDao.reportBusiTimes(authToken, reportTimesInfo, new SuccessListener<ReportBusiTimesResult>() {
			@Override
			public void onSuccess(ReportBusiTimesResult reportTimesResult) {
				if (successListener != null) {
					successListener.onSuccess(reportTimesResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 批量保存商家商户报表营业自定义时间
	 *
	 * @param info
	 * @param successListener
	 * @param errorListeners
	 */
	public void setSaveBatchReportTimes(ReportBusiTimesInfo info, final SuccessListener<YPRestResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getYPToken();
		// The whole batch is saved in one DAO call; the listener gets the YPRestResult as is.
		reportManageDao.saveBatchReportTimes(authToken, info, new SuccessListener<YPRestResult>() {
			@Override
			public void onSuccess(YPRestResult ypRestResult) {
				if (successListener != null) {
					successListener.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}


	public void getYoshoporderdetail(String orderId, final SuccessListener<GetPoResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Single-order detail looked up by id with the regular auth token; the id is passed on
		// unchanged.
		reportManageDao.getYoshoporderdetail(authToken, orderId, new SuccessListener<GetPoResult>() {
			@Override
			public void onSuccess(GetPoResult getPoResult) {
				if (successListener != null) {
					successListener.onSuccess(getPoResult);
				}
			}
		}, errorListeners);

	}

	public void getOrderReportSearch(final SuccessListener<OrderReportSearchResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		String merchantCode = LocalParamers.shareInstance().getMertCode();
		// Needs no search input: merchant code and token both come from local parameters, and the
		// whole search result is passed back.
		reportManageDao.orderReportSearch(authToken, merchantCode, new SuccessListener<OrderReportSearchResult>() {
			@Override
			public void onSuccess(OrderReportSearchResult orderReportSearchResult) {
				if (successListener != null) {
					successListener.onSuccess(orderReportSearchResult);
				}
			}
		}, errorListeners);
	}

	public void refundOrder(String orderId, SuccessListener<RefundOrderResult> successListener,
							ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Like checkRefundOrder below, the caller's listener is handed to the DAO directly, with
		// no null-check wrapper.
		reportManageDao.refundOrder(authToken, orderId, successListener, errorListeners);
	}

	public void checkRefundOrder(String orderId, SuccessListener<RefundOrderResult> successListener,
								 ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		reportManageDao.checkRefundOrder(authToken, orderId, successListener, errorListeners);
	}

	/**
	 * 套餐商品销售
	 * @param prodSellSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getPackProdSales(ProdSellSearchInfo prodSellSearchInfo, final SuccessListener<ProdDateCashRptResult> successListener, ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Same input and result types as getSearchProdCashRpt, but sent to the DAO's packProdSales
		// call.
		reportManageDao.packProdSales(authToken, prodSellSearchInfo, new SuccessListener<ProdDateCashRptResult>() {
			@Override
			public void onSuccess(ProdDateCashRptResult prodDateCashRptResult) {
				if (successListener != null) {
					successListener.onSuccess(prodDateCashRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 根据订单id获取其明细
	 * @param orderId
	 * @param successListener
	 * @param errorListeners
	 */
	public void getOrdersRptCombdetail(String orderId, final SuccessListener<OrderRptCombDetailResult> successListener,
									   ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Combination detail for one order, fetched by its id; the result is forwarded unchanged.
		reportManageDao.ordersRptCombdetail(authToken, orderId, new SuccessListener<OrderRptCombDetailResult>() {
			@Override
			public void onSuccess(OrderRptCombDetailResult orderRptCombDetailResult) {
				if (successListener != null) {
					successListener.onSuccess(orderRptCombDetailResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 首页获取商品销售排行
	 * @param successListener
	 * @param errorListeners
	 */
	public void getProdTopRpt(final SuccessListener<ProdDateTopRptResult> successListener,
							  ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// Home-screen flag read at call time, so a change in local parameters affects the next
		// ranking request; getProdBottomRpt reads the same flag.
		Boolean businessDay = LocalParamers.shareInstance().getHomeBusinessDay();
		// Here the token travels inside the search object instead of as a separate DAO argument.
		HomeBussRptSearchInfo homeQyInfo = new HomeBussRptSearchInfo();
		homeQyInfo.setAuthToken(authToken);
		homeQyInfo.setBusinessReport(businessDay);
		reportManageDao.prodTopRpt(homeQyInfo, new SuccessListener<ProdDateTopRptResult>() {
			@Override
			public void onSuccess(ProdDateTopRptResult prodDateTopRptResult) {
				if (successListener != null) {
					successListener.onSuccess(prodDateTopRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 首页商品滞销排行
	 * @param successListener
	 * @param errorListeners
	 */
	public void getProdBottomRpt(final SuccessListener<ProdDateTopRptResult> successListener,
							  ErrorListener... errorListeners) {
		String authToken = LocalParamers.shareInstance().getAuthToken();
		HomeBussRptSearchInfo homeQyInfo = new HomeBussRptSearchInfo();
		homeQyInfo.setAuthToken(authToken);
		// Same request shape as getProdTopRpt; only the DAO call differs.
		homeQyInfo.setBusinessReport(LocalParamers.shareInstance().getHomeBusinessDay());
		reportManageDao.prodBottomRpt(homeQyInfo, new SuccessListener<ProdDateTopRptResult>() {
			@Override
			public void onSuccess(ProdDateTopRptResult prodDateTopRptResult) {
				if (successListener != null) {
					successListener.onSuccess(prodDateTopRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 堂吃订单报表
	 * @param prodReportSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getOrderTableRpt(CashReportSearchInfo prodReportSearchInfo,final SuccessListener<TableOrderDateRptResult> successListener,
								 ErrorListener... errorListeners) {
		// Writes into the caller's search object, so afterwards it carries this merchant code and
		// token, and reusing it for another request sends them again.
		prodReportSearchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
		String authToken = LocalParamers.shareInstance().getAuthToken();
		// The same session token fills both the report token and the auth token fields.
		prodReportSearchInfo.setReportAuthToken(authToken);
		prodReportSearchInfo.setAuthToken(authToken);
		reportManageDao.orderTableRpt(prodReportSearchInfo, new SuccessListener<TableOrderDateRptResult>() {
			@Override
			public void onSuccess(TableOrderDateRptResult tableOrderDateRptResult) {
				if (successListener != null) {
					successListener.onSuccess(tableOrderDateRptResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 会员报表
	 * @param prodReportSearchInfo
	 * @param successListener
	 * @param errorListeners
	 */
	public void getMemberStatisticsRpt(CashReportSearchInfo prodReportSearchInfo, final SuccessListener<MemberStatisticsResult> successListener,
									   ErrorListener... errorListeners) {
		prodReportSearchInfo.setMerchantCode(LocalParamers.shareInstance().getMertCode());
		// Only the report token is set here, not the auth token that getOrderTableRpt also fills,
		// so that field keeps whatever the caller put in it.
		prodReportSearchInfo.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
		reportManageDao.memberStatisticsRpt(prodReportSearchInfo, new SuccessListener<MemberStatisticsResult>() {
			@Override
			public void onSuccess(MemberStatisticsResult memberStatisticsResult) {
				if (successListener != null) {
					successListener.onSuccess(memberStatisticsResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * 获取订单状态列表
	 * @return
	 */
	public List<IActionSheetItem> getOrderStatusItems(){
		// The order of the add calls is the order shown in the sheet; labels come from string
		// resources through BaseActivity.context, which must be set before this runs.
		List<IActionSheetItem> orderStatusList = new ArrayList<>();
		//全部
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.setorder_all), ""));
		//错失订单
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.order_statue_missed_orders), OrderStatusEnum.MissedOrders.getTypeCode()));
		//点餐成功，商家已接单
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.order_statue_ordered_successful), OrderStatusEnum.OrderReceived.getTypeCode()));
		//申请退单
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.order_statue_apply_for_cancellation), OrderStatusEnum.ApplyForCancellation.getTypeCode()));
		//拒绝退单
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.order_statue_Refuse_to_cancel), OrderStatusEnum.RefuseToancel.getTypeCode()));
		//已取消
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.order_statue_canceled), OrderStatusEnum.Cancelled.getTypeCode()));
		//放弃支付
		orderStatusList.add(new ItemDialogBean(BaseActivity.context.getString(R.string.order_statue_abandon), OrderStatusEnum.Abandon.getTypeCode()));
		return orderStatusList;
	}

	/**
	 * 获取支付选项列表
	 * @return
	 */
	public List<IActionSheetItem> getpayDescs(List<PayTypeInfo> payTypeInfo){
		// After All, items follow the given PayTypeInfo list in its own order; an empty list
		// yields only All, and a null list would throw in the for-each loop.
		List<IActionSheetItem> payDescs = new ArrayList<>();
		//全部
		payDescs.add(new ItemDialogBean(BaseActivity.context.getString(R.string.setorder_all), ""));
		for (PayTypeInfo info:payTypeInfo){
			payDescs.add(new ItemDialogBean(info.getPayTypeName(), info.getPayTypeValue()));
		}
		return payDescs;
	}

	public List<IActionSheetItem> getPayStatusItems(){
		// Codes here are literal strings rather than enum lookups, so they only match
		// PayStatusEnum as long as both are kept the same by hand.
		List<IActionSheetItem> payStatusItems = new ArrayList<>();
		// "All" carries the empty code, as in the other filter lists; the others are the
		// PayStatusEnum codes unpaid "0", paid "1" and refunded "8".
		payStatusItems.add(new ItemDialogBean(BaseActivity.context.getString(R.string.setorder_all), ""));
		payStatusItems.add(new ItemDialogBean(BaseActivity.context.getString(R.string.enum_nopaid), "0"));
		payStatusItems.add(new ItemDialogBean(BaseActivity.context.getString(R.string.enum_alreadypaid), "1"));
		payStatusItems.add(new ItemDialogBean(BaseActivity.context.getString(R.string.refunded), "8"));
		return payStatusItems;
	}

	/**
	 * 订单列表搜索；订单来源
	 * @return
	 */
	public List<IActionSheetItem> getOrderSource() {
		// Except for All, labels come from OrderSourceEnum.getTypeName() rather than from string
		// resources here; the order of these calls sets the display order.
		List<IActionSheetItem> sourceItems = new ArrayList<>();
		sourceItems.add(new ItemDialogBean(BaseActivity.context.getString(R.string.setorder_all), ""));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoPos.getTypeName(), OrderSourceEnum.YoPos.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoAppManager.getTypeName(), OrderSourceEnum.YoAppManager.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoScan.getTypeName(), OrderSourceEnum.YoScan.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoScale.getTypeName(), OrderSourceEnum.YoScale.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoWechat.getTypeName(), OrderSourceEnum.YoWechat.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoPad.getTypeName(), OrderSourceEnum.YoPad.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoApp.getTypeName(), OrderSourceEnum.YoApp.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoBot.getTypeName(), OrderSourceEnum.YoBot.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.YoWeb.getTypeName(), OrderSourceEnum.YoWeb.getTypeCode()));
		sourceItems.add(new ItemDialogBean(OrderSourceEnum.BocApp.getTypeName(), OrderSourceEnum.BocApp.getTypeCode()));
		return sourceItems;
	}

	public List<IActionSheetItem> getCustomPayMethodTypes(Map<String, String> payMethods) {
		// Each map entry becomes one item with its value as label and its key as code; item order
		// follows the map's iteration order, insertion order for a LinkedHashMap but unspecified
		// for a HashMap, and a null map would throw at entrySet.
		List<IActionSheetItem> holder = new ArrayList<>();
		holder.add(new ItemDialogBean(BaseActivity.context.getString(R.string.setorder_all), ""));
		for (Map.Entry<String, String> item : payMethods.entrySet()) {
			holder.add(new ItemDialogBean(item.getValue(), item.getKey()));
		}
		return holder;
	}
}
