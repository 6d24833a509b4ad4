package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (0 FiltersContent, 1 FiltersContent): one call back with updateChangedFlags(changed | 1). */
public final class d0_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;
    public final int f8;
    public final int f9;

    public d0_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int a8, int a9) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
        this.f6 = a6;
        this.f7 = a7;
        this.f8 = a8;
        this.f9 = a9;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        switch (f9) {
            case 1:
            case 0:
                app.lansalin.settings.SettingsScreensKt.FiltersContent((app.lansalin.settings.FiltersUiState) f0, (kotlin.jvm.functions.Function0) f1, (kotlin.jvm.functions.Function0) f2, (kotlin.jvm.functions.Function0) f3, (kotlin.jvm.functions.Function2) f4, (kotlin.jvm.functions.Function1) f5, (kotlin.jvm.functions.Function2) f6, (kotlin.jvm.functions.Function0) f7, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f8 | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
