/*
 * Lists the user's called bells. onCreate sets the layout and binds the ListView, and then
 * getDatas asks the shared ManagementBusiness instance for the bell records. In the success
 * callback, the returned list is wrapped in a CalledBellsAdpter and set on the ListView. The other
 * lifecycle hooks are empty.
 */
package com.solvetix.ui;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.CalledBellsAdpter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ManagementBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.UserCallBellInfo;

import java.util.List;

public class ManagementCallBellActivity extends BaseActivity{

    @BindView(R.id.lv_callBell_list)
    ListView lv_calledBells;

    private CalledBellsAdpter adapter;

    private ManagementBusiness managementBusiness = ManagementBusiness.shareInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_callbells);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }


    @Override
    protected void initProperty() {

    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        managementBusiness.getUserCalledBells(new SuccessListener<List<UserCallBellInfo>>() {
            @Override
            public void onSuccess(List<UserCallBellInfo> response) {
                //添加数据
                adapter=new CalledBellsAdpter(response);
                lv_calledBells.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViewValue() {

    }
}
