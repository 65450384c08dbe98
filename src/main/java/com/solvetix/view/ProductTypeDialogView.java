/*
 * A dialog for editing a product group's name and its three sales-channel flags: in shop, takeaway
 * and pickup. Each channel button flips its flag directly on the ProductGroupInfo it was given,
 * then restyles itself green when on and grey when off. Confirm requires a non-empty name and
 * passes the trimmed name and the same, already modified info object to ProdTypComfirmListrner;
 * cancel only dismisses. Because the flags change in place, toggles made before cancel remain on
 * the caller's object.
 */
package com.solvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.listener.ProdTypComfirmListrner;
import com.solvetix.wsbean.info.ProductGroupInfo;

public class ProductTypeDialogView extends Dialog {

    @BindView(R.id.et_edittext)
    EditText etEdittext;
    @BindView(R.id.bnt_dineIn)
    Button bntDineIn;
    @BindView(R.id.bnt_delivery)
    Button bntDelivery;
    @BindView(R.id.bnt_selfCollect)
    Button bntSelfCollect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Defaults to empty text, so tvTitle is blank when setTitle is never called.
     */
    private String title = "";

    /**
     * Shared with the caller and changed by the toggle handlers. Set it through the constructor or
     * setProductGroupInfo before the dialog is created, since initView and every toggle read its
     * flags.
     */
    private ProductGroupInfo productGroupInfo;


    private ProdTypComfirmListrner comfirmListrner;

    public ProductTypeDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProductTypeDialogView(Context context, int themeResId, ProductGroupInfo productGroupInfo) {
        super(context, themeResId);
        this.productGroupInfo = productGroupInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_type);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Only the channels that are on get restyled here. Channels that are off keep the style the
     * layout defines.
     */
    private void initView() {
        tvTitle.setText(title);
        // The name is prefilled only when it is non-empty; otherwise the field is left as the
        // layout defines it.
        if (productGroupInfo!=null&&!ValidateUtil.validateEmpty(productGroupInfo.getGrpName())){
            etEdittext.setText(productGroupInfo.getGrpName());
        }
        if (productGroupInfo.isSalesChannelInshop()) {
            bntDineIn.setBackgroundResource(R.drawable.bg_green_border);
            bntDineIn.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        }
        if (productGroupInfo.isSalesChannelTakeaway()) {
            bntDelivery.setBackgroundResource(R.drawable.bg_green_border);
            bntDelivery.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        }
        if (productGroupInfo.isSalesChannelPickup()) {
            bntSelfCollect.setBackgroundResource(R.drawable.bg_green_border);
            bntSelfCollect.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        }
    }

    public void setProductGroupInfo(ProductGroupInfo productGroupInfo) {
        this.productGroupInfo = productGroupInfo;
    }

    public void setComfirmListrner(ProdTypComfirmListrner comfirmListrner) {
        this.comfirmListrner = comfirmListrner;
    }

    /**
     * Reads the current flag, inverts it, and applies the matching style: green border and main
     * green text when on, cancel-button background and grey text when off. Example: a group with
     * in-shop on becomes off after one tap and on again after a second. The other two handlers
     * follow the same pattern.
     */
    @OnClick(R.id.bnt_dineIn)
    protected void dineInClick() {
        if (productGroupInfo.isSalesChannelInshop()) {
            productGroupInfo.setSalesChannelInshop(false);
            bntDineIn.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            bntDineIn.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));

        } else {
            productGroupInfo.setSalesChannelInshop(true);
            bntDineIn.setBackgroundResource(R.drawable.bg_green_border);
            bntDineIn.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        }
    }

    @OnClick(R.id.bnt_delivery)
    protected void deliveryClick() {
        if (productGroupInfo.isSalesChannelTakeaway()) {
            productGroupInfo.setSalesChannelTakeaway(false);
            bntDelivery.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            bntDelivery.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
        } else {
            productGroupInfo.setSalesChannelTakeaway(true);
            bntDelivery.setBackgroundResource(R.drawable.bg_green_border);
            bntDelivery.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        }
    }

    @OnClick(R.id.bnt_selfCollect)
    protected void selfCollectClick() {

        if (productGroupInfo.isSalesChannelPickup()) {
            productGroupInfo.setSalesChannelPickup(false);
            bntSelfCollect.setBackgroundResource(R.drawable.alert_cancel_button_bg);
            bntSelfCollect.setTextColor(BaseActivity.context.getResources().getColor(R.color.txt_grey));
        } else {
            productGroupInfo.setSalesChannelPickup(true);
            bntSelfCollect.setBackgroundResource(R.drawable.bg_green_border);
            bntSelfCollect.setTextColor(BaseActivity.context.getResources().getColor(R.color.main_green));
        }
    }

    @OnClick(R.id.btn_confirm)
    protected void confirmClick() {
        // Only the name is validated; a group with all three channels off is still confirmed.
        if (ValidateUtil.validateEmpty(etEdittext)) {
            ToastView.show(BaseActivity.context.getString(R.string.prodtype_inputMenu));
            return;
        } else {
            if (comfirmListrner != null) {
                // The info object passed here is the same reference the toggles changed.
                comfirmListrner.doComfirm(etEdittext.getText().toString().trim(), productGroupInfo);
            }
            dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    protected void cancelClick() {
        dismiss();
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * to tvTitle. Call it before the first show, because initView reads title only once.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
