/*
 * A two-argument composable body whose behavior is chosen by variant. Variant 0, which
 * LansalinTheme uses, provides the scheme's onSurface as the content color around the caller's
 * content. Any other variant wraps that content in a nested MaterialTheme with the stored scheme.
 * invoke receives the Composer and the change flags and returns Unit.
 */
package app.theme;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;

public final class ThemeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: only 0 has its own case, and every other value takes the
     * default branch.
     */
    public final int variant;
    public final ColorScheme colorScheme;
    public final ComposableLambdaImpl content;

    /**
     * Stores references only; from LansalinTheme, the scheme is the one remembered for that
     * composition.
     */
    public ThemeContentLambda(ColorScheme colorScheme, ComposableLambdaImpl content, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the composer reports nothing to recompose
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Provides the scheme's onSurface as the content color to the caller's content.
                    CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(ComposeColors.onSurface(this.colorScheme)), (Function2) this.content, composer, 8);
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Same skip test as variant 0: when the low two flag bits equal 2 and skipping is
                // allowed, nothing changed, so the body is skipped.
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Passes Defaults.defaults in the slot where LansalinTheme passes its own
                    // typography.
                    MaterialThemeKt.MaterialTheme(this.colorScheme, null, Defaults.defaults, (Function2) this.content, composer2, 0, 2);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
