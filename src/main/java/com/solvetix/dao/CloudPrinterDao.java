/*
 * Manages printers through a set of printer endpoints: update, delete, add and list printers, read
 * and set print language, check Wi-Fi setup, read configuration, bind a printer to a merchant, and
 * add or update network printers. The shared instance is created on the first shareInstance call.
 * Each method assembles a ReqeustBean, through a constructor or through setPathParam and
 * setParameterBean. It sends the bean via NetelRestTemplate's shared instance, by POST everywhere
 * except the bind call, which uses GET. GsonUtil converts the JSON reply into the declared result
 * type, which goes to the caller's listener when one was given; error listeners are forwarded
 * unchanged.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;
import com.solvetix.wsbean.result.CloudPrinterSetResult;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoShopOrderResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CloudPrinterDao
{
	/**
	 * Stays null until the first shareInstance call fills it.
	 */
	private static CloudPrinterDao instance;

	private CloudPrinterDao()
	{

	}

	/**
	 * The first call builds the instance and later calls return that same object.
	 */
	public static CloudPrinterDao shareInstance()
	{
		if (instance == null)
		{
			instance = new CloudPrinterDao();
		}
		return instance;
	}

	/**
	 * ====更新打印机====
	 */
	public void updateSmartPrinter(String mertid, CloudPrinterInfo cloudPrinterInfo, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		// The merchant id goes in the path while the printer details go in the body array.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(mertid);
		Object[] parameterBeanList = new Object[1];
		parameterBeanList[0] = cloudPrinterInfo;

		String url = "https://api.shop-backend.example/yp/rest/smartprinter/updateprinter";
		// Built from the URL alone; path values and body are attached by the setters that follow,
		// and both must be set before requestByPost sends the bean.
		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setParameterBean(parameterBeanList);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				// A null success listener is tolerated: parsing still happens but the result is
				// discarded.
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====删除打印机====
	 */
	public void deleteSmartPrinter(String mertid, String printerId, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		// Merchant id then printer id, in that order, are the only request data; there is no body.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(mertid);
		pathParams.add(printerId);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/deleteprinter";
		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====更新打印机语言====
	 */
	public void updatePrintLanguage(String mertid, String printerId, String language, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		// Three path values in order: merchant id, printer id, language. The new language travels
		// in the path rather than in a body.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(mertid);
		pathParams.add(printerId);
		pathParams.add(language);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/updateprinterlanguage";
		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====获取所有打印机语言====
	 */
	public void getPrintLanguage(String mertid, final SuccessListener<CloudPrinterResult> success, ErrorListener... errorListeners)
	{
		// Only the merchant id is sent, with no body.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(mertid);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/getprintlanguage";
		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<CloudPrinterResult> typeToken = new TypeToken<CloudPrinterResult>(){};
				CloudPrinterResult cloudPrinterResult = (CloudPrinterResult) GsonUtil.jsonToObj(response.toString(), new YPRestResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(cloudPrinterResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====获取所有打印机====
	 */
	public void getSmartPrinters(String mertid, String source, final SuccessListener<CloudPrinterResult> success, ErrorListener... errorListeners)
	{
		// The source is sent as the second path value, after the merchant id.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(mertid);
		pathParams.add(source);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/getmsmartprinters";
		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<CloudPrinterResult> typeToken = new TypeToken<CloudPrinterResult>(){};
				// Parsed with a CloudPrinterResult instance and token, so no cast is needed here.
				CloudPrinterResult cloudPrinterResult = GsonUtil.jsonToObj(response.toString(), new CloudPrinterResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(cloudPrinterResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====获取您的Net WIFI打印机列表信息====
	 */
	public void getSimplePrinters(String mertid, final SuccessListener<CloudPrinterResult> success, ErrorListener... errorListeners)
	{
		// The request has the same shape as getPrintLanguage, only the merchant id in the path,
		// but goes to a different endpoint.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(mertid);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/get_net_printers";
		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<CloudPrinterResult> typeToken = new TypeToken<CloudPrinterResult>(){};
				CloudPrinterResult cloudPrinterResult = GsonUtil.jsonToObj(response.toString(), new CloudPrinterResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(cloudPrinterResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====添加打印机====
	 */
	public void addSmartPrinters(String tokne, String mertId, CloudPrinterInfo cloudPrinterInfo, final SuccessListener<CloudPrinterSetResult> success, ErrorListener... errorListeners)
	{
		// Token and merchant id go in the path, with the printer details as the single body
		// object.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(tokne);
		pathParams.add(mertId);
		Object[] parameterBeanList = new Object[1];
		parameterBeanList[0] = cloudPrinterInfo;
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/addprinter";

		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setParameterBean(parameterBeanList);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				// The reply is read as CloudPrinterSetResult, not the YPRestResult that the update
				// and delete calls return.
				TypeToken<CloudPrinterSetResult> typeToken = new TypeToken<CloudPrinterSetResult>(){};
				CloudPrinterSetResult cloudPrinterSetResult = GsonUtil.jsonToObj(response.toString(), new CloudPrinterSetResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(cloudPrinterSetResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====查询您的配网状态====
	 */
	public void chckMertWifi(String tokne, String printerId, final SuccessListener<CloudPrinterSetResult> success, ErrorListener... errorListeners)
	{
		// Token then printer id, no body; the reply type is shared with addSmartPrinters and
		// printerConfigure.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(tokne);
		pathParams.add(printerId);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/checkwifiset";

		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<CloudPrinterSetResult> typeToken = new TypeToken<CloudPrinterSetResult>(){};
				CloudPrinterSetResult cloudPrinterSetResult = GsonUtil.jsonToObj(response.toString(), new CloudPrinterSetResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(cloudPrinterSetResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====获取打印机配置====
	 */
	public void printerConfigure(String tokne, String printerId, final SuccessListener<CloudPrinterSetResult> success, ErrorListener... errorListeners)
	{
		// Same request shape and reply type as chckMertWifi; only the endpoint differs.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(tokne);
		pathParams.add(printerId);
		String url = "https://api.shop-backend.example/yp/rest/smartprinter/getprinterconfigure";

		ReqeustBean reqeustBean = new ReqeustBean(url);
		reqeustBean.setPathParam(pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<CloudPrinterSetResult> typeToken = new TypeToken<CloudPrinterSetResult>(){};
				CloudPrinterSetResult cloudPrinterSetResult = GsonUtil.jsonToObj(response.toString(), new CloudPrinterSetResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(cloudPrinterSetResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====强绑定商家====
	 */
	public void getBindPrintMert(String tokne, String printid, final SuccessListener<YoShopOrderResult> success, ErrorListener... errorListeners)
	{
		List<String> pathParams = new ArrayList<>();
		pathParams.add(tokne);
		pathParams.add(printid);
		String url = "https://api.shop-backend.example/yp/rest/token/yoshop/bindprintmert";

		// Path values are passed through the two-argument constructor instead of setPathParam.
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		// The only GET in this class; its reply is parsed as YoShopOrderResult.
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YoShopOrderResult> typeToken = new TypeToken<YoShopOrderResult>(){};
				YoShopOrderResult yoShopOrderResult = GsonUtil.jsonToObj(response.toString(), new YoShopOrderResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(yoShopOrderResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====添加net打印机====
	 */
	public void addNetWorkPrinter(String tokne, String source, CloudPrinterInfo cloudPrinterInfo, final SuccessListener<YPAddRestResult> success, ErrorListener... errorListeners)
	{
		// The body array is filled before the path list; the order does not matter because both
		// reach the bean together through the constructor.
		Object[] parameterBeanList = new Object[1];
		parameterBeanList[0] = cloudPrinterInfo;

		List<String> pathParams = new ArrayList<>();
		pathParams.add(tokne);
		pathParams.add(source);

		String url = "https://api.shop-backend.example/yp/rest/smartprinter/addnetworkprinters";

		// The three-argument constructor takes the URL, the path values and the body array in one
		// step.
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams, parameterBeanList);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPAddRestResult> typeToken = new TypeToken<YPAddRestResult>(){};
				// Typed as YPAddRestResult, distinct from the YPRestResult returned by
				// updateNetPrinter.
				YPAddRestResult ypAddRestResult = GsonUtil.jsonToObj(response.toString(), new YPAddRestResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(ypAddRestResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====修改Net打印机====
	 */
	public void updateNetPrinter(String tokne, CloudPrinterInfo cloudPrinterInfo, final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		Object[] parameterBeanList = new Object[1];
		parameterBeanList[0] = cloudPrinterInfo;

		// Only the token goes in the path; unlike updateSmartPrinter, no merchant id is sent.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(tokne);

		String url = "https://api.shop-backend.example/yp/rest/smartprinter/update_net_printer";

		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams, parameterBeanList);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>(){};
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(), typeToken);
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}
}
