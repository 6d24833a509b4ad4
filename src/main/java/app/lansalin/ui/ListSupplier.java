/*
 * Wraps a no-argument function and, according to kind, either runs it for its effect or returns
 * its result. Kinds 0 and 1 run it and return Boolean.TRUE, kind 2 runs it only if present and
 * returns Unit, and every other kind returns its result as a List.
 */
package app.lansalin.ui;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ListSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 inner;

    public ListSupplier(int kind, kotlin.jvm.functions.Function0 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.inner.invoke();
                    break;
                }
            case 1:
                {
                    this.inner.invoke();
                    break;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function0 inner = this.inner;
                    // Only this branch tolerates a null inner; the other branches call it directly
                    // and would throw NullPointerException.
                    if (inner != null) {
                        inner.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 inner = this.inner;
                    List list;
                    try {
                        // Lets the checked exception thrown by the supplier be caught here.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // A result that is not a List fails this cast with ClassCastException,
                        // while a null result is returned as null.
                        list = (List) inner.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // A failed peer verification yields kotlin.collections.EmptyList.INSTANCE instead of propagating; any
                        // other exception still escapes.
                        list = kotlin.collections.EmptyList.INSTANCE;
                    }
                    return list;
                }
        }
        // Reached only through the breaks in cases 0 and 1.
        return Boolean.TRUE;
    }
}
