/*
 * Redraws one of three content-box composables. invoke hands the stored modifier and composable
 * lambda to the composable that variant selects. For variants 0 and 1 it also passes the stored
 * flags with bit 1 set.
 */
package app.lansalin.ui;

import kotlin.Unit;

public final class ScreenContent3 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier content;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl sideContent;
    /**
     * These are the caller's changed flags. Variants 0 and 1 add bit 1 and send them through
     * updateChangedFlags before the call.
     */
    public final int flags;

    /**
     * The arguments are in a different order from the fields: the third argument becomes flags and
     * the fourth picks the variant.
     */
    public ScreenContent3(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl contentBox, int i, int i2) {
        this.variant = i2;
        this.content = modifier;
        this.sideContent = contentBox;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, else the cast or getClass throws. Its value is unused;
        // flags | 1 is passed instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 draws SearchUi's box, 1 AccountOption's, and any other value ModalComponents'.
        switch (this.variant) {
            case 0:
                ActionWrappers.ContentBox(this.content, this.sideContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                AccountOption.contentBox(this.content, this.sideContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // The flags go in unchanged here, along with the same composer and Integer, and
                // whatever ContentBoxRestart returns is returned as is.
                return new ContentBoxRestart(this.content, this.sideContent, this.flags).invoke(obj, obj2);
        }
    }
}
