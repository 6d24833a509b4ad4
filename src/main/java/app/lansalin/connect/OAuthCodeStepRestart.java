/*
 * Redraws ConnectScreens.OAuthCodeStep with the three strings, the cancel action and the changed
 * flags captured at construction. Compose calls it with a composer whenever that step's scope must
 * be drawn again.
 */
package app.lansalin.connect;

/**
 * Restart of ConnectScreens.OAuthCodeStep (code, url, directUrl, onCancel): ValidationLambda
 * origin 0, moved here so the connect screens build without that group's other cases (filter bar,
 * date picker, settings item).
 */
public final class OAuthCodeStepRestart implements kotlin.jvm.functions.Function2 {
    public final int origin;
    public final Object singIn;
    public final Object transportPassword;
    public final Object screen;
    public final kotlin.jvm.functions.Function0 compose;
    public final int changed;

    /**
     * Note the argument order: i8 becomes the changed flags and i9 the origin.
     */
    public OAuthCodeStepRestart(Object obj, Object obj2, Object obj3, kotlin.jvm.functions.Function0 action, int i8, int i9) {
        this.origin = i9;
        this.singIn = obj;
        this.transportPassword = obj2;
        this.screen = obj3;
        this.compose = action;
        this.changed = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.origin) {
            default:
                {
                    // These casts fail with ClassCastException if the fields hold non-String
                    // objects; null values pass through.
                    String str = (String) this.singIn;
                    String str2 = (String) this.transportPassword;
                    String str3 = (String) this.screen;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Setting bit 0 of the captured flags before updateChangedFlags follows
                    // Compose's usual restart pattern, so the step is redrawn rather than skipped.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ConnectScreens.OAuthCodeStep(str, str2, str3, this.compose, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
