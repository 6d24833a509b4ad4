package app.lansalin.ui;

/**
 * Defaults.compositionLocal's default value (connect.DefaultValueProvider kind 16, moved here so
 * Defaults builds without that group's other kinds): no cards holder.
 */
public final class CardsHolderDefault implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return null;
    }
}
