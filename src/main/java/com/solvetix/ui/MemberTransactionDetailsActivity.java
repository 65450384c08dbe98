/*
 * Lists one person's member card transactions for a date range and a transaction type, querying
 * the server again whenever a filter changes. The date buttons open a picker, show the chosen date
 * and send a memberTransAtion broadcast. dateBackBrodcast then copies the button text into
 * dateFrom or dateTo and calls searchMemberCardTransHis. The type dialog sets transType and
 * searches directly. Each search result replaces datas and installs a fresh adapter, showing the
 * no-data text when nothing came back.
 */
package com.solvetix.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.MemberTransactionDetailsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.DatePickView;
import com.solvetix.wsbean.info.PersonInfo;
import com.solvetix.wsbean.info.SearchTxInfo;
import com.solvetix.wsbean.info.YocashTxInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 会员交易详情 界面
 */
public class MemberTransactionDetailsActivity extends BaseActivity {
    /**
     * Obtained in initProperty, which onCreate runs before getDatas issues the first search.
     */
    private ManagementBusiness managementBusiness;
    @BindView(R.id.btn_date_start)
    Button btn_date_start;
    @BindView(R.id.btn_date_end)
    Button btn_date_end;
    @BindView(R.id.btn_type)
    Button btn_type;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.member_detail_listview)
    ListView member_detail_listview;

    private MemberTransactionDetailsAdapter adapter;

    private List<YocashTxInfo> datas = new ArrayList<>();
    private String dateFrom = "";          //交易开始时间
    private String dateTo = "";             //交易结束时间
    /**
     * Starts as "0", the same value the type dialog uses for the all option.
     */
    private String transType = "0";         //交易类型
    /**
     * Person passed in the PersonInfo intent extra; every search uses its key id, so it must be
     * present before the first search.
     */
    private PersonInfo bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_transaction_details);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        managementBusiness = ManagementBusiness.shareInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(dateBackBrodcast);
    }

    @Override
    protected void getIntentParamers() {
        bean = (PersonInfo) getIntent().getSerializableExtra("PersonInfo");
        // Registered before getDatas so the receiver is in place for date changes; it is removed
        // in onDestroy.
        registerReceiver(dateBackBrodcast,new IntentFilter("memberTransAtion"));
    }

    @Override
    protected void getDatas() {
        searchMemberCardTransHis();
    }

    @Override
    protected void initViewValue() {

    }

    @OnClick({R.id.btn_date_start})
    public void doDateStart() {
        DatePickView.showDatePicker(dateFrom,new DatePickView.OnPositiveButtonClickListener() {
            @Override
            public void onDateSet(DatePickView.DatePickerBean time) {
                btn_date_start.setText(time.getFormatDate());
                // The date reaches dateFrom only through this broadcast, whose receiver reads it
                // back from the button text, so the text format of the button is what the search
                // sends.
                sendBroadcast(new Intent("memberTransAtion").putExtra("isStart", true));
            }
        });
    }

    @OnClick({R.id.btn_date_end})
    public void doDateEnd(){
        DatePickView.showDatePicker(dateTo,new DatePickView.OnPositiveButtonClickListener() {
            @Override
            public void onDateSet(DatePickView.DatePickerBean time) {
                btn_date_end.setText(time.getFormatDate());
                // isStart false makes the receiver update dateTo instead of dateFrom.
                sendBroadcast(new Intent("memberTransAtion").putExtra("isStart", false));
            }
        });
    }

    @OnClick({R.id.btn_type})
    public void doTypeSelete() {
        if (ButtonUtil.isFastClick()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            final String all = getText(R.string.all).toString();
            final String payment = getText(R.string.payment).toString();
            final String topup = getText(R.string.topup).toString();

            final String[] cities = { all, payment, topup};
            builder.setItems(cities, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // The chosen label is matched against the translated strings: payment maps to
                    // "2", topup to "1", and anything else, including all, to "0".
                    if (cities[arg1].equals(payment))
                        transType = "2";
                    else if (cities[arg1].equals(topup))
                        transType = "1";
                    else
                        transType = "0";
                    // A new type starts a search at once and keeps the current dates.
                    searchMemberCardTransHis();
                }
            });
            builder.show();
        }
    }

    private void searchMemberCardTransHis() {
        SearchTxInfo searchInfo = new SearchTxInfo();
        searchInfo.setPersonCode(bean.getPersonKeyId());
        searchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        // An unset start date falls back to one month before the current day, and an unset end
        // date to the current day, both formatted as yyyy-MM-dd. The fields themselves stay empty,
        // so these defaults are recomputed on each search.
        if (dateFrom.equals("")) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -1);
            searchInfo.setDateFrom(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
        }
        else
            searchInfo.setDateFrom(dateFrom);
        if (dateTo.equals(""))
            searchInfo.setDateTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        else
            searchInfo.setDateTo(dateTo);
        searchInfo.setTransType(transType);
        managementBusiness.getMemberCardTransHis(searchInfo, new SuccessListener<List<YocashTxInfo>>() {
            @Override
            public void onSuccess(List<YocashTxInfo> beanInfo) {
                // The list is cleared first so a new result replaces the old one instead of adding
                // to it; an empty result leaves it empty and shows the no-data text.
                datas.clear();
                if (beanInfo.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    datas.addAll(beanInfo);
                }
                else
                    tv_nodata.setVisibility(View.VISIBLE);
                setAdapter();
            }
        });
    }

    private void setAdapter() {
        // A new adapter is built over the shared datas list on every result.
        adapter = new MemberTransactionDetailsAdapter(datas);
        member_detail_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private BroadcastReceiver dateBackBrodcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {
            // A missing extra counts as a start-date change.
            boolean isStart = arg1.getBooleanExtra("isStart", true);
            if (isStart) {
                dateFrom = btn_date_start.getText().toString().trim();
            } else {
                dateTo = btn_date_end.getText().toString().trim();
            }
            searchMemberCardTransHis();
        }
    };
}
