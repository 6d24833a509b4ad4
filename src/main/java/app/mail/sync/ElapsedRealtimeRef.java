/*
 * Exposes SystemClock.elapsedRealtime as a no-argument Kotlin function, boxing the milliseconds
 * since boot into a Long.
 */
package app.mail.sync;

import android.os.SystemClock;

public final class ElapsedRealtimeRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    /**
     * Shared single instance; the arity 0 and the signature string describe the referenced static
     * method.
     */
    public static final ElapsedRealtimeRef ELAPSED_REALTIME = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
