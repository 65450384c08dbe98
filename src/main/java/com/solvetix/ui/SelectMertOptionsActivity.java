/*
 * Loads the merchant's published options, shows them in a checkable list seeded with the caller's
 * current picks, and hands back the checked ones. getIntentParamers runs before getDatas, so the
 * adapter built in the load callback receives the caller's list. The adapter exists only after a
 * successful load, and both the select-all button and confirm check for it. Confirm rebuilds the
 * picks from the loaded list and returns them by broadcast rather than as an activity result.
 */
package com.solvetix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvetix.R;
import com.solvetix.adapter.SelectMertOptionsAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductOptionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.MertOptionSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择属性组的商品选项：列出已发布的商品选项，可多选/全选。
 * Started from the "+" cell of ProduceClassifieGridviewAdapter with the current picks under
 * "mertOptionInfo" (matched by keyid). Confirm broadcasts "optionClass_addOptionData" with the
 * checked options as a List&lt;MertOptionInfo&gt; under "mertOptionInfo", which
 * AddOptionClassifyActivity receives, and closes.
 */
public class SelectMertOptionsActivity extends BaseActivity {

    private ListView lvMertOptions;
    private TextView tvNodata;
    private ImageView ivAllSelect;
    private TextView tvConfirm;

    private SelectMertOptionsAdapter adapter;
    /**
     * Refilled in place on each successful load, so the adapter and doConfirmClick both see the
     * same list object.
     */
    private List<MertOptionInfo> options = new ArrayList<>();//商家已发布的选项
    /**
     * Replaced by the caller's list when one is passed, otherwise an empty list, and given to the
     * adapter as the initial checked set.
     */
    private List<MertOptionInfo> selectedOptions = new ArrayList<>();//已选的选项
    /**
     * Starts false and flips on each tap of the select-all icon. It is the only state that icon
     * reflects.
     */
    private boolean isAllChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mertoptions);
        // Binds only the base reback/goHome handlers; the views below are looked up directly.
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void initProperty() {
        lvMertOptions = (ListView) findViewById(R.id.lv_mertoptions);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        ivAllSelect = (ImageView) findViewById(R.id.iv_allSelect);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    protected void getIntentParamers() {
        Bundle bundle = getIntent().getExtras();
        // The extra is replaced only when present and non-null, so the empty default list remains
        // otherwise.
        if (bundle != null && bundle.getSerializable("mertOptionInfo") != null) {
            selectedOptions = (List<MertOptionInfo>) bundle.getSerializable("mertOptionInfo");
        }
    }

    /**
     * 获取已发布的商品选项
     */
    @Override
    protected void getDatas() {
        MertOptionSearchInfo info = new MertOptionSearchInfo();
        info.setMemberCode(LocalParamers.shareInstance().getMertCode());
        // Only options for the current merchant code with Published status are requested.
        info.setPublishStatuEnum(MertOptionSearchInfo.PublishStatuEnum.Published);
        Loading.show();
        ProductOptionBusiness.shareInstance().getProductOptions(info, new SuccessListener<List<MertOptionInfo>>() {
            @Override
            public void onSuccess(List<MertOptionInfo> mertOptionInfos) {
                Loading.cancel();
                options.clear();
                if (mertOptionInfos != null) {
                    options.addAll(mertOptionInfos);
                }
                // A new adapter is built on every success, taking the current options and the
                // caller's picks.
                adapter = new SelectMertOptionsAdapter(options, selectedOptions);
                lvMertOptions.setAdapter(adapter);
                // The no-data text shows only when the loaded list is empty, including when the
                // response was null.
                tvNodata.setVisibility(options.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                // On failure the adapter stays null, so select-all does nothing and confirm just
                // closes the screen.
                Loading.cancel();
            }
        });
    }

    @Override
    protected void initViewValue() {
        // 全选/取消全选
        ivAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                isAllChecked = !isAllChecked;
                ivAllSelect.setImageResource(isAllChecked ? R.drawable.check1_over : R.drawable.check1_normal);
                adapter.setAllChecked(isAllChecked);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirmClick();
            }
        });
    }

    /**
     * 确定：广播所选选项并关闭。The picks are sent in list order; with no list loaded the screen
     * closes without changing the caller's picks.
     */
    private void doConfirmClick() {
        if (ButtonUtil.isFastClick()) {
            if (adapter != null) {
                List<MertOptionInfo> checkedItems = adapter.getCheckedItems();
                ArrayList<MertOptionInfo> result = new ArrayList<>();
                // Walking options rather than checkedItems keeps the list order and drops any pick
                // that is not in the loaded list. For example, with options [A, B, C] and checked
                // [C, A], the result is [A, C]. Matching uses contains, and so MertOptionInfo's
                // equals.
                for (MertOptionInfo option : options) {
                    if (checkedItems.contains(option)) {
                        result.add(option);
                    }
                }
                Intent intent = new Intent("optionClass_addOptionData");
                // An ArrayList is passed because putExtra needs a Serializable value here.
                intent.putExtra("mertOptionInfo", result);
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
            finish();
        }
    }
}
