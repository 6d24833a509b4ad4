package h6;

/** SettingsScreensKt's restart lambdas (SelectableIcon): one call back with updateChangedFlags(changed | 1). */
public final class x_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int f3;

    public x_2(Object a0, Object a1, Object a2, int a3) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.SelectableIcon(((Long) f0).longValue(), ((Boolean) f1).booleanValue(), (kotlin.jvm.functions.Function0) f2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f3 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
