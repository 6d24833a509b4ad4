package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.work.testing.TestListenableWorkerBuilder
import app.lansalin.OnCyrus
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.sync.DeliveryMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.symevik.NotWatched
import push.SyncStrategy
import shared.PushUtils

/**
 * Accounts on a fresh cyrus-imapd push unless stored poll-only. The start runs PushService, whose
 * start lists the inbox; Debian's cyrus has no event stream (its EventSource answers 204 No Content), so the service
 * lets the account go and the periodic fetch notifies its new mail.
 */
class CyrusPushTest : OnCyrus() {
    /** The periodic fetch, as WorkManager runs MailFetchWorker (the process's WorkManager may be an earlier test's). */
    private fun runFetch() = runBlocking { TestListenableWorkerBuilder.from(app, MailFetchWorker::class.java).build().doWork() }

    private fun openAccount(name: String) {
        main.openSettings()
        main.await("Add, edit and remove accounts")
        compose.onNodeWithText("Add, edit and remove accounts").performScrollTo().performClick()
        main.await(name)
        compose.onNodeWithText(name).performClick()
        main.await("Display name")
    }

    @Test
    fun theStartRunsPushAndWithoutAnEventStreamTheFetchNotifies() {
        // DataStore is one per process: start from the default whatever an earlier test stored
        runBlocking { app.container.accountStore.setDeliveryMode(DeliveryMode.INSTANT) }
        val store = app.container.settingsStore
        TestKeyStore.install()
        val other = AccountStore.createAccount(store, cyrus.url, "ann", "secret", "Other", null, 0, null, null, 0, null, " ", 4080)
        val id = cyrus.storeAnn(app)
        cyrus.deliver("Carol <carol@example.org>", "Picnic")
        main.start()
        // PushService's start fetches the account it takes on: the inbox lists the delivered message.
        main.await("Picnic")
        assertTrue(PushService.isRunning)
        val end = System.currentTimeMillis() + 10_000
        while (!PushService.hasFailed(id) && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(PushService.hasFailed(id))

        // The second account, push not set for all accounts, is not watched; the current one's page shows the failed stream.
        assertEquals(NotWatched, PushUtils.getPushStatus(app, other))
        openAccount("Ann")
        main.await("Connecting…")
        compose.onNodeWithText("Connecting…").performScrollTo().assertIsDisplayed()

        cyrus.deliver("Carol <carol@example.org>", "Lunch")
        runFetch()
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.extras.getCharSequence("android.title") != null && it.channelId == "new_mail" }
        assertEquals(listOf("Carol: Lunch"), notifications.map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" })
    }

    // An IMAP account on cyrus resolves to IDLE: the started PushService holds its connection, and the start lists its inbox.
    @Test
    fun anImapAccountIsWatchedByIdle() {
        runBlocking { app.container.accountStore.setDeliveryMode(DeliveryMode.INSTANT) }
        val id = cyrus.storeAnnImap(app)
        assertEquals(SyncStrategy.IMAP_IDLE, PushUtils.chooseSyncStrategy(app, app.container.settingsStore.getAccountInfo(id)!!, false))
        main.start()
        main.await("Welcome")
        val end = System.currentTimeMillis() + 10_000
        while (!PushService.isRunningFor(id) && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(PushService.isRunningFor(id))
        compose.onNodeWithText("Welcome").assertIsDisplayed()
    }
}

