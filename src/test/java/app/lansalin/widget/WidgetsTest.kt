/*
 * Exercises the agenda, inbox and unread home-screen widgets under Robolectric. Each test seeds
 * the app's stores directly: an account through signIn, an Inbox row through inbox, and calendar
 * events through the DAV mapper. It then binds a fresh widget id, runs the refresh task for it,
 * and reads the drawn RemoteViews, the list service's rows or the PendingIntents the providers
 * registered. List rows come from the services' view factories, which need onDataSetChanged before
 * count or getViewAt.
 */
package app.lansalin.widget

import account.AccountStore
import account.TestKeyStore
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavItem
import app.contacts.DavItemMapper
import app.lansalin.LansalinApplication
import app.lansalin.MainActivity
import app.lansalin.MainActivityRule
import app.lansalin.R
import app.mail.db.CalendarEventEntity
import app.mail.db.DavCollectionEntity
import app.mail.db.MailboxEntity
import connect.WidgetRefreshTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class WidgetsTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * Widget ids handed out by refresh. Each call binds the next one, so the first refresh in a
     * test draws widget 101 and ids never clash within a test.
     */
    private var lastId = 100

    @get:org.junit.Rule
    val main = MainActivityRule()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * Installs the test key store before creating the account. It returns the new account's id,
     * which keys the mailbox and calendar rows seeded afterwards.
     */
    private fun signIn(): String {
        TestKeyStore.install()
        return AccountStore.createAccount(app.container.settingsStore, "https://mail.example.org", "ann@example.org", "pw", "Work",
            null, 0, null, null, 0, null, " ", 4080)
    }

    /** The inbox as a sync leaves it: [unread] of its emails unseen. */
    private fun inbox(id: String, unread: Int) = runBlocking {
        // The unread value fills two of the fields of the single Inbox row stored for the account.
        app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, unread, unread, null, null)))
    }

    // The providers' refresh coroutine, run here on the main thread: Robolectric applies a widget's
    // RemoteViews (and their list adapter) on the calling thread, which needs a Looper.
    private fun refresh(provider: AppWidgetProvider, kind: Int): View {
        val id = ++lastId
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider.javaClass) })
        // The widget is bound to the provider's component first, so the refresh task finds it;
        // getViewFor then returns the views it drew.
        runBlocking { WidgetRefreshTask(intArrayOf(id), null, app, manager, provider, null, kind).invoke(this) }
        return shadowOf(manager).getViewFor(id)
    }

    @Test
    fun agendaListsTheNextEventsAndARowTapOpensTheCalendar() = runBlocking {
        val id = signIn()
        val today = LocalDate.now()
        val dav = app.container.calendarClient
        dav.collectionDao.syncCollections(id, "calendar", arrayListOf(DavCollectionEntity(id, "/cal/", "calendar", "Work", null, null, 0, null)))
        // Two events, each saved under the /cal/ collection registered above: a timed one today
        // with a location, and an all-day one tomorrow with no summary.
        listOf("DTSTART:${today.format(DateTimeFormatter.BASIC_ISO_DATE)}T090000\r\nSUMMARY:Stand-up\r\nLOCATION:Room 4",
            "DTSTART;VALUE=DATE:${today.plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)}").forEachIndexed { i, lines ->
            val item = DavItem("/cal/$i.ics", "e$i", "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:u$i\r\n$lines\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n")
            dav.calendarEventDao.saveAll(DavItemMapper.toCalendarEvents(id, "/cal/", item, app.container.calendarClient.zoneProvider()) as List<CalendarEventEntity>)
        }
        val widget = refresh(AgendaWidgetProvider(), 14)
        // refresh advanced lastId, so this is the id the agenda was drawn under, needed to reach
        // its list rows and its row-tap template.
        val widgetId = lastId
        // The subtitle shows the account's address, not its display name Work.
        assertEquals("ann@example.org", text(widget, R.id.agenda_subtitle))

        val factory = Robolectric.setupService(AgendaWidgetService::class.java).onGetViewFactory(Intent().putExtra("appWidgetId", widgetId))
        factory.onDataSetChanged()
        assertEquals(2, factory.count)
        val first = factory.getViewAt(0).apply(app, FrameLayout(app))
        // Rows run in start order; the timed event shows its summary and location.
        assertEquals(listOf("Today", "Stand-up", "Room 4"),
            listOf(text(first, R.id.agenda_day), text(first, R.id.agenda_summary), text(first, R.id.agenda_location)))
        val second = factory.getViewAt(1).apply(app, FrameLayout(app))
        // The all-day event shows All day in place of a start time, and its missing summary falls
        // back to (no title).
        assertEquals(listOf("Tomorrow", "All day", "(no title)"),
            listOf(text(second, R.id.agenda_day), text(second, R.id.agenda_start), text(second, R.id.agenda_summary)))

        // A row tap fills in the list's template: MainActivity opened on the calendar section.
        val template = PendingIntent.getActivity(app, widgetId + 30000, Intent(app, MainActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        // FLAG_NO_CREATE only looks up the template the provider registered under widgetId +
        // 30000; savedIntent exposes the extra it carries.
        assertEquals("CALENDAR", shadowOf(template).savedIntent.getStringExtra("app.lansalin.OPEN_SECTION"))
    }

    @Test
    fun inboxShowsTheSignedOutStateThenAccountAndUnreadCount() {
        // Before any sign-in the header keeps its default title, the empty view prompts for
        // sign-in and the pill is hidden.
        val out = refresh(InboxWidgetProvider(), 15)
        assertEquals("Sign in to see your mail", text(out, R.id.widget_empty))
        assertEquals("Inbox", text(out, R.id.widget_title))
        assertEquals(View.GONE, out.findViewById<View>(R.id.widget_unread_pill)!!.visibility)

        inbox(signIn(), 1500)
        val view = refresh(InboxWidgetProvider(), 15)
        assertEquals("Work", text(view, R.id.widget_title))
        // An unread count of 1500 is capped in the pill at 999+.
        assertEquals("999+", text(view, R.id.widget_unread_pill))
        // The header opens the app on the inbox.
        assertEquals(MainActivity::class.java.name, shadowOf(PendingIntent.getActivity(app, 9000, Intent(app, MainActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)).savedIntent.component!!.className)
    }

    @Test
    fun refreshAllWidgetsRedrawsThemWithTheNewState() {
        val id = signIn()
        inbox(id, 2)
        val unread = shadowOf(manager).createWidget(UnreadWidgetProvider::class.java, R.layout.widget_unread)
        // The first draw must show 2 before the count changes, so that the later wait for 7 really
        // sees a redraw.
        awaitText(unread, "2")

        // New mail arrived; the app goes to the background (MainActivity.onStop). Robolectric hands an explicit broadcast to
        // every manifest receiver whose filter matches (on a device only the named provider gets it):
        // the two list providers are taken off, their views can't be applied off the main thread here.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AgendaWidgetProvider || it is InboxWidgetProvider }.forEach { app.unregisterReceiver(it) }
        inbox(id, 7)
        // The count changes before the stop, so the redraw that the stop sets off reads 7.
        main.launch().pause().stop()
        awaitText(unread, "7")
    }

    // The unread widget refreshes on a background coroutine; wait until it shows [expected].
    private fun awaitText(widgetId: Int, expected: String) {
        // Up to 200 tries 25 ms apart, about five seconds, idling the main looper each time so
        // that updates posted to it are applied.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = shadowOf(manager).getViewFor(widgetId)
            if (view != null && text(view, R.id.widget_unread_pill) == expected) return
            Thread.sleep(25)
        }
        throw AssertionError("widget $widgetId never showed $expected")
    }
}
