/*
 * Runs the periodic fetch worker twice against the fake JMAP server, adding an inbox email in
 * between. It checks that only the second email is notified, titled with its sender's name and
 * carrying reply, mark-read and delete actions in that order.
 */
package app.lansalin.push

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.symevik.EmailNotifications
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class MailFetchWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    /**
     * Enqueues one fetch and polls its state every 20 ms for up to 5 s until it has succeeded; on
     * timeout it returns without failing and leaves the assertions to catch it.
     */
    private fun runFetch() {
        val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        val end = System.currentTimeMillis() + 5000
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun periodicFetchNotifiesNewMailWithItsActions() {
        // With a synchronous executor each fetch runs as it is enqueued.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        // e1 is present for the first fetch and e2 only for the second, so only e2 is new mail.
        jmap.inbox += "e1"
        runFetch()
        jmap.inbox += "e2"
        runFetch()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The first sync only stores the mail already there.
        assertNull(notifications.getNotification(EmailNotifications.emailNotificationId(id, "e1")))
        val notification = notifications.getNotification(EmailNotifications.emailNotificationId(id, "e2"))
        assertEquals("Bob", notification.extras.getCharSequence("android.title").toString())
        // The button order matters: the action tests press index 0 to reply and index 1 to mark as
        // read.
        assertEquals(listOf("app.lansalin.action.REPLY", "app.lansalin.action.MARK_READ", "app.lansalin.action.DELETE"),
            notification.actions.map { shadowOf(it.actionIntent).savedIntent.action })
        jmap.server.shutdown()
    }
}
