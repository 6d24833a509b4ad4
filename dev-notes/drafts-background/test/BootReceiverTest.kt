package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.SyncStrategy
import shared.PushUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class BootReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    private fun boot(): Intent? {
        app.registerReceiver(BootReceiver(), IntentFilter(Intent.ACTION_BOOT_COMPLETED))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        return shadowOf(app).nextStartedService
    }

    @Test
    fun bootStartsPushOnlyWhenAnAccountResolvesToRealPush() {
        assertNull(boot())
        TestKeyStore.install()
        AccountStore.createAccount(app.container.settingsStore, "https://mail.example.org", "ann@example.org", "pw", "Ann", null, 0, null, null, 0, null, " ", 4080)
        PushUtils.strategy = SyncStrategy.PERIODIC
        assertNull(boot())
        PushUtils.strategy = null
        assertEquals(PushService::class.java.name, boot()!!.component!!.className)
    }
}
