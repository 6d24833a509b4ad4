/*
 * Adapts one of three composable calls to a function that takes a composer and a changed value.
 * Each constructor fixes mode and fills the shared fields. invoke switches on mode, casts value
 * and modifier back to the types that constructor stored, and forwards onClick and extra with
 * flags derived from a constant. If a cast does not match the constructor used, invoke throws
 * ClassCastException.
 */
package app.lansalin.ui;

/**
 * Wraps one of three composables. Mode 0 is an icon button and mode 1 an event row. Mode 2 is a
 * value row, handled by the default branch.
 */
public final class ActionLambda4 implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke reads it to choose which casts to apply,
     * so the stored field types and the branch taken always come from the same constructor.
     */
    public final int mode;
    /**
     * Holds an ImageVector in mode 0, a CalendarEvent2 in mode 1 and a String label in mode 2.
     * invoke casts it back to that type.
     */
    public final Object value;
    /**
     * Forwarded unchanged: as the fourth argument to the icon button, and as the second argument
     * to the event row and the value row. Nothing here reads its bits.
     */
    public final long extra;
    /**
     * Forwarded as is to whichever callee the mode selects. This class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * A Modifier in modes 0 and 1, passed on as the callee's modifier argument.
     */
    public final Object modifier;

    public ActionLambda4(androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, long extra, int flags) {
        this.mode = 0;
        this.value = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.extra = extra;
    }

    /**
     * In mode 2 the modifier field holds the text string, not a modifier.
     */
    public ActionLambda4(String label, long extra, String text, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.mode = 2;
        this.value = label;
        this.extra = extra;
        this.modifier = text;
        this.onClick = onClick;
    }

    public ActionLambda4(CalendarEvent2 calendarEvent2, long extra, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.mode = 1;
        this.value = calendarEvent2;
        this.extra = extra;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * The incoming changed value is only unboxed, which throws on null. Each branch passes a fixed
     * value from u0.d_2.a0 instead of it.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.mode) {
            case 0:
                {
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) this.value;
                androidx.compose.ui.Modifier contentModifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // Argument order differs by callee. The icon button takes onClick before the
                // modifier and extra after it, while the event row takes extra before onClick.
                AccountOption.iconButton(imageVector, this.onClick, contentModifier, this.extra, composer, updatedChanged);
                break;
                }
            case 1:
                {
                CalendarEvent2 calendarEvent2 = (CalendarEvent2) this.value;
                androidx.compose.ui.Modifier contentModifier2 = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                EventScreensKt.eventRow(calendarEvent2, this.extra, this.onClick, contentModifier2, composer2, updatedChanged2);
                break;
                }
            default:
                {
                String str = (String) this.value;
                String str2 = (String) this.modifier;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                int updatedChanged3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.lansalin.settings.SettingsScreensKt.valueRow(str, this.extra, str2, this.onClick, composer3, updatedChanged3);
                break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
