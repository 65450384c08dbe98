/*
 * Shows small overlay popups over a long-pressed item, for move up, move down, procurement or
 * delete, or a centered image preview, all through one static PopupWindow field. Each show method
 * inflates a layout with BaseActivity.context and replaces that field with a new window. It then
 * stores the layout's buttons in public static fields so the calling screen can attach listeners
 * after the call returns. A show method must run before its button field is read, and dismiss only
 * closes the window created last.
 */
package com.solvetix.utils;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.solvetix.CommonApplication;
import com.solvetix.R;
import com.solvetix.base.BaseActivity;
import com.solvetix.wsbean.info.YoShopProdImgInfo;

public class PreviewUtil {

	/**
	 * Holds only the popup most recently created by any show method; each call overwrites it, so
	 * dismiss cannot reach earlier ones.
	 */
	private static PopupWindow mPopupWindow;

	/* 购物车 */
	public static LinearLayout ll_moveDown;// 下移

	/**
	 * Assigned by operateItems from the popup it inflates, as are the other two item controls.
	 */
	public static LinearLayout ll_up;// 上移

	public static Button but_product_procurement;// 采购

	/*** 按钮区域 */
	public static Button btn_delItems;// 删除

	/**
	 * Assigned by delItem from the btn_de view.
	 */
	public static Button btn_de;

	/**
	 * Assigned by delItems from its layout's btn_del.
	 */
	public static Button btn_delete;// 删除

	/**
	 * Assigned by preview from that layout's btn_del.
	 */
	public static Button btn_delPic;// 删除

	/*** 长按商品项 */
	public static void operateItems(View view, final int itemPosition,
			int lenght) {
		// Delegates with a null type.
		operateItems(view, itemPosition, lenght, null);
	}

	/***
	 * 长按商品项
	 * 
	 * @param view
	 * @param itemPosition
	 * @param lenght
	 * @param type
	 */
	public static void operateItems(View view, final int itemPosition,
			int lenght, String type) {

		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(
				BaseActivity.context).inflate(R.layout.longclick_prodrelase,
				null);
		mPopupWindow = new PopupWindow(BaseActivity.context);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setContentView(layout);
		mPopupWindow.setWidth(view.getWidth());
		mPopupWindow.setHeight(view.getHeight());
		// mutate keeps the alpha change off other users of the same drawable; 100 of 255 leaves it
		// about 39% opaque.
		layout.getBackground().mutate().setAlpha(100);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);

		// Sized to the item and shifted up by its height, the popup covers the item instead of
		// dropping below it.
		mPopupWindow.showAsDropDown(view, 0, -view.getHeight());
		btn_delItems = (Button) layout.findViewById(R.id.btn_del);
		ll_moveDown = (LinearLayout) layout.findViewById(R.id.ll_moveDown);// 下移
		ll_up = (LinearLayout) layout.findViewById(R.id.ll_up);// 上移
		but_product_procurement = (Button) layout.findViewById(R.id.but_product_procurement);//采购

		// INVISIBLE keeps the space. The first item hides move-up, the last hides move-down, and a
		// one-item list hides both.
		if (itemPosition == 0) {
			ll_up.setVisibility(View.INVISIBLE);// 上移
		}
		if (itemPosition == lenght - 1) {
			ll_moveDown.setVisibility(View.INVISIBLE);// 下移
		}
		// An empty type shows delete and leaves procurement as the layout sets it; 8 or 9 hides
		// both; any other type shows both.
		if (ValidateUtil.validateEmpty(type)) {
			btn_delItems.setVisibility(View.VISIBLE);// 删除
		} else if ("8".equals(type) || "9".equals(type)) {
			btn_delItems.setVisibility(View.GONE);// 删除
			but_product_procurement.setVisibility(View.GONE);//采购
		} else {
			btn_delItems.setVisibility(View.VISIBLE);// 删除
			but_product_procurement.setVisibility(View.VISIBLE);//采购
		}
	}

	/*** 预览商品图片 */
	public static void preview(ViewGroup parent,
			final YoShopProdImgInfo yoShopProdImgInfo) {
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(
				BaseActivity.context).inflate(
				R.layout.longclick_prodrelase_gridview, null);
		mPopupWindow = new PopupWindow(BaseActivity.context);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setContentView(layout);
		mPopupWindow.setWidth(parent.getWidth());
		mPopupWindow.setHeight(parent.getHeight());
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		// Sized to the parent and centered over it.
		mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
		ImageView image = (ImageView) layout.findViewById(R.id.iv_disPlay);
		// A non-empty URL loads through the shared image loader; otherwise the stored bytes are
		// decoded; with neither, the ImageView is left as inflated.
		if (yoShopProdImgInfo.getImgUrl() != null
				&& !"".equals(yoShopProdImgInfo.getImgUrl())) {
			CommonApplication.getInstance()
					.getImageLoader()
					.displayImage(yoShopProdImgInfo.getImgUrl(), image,
							ImageOptionsUtil.getDefaultImageOptions());
		} else if (yoShopProdImgInfo.getImgUrlByte() != null) {
			image.setImageBitmap(BitmapFactory.decodeByteArray(yoShopProdImgInfo.getImgUrlByte(), 0, yoShopProdImgInfo.getImgUrlByte().length));
		}
		btn_delPic = (Button) layout.findViewById(R.id.btn_del);
	}

	/*** 删除商品 */
	public static void delItems(View view) {
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(
				BaseActivity.context).inflate(R.layout.longclick_freight_del,
				null);
		mPopupWindow = new PopupWindow(BaseActivity.context);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setContentView(layout);
		mPopupWindow.setWidth(view.getWidth());
		mPopupWindow.setHeight(view.getHeight());
		layout.getBackground().mutate().setAlpha(100);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.showAsDropDown(view, 0, -view.getHeight());
		// delItems inflates longclick_freight_del and exposes btn_del, while delItem below uses
		// longclick_del and btn_de.
		btn_delete = (Button) layout.findViewById(R.id.btn_del);
	}

	/*** 删除商品 */
	public static void delItem(View view) {
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(
				BaseActivity.context).inflate(R.layout.longclick_del, null);
		mPopupWindow = new PopupWindow(BaseActivity.context);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setContentView(layout);
		mPopupWindow.setWidth(view.getWidth());
		mPopupWindow.setHeight(view.getHeight());
		layout.getBackground().mutate().setAlpha(100);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.showAsDropDown(view, 0, -view.getHeight());
		btn_de = (Button) layout.findViewById(R.id.btn_de);
	}

	/**隐藏长按弹出窗口*/
	public static void dismiss() {
		// Returns quietly before any popup has been made.
		if(mPopupWindow == null){
			return;
		}
		if (mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}
}
