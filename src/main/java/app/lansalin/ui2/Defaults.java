package app.lansalin.ui2;

import app.lansalin.locals.DefaultValueLambda;

public abstract class Defaults {
    /**
     * Both values are assigned once in the static initializer and never reassigned.
     */
    public static final u0.e2_2 compositionLocal;
    public static final float defaultSize;

    static {
        DefaultValueLambda factory = new DefaultValueLambda(16);
        compositionLocal = new u0.e2_2(factory);
        defaultSize = 36;
    }
}
