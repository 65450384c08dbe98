/*
 * Edits an option group, which is a named set of options with a choose count and required and
 * repeatable switches. The group is either new or passed in as the "optionGroupInfo" extra. The
 * grid's list keeps a blank entry at index 0 with the chosen options after it. A receiver
 * registered in initProperty refills that list from "optionClass_addOptionData" broadcasts and
 * recounts it on "action.update.prodCount". Confirm runs validateInputMsg, which copies the inputs
 * into optionGroupInfo, then saves through ProductOptionBusiness; on success, confirm and delete
 * both broadcast "action_upOptionData" within this package and close the screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.adapter.ClassifieAdapter.ProduceClassifieGridviewAdapter;
import com.solvetix.base.BaseActivity;
import com.solvetix.business.ProductOptionBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.NoScrollGridView;
import com.solvetix.view.ToastView;
import com.solvetix.view.alert.AlertView;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.loading.Loading;
import com.solvetix.wsbean.info.MertOptionInfo;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.ProduceOptionInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.YPRestResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddOptionClassifyActivity extends BaseActivity {

    @BindView(R.id.et_combinationName)
    EditText etCombinationName;
    @BindView(R.id.et_chooseCount)
    EditText etChooseCount;
    @BindView(R.id.gv_addProduce)
    NoScrollGridView gvAddProduce;
    @BindView(R.id.tv_prodCount)
    TextView tvProdCount;
    @BindView(R.id.tv_classified)
    TextView tvClassified;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.obligatory)
    CustomSwitchButton obligatory;
    @BindView(R.id.pepeatable_selection)
    CustomSwitchButton pepeatableSelection;
    @BindView(R.id.delete_tip)
    TextView deleteTip;
    /**
     * Built in initViewValue over optionProductInfos itself, so the receiver changes that same
     * list and then calls notifyDataSetChanged.
     */
    private ProduceClassifieGridviewAdapter adapter;

    /**
     * The group being edited and saved; it starts empty and is replaced by the intent extra when
     * one is given.
     */
    private OptionGroupInfo optionGroupInfo = new OptionGroupInfo();

    /**
     * Backing list of the grid: a blank entry at index 0, then one entry per option, so the option
     * count is size minus one.
     */
    private List<ProduceOptionInfo> optionProductInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_option_classify);

        ButterKnife.bind(this);

        // ButterKnife.bind must run first, since getIntentParamers and initViewValue write to
        // bound views; getIntentParamers must precede initViewValue so a passed-in group fills the
        // fields.
        initProperty();
        getIntentParamers();
        getDatas();
        initViewValue();
    }

    @Override
    protected  void onDestroy(){
        super.onDestroy();
        // Any exception from unregistering is caught and ignored, so closing the screen does not
        // fail on it.
        try {
            unregisterReceiver(upOptionData);
        }catch (Exception e){

        }
    }

    @Override
    protected void initProperty(){
        IntentFilter filter = new IntentFilter("optionClass_addOptionData");
        // A cell deleted from the grid announces itself with this one.
        filter.addAction("action.update.prodCount");
        // From API 33 the receiver is registered as not exported, so other apps' broadcasts are
        // not delivered to it; the senders in this file also set the package.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(upOptionData,filter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(upOptionData,filter);
        }
    }

    @Override
    protected void getDatas(){
    }

    @Override
    protected void getIntentParamers() {
        Serializable serializable = getIntent().getSerializableExtra("optionGroupInfo");

        // When the extra is present but has an empty keyid, neither the title nor the delete
        // button is changed here.
        if(serializable != null){
            optionGroupInfo = (OptionGroupInfo)serializable;
            if(!ValidateUtil.validateEmpty(optionGroupInfo.getKeyid())){
                tvDelete.setVisibility(View.VISIBLE);
                tvClassified.setText(getString(R.string.modify_option_group));
            }
        }else{
            tvClassified.setText(getString(R.string.add_option_group));
        }

    }

    @Override
    protected void initViewValue(){

        // Only digits can be typed; validateInputMsg further requires the value to be greater than
        // zero.
        etChooseCount.setInputType(InputType.TYPE_CLASS_NUMBER);

        // This blank entry must stay at index 0. confirmClick leaves index 0 out of what is saved.
        ProduceOptionInfo optionProductInfo = new ProduceOptionInfo();

        optionProductInfos.add(optionProductInfo);

        // Example: a group with three options gives a list of four entries and a count of "3".
        if(optionGroupInfo != null){
            etCombinationName.setText(optionGroupInfo.getGroupName());
            etChooseCount.setText(optionGroupInfo.getChooseCount());
            tvProdCount.setText(""+optionGroupInfo.getOptionProductInfo().size());
            optionProductInfos.addAll(optionGroupInfo.getOptionProductInfo());
            // required is stored as the string "1" or "0" and repeat as the int 1 or 0;
            // validateInputMsg writes them back in the same form.
            if("1".equals(optionGroupInfo.getRequired())){
                obligatory.setChecked(true);
            }else {
                obligatory.setChecked(false);
            }
            if(1 == optionGroupInfo.getRepeat()){
                pepeatableSelection.setChecked(true);
            }else{
                pepeatableSelection.setChecked(false);
            }
        }
        adapter = new ProduceClassifieGridviewAdapter(optionProductInfos);
        gvAddProduce.setAdapter(adapter);

    }


    @OnClick(R.id.tv_confirm)
    public void confirmClick(){
        // The save goes ahead only when ButtonUtil.isFastClick returns true; otherwise the click
        // is ignored.
        if (!ButtonUtil.isFastClick()) {
            return;
        }
        if(!validateInputMsg()){
            return;
        }
        // validateInputMsg has already handed this same list to optionGroupInfo, so it is swapped
        // here for a copy without the placeholder. The screen's own list keeps its placeholder.
        optionGroupInfo.setOptionProductInfo(new ArrayList<>(optionProductInfos.subList(1, optionProductInfos.size())));
        // The merchant code comes from local parameters on each save, not from the passed-in
        // group.
        optionGroupInfo.setMemberCode(LocalParamers.shareInstance().getMertCode());
        Loading.show();
        ProductOptionBusiness.shareInstance().saveOptiongroup(optionGroupInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult result) {
                Loading.cancel();
                ToastView.showSuccess(getString(R.string.wifiset_save_success));
                Intent intent=new Intent();
                intent.setAction("action_upOptionData");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);

                finish();
            }
        });

    }


    /**
     * Checks name, then choose count, then options, and stops at the first failure with a tip.
     * Each passing value is written into optionGroupInfo as it goes, so a failed call can leave
     * earlier fields already updated.
     */
    public boolean validateInputMsg() {
        if(optionGroupInfo == null){
            optionGroupInfo = new OptionGroupInfo();
        }
        //判断名称是否为空
        if (ValidateUtil.validateEmpty(etCombinationName)) {
            etCombinationName.requestFocus();

            ToastView.show(getString(R.string.addtable_classifiedEmptyTips));
            return false;
        }
        optionGroupInfo.setGroupName(etCombinationName.getText().toString());


        if (ValidateUtil.validateEmpty(etChooseCount) || !ValidateUtil.validateLargeThanZero(etChooseCount)) {
            etChooseCount.requestFocus();

            ToastView.show(getString(R.string.quantity_tip));
            return false;
        }
        optionGroupInfo.setChooseCount(etChooseCount.getText().toString());


        // A size of 1 means only the placeholder is present, so at least one real option is
        // required.
        if(optionProductInfos == null || optionProductInfos.size()<=1){

            ToastView.showNormalTips(getString(R.string.optionClassified_product_tips));
            return false;
        }
        if(optionProductInfos.size() < 1){

            ToastView.showNormalTips(getString(R.string.optionClassified_product_tips2));
            return false;
        }

        optionGroupInfo.setOptionProductInfo(optionProductInfos);


        if(obligatory.isChecked()){
            optionGroupInfo.setRequired("1");
        }else {
            optionGroupInfo.setRequired("0");
        }

        if(pepeatableSelection.isChecked()){

            optionGroupInfo.setRepeat(1);
        }else {

            optionGroupInfo.setRepeat(0);
        }

        return true;
    }


    //接收数据的广播
    BroadcastReceiver upOptionData = new BroadcastReceiver() {
        // Any broadcast first sets the count from the current list, and that is all an
        // "action.update.prodCount" broadcast without a list extra does. A "mertOptionInfo" extra
        // that is a List of MertOptionInfo items then replaces the whole list.
        @Override
        public void onReceive(Context context, Intent intent) {
            // The count follows the list, less its placeholder.
            tvProdCount.setText("" + (optionProductInfos.size() - 1));
            Serializable extra = intent.getSerializableExtra("mertOptionInfo");
            // A missing extra, a non-list or any item that is not a MertOptionInfo returns here,
            // leaving the list as it was.
            if (!(extra instanceof List)) {
                return;
            }
            for (Object item : (List<?>) extra) {
                if (!(item instanceof MertOptionInfo)) {
                    return;
                }
            }
            // The list is rebuilt from scratch: previously shown options are dropped, a fresh
            // placeholder goes back to index 0, and each entry keeps only the option's keyid and
            // name. An empty list passes the check above and leaves just the placeholder, with a
            // count of "0".
            optionProductInfos.clear();

            List<MertOptionInfo> mertOptionInfos = (List<MertOptionInfo>)extra;
            ProduceOptionInfo addProduce = new ProduceOptionInfo();
            optionProductInfos.add(addProduce);
            tvProdCount.setText(""+mertOptionInfos.size());

            for(MertOptionInfo option : mertOptionInfos){
                ProduceOptionInfo produceOptionInfo = new ProduceOptionInfo();
                produceOptionInfo.setOptKeyid(option.getKeyid());
                produceOptionInfo.setOptName(option.getOptName());
                optionProductInfos.add(produceOptionInfo);
            }

            // The list handed to the adapter was mutated, not replaced, so notifying it redraws
            // the grid.
            adapter.notifyDataSetChanged();

        }
    };

    /**
     * Asks for confirmation, then deletes by this group's keyid sent as a one-element array;
     * getIntentParamers makes this button visible for groups that have a keyid.
     */
    @OnClick(R.id.tv_delete)
    protected void deleteDataClick(){

        AlertView.showConfirmDialog(getString(R.string.sureDelete), new ComfirmListener() {
            @Override
            public void doComfirm() {
                String[] strings = {optionGroupInfo.getKeyid()};
                RemoveInfo removeInfo = new RemoveInfo();
                removeInfo.setKeyids(strings);
                ProductOptionBusiness.shareInstance().deleteOptiongroup(removeInfo, new SuccessListener<YPRestResult>() {
                    @Override
                    public void onSuccess(YPRestResult result) {

                        ToastView.showSuccess(getString(R.string.delete_successfully));
                        Intent intent=new Intent();
                        intent.setAction("action_upOptionData");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        finish();
                    }
                });

            }
        });

    }
}
