/*
 * Wraps two order endpoints: one records a delivery and one re-requests a print. Both are keyed by
 * a token and an order number and both answer with a YPRestResult. The single instance is created
 * eagerly and returned by shareInstance. Each call builds a ReqeustBean and sends it through
 * NetelRestTemplate's shared instance, and the parsed result goes to the success listener when it
 * is non-null.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeliveryDao
{
    /**
     * Created at class initialisation, so shareInstance always returns this one object.
     */
    private static DeliveryDao deliveryDao = new DeliveryDao();

    public static DeliveryDao shareInstance()
    {
        return deliveryDao;
    }

    private DeliveryDao()
    {

    }

	/**
	 * ====底层：cashregister/delivery====
	 *
	 */
	public void delivery(String token, String poNo,final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		// Token then order number; this order is what ReqeustBean receives.
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
 		pathParams.add(poNo);
		String url = "https://api.shop-backend.example/yp/rest/cashregister/delivery";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {};
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(),typeToken);
				// A null listener is allowed; the reply is then parsed and dropped.
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

	/**
	 * ====底层：cashregister/reprint====
	 *
	 */
	public void reprint(String token, String poNo,final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
		pathParams.add(poNo);
		String url = "https://api.shop-backend.example/yp/rest/cashregister/reprint";
		ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
		// Sends the same two path values as delivery, but by GET instead of POST.
		NetelRestTemplate.shareInstance().requestByGet(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {};
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(),typeToken);
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

}
