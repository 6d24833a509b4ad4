/*
 * Re-runs ActionWrappers.ContentBox when Compose restarts its scope, passing the same modifier,
 * composable lambda and changed flags it was first called with.
 */
package app.lansalin.ui;

import kotlin.Unit;

/**
 * ActionWrappers.ContentBox's restart lambda (ScreenContent3 kind 2, moved here so the box builds
 * without that group's kind 1, AccountOption.contentBox, which has no body).
 */
public final class ContentBoxRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier content;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl sideContent;
    /**
     * The caller's changed flags, kept so each restart passes them on.
     */
    public final int flags;

    public ContentBoxRestart(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl contentBox, int i) {
        this.content = modifier;
        this.sideContent = contentBox;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
                // ORing in 1 sets the flag bit Compose reads as a forced restart, so ContentBox
                // recomposes instead of skipping as unchanged.
                ActionWrappers.ContentBox(this.content, this.sideContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
    }
}
