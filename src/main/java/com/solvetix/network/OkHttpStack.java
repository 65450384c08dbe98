/*
 * Adapts Volley's HttpStack to OkHttp. performRequest turns a Volley request into an OkHttp
 * Request, runs it on one of two static clients shared by every instance, and turns the OkHttp
 * Response back into an Apache BasicHttpResponse. initNet builds the clients lazily, both from the
 * constructor and from performRequest: a normal client, and a "shot" client with shorter timeouts
 * that is used while the static useShot flag is set. Any exception becomes a 500 response, stamps
 * the failure time on BaseApplication and calls releaseAll, so the next request rebuilds the
 * clients. The static hadNet flag then makes later shot requests return 500 at once, until a
 * non-shot request resets it.
 */
package com.solvetix.network;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.HttpStack;
import com.solvetix.BaseApplication;
import com.solvetix.utils.YpHostnameVerifier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {
    /**
     * Static, so every OkHttpStack instance uses the same client. The first initNet that finds it
     * null builds it, and releaseAll sets it back to null.
     */
    private static OkHttpClient client = null;
    /**
     * Built only when useShot is true at the time initNet runs; it stays null otherwise.
     */
    private static OkHttpClient clientShot = null;
    /**
     * The catch in performRequest sets this to false. Each non-shot request sets it back to true.
     * While it is false, shot-mode requests get a 500 without any network call.
     */
    private static boolean hadNet = true;
    /**
     * 关闭所有网络操作
     */

    public static synchronized void releaseAll() {

        // Each client is torn down in its own try, so an exception on the first still lets the
        // second be released. Teardown shuts down the dispatcher executor, evicts pooled
        // connections and closes any cache.
        try {
            if (client != null) {
                if (client.dispatcher() != null && client.dispatcher().executorService() != null) {
                    client.dispatcher().executorService().shutdown();
                }
                if (client.connectionPool() != null) {
                    client.connectionPool().evictAll();
                }
                if (client.cache() != null) {
                    client.cache().close();
                }

            }
        } catch (Exception ex) {
        }

        try {
            if (clientShot != null) {
                if (clientShot.dispatcher() != null && clientShot.dispatcher().executorService() != null) {
                    clientShot.dispatcher().executorService().shutdown();
                }
                if (clientShot.connectionPool() != null) {
                    clientShot.connectionPool().evictAll();
                }
                if (clientShot.cache() != null) {
                    clientShot.cache().close();
                }

            }
        } catch (Exception ex) {

        }

        // Clearing both fields makes the null check in performRequest call initNet, so the next
        // request runs on newly built clients.
        client = null;
        clientShot = null;
    }

    /**
     * Public switch read by initNet and performRequest. When true, requests go through clientShot;
     * when false, they go through client.
     */
    public static boolean useShot = false;
    /**
     * Per-instance base client. The static clients are derived from it with newBuilder, which in
     * OkHttp shares its connection pool and dispatcher.
     */
    private OkHttpClient mClient = null;

    public OkHttpStack() {
        super();
        initNet();
    }

    /**
     * Per-instance TLS context, initialised with trustAllCerts. Server chains are therefore
     * checked by that manager's checkServerTrusted.
     */
    SSLContext sc = null;

    /**
     * Builds only what is still null, so repeated calls cost little. An exception is printed and
     * swallowed and leaves its field null. The later newCall on that null field then throws inside
     * performRequest and becomes a 500 response.
     */
    private synchronized void initNet() {


        try {

            if (mClient == null)
                mClient = new OkHttpClient.Builder().build();
            if (sc == null) {
                sc = SSLContext.getInstance("TLS");
                sc.init(null, trustAllCerts, new SecureRandom());
            }
            if (client == null) {
                // Normal client: 8 s connect, 40 s read and write, retries on connection failure.
                // A host must be trusted by YpHostnameVerifier and named by its certificate.
                client = mClient.newBuilder().retryOnConnectionFailure(true).readTimeout(40, TimeUnit.SECONDS)
                        .connectTimeout(8, TimeUnit.SECONDS).writeTimeout(40, TimeUnit.SECONDS)
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return YpHostnameVerifier.INSTANCE.yopointTrustHost(hostname)
                                        && OkHostnameVerifier.INSTANCE.verify(hostname, session);
                            }
                        })
                        .sslSocketFactory(new MySSLSocketFactory(sc.getSocketFactory()), (X509TrustManager) trustAllCerts[0]).build();
            }
            // The nested ifs build the shot client (2 s connect, 20 s read and write) only in shot
            // mode. If useShot is switched on after construction, performRequest calls initNet
            // again because clientShot is still null.
            if (useShot)
                if (clientShot == null)
                    clientShot = mClient.newBuilder().retryOnConnectionFailure(true).readTimeout(20, TimeUnit.SECONDS)
                            .connectTimeout(2, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS)
                            .hostnameVerifier(new HostnameVerifier() {
                                @Override
                                public boolean verify(String hostname, SSLSession session) {
                                    return YpHostnameVerifier.INSTANCE.yopointTrustHost(hostname)
                                            && OkHostnameVerifier.INSTANCE.verify(hostname, session);
                                }
                            })
                            .sslSocketFactory(new MySSLSocketFactory(sc.getSocketFactory()), (X509TrustManager) trustAllCerts[0]).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single X509TrustManager, passed both to SSLContext.init and, as element 0, to
     * sslSocketFactory. Client and server checks both call YpHostnameVerifier.verify, and a false
     * result or any exception becomes a CertificateException, which aborts the handshake.
     */
    static TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
                boolean rc = YpHostnameVerifier.INSTANCE.verify(chain, authType);
                if (!rc) {
                    throw new CertificateException("Certificate not valid or trusted.");
                }
            } catch (Exception e) {

                // The CertificateException thrown inside the try is also caught here and rethrown,
                // so callers always see this one message whatever the cause.
                throw new CertificateException("Certificate not valid or trusted.");
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
                boolean rc = YpHostnameVerifier.INSTANCE.verify(chain, authType);
                if (!rc) {
                    throw new CertificateException("Certificate not valid or trusted.");
                }

            } catch (Exception e) {

                throw new CertificateException("Certificate not valid or trusted.");
            }
        }

        ;

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Advertises no accepted issuers; the outcome rests only on the check methods above.
            return new X509Certificate[0];
        }
    }};

    /**
     * Address list that HTTP_DNS returns for matching hostnames. It is returned as is, so it must
     * be filled before any such lookup.
     */
    static List<InetAddress> lsA;

    /**
     * Hostnames containing a fixed substring resolve to lsA; all others go to the system resolver.
     * If anything in the try throws, the lookup falls back to the system resolver.
     */
    static Dns HTTP_DNS = new Dns() {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            if (hostname == null) throw new UnknownHostException("hostname == null");
            try {
                if (hostname.indexOf("yopoint".intern()) >= 0) {
                    return lsA;
                }
                return Dns.SYSTEM.lookup(hostname);
            } catch (Exception ex) {
                return Dns.SYSTEM.lookup(hostname);
            }
        }
    };
    /**
     * Interceptor that rebuilds each request it sees with an added "Connection: close" header
     * before passing it down the chain.
     */
    class NetInterceptor implements Interceptor {
		@Override
		public Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			Request.Builder requestBuilder = request.newBuilder();
			// 加入CONNT
			requestBuilder.addHeader("Connection".intern(), "close".intern());

			return chain.proceed(requestBuilder.build());
		}

	}
    /**
     * Wraps the body stream without reading it, so the stream stays open until Volley consumes the
     * entity. The full content type, including subtype and parameters, is passed on.
     */
    private static HttpEntity entityFromOkHttpResponse(Response response)
            throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();

        entity.setContent(body.byteStream());
        // OkHttp reports -1 when the length is unknown, and that value is passed on unchanged.
        entity.setContentLength(body.contentLength());
        // When the header is absent this is null, and the entity carries no encoding.
        entity.setContentEncoding(response.header("Content-Encoding"));

        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }

    /**
     * Maps a Volley method constant onto the OkHttp builder. POST, PUT and PATCH take their body
     * from createRequestBody.
     */
    @SuppressWarnings("deprecation")
    private static void setConnectionParametersForRequest(
            Request.Builder builder, com.android.volley.Request<?> request)
            throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            case com.android.volley.Request.Method.DEPRECATED_GET_OR_POST:
                // Ensure backwards compatibility. Volley assumes a request with
                // a null body is a GET.
                byte[] postBody = request.getPostBody();
                // With no body, the builder keeps OkHttp's default method, GET.
                if (postBody != null) {
                    builder.post(RequestBody
                            .create(MediaType.parse(request.getPostBodyContentType()),
                                    postBody));
                }
                break;
            case com.android.volley.Request.Method.GET:
                builder.get();
                break;
            case com.android.volley.Request.Method.DELETE:
                builder.delete();
                break;
            case com.android.volley.Request.Method.POST:
                builder.post(createRequestBody(request));
                break;
            case com.android.volley.Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case com.android.volley.Request.Method.HEAD:
                builder.head();
                break;
            case com.android.volley.Request.Method.OPTIONS:
                // OPTIONS and TRACE are sent with a null body.
                builder.method("OPTIONS", null);
                break;
            case com.android.volley.Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case com.android.volley.Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                // performRequest catches this exception and returns it as a 500 response.
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * Example: a POST with a null body gets an empty body that still carries the declared content
     * type. A PUT or PATCH with a null body returns null here, and OkHttp's put and patch reject a
     * null body with an exception, which ends as a 500.
     */
    private static RequestBody createRequestBody(com.android.volley.Request r)
            throws AuthFailureError {
        final byte[] body = r.getBody();
        if (body == null && r.getMethod() == com.android.volley.Request.Method.POST)
            return RequestBody.create(MediaType.parse(r.getBodyContentType()),
                    "".getBytes());
        if (body == null)
            return null;

        return RequestBody.create(MediaType.parse(r.getBodyContentType()),
                body);
    }

    /**
     * SPDY_3 maps to SPDY/3.1. Any constant not listed falls through to HTTP/1.0.
     */
    private static ProtocolVersion parseProtocol(final Protocol p) {
        switch (p) {
            case HTTP_1_0:
                return new ProtocolVersion("HTTP", 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion("HTTP", 1, 1);
            case SPDY_3:
                return new ProtocolVersion("SPDY", 3, 1);
            case HTTP_2:
                return new ProtocolVersion("HTTP", 2, 0);
        }

        return new ProtocolVersion("HTTP", 1, 0);
    }


    public static String getIpUrl(String url, String domain, String ip) {
        if (url == null || domain == null || ip == null)
            return url;
        return url.replaceFirst(domain, ip);
    }

    /**
     * Never throws for transport failures; it always returns a response object. Timeouts come from
     * the chosen client's builder settings.
     */
    @Override
    public HttpResponse performRequest(com.android.volley.Request<?> request,
                                       Map<String, String> additionalHeaders) throws IOException,
            AuthFailureError {
        String url = request.getUrl();
        Response realResponse = null;
        Call c = null;
        BasicStatusLine stateLine = null;
        BasicHttpResponse response = null;

        try {
			request.getTimeoutMs();

			Request.Builder builder = new Request.Builder();

			Map<String, String> headers = request.getHeaders();

			// The request's headers go in first and the additional ones after. addHeader appends,
			// so a name present in both maps is sent twice rather than replaced.
			for (final String name : headers.keySet()) {
				builder.addHeader(name, headers.get(name));
			}
			for (final String name : additionalHeaders.keySet()) {
				builder.addHeader(name, additionalHeaders.get(name));
			}
			// Appended even when the caller already supplied a Connection header, in which case
			// both values are sent.
			builder.addHeader("Connection", "close");

			setConnectionParametersForRequest(builder, request);

			builder.url(url);

			Request okHttpRequest = builder.build();

			// Rebuilds the clients after releaseAll, or when shot mode was switched on after this
			// instance was created.
			if (client == null
					|| ((clientShot == null && useShot)))
				initNet();

			if (useShot) {
				// Shot mode after a failure: a synthetic 500 is returned without contacting the
				// server. c stays null, so execution and header copying are skipped.
				if (!hadNet) {
					stateLine = new BasicStatusLine(new ProtocolVersion("HTTP",
							1, 1
					), 500, "Please try again");
				} else {
					c = clientShot.newCall(okHttpRequest);
				}
			} else {
				// Clears the failure flag before the call is made. If this call fails, the catch
				// sets it back to false.
				hadNet = true;

				c = client.newCall(okHttpRequest);

			}

			if (c != null) {
				// Synchronous call that blocks the calling Volley network thread until the
				// response headers arrive or an exception is thrown.
				realResponse = c.execute();
			}

			if (realResponse != null) {
				// OkHttp does not throw on 4xx or 5xx, so those statuses reach Volley through this
				// status line.
				stateLine = new BasicStatusLine(
						parseProtocol(realResponse.protocol()),
						realResponse.code(), realResponse.message());
			}
			// stateLine is never null at this point: it holds either the real status or the
			// synthetic 500 built above.
			response = new BasicHttpResponse(stateLine);


			if (realResponse != null) {

				response.setEntity(entityFromOkHttpResponse(realResponse));
				Headers responseHeaders = realResponse.headers();
				if (responseHeaders != null) {
					// Add all the headers.
					int sz = responseHeaders.size();
					// Reading headers by index keeps repeated names, such as several Set-Cookie
					// lines, as separate entries.
					for (int i = 0; i < sz; i++) {

						String name = responseHeaders.name(i);

						String value = responseHeaders.value(i);
						if (name != null) {
							response.addHeader(new BasicHeader(name, value));
						}
					}
				}
			}
        } catch (Exception ex) {

            // Example: a connect timeout in shot mode sets hadNet to false and returns a 500
            // carrying the exception message. It also releases both clients, and later shot
            // requests fail at once until a non-shot request runs.
            if (hadNet) {
                hadNet = false;
            }

            stateLine = new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1),
                    500, ex.getMessage());
            response = new BasicHttpResponse(stateLine);
            // Records the failure time that RestTemplate's default error handler reads.
            BaseApplication.getInstance().setNetWorkErroMsgLastShowTime(System.currentTimeMillis());
            try {
                // Teardown sits in its own try, so the error response is still returned if
                // releasing fails.
                releaseAll();
            } catch (Exception e) {

            }
        }

        return response;
    }
}
