/*
 * Runs the filters view model against a MockWebServer that answers JMAP session discovery, blob
 * download and upload, and API method calls. Loading reads the active script's blob and the
 * mailboxes, and saving uploads a new Sieve script and records the arguments of the call that
 * follows. The tests poll the main looper until the state reaches the point they check, so server
 * threads and posted work both make progress.
 */
package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lansalin.core.data.filter.FilterRule
import app.lansalin.core.data.filter.RuleCondition
import app.lansalin.core.data.filter.RuleField
import app.lansalin.core.data.filter.RuleMatch
import app.lansalin.core.data.filter.RuleMatchMode
import app.lansalin.core.data.filter.SieveCodec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {
    /**
     * Encoded into the served script blob and expected back on load, so loading is checked as a
     * SieveCodec round trip.
     */
    private val news = FilterRule("News", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.FROM, RuleMatch.CONTAINS, "news@")), "News", false, false, null, false)
    /**
     * Body of the latest upload; stays empty until a save uploads a script.
     */
    private var uploaded = ""
    /**
     * Arguments of each method call other than SieveScript/get and Mailbox/get; a save is expected
     * to add exactly one.
     */
    private val sets = ArrayList<JsonObject>()
    private val server = MockWebServer().also { it.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val json = MockResponse().setHeader("Content-Type", "application/json")
            val path = request.path!!
            // Session resource: the API, download and upload URLs point back at this server, and
            // A1 is the account id that the download and upload paths below expect.
            if (path.startsWith("/.well-known/jmap")) return json.setBody(
                """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{},"urn:ietf:params:jmap:sieve":{}},
                "accounts":{"A1":{"name":"ann@example.org","isPersonal":true,"isReadOnly":false,"accountCapabilities":{}}},
                "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org","apiUrl":"${it.url("/api/")}",
                "downloadUrl":"${it.url("/download/")}{accountId}/{blobId}/{name}?type={type}","uploadUrl":"${it.url("/upload/")}{accountId}/",
                "eventSourceUrl":"${it.url("/events/")}","state":"s1"}""")
            // B1 is the blob of the active script S1 in the SieveScript/get answer, so loading
            // fetches the encoded news rule.
            if (path.startsWith("/download/A1/B1/")) return MockResponse().setBody(SieveCodec.encode(listOf(news)))
            if (path.startsWith("/upload/A1/")) {
                uploaded = request.body.readUtf8()
                // Answers with blob id B2, which the save must then write into the script update.
                return json.setBody("""{"accountId":"A1","blobId":"B2","type":"application/sieve","size":${uploaded.length}}""")
            }
            // Every other request is an API call; only its first method call is read, as name,
            // arguments and call id.
            val call = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray
            val answer = when (call[0].jsonPrimitive.content) {
                "SieveScript/get" -> """{"accountId":"A1","state":"1","notFound":[],"list":[{"id":"S1","name":"filterset","blobId":"B1","isActive":true},{"id":"S2","name":"vacation","blobId":"B9","isActive":false}]}"""
                "Mailbox/get" -> """{"accountId":"A1","state":"1","notFound":[],"list":[{"id":"m1","name":"Inbox","role":"inbox"},{"id":"m2","name":"News"}]}"""
                else -> { sets.add(call[1].jsonObject); """{"accountId":"A1","oldState":"1","newState":"2","updated":{"S1":null}}""" }
            }
            // The response echoes the method name and call id so the client can pair it with its
            // request.
            return json.setBody("""{"methodResponses":[["${call[0].jsonPrimitive.content}",$answer,"${call[2].jsonPrimitive.content}"]],"sessionState":"s1"}""")
        }
    } }

    @After
    fun stop() = server.shutdown()

    /**
     * Drains the paused main looper every 10 ms until the condition holds or 10 seconds pass; on
     * timeout it returns quietly and the assertions that follow fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // The filters screen: load the rules from the account's Sieve script, add and fill a rule, save
    @Test
    fun filtersLoadFromSieveAndSaveAsTheActiveScript() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The account's server is the mock server's root, so discovery reaches the session branch
        // above.
        AccountStore.createAccount(AppContainerProvider.from(app).settingsStore, server.url("/").toString(), "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, "", 4080)

        val viewModel = AccountListViewModel(app)
        // Constructing the view model starts the load; its state is read as FiltersUiState.
        idleUntil { !(viewModel.stateFlow.value as FiltersUiState).loading }
        val loaded = viewModel.stateFlow.value as FiltersUiState
        assertEquals(listOf(news), loaded.rules)
        // Two folders, from the two mailboxes in the Mailbox/get answer.
        assertEquals(2, loaded.folders.size)
        assertFalse(loaded.foreignActive)

        val junk = FilterRule("", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.SUBJECT, RuleMatch.CONTAINS, "win")), "Junk", false, false, null, true)
        // Replaces the state with a copy whose rules end in junk; the next check expects this edit
        // to mark the state dirty.
        viewModel.updateState { FiltersUiState.copy(it as FiltersUiState, false, ArrayList(it.rules + junk), false, null, null, 0, false, 8159) }
        assertTrue((viewModel.stateFlow.value as FiltersUiState).dirty)
        // app.lansalin.ui.ActionRunner 22 (save): the rules go out through SettingsSaveCoroutines kind 12
        viewModel.viewModelScope.launch(block = SettingsSaveCoroutines(viewModel, viewModel.accountStore.getCurrentAccountInfo(), listOf(news, junk), null, 12))
        idleUntil { (viewModel.stateFlow.value as FiltersUiState).savedTick == 1 }

        assertEquals(listOf(news, junk), SieveCodec.decode(uploaded))
        // The single recorded update points S1 at B2, the blob id the upload returned, so the
        // upload has to finish before the update goes out.
        assertEquals("B2", sets.single()["update"]!!.jsonObject["S1"]!!.jsonObject["blobId"]!!.jsonPrimitive.content)
        assertFalse((viewModel.stateFlow.value as FiltersUiState).dirty)
    }

    // The screen's add then save: a rule left at its defaults is dropped, the rest goes out as the filterset script
    @Test
    fun saveDropsAnUntouchedNewRule() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AccountStore.createAccount(AppContainerProvider.from(app).settingsStore, server.url("/").toString(), "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, "", 4080)
        val viewModel = AccountListViewModel(app)
        idleUntil { !(viewModel.stateFlow.value as FiltersUiState).loading }

        // Appends a rule left at its defaults beside the loaded one.
        viewModel.addRule()
        assertEquals(2, (viewModel.stateFlow.value as FiltersUiState).rules.size)
        viewModel.save()
        idleUntil { (viewModel.stateFlow.value as FiltersUiState).savedTick == 1 }

        // Both the uploaded script and the state keep only the loaded rule.
        assertEquals(listOf(news), SieveCodec.decode(uploaded))
        assertEquals(listOf(news), (viewModel.stateFlow.value as FiltersUiState).rules)
        assertFalse((viewModel.stateFlow.value as FiltersUiState).dirty)
    }
}
