/*
 * Composable body with two modes chosen by index: mode 0 draws the calendar screen header from a
 * CalendarMode, a date, the agenda state and an event list, and mode 1 draws a settings
 * TwoLineItem from a title, subtitle, click callback and modifier. Both modes reuse the four
 * Object fields and cast them back to the types their own constructor stored, so each mode must be
 * read only with the data its constructor set.
 */
package app.lansalin.ui;

import java.time.LocalDate;
import java.util.List;

public final class CalendarTitle implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Builds mode 1, the two-line settings item; firstFlag and secondFlag go straight to
     * TwoLineItem.
     */
    public CalendarTitle(String first, String second, kotlin.jvm.functions.Function0 third, androidx.compose.ui.Modifier fourth, boolean firstFlag, boolean secondFlag, int variant) {
        this.index = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    CalendarMode mode = (CalendarMode) this.first;
                    LocalDate date = (LocalDate) this.second;
                    AgendaUiState agendaState = (AgendaUiState) this.third;
                    List events = (List) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl skippingComposer;
                    // When the low two bits of the changed flags equal 2 and the composer is
                    // skipping, the header from the last composition is kept.
                    if ((((Integer) obj2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        // The title is "Calendar" when firstFlag is set and is otherwise formatted
                        // from mode and date. Subtitle priority: loading wins, then an unsynced
                        // range, then the count, so 1 event gives "1 event", 3 give "3 events" and
                        // an empty list gives "0 events".
                        ScreenHeader.Header(this.firstFlag ? "Calendar" : CalendarFormatting.formatTitle(mode, date), 0, null, 0,
                                agendaState.loading ? "Loading"
                                : !this.secondFlag ? "Not synced this far out"
                                : events.size() == 1 ? "1 event"
                                : app.lansalin.AppOutlines.concat(events.size(), " events"), composer, 48, 12);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are only touched by getClass, which throws on null;
                    // TwoLineItem receives a fixed changed mask instead.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196999);
                    SettingsComponents.TwoLineItem(title, subtitle, onClick, modifier, this.firstFlag, this.secondFlag, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public CalendarTitle(boolean firstFlag, CalendarMode first, LocalDate second, AgendaUiState third, boolean secondFlag, List fourth) {
        this.index = 0;
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
    }
}
