package app.lansalin.connect

import account.AuthType
import account.MailProtocol
import account.TestKeyStore
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Adding a JMAP account through the connect view model, against MockWebServer answering as the JMAP server. */
@RunWith(RobolectricTestRunner::class)
class ConnectViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val methods = ArrayList<String>()
    private val accounts = AppContainerProvider.from(app).settingsStore

    init {
        TestKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                // Discovery: the well-known resource sends the client on to the session resource.
                "/.well-known/jmap" -> MockResponse().setResponseCode(307).setHeader("Location", "/jmap/session")
                "/jmap/session" -> if (request.getHeader("Authorization") != "Bearer tok-1") MockResponse().setResponseCode(401) else
                    MockResponse().setBody("""{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},
                    "accounts":{"A1":{"name":"ann@example.org"}},"primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org",
                    "apiUrl":"${server.url("/api/")}","downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s1"}""")
                else -> api(request.body.readUtf8())
            }
        }
    }

    private fun api(body: String): MockResponse {
        val method = Regex("\"methodCalls\":\\[\\[\"([^\"]+)\"").find(body)!!.groupValues[1]
        methods += method
        val args = when (method) {
            "Mailbox/get" -> """{"accountId":"A1","state":"m1","list":[{"id":"M1","name":"Inbox","role":"inbox"},{"id":"M2","name":"Sent","role":"sent"}]}"""
            "Email/query" -> """{"accountId":"A1","ids":[],"queryState":"q1"}"""
            else -> """{"accountId":"A1","state":"e1","list":[],"notFound":[]}"""
        }
        return MockResponse().setBody("""{"methodResponses":[["$method",$args,"c0"]],"sessionState":"s1"}""")
    }

    @After
    fun stop() = server.shutdown()

    private fun ConnectViewModel.awaitOutcome(): UiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = connectStateFlow.value
            if (state is Connected || state is ErrorState) return state
            Thread.sleep(20)
        }
        return connectStateFlow.value
    }

    @Test
    fun discoversTheSessionSignsInWithTheTokenAndSavesTheAccount() {
        val viewModel = ConnectViewModel(app)
        viewModel.connectJmap(server.url("/").toString(), "", "tok-1", "Work", "")

        assertEquals(Connected, viewModel.awaitOutcome())
        val account = (accounts.loadAccounts() as List<StoredAccount>).single()
        assertEquals(MailProtocol.JMAP, account.protocol)
        assertEquals(AuthType.API_TOKEN, account.authType)
        assertEquals("ann@example.org", account.username)
        assertEquals("A1", account.jmapAccountId)
        assertEquals(account.id, accounts.getCurrentId())
        // The account is listed, and its inbox was loaded once.
        assertEquals(listOf(account.id), viewModel.currentAccountList!!.pending.map { (it as PendingAccount).id })
        assertTrue("Mailbox/get" in methods)
    }

    @Test
    fun aRefusedTokenIsReportedAndNothingIsSaved() {
        val viewModel = ConnectViewModel(app)
        viewModel.connectJmap(server.url("/").toString(), "", "wrong", "Work", "")

        assertEquals(ConnectFailure(app.getString(R.string.connect_token_rejected), emptyList()), viewModel.awaitOutcome())
        assertEquals(0, accounts.loadAccounts().size)
    }

    @Test
    fun aRefusedConnectionIsExplainedWithItsStepsAndTheAccountRemoved() {
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        val viewModel = ConnectViewModel(app)
        // Nothing listens on port 1 of this machine.
        viewModel.connectWithEmail("ann@127.0.0.1:1", "pw", "Work", "")

        val failure = viewModel.awaitOutcome() as ErrorState
        assertEquals(app.getString(R.string.connect_refused), failure.message)
        assertEquals("REFUSED", (failure.details.single() as app.mail.sync.SignInStep).outcome.substringBefore(':'))
        assertEquals(0, accounts.loadAccounts().size)
    }

    @Test
    fun theDeviceSignInEngineDrivesTheScreenState() {
        val viewModel = ConnectViewModel(app)
        val engine = viewModel.services.syncEngine
        engine.eventBus.value = AwaitingApproval("WDJB-MJHT", "https://example.org/link", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AwaitingApproval2("WDJB-MJHT", "https://example.org/link", null), viewModel.connectStateFlow.value)
        assertTrue(viewModel.isConnecting)
        kotlinx.coroutines.runBlocking { engine.statusFlow.emit(ErrorResult("denied")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectFailure("denied", emptyList()), viewModel.connectStateFlow.value)
    }
}
