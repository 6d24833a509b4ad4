/*
 * Adapts SSL sockets that are BouncyCastle BCSSLSocket instances. A static check records whether
 * the BouncyCastle JSSE provider class can be loaded, and d reports that result. a reads the
 * negotiated application protocol, and b writes a protocol list into the socket's parameters when
 * c accepts the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleJsseAdapter implements xs4 {
    public static final os instance = new os();
    public static final boolean bouncyCastleAvailable;

    static {
        boolean available = false;
        try {
            // Passing false loads the class without running its static initializer, so this only
            // tests that the provider is present.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ps.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
            // BouncyCastle JSSE is not on the classpath
        }
        // The flag is computed once, when the class is initialized, and does not change
        // afterwards.
        bouncyCastleAvailable = available;
    }

    @Override
    public final String a(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // An empty protocol string is reported as null, so callers see no negotiated protocol in
        // both cases.
        return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    @Override
    public final void b(SSLSocket socket, String hostname, List list, kv config) {
        // Parameters are changed only for sockets that c accepts; the cast below relies on that
        // check.
        if (c(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            zs3 platform = zs3.a;
            // The list is passed through a helper first and then copied into a String array for
            // the BouncyCastle API.
            parameters.setApplicationProtocols((String[]) lo2.i(list).toArray(new String[0]));
            // Changes to the fetched parameters take effect only once they are written back to the
            // socket.
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean c(SSLSocket socket) {
        return false;
    }

    @Override
    public final boolean d() {
        return bouncyCastleAvailable;
    }
}
