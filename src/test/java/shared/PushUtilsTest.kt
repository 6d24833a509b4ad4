/*
 * Checks that refreshPushService follows the delivery mode stored in the account store. Under
 * battery saver it starts no service and enqueues one unique fetch job for the signed-in JMAP
 * account, whose push status then reads Periodic. Under instant delivery it starts PushService.
 */
package shared

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.lansalin.push.JmapTestServer
import app.lansalin.push.PushService
import app.lansalin.sync.DeliveryMode
import app.symevik.Periodic
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class PushUtilsTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    @Test
    fun refreshSchedulesTheFetchUnderBatterySaverElseStartsPushService() {
        // The synchronous executor records enqueued work before the next assertion reads it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        runBlocking { app.container.accountStore.setDeliveryMode(DeliveryMode.BATTERY_SAVER) }
        PushUtils.refreshPushService(app, true)
        assertNull(shadowOf(app).nextStartedService)
        // Unique work is named after the account id, and exactly one entry is expected.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-fetch-$id").get().size)
        assertEquals(Periodic, PushUtils.getPushStatus(app, id))

        runBlocking { app.container.accountStore.setDeliveryMode(DeliveryMode.INSTANT) }
        PushUtils.refreshPushService(app, false)
        // nextStartedService comes from Robolectric's shadow application; here it is the service
        // started after the mode change.
        assertEquals(PushService::class.java.name, shadowOf(app).nextStartedService!!.component!!.className)
        jmap.server.shutdown()
    }
}
