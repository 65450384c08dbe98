/*
 * Binds the views of the product-release screen to fields of AddProductRelaseActivity and routes
 * their taps to that activity's handler methods. The constructor runs once per activity. It finds
 * each required view under a root view, casts it to the field's type, stores it on the target, and
 * attaches a listener that calls the matching target method. Each view that gets a listener is
 * also kept in one of this class's own fields. unbind later uses those fields to detach the
 * listeners, after it has nulled every view field on the target. The base class binds and clears
 * its own views around these steps, through super(target, source) first and super.unbind() last.
 */
package com.solvetix.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetix.R;
import com.solvetix.base.BaseActivity_ViewBinding;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.view.ListViewForScrollView;

import jp.wasabeef.richeditor.RichEditor;

public class AddProductRelaseActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound. A non-null value means the bindings are live. unbind sets it to
     * null and uses that state to reject a second call.
     */
    private AddProductRelaseActivity target;

    /**
     * Each of these fields holds one view that received a listener in the constructor. unbind
     * needs the exact view instance to call setOnClickListener(null) or
     * setOnItemClickListener(null). Several of these views are not kept in any target field, so
     * this is the only reference to them. Add a field here whenever a new listener is bound, and
     * clear it in unbind.
     */
    private View view2131232526;
    private View view2131231214;
    private View view2131232089;
    private View view2131231157;
    private View view2131231444;
    private View view2131231746;
    private View view2131231812;
    private View view2131231103;
    private View view2131231849;
    private View view2131231671;
    private View view2131230833;
    private View view2131230832;
    private View view2131230837;
    private View view2131230842;
    private View view2131230858;
    private View view2131230886;
    private View view2131231784;
    private View view2131232591;
    private View view2131232038;
    private View view2131231840;
    private View view2131232775;
    private View view2131231470;
    private View view2131232041;
    private View view2131231891;

    /**
     * Uses the window's decor view as the root, so every lookup searches the whole activity
     * window. Call this after the activity's content view is set, or the required lookups below
     * fail.
     */
    public AddProductRelaseActivity_ViewBinding(AddProductRelaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super(target, source) runs first, so the base class's bindings exist before this class's
     * fields and listeners are set. Every lookup here is "required". Utils throws
     * IllegalStateException when an id is missing or the view has the wrong type, and the quoted
     * description string names the field or method in that message.
     */
    public AddProductRelaseActivity_ViewBinding(final AddProductRelaseActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. It is used for plain
        // fields that need no listener.
        target.tv_imageCount = Utils.findRequiredViewAsType(source, R.id.tv_imageCount, "field 'tv_imageCount'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_mertCount = Utils.findRequiredViewAsType(source, R.id.tv_mertCount, "field 'tv_mertCount'", TextView.class);
        target.tv_prodStyle = Utils.findRequiredViewAsType(source, R.id.prodStyle, "field 'tv_prodStyle'", TextView.class);
        target.tv_printStyle = Utils.findRequiredViewAsType(source, R.id.tv_printStyle, "field 'tv_printStyle'", TextView.class);
        // For views that have both a field and a handler, the view is found once. It is then cast
        // for the field, kept raw in a view field for unbind, and given a listener. The
        // description string lists both the field and the method, so a failed lookup names
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'doPublishClick'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view2131232526 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled. In ButterKnife this gate is shared by all debouncing listeners, so a
        // quick second tap on any bound view in this screen is ignored until the main thread has
        // moved on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doPublishClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_morePicc, "field 'iv_morePicc' and method 'doMorePicClick'");
        target.iv_morePicc = Utils.castView(view, R.id.iv_morePicc, "field 'iv_morePicc'", ImageView.class);
        view2131231214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doMorePicClick();
            }
        });
        target.tvAddMertName = Utils.findRequiredViewAsType(source, R.id.tv_addMertName, "field 'tvAddMertName'", TextView.class);
        target.iv_jiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'iv_jiantou'", ImageView.class);
        target.iv_indicate = Utils.findRequiredViewAsType(source, R.id.iv_indicate, "field 'iv_indicate'", ImageView.class);
        target.tv_specificationStyle = Utils.findRequiredViewAsType(source, R.id.tv_specificationStyle, "field 'tv_specificationStyle'", TextView.class);
        target.ll_specificationGroup = Utils.findRequiredViewAsType(source, R.id.ll_specificationGroup, "field 'll_specificationGroup'", LinearLayout.class);
        target.tv_combinaCount = Utils.findRequiredViewAsType(source, R.id.tv_combinaCount, "field 'tv_combinaCount'", TextView.class);
        // The field is set through findRequiredView plus castView rather than
        // findRequiredViewAsType. The effect is the same: a required lookup followed by a checked
        // cast. No listener is attached here.
        view = Utils.findRequiredView(source, R.id.tv_booth, "field 'tv_booth'");
        target.tv_booth = Utils.castView(view, R.id.tv_booth, "field 'tv_booth'", TextView.class);
        // Only a listener is bound here, with no field assignment. The same id is looked up again
        // further down to fill target.rl_boothSetting, and both lookups resolve to the same view
        // under source.
        view = Utils.findRequiredView(source, R.id.rl_boothSetting, "method 'doChooseBooth'");
        view2131232089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doChooseBooth();
            }
        });
        // iv_addImg is only a field. Taps are taken by the separate bt_addImg view bound just
        // below.
        view = Utils.findRequiredView(source, R.id.iv_addImg, "field 'iv_addImg'");
        target.iv_addImg = Utils.castView(view, R.id.iv_addImg, "field 'iv_addImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_addImg, "method 'doAddImage'");
        view2131231157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doAddImage();
            }
        });
        target.et_prodCode = Utils.findRequiredViewAsType(source, R.id.et_prodCode, "field 'et_prodCode'", EditText.class);
        target.et_prodName = Utils.findRequiredViewAsType(source, R.id.et_prodName, "field 'et_prodName'", EditText.class);
        target.et_prodPrice = Utils.findRequiredViewAsType(source, R.id.et_prodPrice, "field 'et_prodPrice'", EditText.class);
        target.et_marketPrice = Utils.findRequiredViewAsType(source, R.id.et_marketPrice, "field 'et_marketPrice'", EditText.class);
        target.et_prodQty = Utils.findRequiredViewAsType(source, R.id.et_prodQty, "field 'et_prodQty'", EditText.class);
        // The CustomSwitchButton fields are bound by type only, with no listener in this class.
        // Any reaction to toggling them has to be wired by the activity itself.
        target.btn_discount = Utils.findRequiredViewAsType(source, R.id.btn_discount, "field 'btn_discount'", CustomSwitchButton.class);
        target.btn_hotStatus = Utils.findRequiredViewAsType(source, R.id.btn_hotStatus, "field 'btn_hotStatus'", CustomSwitchButton.class);
        target.btn_buffet = Utils.findRequiredViewAsType(source, R.id.btn_buffet, "field 'btn_buffet'", CustomSwitchButton.class);
        target.btn_promotion = Utils.findRequiredViewAsType(source, R.id.btn_promotion, "field 'btn_promotion'", CustomSwitchButton.class);
        target.btn_reMark = Utils.findRequiredViewAsType(source, R.id.btn_reMark, "field 'btn_reMark'", CustomSwitchButton.class);
        target.btn_channel = Utils.findRequiredViewAsType(source, R.id.btn_channel, "field 'btn_channel'", CustomSwitchButton.class);
        target.btn_outCard = Utils.findRequiredViewAsType(source, R.id.btn_outCard, "field 'btn_outCard'", CustomSwitchButton.class);
        // The handler receives the tapped view v, which here is always ll_parent. doHideKeyboard
        // can use it, for example to get a window token.
        view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent' and method 'doHideKeyboard'");
        target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        view2131231444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doHideKeyboard(v);
            }
        });
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        target.ll_gridParent = Utils.findRequiredViewAsType(source, R.id.ll_gridParent, "field 'll_gridParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_mertGroup, "field 'rl_mertGroup' and method 'doAddMertOption'");
        target.rl_mertGroup = Utils.castView(view, R.id.rl_mertGroup, "field 'rl_mertGroup'", RelativeLayout.class);
        view2131231746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doAddMertOption();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_prodStyle, "field 'rl_prodStyle' and method 'doChooseProduceType'");
        target.rl_prodStyle = Utils.castView(view, R.id.rl_prodStyle, "field 'rl_prodStyle'", RelativeLayout.class);
        view2131231812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doChooseProduceType();
            }
        });
        target.rl_boothSetting = Utils.findRequiredViewAsType(source, R.id.rl_boothSetting, "field 'rl_boothSetting'", RelativeLayout.class);
        // The image grid uses an item-click listener instead of a click listener. The view is cast
        // to AdapterView to reach setOnItemClickListener. Unlike the other handlers, this one is
        // not debounced. The parent, row view, position and id are passed straight to doItemClick.
        // For example, tapping the third cell gives position 2.
        view = Utils.findRequiredView(source, R.id.gv_image, "field 'gv_image' and method 'doItemClick'");
        target.gv_image = Utils.castView(view, R.id.gv_image, "field 'gv_image'", GridView.class);
        view2131231103 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.doItemClick(parent, view, position, id);
            }
        });
        // rd_prodDesc is a RichEditor from the wasabeef richeditor library, bound like any other
        // view.
        target.rd_prodDesc = Utils.findRequiredViewAsType(source, R.id.rd_prodDesc, "field 'rd_prodDesc'", RichEditor.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.et_UPCCdoe = Utils.findRequiredViewAsType(source, R.id.et_UPCCdoe, "field 'et_UPCCdoe'", EditText.class);
        // view_line is stored as a plain View. findRequiredView does no type cast, so any view
        // type under that id satisfies this lookup.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.btnCombinePrint = Utils.findRequiredViewAsType(source, R.id.btn_combinePrint, "field 'btnCombinePrint'", CustomSwitchButton.class);
        target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rlSpecification' and method 'doAddSpecification'");
        target.rlSpecification = Utils.castView(view, R.id.rl_specification, "field 'rlSpecification'", RelativeLayout.class);
        view2131231849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doAddSpecification();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_combination, "field 'rlCombination' and method 'doChooseCombinaClick'");
        target.rlCombination = Utils.castView(view, R.id.rl_combination, "field 'rlCombination'", RelativeLayout.class);
        view2131231671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doChooseCombinaClick();
            }
        });
        target.rlExpirationDate = Utils.findRequiredViewAsType(source, R.id.rl_expiration_date, "field 'rlExpirationDate'", RelativeLayout.class);
        target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
        target.tvPackingBox1 = Utils.findRequiredViewAsType(source, R.id.tv_packing_box1, "field 'tvPackingBox1'", TextView.class);
        target.tvPackingBox2 = Utils.findRequiredViewAsType(source, R.id.tv_packing_box2, "field 'tvPackingBox2'", TextView.class);
        target.etSmallBox = Utils.findRequiredViewAsType(source, R.id.et_small_box, "field 'etSmallBox'", EditText.class);
        target.usePlasticBags = Utils.findRequiredViewAsType(source, R.id.use_plastic_bags, "field 'usePlasticBags'", CustomSwitchButton.class);
        target.etBigBox = Utils.findRequiredViewAsType(source, R.id.et_big_box, "field 'etBigBox'", EditText.class);
        target.etBagQty = Utils.findRequiredViewAsType(source, R.id.et_bag_qty, "field 'etBagQty'", EditText.class);
        target.rlBagQty = Utils.findRequiredViewAsType(source, R.id.rl_bag_qty, "field 'rlBagQty'", RelativeLayout.class);
        target.rlPackingBox1 = Utils.findRequiredViewAsType(source, R.id.rl_packing_box1, "field 'rlPackingBox1'", RelativeLayout.class);
        target.rlPackingBox2 = Utils.findRequiredViewAsType(source, R.id.rl_packing_box2, "field 'rlPackingBox2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bnt_dineIn, "field 'bntDineIn' and method 'dineInClick'");
        target.bntDineIn = Utils.castView(view, R.id.bnt_dineIn, "field 'bntDineIn'", Button.class);
        view2131230833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dineInClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bnt_delivery, "field 'bntDelivery' and method 'deliveryClick'");
        target.bntDelivery = Utils.castView(view, R.id.bnt_delivery, "field 'bntDelivery'", Button.class);
        view2131230832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deliveryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bnt_selfCollect, "field 'bntSelfCollect' and method 'selfCollectClick'");
        target.bntSelfCollect = Utils.castView(view, R.id.bnt_selfCollect, "field 'bntSelfCollect'", Button.class);
        view2131230837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selfCollectClick();
            }
        });
        // btnAll, btnDoNot and btnTakeout all call selectPrintTypClick and pass the tapped view.
        // The activity must tell them apart through v, for example by its id. Each button has its
        // own listener object and its own view field, so each one is detached separately in
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'selectPrintTypClick'");
        target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
        view2131230842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPrintTypClick(v);
            }
        });
        // The ImageView bound after each print-type button is only a field. It is not clickable
        // through this binding.
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_do_not, "field 'btnDoNot' and method 'selectPrintTypClick'");
        target.btnDoNot = Utils.castView(view, R.id.btn_do_not, "field 'btnDoNot'", Button.class);
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPrintTypClick(v);
            }
        });
        target.ivDoNot = Utils.findRequiredViewAsType(source, R.id.iv_do_not, "field 'ivDoNot'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_takeout, "field 'btnTakeout' and method 'selectPrintTypClick'");
        target.btnTakeout = Utils.castView(view, R.id.btn_takeout, "field 'btnTakeout'", Button.class);
        view2131230886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPrintTypClick(v);
            }
        });
        target.ivTakeout = Utils.findRequiredViewAsType(source, R.id.iv_takeout, "field 'ivTakeout'", ImageView.class);
        target.chargeServiceFee = Utils.findRequiredViewAsType(source, R.id.btn_charge_service_fee, "field 'chargeServiceFee'", CustomSwitchButton.class);
        target.serviceTax = Utils.findRequiredViewAsType(source, R.id.btn_service_tax, "field 'serviceTax'", CustomSwitchButton.class);
        target.ivDineIn = Utils.findRequiredViewAsType(source, R.id.iv_dineIn, "field 'ivDineIn'", ImageView.class);
        target.ivDelivery = Utils.findRequiredViewAsType(source, R.id.iv_delivery, "field 'ivDelivery'", ImageView.class);
        target.ivSelfCollect = Utils.findRequiredViewAsType(source, R.id.iv_selfCollect, "field 'ivSelfCollect'", ImageView.class);
        // The RecyclerView fields get no adapter or layout manager here. The activity has to
        // configure them before they can show anything.
        target.rvAddMert = Utils.findRequiredViewAsType(source, R.id.rv_addMert, "field 'rvAddMert'", RecyclerView.class);
        target.rvAddSpecification = Utils.findRequiredViewAsType(source, R.id.rv_addSpecification, "field 'rvAddSpecification'", RecyclerView.class);
        target.check_1 = Utils.findRequiredViewAsType(source, R.id.check_1, "field 'check_1'", CheckBox.class);
        target.llEssentialInfo = Utils.findRequiredViewAsType(source, R.id.ll_essential_info, "field 'llEssentialInfo'", LinearLayout.class);
        target.check_2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check_2'", CheckBox.class);
        target.ll_bg_2 = Utils.findRequiredViewAsType(source, R.id.ll_bg_2, "field 'll_bg_2'", LinearLayout.class);
        target.check_3 = Utils.findRequiredViewAsType(source, R.id.check_3, "field 'check_3'", CheckBox.class);
        target.ll_bg_3 = Utils.findRequiredViewAsType(source, R.id.ll_bg_3, "field 'll_bg_3'", LinearLayout.class);
        target.tvSpecificationTip = Utils.findRequiredViewAsType(source, R.id.tv_specification_tip, "field 'tvSpecificationTip'", TextView.class);
        target.rvAddPackSpecSet = Utils.findRequiredViewAsType(source, R.id.rv_add_pack_spec_set, "field 'rvAddPackSpecSet'", RecyclerView.class);
        // rl_pack_spec is stored as a field here. Its click listener, which calls
        // addPackSpecSetOnClick, is attached in a later, separate lookup of the same id. A change
        // to either the field or the handler must keep both lookups pointing at the same id.
        view = Utils.findRequiredView(source, R.id.rl_pack_spec, "field 'rlPackSpec'");
        target.rlPackSpec = Utils.castView(view, R.id.rl_pack_spec, "field 'rlPackSpec'", RelativeLayout.class);
        // rl_pack_spec_set has only a listener, which calls addPackSpecSetClick. It is a different
        // view from rl_pack_spec, and addPackSpecSetOnClick is a different method.
        view = Utils.findRequiredView(source, R.id.rl_pack_spec_set, "method 'addPackSpecSetClick'");
        view2131231784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPackSpecSetClick();
            }
        });
        target.llPackSpecs = Utils.findRequiredViewAsType(source, R.id.ll_pack_specs, "field 'llPackSpecs'", LinearLayout.class);
        target.ivPackSpecSet = Utils.findRequiredViewAsType(source, R.id.iv_pack_spec_set, "field 'ivPackSpecSet'", ImageView.class);
        // ListViewForScrollView is the project's own list type. It is bound by class, so the
        // layout must declare print_list with that exact class or the cast fails.
        target.printList = Utils.findRequiredViewAsType(source, R.id.print_list, "field 'printList'", ListViewForScrollView.class);
        target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
        target.ivPrintTyp = Utils.findRequiredViewAsType(source, R.id.iv_printTyp, "field 'ivPrintTyp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "method 'doSaveInWarehouse'");
        view2131232591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doSaveInWarehouse();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addSpecificationName, "method 'doAddSpecificationClick'");
        view2131232038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doAddSpecificationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_print, "method 'doOpenCurrencyDialog'");
        view2131231840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doOpenCurrencyDialog();
            }
        });
        // ll_essential_info was already bound into target.llEssentialInfo above. This second
        // lookup attaches viewClick, which receives the tapped view. The view field below keeps
        // the reference that unbind detaches.
        view = Utils.findRequiredView(source, R.id.ll_essential_info, "method 'viewClick'");
        view2131232775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_icon_scan, "method 'doScanClick'");
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doScanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pack_spec, "method 'addPackSpecSetOnClick'");
        view2131232041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPackSpecSetOnClick();
            }
        });
        // weightUnit is the last handler bound. tvWeightUnit, bound earlier, is only the label
        // inside rl_weight_unit and has no listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_weight_unit, "method 'weightUnit'");
        view2131231891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.weightUnit();
            }
        });
    }

    /**
     * Clears the bindings in a fixed order: claim the target, reject a repeat call, drop the
     * target's view fields, detach every listener, then let the base class clear its part. Call it
     * at most once. A second call finds target already null and throws.
     */
    @Override
    public void unbind() {
        // Reads the target into a local so the field can be nulled right away. The rest of the
        // method still needs the activity reference to clear its fields.
        AddProductRelaseActivity target = this.target;
        // This null check is the only guard against repeated unbind. It works because the
        // constructor always sets target and only this method clears it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding views after unbind. Any later
        // code in the activity that touches these fields will then see null.
        target.tv_imageCount = null;
        target.tv_title = null;
        target.tv_mertCount = null;
        target.tv_prodStyle = null;
        target.tv_printStyle = null;
        target.tvPublish = null;
        target.iv_morePicc = null;
        target.tvAddMertName = null;
        target.iv_jiantou = null;
        target.iv_indicate = null;
        target.tv_specificationStyle = null;
        target.ll_specificationGroup = null;
        target.tv_combinaCount = null;
        target.tv_booth = null;
        target.iv_addImg = null;
        target.et_prodCode = null;
        target.et_prodName = null;
        target.et_prodPrice = null;
        target.et_marketPrice = null;
        target.et_prodQty = null;
        target.btn_discount = null;
        target.btn_hotStatus = null;
        target.btn_buffet = null;
        target.btn_promotion = null;
        target.btn_reMark = null;
        target.btn_channel = null;
        target.btn_outCard = null;
        target.ll_parent = null;
        target.ll_head = null;
        target.ll_gridParent = null;
        target.rl_mertGroup = null;
        target.rl_prodStyle = null;
        target.rl_boothSetting = null;
        target.gv_image = null;
        target.rd_prodDesc = null;
        target.scrollView = null;
        target.et_UPCCdoe = null;
        target.view_line = null;
        target.btnCombinePrint = null;
        target.tvWeightUnit = null;
        target.rlSpecification = null;
        target.rlCombination = null;
        target.rlExpirationDate = null;
        target.etDays = null;
        target.tvPackingBox1 = null;
        target.tvPackingBox2 = null;
        target.etSmallBox = null;
        target.usePlasticBags = null;
        target.etBigBox = null;
        target.etBagQty = null;
        target.rlBagQty = null;
        target.rlPackingBox1 = null;
        target.rlPackingBox2 = null;
        target.bntDineIn = null;
        target.bntDelivery = null;
        target.bntSelfCollect = null;
        target.btnAll = null;
        target.ivAll = null;
        target.btnDoNot = null;
        target.ivDoNot = null;
        target.btnTakeout = null;
        target.ivTakeout = null;
        target.chargeServiceFee = null;
        target.serviceTax = null;
        target.ivDineIn = null;
        target.ivDelivery = null;
        target.ivSelfCollect = null;
        target.rvAddMert = null;
        target.rvAddSpecification = null;
        target.check_1 = null;
        target.llEssentialInfo = null;
        target.check_2 = null;
        target.ll_bg_2 = null;
        target.check_3 = null;
        target.ll_bg_3 = null;
        target.tvSpecificationTip = null;
        target.rvAddPackSpecSet = null;
        target.rlPackSpec = null;
        target.llPackSpecs = null;
        target.ivPackSpecSet = null;
        target.printList = null;
        target.llPrint = null;
        target.ivPrintTyp = null;

        // Each listener is an anonymous class that captures target, so a view that outlives the
        // activity would keep the activity reachable. Passing null breaks that link. The view
        // field is then cleared so this binding object drops the view as well.
        view2131232526.setOnClickListener(null);
        view2131232526 = null;
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
        view2131232089.setOnClickListener(null);
        view2131232089 = null;
        view2131231157.setOnClickListener(null);
        view2131231157 = null;
        view2131231444.setOnClickListener(null);
        view2131231444 = null;
        view2131231746.setOnClickListener(null);
        view2131231746 = null;
        view2131231812.setOnClickListener(null);
        view2131231812 = null;
        ((AdapterView<?>) view2131231103).setOnItemClickListener(null);
        view2131231103 = null;
        view2131231849.setOnClickListener(null);
        view2131231849 = null;
        view2131231671.setOnClickListener(null);
        view2131231671 = null;
        view2131230833.setOnClickListener(null);
        view2131230833 = null;
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
        view2131230842.setOnClickListener(null);
        view2131230842 = null;
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131230886.setOnClickListener(null);
        view2131230886 = null;
        view2131231784.setOnClickListener(null);
        view2131231784 = null;
        view2131232591.setOnClickListener(null);
        view2131232591 = null;
        view2131232038.setOnClickListener(null);
        view2131232038 = null;
        view2131231840.setOnClickListener(null);
        view2131231840 = null;
        view2131232775.setOnClickListener(null);
        view2131232775 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        // This entry belongs to the rl_pack_spec listener that calls addPackSpecSetOnClick. It is
        // the second binding on that id, and it is detached on its own here.
        view2131232041.setOnClickListener(null);
        view2131232041 = null;
        view2131231891.setOnClickListener(null);
        view2131231891 = null;

        // The base class is cleared last, mirroring the constructor, where super ran first. Its
        // own fields therefore stay valid while this class tears down.
        super.unbind();
    }
}
