package app.lansalin.jobs

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 19: the home's calendar and contacts from MainActivity, for an account on a fresh cyrus-imapd (its CalDAV/CardDAV). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CyrusSectionsTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val app get() = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @Before
    fun signIn() {
        TestKeyStore.install()
        cyrus.awaitReady()
    }

    @After
    fun stop() = cyrus.stop()

    // An event another device put in the server's calendar for tomorrow shows in the Calendar section
    @Test
    fun theServersEventShowsInTheCalendar() {
        val day = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
        cyrus.put("/dav/calendars/user/ann/Default/dentist.ics", "text/calendar",
            "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//test//EN\r\nBEGIN:VEVENT\r\nUID:dentist\r\nDTSTAMP:20260101T000000Z\r\n" +
                "DTSTART:${day}T090000\r\nDTEND:${day}T100000\r\nSUMMARY:Dentist\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n")
        start()
        compose.onNodeWithText("Calendar").performClick()
        await(hasText("Dentist"))
        compose.onNodeWithText("Dentist").assertIsDisplayed()
    }

    // A contact another device put in the server's address book shows in the Contacts section under its given and family name
    @Test
    fun theServersContactShowsInTheContacts() {
        cyrus.put("/dav/addressbooks/user/ann/Default/bob.vcf", "text/vcard",
            "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:bob\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@example.org\r\nEND:VCARD\r\n")
        start()
        compose.onNodeWithText("Contacts").performClick()
        await(hasText("Bob Stone"))
        compose.onNodeWithText("Bob Stone").assertIsDisplayed()
    }

    private fun start() {
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
    }

    private fun await(matcher: SemanticsMatcher) = repeat(200) {
        if (runCatching { compose.onAllNodes(matcher).onFirst().assertIsDisplayed() }.isFailure) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50)
        }
    }
}
