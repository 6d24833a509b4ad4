/*
 * Adapts a stored composable lambda to the two-argument Compose function shape. Depending on mode,
 * it either calls the lambda directly with fixed flags or passes it to LansalinTheme. The
 * constructor used sets the mode, and invoke reads it on each call.
 */
package app.lansalin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.theme.LansalinThemeKt;

/**
 * Wraps a composable. Modes 0 and 1 call it directly; any other mode calls it inside LansalinTheme.
 */
public final class PlaceholderContent implements Function2 {
    /**
     * Read once per invoke; modes 0 and 1 take identical paths.
     */
    public final int mode;
    public final ComposableLambda content;

    /**
     * This overload ignores variant and always sets mode 2, so instances built here always go
     * through the theme branch.
     */
    public PlaceholderContent(final ComposableLambda content, final int variant) {
        mode = 2;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o2;
        switch (mode) {
            case 0:
                {
                    ComposerImpl impl;
                    // Skips when the caller's mask reports no change and the composer can skip;
                    // otherwise content runs with flags 6, whatever the incoming mask was.
                    if ((changed.intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Integer flags = 6;
                        content.invoke(composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl impl;
                    if ((changed.intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Integer flags = 6;
                        content.invoke(composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass only forces a null check on the mask. The flags passed to the theme
                    // come from updateChangedFlags(7), not from the mask, and the cast requires
                    // content to be a ComposableLambdaImpl.
                    changed.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    LansalinThemeKt.LansalinTheme((ComposableLambdaImpl) content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The byte only tells this overload apart from the one above; here mode is stored as given.
     */
    public PlaceholderContent(final ComposableLambda content, final int mode, final byte marker) {
        this.mode = mode;
        this.content = content;
    }
}
