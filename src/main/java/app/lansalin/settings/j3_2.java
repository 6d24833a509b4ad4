package app.lansalin.settings;

/** SettingsScreensKt's restart lambdas (TagEditDialog): one call back with updateChangedFlags(changed | 1). */
public final class j3_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final int f7;
    public final int f8;

    public j3_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7, int a8) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
        this.f6 = a6;
        this.f7 = a7;
        this.f8 = a8;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.TagEditDialog((String) f0, (String) f1, (app.lansalin.sync.TagColor) f2, (kotlin.jvm.functions.Function0) f3, (kotlin.jvm.functions.Function2) f4, (String) f5, (kotlin.jvm.functions.Function0) f6, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f7 | 1), f8);
        return kotlin.Unit.INSTANCE;
    }
}
