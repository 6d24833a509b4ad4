/*
 * Adapts a no-argument callback into a composable Function2 that takes a Composer and changed
 * flags. kind picks one of five bodies. Kind 0 shows LicenseScreen. Kinds 1 and 2 call i4_2.h with
 * the callback and the primary or secondary icon content. Kind 3 wraps ThemedContainer, and any
 * other value shows ActionScreen. Both constructors fix kind and callback, and g routes each
 * invocation to the matching body.
 */
package app.lansalin.settings;

import app.lansalin.screens.ActionScreenKt;
import q0.i4_2;

public final class ComposableLauncher implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int kind;

    public ComposableLauncher(int changed, int kind, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    private final Object invoke$lambda$0(androidx.compose.runtime.Composer composer, int changed) {
        // The flags passed on come from u0.d_2.a0(1), not from the incoming changed value.
        int flags = u0.d_2.a0(1);
        SettingsScreensKt.LicenseScreen(this.callback, composer, flags);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$1(androidx.compose.runtime.Composer composer, int changed) {
        // When changed's low two bits equal 2 and composerImpl.C() is true, P() is called and
        // nothing else runs. For example, changed 6 gives 6 & 3 = 2 and takes this check, while
        // changed 3 goes straight to the content.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.internal.ComposableLambdaImpl content = SettingsScreensKt.primaryIconContent;
        i4_2.h(this.callback, null, false, null, null, null, content, composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.internal.ComposableLambdaImpl content = SettingsScreensKt.secondaryIconContent;
        // Identical to kind 1 except for the icon content.
        i4_2.h(this.callback, null, false, null, null, null, content, composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$3(androidx.compose.runtime.Composer composer, int changed) {
        int flags = u0.d_2.a0(1);
        SettingsScreens.ThemedContainer(this.callback, composer, flags);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$4(androidx.compose.runtime.Composer composer, int changed) {
        int flags = u0.d_2.a0(1);
        ActionScreenKt.ActionScreen(this.callback, composer, flags);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Any kind outside 0 to 3, including negative values, falls through to ActionScreen.
        switch (this.kind) {
            case 0:
                return invoke$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke$lambda$1((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke$lambda$2((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return invoke$lambda$3((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke$lambda$4((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposableLauncher(int kind, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
