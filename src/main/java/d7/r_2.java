package d7;

/** SettingsScreensKt's restart lambdas (IconSettingItem): one call back with updateChangedFlags(changed | 1). */
public final class r_2 implements kotlin.jvm.functions.Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final int f4;

    public r_2(Object a0, Object a1, Object a2, Object a3, int a4) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        app.lansalin.settings.SettingsScreensKt.IconSettingItem((androidx.compose.ui.graphics.vector.ImageVector) f0, (String) f1, (String) f2, (kotlin.jvm.functions.Function0) f3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(f4 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
