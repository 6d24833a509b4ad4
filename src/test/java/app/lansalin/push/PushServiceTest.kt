/*
 * Checks the event-source path of PushService against the fake JMAP server. After a baseline
 * fetch, a new inbox email is added and a state-change event is served. The started service
 * enqueues the account's unique fetch work, the test driver releases it, and the resulting
 * notification shows the email's subject.
 */
package app.lansalin.push

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.lansalin.sync.NotificationContentLevel
import app.symevik.EmailNotifications
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class PushServiceTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    /**
     * Polls [read] every 50 ms for up to 5 s and returns null on timeout, which the callers' !!
     * turns into a failure.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) { Thread.sleep(50); value = read() }
        return value
    }

    @Test
    fun aStateEventFromTheEventSourceFetchesAndNotifies() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        runBlocking {
            // the settings store is one per test process: another test may have changed the level
            app.container.accountStore.setNotificationContent(NotificationContentLevel.SENDER_AND_SUBJECT)
            // Baseline fetch: the mail present now counts as known, so only e2, added next, is
            // new.
            fetchAccount(app, app.container.settingsStore.getAccountInfo(id)!!)
        }
        jmap.inbox += "e2"
        // One server-sent event: an event line, a data line with a StateChange for the Email state
        // of account A1, and a blank line that ends the event.
        jmap.events = "event: state\ndata: {\"@type\":\"StateChange\",\"changed\":{\"A1\":{\"Email\":\"s2\"}}}\n\n"

        // create and startCommand run the service's onCreate and onStartCommand.
        Robolectric.buildService(PushService::class.java).create().startCommand(0, 1)
        val work = waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-fetch-$id").get().singleOrNull() }!!
        // The fetch waits for a network; the test driver grants it.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = waitFor { notifications.getNotification(EmailNotifications.emailNotificationId(id, "e2")) }!!
        // With the sender-and-subject level, the text is the subject from the fake's Email/get.
        assertEquals("Hello", notification.extras.getCharSequence("android.text").toString())
        jmap.server.shutdown()
    }
}
