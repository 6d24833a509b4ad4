package app.lansalin.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import app.lansalin.composeHost
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The event form's pickers (the month sheet, the time list, the reminders sheet, each in the app's modal) fill the event its save hands over. */
@RunWith(RobolectricTestRunner::class)
class EventFormPickersTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    @Test
    fun thePickedDateTimeAndReminderGoIntoTheSavedEvent() {
        var saved: Any? = null
        compose.setContent {
            EventFormKt.EventFormScreen("New event", LocalDate.of(2024, 3, 1), null, { e: Any? -> saved = e }, {}, null, false, null, false,
                currentComposer, 0, 0)
        }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Dentist")
        compose.onNodeWithText("Date").performScrollTo().performClick()
        compose.onNodeWithText("15").performClick()
        compose.onNodeWithText("Start").performScrollTo().performClick()
        compose.onNodeWithText(CalendarScreensKt.formatHour(LocalTime.of(9, 45))).performClick()
        compose.onNodeWithText("Reminders").performScrollTo().performClick()
        compose.onNodeWithText("1 hour before").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        val event = saved as LansalinEvent
        assertEquals(listOf<Any?>("Dentist", LocalDate.of(2024, 3, 15), LocalTime.of(9, 45), LocalTime.of(10, 0), listOf(60)),
            listOf(event.title, event.date, event.start, event.end, event.reminders))
    }
}
