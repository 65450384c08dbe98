package com.solvetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.AtShopMemberAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.MemberCardBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.PersonInfo;

import java.util.List;

/**
 * 在店会员: the members now in the shop of the current merchant. A row opens the member's
 * transactions; whether chat is open is passed on with it.
 */
public class AtShopMemberActivity extends BaseActivity {

    private ListView lv_atShopMember;
    private TextView tv_nodata;

    private AtShopMemberAdapter adapter;
    private boolean hadChat;//判断是否开通聊天功能

    private MemberCardBusiness memberCardBusiness = MemberCardBusiness.shareInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_shop_member);
        // Binds only reback and goHome, through BaseActivity_ViewBinding.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        lv_atShopMember = (ListView) findViewById(R.id.lv_atShopMember);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
    }

    @Override
    protected void getIntentParamers() {
        hadChat = getIntent().getBooleanExtra("hadChat", false);
    }

    @Override
    protected void getDatas() {
        Loading.show();
        // The full list of the merchant held in LocalParamers; on an error the default listener
        // shows the message and cancels Loading.
        memberCardBusiness.getInShopVip(new SuccessListener<List<PersonInfo>>() {
            @Override
            public void onSuccess(List<PersonInfo> personInfos) {
                Loading.cancel();
                if (personInfos == null || personInfos.isEmpty()) {
                    tv_nodata.setVisibility(View.VISIBLE);
                    lv_atShopMember.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.GONE);
                    lv_atShopMember.setVisibility(View.VISIBLE);
                    adapter = new AtShopMemberAdapter(personInfos, hadChat);
                    lv_atShopMember.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected void initViewValue() {

    }
}
