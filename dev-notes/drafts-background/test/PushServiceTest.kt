package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class PushServiceTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    @Test
    fun aStateEventFromTheEventSourceFetchesTheAccount() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val server = MockWebServer()
        server.start()
        val base = server.url("/").toString().removeSuffix("/")
        server.enqueue(MockResponse().setBody("""{"capabilities":{"urn:ietf:params:jmap:core":{}},"accounts":{"a1":{"name":"ann","isPersonal":true,"isReadOnly":false,"accountCapabilities":{"urn:ietf:params:jmap:mail":{}}}},"primaryAccounts":{"urn:ietf:params:jmap:mail":"a1"},"username":"ann","apiUrl":"$base/api","downloadUrl":"$base/d","uploadUrl":"$base/u","eventSourceUrl":"$base/events?types={types}&closeafter={closeafter}&ping={ping}","state":"s1"}"""))
        server.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody("event: state\ndata: {\"@type\":\"StateChange\",\"changed\":{\"a1\":{\"Email\":\"e2\"}}}\n\n"))
        TestKeyStore.install()
        val id = AccountStore.createAccount(app.container.settingsStore, base, "ann@example.org", "pw", "Ann", null, 0, null, null, 0, null, " ", 4080)

        Robolectric.buildService(PushService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 5000
        var work = emptyList<androidx.work.WorkInfo>()
        while (work.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-fetch-$id").get()
        }
        assertEquals("/.well-known/jmap", server.takeRequest().path)
        assertEquals("/events?types=Email&closeafter=no&ping=300", server.takeRequest().path)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.single().id)
        assertTrue(id in fetched)
        server.shutdown()
    }
}
