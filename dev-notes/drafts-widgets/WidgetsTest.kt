package app.lansalin.widget

import android.app.Application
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
import app.lansalin.MainActivity
import app.lansalin.R
import app.lansalin.util.BaseDataDecoder
import calendar.AgendaWidgetState
import calendar.CalendarEntry
import connect.WidgetRefreshTask
import kotlinx.coroutines.runBlocking
import mail.InboxWidgetState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = AppWidgetManager.getInstance(app)
    private var lastId = 100

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    // The providers refresh on a background coroutine; wait until the widget shows `expected`.
    private fun awaitText(widgetId: Int, viewId: Int, expected: String): View {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = shadowOf(manager).getViewFor(widgetId)
            if (view != null && text(view, viewId) == expected) return view
            Thread.sleep(25)
        }
        throw AssertionError("widget $widgetId never showed $expected")
    }

    // The providers' refresh coroutine, run here on the main thread: Robolectric applies a widget's
    // RemoteViews (and their list adapter) on the calling thread, which needs a Looper.
    private fun refresh(provider: AppWidgetProvider, kind: Int): View {
        val id = ++lastId
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider.javaClass) })
        runBlocking { WidgetRefreshTask(intArrayOf(id), null, app, manager, provider, null, kind).invoke(this) }
        return shadowOf(manager).getViewFor(id)
    }

    @Test
    fun agendaListsTheNextEventsAndARowTapOpensTheCalendar() {
        val today = LocalDate.now()
        val nine = today.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        shared.Cal.next = AgendaWidgetState("me@example.org", listOf(
            CalendarEntry("e1", "a1", today.toEpochDay(), nine, nine + 3_600_000, false, " Stand-up\n meeting ", "Room\t4"),
            CalendarEntry("e2", "a1", today.toEpochDay() + 1, nine, null, true, "", ""),
        ), true, true, true)
        val widget = refresh(AgendaWidgetProvider(), 14)
        val id = lastId
        assertEquals("me@example.org", text(widget, R.id.agenda_subtitle))

        val factory = Robolectric.setupService(AgendaWidgetService::class.java)
            .onGetViewFactory(Intent().putExtra("appWidgetId", id))
        factory.onDataSetChanged()
        assertEquals(2, factory.count)
        val first = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(listOf("Today", "Stand-up meeting", "Room 4"),
            listOf(text(first, R.id.agenda_day), text(first, R.id.agenda_summary), text(first, R.id.agenda_location)))
        val second = factory.getViewAt(1).apply(app, FrameLayout(app))
        assertEquals(listOf("Tomorrow", "All day", "(no title)"),
            listOf(text(second, R.id.agenda_day), text(second, R.id.agenda_start), text(second, R.id.agenda_summary)))

        // A row tap fills in the list's template: MainActivity opened on the calendar section.
        val template = PendingIntent.getActivity(app, id + 30000, Intent(app, MainActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        assertEquals("CALENDAR", shadowOf(template).savedIntent.getStringExtra("app.lansalin.OPEN_SECTION"))
    }

    @Test
    fun inboxShowsAccountAndUnreadCountOrTheSignedOutState() {
        shared.Mail.next = InboxWidgetState(true, "Work", "Inbox", 1500, emptyList())
        val view = refresh(InboxWidgetProvider(), 15)
        assertEquals("Work", text(view, R.id.widget_title))
        assertEquals("999+", text(view, R.id.widget_unread_pill))
        assertEquals("Inbox is empty", text(view, R.id.widget_empty))

        shared.Mail.next = InboxWidgetState.EMPTY
        val out = refresh(InboxWidgetProvider(), 15)
        assertEquals("Sign in to see your mail", text(out, R.id.widget_empty))
        assertEquals("Inbox", text(out, R.id.widget_title))
        assertEquals(View.GONE, out.findViewById<View>(R.id.widget_unread_pill)!!.visibility)
    }

    @Test
    fun refreshAllWidgetsRedrawsThemWithTheNewState() {
        shared.Mail.next = InboxWidgetState(true, "Work", "Inbox", 2, emptyList())
        val unread = shadowOf(manager).createWidget(UnreadWidgetProvider::class.java, R.layout.widget_unread)
        awaitText(unread, R.id.widget_unread_pill, "2")

        // New mail arrived; MainActivity.onStop calls this.
        shared.Mail.next = InboxWidgetState(true, "Work", "Inbox", 7, emptyList())
        BaseDataDecoder.refreshAllWidgets(app)
        awaitText(unread, R.id.widget_unread_pill, "7")
    }
}
