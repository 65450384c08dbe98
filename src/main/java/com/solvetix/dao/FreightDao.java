/*
 * Reads, saves and deletes a merchant's postage settings. getFreights puts the token and merchant
 * id in the path with no body. saveOrUpdateFreight and deleteFreight put only the token in the
 * path and carry a MertFreightInfo or RemoveInfo as the single body object. All three POST through
 * NetelRestTemplate's shared instance, parse the JSON reply with GsonUtil into the declared type,
 * and notify the success listener only when it is non-null.
 */
package com.solvetix.dao;

import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetelRestTemplate;
import com.solvetix.network.ReqeustBean;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.GsonUtil;
import com.solvetix.wsbean.info.MertFreightInfo;
import com.solvetix.wsbean.info.RemoveInfo;
import com.solvetix.wsbean.result.MertFreightResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FreightDao
{
    /**
     * Created eagerly, so shareInstance never returns null.
     */
    private static FreightDao freightDao = new FreightDao();

    public static FreightDao shareInstance()
    {
        return freightDao;
    }

    private FreightDao()
    {

    }

    /**
     * ====商家查询邮费接口====
     *
     */
    public void getFreights(String token,String mertid, final SuccessListener<MertFreightResult> success, ErrorListener... errorListeners)
    {
        // Token then merchant id; this is the only call here that names the merchant in the path.
        List<String> pathParams = new ArrayList<>();
        pathParams.add(token);
        pathParams.add(mertid);
        String url = "https://api.shop-backend.example/yp/rest/yoshopmanager/mertfreights";
        ReqeustBean reqeustBean = new ReqeustBean(url, pathParams);
        NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                TypeToken<MertFreightResult> typeToken = new TypeToken<MertFreightResult>() {};
                MertFreightResult mertFreightResult = GsonUtil.jsonToObj(response.toString(), new MertFreightResult(),typeToken);
                // With a null listener the reply is still parsed but not delivered.
                if (success != null)
                {
                    success.onSuccess(mertFreightResult);
                }
            }
        }, errorListeners);
    }

	/**
	 * ====商家保存或更新邮费接口====
	 *
	 */
	public void saveOrUpdateFreight(String token, MertFreightInfo mertFreightInfoParameter,final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		String url = "https://api.shop-backend.example/yp/rest/yoshopmanager/savemertfreight";
		// The bean starts with just the URL; the path values and the body are set afterwards, and
		// both setters must run before requestByPost sends it.
		ReqeustBean reqeustBean = new ReqeustBean(url);
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);
		reqeustBean.setPathParam(pathParams);
		// The freight data is the lone entry of the body array.
		Object[] parameterBeanList = new Object[1];
		parameterBeanList[0] = mertFreightInfoParameter;
		reqeustBean.setParameterBean(parameterBeanList);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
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

	/**
	 * ====商家删除邮费接口====
	 *
	 */
	public void deleteFreight(String token, RemoveInfo removeInfoP,final SuccessListener<YPRestResult> success, ErrorListener... errorListeners)
	{
		String url = "https://api.shop-backend.example/yp/rest/yoshopmanager/delmertfreight";
		// Same construction as saveOrUpdateFreight, with a RemoveInfo as the body instead of
		// freight data.
		ReqeustBean reqeustBean = new ReqeustBean(url);
		List<String> pathParams = new ArrayList<>();
		pathParams.add(token);

		reqeustBean.setPathParam(pathParams);
		Object[] parameterBeanList = new Object[1];
		parameterBeanList[0] = removeInfoP;
		reqeustBean.setParameterBean(parameterBeanList);
		NetelRestTemplate.shareInstance().requestByPost(reqeustBean, new SuccessListener<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				TypeToken<YPRestResult> typeToken = new TypeToken<YPRestResult>() {};
				// Both save and delete answer with a plain YPRestResult.
				YPRestResult ypRestResult = GsonUtil.jsonToObj(response.toString(), new YPRestResult(),typeToken);
				if (success != null)
				{
					success.onSuccess(ypRestResult);
				}
			}
		}, errorListeners);
	}

}
