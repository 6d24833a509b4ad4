package app.lansalin.widget

import account.AccountStore
import account.TestKeyStore
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.R
import app.lansalin.push.MailFetchWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The periodic fetch of an account on a fresh cyrus-imapd redraws the widgets with the inbox it synced. */
@RunWith(RobolectricTestRunner::class)
class CyrusInboxWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    private fun runFetch() {
        val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        val end = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theWidgetsShowTheFetchedInbox() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        cyrus.awaitReady()
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        runFetch()
        val manager = AppWidgetManager.getInstance(app)
        val unread = shadowOf(manager).createWidget(UnreadWidgetProvider::class.java, R.layout.widget_unread)
        // Robolectric hands the widgets' explicit update broadcast to every manifest provider (see WidgetsTest): the list
        // providers are taken off, their views can't be applied off the main thread here.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AgendaWidgetProvider || it is InboxWidgetProvider }.forEach { app.unregisterReceiver(it) }

        // New mail; the next fetch redraws the unread widget with it.
        cyrus.deliver("Carol <carol@example.org>", "Lunch")
        runFetch()
        val end = System.currentTimeMillis() + 5_000
        while (text(shadowOf(manager).getViewFor(unread), R.id.widget_unread_pill) != "1" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertEquals("1", text(shadowOf(manager).getViewFor(unread), R.id.widget_unread_pill))

        // The inbox widget lists the fetched rows (both came in within the same second: their order is open), Carol's unread.
        shadowOf(manager).addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(app, InboxWidgetProvider::class.java) })
        val rows = Robolectric.setupService(InboxWidgetService::class.java).onGetViewFactory(Intent().putExtra("appWidgetId", 7))
        rows.onDataSetChanged()
        val shown = (0 until rows.count).map { rows.getViewAt(it).apply(app, FrameLayout(app)) }
            .associate { text(it, R.id.row_sender) + ": " + text(it, R.id.row_subject) to (it.findViewById<View>(R.id.row_unread)!!.visibility == View.VISIBLE) }
        assertEquals(mapOf("Carol: Lunch" to true, "Bob: Welcome" to false), shown)
    }
}
