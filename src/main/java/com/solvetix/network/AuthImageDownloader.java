package com.solvetix.network;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.solvetix.utils.YpHostnameVerifier;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Image downloader of the ImageLoader. https images are fetched under the same trust rules as the
 * app's OkHttpStack: its trust manager (YpHostnameVerifier.verify) and its hostname check
 * (YpHostnameVerifier.yopointTrustHost, and the certificate names the host), over TLS 1.2. Other
 * schemes are handled as by the base downloader.
 */
public class AuthImageDownloader extends BaseImageDownloader {
    private static SSLSocketFactory sslSocketFactory;

    private static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return YpHostnameVerifier.INSTANCE.yopointTrustHost(hostname)
                    && OkHostnameVerifier.INSTANCE.verify(hostname, session);
        }
    };

    public AuthImageDownloader(Context context) {
        super(context);
    }

    /**
     * Also used for each redirect, so every hop of an https image goes through the same checks.
     * An https host that YpHostnameVerifier does not trust is refused before connecting, whatever
     * the platform's own hostname check would say.
     */
    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection conn = super.createConnection(url, extra);
        if (conn instanceof HttpsURLConnection) {
            String host = conn.getURL().getHost();
            if (!YpHostnameVerifier.INSTANCE.yopointTrustHost(host)) {
                throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
            }
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            httpsConn.setSSLSocketFactory(getSslSocketFactory());
            httpsConn.setHostnameVerifier(HOSTNAME_VERIFIER);
        }
        return conn;
    }

    /**
     * Built once, from OkHttpStack's trust manager.
     */
    private static synchronized SSLSocketFactory getSslSocketFactory() throws IOException {
        if (sslSocketFactory == null) {
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, OkHttpStack.trustAllCerts, new SecureRandom());
                sslSocketFactory = new MySSLSocketFactory(sc.getSocketFactory());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return sslSocketFactory;
    }
}
