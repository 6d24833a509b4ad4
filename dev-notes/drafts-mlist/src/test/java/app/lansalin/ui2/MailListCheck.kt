/*
 * Renders the mail list inside LansalinScreen under Robolectric, drives it with clicks, long
 * presses and text input, and checks what its callbacks report. Each test builds a MailContent and
 * records callback arguments in plain lists or a MutableState. It wraps the screen call in
 * composableLambdaInstance, sets that as content, and reads the records inside runOnIdle once the
 * UI has settled. The suppressed visibility errors allow the calls to Compose's internal lambda
 * classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.lansalin.ui2

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ApplicationProvider
import app.mail.sync.FilterState
import app.theme.ThemeMode
import app.ui.MailBundle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tall 400 by 1200 dp window gives room for the rows and bars the tests look up.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1200dp")
/**
 * mlist's check of the mail list once it builds (run in a scratch copy with MailScreens' applyHorizontalPadding
 * read replaced; not a committed test: D4, mhost's tests go through MainActivity when the chain lands): rows,
 * opening, the bundle, long press selection, the selection bar's archive, the section bar.
 */
class MailListCheck {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Only id, sender, subject and unread vary; every message sits in MessageSection.TODAY and
     * previews as "preview" plus its id.
     */
    private fun msg(id: String, sender: String, subject: String, unread: Boolean) =
        LansalinMessage(id, null, null, sender, "example.org", subject, "9:00", unread, emptyList<Any>(), false, false, MessageSection.TODAY, "", null, true, null, emptyMap<Any, Any>(), null, null, false, "preview $id", 0, null, emptyList<Any>(), null, emptyList<Any>())

    @Test
    fun listRowsOpenAndSelect() {
        // Two inbox rows plus a bundle whose only message, Robot, is expected on screen only after
        // the bundle row is clicked.
        val content = MailContent(listOf(msg("a", "Ann", "Lunch", true), msg("b", "Bo", "Report", false)),
            MailBundle(1, "Automated", "Reports", listOf(msg("c", "Robot", "Daily", true))), false, null, emptySet<Any>(), false, null, null, emptyMap<Any, Any>())
        val opened = ArrayList<Any?>()
        // This is a MutableState, so a selection change from the screen recomposes it with the new
        // set.
        val checked = mutableStateOf<Set<Any?>>(emptySet<Any?>())
        val dest = ArrayList<Any?>()
        val acted = ArrayList<Any?>()
        // The action callback appends the ids and the action as two entries, the shape asserted
        // after archiving; currentComposer and 0 are passed because the composable is called
        // directly.
        val body: @Composable () -> Unit = {
            MailListUi.MailListScreen(Destination.INBOX, { dest += it }, null, content, checked.value, { x: Any? -> checked.value = x as Set<Any?> }, { },
                { }, { }, FilterState.DEFAULT, null, null, null, { }, { ids, action -> acted.add(ids); acted.add(action) }, { }, { opened += it }, { }, emptyList<Any>(), { _, _ -> }, currentComposer, 0)
        }
        compose.setContent {
            LansalinHost.LansalinScreen(SyncStatus.SYNCED, ThemeMode.NIGHT, MenuConfig(),
                composableLambdaInstance(1, true, body) as ComposableLambdaImpl, currentComposer, 0, 0)
        }
        compose.onNodeWithText("Ann").assertIsDisplayed()
        compose.onNodeWithText("Bo").performClick()
        // single() also fails if the click opened more than one message.
        compose.runOnIdle { assertEquals("b", (opened.single() as LansalinMessage).id) }
        compose.onNodeWithText("Automated").performClick()
        compose.onNodeWithText("Robot").assertIsDisplayed()
        // A long press on a row starts selection, reported through the callback that replaces
        // checked.
        compose.onNodeWithText("Ann").performTouchInput { longClick() }
        compose.runOnIdle { assertEquals(setOf<Any?>("a"), checked.value) }
        compose.onNodeWithContentDescription("Archive").performClick()
        // The set comes first, then the action from the selection bar's Archive.
        compose.runOnIdle { assertEquals(listOf<Any?>(setOf("a"), MailAction.ARCHIVE), acted) }
        compose.onNodeWithText("Contacts").performClick()
        compose.runOnIdle { assertEquals(listOf<Any?>(Destination.CONTACTS), dest) }
    }

    @Test
    fun searchShowsTheContentsResults() {
        val a = msg("a", "Ann", "Lunch", true)
        // The results are fixed in SearchContent, and the typed query only goes to the callback,
        // so what is listed does not depend on the typing.
        val content = MailContent(listOf(a, msg("b", "Bo", "Report", false)), null, false, null, emptySet<Any>(), false,
            SearchContent("lun", listOf(a), false, true, false), null, emptyMap<Any, Any>())
        val queries = ArrayList<Any?>()
        val opened = ArrayList<Any?>()
        val body: @Composable () -> Unit = {
            MailListUi.MailListScreen(Destination.INBOX, { }, null, content, emptySet<Any?>(), { }, { },
                { queries += it }, { }, FilterState.DEFAULT, null, null, null, { }, { _, _ -> }, { }, { opened += it }, { }, emptyList<Any>(), { _, _ -> }, currentComposer, 0)
        }
        compose.setContent {
            LansalinHost.LansalinScreen(SyncStatus.SYNCED, ThemeMode.NIGHT, MenuConfig(),
                composableLambdaInstance(1, true, body) as ComposableLambdaImpl, currentComposer, 0, 0)
        }
        compose.onNodeWithContentDescription("Search mail").performClick()
        // hasSetTextAction picks the editable search field; onNode fails if several nodes match.
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("lun")
        // Text input may report several updates, so only the last query is checked.
        compose.runOnIdle { assertEquals("lun", queries.last()) }
        compose.onNodeWithText("Today").assertIsDisplayed()
        compose.onNodeWithText("Ann").performClick()
        compose.runOnIdle { assertEquals("a", (opened.single() as LansalinMessage).id) }
    }
}
