package app.lansalin.mail

import android.os.Looper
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
import app.mail.db.PurgeSnapshotEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
    private val jmap = JmapTestServer()

    @After
    fun stop() = jmap.server.shutdown()

    @Test
    fun heldBackPurgeDestroysItsMessagesOnTheServerAndDropsItsRows() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        val account = jmap.signIn(app)
        val dao = app.container.mailService.purgeSnapshotDao
        val rows = { runBlocking(Dispatchers.IO) { performBlocking(dao.database, true, false) {
            it.prepare("SELECT COUNT(*) FROM purge_snapshot").use { s -> s.step(); s.getLong(0) } } } }
        runBlocking(Dispatchers.IO) { performBlocking(dao.database, false, true) {
            dao.entityAdapter.insert(it, listOf("e1", "e2").map { id -> PurgeSnapshotEntity("p1", account, "tr", id, 1L, null) })
        } }
        assertEquals(2L, rows())

        val request = OneTimeWorkRequestBuilder<MessageDestroyWorker>().setInputData(workDataOf("accountId" to account, "purgeId" to "p1")).build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request).result.get()
        val end = System.currentTimeMillis() + 5000
        while (!work.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        assertEquals(listOf("""Email/set {"accountId":"A1","destroy":["e1","e2"]}"""), jmap.calls.filter { it.startsWith("Email/set") })
        assertEquals(0L, rows())
    }
}
