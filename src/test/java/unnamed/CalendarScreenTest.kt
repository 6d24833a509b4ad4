/*
 * Composes CalendarScreen.show in agenda mode, with a RecentMailState holding two events, one
 * before the shown day and one after it. It checks that only the later event appears and that
 * tapping it passes its id to the selection callback.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.agenda.CalendarScreen
import app.lansalin.composeHost
import app.lansalin.ui.CalendarViewMode
import app.lansalin.ui.Destination
import app.lansalin.ui.LansalinEvent
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.lansalin.ui.RecentMailLocal
import app.lansalin.ui.RecentMailState

/** The mail screen's calendar (CalendarScreen.show): the agenda from the shown day, an event tapped. */
@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    private fun event(id: String, title: String, day: LocalDate) =
        LansalinEvent(id, title, day, LocalTime.of(12, 0), LocalTime.of(13, 0), null, "", null, null, listOf<Int>(), "", 0)

    @Test
    fun theAgendaShowsEventsFromTheShownDayOnAndATapSelectsOne() {
        val recent = RecentMailState(listOf(event("a", "Old review", LocalDate.of(2024, 2, 28)), event("b", "Lunch", LocalDate.of(2024, 3, 2))),
            emptyMap<Any, Any>(), emptyList<Any>(), emptyMap<Any, Any>(), null, null, null, emptySet<Any>())
        var selected: Any? = null
        @Suppress("UNCHECKED_CAST")
        val local = RecentMailLocal.LOCAL_RECENT_MAIL as ProvidableCompositionLocal<Any?>
        compose.setContent {
            CompositionLocalProvider(local provides recent) {
                CalendarScreen.show(Destination.CALENDAR, { _: Any? -> }, null, CalendarViewMode.AGENDA, null, { _: Any? -> },
                    { id: Any? -> selected = id }, null, null, { _: Any? -> }, LocalDate.of(2024, 3, 1),
                    { _: Any?, _: Any? -> null }, { _: Any?, _: Any?, _: Any?, _: Any? -> null }, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Old review").assertDoesNotExist()
        compose.onNodeWithText("Lunch").performClick()
        // Lets the click's callback run before selected is read.
        compose.waitForIdle()
        assertEquals("b", selected)
    }
}
