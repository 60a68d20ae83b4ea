/*
 * Builds a TLS socket factory whose trust comes from one X.509 CA certificate read from the app's
 * assets, and wraps it in a Volley HurlStack. The certificate is parsed and stored as the sole
 * entry of a fresh in-memory KeyStore. That KeyStore initialises a TrustManagerFactory, whose
 * trust managers then set up a TLS SSLContext. Any failure along the way is logged and yields a
 * null factory instead of an exception.
 */
package com.albezo.webservice;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

public class SSLCertificateFactory {

    /**
     * The null first argument means Volley applies no URL rewriter; the socket factory passed in
     * may be null if loading the certificate failed.
     */
    public static HurlStack cayanSSLCertHurlStack(Context context) {
        // HurlStack backed by a socket factory that trusts the bundled Cayan CA
        return new HurlStack(null, cayanSSLSocketCertFactory(context));
    }

    public static SSLSocketFactory cayanSSLSocketCertFactory(Context context) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            // Load CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The asset must exist under exactly this name; a missing file throws IOException,
            // which the outer catch turns into a null result.
            InputStream caInput = new BufferedInputStream(context.getAssets().open("cayan_prod_ca.crt"));

            Certificate ca;
            try {
                // Only the first certificate in the stream is read; the finally block closes the
                // stream whether parsing succeeds or throws.
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null arguments creates an empty keystore; without this call
            // setCertificateEntry throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Initialising from this keystore makes the single bundled CA the only trust anchor,
            // so the system CA store is not consulted.
            tmf.init(keyStore);
            final X509TrustManager origTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];

            TrustManager[] wrappedTrustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        public X509Certificate[] getAcceptedIssuers() {
                            return origTrustManager.getAcceptedIssuers();
                        }

                        public void checkClientTrusted(X509Certificate[] certs, String authType) {

                            try {
                                origTrustManager.checkClientTrusted(certs, authType);
                            } catch (CertificateException e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                        }

                        public void checkServerTrusted(X509Certificate[] certs, String authType) {

                            try {
                                origTrustManager.checkServerTrusted(certs, authType);
                            } catch (CertificateException e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                        }
                    }
            };

            // Create an SSLContext that uses the KeyStore-backed trust managers
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is presented; a null SecureRandom lets
            // the provider pick its default source.
            sslContext.init(null, tmf.getTrustManagers(), null);
            sslSocketFactory = sslContext.getSocketFactory();
        }catch (Exception e){
            Timber.e(e, "Error " + e.getMessage());
        }
        // Null whenever any step above threw, so callers must cope with a null factory.
        return  sslSocketFactory;
    }
}
