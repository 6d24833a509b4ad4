/*
 * Exercises the Mark read, Reply and Delete buttons of a new-mail notification against
 * cyrus-imapd. After two fetches, the single notification's actions are fired by press. press
 * finds the button by its intent action and copies the intent. For Reply it attaches the typed
 * text as RemoteInput results under key_reply, then broadcasts the intent. After each press,
 * waitFor watches the server's state: first no unseen message, then a caught reply to Carol, then
 * only the welcome message left.
 */
package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The buttons of a new-mail notification of an account on a fresh cyrus-imapd act on the server. */
@RunWith(RobolectricTestRunner::class)
class CyrusNotificationActionTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    private fun runFetch() {
        val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        waitFor { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state == WorkInfo.State.SUCCEEDED }
    }

    /**
     * Idles the main looper every 50 ms for up to 20 seconds and returns without failing, leaving
     * the assertion after it to report.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Fires the notification's button for [action] as the system would, with [reply] typed in. */
    private fun press(notification: Notification, action: String, reply: String? = null) {
        // single fails unless exactly one action carries this intent action.
        val button = notification.actions.single { shadowOf(it.actionIntent).savedIntent.action == action }
        // A copy, so the reply results added below do not change the saved intent that a later
        // press reads.
        val fired = Intent(shadowOf(button.actionIntent).savedIntent)
        if (reply != null) RemoteInput.addResultsToIntent(button.remoteInputs, fired, Bundle().apply { putCharSequence("key_reply", reply) })
        app.sendBroadcast(fired)
    }

    @Test
    fun markReadQuickReplyAndDeleteReachTheServer() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        cyrus.awaitReady()
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        runFetch()
        cyrus.deliver("Carol <carol@example.org>", "Lunch")
        runFetch()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Only message 2, Carol's, is unseen; message 1 is the welcome message.
        assertEquals(listOf("2"), cyrus.search("UNSEEN"))

        press(notification, "app.lansalin.action.MARK_READ")
        waitFor { cyrus.search("UNSEEN").isEmpty() }
        assertEquals(emptyList<String>(), cyrus.search("UNSEEN"))

        press(notification, "app.lansalin.action.REPLY", "Sure")
        waitFor { cyrus.caught().isNotEmpty() }
        val sent = cyrus.caught().single()
        // The reply's subject gets the Re: prefix, and it is addressed to Carol, the original
        // sender.
        assertTrue(sent, sent.contains("Subject: Re: Lunch\n") && sent.contains("X-RcptTo: carol@example.org\n"))

        // Delete takes the message out of the inbox; the welcome message stays.
        press(notification, "app.lansalin.action.DELETE")
        waitFor { cyrus.search("ALL") == listOf("1") }
        assertEquals(listOf("1"), cyrus.search("ALL"))
    }
}
