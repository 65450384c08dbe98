/*
 * Static helpers that build and show the app's dialogs, each created on BaseActivity.context with
 * the R.style.MyAlertDialog theme. The many overloads narrow down to three private builders:
 * showAlert for tip and confirm boxes, showEidtAlert for single input boxes, and
 * showEditDialogAlert for two-field boxes. The other public methods build their own dialog,
 * configure it through setters and call show last. Default title and button texts are read once,
 * when the class loads. The weight unit and cancellation-reason dialogs are also kept in static
 * fields, which are replaced on every call.
 */
package com.solvetix.view.alert;

import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.view.AddPackagDialogView;
import com.solvetix.view.BuffetUnitPriceSettingDialog;
import com.solvetix.view.CombinationPaymentDetailsDialog;
import com.solvetix.view.CreditDetailsDialogView;
import com.solvetix.view.OrderSourcePickerView;
import com.solvetix.view.ProcureTypeDialogView;
import com.solvetix.view.ProductTypeDialogView;
import com.solvetix.view.ReasonOfCancellationDialogView;
import com.solvetix.view.SupplierDialogView;
import com.solvetix.view.WeightUnitDialog;
import com.solvetix.view.actionsheet.IActionSheetItem;
import com.solvetix.view.listener.CancelListener;
import com.solvetix.view.listener.ComfirmListener;
import com.solvetix.view.listener.EditComfirmListener;
import com.solvetix.view.listener.EditSwitchComfirmListener;
import com.solvetix.view.listener.EditViewComfirmListener;
import com.solvetix.view.listener.ItemsSelectListener;
import com.solvetix.view.listener.ProdTypComfirmListrner;
import com.solvetix.view.listener.TableNoBuffetEditComfirmListener;
import com.solvetix.wsbean.info.CombPayDetailInfo;
import com.solvetix.wsbean.info.PresetDataInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.PurchaseProdTypeInfo;
import com.solvetix.wsbean.info.PurchaseSupplierInfo;
import com.solvetix.wsbean.info.ScalePackInfo;
import com.solvetix.wsbean.result.GetPoResult;

import java.util.List;

/**
 * 自定义提示框
 */
public class AlertView {
	/**
	 * Resolved from BaseActivity.context during static initialisation, so that context must
	 * already be set when AlertView is first used; if it is null, getString throws and class
	 * loading fails.
	 */
	private static final String defaultTitle = BaseActivity.context
			.getString(R.string.app_name);
	private static final String defaultComfirmText = BaseActivity.context
			.getString(R.string.confirm);
	private static final String defaultCancelText = BaseActivity.context.getString(R.string.cancel);
	/**
	 * Reassigned by every showWeightUnitDialog call, so it only ever refers to the latest weight
	 * unit dialog.
	 */
	private static WeightUnitDialog weightUnitDialog;
	/**
	 * Private so the class is used only through its static methods.
	 */
	private AlertView() {
	}
 
	/**
	 * 
	 * @Description:弹出确定提示框
	 */
	public static void showTipsDialog(final String text) {
		// A null listener makes showAlert skip setComfirmListener, leaving the dialog's own
		// confirm handling in place.
		showTipsDialog(text, null);
	}

	/**
	 * 
	 * @Description:弹出确定提示框，可重写确定事件
	 */
	public static void showTipsDialog(final String text,
			final ComfirmListener listener) {
		// Uses the application name as the title and the default button texts, with no cancel
		// listener.
		showAlert(AlertDialogView.AlertTypeEnum.TIP, defaultTitle, text,
				defaultComfirmText, listener, defaultCancelText, null);
	}

	/**
	 * 
	 * @Description:弹出确定取消提示框
	 */
	public static void showConfirmDialog(final String text,
			final ComfirmListener listener) {
		// This overload chain passes a null cancel listener, then fills in the default button
		// texts, and ends in the five-argument overload below.
		showConfirmDialog(text, listener, null);
	}

	/**
	 * 
	 * @Description:弹出确定取消提示框，可重写取消按钮事件
	 */
	public static void showConfirmDialog(final String text,
			final ComfirmListener listener,
			final CancelListener cancelListener) {
		showConfirmDialog(text, defaultComfirmText, listener,
				defaultCancelText, cancelListener);
	}

	/**
	 * 
	 * @Description:自定义确定取消按钮文字
	 */
	public static void showConfirmDialog(final String text,
			final String comfirmText, final ComfirmListener listener,
			final String cancelText) {
		showConfirmDialog(text, comfirmText, listener, cancelText, null);
	}

	/**
	 * 
	 * @Description:自定义确定取消按钮文字，可重写取消按钮事件
	 */
	public static void showConfirmDialog(final String text,
			final String comfirmText, final ComfirmListener listener,
			final String cancelText, final CancelListener cancelListener) {
		// Every confirm overload ends here with the COMFIRM type and the default title.
		showAlert(AlertDialogView.AlertTypeEnum.COMFIRM, defaultTitle, text,
				comfirmText, listener, cancelText, cancelListener);
	}

	/**
	 * 
	 * @param title
	 *            标题
	 * @param text
	 *            显示内容
	 */
	private static void showAlert(final AlertDialogView.AlertTypeEnum alertType,
			final String 
			title, final String text, final String comfirmText, final ComfirmListener listener, final String cancelText, final CancelListener cancelListener) {
		// Builds a new dialog on each call and never reuses one, so calling twice stacks two
		// dialogs.
		AlertDialogView alertDialogView = new AlertDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		alertDialogView.setAlertType(alertType);
		alertDialogView.setTitle(title);
		alertDialogView.setDescription(text);
		alertDialogView.setComfirmText(comfirmText);	
		alertDialogView.setCancelText(cancelText);
		// The listeners are set only when non-null, so passing null never replaces a handler the
		// dialog already has.
		if (listener != null) {
			alertDialogView.setComfirmListener(listener);
		}
		if (cancelListener != null) {
			alertDialogView.setCancelListener(cancelListener);
		}
		alertDialogView.show();
	}

	/**
	 * 输入输入框弹出框
	 * 
	 */
	public static void showAddEditTextDialog(final String title, final String hintText,
			final EditComfirmListener listener) {
		// A null input type is passed straight through to setInputType.
		showAddEditTextDialog(title, hintText,null, listener);
	}
	
	/**
	 * 输入输入框弹出框  带限制输入类型
	 *
	 */
	public static void showAddEditTextDialog(final String title, final String hintText,final InputTypeEnum inputType,
											 final EditComfirmListener listener) {
		// The add variant shows the hint and starts with an empty string as the edit text.
		showEditTextDialog(title, hintText,"",inputType, listener);
	}

	/**
	 * 输入输入框弹出框
	 *
	 */
	public static void showRewriteEditTextDialog(final String title, final String editText,
												 final EditComfirmListener listener) {
		// A null input type is forwarded, as in the add variant.
		showRewriteEditTextDialog(title, editText,null, listener);
	}

	/**
	 * 输入输入框弹出框 带限制输入类型
	 *
	 */
	public static void showRewriteEditTextDialog(final String title, final String editText,final InputTypeEnum inputType,
												 final EditComfirmListener listener) {
		// The rewrite variant uses an empty hint and pre-fills the field with editText.
		showEditTextDialog(title, "",editText,inputType, listener);
	}

	/**
	 * 输入输入框弹出框  带限制输入类型
	 *
	 */
	public static void showEditTextDialog(final String title, final String hintText,final String editString, final InputTypeEnum inputType,
												 final EditComfirmListener listener) {
		// Uses the caller's title with the default button texts and no cancel listener.
		showEidtAlert(AlertDialogView.AlertTypeEnum.EDIT, inputType,title , hintText, editString, defaultComfirmText, listener, defaultCancelText, null);
	}

	/**
	 * 输入输入框弹出框  带限制输入类型
	 *
	 * @param title
	 *            标题
	 */
	private static void showEidtAlert(final AlertDialogView.AlertTypeEnum alertType,final InputTypeEnum inputType, final String
			title, final String hintText,final String editString, final String comfirmText, final EditComfirmListener listener, final String cancelText, final CancelListener cancelListener) {
		// Mirrors showAlert but also sets the input type, hint and starting text, and routes
		// confirm to setEditComfirmListener.
		AlertDialogView alertDialogView = new AlertDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		alertDialogView.setAlertType(alertType);
		alertDialogView.setInputType(inputType);
		alertDialogView.setTitle(title);
		alertDialogView.setHintText(hintText);
		alertDialogView.setEditString(editString);
		alertDialogView.setComfirmText(comfirmText);
		alertDialogView.setCancelText(cancelText);
		if (listener != null) {
			alertDialogView.setEditComfirmListener(listener);
		}
		if (cancelListener != null) {
			alertDialogView.setCancelListener(cancelListener);
		}
		alertDialogView.show();
	}

	/**
	 * 两个输入框弹出窗（单或多行输入框）
	 */
	private static void showEditDialogAlert(final AlertDialogEditView.AlertTypeEnum alertEditType,final InputTypeEnum inputType, final String
			title, final String editFirst,final String editSecond, final String hintTextFirst, final String hintTextSecond, final String comfirmText, final EditViewComfirmListener listener, final String cancelText, final CancelListener cancelListener) {
		// Uses AlertDialogEditView and its own AlertTypeEnum, not AlertDialogView.
		AlertDialogEditView alertDialogEditView = new AlertDialogEditView(BaseActivity.context,
				R.style.MyAlertDialog);
		alertDialogEditView.setAlertEditType(alertEditType);
		alertDialogEditView.setInputType(inputType);
		alertDialogEditView.setTitle(title);
		alertDialogEditView.setHintTextFirst(hintTextFirst);
		alertDialogEditView.setHintTextSecond(hintTextSecond);
		alertDialogEditView.setEditFirst(editFirst);
		alertDialogEditView.setEditSecond(editSecond);
		alertDialogEditView.setComfirmText(comfirmText);
		alertDialogEditView.setCancelText(cancelText);
		if (listener != null) {
			alertDialogEditView.setEditComfirmListener(listener);
		}
		if (cancelListener != null) {
			alertDialogEditView.setCancelListener(cancelListener);
		}
		alertDialogEditView.show();
	}
	/**
	 * 两个输入框 默认无输入限制的（单或多行输入框）
	 */
	public static void showTextAreaConfirmEditDialogContent(final String title, final String editFirst,final String editSecond,final String hintTextFirst,final String hintTextSecond,final EditViewComfirmListener listener) {
		// Passes a null input type and always uses the EDIT type with the default button texts.
		showEditDialogAlert(AlertDialogEditView.AlertTypeEnum.EDIT, null,title , editFirst, editSecond,hintTextFirst,hintTextSecond, defaultComfirmText, listener, defaultCancelText, null);
	}

	public static void showAddPackagDialogContent(String title , final AddPackagDialogView.OnAddPackagListener listener) {
		// Forwards a null ScalePackInfo to the two-argument form below.
		showAddPackagDialogContent(title,null,listener);
	}

	public static void showAddPackagDialogContent(String title ,ScalePackInfo scalePackInfo, final AddPackagDialogView.OnAddPackagListener listener) {
		AddPackagDialogView addPackagDialogView = new AddPackagDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		addPackagDialogView.setTitle(title);
		addPackagDialogView.setScalePackInfo(scalePackInfo);
		addPackagDialogView.setAddPackagListener(listener);
		addPackagDialogView.show();
	}

	/**
	 * Reassigned by each showReasonOfCancellationDialogView call to hold the latest
	 * cancellation-reason dialog.
	 */
	private static ReasonOfCancellationDialogView cancellationDialogView;
	//重量单位弹出框
	public static void showWeightUnitDialog(String weightUnit ,EditComfirmListener listener){
		// A new dialog is created on every call and replaces the one stored in the static field.
		weightUnitDialog = new WeightUnitDialog(BaseActivity.context, R.style.MyAlertDialog);
		weightUnitDialog.setWeightUnit(weightUnit);
		weightUnitDialog.setEditComfirmListener(listener);
		weightUnitDialog.show();
	}
	
   //===== 订单来源选择列表 ====
	public static void showOrderSourceDialogView(List<IActionSheetItem> first,List<IActionSheetItem> second, ItemsSelectListener listener){
		OrderSourcePickerView orderSourcePickerView = new OrderSourcePickerView(BaseActivity.context,
				R.style.MyAlertDialog);
		// Both item lists and the listener are handed over in a single setter call before show.
		orderSourcePickerView.setOrderSourcePickerView(first,second,listener);
		orderSourcePickerView.show();
	}
	
   /**
    * 输入输入框以及显示小程序
    * **/
	public static void showAddAndSwitchDialog(String title, String hintText,boolean showApplet, EditSwitchComfirmListener listener) {
		// The add form gives the hint and an empty edit string.
		showEditAndSwitchTextDialog(title, hintText , "",showApplet, listener);
	}

	/**
	 * 输入输入框以及显示小程序 带输入文字
	 * **/
	public static void showEditAndSwitchDialog(String title, String editString,boolean showApplet, EditSwitchComfirmListener listener) {
		// The edit form gives an empty hint and the existing text.
		showEditAndSwitchTextDialog(title, "" , editString,showApplet, listener);
	}
   
   /**
    * 输入输入框以及显示小程序
    * **/
	public static void showEditAndSwitchTextDialog(String title,String hintText,String editString, boolean showApplet, EditSwitchComfirmListener listener) {
		AlertDialogView alertDialogView = new AlertDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		alertDialogView.setAlertType(AlertDialogView.AlertTypeEnum.EDIT);
		alertDialogView.setTitle(title);
		alertDialogView.setComfirmText(defaultComfirmText);
		alertDialogView.setCancelText(defaultCancelText);
		if(!ValidateUtil.validateEmpty(hintText)){
			alertDialogView.setHintText(hintText);
		}
		// The starting text is applied only when ValidateUtil.validateEmpty reports it non-empty,
		// so an empty value leaves the dialog's default text.
		if(!ValidateUtil.validateEmpty(editString)){
			alertDialogView.setEditString(editString);
		}
		alertDialogView.setTitle(title);
		alertDialogView.setHintText(hintText);
		// The boolean is mapped to a string flag: true becomes "1" and false becomes "2".
		if(showApplet){
			alertDialogView.setShowApplet("1");
		}else{
			alertDialogView.setShowApplet("2");
		}
		// Only the switch-aware confirm listener is set; there is no cancel listener in this path.
		if (listener != null) {
			alertDialogView.setEditSwitchComfirmListener(listener);
		}
		alertDialogView.show();
	}
	/***
	 * 产品类型选择列表（大类/小类）
	 */
	public static void showProductTypeDialogView(String title,ProductGroupInfo productGroupInfo, ProdTypComfirmListrner
			listrner){
		ProductTypeDialogView productTypeDialog = new ProductTypeDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		// Group data is set before the title and listener, then the dialog is shown.
		productTypeDialog.setProductGroupInfo(productGroupInfo);
		productTypeDialog.setTitle(title);
		productTypeDialog.setComfirmListrner(listrner);
		productTypeDialog.show();
	}

	/**
	 * 合并支付详情
	 * **/
	public static void showPaymentDetailsDialogView(List<CombPayDetailInfo> combPayDetailInfos){
		CombinationPaymentDetailsDialog combinationPaymentDetailsDialog = new CombinationPaymentDetailsDialog(BaseActivity.context,
				R.style.MyAlertDialog);
		combinationPaymentDetailsDialog.setCombPayDetailInfos(combPayDetailInfos);
		combinationPaymentDetailsDialog.show();
	}

	/**
	 * 取消原因选择器
	 * **/
	public static void showReasonOfCancellationDialogView(List<PresetDataInfo> presetDataInfos, ReasonOfCancellationDialogView.ReasonListener listener){
		// The preset reasons go to the constructor, not a setter, and the new dialog replaces the
		// stored one.
		cancellationDialogView = new ReasonOfCancellationDialogView(BaseActivity.context,
				R.style.MyAlertDialog, presetDataInfos);
		cancellationDialogView.setOnSelectListener(listener);
		cancellationDialogView.show();
	}

	/**
	 * 赊账详情
	 * **/
	public static void showCreditDetailsDialogView(GetPoResult poResult,List<CombPayDetailInfo> combPayDetailInfos){
		CreditDetailsDialogView creditDetailsDialogView = new CreditDetailsDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		// The PO result and the payment detail list are both set before show.
		creditDetailsDialogView.setPoResult(poResult);
		creditDetailsDialogView.setCombPayDetailInfos(combPayDetailInfos);
		creditDetailsDialogView.show();
	}

	/**
	 * 自助餐单价设定
	 * **/
	public static void showBuffetUnitPriceSettingDialogView(String adultsPrice,String childPrice,TableNoBuffetEditComfirmListener listener){
		BuffetUnitPriceSettingDialog buffetUnitPriceSettingDialog = new BuffetUnitPriceSettingDialog(BaseActivity.context,
				R.style.MyAlertDialog);
		// Adult and child prices are passed as strings in one call.
		buffetUnitPriceSettingDialog.setAdultAndChild(adultsPrice,childPrice);
		buffetUnitPriceSettingDialog.setComfirmListener(listener);
		buffetUnitPriceSettingDialog.show();
	}
	/**
	 * 供应商选择对话框
     */
	public static void showSupplierDialogView(PurchaseSupplierInfo info , SupplierDialogView.SupplierInfoListener
			listener){
		SupplierDialogView supplierDialogView = new SupplierDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		// The given supplier info is set first, then the selection listener.
		supplierDialogView.setSupplierInfo(info);
		supplierDialogView.setSupplierInfoListener(listener);
		supplierDialogView.show();
	}
	//采购type
    public static void showProcureTypeDialogView(PurchaseProdTypeInfo info, String title,
												 ProcureTypeDialogView.ComfirmItemListener listener){
		ProcureTypeDialogView procureTypeDialogView = new ProcureTypeDialogView(BaseActivity.context,
				R.style.MyAlertDialog);
		// Type info, title and listener are set in that order, then the dialog is shown.
		procureTypeDialogView.setPurchTypeInfo(info);
		procureTypeDialogView.setTitle(title);
		procureTypeDialogView.setConfirmListener(listener);
		procureTypeDialogView.show();
	}
}
