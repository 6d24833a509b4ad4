package app.lansalin.ui2;

/** SettingsScreensKt's restart lambdas (CenteredMessage): one call back with updateChangedFlags(changed | 1). */
public final class y8_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final int f2;
    public final int f3;
    public final int f4;

    public y8_2(Object a0, Object a1, int a2, int a3, int a4) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.CenteredMessage((String) f0, (kotlin.jvm.functions.Function0) f1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f2 | 1), f3);
        return kotlin.Unit.INSTANCE;
    }
}
