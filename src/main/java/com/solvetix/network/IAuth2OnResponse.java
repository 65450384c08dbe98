/*
 * Callback that a template calls so it can retry a request after an auth failure.
 */
package com.solvetix.network;

import org.json.JSONObject;

public interface IAuth2OnResponse {
     public void requestAuth2OnResponse(int method,ReqeustBean requestBean , SuccessListener<JSONObject> success ,   ErrorListener... error);
}
