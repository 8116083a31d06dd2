/*
 * Tests whether an SSLSocket is handled and builds a TlsSocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    public boolean matchesSocket(SSLSocket sslSocket);

    public TlsSocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
