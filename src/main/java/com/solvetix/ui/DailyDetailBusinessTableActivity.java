/*
 * Shows a paged list of merchant daily business report rows for the date range passed in the
 * launching intent. onCreate reads the extras, requests page 1 from MertBusinessReportBusiness,
 * and then sets up the RecyclerView, its adapter and a scroll listener. Later pages are appended
 * when the user scrolls near the end of the list. The first-page callback, the scroll listener and
 * loadNextPageData share currentPageNo and isloading. isloading stops new requests while one is
 * pending, and currentPageNo moves forward after each page that arrives. mertOpenRptInfos is the
 * same list object the adapter holds, and it is changed in place.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.DailyDetailBusinessAadpter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.MertBusinessReportBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.MertBusinessDailyRptInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.result.MertBusinessDailyRptResult;

import java.util.ArrayList;
import java.util.List;

public class DailyDetailBusinessTableActivity extends BaseActivity
{
    @BindView(R.id.rl_dailyDetail)
    RecyclerView rlDailyDetail;
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;

    private DailyDetailBusinessAadpter dailyDetailAdpter;
    /**
     * The list shared with the adapter. The first-page callback clears and refills it, and each
     * next-page callback appends to it.
     */
    private List<MertBusinessDailyRptInfo> mertOpenRptInfos = new ArrayList<MertBusinessDailyRptInfo>();

    /**
     * Replaced in initProperty by the intent extra. Its start and end day go into every request
     * and into the header text.
     */
    private ReportSearchDateParameter  parameter   = new ReportSearchDateParameter();
    /**
     * The 1-based number of the next page to request. After page 1 comes back it becomes 2, after
     * page 2 it becomes 3, and so on.
     */
    private int                currentPageNo = 1;
    private MertBusinessDailyRptResult dailyRptResult;
    private List<ReportSearchDateParameter> reportSearchDateParameters = new ArrayList<>();
    /**
     * Starts as true, so the scroll listener ignores scrolling until the first page has been
     * handled.
     */
    private boolean  isloading  = true;
    /**
     * Sent as setBusinessReport on every request. It is false when the intent has no such extra.
     */
    private boolean mtCrsBuss=false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_detail_business_table);
        ButterKnife.bind(this);
        // initProperty runs first so that parameter and mtCrsBuss are set before getDatas builds
        // the request from them.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void getIntentParamers()
    {

    }

    @Override
    protected void initProperty()
    {
        // Reads the date range and the business-report flag from the launching intent under these
        // exact keys.
        parameter = (ReportSearchDateParameter) getIntent().getSerializableExtra("ReportSearchDateParameter");
        reportSearchDateParameters = (List<ReportSearchDateParameter>) getIntent()
                .getSerializableExtra("ReportSearchDateParameters");
        mtCrsBuss = getIntent().getBooleanExtra("mtCrsBuss",false);
    }

    @Override
    protected void getDatas()
    {

        // Builds the request for page currentPageNo, which is 1 on this first call, with the
        // stored auth token and merchant code.
        CashReportSearchInfo param = new CashReportSearchInfo();
        param.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        param.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        param.setEndDay(parameter.getEndDay());
        param.setStartDay(parameter.getStartDay());
        param.setReqPage("" + currentPageNo);
        param.setBusinessReport(mtCrsBuss);
        Loading.show();
        MertBusinessReportBusiness.shareInstance().getBusinessBailyRpt(param, new SuccessListener<MertBusinessDailyRptResult>()
        {

            @Override
            public void onSuccess(MertBusinessDailyRptResult t)
            {
                dailyRptResult = t;
                // The list is cleared first, so a repeat of the first-page load replaces the rows
                // instead of adding to them.
                mertOpenRptInfos.clear();
                // A null result leaves the list empty, and the check below then shows the no-data
                // label.
                if (t != null)
                {
                    mertOpenRptInfos.addAll(t.getMertOpenRptInfos());
                    dailyDetailAdpter.setMertOpenRptInfos(mertOpenRptInfos);

                }
                if (mertOpenRptInfos.size() > 0)
                {
                    tvNoDataFound.setVisibility(View.GONE);
                }
                else
                {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                }
                // Clearing isloading and moving currentPageNo to 2 is what lets the scroll
                // listener ask for the next page. currentPageNo moves forward here even when t is
                // null.
                isloading = false;
                currentPageNo++;
                Loading.cancel();
            }
        });
    }

    @Override
    protected void initViewValue()
    {
        if (parameter != null)
        {
            // The header reads as the start day, the localized R.string.to, and the end day,
            // separated by spaces.
            textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlDailyDetail.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that both callbacks fill.
        dailyDetailAdpter = new DailyDetailBusinessAadpter(mertOpenRptInfos);
        rlDailyDetail.setAdapter(dailyDetailAdpter);
        // Load the next page when scrolling down close to the end of the list
        rlDailyDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,int dx,int dy) {
                super.onScrolled(recyclerView,dx,dy);
                int visibleItemCount = 0;
                // This is the index of the last visible row. With 20 items the next page is
                // requested once this index reaches 18.
                visibleItemCount = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();

                // Only downward scrolls, with dy > 0, count, and only while no request is pending.
                if (!isloading && (dy > 0)) {
                    if (visibleItemCount >= (totalItemCount - 2)) {
                        // isloading is set before the request so that the further scroll events of
                        // the same gesture don't start duplicate requests.
                        isloading = true;
                        dailyDetailAdpter.setFooterViewShow(true);
                        loadNextPageData();

                    }
                }
            }
        });
    }

    /**
     * Sends the same request as getDatas, but for the current page number, and appends the rows
     * instead of clearing the list.
     */
    private void loadNextPageData()
    {
        CashReportSearchInfo param = new CashReportSearchInfo();
        param.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        param.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        param.setEndDay(parameter.getEndDay());
        param.setStartDay(parameter.getStartDay());
        param.setReqPage(currentPageNo + "");
        param.setBusinessReport(mtCrsBuss);
        Loading.show();
        MertBusinessReportBusiness.shareInstance().getBusinessBailyRpt(param, new SuccessListener<MertBusinessDailyRptResult>()
        {

            @Override
            public void onSuccess(MertBusinessDailyRptResult t)
            {
                // On a null result the page number stays the same, so the next scroll that
                // qualifies asks for the same page again.
                if (t != null)
                {
                    mertOpenRptInfos.addAll(t.getMertOpenRptInfos());
                    dailyDetailAdpter.setFooterViewShow(false);
                    dailyDetailAdpter.setMertOpenRptInfos(mertOpenRptInfos);
                    currentPageNo++;
                }
                // isloading is reset whether or not a result came back, which allows scrolling to
                // trigger loading again.
                isloading = false;
                Loading.cancel();
            }
        });
    }
}
