/*
 * VacationServer answers the session document with the vacationresponse capability. For every
 * other request it parses the first method call of the body, answers get with a fixed singleton,
 * records the arguments of each set call, and answers anything else with serverFail. The
 * view-model test points an account at this server, waits for the form to load, then moves the to
 * date before the loaded from date. It checks that validateAndSave reports INVALID_DATES and that
 * no set call reached the server.
 */
package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import shared.AppContainerProvider

/** A JMAP server on loopback: the session resource and the VacationResponse/get and /set calls (other calls fail). */
class VacationServer : Dispatcher() {
    val server = MockWebServer().also { it.dispatcher = this }
    /**
     * Holds one entry per VacationResponse/set call: that call's arguments object, including its
     * "update" map.
     */
    val sets = ArrayList<kotlinx.serialization.json.JsonObject>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val json = MockResponse().setHeader("Content-Type", "application/json")
        if (request.path!!.startsWith("/.well-known/jmap")) return json.setBody(
            """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{},"urn:ietf:params:jmap:vacationresponse":{}},
            "accounts":{"A1":{"name":"ann@example.org","isPersonal":true,"isReadOnly":false,"accountCapabilities":{}}},
            "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org","apiUrl":"${server.url("/api/")}",
            "downloadUrl":"${server.url("/download/")}","uploadUrl":"${server.url("/upload/")}","eventSourceUrl":"${server.url("/events/")}","state":"s1"}""")
        // Only the first method call of each request is looked at. A body that is not JSON makes
        // the parse throw.
        val call = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray
        // The method name at call[0] picks the reply.
        return when (call[0].jsonPrimitive.content) {
            "VacationResponse/get" -> json.setBody("""{"methodResponses":[["VacationResponse/get",{"accountId":"A1","state":"v1","notFound":[],
                "list":[{"id":"singleton","isEnabled":true,"fromDate":"2026-12-20T00:00:00Z","toDate":null,"subject":"Away","textBody":"Back in January","htmlBody":null}]},"v0"]],"sessionState":"s1"}""")
            "VacationResponse/set" -> {
                // call[1] is the arguments object that the tests read the update from.
                sets.add(call[1].jsonObject)
                json.setBody("""{"methodResponses":[["VacationResponse/set",{"accountId":"A1","oldState":"v1","newState":"v2","updated":{"singleton":null}},"v0"]],"sessionState":"s1"}""")
            }
            else -> json.setBody("""{"methodResponses":[["error",{"type":"serverFail"},"c0"]],"sessionState":"s1"}""")
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class VacationViewModelTest {
    private val jmap = VacationServer()

    @After
    fun stop() = jmap.server.shutdown()

    /**
     * Idles the main looper every 10 ms until [done] holds or 10 s pass. It returns without
     * failing on timeout, leaving the check to the caller.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // A from date after the to date is refused before anything is sent
    @Test
    fun vacationWithFromAfterToIsNotSaved() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The account's URL is the server root, so session discovery reaches /.well-known/jmap on
        // this dispatcher.
        AccountStore.createAccount(AppContainerProvider.from(app).settingsStore, jmap.server.url("/").toString(), "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, "", 4080)
        val viewModel = AccountFormViewModel(app)
        // loading turns false once the get reply has been applied to the form.
        idleUntil { !(viewModel.formState.value as VacationUiState).loading }

        // Index 1 sets the to date. 1_797_000_000_000 ms is before the loaded from date,
        // 2026-12-20T00:00:00Z (1_797_724_800_000 ms).
        viewModel.updateForm { EpochFilterUpdate(1_797_000_000_000L, 1).invoke(it) }
        viewModel.validateAndSave()

        assertEquals(VacationOperation.INVALID_DATES, (viewModel.formState.value as VacationUiState).errorKind)
        // The refusal happens before any request is made, so the server recorded no set call.
        assertEquals(emptyList<Any>(), jmap.sets)
    }
}
