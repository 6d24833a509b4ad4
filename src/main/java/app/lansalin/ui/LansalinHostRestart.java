/*
 * Re-runs LansalinHost.LansalinScreen with the four arguments and two flag words captured at
 * construction, so a recomposition can repeat the original call on the composer it is handed; the
 * second invoke argument is ignored.
 */
package app.lansalin.ui;

import app.theme.ThemeMode;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes LansalinHost.LansalinScreen with the captured arguments (intent.ComposeContentLambda
 * kind 2, moved here so the host builds without that group's other kinds).
 */
public final class LansalinHostRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaultFlags;

    public LansalinHostRestart(Object first, Object second, Object third, Object fourth, int changed, int defaultFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
                // The casts assume the constructor got a SyncStatus, ThemeMode, MenuConfig and
                // ComposableLambdaImpl in that order. The captured changed word gets its lowest
                // bit set and goes through updateChangedFlags, while defaultFlags is passed
                // unchanged.
                LansalinHost.LansalinScreen((SyncStatus) this.first, (ThemeMode) this.second, (MenuConfig) this.third, (ComposableLambdaImpl) this.fourth, (Composer) o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
    }
}
