package d7;

/** SettingsScreensKt's restart lambdas (SettingsSwitchRow): one call back with updateChangedFlags(changed | 1). */
public final class e_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int f3;
    public final int f4;

    public e_2(Object a0, Object a1, Object a2, int a3, int a4) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.SettingsSwitchRow((String) f0, ((Boolean) f1).booleanValue(), (kotlin.jvm.functions.Function1) f2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f3 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
