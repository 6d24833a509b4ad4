/*
 * Runnable with two modes chosen by its constructor. Mode 0 expects h, i and j to be set later to
 * a cd1, a dd1 and a Handler; it calls h and posts an r5 carrying the listener and the result.
 * Mode 1 runs ps.T with an r4 built from its three arguments and passes any Throwable to the ly's
 * q method.
 */
package unnamed;

import android.os.Handler;

public final class e44 implements Runnable {

    public final byte g;
    public Object h;
    public Object i;
    public Object j;

    public e44(ly h, c64 i, lh0 j) {
        this.g = 1;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public e44() {
        this.g = 0;
    }

    @Override
    public final void run() {
        switch (this.g) {
            case 0:
                Object result = null;
                try {
                    // Any Exception is dropped, so the listener is still posted, with null as the
                    // result.
                    result = ((cd1) this.h).call();
                } catch (Exception e) { // Ignore
                }
                dd1 listener = (dd1) this.i;
                Handler handler = (Handler) this.j;
                handler.post(new r5((byte) 9, listener, result, false));
                break;
            default:
                ly owner = (ly) this.h;
                try {
                    ps.T(owner.k.y(f8.N), new r4((c64) this.i, owner, (lh0) this.j, null, (byte) 20));
                } catch (Throwable e) {
                    owner.q(e);
                }
                break;
        }
    }
}
