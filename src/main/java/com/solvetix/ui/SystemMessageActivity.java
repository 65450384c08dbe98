/*
 * Lists the system notices passed in through the Intent, or shows a no-data label when there are
 * none. initProperty reads the list. getIntentParamers must run after it, and either attaches a
 * SystemMessageAdapter or reveals tvNodata.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.SystemMessageAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YoPointNoticeInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity {


    @BindView(R.id.messag_list)
    ListView messagList;

    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private SystemMessageAdapter systemMessageAdapter;
    private List<YoPointNoticeInfo> noticeInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {


        // Replaces the initial empty ArrayList with the extra stored under "yoPointNoticeInfo". If
        // that extra is missing, the field becomes null.
        noticeInfos = (List<YoPointNoticeInfo>) getIntent().getSerializableExtra("yoPointNoticeInfo");
    }

    @Override
    protected void getIntentParamers() {
        // Both null and an empty list take the no-data branch, so the adapter is never built over
        // zero items.
        if(noticeInfos!=null&&noticeInfos.size()>0){
            systemMessageAdapter = new SystemMessageAdapter(noticeInfos);
            messagList.setAdapter(systemMessageAdapter);
        }else{
            tvNodata.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void getDatas() {

        // getSystemNotice has an empty body, so no data is loaded at this step.
        getSystemNotice();
    }

    private void getSystemNotice() {
    }

    @Override
    protected void initViewValue() {

    }
}
