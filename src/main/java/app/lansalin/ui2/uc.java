package app.lansalin.ui2;

/** SettingsScreensKt's restart lambdas (DropdownPicker): one call back with updateChangedFlags(changed | 1). */
public final class uc implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final int f6;
    public final int f7;

    public uc(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int a6, int a7) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
        this.f6 = a6;
        this.f7 = a7;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.DropdownPicker((String) f0, (java.util.List) f1, (Object) f2, (kotlin.jvm.functions.Function1) f3, (kotlin.jvm.functions.Function1) f4, (kotlin.jvm.functions.Function1) f5, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f6 | 1), f7);
        return kotlin.Unit.INSTANCE;
    }
}
