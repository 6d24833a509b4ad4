package app.lansalin.send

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The outbox and the scheduled send, each enqueued as the app enqueues it, sent to the JMAP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class SendWorkersTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val jmap = JmapTestServer()
    private val db get() = app.container.database.openHelper.writableDatabase

    @Before
    fun workManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    /** Lets the work's delay and network condition pass, then waits for it to finish. */
    private fun run(id: UUID): WorkInfo.State {
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(id)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        val end = System.currentTimeMillis() + 5000
        var state = WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state
        while (!state.isFinished && System.currentTimeMillis() < end) {
            Thread.sleep(20); state = WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state
        }
        return state
    }

    @Test
    fun outboxWorkerSendsQueuedMail() {
        val account = jmap.signIn(app)
        db.execSQL("INSERT INTO outbox (accountId, recipients, subject, textBody, attachmentsJson, createdAtMillis, notBeforeMillis, state, attemptCount)" +
            " VALUES (?, 'bob@example.org', 'Queued', 'Hi Bob', '[]', 0, 0, 'QUEUED', 0)", arrayOf(account))
        OutboxWorker.enqueueOutboxSend(app, 1L, 0L)

        assertEquals(WorkInfo.State.SUCCEEDED, run(WorkManager.getInstance(app).getWorkInfosForUniqueWork("outbox-send-1").get().single().id))
        assertTrue(jmap.uploads.single().contains("Subject: Queued"))
        assertTrue(jmap.calls.last().startsWith("EmailSubmission/set"))
        assertNull(app.container.mailService.outboxDao.getById(1L))
        jmap.server.shutdown()
    }

    @Test
    fun scheduledSendWorkerSendsAtItsTime() {
        val account = jmap.signIn(app)
        db.execSQL("INSERT INTO scheduled_sends (accountId, recipients, subject, textBody, sendAtMillis) VALUES (?, 'bob@example.org', 'Later', 'Hi', ?)",
            arrayOf(account, System.currentTimeMillis() + 3_600_000))
        val work = OneTimeWorkRequestBuilder<ScheduledSendWorker>().setInitialDelay(1, TimeUnit.HOURS)
            .setInputData(workDataOf("scheduled_send_id" to 1L)).build()
        WorkManager.getInstance(app).enqueue(work).result.get()
        assertTrue(jmap.uploads.isEmpty())

        assertEquals(WorkInfo.State.SUCCEEDED, run(work.id))
        assertTrue(jmap.uploads.single().contains("Subject: Later"))
        assertNull(app.container.mailService.scheduledSendDao.getById(1L))
        jmap.server.shutdown()
    }
}
