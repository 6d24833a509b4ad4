/*
 * Builds an iCalendar text around given VEVENT lines, parses it with parseCalendarInvite and folds
 * the result into an InviteState, then checks the invite card's recurrence text, time line and
 * flags. Locale and time zone are pinned to US English and UTC before each test so the expected
 * strings hold, and the saved defaults are restored after.
 */
package app.agenda

import app.lansalin.ui.LansalinInvite
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The invite card as MailViewModel fills it once an invite's iCalendar part is loaded (EventFormatter kind 1). */
class EventFormatterTest {
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before fun englishUtc() { Locale.setDefault(Locale.US); TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }

    @After fun restore() { Locale.setDefault(locale); TimeZone.setDefault(zone) }

    private fun card(vevent: String, method: String = "REQUEST"): LansalinInvite {
        val ics = "BEGIN:VCALENDAR\r\nMETHOD:$method\r\nBEGIN:VEVENT\r\nUID:u1\r\nSUMMARY:Review\r\n$vevent\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        // The two copies mirror a load starting and then finishing with the parsed event.
        return InviteState().copy(isLoading = true).copy(isLoading = false, event = parseCalendarInvite(ics.toByteArray(), Charsets.UTF_8))
    }

    @Test
    fun repeatTextReadsPositionsMonthDaysAndEnds() {
        val start = "DTSTART:20270115T090000Z\r\nDTEND:20270116T100000Z\r\nORGANIZER;CN=Bo:mailto:bo@example.org"
        val monthly = card("$start\r\nRRULE:FREQ=MONTHLY;BYDAY=2TU,-1FR,-2MO;UNTIL=20271231")
        // 2TU, -1FR and -2MO read as second Tuesday, last Friday and 2nd last Monday; UNTIL adds
        // the date.
        assertEquals("Monthly on the second Tuesday, the last Friday and the 2nd last Monday, until Dec 31, 2027", monthly.repeats)
        // An end on another day shows its date too.
        assertEquals("Fri 15 Jan 2027, 09:00 UTC - Sat 16 Jan 2027, 10:00 UTC", monthly.whenLine)
        // INTERVAL=2 gives every 2 months, -3 the 3rd last day and COUNT=1 once.
        assertEquals("Every 2 months on the 1st, the 22nd and the 3rd last day, once",
            card("$start\r\nRRULE:FREQ=MONTHLY;INTERVAL=2;BYMONTHDAY=1,22,-3;COUNT=1").repeats)
        // A yearly rule without BYMONTHDAY takes the start's day.
        assertEquals("Every 3 years on 15 March", card("$start\r\nRRULE:FREQ=YEARLY;INTERVAL=3;BYMONTH=3").repeats)
        // A daily rule's BYDAY part is not shown.
        assertEquals("Daily", card("$start\r\nRRULE:FREQ=DAILY;BYDAY=MO").repeats)
    }

    @Test
    fun failedCancelledAndUnreadableInvitesShowWhatTheyCan() {
        // A load that ends with no event marks the card failed, with no title.
        val failed = InviteState().copy(isLoading = true).copy(isLoading = false, event = null)
        assertTrue(failed.failed)
        assertNull(failed.title)

        // A rule the parser cannot read still says the event repeats; without an organizer nobody can be answered.
        val unreadable = card("DTSTART;VALUE=DATE:20270115\r\nRRULE:FREQ=HOURLY")
        assertEquals("Repeats", unreadable.repeats)
        assertEquals("Fri 15 Jan 2027", unreadable.whenLine)
        assertFalse(unreadable.canRsvp)

        // A CANCEL method marks the card cancelled and unanswerable even with an organizer; no
        // RRULE gives no repeat text.
        val cancelled = card("DTSTART:20270115T090000Z\r\nORGANIZER:mailto:bo@example.org", method = "CANCEL")
        assertTrue(cancelled.cancelled)
        assertFalse(cancelled.canRsvp)
        assertNull(cancelled.repeats)
    }
}
