package ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * From API 29 the factory's trust manager cannot be read out of it, so the platform default one
 * is taken from the default TrustManagerFactory, which a default SSLContext uses too. Null when
 * the factory offers no X509 trust manager.
 */
public class Sdk29TrustManagerBuilder {

    public X509TrustManager build(SSLSocketFactory factory) throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        for (TrustManager trustManager : tmf.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }
}
