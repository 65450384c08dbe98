/*
 * Edits or deletes one existing sales combination, passed in as the SalesPromMatchInfo extra.
 * onCreate runs its steps in a fixed order: initProperty registers two broadcast receivers,
 * getIntentParamers loads the combination into the text fields, getDatas builds the option list
 * from it, and initViewValue sets the switches and input types. Each option list keeps an empty
 * placeholder at index 0, so the shown count and the data sent by doSubmitCombination both skip
 * that entry. Saving sends a refresh broadcast, deleting sends a delete broadcast carrying the
 * opened combination, and either path then closes the screen.
 */
package com.solvetix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.OptionGridviewAdapter;
import com.solvetix.adapter.ProduceGridviewAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.SalesMatchBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.wsbean.info.SalesPromMatchInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;

import java.util.ArrayList;
import java.util.List;

public class CombinationEditActivity extends BaseActivity {

    @BindView(R.id.et_combinationName)
    EditText et_combinationName;
    @BindView(R.id.et_combinationCount)
    EditText et_combinationCount;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_prodCount)
    TextView tv_prodCount;
    @BindView(R.id.choose_produce)
    TextView choose_produce;
    @BindView(R.id.choose_defined)
    TextView choose_defined;
    @BindView(R.id.gv_eidtProduce)
    GridView gv_eidtProduce;
    @BindView(R.id.obligatory)
    CustomSwitchButton obligatory;
    @BindView(R.id.pepeatable_selection)
    CustomSwitchButton pepeatableSelection;

    private SalesPromMatchInfo salesPromMatchInfo;
    private SalesMatchBusiness salesMatchBusiness = SalesMatchBusiness.shareInstance();
    private ProduceGridviewAdapter adapter;
    private OptionGridviewAdapter optionAdapter;
    private String keyID;
    private List<YoShopProduceInfo> produceInfoList = new ArrayList<>();
    private List<String> optionProdList = new ArrayList<>();
    /**
     * Set by getDatas to CHOOSETYPE_PRODUCE or CHOOSETYPE_DEFINED, depending on which option list
     * the combination has, and stays null when it has neither. The == comparisons match only
     * because the field is only ever assigned these same constant objects.
     */
    private String choose_type;

    private final String CHOOSETYPE_PRODUCE = "0";
    private final String CHOOSETYPE_DEFINED = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combination_edit);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered after super.onDestroy. unregisterReceiver throws for a
        // receiver that is not registered, and the catch absorbs that.
        try {
            unregisterReceiver(releaseprodReceiver);
            unregisterReceiver(updateProduceCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initProperty() {
        //接收新选择的商品集合
        registerLocalReceiver(releaseprodReceiver, new IntentFilter("action.getYoshop.releaseProduce"));
        //更新套餐之商品个数
        registerLocalReceiver(updateProduceCount, new IntentFilter("action.update.prodCount"));
    }

    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The registerReceiver overload with an export flag exists from API 33.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app or the system; older
        // versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void getIntentParamers() {
        // The extra is required: it is used here without a null check, and getDatas and
        // initViewValue depend on salesPromMatchInfo being set first.
        salesPromMatchInfo = (SalesPromMatchInfo) getIntent().getSerializableExtra("SalesPromMatchInfo");
        et_combinationName.setText(salesPromMatchInfo.getPromName());
        et_combinationCount.setText(salesPromMatchInfo.getChooseCount());
        et_price.setText(salesPromMatchInfo.getPromPrice());
        keyID = salesPromMatchInfo.getKeyid();
    }

    @Override
    protected void getDatas() {
        List<YoShopProduceInfo> optionProductInfo = salesPromMatchInfo.getOptionProductInfo();
        List<String> optionCstNames = salesPromMatchInfo.getOptionCstNames();
        // Product options take precedence when both lists are present. An empty YoShopProduceInfo
        // is placed first, so for 3 products the list holds 4 entries and the count shows 3.
        if (optionProductInfo != null && optionProductInfo.size() > 0) {
            //初始化套餐选项：商品
            YoShopProduceInfo addproduce = new YoShopProduceInfo();
            produceInfoList.add(addproduce);
            produceInfoList.addAll(optionProductInfo);
            tv_prodCount.setText("" + optionProductInfo.size());
            adapter = new ProduceGridviewAdapter(produceInfoList);
            gv_eidtProduce.setAdapter(adapter);
            //优选商品的view样式
            showChooseTypeView(choose_produce, gv_eidtProduce);
            choose_type = CHOOSETYPE_PRODUCE;
        } else if (optionCstNames != null && optionCstNames.size() > 0) {
            // Custom names get the same kind of placeholder, an empty string at index 0, so their
            // count and the names submitted also skip it.
            optionProdList.add("");
            optionProdList.addAll(optionCstNames);
            choose_type = CHOOSETYPE_DEFINED;
        }
        // With no options at all, choose_type is null and the label keeps its layout text.
        updateCombinationProdCount();
    }


    @Override
    protected void initViewValue() {
        // Both type tabs are disabled, so the type chosen by getDatas cannot be switched on this
        // screen.
        choose_produce.setEnabled(false);
        choose_defined.setEnabled(false);
        et_combinationCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_price.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        ValidateUtil.decimalPlaces(et_price);
        if (salesPromMatchInfo != null) {
            // The required flag arrives as the string "1", while repeat is the int 1. Any other
            // value leaves the switch off, and doSubmitCombination writes both back in the same
            // forms.
            if ("1".equals(salesPromMatchInfo.getRequired())) {
                obligatory.setChecked(true);
            } else {
                obligatory.setChecked(false);
            }
            if (salesPromMatchInfo.getRepeat() == 1) {
                pepeatableSelection.setChecked(true);
            } else {
                pepeatableSelection.setChecked(false);
            }
        }
    }

    //当前页面增加或减少商品，需要更新总数
    private void updateCombinationProdCount() {
        // Subtracts the placeholder at index 0; for example, a list of 4 shows 3.
        if (choose_type == CHOOSETYPE_PRODUCE) {
            tv_prodCount.setText("" + (produceInfoList.size() - 1));
        } else if (choose_type == CHOOSETYPE_DEFINED) {
            tv_prodCount.setText("" + (optionProdList.size() - 1));
        }
    }

    /**
     * 展示对应选择类型对应的页面
     */
    private void showChooseTypeView(TextView textView, GridView gridView) {
        // Both tabs are reset to the inactive gray style first, so only the tab passed in ends up
        // highlighted. Its grid is then made visible.
        choose_produce.setTextColor(getResources().getColor(R.color.gray));
        choose_produce.setBackgroundResource(R.color.separate_view);
        choose_defined.setTextColor(getResources().getColor(R.color.gray));
        choose_defined.setBackgroundResource(R.color.separate_view);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.color.green);
        gridView.setVisibility(View.VISIBLE);
    }

    private boolean validateInputMsg() {
        // Checks stop at the first failure, which shows a toast and focuses a field where one
        // applies. The order is: empty name, then a choose count that is empty or not above zero,
        // then an empty option list for the current type.
        if (ValidateUtil.validateEmpty(et_combinationName)) {
            et_combinationName.requestFocus();
            ToastView.show(getString(R.string.combination_nameEmpty_tip));
            return false;
        } else if (ValidateUtil.validateEmpty(et_combinationCount) || !ValidateUtil.validateLargeThanZero(et_combinationCount)) {
            et_combinationCount.requestFocus();
            ToastView.show(getString(R.string.combination_countNoAvail_tip));
            return false;
        } else {
            // The option count is read back from the label, which updateCombinationProdCount and
            // the product receiver keep current, not from the lists themselves.
            String produceCount_Str = tv_prodCount.getText().toString().trim();
            int productCount = Integer.parseInt(produceCount_Str);
            int chooseCount = Integer.valueOf(et_combinationCount.getText().toString());
            if (choose_type == CHOOSETYPE_PRODUCE) {
                if (productCount == 0) {
                    ToastView.show(getString(R.string.produce_empty_tip));
                    return false;
                }
            } else if (choose_type == CHOOSETYPE_DEFINED) {
                if (productCount == 0) {
                    ToastView.show(getString(R.string.define_empty_tip));
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick(R.id.tv_confirm)
    public void doSubmitCombination() {
        // Validation runs before the fast-click check, so invalid input shows its toast on every
        // tap.
        if (validateInputMsg()) {
            if (ButtonUtil.isFastClick()) {
                // A new SalesPromMatchInfo is built from the form; only the keyid is carried over
                // from the opened combination.
                SalesPromMatchInfo promMatchInfo = new SalesPromMatchInfo();
                promMatchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
                promMatchInfo.setKeyid(keyID);
                promMatchInfo.setChooseCount(et_combinationCount.getText().toString().trim());
                promMatchInfo.setPromName(et_combinationName.getText().toString().trim());
                String priceText = et_price.getText().toString().trim();
                // An empty price is sent as "0".
                promMatchInfo.setPromPrice(ValidateUtil.validateEmpty(priceText) ? "0" : priceText);
                if (choose_type == CHOOSETYPE_PRODUCE) {
                    // Leaves out the empty item at index 0 so only real products are sent.
                    promMatchInfo.setOptionProductInfo(new ArrayList<>(produceInfoList.subList(1, produceInfoList.size())));
                } else if (choose_type == CHOOSETYPE_DEFINED) {
                    // As with products, the empty-string placeholder at index 0 is left out.
                    promMatchInfo.setOptionCstNames(new ArrayList<>(optionProdList.subList(1, optionProdList.size())));
                }
                if (obligatory.isChecked()) {
                    promMatchInfo.setRequired("1");
                } else {
                    promMatchInfo.setRequired("0");
                }

                if (pepeatableSelection.isChecked()) {
                    promMatchInfo.setRepeat(1);
                } else {
                    promMatchInfo.setRepeat(0);
                }

                salesMatchBusiness.saveSalesMatch(promMatchInfo, new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Intent intent = new Intent();
                        intent.setAction("action_refresh_combination");
                        // setPackage restricts the refresh broadcast to receivers in this app.
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        AlertView.showTipsDialog(getString(R.string.combination_edit_successTip), new ComfirmListener() {
                            @Override
                            public void doComfirm() {
                                finish();
                            }
                        });
                    }
                });
            }
        }
    }

    @OnClick(R.id.tv_delete_combination)
    public void deleteCombination() {
        if (ButtonUtil.isFastClick()) {
            // Deletion needs a fast-click pass and then a confirmation dialog before the request
            // is sent.
            AlertView.showConfirmDialog(getString(R.string.delete_combinationTip), new ComfirmListener() {
                @Override
                public void doComfirm() {
                    salesMatchBusiness.deleteSalesMatch(keyID, new SuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Intent intent = new Intent();
                            intent.setAction("action_delete_combination");
                            // Carries the combination as it was opened, so receivers can tell
                            // which entry to remove.
                            intent.putExtra("deleteSalesMatchInfo", salesPromMatchInfo);
                            intent.setPackage(getPackageName());
                            sendBroadcast(intent);
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * 接收传递的商品集合
     */
    BroadcastReceiver releaseprodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The list is refilled in place because the adapter was constructed with this same
            // list object. The placeholder goes back to index 0, ahead of the received products.
            produceInfoList.clear();
            YoShopProduceInfo addproduce = new YoShopProduceInfo();
            produceInfoList.add(addproduce);
            // The extra must be present, since its size is read without a null check. That size,
            // which excludes the placeholder, becomes the shown count.
            List<YoShopProdManageInfo> yoShopProdList_intent = (List<YoShopProdManageInfo>) intent.getSerializableExtra("YoShopProdList");
            tv_prodCount.setText("" + yoShopProdList_intent.size());
            for (int i = 0; i < yoShopProdList_intent.size(); i++) {
                // Maps each YoShopProdManageInfo to a YoShopProduceInfo, copying the name, the
                // keyid as prodKeyId and salePrice as prodPrice.
                YoShopProduceInfo yoShopProdListAdd = new YoShopProduceInfo();
                yoShopProdListAdd.setProdName(yoShopProdList_intent.get(i).getProdName());
                yoShopProdListAdd.setProdKeyId(yoShopProdList_intent.get(i).getKeyid());
                yoShopProdListAdd.setProdPrice(yoShopProdList_intent.get(i).getSalePrice());
                produceInfoList.add(yoShopProdListAdd);
            }
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * 更新套餐商品个数
     */
    BroadcastReceiver updateProduceCount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Lets other code ask this screen to recount its options without sending any data.
            updateCombinationProdCount();
        }
    };
}
