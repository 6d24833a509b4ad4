package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.symevik.SubscriptionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.unifiedpush.android.connector.data.PublicKeySet
import org.unifiedpush.android.connector.data.PushEndpoint
import org.unifiedpush.android.connector.data.PushMessage

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class SymeVikReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 3000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun endpointVerificationStateChangeAndUnregistration() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        TestKeyStore.install()
        val id = AccountStore.createAccount(app.container.settingsStore, "https://mail.example.org", "ann@example.org", "pw", "Ann", null, 0, null, null, 0, null, " ", 4080)
        val manager = app.container.backgroundSync
        val calls = app.container.mailService.calls
        val service = Robolectric.buildService(SymeVikReceiver::class.java).create().get()

        service.onNewEndpoint(PushEndpoint("https://push.example/e1", PublicKeySet("BPub", "YXV0aA"), false), id)
        waitFor { manager.subscriptionStore.loadAccountState(id)?.status == SubscriptionStatus.VERIFYING }
        assertEquals(listOf("create https://push.example/e1"), calls)

        service.onMessage(PushMessage("""{"@type":"PushVerification","pushSubscriptionId":"sub1","verificationCode":"c0de"}""".toByteArray(), true), id)
        waitFor { manager.isActive(id) }
        assertEquals("verify sub1 c0de", calls.last())

        service.onMessage(PushMessage("""{"@type":"StateChange","changed":{}}""".toByteArray(), true), id)
        // The fetch waits for a network; the test driver grants it.
        val work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-fetch-$id").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitFor { id in fetched }
        assertTrue(id in fetched)

        service.onUnregistered(id)
        assertNull(manager.subscriptionStore.loadAccountState(id))
    }
}
