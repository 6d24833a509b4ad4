/*
 * Runs MailFetchWorker twice for an account on cyrus-imapd and checks the notifications. The
 * account is created directly through AccountStore with cyrus's URL and the ann/secret login,
 * after TestKeyStore.install and once the server is ready. The first fetch stores the welcome
 * message without notifying. After a message is delivered, the second fetch must post exactly one
 * notification, titled with the sender's name and with the subject as its text.
 */
package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import android.app.NotificationManager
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The periodic fetch of a signed-in account on a fresh cyrus-imapd notifies the mail delivered since the last run. */
@RunWith(RobolectricTestRunner::class)
class CyrusFetchTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    private fun runFetch() {
        // Enqueues a one-time request and polls every 20 ms for up to 10 seconds until it
        // succeeds. It does not fail on timeout, so the notification assertion reports it.
        val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        val end = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theFetchNotifiesAMessageDeliveredToTheInbox() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        cyrus.awaitReady()
        // JMAP, basic auth (the bits of JmapTestServer.signIn)
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        runFetch()
        cyrus.deliver("Carol <carol@example.org>", "Lunch")
        runFetch()

        // The first run only stores the welcome message; the second notifies Carol's.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Title and text are read from the android.title and android.text extras of each
        // notification.
        assertEquals(listOf("Carol: Lunch"), notifications.map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" })
    }
}
