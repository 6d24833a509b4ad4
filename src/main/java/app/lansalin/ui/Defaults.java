/*
 * Sets up, once at class load, a static composition local whose default comes from
 * CardsHolderDefault, and a default size of 36.
 */
package app.lansalin.ui;

public abstract class Defaults {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal compositionLocal;
    public static final float defaultSize;

    static {
        CardsHolderDefault factory = new CardsHolderDefault();
        compositionLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
        defaultSize = 36;
    }
}
