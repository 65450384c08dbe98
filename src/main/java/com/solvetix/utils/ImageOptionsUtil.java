/*
 * Builds ten Universal Image Loader display presets once, when the class loads, and hands them out
 * through static getters, so every caller of a given getter shares the same DisplayImageOptions
 * instance. The presets differ in which drawable stands in while loading, for an empty URI and
 * after a failure, and in whether decoded bitmaps are kept in memory. Two of them also set a scale
 * type and a bitmap config. All ten keep downloaded files in the disk cache.
 */
package com.solvetix.utils;

import android.graphics.Bitmap;

import com.solvetix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageOptionsUtil {
	/***
	 * 商家信息的图片显示设置
	 */
	private static DisplayImageOptions defaultImageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.img_back_loading) // resource or
																// drawable
			.showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
			.showImageOnFail(R.drawable.ic_empty) // resource or drawable
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/**
	 * 商家信息的图片显示设置
	 */
	private static DisplayImageOptions mertImageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.img_back_loading) // resource or
																// drawable
			.showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
			.showImageOnFail(R.drawable.ic_empty) // resource or drawable
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/***
	 * 商家信息的图片显示设置
	 */
	private static DisplayImageOptions noLoadingImageOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
			.showImageOnFail(R.drawable.ic_empty) // resource or drawable
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	/***
	 * 公告信息的图片显示设置
	 */
	private static DisplayImageOptions mainAdvImageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.abg) // resource or
													// drawable
			.showImageForEmptyUri(R.drawable.abg) // resource or drawable
			.showImageOnFail(R.drawable.abg)
			.cacheInMemory(true)
			.cacheOnDisk(true).build();
	
	/***
	 * 用户头像的图片显示设置
	 */
	private static DisplayImageOptions userLogoImageOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.man129) // resource or drawable
			.showImageOnFail(R.drawable.man129) // resource or drawable
			.cacheInMemory(true)
			.cacheOnDisk(true).build();
	
	/***
	 * 默认的图片显示设置
	 */
	private static DisplayImageOptions loadingImageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.img_back_loading) // resource or
																// drawable
			.showImageForEmptyUri(R.drawable.img_back_loading) // resource or drawable
			.showImageOnFail(R.drawable.img_back_loading) // resource or drawable
			.cacheInMemory(true)
			.cacheOnDisk(true).build();
	//=============================以下为提示用图===================================
	/**
	 * 提示用图片的显示设置
	 */
	private static DisplayImageOptions cardImageOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
			.showImageOnFail(R.drawable.ic_empty) // resource or drawable
			.cacheInMemory(true).cacheOnDisk(true).build();
	
	/**
	 * 招牌图片的显示设置
	 */
	private static DisplayImageOptions shopSignsImageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.bgimg2) // resource or
															// drawable
			.showImageForEmptyUri(R.drawable.bgimg2) // resource or drawable
			.showImageOnFail(R.drawable.bgimg2) // resource or drawable
			.cacheInMemory(false)
			.cacheOnDisk(true).build();
	
	/**
	 * 提示无图片的图片的显示设置
	 */
	private static DisplayImageOptions nopicImageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.nopic) // resource or
															// drawable
			.showImageForEmptyUri(R.drawable.nopic) // resource or drawable
			.showImageOnFail(R.drawable.nopic) // resource or drawable
			.cacheInMemory(false)
			.cacheOnDisk(true).build();
	
	/**
	 * 默認的郵件图片下载显示设置
	 */
	private static DisplayImageOptions emailDefaultImageOptions  = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.email_empty) // 加载中用图
			.showImageForEmptyUri(R.drawable.email_empty) // resource or drawable
			.showImageOnFail(R.drawable.email_empty) // resource or drawable
			.cacheInMemory(true)
			.cacheOnDisk(true).build();
	
	public static DisplayImageOptions getmertImageOptions() {
		// Uses the same placeholders as the default preset but EXACTLY scaling, so the bitmap is
		// scaled to the target view size instead of being shrunk only by a whole-number sample
		// factor; RGB_565 is kept.
		return mertImageOptions;
	}

	public static DisplayImageOptions getDefaultImageOptions() {
		// Shows img_back_loading while loading and ic_empty for an empty URI or a failure,
		// subsamples by whole-number factors, and decodes to RGB_565, which takes two bytes per
		// pixel where ARGB_8888 takes four.
		return defaultImageOptions;
	}

	public static DisplayImageOptions getNoLoadingImageOptions() {
		// Has no loading placeholder; only an empty URI or a failed load shows ic_empty.
		return noLoadingImageOptions;
	}

	public static DisplayImageOptions getMainAdvImageOptions() {
		// Uses abg for loading, empty URI and failure alike.
		return mainAdvImageOptions;
	}

	
	public static DisplayImageOptions getUserLogoImageOptions() {
		// Falls back to man129 for an empty URI or a failure; no loading placeholder is set.
		return userLogoImageOptions;
	}

	public static DisplayImageOptions getLoadingImageOptions() {
		// Uses img_back_loading for all three states, so a failed or empty image looks the same as
		// one still loading.
		return loadingImageOptions;
	}

	
	public static DisplayImageOptions getCardImageOptions() {
		// Its settings match the no-loading preset, but it is a separate instance.
		return cardImageOptions;
	}

	public static DisplayImageOptions getShopSignsImageOptions() {
		// Uses bgimg2 for every state and turns the memory cache off, so each display decodes
		// again from the disk cache instead of reusing a bitmap held in memory.
		return shopSignsImageOptions;
	}

	public static DisplayImageOptions getNopicImageOptions() {
		// Uses nopic for every state, with the same disk-only caching as the shop-sign preset.
		return nopicImageOptions;
	}

	public static DisplayImageOptions getEmailDefaultImageOptions() {
		// Uses email_empty for every state and caches both in memory and on disk.
		return emailDefaultImageOptions;
	}
	
	
}
