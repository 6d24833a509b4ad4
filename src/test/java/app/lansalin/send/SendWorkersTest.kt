/*
 * Tests the outbox and scheduled-send workers end to end against the fake JMAP server. Each test
 * inserts a row directly through the DAO's insert adapter and enqueues the unique work for it. run
 * then releases the work's constraints and delay and waits for it to finish. The checks read the
 * server's recorded calls and uploads and whether the row still exists. WorkManager is set up
 * before each test with workers on a background dispatcher, and the fake server is shut down after
 * each test.
 */
package app.lansalin.send

import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.lansalin.LansalinApplication
import app.lansalin.push.JmapTestServer
import app.mail.db.OutboxEntity
import app.mail.db.ScheduledSendEntity
import app.mail.db.SendStatus
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class SendWorkersTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server and empty call
     * lists.
     */
    private val jmap = JmapTestServer()
    /**
     * Read through the container at each use rather than fixed at construction.
     */
    private val mail get() = app.container.mailService
    /**
     * Number of submission calls recorded so far; each sent message makes one.
     */
    private val submissions get() = jmap.calls.count { it.startsWith("EmailSubmission/set") }

    @Before
    fun init() = WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
        // Off the main thread, as CoroutineWorkers run in the app (their Room reads block).
        .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)

    @After
    fun stop() = jmap.server.shutdown()

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Lets the unique work [name] run (its network constraint and delay met) and waits for it to end. */
    private fun run(name: String) {
        val work = WorkManager.getInstance(app)
        // single: the name must have exactly one work entry.
        val id = work.getWorkInfosForUniqueWork(name).get().single().id
        // Marks both the network constraint and the initial delay as met, so the work can start at
        // once.
        WorkManagerTestInitHelper.getTestDriver(app)!!.apply { setAllConstraintsMet(id); setInitialDelayMet(id) }
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s until the work reaches any final state, idling the main looper each
        // round so that anything the work posts there runs.
        while (!work.getWorkInfoById(id).get()!!.state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun outboxWorkerSendsTheQueuedMailAndEmptiesTheOutbox() {
        val account = jmap.signIn(app)
        // The insert runs as a blocking database write off the main thread; the returned row id
        // names both the unique work and the row checked afterwards.
        val id = io { performBlocking(mail.outboxDao.client, false, true) {
            mail.outboxDao.insertAdapter.insertAndReturnId(it, OutboxEntity(0, account, "bob@example.org", null, null, "Hi", "Body",
                null, null, null, null, null, "[]", 1L, 0L, SendStatus.QUEUED, 0, null, null, null, null, null))
        } }
        // Enqueues unique work named outbox-send plus the row id, the name run looks up.
        OutboxWorker.enqueueOutboxSend(app, id, -1)
        run("outbox-send-$id")

        assertEquals(1, submissions)
        // A sent row is removed from the outbox.
        assertNull(io { mail.outboxDao.getById(id) })
    }

    // A body over 57 bytes is more than one base64 line; the encoder ends them in CRLF, not CR CR LF
    @Test
    fun aLongBodyGoesOutWithCrlfLineEnds() {
        val account = jmap.signIn(app)
        val id = io { performBlocking(mail.outboxDao.client, false, true) {
            // Twenty copies of the five-byte "Body " make 100 bytes, so the base64 body spans two
            // lines.
            mail.outboxDao.insertAdapter.insertAndReturnId(it, OutboxEntity(0, account, "bob@example.org", null, null, "Hi", "Body ".repeat(20),
                null, null, null, null, null, "[]", 1L, 0L, SendStatus.QUEUED, 0, null, null, null, null, null))
        } }
        OutboxWorker.enqueueOutboxSend(app, id, -1)
        run("outbox-send-$id")

        // A doubled carriage return would mean a CR was added before an existing CRLF.
        assertFalse(jmap.uploads.single().contains("\r\r"))
    }

    // A refused submission answered with "created": null (as cyrus answers) still destroys the imported copy
    @Test
    fun aRefusedSubmissionDestroysTheImportedCopy() {
        val account = jmap.signIn(app)
        // Kept so that the wrapper can delegate every other request.
        val answers = jmap.server.dispatcher
        jmap.server.dispatcher = object : Dispatcher() {
            // peek reads the body without consuming it, leaving it intact for the wrapped
            // dispatcher. Only submission requests get the refusal, with created null and
            // notCreated listing "s" as forbiddenFrom.
            override fun dispatch(request: RecordedRequest) = if (!request.body.peek().readUtf8().contains("EmailSubmission/set")) answers.dispatch(request)
                else MockResponse().setBody("""{"methodResponses":[["EmailSubmission/set",{"created":null,"notCreated":{"s":{"type":"forbiddenFrom"}}},"0"]]}""")
        }
        val id = io { performBlocking(mail.outboxDao.client, false, true) {
            mail.outboxDao.insertAdapter.insertAndReturnId(it, OutboxEntity(0, account, "bob@example.org", null, null, "Hi", "Body",
                null, null, null, null, null, "[]", 1L, 0L, SendStatus.QUEUED, 0, null, null, null, null, null))
        } }
        OutboxWorker.enqueueOutboxSend(app, id, -1)
        run("outbox-send-$id")

        // Exactly one Email/set is made, and it destroys sent1, the id the fake's Email/import
        // gave the imported copy.
        assertEquals(listOf("""Email/set {"accountId":"A1","destroy":["sent1"]}"""), jmap.calls.filter { it.startsWith("Email/set") })
    }

    @Test
    fun scheduledSendWorkerSendsAtItsTime() {
        val account = jmap.signIn(app)
        val dao = mail.scheduledSendDao
        // The send time is an hour ahead, matching the delay the request is given.
        val id = io { performBlocking(dao.database, false, true) {
            dao.entityAdapter.insertAndReturnId(it, ScheduledSendEntity(0, account, "bob@example.org", null, null, "Later", "Body",
                null, null, null, null, null, System.currentTimeMillis() + 3_600_000, null))
        } }
        // As the compose screen schedules it: the row id as input, delayed until the send time.
        WorkManager.getInstance(app).enqueueUniqueWork("scheduled-send-$id", androidx.work.ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ScheduledSendWorker>().setInitialDelay(1, TimeUnit.HOURS)
                .setInputData(workDataOf("scheduled_send_id" to id)).build())
        // Nothing goes out while the delay is pending.
        assertEquals(0, submissions)
        // ENQUEUED: the work is waiting out its delay.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("scheduled-send-$id").get().single().state)

        // run marks the delay as met, so the worker sends now.
        run("scheduled-send-$id")
        assertEquals(1, submissions)
        // A sent scheduled row is deleted.
        assertNull(io { dao.getById(id) })
    }
}
