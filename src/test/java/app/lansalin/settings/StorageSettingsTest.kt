package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import app.mail.db.EmailEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider

@RunWith(RobolectricTestRunner::class)
class StorageSettingsTest {
    // JMAP on loopback: the session (with the quota capability) and Quota/get; other calls fail
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val json = MockResponse().setHeader("Content-Type", "application/json")
                if (request.path!!.startsWith("/.well-known/jmap")) return json.setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{},"urn:ietf:params:jmap:quota":{}},
                    "accounts":{"A1":{"name":"ann@example.org","isPersonal":true,"isReadOnly":false,"accountCapabilities":{}}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org","apiUrl":"${it.url("/api/")}",
                    "downloadUrl":"${it.url("/download/")}","uploadUrl":"${it.url("/upload/")}","eventSourceUrl":"${it.url("/events/")}","state":"s1"}""")
                if (!request.body.readUtf8().contains("Quota/get")) return MockResponse().setResponseCode(500)
                return json.setBody("""{"methodResponses":[["Quota/get",{"accountId":"A1","state":"q","notFound":[],"list":[
                    {"id":"q1","resourceType":"octets","used":750,"limit":1000,"scope":"account","name":"mail","types":["Mail"]},
                    {"id":"q2","resourceType":"octets","used":5,"limit":10,"scope":"domain","name":"all","types":["Mail"]}]},"q0"]],"sessionState":"s1"}""")
            }
        }
    }

    @After
    fun stop() { runCatching { server.shutdown() } }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun storageShowsCachedMailPerAccountAndTheQuotaAndClearCacheEmptiesIt() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val container = AppContainerProvider.from(app)
        val id = AccountStore.createAccount(container.settingsStore, server.url("/").toString(), "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, "ann", 4080)
        container.settingsStore.setSyncState(id, false, 1L, true)
        runBlocking { container.mailService.emailDao.upsertEmails(listOf(EmailEntity("e1", id, "in", null, "Hello", "Hi", null, "Bo", "bo@example.org", false, false, false, 1L, "[]", "{}"))) }

        val viewModel = SettingsViewModel2(app)
        idleUntil { viewModel.storageMutable.value.quotas.isNotEmpty() }
        val shown = viewModel.storageMutable.value
        assertEquals(listOf(AccountStorage("ann", 9L)), shown.perAccount)
        assertEquals(listOf(ResourceQuota("octets", 750L, 1000L)), shown.quotas)

        // The clear-cache dialog's confirm (ui/ActionLambda 27) runs phase 0
        viewModel.viewModelScope.launch(block = QuotaRefresher(viewModel, null, 0))
        idleUntil { viewModel.storageMutable.value.perAccount.isEmpty() }
        assertEquals(emptyList<Any>(), viewModel.storageMutable.value.perAccount)
        assertEquals(0, runBlocking { container.mailService.emailDao.getEmailIndex(id, "in") }.size)
        assertFalse(container.settingsStore.findAccount(id)!!.initialSyncDone)
    }
}
