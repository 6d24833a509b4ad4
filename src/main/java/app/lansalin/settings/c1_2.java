package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (SettingsTextField): one call back with updateChangedFlags(changed | 1). */
public final class c1_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final int f5;
    public final int f6;

    public c1_2(Object a0, Object a1, Object a2, Object a3, Object a4, int a5, int a6) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
        this.f6 = a6;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.SettingsTextField((String) f0, (String) f1, (kotlin.jvm.functions.Function1) f2, ((Integer) f3).intValue(), ((Boolean) f4).booleanValue(), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f5 | 1), f6);
        return kotlin.Unit.INSTANCE;
    }
}
