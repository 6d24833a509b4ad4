package b7;

/** SettingsScreensKt's restart lambdas (18 FiltersScreen, 19 FilterConditionsSection, 20 SettingsSection): one call back with updateChangedFlags(changed | 1). */
public final class e_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final int f2;
    public final int f3;

    public e_2(Object a0, Object a1, int a2, int a3) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        switch (f3) {
            case 18:
                app.lansalin.settings.SettingsScreensKt.FiltersScreen((kotlin.jvm.functions.Function0) f0, (app.lansalin.settings.AccountListViewModel) f1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f2 | 1));
                break;
            case 19:
                app.lansalin.settings.SettingsScreensKt.FilterConditionsSection((app.lansalin.core.data.filter.FilterRule) f0, (kotlin.jvm.functions.Function1) f1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f2 | 1));
                break;
            case 20:
                app.lansalin.settings.SettingsScreensKt.SettingsSection((String) f0, (androidx.compose.runtime.internal.ComposableLambdaImpl) f1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f2 | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
