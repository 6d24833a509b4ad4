/*
 * Re-runs one of three settings composables from a restart scope. The kind fixed at construction
 * picks which one, and first and second are cast to that composable's two parameter types before
 * the call, which has the lowest changed bit set.
 */
package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (18 FiltersScreen, 19 FilterConditionsSection, 20 SettingsSection): one call back with updateChangedFlags(changed | 1). */
public final class TwoValueRestart implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public TwoValueRestart(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // A kind other than 18, 19 or 20 matches no case, so nothing is called and Unit is still
        // returned.
        switch (kind) {
            case 18:
                app.lansalin.settings.SettingsScreensKt.FiltersScreen((kotlin.jvm.functions.Function0) first, (app.lansalin.settings.AccountListViewModel) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 19:
                // Kind 19 needs first to be a FilterRule and second a Function1; any other types
                // fail here with a ClassCastException.
                app.lansalin.settings.SettingsScreensKt.FilterConditionsSection((app.lansalin.core.data.filter.FilterRule) first, (kotlin.jvm.functions.Function1) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 20:
                app.lansalin.settings.SettingsScreensKt.SettingsSection((String) first, (androidx.compose.runtime.internal.ComposableLambdaImpl) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
