/*
 * Async layer over the vip card DAO singleton. Each method reads the stored token, and the
 * merchant code for reads, at call time, so a token stored between calls is picked up. It gives
 * the DAO a wrapping listener that turns the result envelope into the payload the caller asked
 * for, or into null for save, update and sort calls. Error listeners pass through unchanged as
 * varargs. The recharge-open call passes the caller's listener unwrapped. billPayment reads
 * nothing from local parameters and forwards the caller's map as it is.
 */
package com.solvetix.business;

import com.solvetix.dao.YoPointCardDao;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.ChangeSortInfo;
import com.solvetix.wsbean.info.MertVipCardRefillInfo;
import com.solvetix.wsbean.info.MertVipCardTermsInfo;
import com.solvetix.wsbean.info.YoPointCardInfo;
import com.solvetix.wsbean.result.BillPaymentResult;
import com.solvetix.wsbean.result.MertVipCardRefillResult;
import com.solvetix.wsbean.result.MertVipCardTermsResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoPointCardResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class YoPointCardBussiness {
	/**
	 * Created eagerly. The private constructor makes this the only instance handed out by
	 * shareInstance.
	 */
	private static YoPointCardBussiness yopointBusiness = new YoPointCardBussiness();
	private YoPointCardDao yopointDao;

	private YoPointCardBussiness() {
		yopointDao = YoPointCardDao.shareInstance();
	}

	public static YoPointCardBussiness shareInstance() {
		return yopointBusiness;
	}

	/**
	 * 获取商家已开通的YoPoint会员卡
	 * 
	 * @param success
	 * @param error
	 */
	public void getMerchantVipcard(
			final SuccessListener<List<YoPointCardInfo>> success,
			ErrorListener... error) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String token = LocalParamers.shareInstance().getYPToken();
		// The raw card array from the DAO is turned into a List here. The caller never sees the
		// result envelope.
		yopointDao.getMerchantVipcard(token, mertCode,
				new SuccessListener<YoPointCardResult>() {

					@Override
					public void onSuccess(YoPointCardResult response) {
						if (success != null) {
							List<YoPointCardInfo> cardinfo = new ArrayList<YoPointCardInfo>();
							// Falls back to the empty ArrayList when the response or its card
							// array is null or has length 0, so the caller never receives null.
							// For example, zero cards gives an empty, growable list. Two cards
							// give a fixed-size view backed by the array, and add or remove on
							// that view throws UnsupportedOperationException.
							cardinfo = response != null
									&& response.getCardInfos() != null
									&& response.getCardInfos().length > 0 ? Arrays
									.asList(response.getCardInfos()) : cardinfo;
							success.onSuccess(cardinfo);
						}
					}
				}, error);
	}

	/**
	 * 保存/更新Yopoint会员卡
	 * 
	 * @param yoPointCardInfo
	 * @param success
	 * @param error
	 */
	public void saveOrUpdateVipcard(YoPointCardInfo yoPointCardInfo,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.saveOrUpdateVipcard(token, yoPointCardInfo,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						// Write calls only signal completion. The YPRestResult is not passed on.
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 调整会员卡显示顺序
	 * @param changeSortInfo
	 * @param success
	 * @param error
	 */
	public void sortVipCard(ChangeSortInfo changeSortInfo,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.sortVipCard(token, changeSortInfo,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						// Same pattern as saveOrUpdateVipcard. The caller learns only that the
						// reorder call succeeded.
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 获取开通条件
	 * 
	 * @param success
	 * @param error
	 */
	public void getMerchantVipcardTerms(
			final SuccessListener<MertVipCardTermsInfo> success,
			ErrorListener... error) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.getMerchantVipcardTerms(token, mertCode,
				new SuccessListener<MertVipCardTermsResult>() {

					@Override
					public void onSuccess(MertVipCardTermsResult response) {
						// Unwraps the terms object from the result envelope. The response is only
						// dereferenced when a caller listener exists.
						if (success != null)
							success.onSuccess(response.getMertVipCardTermsInfo());
					}

				}, error);
	}

	/**
	 * 保存/更新开通条件
	 * 
	 * @param info
	 * @param success
	 * @param error
	 */
	public void saveOrUpdateMerchantVipcardTerms(MertVipCardTermsInfo info,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.saveOrUpdateMerchantVipcardTerms(token, info,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 获取充值条款
	 * 
	 * @param success
	 * @param error
	 */
	public void getMerchantVipcardRefillinfo(
			final SuccessListener<MertVipCardRefillInfo> success,
			ErrorListener... error) {
		String mertCode = LocalParamers.shareInstance().getMertCode();
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.getMerchantVipcardRefillinfo(token, mertCode,
				new SuccessListener<MertVipCardRefillResult>() {

					@Override
					public void onSuccess(MertVipCardRefillResult response) {
						// Hands over only the nested refill info, not the envelope.
						if (success != null)
							success.onSuccess(response.getMertVipCardRefillInfo());

					}

				}, error);
	}

	/**
	 * 保存/更新充值条款
	 * 
	 * @param info
	 * @param success
	 * @param error
	 */
	public void saveOrUpdateMerchantVipcardRefill(MertVipCardRefillInfo info,
			final SuccessListener<Void> success, ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.saveOrUpdateMerchantVipcardRefill(token, info,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						if (success != null)
							success.onSuccess(null);
					}

				}, error);
	}

	/**
	 * 开通VIP卡服务
	 * 
	 * @param openfee
	 * @param success
	 * @param error
	 */
	public void openVipCardService(MertVipCardTermsInfo openfee,
			final SuccessListener<BillPaymentResult> success,
			ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.openVipCardService(token, openfee,
				new SuccessListener<BillPaymentResult>() {

					@Override
					public void onSuccess(BillPaymentResult response) {
						// The full payment result is passed on instead of null, so the caller
						// receives the payment details.
						if (success != null)
							success.onSuccess(response);
					}

				}, error);
	}
	
	
	/**
	 * Same flow as openVipCardService, but it calls the DAO's no-pay variant and returns the
	 * generic rest result unchanged.
	 */
	public void openVipCardNoPayService(MertVipCardTermsInfo openfee,
			final SuccessListener<YPRestResult> success,
			ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		yopointDao.openVipCardNoPayService(token, openfee,
				new SuccessListener<YPRestResult>() {

					@Override
					public void onSuccess(YPRestResult response) {
						if (success != null)
							success.onSuccess(response);
					}

				}, error);
	}

	/**
	 * 开通VIP卡充值
	 * 
	 * @param openfee
	 * @param error
	 */
	public void openVipCardrEfillService(MertVipCardRefillInfo openfee,
			final SuccessListener<BillPaymentResult> success,
			ErrorListener... error) {
		String token = LocalParamers.shareInstance().getYPToken();
		// The caller's success listener goes to the DAO directly instead of being wrapped, so no
		// null guard is added at this level.
		yopointDao.openVipCardrEfillService(token, openfee, success, error);
	}

	/**
	 * 账单付款
	 */
	public void billPayment(LinkedHashMap<String, Object> parameters, SuccessListener<JSONObject> success, ErrorListener... error) {
		// The parameter map is the whole request input, and no token is added here. The result
		// arrives as a raw JSONObject.
		yopointDao.billPayment(parameters, success, error);
	}

}
