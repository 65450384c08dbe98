/*
 * Holds the parts of one request: a base URL, optional path segments, query parameters, a
 * parameter object array and a JSON body. getServerURL builds the final URL from the first three,
 * and RestTemplate reads the JSON object and the parameter array to form the body. Each
 * constructor sets the URL plus one or two parts; setters fill in the rest.
 */
package com.solvetix.network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @标题 Provider Http通讯uri解析对象
 */
public class ReqeustBean {

	private String processURL;
	/**
	 * Each element is appended to the URL as "/element", in list order.
	 */
	private List<String> pathParam;
	/**
	 * A LinkedHashMap, so query pairs appear in insertion order.
	 */
	private LinkedHashMap<String, Object> queryParam;
	
	/**
	 * RestTemplate serialises only element 0 of this array, and when it is present it takes
	 * precedence over jsonObjParam as the body.
	 */
	private Object[] parameterBean;
	
	private JSONObject jsonObjParam;
	
	public ReqeustBean(String processURL,JSONObject jsonObjParam){
		this.processURL=processURL;
		this.jsonObjParam=jsonObjParam;
	}
	
	public ReqeustBean(String processURL){
		this.processURL=processURL;
	}
	
	public ReqeustBean(String processURL,Object[] parameterBean){
		this.processURL=processURL;
		this.parameterBean=parameterBean;
	}
	
	public ReqeustBean(String processURL,List<String> pathParam){
		this.processURL=processURL;
		this.pathParam=pathParam;
	}
	
	public ReqeustBean(String processURL, LinkedHashMap<String, Object> queryParam){
		this.processURL=processURL;
		this.queryParam=queryParam;
	}
	
	public ReqeustBean(String processURL, List<String> pathParam, Object[] parameterBean) {
		this.processURL=processURL;
		this.pathParam=pathParam;
		this.parameterBean=parameterBean;
	}
	
	/**
	 * @return the urlAddress
	 */
	public String getServerURL() {
		// A null or empty base gives "" whatever parameters are set. Example: "/api", path
		// ["a","b"] and query {x=1, y=2} give "/api/a/b?x=1&&y=2". Values are joined by string
		// concatenation, so null becomes "null" and nothing is URL-encoded.
		if (processURL == null || "".equals(processURL)){
			return "";
		}
		StringBuffer sb=new StringBuffer(processURL);
		if(pathParam!=null && pathParam.size()>0){
			for(String param:pathParam){
				sb.append("/"+param);
			}
		}
		if(queryParam!=null && queryParam.size()>0){
			sb.append("?");
			int index=0;
			int total=queryParam.size();
			for (Map.Entry<String, Object> entry : queryParam.entrySet()) {
				String k=entry.getKey();
				Object v=entry.getValue();
				sb.append(k+"="+v);
				// The separator is written between pairs only, never after the last one.
				if(++index!=total) sb.append("&&");
			}
		}
		return sb.toString();
	}

	/**
	 * @return the parameterBean
	 */
	public Object[] getParameterBean() {
		return parameterBean;
	}

	public LinkedHashMap<String, Object> getQueryParam() {
		return queryParam;
	}

	public void setQueryParam(LinkedHashMap<String, Object> queryParam) {
		this.queryParam = queryParam;
	}

	public List<String> getPathParam() {
		return pathParam;
	}

	public void setPathParam(List<String> pathParam) {
		this.pathParam = pathParam;
	}

	/**
	 * @param parameterBean the parameterBean to set
	 */
	public void setParameterBean(Object[] parameterBean) {
		this.parameterBean = parameterBean;
	}

	public String getProcessURL() {
		return processURL;
	}

	public void setProcessURL(String processURL) {
		this.processURL = processURL;
	}

	public JSONObject getJsonObjParam() {
		return jsonObjParam;
	}

	public void setJsonObjParam(JSONObject jsonObjParam) {
		this.jsonObjParam = jsonObjParam;
	}
	
}
