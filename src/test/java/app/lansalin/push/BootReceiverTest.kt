/*
 * Sends BOOT_COMPLETED to the app's manifest receiver and checks which service it starts. No
 * service starts with no account, and none when the signed-in account's delivery mode is battery
 * saver. PushService starts when the mode is instant. boot idles the main looper and pauses before
 * reading the next started service.
 */
package app.lansalin.push

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.sync.DeliveryMode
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
class BootReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    /** Sends the boot broadcast to the manifest's receiver; returns the service it started, if any. */
    private fun boot(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // nextStartedService is read only after this 300 ms pause, so a start later than that does
        // not count.
        Thread.sleep(300)
        return shadowOf(app).nextStartedService
    }

    @Test
    fun bootStartsPushOnlyWhenAnAccountResolvesToRealPush() {
        assertNull(boot())
        val jmap = JmapTestServer()
        jmap.signIn(app)
        // With delivery set to save battery the account resolves to the periodic fetch.
        runBlocking { app.container.accountStore.setDeliveryMode(DeliveryMode.BATTERY_SAVER) }
        assertNull(boot())
        runBlocking { app.container.accountStore.setDeliveryMode(DeliveryMode.INSTANT) }
        assertEquals(PushService::class.java.name, boot()!!.component!!.className)
        jmap.server.shutdown()
    }
}
