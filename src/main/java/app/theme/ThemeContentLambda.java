package app.theme;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;

import kotlin.Unit;

import app.sync2.Composer;
import app.sync2.ComposerImpl;
import app.sync2.d_2;

/**
 * One class serves two bodies chosen by variant. Zero runs the first, and any other value runs the
 * default.
 */
public final class ThemeContentLambda implements Function2 {
    public final int variant;
    public final ColorScheme colorScheme;
    public final ComposableLambdaImpl content;

    public ThemeContentLambda(ColorScheme colorScheme, ComposableLambdaImpl content, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the composer reports nothing to recompose
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                } else {
                    // Passes the scheme's q color wrapped in a Color, together with the caller's
                    // content.
                    d_2.a(ContentColorKt.a.a(new Color(this.colorScheme.q)), this.content, composer, 8);
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Uses the same skip check as variant 0 before doing any work.
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).C()) {
                    ((ComposerImpl) composer2).P();
                } else {
                    // Passes Defaults.defaults in the slot where LansalinTheme passes its own
                    // typography.
                    MaterialThemeKt.a(this.colorScheme, null, Defaults.defaults, this.content, composer2, 0);
                }
                break;
            }
        }
        return Unit.a;
    }
}
