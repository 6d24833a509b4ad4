/*
 * Adapts two composables to one Function2 that takes a Composer and a changed-flags Integer. Kind
 * 0 calls EventTitleRow with a LansalinEvent, and kind 1 calls OnOffLabel with a Modifier; both
 * receive enabled.
 */
package app.lansalin.ui;

/**
 * kind is set only by the constructor used: the LansalinEvent one gives 0 and the boolean-first
 * one gives 1. g casts target to match.
 */
public final class ComposeRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final int flags;

    /**
     * Sets kind 0, so invoke reads target as a LansalinEvent and passes flags to EventTitleRow as
     * a plain argument.
     */
    public ComposeRenderer(LansalinEvent lansalinEvent, boolean enabled, int flags, int mask) {
        this.kind = 0;
        this.target = lansalinEvent;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                LansalinEvent lansalinEvent = (LansalinEvent) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags are always updateChangedFlags(9), whatever changedArg or flags
                // hold.
                CalendarScreensKt.EventTitleRow(lansalinEvent, this.enabled, this.flags, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            default:
                androidx.compose.ui.Modifier contentFormat = (androidx.compose.ui.Modifier) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // flags | 1 forces the low bit on before updateChangedFlags; for example, flags 4
                // becomes 5.
                FormComponents.OnOffLabel(this.enabled, contentFormat, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets kind 1, so invoke reads target as a Modifier.
     */
    public ComposeRenderer(boolean enabled, androidx.compose.ui.Modifier contentFormat, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = contentFormat;
        this.flags = flags;
    }
}
