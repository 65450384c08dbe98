/*
 * Sends JSON requests through Volley. requestByPost and requestByGet lead to doRequestImp, which
 * builds a JsonObjectRequest from a ReqeustBean and adds it to the application's request queue. A
 * response carrying both rcd and rmk is routed by code: "00" goes to the SuccessListener, "02" to
 * the IAuth2OnResponse given to setAuth2OnResponse. Other codes become a VolleyError whose message
 * is "rmk&&&rcd". The error path splits that back into message and code and passes them to the
 * caller's first ErrorListener, or to a default one that shows toasts. One shared instance and one
 * static header map serve every request.
 */
package com.solvetix.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.solvetix.BaseApplication;
import com.solvetix.R;
import com.solvetix.constants.YoPointConstants;
import com.solvetix.utils.GsonUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.loading.Loading;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @标题 volley封装
 */
public class RestTemplate {

    public static RestTemplate shareInstance() {
        return rpcRestUtil;
    }

    /**
     * Must be set before any response with rcd "02" arrives. Otherwise the NullPointerException
     * raised in deliverResponse is caught there and sent down the error path.
     */
    private IAuth2OnResponse auth2OnResponse;

    final static String NET_STR = "net";
    final static String JAVA_STR = "java";
    final static String SYSTEM_STR = "System";
    /**
     * These substrings are searched for in error messages by the default handler to choose how to
     * react.
     */
    final static String CONNECT_EXCEPTION = "ConnectException";
    final static String SOCKET_EXCEPTION = "SocketException";
    final static String JSON_STR = "JSON";
    final static int TOAST_DURATION = 3000;
    final static String HTTP_STATUS_500_STR = "500";
    final static String HTTP_STATUS_400_STR = "400";
    final static int HTTP_STATUS_500 = 500;

    final static String CONT_LANGUE = "Content-Language";
    /**
     * Read once, when the class initialises. A later change of language is not picked up, and
     * BaseApplication must already exist by then.
     */
    final static String CONT_LANGUE_V = BaseApplication.getInstance().getLocalLanguage().getTypeCode();
    final static String CONT_TYPE = "Content-Type";
    final static String CONT_TYPE_V = "application/json;charset=utf-8";

    final static String CONNT = "Connection";
    final static String CONNT_V = "keep-alive";

    /**
     * A body that is exactly "00" is treated as a success with a null JSON object.
     */
    static final String TWO_ZERO = "00".intern();
    /**
     * One static map shared by all requests and instances. getHeaders returns it directly, so any
     * change to it affects every later request.
     */
    public static final Map<String, String> headers = new HashMap<>();

    // Created after the header fields so the constructor sees them initialized
    private static RestTemplate rpcRestUtil = new RestTemplate();

    /**
     * Each construction writes the same three entries into the shared map again.
     */
    public RestTemplate() {
        headers.put(CONT_TYPE, CONT_TYPE_V);
        headers.put(CONNT, CONNT_V);
        headers.put(CONT_LANGUE, CONT_LANGUE_V);
    }

    public void setAuth2OnResponse(IAuth2OnResponse auth2OnResponse) {
        this.auth2OnResponse = auth2OnResponse;
    }



    public void requestByPost(ReqeustBean rb, SuccessListener<JSONObject> success,ErrorListener... error) {
        doRequest(com.android.volley.Request.Method.POST, rb, success,error);
    }

    public void requestByGet(ReqeustBean rb, SuccessListener<JSONObject> success,ErrorListener... error) {
        doRequest(com.android.volley.Request.Method.GET, rb, success , error);
    }

    public void doRequest(int method, ReqeustBean rb, SuccessListener<JSONObject> success,ErrorListener... error) {
        doRequestImp(method, rb, success , error);
    }

    /**
     * Any exception while building or queueing the request is swallowed, so the request is then
     * not sent and no listener is called.
     */
    protected void doRequestImp(final int method, final ReqeustBean rb, final SuccessListener<JSONObject> success,final ErrorListener... error) {
        try{
            final Response.Listener<JSONObject> Vlistener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A null result, such as one from a "00" body, is not passed to the success
                    // listener.
                    if (response != null && success != null) {
                        success.onSuccess(response);
                    }
                }
            };
            final Response.ErrorListener VErrListener = new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error1) {
                    try {
                        // The default handler is used only when no ErrorListener was given.
                        // Otherwise only error[0] is called.
                        ErrorListener errorDo = (error == null || error.length == 0) ? new ErrorListener() {
                            @Override
                            public void onError(NetWorkError error) {
                                String msg = error.getErrorMessage();
                                // An empty message shows nothing.
                                if (msg == null || "".intern().equals(msg))
                                    return;

                                String status = error.getStatusCode();

                                // Network-like messages, and status "500", show no toast. They
                                // only refresh the stored time when it is unset or more than
                                // 3,600,000 ms (one hour) old.
                                if (msg.indexOf(CONNECT_EXCEPTION) >= 0
                                        || HTTP_STATUS_500_STR.intern().equals(status)
                                        || msg.indexOf(SOCKET_EXCEPTION) >= 0 || msg.indexOf(NET_STR) >= 0
                                        || msg.indexOf(HTTP_STATUS_400_STR) >= 0 || msg.indexOf(JSON_STR) >= 0) {
                                    long wrongTime = BaseApplication.getInstance().getNetWorkErroMsgLastShowTime();
                                    long curTime = System.currentTimeMillis();
                                    if (curTime - wrongTime > 60 * 60 * 1000 || wrongTime == 0) {
                                        BaseApplication.getInstance().setNetWorkErroMsgLastShowTime(curTime);
                                    }

                                } else if (msg.indexOf(JAVA_STR) >= 0 || msg.indexOf(SYSTEM_STR) >= 0) {

                                    ToastView.showFaild(
                                            BaseApplication.getInstance().getString(R.string.systemError),
                                            TOAST_DURATION);
                                    Log.e("volleyErrorListener", "error===" + msg);
                                } else {
                                    ToastView.showFaild(msg, TOAST_DURATION);
                                }
                            }
                        } : error[0];

                        String msg = error1.getMessage();
                        String rcd = "".intern();

                        // Example: a null message with HTTP 500 gives an empty message and code
                        // "500", which the default handler then drops because the message is
                        // empty. A 404 gives "Network Exception(Code:404)".
                        if (msg == null && error1.networkResponse != null) {
                            if (error1.networkResponse.statusCode == HTTP_STATUS_500) {
                                msg = "";
                                rcd = HTTP_STATUS_500_STR.intern();
                            } else {
                                msg = "Network Exception(Code:" + error1.networkResponse.statusCode
                                        + ")";
                            }
                        } else if (msg == null) {
                            msg = "Please try again....";
                        }
                        // Example: "Token expired&&&05" gives message "Token expired" and code
                        // "05". The code is taken from the split only when it was not already set
                        // to "500".
                        String msgArr[] = msg.split("&&&".intern());
                        msg = "";
                        if (msgArr != null && msgArr.length > 0) {
                            msg = msgArr[0];
                        }
                        if (rcd.equals("".intern()) && msgArr != null && msgArr.length > 1) {

                            rcd = msgArr[1];
                        }
                        NetWorkError netWorkError = new NetWorkError(msg, rcd);
                        netWorkError.setStatusCode(rcd);
                        errorDo.onError(netWorkError);
                    } catch (Exception e) {
                    }

                    try {
                        // The loading indicator is cancelled after every error, even when the
                        // handler above threw.
                        Loading.cancel();
                    } catch (Exception e) {
                    }

                }
            };

            // When parameterBean has an element, element 0 is converted by GsonUtil to JSON and
            // replaces the JSON body. If that fails, the exception is printed and the original
            // jsonObjParam is kept.
            JSONObject jsonObjParam = rb.getJsonObjParam();
            try {
                if (rb.getParameterBean() != null && rb.getParameterBean().length > 0) {
                    String json = GsonUtil.toJson(rb.getParameterBean()[0]);
                    jsonObjParam = new JSONObject(json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            /**
             * 请求对像
             */
            JsonObjectRequest request = new JsonObjectRequest(method, rb.getServerURL(), jsonObjParam,
                    Vlistener, VErrListener) {

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    try {
                        String jsonString = null;
                        if (response.data != null) {
                            jsonString = new String(response.data, "UTF-8");
                        }
                        if (jsonString != null && !TWO_ZERO.equals(jsonString)) {
                            SoftReference<JSONObject> sjson = new SoftReference<JSONObject>(new JSONObject(
                                    jsonString));
                            return Response.success(sjson.get(),
                                    HttpHeaderParser.parseCacheHeaders(response));
                        } else {
                            return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
                        }
                    } catch (RuntimeException e) {
                        return Response.error(new ParseError(e));
                    } catch (Throwable e) {
                        return Response.error(new com.android.volley.ParseError(e));
                    }
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                }

                @Override
                protected void deliverResponse(JSONObject response) {
                    try {
                        if (response == null || !response.has("rcd") || !response.has("rmk")) {
                            Vlistener.onResponse(response);
                        } else {
                            // The casts require string values. A non-string rcd or rmk throws,
                            // which the catch below turns into an error carrying the exception's
                            // message.
                            String rcd = (String) response.get("rcd");
                            String rmk = (String) response.get("rmk");
                            if ("00".equals(rcd)) {
                                Vlistener.onResponse(response);
                            } else {
                                if ("02".equals(rcd)) {
                                    // The auth handler receives the original method, bean and
                                    // listeners, so it can resend the same request.
                                    auth2OnResponse.requestAuth2OnResponse(method, rb, success, error);
                                } else {
                                    String msg = rmk + "&&&".intern() + rcd;
                                    VolleyError error = new VolleyError(msg);
                                    VErrListener.onErrorResponse(error);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        String msg = e.getMessage();
                        VolleyError error = new VolleyError(msg);
                        VErrListener.onErrorResponse(error);
                    }
                }
            };

            // 7000 ms per attempt with 0 retries, so Volley makes a single attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(7000, 0, 1.0f
            ));
            // The tag lets a caller cancel every such request at once through the queue's
            // cancelAll.
            request.setTag(YoPointConstants.VOLLEY_REQUEST_TAG);
            BaseApplication.getRequestQueue().add(request);
        }
        catch (Throwable ex){

        }

    }

}
