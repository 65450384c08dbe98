/*
 * Builds a new combination from user input and saves it through SalesMatchBusiness. The product
 * grid starts with a blank placeholder at index 0, so the real product count is the list size
 * minus one. Products picked on another screen arrive by the "action.getYoshop.releaseProduce"
 * broadcast, which rebuilds the list, and "action.update.prodCount" refreshes the shown count. On
 * confirm the inputs are checked and copied into a SalesPromMatchInfo without the placeholder,
 * then saved. After a successful save, an "action_add_combination" broadcast goes out and a tip
 * dialog closes the screen.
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

/**
 * 功能：添加套餐
 */
public class CombinationAddActivity extends BaseActivity {

    @BindView(R.id.et_combinationName)
    EditText et_combinationName;
    @BindView(R.id.et_combinationCount)
    EditText et_combinationCount;
    @BindView(R.id.choose_produce)
    TextView choose_produce;
    @BindView(R.id.choose_defined)
    TextView choose_defined;
    @BindView(R.id.gv_addProduce)
    GridView gv_addProduce;
    @BindView(R.id.tv_prodCount)
    TextView tv_prodCount;
    @BindView(R.id.obligatory)
    CustomSwitchButton obligatory;
    @BindView(R.id.pepeatable_selection)
    CustomSwitchButton pepeatableSelection;
    @BindView(R.id.et_price)
    EditText et_price;

    /**
     * Index 0 is a blank YoShopProduceInfo; the real products follow it.
     */
    private List<YoShopProduceInfo> produceInfoList=new ArrayList<YoShopProduceInfo>();
    /**
     * Custom option names; index 0 is treated as a placeholder, so the count subtracts one and
     * saving removes it.
     */
    private List<String> optionProdList=new ArrayList<String>();
    private ProduceGridviewAdapter adapter;
    private SalesMatchBusiness salesMatchBusiness = SalesMatchBusiness.shareInstance();
    /**
     * Picks which list is counted and saved; set to CHOOSETYPE_PRODUCE in initViewValue, and
     * nowhere else in this class.
     */
    private String choose_type;
    private final String CHOOSETYPE_PRODUCE = "0";
    private final String CHOOSETYPE_DEFINED = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combination_increase);
        ButterKnife.bind(this);
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls share one try, so if the first throws, the second receiver stays registered.
        try {
            unregisterReceiver(releaseprodReceiver);
            unregisterReceiver(updateProduceCount);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initProperty() {
        // Registered for the activity's whole life and unregistered in onDestroy.
        registerAppReceiver(releaseprodReceiver, new IntentFilter("action.getYoshop.releaseProduce"));
        registerAppReceiver(updateProduceCount, new IntentFilter("action.update.prodCount"));
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 the receivers are registered as not exported; on earlier versions,
        // senders must hold this app's internal broadcast permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
    }

    @Override
    protected void getIntentParamers() {

    }

    @Override
    protected void getDatas() {
        // The grid starts with only the blank placeholder, so the count it implies is 0.
        YoShopProduceInfo yoShopProduceInfo = new YoShopProduceInfo();
        produceInfoList.add(yoShopProduceInfo);
        adapter = new ProduceGridviewAdapter(produceInfoList);
        gv_addProduce.setAdapter(adapter);
    }

    @Override
    protected void initViewValue() {

        choose_type = CHOOSETYPE_PRODUCE;
        et_combinationCount.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        // Allows decimal digits for the price; decimalPlaces then limits the digits after the
        // point.
        et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ValidateUtil.decimalPlaces(et_price);//限制输入小数点后面的位数
    }

    /**
     * 功能 更新套餐中的商品项的个数
     */
    private void updateCombinationProdCount(){
        // One is subtracted for the placeholder; e.g. a blank entry plus 3 products shows 3.
        if(choose_type==CHOOSETYPE_PRODUCE){
            tv_prodCount.setText(""+(produceInfoList.size()-1));
        }else if(choose_type==CHOOSETYPE_DEFINED){
            tv_prodCount.setText(""+(optionProdList.size()-1));
        }
    }

    /**
     * 功能 校验输入项的信息
     */
    private boolean validateInputMsg() {
        // Checks run in order: name, then a count above zero, then at least one product or option.
        if (ValidateUtil.validateEmpty(et_combinationName)) {
            et_combinationName.requestFocus();
            ToastView.show(getString(R.string.combination_nameEmpty_tip));
            return false;
        }
        // The count must be filled in and greater than zero.
        if (ValidateUtil.validateEmpty(et_combinationCount)||!ValidateUtil.validateLargeThanZero(et_combinationCount)) {
            et_combinationCount.requestFocus();
            ToastView.show(getString(R.string.combination_countNoAvail_tip));
            return false;
        }
        // Reads the count back from the text view, so that text must hold a whole number.
        int prodSize=Integer.parseInt(tv_prodCount.getText().toString().trim());
        Integer.valueOf(et_combinationCount.getText().toString()).intValue();
        // Both modes make the same zero check and differ only in the tip shown.
        if(choose_type==CHOOSETYPE_PRODUCE){
            if(prodSize==0){
                ToastView.show(getString(R.string.produce_empty_tip));
                return false;
            }
        }else if(choose_type==CHOOSETYPE_DEFINED){
            if(prodSize==0){
                ToastView.show(getString(R.string.define_empty_tip));
                return false;
            }
        }
        return true;
    }

    /**
     * 功能 转化选择商品形式
     */
    private void showChooseTypeView(TextView tv, GridView v) {
        // Resets both tabs to gray, then highlights tv and makes v visible.
        choose_produce.setTextColor(getResources().getColor(R.color.gray));
        choose_produce.setBackgroundResource(R.color.separate_view);
        choose_defined.setTextColor(getResources().getColor(R.color.gray));
        choose_defined.setBackgroundResource(R.color.separate_view);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.color.green);
        v.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.root_view)
    public void captureClickEvent(){
        if(ButtonUtil.isFastClick()) {
            // A tap on the background hides the grid's delete controls.
            adapter.setHideDeleteView();
        }
    }

    @OnClick(R.id.confirm)
    public void addNewCombination() {// 提交新添加的套餐
        if (ButtonUtil.isFastClick()) {
            if(!validateInputMsg()) return;
            if(!validateInputMsg()) return;
            SalesPromMatchInfo promMatchInfo = new SalesPromMatchInfo();
            promMatchInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
            promMatchInfo.setChooseCount(et_combinationCount.getText().toString().trim());
            promMatchInfo.setPromName(et_combinationName.getText().toString().trim());
            String promPrice=et_price.getText().toString().trim();
            // An empty price is saved as "0".
            promMatchInfo.setPromPrice(ValidateUtil.validateEmpty(promPrice)?"0":promPrice);
            if(choose_type==CHOOSETYPE_PRODUCE){
                // The products are passed without the placeholder at index 0.
                promMatchInfo.setOptionProductInfo(new ArrayList<YoShopProduceInfo>(produceInfoList.subList(1, produceInfoList.size())));
            }else if(choose_type==CHOOSETYPE_DEFINED){
                // Removes the placeholder from the field itself, so optionProdList no longer
                // starts with it after this call.
                optionProdList.remove(0);
                promMatchInfo.setOptionCstNames(optionProdList);
            }
            // The required flag is sent as the string "1" or "0", while repeat is sent as the
            // number 1 or 0.
            if(obligatory.isChecked()){
                promMatchInfo.setRequired("1");
            }else{
                promMatchInfo.setRequired("0");
            }
            if(pepeatableSelection.isChecked()){
                promMatchInfo.setRepeat(1);
            }else{
                promMatchInfo.setRepeat(0);
            }
            // Other screens are notified first; the screen closes only after the tip dialog is
            // confirmed.
            salesMatchBusiness.saveSalesMatch(promMatchInfo,new SuccessListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    Intent intent = new Intent();
                    intent.setAction("action_add_combination");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    AlertView.showTipsDialog(CombinationAddActivity.this.getString(R.string.combination_add_successTip), new ComfirmListener() {
                        @Override
                        public void doComfirm() {
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * Replaces the whole product list with a new placeholder followed by the received selection;
     * e.g. 2 products give a list of 3 and a count of 2.
     */
    BroadcastReceiver releaseprodReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            produceInfoList.clear();
            YoShopProduceInfo yoShopProduceInfo = new YoShopProduceInfo();
            produceInfoList.add(yoShopProduceInfo);
            // The "YoShopProdList" extra must be present, since its size is read without a check.
            List<YoShopProdManageInfo> prodManageInfoList= (List<YoShopProdManageInfo>) intent.getSerializableExtra("YoShopProdList");
            tv_prodCount.setText(""+prodManageInfoList.size());
            for(int i=0;i< prodManageInfoList.size();i++) {
                YoShopProduceInfo prodInfo = new YoShopProduceInfo();
                prodInfo.setProdName( prodManageInfoList.get(i).getProdName() );
                prodInfo.setProdKeyId(prodManageInfoList.get(i).getKeyid());
                prodInfo.setProdPrice(prodManageInfoList.get(i).getSalePrice());
                produceInfoList.add(prodInfo);
            }
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Recomputes the shown count from the current list size.
     */
    BroadcastReceiver updateProduceCount = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            updateCombinationProdCount();
        }
    };

}
