package app.lansalin.ui2;

import kotlin.Unit;

/**
 * Recomposes GradientCard.ContentBox with the captured arguments (ScreenContent3's default
 * variant, moved here with ContentBox).
 */
public final class GradientCardRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier content;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl sideContent;
    public final int flags;

    public GradientCardRestart(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl contentBox, int i) {
        this.content = modifier;
        this.sideContent = contentBox;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                GradientCard.ContentBox(this.content, this.sideContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
    }
}
