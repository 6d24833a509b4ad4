package app.lansalin.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.MainActivity
import app.lansalin.OnCyrus
import app.lansalin.await
import app.lansalin.start
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home's calendar from MainActivity, for an account on a fresh cyrus-imapd (its CalDAV). */
class CalendarScreenTest : OnCyrus() {
    private val day = LocalDate.now().plusDays(1)
    private val path = "/dav/calendars/user/ann/Default/dentist.ics"

    // The agenda's event opens its detail; its Edit form takes another day, start time and a reminder; saved, cyrus's event has them
    @Test
    fun anEventOpenedFromTheAgendaIsEditedAndSaved() {
        open("")
        compose.onNodeWithText("Edit").performClick()
        main.await("Edit event")
        val other = day.withDayOfMonth(if (day.dayOfMonth == 15) 14 else 15)
        compose.onNodeWithText("Date").performScrollTo().performClick()
        compose.onNodeWithText("${other.dayOfMonth}").performClick()
        compose.onNodeWithText("Start").performScrollTo().performClick()
        compose.onNodeWithText(CalendarScreensKt.formatHour(LocalTime.of(9, 45))).performClick()
        compose.onNodeWithText("Reminders").performScrollTo().performClick()
        compose.onNodeWithText("1 hour before").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithText("Save").performClick()
        val ics = awaitEvent { it.contains("DTSTART") && it.contains(other.format(DateTimeFormatter.BASIC_ISO_DATE) + "T094500") }
        assertTrue(ics, ics.contains("TRIGGER:-PT60M"))
    }

    // A repeating event's occurrence moved to 9:45 in the form, saved for this event only: cyrus's series gets an override for that day
    @Test
    fun aRepeatingEventsOccurrenceIsSavedForThatEventOnly() {
        open("RRULE:FREQ=WEEKLY;COUNT=4\r\n")
        compose.onNodeWithText("Edit").performClick()
        main.await("Edit event")
        compose.onNodeWithText("Start").performScrollTo().performClick()
        compose.onNodeWithText(CalendarScreensKt.formatHour(LocalTime.of(9, 45))).performClick()
        compose.onNodeWithText("Save").performClick()
        main.await("This event")
        compose.onNodeWithText("This event").performClick()
        val date = day.format(DateTimeFormatter.BASIC_ISO_DATE)
        val ics = awaitEvent { it.contains("RECURRENCE-ID") }
        assertTrue(ics, ics.contains("RRULE:FREQ=WEEKLY;COUNT=4") && Regex("RECURRENCE-ID[^\r\n]*:${date}T090000").containsMatchIn(ics) &&
            Regex("DTSTART[^\r\n]*:${date}T094500").containsMatchIn(ics))
    }

    // "New event" in the Calendar section: the form's title, saved, becomes an event of cyrus's calendar on the shown day (today)
    @Test
    fun aNewEventTypedInTheFormReachesTheServer() {
        agenda("")
        compose.onNodeWithText("New event").performClick()
        main.await("An event needs a title.")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Haircut")
        compose.onNodeWithText("Save").performClick()
        var found = ""
        repeat(200) {
            if (!found.contains("SUMMARY:Haircut")) {
                idle()
                found = ProcessBuilder("curl", "-sS", "-u", "ann:secret", "-X", "REPORT", "-H", "Depth: 1", "-H", "Content-Type: application/xml", "--data",
                    "<C:calendar-query xmlns:D='DAV:' xmlns:C='urn:ietf:params:xml:ns:caldav'><D:prop><C:calendar-data/></D:prop>" +
                        "<C:filter><C:comp-filter name='VCALENDAR'/></C:filter></C:calendar-query>",
                    cyrus.url + "dav/calendars/user/ann/Default/").start().inputStream.reader().readText()
            }
        }
        val event = found.split("BEGIN:VEVENT").single { it.contains("SUMMARY:Haircut") }
        assertTrue(found, Regex("DTSTART[^\r\n]*:${LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)}T090000").containsMatchIn(event))
    }

    // The event's detail offers "Add attachment" (cyrus takes managed attachments); the picked file is uploaded to the event
    @Test
    fun aFilePickedInTheEventsDetailIsAttachedOnTheServer() {
        val activity = open("")
        main.await("Add attachment")
        compose.onNodeWithText("Add attachment").performScrollTo().performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val file = File(app.cacheDir, "agenda.txt").apply { writeText("1. teeth") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val ics = awaitEvent { it.contains("ATTACH") }
        assertTrue(ics, ics.contains("MANAGED-ID"))
        main.await("agenda.txt")
    }

    /** Puts the event (with [more] lines) in cyrus's calendar, starts the app on it and waits for the event in the Calendar section; returns the activity. */
    private fun agenda(more: String): MainActivity {
        cyrus.awaitReady().put(path, "text/calendar", "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//test//EN\r\nBEGIN:VEVENT\r\nUID:dentist\r\n" +
            "DTSTAMP:20260101T000000Z\r\nDTSTART:${day.format(DateTimeFormatter.BASIC_ISO_DATE)}T090000\r\n" +
            "DTEND:${day.format(DateTimeFormatter.BASIC_ISO_DATE)}T100000\r\nSUMMARY:Dentist\r\n${more}END:VEVENT\r\nEND:VCALENDAR\r\n")
        cyrus.storeAnn(app)
        val activity = main.start().get()
        compose.onNodeWithText("Calendar").performClick()
        main.await("Dentist")
        return activity
    }

    /** [agenda], then the event opened (its detail). */
    private fun open(more: String) = agenda(more).also {
        compose.onAllNodesWithText("Dentist")[0].performClick()
        main.await("Edit")
    }

    private fun idle() {
        Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.mainClock.advanceTimeBy(50)
    }

    /** The event as cyrus serves it, once [done] holds (up to 20 s). */
    private fun awaitEvent(done: (String) -> Boolean): String {
        var ics = ""
        repeat(200) {
            if (!done(ics)) {
                idle()
                ics = ProcessBuilder("curl", "-sS", "-u", "ann:secret", cyrus.url.trimEnd('/') + path).start().inputStream.reader().readText()
            }
        }
        return ics
    }
}
