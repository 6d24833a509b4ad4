/*
 * Wraps a Kotlin two-argument function as a java.util.function.BiFunction, using mode to choose
 * which concrete function type it casts to before calling g and returning a Long.
 */
package app.mail.sync;

import app.lansalin.ui.ThrottledHandler;

public final class BiFunctionAdapter implements java.util.function.BiFunction {

    public final int mode;
    public final kotlin.jvm.functions.Function2 function;

    public BiFunctionAdapter(kotlin.jvm.functions.Function2 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                return (Long) ((ThrottleCheck) this.function).g(object, object2);
            // Any mode other than 0 casts to ThrottledHandler, so a function of another type fails
            // with ClassCastException.
            default:
                return (Long) ((ThrottledHandler) this.function).g(object, object2);
        }
    }
}
