/*
 * Packs three Compose content lambdas into one Function2, and the variant field picks which body
 * runs on invoke. Each variant passes the stored boolean and click callback to a different
 * composable, with the composer arriving as the first argument.
 */
package app.lansalin.ui;

import app.lansalin.settings.SettingsScreens;

public final class AccountTypeDialog implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composables this instance stands for
    public final int variant;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final boolean $showTimeZonePicker;

    /**
     * Always builds variant 1, the label body; the second constructor takes the variant explicitly
     * and ignores its third argument.
     */
    public AccountTypeDialog(kotlin.jvm.functions.Function0 $onClick, boolean $lastCalendar) {
        this.variant = 1;
        this.$onClick = $onClick;
        this.$showTimeZonePicker = $lastCalendar;
    }

    public AccountTypeDialog(boolean $lastCalendar, kotlin.jvm.functions.Function0 $onClick, int unused, int variant) {
        this.variant = variant;
        this.$showTimeZonePicker = $lastCalendar;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                // Variant 0 and the default ignore the second argument and pass fixed changed
                // flags (7 here, 1 below) through updateChangedFlags rather than forwarding the
                // caller's value.
                CalendarScreensKt.NavArrowButton(this.$showTimeZonePicker, this.$onClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                // Skips only when the low two bits of the changed value equal 2 and the composer
                // reports skipping; otherwise it redraws the label, passing the negated flag as
                // its fourth argument.
                if ((((Integer) p1).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping()) {
                    ActionWrappers.ClickableLabel("JMAP, IMAP or Outlook", this.$onClick, null, !this.$showTimeZonePicker, 0L, $composer, 6, 20);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                SettingsScreens.DefaultSenderCheckbox(this.$showTimeZonePicker, this.$onClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
