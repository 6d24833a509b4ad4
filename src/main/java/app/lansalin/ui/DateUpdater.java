/*
 * Each invoke reads the LocalDate in the shared Compose state, passes it with the stored
 * MailboxSyncer to shiftDate, and writes the result back, so repeated calls build on the last
 * shifted value.
 */
package app.lansalin.ui;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Replaces the LocalDate held in $config with the shifted one. Kind 0 passes false to shiftDate,
 * and any other kind passes true.
 */
public final class DateUpdater implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $config;
    public final MailboxSyncer $currentDate;

    /**
     * Arguments arrive as syncer, state, kind, which differs from the field order, so call sites
     * must pass kind last.
     */
    public DateUpdater(MailboxSyncer mailboxSyncer, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.$currentDate = mailboxSyncer;
        this.$config = mutableState;
    }

    @Override
    public final Object invoke() {
        LocalDate localDate;
        // Every kind other than 0, negative values included, takes the default branch.
        switch (this.kind) {
            case 0:
                localDate = (LocalDate) this.$config.getValue();
                this.$config.setValue(CalendarScreensKt.shiftDate(this.$currentDate, localDate, false));
                return Unit.INSTANCE;
            default:
                localDate = (LocalDate) this.$config.getValue();
                this.$config.setValue(CalendarScreensKt.shiftDate(this.$currentDate, localDate, true));
                return Unit.INSTANCE;
        }
    }
}
