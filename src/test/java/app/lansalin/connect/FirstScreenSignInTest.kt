/*
 * Opens MainActivity's signed-out first screen and signs in by address. A malformed address is
 * refused on the form, and nothing is stored. A well-formed address runs against JmapTestServer.
 * An OkHttp interceptor records each URL the JMAP client asks for and sends it over plain HTTP to
 * the loopback server. That client is set into the container's mail service by reflection before
 * Connect is pressed. The test then steps the main looper and the Compose clock until the inbox
 * row shows. It checks that the first request was the well-known lookup and that the one stored
 * account is current.
 */
package app.lansalin.connect

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import account.TestKeyStore
import app.jmap.calls.JmapClient
import app.lansalin.LansalinApplication
import app.lansalin.MainActivity
import app.lansalin.MainActivityRule
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.push.JmapTestServer
import app.mail.sync.MailRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The signed-out first screen from MainActivity: signing in by address. */
@RunWith(RobolectricTestRunner::class)
class FirstScreenSignInTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    private val jmap = JmapTestServer()
    /**
     * Appended on OkHttp's threads and read on the test thread, hence a copy-on-write list.
     */
    private val asked = CopyOnWriteArrayList<String>()
    /**
     * Set by showFirstScreen; container can only be read after that call.
     */
    private lateinit var activity: MainActivity
    private val container get() = (activity.application as LansalinApplication).container

    private fun showFirstScreen() {
        activity = main.launch().get()
        // The splash holds the content for two seconds on a first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
    }

    @After
    fun stop() { runCatching { jmap.server.shutdown() } }

    @Test
    fun aMalformedAddressIsRefusedWithTheValidationMessage() {
        showFirstScreen()
        // The address has no '@', so the form's validation answers before any sign-in starts.
        compose.onNodeWithText("Email address").performTextInput("ann.example.org")
        compose.onNodeWithText("Connect").performClick()

        compose.onNodeWithText("Enter a valid email address").assertExists()
        assertEquals(0, container.settingsStore.loadAccounts().size)
    }

    @Test
    fun anAddressSignsInThroughItsDomainsWellKnownSessionAndHomeShows() {
        TestKeyStore.install()
        showFirstScreen()
        val network = activity.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability so that the device reports a
        // connection.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        jmap.inbox += "e1"
        // The JMAP client's own OkHttpClient parameter: every request it makes (https://example.org/...)
        // is recorded and answered by the loopback server.
        val loopback = jmap.server.url("/")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            asked += chain.request().url.toString()
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").host(loopback.host).port(loopback.port).build()).build())
        }.build()
        // Replaces MailRepository's private jmapClient field on container.mailService; the set
        // succeeds only if mailService is a MailRepository.
        MailRepository::class.java.getDeclaredField("jmapClient").apply { isAccessible = true }.set(container.mailService, JmapClient(client))

        compose.onNodeWithText("Email address").performTextInput("ann@example.org")
        compose.onNodeWithText("Password").performTextInput("pw")
        compose.onNodeWithText("Connect").performClick()

        // The home may animate without end (a progress bar), so the test clock is stepped by hand; the
        // sign-in resumes on the main looper from the IO threads.
        compose.mainClock.autoAdvance = false
        // With auto-advance off, each pass idles the main looper and moves the clock 100 ms, for
        // up to 15 seconds in all.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(100)
            compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isNotEmpty()
        }
        // The first request is the well-known JMAP URL of the address's domain.
        assertEquals("https://example.org/.well-known/jmap", asked.first())
        val account = (container.settingsStore.loadAccounts() as List<StoredAccount>).single()
        // The stored server is the bare domain taken from the address.
        assertEquals("example.org", account.server)
        // The new account also becomes the current one.
        assertEquals(account.id, container.settingsStore.getCurrentId())
    }
}
