package app.lansalin.widget

import account.AccountStore
import account.TestKeyStore
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.R
import connect.WidgetRefreshTask
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The agenda widget's refresh button syncs the calendar of an account on a fresh cyrus-imapd and lists its event. */
@RunWith(RobolectricTestRunner::class)
class CyrusAgendaWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    @Test
    fun theRefreshButtonBringsTheServersEventIntoTheAgenda() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        cyrus.awaitReady()
        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        cyrus.put("/dav/calendars/user/ann/Default/standup.ics", "text/calendar",
            "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//test//EN\r\nBEGIN:VEVENT\r\nUID:standup\r\nDTSTAMP:20260101T000000Z\r\n" +
                "DTSTART:${today}T090000\r\nDTEND:${today}T091500\r\nSUMMARY:Stand-up\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n")
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        // The widget on the home screen, drawn on the main thread (Robolectric applies RemoteViews on the calling thread).
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).addBoundWidget(8, AppWidgetProviderInfo().apply { provider = ComponentName(app, AgendaWidgetProvider::class.java) })
        runBlocking { WidgetRefreshTask(intArrayOf(8), null, app, manager, AgendaWidgetProvider(), null, 14).invoke(this) }

        // Robolectric hands the widgets' explicit update broadcasts to every manifest provider (see WidgetsTest): the list
        // providers are taken off, their views can't be applied off the main thread here.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AgendaWidgetProvider || it is InboxWidgetProvider }.forEach { app.unregisterReceiver(it) }

        // The refresh button's broadcast queues the calendar sync, which waits for a network (the test driver grants it).
        val refresh = PendingIntent.getBroadcast(app, 8 + 11000, Intent(app, AgendaWidgetProvider::class.java).setAction("app.lansalin.widget.REFRESH"),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        AgendaWidgetProvider().onReceive(app, shadowOf(refresh).savedIntent)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("calendar-sync-now").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        val end = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val rows = Robolectric.setupService(AgendaWidgetService::class.java).onGetViewFactory(Intent().putExtra("appWidgetId", 8))
        rows.onDataSetChanged()
        val row = rows.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(listOf(1, "Today", "Stand-up"), listOf(rows.count, row.findViewById<TextView>(R.id.agenda_day)!!.text.toString(),
            row.findViewById<TextView>(R.id.agenda_summary)!!.text.toString()))
    }
}
