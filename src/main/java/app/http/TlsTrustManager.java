/*
 * Creates TLS sockets from an SSLContext set up with the given trust managers. Every createSocket
 * overload passes its socket through enableTls before returning it. enableTls appends TLSv1.1 and
 * TLSv1.2 to the socket's enabled protocols when the socket supports them and keeps whatever was
 * already enabled. getTrustManagers supplies the platform's default X509 trust managers for the
 * constructor, and cipher suites come unchanged from the wrapped factory.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A socket factory over the given trust managers that turns on TLS 1.1 and 1.2 on every socket,
 * which Android 4.x and 5.0 support but leave off.
 */
public class TlsTrustManager extends SSLSocketFactory {
    private static final String[] TLS_PROTOCOLS = {"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;

    public TlsTrustManager(X509TrustManager[] trustManagers) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers, so no client certificate is offered; the null random source makes the
        // context use the default SecureRandom.
        context.init(null, trustManagers, null);
        delegate = context.getSocketFactory();
    }

    /**
     * The platform's default X509 trust managers.
     */
    public static X509TrustManager[] getTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trust store; the cast picks
        // the KeyStore overload of init.
        tmf.init((KeyStore) null);
        List<X509TrustManager> list = new ArrayList<>();
        for (TrustManager trustManager : tmf.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                list.add((X509TrustManager) trustManager);
            }
        }
        // Other kinds of trust manager are dropped, so the array is empty if the factory offers no
        // X509 one.
        return list.toArray(new X509TrustManager[0]);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    private static Socket enableTls(Socket socket) {
        // Non-SSL sockets are returned unchanged.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Enabled protocols keep their order and new ones go last; only supported ones are
            // added, since setEnabledProtocols rejects names the socket does not support. Example:
            // enabled [TLSv1] with SSLv3 to TLSv1.2 supported becomes [TLSv1, TLSv1.1, TLSv1.2].
            List<String> protocols = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            for (String protocol : TLS_PROTOCOLS) {
                if (supported.contains(protocol) && !protocols.contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
