/*
 * Offers application protocols on a TLS socket through the standard SSLParameters ALPN API and
 * reads back the one the handshake agreed on. The static supported flag is computed once, from the
 * Java specification version or, when no usable version is found, by probing SSLSocket for
 * getApplicationProtocol.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSupport extends PlatformBase {

    // True on Java 9+ or when SSLSocket exposes getApplicationProtocol.
    public static final boolean supported;

    static {
        Integer version;
        String property = System.getProperty("java.specification.version");
        boolean available = false;
        // A parsed version settles the flag alone: a value below 9 leaves it false without the
        // reflection probe, which runs only when the property is missing or does not parse.
        if (!(property == null || (version = Parser.toIntOrNull(property)) == null)) {
            if (version.intValue() >= 9) {
                available = true;
            }
            supported = available;
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                available = true;
            } catch (NoSuchMethodException unused) {
            }
            supported = available;
        }
    }

    @Override
    public final void configureAlpnProtocols(SSLSocket sslSocket, String host, List protocols) {
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList filteredProtocols = new ArrayList();
        for (Object obj : protocols) {
            // HTTP/1.0 is left out of the offer; the remaining protocols keep their given order,
            // which sets the preference sent to the peer.
            if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                filteredProtocols.add(obj);
            }
        }
        ArrayList listWithSize = new ArrayList<>(CollectionHelpers.sizeOrDefault(filteredProtocols));
        for (Object obj2 : filteredProtocols) {
            listWithSize.add(((HttpProtocol) obj2).identifier);
        }
        Object[] array = listWithSize.toArray(new String[0]);
        sslParameters.setApplicationProtocols((String[]) array);
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol;
        try {
            protocol = sslSocket.getApplicationProtocol();
        } catch (UnsupportedOperationException unused) {
            protocol = null;
        }
        // Both null (not yet known) and the empty string (none agreed) come back as null, and a
        // socket that throws UnsupportedOperationException is treated the same way.
        if (protocol != null) {
            if (!protocol.equals("")) {
                return protocol;
            }
        }
        return null;
    }
}
