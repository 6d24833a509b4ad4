package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (TagsSettingsScreen): one call back with updateChangedFlags(changed | 1). */
public final class m2_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final int f2;
    public final int f3;

    public m2_2(Object a0, Object a1, int a2, int a3) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.TagsSettingsScreen((app.lansalin.settings.SettingsViewModel) f0, (kotlin.jvm.functions.Function0) f1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f2 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
