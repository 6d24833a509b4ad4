package app.lansalin.ui2;

/** SettingsScreensKt's restart lambdas (UnsavedChangesDialog): one call back with updateChangedFlags(changed | 1). */
public final class i8_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final int f5;

    public i8_2(Object a0, Object a1, Object a2, Object a3, Object a4, int a5) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.UnsavedChangesDialog((String) f0, ((Boolean) f1).booleanValue(), (kotlin.jvm.functions.Function0) f2, (kotlin.jvm.functions.Function0) f3, (kotlin.jvm.functions.Function0) f4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f5 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
