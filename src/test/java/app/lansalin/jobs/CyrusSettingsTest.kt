/*
 * Drives three settings screens of MainActivity for an account on cyrus-imapd and checks each
 * against the server. A filter made in the editor must become the active Sieve script, and
 * SieveCodec must decode that script back to the same FilterRule. A vacation reply switched on and
 * then off must show in VacationResponse/get, and a date range that ends before it starts must be
 * refused with a message. The storage screen must show the quota. Navigation uses the shared
 * start, openSettings and await helpers, and server polls run up to 200 rounds of 50 ms while
 * idling the main looper.
 */
package app.lansalin.jobs

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.lansalin.core.data.filter.FilterRule
import app.lansalin.core.data.filter.RuleCondition
import app.lansalin.core.data.filter.RuleField
import app.lansalin.core.data.filter.RuleMatch
import app.lansalin.core.data.filter.RuleMatchMode
import app.lansalin.core.data.filter.SieveCodec
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.lansalin.OnCyrus
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start

/** The settings jobs from MainActivity for an account on a fresh cyrus-imapd (stubs/jmap-front.py before its JMAP). */
class CyrusSettingsTest : OnCyrus() {
    // Settings -> Filters: a rule written in the editor and saved is the server's active Sieve script
    @Test
    fun aSavedFilterIsTheServersActiveSieveScript() {
        cyrus.storeAnn(app)
        val activity = main.start().get()
        main.openSettings()
        main.await("Filters")
        compose.onNodeWithText("Filters").performScrollTo().performClick()
        main.await("Add filter")
        compose.onNodeWithText("Add filter").performClick()
        main.await("Filter name")
        compose.onNode(hasSetTextAction() and hasText("Filter name")).performTextInput("Newsletters")
        compose.onNode(hasSetTextAction() and hasText("Value")).performTextInput("news@")
        activity.onBackPressedDispatcher.onBackPressed()
        main.await("Save")
        compose.onNodeWithText("Save").performClick()
        // Up to 200 polls of about 50 ms. The loop does not fail on its own, so a missing script
        // surfaces at the !! below.
        repeat(200) { if (cyrus.activeSieve() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        val (name, script) = cyrus.activeSieve()!!
        // The app stores its rules under the script name filterset.
        assertEquals("filterset", name)
        // The one condition typed in the editor, with the other arguments at the values an
        // untouched editor is expected to give.
        val news = FilterRule("Newsletters", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.FROM, RuleMatch.CONTAINS, "news@")), null, false, false, null, false)
        assertEquals(listOf(news), SieveCodec.decode(script))
    }

    // Settings -> Vacation reply: switched on with a subject and a message and saved, it is the server's vacation response;
    // switched off and saved, the server's is off; a save with Until before From (days of this month) says why it is refused
    @Test
    fun aSavedVacationReplyIsTheServers() {
        cyrus.storeAnn(app)
        main.start()
        main.openSettings()
        main.await("Automatic replies while you are away")
        compose.onNodeWithText("Automatic replies while you are away").performScrollTo().performClick()
        main.await("Reply automatically to incoming mail")
        // The screen's only toggleable node is the on/off switch; onNode fails if there are more.
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Away")
        compose.onNode(hasSetTextAction() and hasText("Message")).performTextInput("Back in January")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Waits up to 200 rounds for the server's isEnabled to turn true; vacation() fetches the
        // response again on each round.
        repeat(200) { if (!vacation()["isEnabled"]!!.jsonPrimitive.boolean) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        val kept = vacation()
        // All three properties are read as primitive content, so the boolean compares as the
        // string true.
        assertEquals(listOf("true", "Away", "Back in January"), listOf("isEnabled", "subject", "textBody").map { kept[it]!!.jsonPrimitive.content })
        // The screen confirms the save before the switch is turned off again.
        main.await("Saved")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        repeat(200) { if (vacation()["isEnabled"]!!.jsonPrimitive.boolean) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("false", vacation()["isEnabled"]!!.jsonPrimitive.content)

        // Picks day 21 under From and day 15 under Until, both in the month the picker opens on.
        // Until thus falls six days before From, whatever today's date is.
        compose.onNodeWithText("From").performScrollTo().performClick()
        main.await("21")
        compose.onNodeWithText("21").performClick()
        compose.onNodeWithText("Until").performScrollTo().performClick()
        main.await("15")
        compose.onNodeWithText("15").performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        main.await("Could not save: Until is before From")
        compose.onNodeWithText("Could not save: Until is before From").assertIsDisplayed()
    }

    // Settings -> Storage: the mailbox quota is the server's (the welcome message in a 100 MB quota)
    @Test
    fun storageShowsTheServersQuota() {
        cyrus.storeAnn(app)
        main.start()
        main.openSettings()
        main.await("Space used on this device")
        compose.onNodeWithText("Space used on this device").performScrollTo().performClick()
        main.await("156 B of 100.0 MB")
        compose.onNodeWithText("156 B of 100.0 MB").performScrollTo().assertIsDisplayed()
    }

    /**
     * Calls VacationResponse/get over JMAP and returns the first object of its list, the account's
     * vacation response.
     */
    private fun vacation() = cyrus.call("urn:ietf:params:jmap:vacationresponse", "VacationResponse/get")["list"]!!.jsonArray[0].jsonObject
}
