/*
 * Wraps the merchant business-report requests of the report DAO behind a shared instance. Each
 * method passes the search criteria and the caller's error listeners straight to the DAO and
 * supplies its own success listener. That listener forwards either the whole result or one info
 * object taken out of it, and only when the caller's listener is not null. The DAO instance is
 * fetched once in the constructor and reused by every call. Results arrive only through callbacks,
 * so none of the methods returns a value.
 */
package com.solvetix.business;

import com.solvetix.dao.MertBusinessReportDao;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.MertBusinessDailyRptInfo;
import com.solvetix.wsbean.info.MertOpenRptInfo;
import com.solvetix.wsbean.result.MertBusinessDailyRptResult;
import com.solvetix.wsbean.result.MertBusinessGroupDailyRptResult;
import com.solvetix.wsbean.result.MertBusinessGroupTotalRptResult;
import com.solvetix.wsbean.result.MertBusinessTotalRptResult;

public class MertBusinessReportBusiness {

    /**
     * Created eagerly when the class loads, so the constructor's DAO lookup runs at that point.
     * The constructor is public, so further instances can still be made beside this one.
     */
    private static MertBusinessReportBusiness mertBusinessReportBusiness = new MertBusinessReportBusiness();

    private MertBusinessReportDao mertBusinessReportDao;

    public MertBusinessReportBusiness() {
        mertBusinessReportDao = MertBusinessReportDao.shareInstance();
    }

    public static MertBusinessReportBusiness shareInstance() {
        return mertBusinessReportBusiness;
    }

    public void getBusinessTotalRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<MertBusinessDailyRptInfo> success,
                                    ErrorListener... error) {
        // Unwraps the total result into its daily-report info, so the caller receives
        // MertBusinessDailyRptInfo rather than MertBusinessTotalRptResult. With a null success
        // listener the response is dropped.
        mertBusinessReportDao.getBusinessTotalRpt(cashReportSearchInfo, new SuccessListener<MertBusinessTotalRptResult>() {
            @Override
            public void onSuccess(MertBusinessTotalRptResult mertBusinessTotalRptResult) {
                if (success != null) {
                    success.onSuccess(mertBusinessTotalRptResult.getMertBusinessDailyRptInfo());
                }
            }
        }, error);
    }

    /**
     * 每日流水
     *
     * @param cashReportSearchInfo
     * @param success
     * @param error
     */
    public void getBusinessBailyRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<MertBusinessDailyRptResult> success,
                                    ErrorListener... error) {
        // The daily result is passed through unchanged; this wrapper adds only the null check on
        // the caller's listener.
        mertBusinessReportDao.getBusinessBailyRpt(cashReportSearchInfo, new SuccessListener<MertBusinessDailyRptResult>() {
            @Override
            public void onSuccess(MertBusinessDailyRptResult mertOpenRptInfo) {
                if (success != null) {
                    success.onSuccess(mertOpenRptInfo);
                }
            }
        }, error);
    }

    public void getBusinessGroupTotalRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<MertOpenRptInfo> success,
                                         ErrorListener... error) {
        // Calls the DAO's group-total request and hands the caller only the MertOpenRptInfo held
        // by the result.
        mertBusinessReportDao.businessGroupTotalRpt(cashReportSearchInfo, new SuccessListener<MertBusinessGroupTotalRptResult>() {
            @Override
            public void onSuccess(MertBusinessGroupTotalRptResult mertBusinessTotalRptResult) {
                if (success != null) {
                    success.onSuccess(mertBusinessTotalRptResult.getMertOpenRptInfo());
                }
            }
        }, error);
    }

    /**
     * 每笔流水
     *
     * @param cashReportSearchInfo
     * @param success
     * @param error
     */
    public void getBusinessGroupDailyRpt(CashReportSearchInfo cashReportSearchInfo, final SuccessListener<MertBusinessGroupDailyRptResult> success,
                                         ErrorListener... error) {
        // The group daily result is forwarded as is, guarded only by the null check on the
        // caller's listener.
        mertBusinessReportDao.businessGroupDailyRpt(cashReportSearchInfo, new SuccessListener<MertBusinessGroupDailyRptResult>() {
            @Override
            public void onSuccess(MertBusinessGroupDailyRptResult mertOpenRptInfo) {
                if (success != null) {
                    success.onSuccess(mertOpenRptInfo);
                }
            }
        }, error);
    }
}
