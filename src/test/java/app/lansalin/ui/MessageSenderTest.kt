/*
 * Runs MessageSender end to end under Robolectric. It creates an account against the cyrus server,
 * validates a compose request to Bob, sends it now, then schedules it. The send now path completes
 * only after the test marks the outbox work's constraints met and polls cyrus until it has caught
 * a message. The scheduled path is checked through its scheduled_sends row and its unique work.
 * The test WorkManager has to be set up before either send.
 */
package app.lansalin.ui

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The compose screen's sender: a compose sent now goes out through the outbox to SMTP; a scheduled one waits in scheduled_sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class MessageSenderTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()

    @After
    fun stop() = cyrus.stop()

    @Test
    fun composeIsSentAndScheduled() {
        // This must run before sendNow and scheduleSend enqueue work, because getTestDriver below
        // returns a driver only for a test-initialised WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        TestKeyStore.install()
        cyrus.awaitReady()
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        val bob = Contact("bob", "Bob", "", "", "bob@example.org", emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "", "", "", null, emptyList<Any>(), null)
        val request = ComposeRequest(MessageDraft("New message", listOf(bob), "", "Lunch", "At noon?", null, emptyList<Any>(), null, emptyList<Any>()), ComposeField.BODY, false)
        val sender = MessageSender(app, app.container.mailService, app.container.settingsStore, null)
        // For a draft with one recipient, a subject and a body, validateDraft is expected to
        // return no error.
        assertEquals(null, sender.validateDraft(request))

        // sendNow returns a function, and invoking that function yields the id that names the
        // unique work "outbox-send-<id>".
        val id = runBlocking(Dispatchers.IO) { sender.sendNow(request).invoke() }
        val work = WorkManager.getInstance(app)
        // single() also asserts that exactly one work item sits under that unique name.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.getWorkInfosForUniqueWork("outbox-send-$id").get().single().id)
        // Workers run on Dispatchers.Default, so delivery may not have finished here. The loop
        // polls for up to 20 s, draining the main looper every 50 ms.
        val end = System.currentTimeMillis() + 20_000
        while (cyrus.caught().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // single() fails if nothing arrived before the deadline, or if more than one message was
        // caught.
        val sent = cyrus.caught().single()
        assertTrue(sent, sent.contains("Subject: Lunch\n") && sent.contains("X-RcptTo: bob@example.org\n"))

        // The send time is one hour ahead, so the row stays pending during the test.
        runBlocking(Dispatchers.IO) { sender.scheduleSend(request, System.currentTimeMillis() + 3_600_000) }
        // Id 1 assumes this is the first scheduled_sends row in the test's database.
        val row = runBlocking(Dispatchers.IO) { app.container.mailService.scheduledSendDao.getById(1) }!!
        assertEquals("bob@example.org" to "Lunch", row.recipients to row.subject)
        // Exactly one unique work is expected, named after row id 1.
        assertEquals(1, work.getWorkInfosForUniqueWork("scheduled-send-1").get().size)
    }
}
