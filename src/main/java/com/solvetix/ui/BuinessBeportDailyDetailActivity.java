/*
 * Shows a merchant's group daily business report for a chosen date range, and optionally a time
 * period, as a paged list. onCreate reads the intent extras and requests page one. It then fills
 * the header texts and builds the RecyclerView, whose scroll listener requests the next page near
 * the end of the list. currentPageNo, totalPages and isloading are shared by the scroll listener
 * and the request callback, so that scrolling starts no new request while one is pending.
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
import com.solvetix.adapter.BuinessBeportDailyDetailAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.MertBusinessReportBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.CashReportSearchInfo;
import com.solvetix.wsbean.info.MertOpenRptInfo;
import com.solvetix.wsbean.info.ReportSearchDateParameter;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.MertBusinessGroupDailyRptResult;

import java.util.ArrayList;
import java.util.List;

public class BuinessBeportDailyDetailActivity extends BaseActivity {
    @BindView(R.id.text_showtime)
    TextView textShowtime;
    @BindView(R.id.tv_no_data_found)
    TextView tvNoDataFound;
    @BindView(R.id.rl_dailyDetail)
    RecyclerView rlDailyDetail;
    @BindView(R.id.text_period_time)
    TextView textPeriodTime;
    /**
     * The date range and the optional time period come from the intent extras; when timesInfo is
     * null, only the day values are sent.
     */
    private ReportSearchDateParameter parameter;
    private ReportTimesInfo timesInfo;
    private List<MertOpenRptInfo> mertOpenRptInfos = new ArrayList<>();
    private BuinessBeportDailyDetailAdapter dailyDetailAdpter;
    private int currentPageNo = 1;
    private int totalPages = 1;
    /**
     * Starts true so that no scroll can trigger a load before the first page arrives; each
     * successful response resets it.
     */
    private boolean isloading = true;
    /**
     * Sent with the request as the business-report flag, and false when the extra is absent.
     */
    private boolean mtCrsBuss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buiness_beport_daily_detail);
        ButterKnife.bind(this);
        // initProperty must run before getDatas, because the request reads parameter, timesInfo
        // and mtCrsBuss.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        parameter = (ReportSearchDateParameter) getIntent().getSerializableExtra("ReportSearchDateParameter");
        timesInfo = (ReportTimesInfo) getIntent().getSerializableExtra("reportTimesInfo");
        mtCrsBuss = getIntent().getBooleanExtra("mtCrsBuss",false);
    }

    @Override
    protected void getIntentParamers() {
    }

    @Override
    protected void getDatas() {
        getGroupDailyRpt();
    }

    @Override
    protected void initViewValue() {
        if (parameter != null) {
            textShowtime.setText(parameter.getStartDay() + " " + getString(R.string.to) + " " + parameter.getEndDay());
        }
        if (timesInfo != null) {
            textPeriodTime.setText(timesInfo.getItemName());
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlDailyDetail.setLayoutManager(linearLayoutManager);
        dailyDetailAdpter = new BuinessBeportDailyDetailAdapter(mertOpenRptInfos, timesInfo);
        rlDailyDetail.setAdapter(dailyDetailAdpter);
        // Load the next page when scrolling down near the end of the list
        rlDailyDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                int itemCount = linearLayoutManager.getItemCount();
                // Fires on downward scrolls when the last visible row is within two of the end;
                // with 20 items, that is position 18 or 19. Setting isloading blocks repeats until
                // the callback clears it.
                if (!isloading && dy > 0 && lastVisiblePosition >= itemCount - 2) {
                    isloading = true;
                    dailyDetailAdpter.setFooterViewShow(true);
                    getGroupDailyRpt();
                }
            }
        });
    }

    private void getGroupDailyRpt() {
        CashReportSearchInfo info = new CashReportSearchInfo();
        info.setReportAuthToken(LocalParamers.shareInstance().getAuthToken());
        info.setMerchantCode(LocalParamers.shareInstance().getMertCode());
        // Page numbers start at 1 and are sent as text.
        info.setReqPage(currentPageNo + "");
        if (timesInfo != null) {
            // With a period, its begin and end times are appended to the days, each after a single
            // space.
            info.setStartDay(parameter.getStartDay() + " " + timesInfo.getBeginTime());
            info.setEndDay(parameter.getEndDay() + " " + timesInfo.getEndTime());
        } else {
            info.setStartDay(parameter.getStartDay());
            info.setEndDay(parameter.getEndDay());
        }
        info.setBusinessReport(mtCrsBuss);
        // Once the last page is used up, no request is sent and only the footer is hidden. For
        // example, with totalPages 3, page 3 moves currentPageNo to 4. isloading stays true here,
        // so later scrolls do nothing.
        if (currentPageNo <= totalPages) {
            MertBusinessReportBusiness.shareInstance().getBusinessGroupDailyRpt(info, new SuccessListener<MertBusinessGroupDailyRptResult>() {
                @Override
                public void onSuccess(MertBusinessGroupDailyRptResult result) {
                    isloading = false;
                    dailyDetailAdpter.setFooterViewShow(false);
                    // An empty page leaves currentPageNo unchanged, so the next scroll asks for
                    // the same page again. The no-data text also keeps its current visibility.
                    if (result != null && result.getMertOpenRptInfos().size() > 0) {
                        // totalPages is refreshed from each non-empty response before the page
                        // counter advances.
                        totalPages = result.getTotalPages();
                        currentPageNo++;
                        tvNoDataFound.setVisibility(View.GONE);
                        mertOpenRptInfos.addAll(result.getMertOpenRptInfos());
                    }
                    dailyDetailAdpter.notifyDataSetChanged();
                }
            });
        } else {
            dailyDetailAdpter.setFooterViewShow(false);
            dailyDetailAdpter.notifyDataSetChanged();

        }
    }
}
