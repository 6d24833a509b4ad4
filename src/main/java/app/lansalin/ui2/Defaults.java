package app.lansalin.ui2;

import app.lansalin.locals.DefaultValueLambda;

public abstract class Defaults {
    /**
     * Both values are assigned once in the static initializer and never reassigned.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal compositionLocal;
    public static final float defaultSize;

    static {
        DefaultValueLambda factory = new DefaultValueLambda(16);
        compositionLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
        defaultSize = 36;
    }
}
