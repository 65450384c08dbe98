/*
 * A singleton wrapping the shop product DAO. Each method reads the YP token at call time, and also
 * the merchant code for the printer list. It forwards the caller's request object and, on success,
 * unwraps the result into the listener's type: product list, printer list, new key id, null for
 * write calls, or the whole packing-box result. The packing-box call uses the auth token instead
 * of the YP token.
 */
package com.solvetix.business;

import com.solvetix.dao.YoShopProdDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.info.YoShopManageSearchInfo;
import com.solvetix.wsbean.info.YoShopProdDiscInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;
import com.solvetix.wsbean.result.GetYoShopProdManageResult;
import com.solvetix.wsbean.result.PackingBoxResult;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YPRestResult;

import java.util.List;

public class YoShopProdBusiness {
	/**
	 * Created eagerly. The private constructor makes shareInstance return this one object.
	 */
	private static YoShopProdBusiness yoShopProdBusiness = new YoShopProdBusiness();
	private YoShopProdDao yoShopProdDao;

	private YoShopProdBusiness() {
		yoShopProdDao = YoShopProdDao.shareInstance();
	}

	public static YoShopProdBusiness shareInstance() {
		return yoShopProdBusiness;
	}

	/**
	 * 根据查询条件查询商品
	 * 
	 * @param searchInfo
	 * @param success
	 * @param error
	 */
	public void getYoShopProds(YoShopManageSearchInfo searchInfo,
			final SuccessListener<List<YoShopProdManageInfo>> success,
			ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopProdDao.getYoShopProds(token, searchInfo,
				new SuccessListener<GetYoShopProdManageResult>() {

					@Override
					public void onSuccess(GetYoShopProdManageResult response) {
						// Hands over the product list from the result envelope as it is.
						if (success != null)
							success.onSuccess(response.getProdAry());
					}

				}, error);
	}

	/**
	 * 获取商品打印机列表
	 * 
	 * @param success
	 * @param error
	 */
	public void getYoShopProdsPrints(
			final SuccessListener<List<CloudPrinterInfo>> success,
			ErrorListener... error) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopProdDao.getYoShopProdsPrints(token, mertCode,
				new SuccessListener<CloudPrinterResult>() {

					@Override
					public void onSuccess(CloudPrinterResult response) {
						// Only the printer list is passed on. The rest of the result is dropped.
						if (success != null)
							success.onSuccess(response.getPrinters());

					}

				}, error);
	}

	/**
	 * 保存/更新商品
	 * 
	 * @param prodInfo
	 * @param success
	 * @param error
	 */
	public void saveOrUpdateProd(YoShopProdManageInfo prodInfo,
			final SuccessListener<String> success, ErrorListener... error) {
		// Sets net display status to true on the caller's object before every save, overriding any
		// earlier value.
		prodInfo.setNetDisplayStatus(true);
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopProdDao.saveOrUpdateProd(token, prodInfo,
				new SuccessListener<YPAddRestResult>() {

					@Override
					public void onSuccess(YPAddRestResult response) {
						if (success != null)
							success.onSuccess(response.getKeyid());
					}

				}, error);
	}

	/**
	 * 删除商品
	 * 
	 * @param removeInfo
	 * @param success
	 * @param error
	 */
	public void deleteProd(RemoveInfo removeInfo,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopProdDao.deleteProd(token, removeInfo,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						// Delete only signals completion. The rest result is not passed on.
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 商品排序
	 * 
	 * @param changeSortInfo
	 * @param success
	 * @param error
	 */
	public void sortProds(ChangeSortInfo changeSortInfo,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopProdDao.sortProds(token, changeSortInfo,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						// Reorder only signals completion, like the other write calls.
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 设置商品折扣
	 * 
	 * @param discInfo
	 * @param success
	 * @param error
	 */
	public void setProdsDiscount(YoShopProdDiscInfo discInfo,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopProdDao.setProdsDiscount(token, discInfo,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						// The discount write reports completion only.
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 设置商品推荐
	 * 
	 * @param removeInfo
	 * @param success
	 * @param error
	 */
	public void setProdsRecommend(RemoveInfo removeInfo,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		// Uses the same RemoveInfo request type as deleteProd. Which action runs depends only on
		// the DAO method called.
		yoShopProdDao.setProdsRecommend(token, removeInfo,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 分店获取包装盒设置信息
	 * 
	 * @param success
	 * @param error
	 */
	public void getPackingboxsetting(
			final SuccessListener<PackingBoxResult> success,
			ErrorListener... error) {
		// Uses the auth token, unlike the other product calls.
		String authToken = LocalParamers.shareInstance().getAuthToken();
		yoShopProdDao.packingboxsetting(authToken,
				new SuccessListener<PackingBoxResult>() {

					@Override
					public void onSuccess(PackingBoxResult response) {
						// The whole packing-box result is passed on unchanged.
						if (success != null)
							success.onSuccess(response);
					}

				}, error);
	}

}
