/*
 * A recomposition callback that calls AccountOption.Strip again with the captured modifier, strip
 * value and flags.
 */
package app.lansalin.ui;

public final class ContentLambda4 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final float $strip;
    public final int $$dirty;
    public final int $$dirty1;

    public ContentLambda4(androidx.compose.ui.Modifier modifier, float f, int i, int i2) {
        this.$modifier = modifier;
        this.$strip = f;
        this.$$dirty = i;
        this.$$dirty1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is ignored; the first stored flags get bit 0 set before
        // updateChangedFlags, while the second flags pass through unchanged.
        int a0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        AccountOption.Strip(this.$modifier, this.$strip, composer, a0, this.$$dirty1);
        return kotlin.Unit.INSTANCE;
    }
}
