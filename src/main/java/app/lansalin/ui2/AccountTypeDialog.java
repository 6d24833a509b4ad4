package app.lansalin.ui2;

import app.lansalin.settings.SettingsScreens;

/**
 * Variant 0 shows NavArrowButton, variant 1 a clickable label, and any other value
 * DefaultSenderCheckbox.
 */
public final class AccountTypeDialog implements e8.e_2 {
    // Selects which of the merged composables this instance stands for
    public final int variant;
    public final e8.a_2 $onClick;
    public final boolean $showTimeZonePicker;

    /**
     * This constructor always builds variant 1.
     */
    public AccountTypeDialog(e8.a_2 $onClick, boolean $lastCalendar) {
        this.variant = 1;
        this.$onClick = $onClick;
        this.$showTimeZonePicker = $lastCalendar;
    }

    /**
     * The third argument is ignored.
     */
    public AccountTypeDialog(boolean $lastCalendar, e8.a_2 $onClick, int unused, int variant) {
        this.variant = variant;
        this.$showTimeZonePicker = $lastCalendar;
        this.$onClick = $onClick;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                u0.m_2 $composer = (u0.m_2) p0;
                CalendarScreensKt.NavArrowButton(this.$showTimeZonePicker, this.$onClick, $composer, u0.d_2.a0(7));
                break;
            }
            case 1: {
                u0.m_2 $composer = (u0.m_2) p0;
                // Skip only when the flags report no change and the composer allows skipping.
                if ((((Integer) p1).intValue() & 3) != 2 || !((u0.p_2) $composer).C()) {
                    // The fourth argument receives the negation of $showTimeZonePicker.
                    ModalComponents.ClickableLabel("JMAP, IMAP or Outlook", this.$onClick, null, !this.$showTimeZonePicker, 0L, $composer, 6, 20);
                } else {
                    ((u0.p_2) $composer).P();
                }
                return q7.c0_2.a;
            }
            default: {
                u0.m_2 $composer = (u0.m_2) p0;
                SettingsScreens.DefaultSenderCheckbox(this.$showTimeZonePicker, this.$onClick, $composer, u0.d_2.a0(1));
                break;
            }
        }
        return q7.c0_2.a;
    }
}
