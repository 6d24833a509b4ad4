/*
 * Resolves host names with InetAddress.getAllByName and turns the address array into a list with
 * ArrayUtil.i0. A NullPointerException from the system lookup becomes an UnknownHostException with
 * the original as its cause. Every throwable then escapes unchanged through sneakyThrow.
 * newRequest builds a wz2 from t05.l, zd2.b and the given argument.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements cw0 {
    @Override // unnamed.cw0
    public final wz2 newRequest(bw0 bw0Var) {
        zs3 zs3Var = zs3.a;
        zs3.a.getClass();
        zd2 zd2Var = zd2.b;
        return new wz2(t05.l, zd2Var, bw0Var);
    }

    @Override // unnamed.cw0
    public final List lookup(String str) {
        try {
            // A null host fails here with a NullPointerException, before any lookup runs.
            str.getClass();
            zs3 zs3Var = zs3.a;
            zs3.a.getClass();
            try {
                return ArrayUtil.i0(InetAddress.getAllByName(str));
            } catch (NullPointerException e) {
                // The host name is added to the message, and the original exception is attached as
                // the cause.
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only keeps
            // the compiler satisfied.
            throw sneakyThrow(thrown);
        }
    }

    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of type erasure, so a checked exception leaves
        // without a throws clause.
        throw (T) thrown;
    }
}
