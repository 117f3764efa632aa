package ssl;

import java.lang.reflect.Field;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Below API 29 the platform socket factory keeps its trust manager in its SSL parameters
 * (field sslParameters, whose x509TrustManager or trustManager holds it); this reads it from
 * there. Null when the factory is laid out otherwise.
 */
public class FallbackTrustManagerBuilder {

    public X509TrustManager build(SSLSocketFactory factory) {
        Object parameters = readField(factory, "sslParameters");
        if (parameters == null) {
            return null;
        }
        Object trustManager = readField(parameters, "x509TrustManager");
        if (!(trustManager instanceof X509TrustManager)) {
            trustManager = readField(parameters, "trustManager");
        }
        return trustManager instanceof X509TrustManager ? (X509TrustManager) trustManager : null;
    }

    private static Object readField(Object instance, String name) {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(instance);
            } catch (NoSuchFieldException ignored) {
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
