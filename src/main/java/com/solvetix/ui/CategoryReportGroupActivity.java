/*
 * Shows a two-pane product group picker. The left list holds top-level groups fetched once at
 * startup. A chosen second-level group arrives as an "action.secondGroup.produce" broadcast, and
 * its children then fill the right list. The children come from the array carried inside the
 * broadcast group or, when that array is empty, from a network fetch by group code; either way an
 * "All" row with the parent's code is put first. A group with no children ends the flow: its code
 * and name are broadcast within this package as "action.selectedGroup.produce" and the activity
 * finishes. The receiver is registered in initProperty and unregistered in onDestroy.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.ProdSecondGroupAdapter;
import com.solvetix.adapter.ProdThirdGroupAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class CategoryReportGroupActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_secondClassify)
    ListView lv_secondClassify;
    @BindView(R.id.lv_thirdClassify)
    ListView lv_thirdClassify;

    /**
     * Shared business singleton used for both the top-level request and the child group request.
     */
    private YoShopBusiness business = YoShopBusiness.shareInstance();

    private ProdSecondGroupAdapter secondGroupAdapter;
    private ProdThirdGroupAdapter thirdGroupAdapter;

    /**
     * Backing list of the right-hand adapter; it is cleared and refilled in place, never
     * reassigned, and each change is followed by notifyDataSetChanged on the adapter created from
     * it.
     */
    private List<YoShopProdGroupInfo> thirdGrouplist = new ArrayList<>();
    /**
     * Left-hand rows: an "All" row followed by the filtered top-level groups; getProGroups runs
     * only from onCreate, so nothing clears this list first.
     */
    private List<YoShopProdGroupInfo> groupList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produce_childgroup);
        ButterKnife.bind(this);
        // initProperty must run after ButterKnife.bind because it sets the adapter on
        // lv_thirdClassify; it also registers the receiver that onDestroy later unregisters.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(secondGroupReceiver);
    }

    @Override
    protected void initProperty() {

        thirdGroupAdapter = new ProdThirdGroupAdapter(thirdGrouplist);
        lv_thirdClassify.setAdapter(thirdGroupAdapter);

        registerReceiver(secondGroupReceiver, new IntentFilter("action.secondGroup.produce"));
    }

    @Override
    protected void getIntentParamers() {
        // Only an intent whose flags equal exactly 1 switches the title; any other value keeps the
        // layout's own title.
        if (1 == getIntent().getFlags()) {
            tv_title.setText(R.string.classify_sales_group_title);
        }
    }

    @Override
    protected void getDatas() {
        getProGroups();
    }

    @Override
    protected void initViewValue() {


    }

    private BroadcastReceiver secondGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            YoShopProdGroupInfo sGroupInfo = (YoShopProdGroupInfo) intent.getSerializableExtra("secondGroupProduce");
            final String secondGroupName = intent.getStringExtra("secondGroupName");
            // A missing group or a zero child count takes the else branch, which selects the group
            // as final and closes the screen.
            if (sGroupInfo != null && sGroupInfo.getChildQty() > 0) { //遍历是否有三层数据
                final YoShopProdGroupInfo allItemInfo = new YoShopProdGroupInfo(); //创建一个“全部”
                allItemInfo.setGrpName(getString(R.string.all));
                // The "All" row reuses the parent's code, so picking it selects the whole
                // second-level group.
                allItemInfo.setGrpCode(sGroupInfo.getGrpCode());
                YoShopProdGroupInfo[] sChildGroups = sGroupInfo.getYoShopProdGroupInfoNext();
                if (sChildGroups != null && sChildGroups.length > 0) { //有三层数据，直接填充第三层列表
                    //1.遍历第三层集合数组，添加到Adapter中
                    thirdGrouplist.clear();
                    thirdGrouplist.add(allItemInfo); //添加一个“全部”

                    for (YoShopProdGroupInfo sitem : sChildGroups) {
                        thirdGrouplist.add(sitem);
                    }
                    thirdGroupAdapter.setParentGroupName(secondGroupName);
                    thirdGroupAdapter.notifyDataSetChanged();

                } else { //无第三层，需要从网络拉取
                    business.getYoshopProdGroupChild(sGroupInfo.getGrpCode(), new SuccessListener<List<YoShopProdGroupInfo>>() {
                        @Override
                        public void onSuccess(List<YoShopProdGroupInfo> result) {
                            // Clearing and refreshing before the size check makes rows of the
                            // previously chosen group disappear even when no children come back;
                            // the "All" row is added only together with real children.
                            thirdGrouplist.clear();
                            thirdGroupAdapter.notifyDataSetChanged();
                            if (result != null && result.size() > 0) {
                                thirdGrouplist.add(allItemInfo);
                                thirdGrouplist.addAll(result);
                                //4.改变Adapter数据源，刷新界面
                                thirdGroupAdapter.setParentGroupName(secondGroupName);
                                thirdGroupAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else {
                //发送广播
                Intent statnceIntent = new Intent();
                // setPackage restricts delivery of the selection to receivers in this app's
                // package.
                statnceIntent.setPackage(getPackageName());
                statnceIntent.setAction("action.selectedGroup.produce");
                statnceIntent.putExtra("selectedGrpCode", sGroupInfo.getGrpCode());
                statnceIntent.putExtra("selectedGroupName", secondGroupName);
                sendBroadcast(statnceIntent);
                // Finishing right after sending returns to the previous screen, with the chosen
                // code and name carried only by the broadcast.
                finish();
            }
        }
    };

    private void getProGroups() {
        Loading.show();
        business.getYoShopProdGroups(new SuccessListener<List<YoShopProdGroupInfo>>() {
            @Override
            public void onSuccess(List<YoShopProdGroupInfo> result) {
                Loading.cancel();
                if (result != null && result.size() > 0) {
                   // Row 0 stands for all groups (the adapter names it by its parent, "All"), as in
                   // the lower levels; an empty code asks for every group.
                   YoShopProdGroupInfo allItemInfo = new YoShopProdGroupInfo();
                   allItemInfo.setGrpName(getString(R.string.all));
                   allItemInfo.setGrpCode("");
                   groupList.add(allItemInfo);
                   for (YoShopProdGroupInfo groupInfo : result) {
                       // Codes HOTSALE, BIGSALE and RECOMM are dropped and every other group keeps
                       // its server order after the "All" row; for example, a result of [HOTSALE,
                       // A, RECOMM, B] yields the rows All, A, B.
                       if (!  "HOTSALE".equals(groupInfo.getGrpCode())
                               && !  "BIGSALE".equals(groupInfo.getGrpCode())
                               && !  "RECOMM".equals(groupInfo.getGrpCode())) {
                           groupList.add(groupInfo);
                           secondGroupAdapter = new ProdSecondGroupAdapter(getString(R.string.all), groupList);
                           lv_secondClassify.setAdapter(secondGroupAdapter);
                       }
                   }
                }
            }
        });
    }
}
