/*
 * A singleton that combines async wrappers over the shop DAO with local helpers. Group and
 * product-detail reads use the merchant code or the YP token. Account and money-report calls use
 * the auth token, which they write into the caller's search object before forwarding. The class
 * also holds three mutable key id lists, shared through getters and setters by every user of the
 * singleton. Two helpers compute a product's highest spec sequence number and decide from the
 * managed merchant code whether the store is a branch.
 */
package com.solvetix.business;

import com.solvetix.CommonApplication;
import com.solvetix.dao.YoShopDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ValidateUtil;
import com.solvetix.wsbean.info.OptionGroupInfo;
import com.solvetix.wsbean.info.ProduceOptionInfo;
import com.solvetix.wsbean.info.YoMoneyReportSearchInfo;
import com.solvetix.wsbean.info.YoMoneyTransInfo;
import com.solvetix.wsbean.info.YoShopProdGroupInfo;
import com.solvetix.wsbean.info.YoShopProdManageInfo;
import com.solvetix.wsbean.info.YoShopProduceInfo;
import com.solvetix.wsbean.result.GetYoShopProdGroupResult;
import com.solvetix.wsbean.result.YoEarnAccountResult;
import com.solvetix.wsbean.result.YoMoneyTransResult;
import com.solvetix.wsbean.result.YoShopProdManageInfoResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YoShopBusiness {

	final String comma = ",";
	final String dollar = "/$";
	final String x = " x ";
	private static YoShopBusiness yoShopBusiness = new YoShopBusiness();
	private YoShopDao yoShopDao;

	/**
	 * The three id lists start empty in the constructor. Getters return the live list, so edits
	 * made by one caller are seen by all users of the singleton. Setters replace the reference.
	 */
	private List<String> detailKeyIds;// 交易详情id
	private List<String> optDetailKeyIds;// optdetail的id
	private List<String> optRemarkKeyIds;// optRemark的id

	private YoShopBusiness() {
		yoShopDao = YoShopDao.shareInstance();
		detailKeyIds = new ArrayList<String>();
		optDetailKeyIds = new ArrayList<String>();
		optRemarkKeyIds = new ArrayList<String>();
	}

	public static YoShopBusiness shareInstance() {
		return yoShopBusiness;
	}

	/**
	 * 获取商家的YoShop商品分组
	 * 
	 * @param success
	 * @param error
	 */
	public void getYoShopProdGroups(
			final SuccessListener<List<YoShopProdGroupInfo>> success,
			ErrorListener... error) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		yoShopDao.getYoShopProdGroups(mertCode,
				new SuccessListener<GetYoShopProdGroupResult>() {

					@Override
					public void onSuccess(GetYoShopProdGroupResult response) {
						// Builds a fixed-size list backed by the group array before checking the
						// listener. Unlike the vip card reads, there is no empty-list fallback.
						List<YoShopProdGroupInfo> proGroup = Arrays
								.asList(response.getGroupAry());
						if (success != null)
							success.onSuccess(proGroup);
					}
				}, error);
	}

	/**
	 * 获取YoShop商品分组的子商品分组
	 * 
	 * @param parentId
	 * @param success
	 * @param error
	 */
	public void getYoshopProdGroupChild(String parentId,
			final SuccessListener<List<YoShopProdGroupInfo>> success,
			ErrorListener... error) {
		// Only the parent id is sent. No token or merchant code is read for child groups.
		yoShopDao.getYoshopProdGroupChild(parentId,
				new SuccessListener<GetYoShopProdGroupResult>() {

					@Override
					public void onSuccess(GetYoShopProdGroupResult response) {
						List<YoShopProdGroupInfo> proGroup = Arrays
								.asList(response.getGroupAry());
						if (success != null)
							success.onSuccess(proGroup);
					}
				}, error);
	}

	/**
	 * 获取商品详情
	 * 
	 * @param keyId
	 * @param success
	 * @param error
	 */
	public void getYoShopProdManagerInfo(String keyId,
			final SuccessListener<YoShopProdManageInfo> success,
			ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yoShopDao.getYoShopProdManagerInfo(token, keyId,
				new SuccessListener<YoShopProdManageInfoResult>() {

					@Override
					public void onSuccess(YoShopProdManageInfoResult response) {
						if (success != null) {
							// Unwraps the single product detail from the result envelope.
							success.onSuccess(response
									.getYoShopProdManageInfo());
						}
					}

				}, error);

	}

	/**
	 * 获取YoEarn账户余额、最低起充额、最高可充金额
	 * 
	 * @param success
	 * @param error
	 */
	public void getMertAcct(final SuccessListener<YoEarnAccountResult> success,
			ErrorListener... error) {
		// Account calls use the auth token, not the YP token used by the product calls.
		String authToken = LocalParamers.shareInstance().getAuthToken();
		yoShopDao.getMertAcct(authToken,
				new SuccessListener<YoEarnAccountResult>() {
					@Override
					public void onSuccess(YoEarnAccountResult response) {
						if (success != null) {
							success.onSuccess(response);
						}
					}
				}, error);
	}

	/**
	 * 获取充值捐赠记录
	 *
	 *
	 * @param mySearchInfo
	 * @param success
	 * @param error
	 */
	public void getRefillReport(YoMoneyReportSearchInfo mySearchInfo,
			final SuccessListener<List<YoMoneyTransInfo>> success,
			ErrorListener... error) {
		// Mutates the caller's search object. After this call it carries the current auth token.
		mySearchInfo.setAuthToken(LocalParamers.shareInstance().getAuthToken());
		yoShopDao.getRefillReport(mySearchInfo,
				new SuccessListener<YoMoneyTransResult>() {

					@Override
					public void onSuccess(YoMoneyTransResult result) {
						if (success != null) {
							// Refill records are unwrapped to the transaction list. The out, in
							// and settle reports pass the whole result instead.
							success.onSuccess(result.getTransInfo());
						}
					}

				}, error);
	}

	/**
	 * 获取提现记录
	 * 
	 * @param mySearchInfo
	 * @param success
	 * @param error
	 */
	public void getOutReport(YoMoneyReportSearchInfo mySearchInfo,
			final SuccessListener<YoMoneyTransResult> success,
			ErrorListener... error) {
		// Same token stamping as getRefillReport. The full result reaches the caller.
		mySearchInfo.setAuthToken(LocalParamers.shareInstance().getAuthToken());
		yoShopDao.getOutReport(mySearchInfo,
				new SuccessListener<YoMoneyTransResult>() {

					@Override
					public void onSuccess(YoMoneyTransResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}

				}, error);
	}

	/**
	 * 获取收款记录
	 *
	 *
	 * @param mySearchInfo
	 * @param success
	 * @param error
	 */
	public void getInReport(YoMoneyReportSearchInfo mySearchInfo,
			final SuccessListener<YoMoneyTransResult> success,
			ErrorListener... error) {
		// Same flow as getOutReport, but for incoming payment records.
		mySearchInfo.setAuthToken(LocalParamers.shareInstance().getAuthToken());
		yoShopDao.getInReport(mySearchInfo,
				new SuccessListener<YoMoneyTransResult>() {

					@Override
					public void onSuccess(YoMoneyTransResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}
				}, error);
	}

	/**
	 * 获取YoEarn结算记录
	 * 
	 * @param mySearchInfo
	 * @param success
	 * @param error
	 */
	public void getSettleReport(YoMoneyReportSearchInfo mySearchInfo,
			final SuccessListener<YoMoneyTransResult> success,
			ErrorListener... error) {
		mySearchInfo.setAuthToken(LocalParamers.shareInstance().getAuthToken());
		// The DAO method here is named settleReport. The caller sees the whole transaction result.
		yoShopDao.settleReport(mySearchInfo,
				new SuccessListener<YoMoneyTransResult>() {

					@Override
					public void onSuccess(YoMoneyTransResult result) {
						if (success != null) {
							success.onSuccess(result);
						}
					}

				}, error);
	}

	/**
	 *
	 * 向#SB中添加数量scn的规格序号
	 *
	 * @param sb
	 * @param scn
	 */
	private void addProdScns(StringBuilder sb, int scn) {
		// Appends 1 through scn separated by commas. For example, scn 3 gives "1,2,3". Zero or a
		// negative value appends nothing.
		for (int i = 1; i <= scn; i++) {
			sb.append(i);
			if (i < scn)
				sb.append(",");
		}
	}

	/**
	 *
	 * 获取规格中的最大序号值
	 *
	 * @param prod
	 * @return
	 */
	public int getMaxScn(YoShopProduceInfo prod) {
		int scn = 0;
		// If either the option array or the option groups have entries, both sources are scanned
		// for the largest parsed prodscn. For example, options "2" and "5" plus a group option "3"
		// give 5. The option array must be non-null, because its length is read even when only
		// groups exist. A non-numeric prodscn makes Integer.parseInt throw NumberFormatException.
		if (prod.getProdOptAry().length > 0
				|| prod.getOptionGroupInfos().size() > 0) {
			for (ProduceOptionInfo prodOpt : prod.getProdOptAry()) {
				int i = Integer.parseInt(prodOpt.getProdscn());
				if (i > scn)
					scn = i;
			}
			for (OptionGroupInfo optGroup : prod.getOptionGroupInfos()) {
				for (ProduceOptionInfo prodOpt : optGroup
						.getOptionProductInfo()) {
					int i = Integer.parseInt(prodOpt.getProdscn());
					if (i > scn)
						scn = i;
				}
			}
		} else {
			// 不含规格
			scn = prod.getQty();
		}
		// Stays 0 when specs exist but every prodscn is 0 or negative.
		return scn;
	}

	public List<String> getDetailKeyIds() {
		return detailKeyIds;
	}

	public void setDetailKeyIds(List<String> detailKeyIds) {
		this.detailKeyIds = detailKeyIds;
	}

	public List<String> getOptDetailKeyIds() {
		return optDetailKeyIds;
	}

	public void setOptDetailKeyIds(List<String> optDetailKeyIds) {
		this.optDetailKeyIds = optDetailKeyIds;
	}

	public List<String> getOptRemarkKeyIds() {
		return optRemarkKeyIds;
	}

	public void setOptRemarkKeyIds(List<String> optRemarkKeyIds) {
		this.optRemarkKeyIds = optRemarkKeyIds;
	}

	/**
	 * 判断是否是分店
	 * 
	 * @return
	 */
	public boolean checkIsBranchStore() {
		// Reads the merchant code of the managed merchant held on the application instance.
		String merchantCode = CommonApplication.getInstance().managementMerchantInfo
				.getMerchantCode();
		// A branch is decided purely by code length. A code that passes the ValidateUtil empty
		// check with 15 characters returns true, and one with 14 returns false.
		if (!ValidateUtil.validateEmpty(merchantCode)
				&& merchantCode.length() > 14)
			return true;
		return false;
	}
}
