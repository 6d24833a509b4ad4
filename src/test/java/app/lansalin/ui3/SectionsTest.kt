package app.lansalin.ui3

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.mail.db.AddressBookContactEntity
import app.mail.db.CalendarEventEntity
import app.mail.db.MailboxEntity
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 11: the home's calendar and contacts, used from MainActivity over a stored account and cache. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SectionsTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val server = MockWebServer()
    private val container get() = ApplicationProvider.getApplicationContext<LansalinApplication>().container
    private lateinit var id: String

    @Before
    fun signIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/.well-known/jmap") MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"${server.url("/")}download/{accountId}/{blobId}/{name}","uploadUrl":"${server.url("/")}upload/{accountId}","eventSourceUrl":"","state":"s"}""")
                else MockResponse().setResponseCode(503)
        }
        TestKeyStore.install()
        id = AccountStore.createAccount(container.settingsStore, server.url("/").toString(), "ann", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        runBlocking { container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null))) }
    }

    @After
    fun stop() { runCatching { server.shutdown() } }

    // The section bar's Calendar shows the cached event of tomorrow; "New event" opens the event form
    @Test
    fun calendarShowsTheStoredEventAndOpensTheNewEventForm() {
        val day = LocalDate.now().plusDays(1)
        runBlocking {
            container.calendarClient.calendarEventDao.saveAll(listOf(CalendarEventEntity(id, "/cal/ann/work/a.ics", server.url("/cal/ann/work/").toString(),
                "e1", "a", "Dentist", null, null, "${day}T09:00", "${day}T10:00", "UTC", false, false, null, "", null, day.toEpochDay(), null, "", "icalendar", null)))
        }
        start()
        compose.onNodeWithText("Calendar").performClick()
        await("Dentist")
        compose.onNodeWithText("New event").performClick()
        await("An event needs a title.")
        compose.onNodeWithText("An event needs a title.").assertIsDisplayed()
    }

    // The section bar's Contacts lists the cached contact; opening it shows its card, whose Edit opens the editor with its name
    @Test
    fun contactsListTheStoredContactAndOpenItsEditor() {
        runBlocking {
            container.calendarClient.addressBookDao.saveContacts(listOf(AddressBookContactEntity(id, "/card/ann/book/c1.vcf", server.url("/card/ann/book/").toString(),
                "v1", "c1", "Bob Stone", "Stone", "Bob", null, null, false, "bob@x.test", "bob@x.test",
                "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:c1\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@x.test\r\nEND:VCARD\r\n", "vcard", null)))
        }
        start()
        compose.onNodeWithText("Contacts").performClick()
        await("Stone", true)
        compose.onAllNodes(hasText("Stone", substring = true)).onFirst().performClick()
        await("bob@x.test")
        compose.onNodeWithText("Edit").performClick()
        await("Edit contact")
        compose.onNodeWithText("Bob").assertIsDisplayed()
    }

    private fun start() {
        main.launch()
        // A first start with an account holds the loader over the content for 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
    }

    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(50)
    }

    private fun await(text: String, substring: Boolean = false) = await(hasText(text, substring))

    private fun await(matcher: androidx.compose.ui.test.SemanticsMatcher) =
        repeat(200) { if (runCatching { compose.onAllNodes(matcher).onFirst().assertIsDisplayed() }.isFailure) idle() }
}
