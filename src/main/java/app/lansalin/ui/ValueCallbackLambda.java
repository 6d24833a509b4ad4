/*
 * Wraps a one-argument callback and a string as a no-argument function that returns Unit. The
 * constructor's argument order sets the mode that decides when invoke calls back.
 */
package app.lansalin.ui;

public final class ValueCallbackLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 or 1 is set; any other value would take the default branch.
     */
    public final int mode;
    public final boolean force;
    public final kotlin.jvm.functions.Function1 callback;
    public final String value;

    public ValueCallbackLambda(boolean force, kotlin.jvm.functions.Function1 callback, String value) {
        this.mode = 0;
        this.force = force;
        this.callback = callback;
        this.value = value;
    }

    public ValueCallbackLambda(boolean force, String value, kotlin.jvm.functions.Function1 callback) {
        this.mode = 1;
        this.force = force;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes the value as is, even null, but only when forced.
                if (this.force) {
                    this.callback.invoke(this.value);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Mode 1 examples: unforced with "ab" passes "ab"; unforced with null skips the
                // call.
                boolean force = this.force;
                String str = this.value;
                // A missing value is passed on as an empty string when forced.
                if (force || str != null) {
                    if (str == null) {
                        str = "";
                    }
                    this.callback.invoke(str);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
