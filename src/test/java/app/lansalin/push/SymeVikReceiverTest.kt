/*
 * Exercises the UnifiedPush receiver and the background sync manager against the fake JMAP server.
 * The first test takes one account through a subscription's life. A new endpoint creates a
 * PushSubscription and leaves it verifying; the verification message sends its code back and makes
 * it active; a state change enqueues a fetch that notifies new mail; and unregistration fails the
 * subscription. Each step there relies on the state left by the one before. The second test
 * cancels a renewal while its server call is held and checks that the stored active state is left
 * unchanged.
 */
package app.lansalin.push

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.symevik.EmailNotifications
import app.symevik.SubscriptionStatus
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.unifiedpush.android.connector.data.PublicKeySet
import org.unifiedpush.android.connector.data.PushEndpoint
import org.unifiedpush.android.connector.data.PushMessage

/** What a distributor delivers, given to the app's push service as the connector hands it over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class SymeVikReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    /**
     * Polls every 50 ms for up to 5 s and returns null on timeout; several callers ignore the
     * result and rely on the assertion that follows.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) { Thread.sleep(50); value = read() }
        return value
    }

    @Test
    fun registrationVerificationPushAndUnregistration() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        // Baseline fetch, so that e2, added later, is the only new mail.
        runBlocking { fetchAccount(app, app.container.settingsStore.getAccountInfo(id)!!) }
        val manager = app.container.backgroundSync
        // get returns the service instance after onCreate, so its callbacks can be called
        // directly.
        val service = Robolectric.buildService(SymeVikReceiver::class.java).create().get()

        // Hands the receiver a new endpoint together with its p256dh and auth keys.
        service.onNewEndpoint(PushEndpoint("https://push.example/e1", PublicKeySet("BPub", "YXV0aA"), false), id)
        // Waits until the stored state reaches VERIFYING after the create call.
        waitFor { manager.subscriptionStore.loadAccountState(id)?.takeIf { it.status == SubscriptionStatus.VERIFYING } }
        assertTrue(jmap.calls.last(), jmap.calls.last().startsWith("PushSubscription/set {\"create\":"))
        // The keys reach the server as given, except that auth is sent with base64 padding added.
        assertTrue(jmap.calls.last(), jmap.calls.last().contains("\"url\":\"https://push.example/e1\",\"keys\":{\"p256dh\":\"BPub\",\"auth\":\"YXV0aA==\"}"))

        // The verification names sub1, the id the fake gave the created subscription; sending the
        // code back in an update makes the manager report the account active.
        service.onMessage(PushMessage("""{"@type":"PushVerification","pushSubscriptionId":"sub1","verificationCode":"c0de"}""".toByteArray(), true), id)
        waitFor { manager.isActive(id).takeIf { it } }
        assertEquals("PushSubscription/set {\"update\":{\"sub1\":{\"verificationCode\":\"c0de\"}}}", jmap.calls.last())

        jmap.inbox += "e2"
        service.onMessage(PushMessage("""{"@type":"StateChange","changed":{"A1":{"Email":"s2"}}}""".toByteArray(), true), id)
        // single without polling: the state change has already enqueued the account's fetch work
        // by the time onMessage returns.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-fetch-$id").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNotNull(waitFor { notifications.getNotification(EmailNotifications.emailNotificationId(id, "e2")) })

        // Unregistered: the subscription fails and the account goes back to the periodic fetch.
        service.onUnregistered(id)
        // Read right after onUnregistered returns, with no polling.
        assertEquals(SubscriptionStatus.FAILED, manager.subscriptionStore.loadAccountState(id)!!.status)
        assertFalse(manager.isActive(id))
        jmap.server.shutdown()
    }

    @Test
    fun renewalCancelledInFlightKeepsTheActiveSubscription() {
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        val manager = app.container.backgroundSync
        // A stored active subscription sub1 that expires in a minute, the state a cancelled
        // renewal must leave untouched.
        val active = manager.subscriptionStore.getOrCreateAccountState(id)
            .copy(subscription = "sub1", status = SubscriptionStatus.ACTIVE, expires = System.currentTimeMillis() + 60000)
        manager.subscriptionStore.saveAccountState(id, active)
        // The server holds the renewal's PushSubscription/set until the renewing coroutine is cancelled.
        val answer = jmap.server.dispatcher
        val arrived = CountDownLatch(1)
        val release = CountDownLatch(1)
        jmap.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each /api request signals its arrival and blocks until release; other paths,
                // such as the session document, pass straight through.
                if (request.path == "/api") { arrived.countDown(); release.await() }
                return answer.dispatch(request)
            }
        }
        runBlocking {
            // Runs on IO so the blocked HTTP call does not hold the runBlocking thread.
            val renewal = launch(Dispatchers.IO) { manager.renewSubscription(app.container.settingsStore.getAccountInfo(id)!!) }
            arrived.await()
            // The cancel happens while the server call is in flight; release then lets the held
            // response go out, and join waits for the coroutine to end.
            renewal.cancel()
            release.countDown()
            renewal.join()
        }
        // The whole stored state equals the one saved before, so the cancelled renewal wrote
        // nothing.
        assertEquals(active, manager.subscriptionStore.loadAccountState(id))
        jmap.server.shutdown()
    }
}
