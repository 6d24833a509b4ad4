/*
 * Runs MessageDestroyWorker through a test WorkManager with two kinds of input. Given a purgeId,
 * it takes the email ids from purge_snapshot rows, which the test inserts directly through the
 * DAO's adapter. It destroys them in one Email/set on JmapTestServer and removes the rows. Given
 * emailIds against cyrus-imapd, it destroys the message on the server and drops it from the local
 * email cache. destroyWork builds, enqueues and polls the request, and each test then compares the
 * server and the database.
 */
package app.lansalin.mail

import android.os.Looper
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.push.JmapTestServer
import app.mail.db.PurgeSnapshotEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class MessageDestroyWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    /**
     * The fake JMAP server, whose calls list records each method with its arguments; it is shut
     * down after each test.
     */
    private val jmap = JmapTestServer()

    @After
    fun stop() = jmap.server.shutdown()

    @Test
    fun heldBackPurgeDestroysItsMessagesOnTheServerAndDropsItsRows() {
        val account = jmap.signIn(app)
        val dao = app.container.mailService.purgeSnapshotDao
        // Counts purge_snapshot rows on a read-only blocking connection, outside a transaction, on
        // the IO dispatcher.
        val rows = { runBlocking(Dispatchers.IO) { performBlocking(dao.database, true, false) {
            it.prepare("SELECT COUNT(*) FROM purge_snapshot").use { s -> s.step(); s.getLong(0) } } } }
        runBlocking(Dispatchers.IO) { performBlocking(dao.database, false, true) {
            // Two rows of purge p1, for emails e1 and e2 of the signed-in account, written in one
            // transaction.
            dao.entityAdapter.insert(it, listOf("e1", "e2").map { id -> PurgeSnapshotEntity("p1", account, "tr", id, 1L, null) })
        } }
        assertEquals(2L, rows())

        assertEquals(WorkInfo.State.SUCCEEDED, destroyWork(workDataOf("accountId" to account, "purgeId" to "p1")))
        // Both ids go in one destroy call, in insertion order, under the test server's account id
        // A1.
        assertEquals(listOf("""Email/set {"accountId":"A1","destroy":["e1","e2"]}"""), jmap.calls.filter { it.startsWith("Email/set") })
        assertEquals(0L, rows())
    }

    // Cyrus answers a destroy with "notDestroyed": null; the work for one message succeeds, and the message
    // goes from the server and from the cache
    @Test
    fun aMessageIsDestroyedOnCyrusAndItsRowGoes() {
        // Started in the test and stopped in finally, since this class's @After stops only the
        // JMAP server.
        val cyrus = CyrusServer()
        try {
            val account = cyrus.storeAnn(app)
            val repository = app.container.mailService
            // A first sync caches the welcome message so that its row can be seen to go.
            runBlocking { repository.sync(app.container.settingsStore.getAccountInfo(account)!!, null, 50, null) }
            // Queries the server's email ids afresh on each call.
            val ids = { cyrus.call("urn:ietf:params:jmap:mail", "Email/query")["ids"]!!.jsonArray.map { it.jsonPrimitive.content } }
            val welcome = ids().single()
            val cached = { runBlocking { repository.emailDao.getByIds(account, listOf(welcome)).size } }
            assertEquals(1, cached())

            // emailIds is passed as a string array in the input Data.
            assertEquals(WorkInfo.State.SUCCEEDED, destroyWork(workDataOf("accountId" to account, "emailIds" to arrayOf(welcome))))
            // The server's ids and the cached count are compared in one list, so a failure shows
            // both.
            assertEquals(listOf(emptyList<String>(), 0), listOf(ids(), cached()))
        } finally {
            cyrus.stop()
        }
    }

    /** Runs MessageDestroyWorker with [input] as WorkManager runs it; its state at the end (or after 5 s). */
    private fun destroyWork(input: Data): WorkInfo.State {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        val request = OneTimeWorkRequestBuilder<MessageDestroyWorker>().setInputData(input).build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request).result.get()
        // Polls every 20 ms for up to 5 seconds; a state still unfinished after that is returned
        // as it is.
        val end = System.currentTimeMillis() + 5000
        while (!work.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return work.getWorkInfoById(request.id).get()!!.state
    }
}
