package app.lansalin.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes SwitchSettingItem with the arguments captured at construction.
 */
public final class ContentInvoker implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final boolean $enabled;
    public final Function1 $callback;
    public final boolean $visibility;
    public final int $default;

    /**
     * The int i is not stored; $default comes from i2.
     */
    public ContentInvoker(String str, String str2, boolean z, Function1 function1, boolean z2, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$enabled = z;
        this.$callback = function1;
        this.$visibility = z2;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only passed to getClass, which throws on null. Its value is
        // unused, and the flags come from updateChangedFlags(1).
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenScaffold.SwitchSettingItem(this.$title, this.$subtitle, this.$enabled, this.$callback, this.$visibility, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
