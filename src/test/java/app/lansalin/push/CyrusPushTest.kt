package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import android.app.NotificationManager
import android.content.Intent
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.PushUtils

/**
 * Issue 19: push turned on for an account on a fresh cyrus-imapd. Debian's cyrus has no event stream (its EventSource
 * answers 204 No Content), so the push service lets the account go and the periodic fetch notifies its new mail.
 */
@RunWith(RobolectricTestRunner::class)
class CyrusPushTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    private fun runFetch() {
        val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        val end = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED &&
            System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun withoutAnEventStreamTheFetchNotifiesTheDeliveredMail() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        cyrus.awaitReady()
        val store = app.container.settingsStore
        val id = AccountStore.createAccount(store, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        runFetch()
        // The account's push switch (its synced state kept); the app asks for the push service, which the system then starts.
        store.setSyncState(id, true, 0, true)
        PushUtils.refreshPushService(app, true)
        val started = shadowOf(app).nextStartedService
        assertEquals(PushService::class.java.name, started.component!!.className)
        Robolectric.buildService(PushService::class.java, started).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (!PushService.hasFailed(id) && System.currentTimeMillis() < end) Thread.sleep(50)

        cyrus.deliver("Carol <carol@example.org>", "Lunch")
        runFetch()
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.extras.getCharSequence("android.title") != null && it.channelId == "new_mail" }
        assertEquals(listOf("Carol: Lunch"), notifications.map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" })
    }
}
