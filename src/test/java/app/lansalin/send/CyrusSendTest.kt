package app.lansalin.send

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.mail.db.OutboxEntity
import app.mail.db.SendStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 19: mail queued in the outbox of an account on a fresh cyrus-imapd goes out by its JMAP submission and reaches SMTP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class CyrusSendTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    @Test
    fun queuedMailGoesOutThroughTheServer() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        TestKeyStore.install()
        cyrus.awaitReady()
        val account = AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        val outbox = app.container.mailService.outboxDao
        val id = runBlocking(Dispatchers.IO) { performBlocking(outbox.client, false, true) {
            outbox.insertAdapter.insertAndReturnId(it, OutboxEntity(0, account, "bob@example.org", null, null, "Lunch", "At noon?",
                null, null, null, null, null, "[]", 1L, 0L, SendStatus.QUEUED, 0, null, null, null, null, null))
        } }

        OutboxWorker.enqueueOutboxSend(app, id, -1)
        val work = WorkManager.getInstance(app)
        val request = work.getWorkInfosForUniqueWork("outbox-send-$id").get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request)
        val end = System.currentTimeMillis() + 20_000
        while (cyrus.caught().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The catcher adds the SMTP envelope's recipients as X-RcptTo.
        val sent = cyrus.caught().single()
        assertTrue(sent, sent.contains("Subject: Lunch\n") && sent.contains("X-RcptTo: bob@example.org\n"))
    }
}
