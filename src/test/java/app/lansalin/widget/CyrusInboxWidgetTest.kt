package app.lansalin.widget

import account.AccountStore
import account.TestKeyStore
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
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
import connect.WidgetRefreshTask
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 19: after the periodic fetch of an account on a fresh cyrus-imapd, the inbox widget shows that inbox. */
@RunWith(RobolectricTestRunner::class)
class CyrusInboxWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theInboxWidgetListsTheFetchedMail() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        cyrus.awaitReady()
        cyrus.deliver("Carol <carol@example.org>", "Lunch")
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        val end = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < end) Thread.sleep(20)

        // The widget's update, run on the main thread (Robolectric applies RemoteViews on the calling thread).
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(app, InboxWidgetProvider::class.java) })
        runBlocking { WidgetRefreshTask(intArrayOf(7), null, app, manager, InboxWidgetProvider(), null, 15).invoke(this) }
        val widget = shadowOf(manager).getViewFor(7)
        assertEquals(listOf("Ann", "1"), listOf(text(widget, R.id.widget_title), text(widget, R.id.widget_unread_pill)))

        val rows = Robolectric.setupService(InboxWidgetService::class.java).onGetViewFactory(Intent().putExtra("appWidgetId", 7))
        rows.onDataSetChanged()
        assertEquals(2, rows.count)
        val first = rows.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(listOf("Carol", "Lunch"), listOf(text(first, R.id.row_sender), text(first, R.id.row_subject)))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.row_unread)!!.visibility)
    }
}
