package com.solvetix.utils;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * Decides which hosts and certificate chains the app trusts: its own server hosts, and chains
 * whose leaf certificate is issued for one of them. Used by OkHttpStack (hostname check and trust
 * manager) and AuthImageDownloader.
 */
public enum YpHostnameVerifier {
    INSTANCE;

    /**
     * dNSName in X509Certificate.getSubjectAlternativeNames().
     */
    private static final int SAN_DNS_NAME = 2;

    /**
     * The app's own https server hosts.
     */
    private static final String[] TRUST_HOSTS = {
            "api.example",
            "api.merchant-backend.example",
            "api.merchant.example",
            "api.shop-backend.example",
            "api.shop.example",
            "merchant.example",
            "www.merchant-agreements.example",
            "www.merchant-api.example",
            "www.merchant-portal.example",
            "www.merchant-server.example",
            "www.merchant-service.example",
            "www.pos-cloud.example",
            "www.pos-service.example"
    };

    /**
     * Whether hostname is one of the app's server hosts (case-insensitive).
     */
    public boolean yopointTrustHost(String hostname) {
        if (hostname == null) {
            return false;
        }
        String host = hostname.trim().toLowerCase(Locale.US);
        for (String trustHost : TRUST_HOSTS) {
            if (trustHost.equals(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the certificate chain (leaf first) is trusted: it is not empty, every certificate is
     * within its validity dates, each one is signed by the next one's key, every one above the
     * leaf is a CA certificate, the last one is signed by an issuer that the platform's default
     * trust manager accepts, and the leaf is issued for a trusted host (a subjectAltName dNSName or
     * the subject CN). authType is the key exchange of the connection; the checks do not depend on
     * it.
     */
    public boolean verify(X509Certificate[] chain, String authType) {
        if (chain == null || chain.length == 0) {
            return false;
        }
        try {
            for (X509Certificate cert : chain) {
                cert.checkValidity();
            }
            for (int i = 0; i < chain.length - 1; i++) {
                if (chain[i + 1].getBasicConstraints() < 0) {
                    return false;
                }
                chain[i].verify(chain[i + 1].getPublicKey());
            }
        } catch (Exception e) {
            return false;
        }
        X509Certificate last = chain[chain.length - 1];
        if (!isIssuedByPlatformTrusted(last)) {
            return false;
        }
        return isForTrustedHost(chain[0]);
    }

    private boolean isIssuedByPlatformTrusted(X509Certificate cert) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (!(trustManager instanceof X509TrustManager)) {
                    continue;
                }
                for (X509Certificate issuer : ((X509TrustManager) trustManager).getAcceptedIssuers()) {
                    if (!issuer.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
                        continue;
                    }
                    try {
                        issuer.checkValidity();
                        cert.verify(issuer.getPublicKey());
                        return true;
                    } catch (Exception e) {
                        // another issuer of the same name may still match
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Whether one of the leaf's subjectAltName dNSName entries, or its subject CN, is a trusted
     * host.
     */
    private boolean isForTrustedHost(X509Certificate leaf) {
        try {
            Collection<List<?>> altNames = leaf.getSubjectAlternativeNames();
            if (altNames != null) {
                for (List<?> altName : altNames) {
                    if (altName.size() >= 2 && altName.get(0) instanceof Integer
                            && (Integer) altName.get(0) == SAN_DNS_NAME
                            && yopointTrustHost(String.valueOf(altName.get(1)))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return yopointTrustHost(commonName(leaf.getSubjectX500Principal()));
    }

    /**
     * The CN of a name such as "CN=api.merchant.example,O=Shop,C=CN", or null.
     */
    private static String commonName(X500Principal principal) {
        String name = principal.getName(X500Principal.RFC2253);
        for (String part : name.split("(?<!\\\\),")) {
            String rdn = part.trim();
            if (rdn.regionMatches(true, 0, "CN=", 0, 3)) {
                return rdn.substring(3).replace("\\", "");
            }
        }
        return null;
    }
}
