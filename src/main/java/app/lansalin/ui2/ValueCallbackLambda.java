package app.lansalin.ui2;

/**
 * Mode 0 calls back only when force is set and passes value as is, null included. Mode 1 also
 * calls back for any non-null value. The two constructors differ only in argument order.
 */
public final class ValueCallbackLambda implements e8.a_2 {
    public final int mode;
    public final boolean force;
    public final e8.c_2 callback;
    public final String value;

    public ValueCallbackLambda(boolean force, e8.c_2 callback, String value) {
        this.mode = 0;
        this.force = force;
        this.callback = callback;
        this.value = value;
    }

    public ValueCallbackLambda(boolean force, String value, e8.c_2 callback) {
        this.mode = 1;
        this.force = force;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                if (this.force) {
                    this.callback.j(this.value);
                }
                return q7.c0_2.a;
            default:
                boolean force = this.force;
                String str = this.value;
                // A missing value is passed on as an empty string when forced.
                if (force || str != null) {
                    if (str == null) {
                        str = "";
                    }
                    this.callback.j(str);
                }
                return q7.c0_2.a;
        }
    }
}
