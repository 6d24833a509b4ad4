/*
 * Checks that starting the app enqueues the unique periodic work mail-fetch-fallback exactly once,
 * in the enqueued state, with a 30-minute interval, even after a second AppContainer is built on
 * the same application.
 */
package app.lansalin.launch

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.lansalin.LansalinApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppContainerTest {

    @Test
    fun startEnqueuesTheThirtyMinuteFallbackFetchOnce() {
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        // A second container (as after a process restart) keeps the work already enqueued.
        AppContainer(app)
        // Waits at most 10 seconds for the query; the interval is compared in milliseconds, 30
        // minutes being 1,800,000.
        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mail-fetch-fallback").get(10, TimeUnit.SECONDS)
        assertEquals(1, works.size)
        assertEquals(WorkInfo.State.ENQUEUED, works[0].state)
        assertEquals(TimeUnit.MINUTES.toMillis(30), works[0].periodicityInfo!!.repeatIntervalMillis)
    }
}
