/*
 * Runs the vacation page against VacationServer. The page loads VacationResponse/get (subject
 * Away, body Back in January, from 2026-12-20), the subject is replaced and the form is saved. The
 * test then takes the single VacationResponse/set call the server recorded and checks that its
 * update carries the new subject along with the unchanged body and from date.
 */
package app.lansalin.settings

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.OnMainActivity
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The settings root's Vacation reply row opens the vacation page (the graph's "vacation" route). */
class VacationPageTest : OnMainActivity() {
    /**
     * Each test instance gets its own server and so an empty sets list.
     */
    private val jmap = VacationServer()

    /**
     * runCatching keeps any exception from the server's shutdown from replacing the test's own
     * result.
     */
    @After
    fun stop() { runCatching { jmap.server.shutdown() } }

    // Menu -> Settings -> Vacation reply loads the server's response; the subject edited and saved goes to the
    // server with the loaded from date
    @Test
    fun vacationReplyLoadsFromTheServerAndSavesAnEditedSubject() {
        jmap.server.storeAccount("ann@example.org")
        main.start()
        main.openSettings()
        await("Automatic replies while you are away")
        compose.onNodeWithText("Automatic replies while you are away").performScrollTo().performClick()
        await("Back in January")
        // The from date the server sent as 2026-12-20T00:00:00Z is shown as "Dec 20, 2026".
        compose.onNodeWithText("Dec 20, 2026").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Away").performTextReplacement("Out of office")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Waits up to 200 rounds of 50 ms, about 10 s, for the server to record a set call.
        repeat(200) { if (jmap.sets.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        // single() fails on zero or on more than one set call. The update map is keyed by the
        // "singleton" id.
        val update = jmap.sets.single()["update"]!!.jsonObject["singleton"]!!.jsonObject
        assertEquals("Out of office", update["subject"]!!.jsonPrimitive.content)
        assertEquals("Back in January", update["textBody"]!!.jsonPrimitive.content)
        assertEquals("2026-12-20T00:00:00Z", update["fromDate"]!!.jsonPrimitive.content)
        // The page shows "Saved" once the set reply has come back.
        await("Saved")
    }

    private fun await(text: String) = main.await(text, true, true)
}
