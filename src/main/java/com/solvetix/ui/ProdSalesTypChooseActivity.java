/*
 * A three-column picker for shop product groups. Column one lists the top-level groups, except
 * HOTSALE, BIGSALE and RECOMM, behind an "All" row. Columns two and three are filled by the
 * receivers for "action.productsales.produce" and "action.prodSalesThird.produce". Each broadcast
 * carries a group and a display name. When that group has children, the next column gets an "All"
 * row for the group followed by its children, either taken from the group itself or fetched from
 * YoShopBusiness. When it has none, its code and the name are broadcast on
 * "action.selectedGroup.produce" within this app, and the screen closes.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.ProdSalesSecondAdapter;
import com.solvetix.adapter.ProdSalesThirdAdapter;
import com.solvetix.adapter.ProdSalesTypChooseAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.YoShopBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class ProdSalesTypChooseActivity extends BaseActivity {
    @BindView(R.id.lv_prodsale1)
    ListView lvProdsale1;
    @BindView(R.id.lv_prodsale2)
    ListView lvProdsale2;
    @BindView(R.id.lv_prodsale3)
    ListView lvProdsale3;
    /**
     * Each adapter wraps one of the lists below. The lists are changed in place, and then their
     * adapter is notified.
     */
    private ProdSalesTypChooseAdapter adapter1;
    private ProdSalesSecondAdapter adapter2;
    private ProdSalesThirdAdapter adapter3;
    private YoShopBusiness business = YoShopBusiness.shareInstance();
    /**
     * groupList1 is filled once in getDatas; groupList2 and groupList3 are rebuilt by the
     * receivers.
     */
    private List<YoShopProdGroupInfo> groupList1 = new ArrayList<>();
    private List<YoShopProdGroupInfo> groupList2 = new ArrayList<>();
    private List<YoShopProdGroupInfo> groupList3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_sales_typchoose);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No try/catch here, so both receivers must still be registered; initProperty registers
        // them during onCreate.
        unregisterReceiver(secondGroupReceiver);
        unregisterReceiver(secondprodSalesThird);
    }

    @Override
    protected void initProperty() {
        adapter1 = new ProdSalesTypChooseAdapter(getString(R.string.all), groupList1);
        lvProdsale1.setAdapter(adapter1);
        adapter2 = new ProdSalesSecondAdapter(groupList2);
        lvProdsale2.setAdapter(adapter2);
        // Registered before getDatas runs, so the receivers are ready before any column has rows.
        registerReceiver(secondGroupReceiver, new IntentFilter("action.productsales.produce"));
        adapter3 = new ProdSalesThirdAdapter(groupList3);
        lvProdsale3.setAdapter(adapter3);
        registerReceiver(secondprodSalesThird, new IntentFilter("action.prodSalesThird.produce"));
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        Loading.show();
        business.getYoShopProdGroups(new SuccessListener<List<YoShopProdGroupInfo>>() {
            @Override
            public void onSuccess(List<YoShopProdGroupInfo> result) {
                Loading.cancel();
                // A null or empty result leaves column one with no rows, not even "All".
                if (result != null && result.size() > 0) {
                    // Row 0 stands for all groups (the adapter names it by its parent, "All"), as in
                    // the lower columns; an empty code asks for every group.
                    YoShopProdGroupInfo allInfo = new YoShopProdGroupInfo();
                    allInfo.setGrpName(getString(R.string.all));
                    allInfo.setGrpCode("");
                    groupList1.add(allInfo);
                    for (YoShopProdGroupInfo info : result) {
                        // Every group except the three excluded codes is kept, in the order the
                        // server returned it.
                        if (!"HOTSALE".equals(info.getGrpCode()) && !"BIGSALE".equals(info.getGrpCode())
                                && !"RECOMM".equals(info.getGrpCode())) {
                            groupList1.add(info);
                            adapter1.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initViewValue() {

    }

    private BroadcastReceiver secondGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The third column is cleared on every second-level broadcast, so it never shows a
            // level that belongs to an earlier choice.
            groupList3.clear();
            adapter3.notifyDataSetChanged();
            YoShopProdGroupInfo grourp = (YoShopProdGroupInfo) intent.getSerializableExtra("secondGroupProduce");
            String parentGroupName = intent.getStringExtra("secondGroupName");
            // A positive child count means drilling down. Otherwise the group is treated as the
            // final choice and sent back.
            if (grourp != null && grourp.getChildQty() > 0) {
                final YoShopProdGroupInfo groupInfo = new YoShopProdGroupInfo();
                groupInfo.setGrpName(getString(R.string.all));
                // The "All" row carries the parent's own code, so picking it selects the whole
                // parent. Example: a group with code X and three children gives the rows All(X),
                // c1, c2, c3.
                groupInfo.setGrpCode(grourp.getGrpCode());
                // Children already attached to the group are used directly; the server is asked
                // only when there are none.
                YoShopProdGroupInfo[] infos = grourp.getYoShopProdGroupInfoNext();
                if (infos != null && infos.length > 0) {
                    groupList2.clear();
                    groupList2.add(groupInfo);
                    for (YoShopProdGroupInfo info : infos) {
                        groupList2.add(info);
                    }
                    adapter2.setParentGroupName(parentGroupName);
                    adapter2.notifyDataSetChanged();
                } else {
                    // The reply arrives later. Column two is cleared then, and it stays empty if
                    // no children come back.
                    business.getYoshopProdGroupChild(grourp.getGrpCode(), new SuccessListener<List<YoShopProdGroupInfo>>() {
                        @Override
                        public void onSuccess(List<YoShopProdGroupInfo> infos) {
                            groupList2.clear();
                            adapter2.notifyDataSetChanged();
                            if (infos != null && infos.size() > 0) {
                                groupList2.add(groupInfo);
                                groupList2.addAll(infos);
                                adapter2.setParentGroupName(parentGroupName);
                                adapter2.notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else {
                Intent intent1 = new Intent();
                intent1.setAction("action.selectedGroup.produce");
                // The code comes from the group, but the name sent is the one that came with the
                // broadcast, not the group's own name.
                intent1.putExtra("selectedGrpCode", grourp.getGrpCode());
                intent1.putExtra("selectedGroupName", parentGroupName);
                // setPackage limits delivery to receivers in this app.
                intent1.setPackage(ProdSalesTypChooseActivity.this.getPackageName());
                sendBroadcast(intent1);
                finish();
            }

        }
    };

    /**
     * Follows the same flow as the second-level receiver, one column deeper. It does not clear any
     * other column before filling column three.
     */
    private BroadcastReceiver secondprodSalesThird = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the same extra keys as the second-level receiver.
            YoShopProdGroupInfo grourp = (YoShopProdGroupInfo) intent.getSerializableExtra("secondGroupProduce");
            String parentGroupName = intent.getStringExtra("secondGroupName");
            if (grourp != null && grourp.getChildQty() > 0) {
                final YoShopProdGroupInfo groupInfo = new YoShopProdGroupInfo();
                groupInfo.setGrpName(getString(R.string.all));
                groupInfo.setGrpCode(grourp.getGrpCode());
                YoShopProdGroupInfo[] infos = grourp.getYoShopProdGroupInfoNext();
                if (infos != null && infos.length > 0) {
                    groupList3.clear();
                    groupList3.add(groupInfo);
                    for (YoShopProdGroupInfo info : infos) {
                        groupList3.add(info);
                    }
                    adapter3.setParentGroupName(parentGroupName);
                    adapter3.notifyDataSetChanged();
                } else {
                    business.getYoshopProdGroupChild(grourp.getGrpCode(), new SuccessListener<List<YoShopProdGroupInfo>>() {
                        @Override
                        public void onSuccess(List<YoShopProdGroupInfo> infos) {
                            // Cleared when the reply arrives; no children leaves column three
                            // empty.
                            groupList3.clear();
                            adapter3.notifyDataSetChanged();
                            if (infos != null && infos.size() > 0) {
                                groupList3.add(groupInfo);
                                groupList3.addAll(infos);
                                adapter3.setParentGroupName(parentGroupName);
                                adapter3.notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else {
                Intent intent1 = new Intent();
                intent1.setAction("action.selectedGroup.produce");
                // The final choice goes out on the same action as a leaf picked in column two.
                intent1.putExtra("selectedGrpCode", grourp.getGrpCode());
                intent1.putExtra("selectedGroupName", parentGroupName);
                intent1.setPackage(ProdSalesTypChooseActivity.this.getPackageName());
                sendBroadcast(intent1);
                finish();
            }

        }
    };

}
