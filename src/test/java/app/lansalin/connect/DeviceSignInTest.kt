package app.lansalin.connect

import account.AccountStore
import account.AuthType
import account.ConnectionSecurity
import account.MailEndpoint
import account.TestKeyStore
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.JmapAuth
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.db.LansalinDatabase
import app.lansalin.core.jmap.OAuthMetadata
import app.lansalin.sync2.SessionState
import app.mail.mime.ImapClient
import app.mail.mime.MessageParser
import app.mail.sync.AccountStateStore
import app.mail.sync.ConnectionPool
import app.mail.sync.MailRepository
import app.mail.sync.OAuthProvider
import app.mail.sync.TokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timing.SyncClock

/** Device sign-in of an OAuth provider (OAuthLauncher + DevicePollCoroutine) against a stand-in of its endpoints. */
@RunWith(RobolectricTestRunner::class)
class DeviceSignInTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, LansalinDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountStore(context)
    private val server = MockWebServer()
    /** What the token endpoint answers, in turn: "pending" while the user hasn't approved yet. */
    private val answers = ArrayDeque(listOf("pending", "granted"))

    init {
        TestKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/devicecode" -> json(200, """{"device_code":"dc1","user_code":"WDJB-MJHT","verification_uri":"${server.url("/link")}",
                    "expires_in":60,"interval":1}""")
                else -> when (answers.removeFirst()) {
                    "pending" -> json(400, """{"error":"authorization_pending"}""")
                    "denied" -> json(400, """{"error":"access_denied"}""")
                    else -> json(200, """{"access_token":"at1","refresh_token":"rt1","expires_in":3600,"token_type":"Bearer"}""")
                }
            }
        }
    }

    @After
    fun stop() { server.shutdown(); db.close() }

    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    private val provider get() = OAuthProvider(
        OAuthMetadata(15, server.url("/").toString(), null, server.url("/token").toString(), server.url("/devicecode").toString()),
        MailEndpoint("imap.example.org", 993, ConnectionSecurity.TLS), MailEndpoint("smtp.example.org", 587, ConnectionSecurity.STARTTLS))

    private fun launcher(): OAuthLauncher {
        val pool = ConnectionPool(ImapClient(), MessageParser(), TokenProvider(OAuthErrorParser(), accounts),
            JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao()))
        val repository = MailRepository(JmapClient(), db.emailDao(), db.emailBodyDao(), db.attachmentDao(), db.mailboxDao(), pool,
            db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(), accounts, db.purgeSnapshotDao(), db.recentContactDao(),
            java.io.File("outbox"), SessionState(context), AccountStateStore(context, 0), SyncClock())
        return OAuthLauncher(repository, CoroutineScope(Dispatchers.IO), context)
    }

    /** Runs the sign-in as the connect screen does (on the launcher's scope), letting its toast reach the main looper. */
    private fun runOnMainLooper(launcher: OAuthLauncher) {
        val job = launcher.scope.launch { launcher.authorize(provider, "ann@example.org", "Work") }
        while (job.isActive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheCodeThenAddsTheAccountOnceApproved() = runBlocking {
        val launcher = launcher()
        val code = async(Dispatchers.IO) { launcher.eventBus.first { it is AwaitingApproval } as AwaitingApproval }
        val status = async(Dispatchers.IO) { launcher.statusFlow.first() }
        runOnMainLooper(launcher)

        assertEquals("WDJB-MJHT", code.await().userCode)
        assertEquals(ResetEvent, status.await())
        val added = (accounts.loadAccounts() as List<StoredAccount>).single()
        assertEquals(AuthType.OAUTH, added.authType)
        assertEquals("imap.example.org", added.imapHost)
        assertEquals("at1", added.accessToken)
    }

    @Test
    fun aRefusedApprovalEndsWithTheDeniedMessage() = runBlocking {
        answers.clear()
        answers.add("denied")
        val launcher = launcher()
        val status = async(Dispatchers.IO) { launcher.statusFlow.first() }
        runOnMainLooper(launcher)

        assertEquals(ErrorResult(context.getString(R.string.connect_oauth_denied)), status.await())
        assertEquals(0, accounts.loadAccounts().size)
    }
}
