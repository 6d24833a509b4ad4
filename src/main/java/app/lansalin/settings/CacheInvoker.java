/*
 * Stores seven arguments in final fields at construction and replays them on every invoke. The
 * composer comes from the caller, and the Integer argument is only checked for null, never read.
 */
package app.lansalin.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-runs SettingsTextField with the captured arguments; $keyboardType fills
 * the final int parameter.
 */
public final class CacheInvoker implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final Function1 $callback;
    public final int $value;
    public final boolean $enabled;
    public final int $visibility;
    public final int $keyboardType;

    public CacheInvoker(String str, String str2, Function1 function1, int i, boolean z, int i2, int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$callback = function1;
        this.$value = i;
        this.$enabled = z;
        this.$visibility = i2;
        this.$keyboardType = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored $visibility flags get their low bit set before updateChangedFlags, as Compose
        // restart lambdas do, so the re-run is not treated as an unchanged call. For example,
        // stored flags of 6 become 7.
        int i = this.$visibility | 1;
        SettingsScreensKt.SettingsTextField(this.$title, this.$subtitle, this.$callback, this.$value, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.$keyboardType);
        return Unit.INSTANCE;
    }
}
