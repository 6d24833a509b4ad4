/*
 * Drives the tags page. The test creates an account, empties the stored tag list, adds the tag
 * "Work" through the Add tag dialog, then deletes it through the tag's editor and its confirm
 * step. After each change it waits on the accountStore's mailTags flow rather than on the screen,
 * so the checks are about what was stored.
 */
package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.lansalin.OnMainActivity
import app.lansalin.await
import app.lansalin.core.data.settings.MailTag
import app.lansalin.openSettings
import app.lansalin.start
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The settings root's Tags row opens the mail tags page (the graph's "tags" route). */
class TagsPageTest : OnMainActivity() {
    // Menu -> Settings -> Tags: a new tag is stored, then deleted through its editor
    @Test
    fun aTagIsAddedAndRemovedFromTheTagsPage() {
        TestKeyStore.install()
        val session = app.container.accountStore
        AccountStore.createAccount(app.container.settingsStore, "http://127.0.0.1:9/", "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        // DataStore is one per process: start with no tags whatever an earlier test stored
        runBlocking { session.setMailTagsList(emptyList()) }
        main.start()
        main.openSettings()
        main.await("Tags")
        compose.onNodeWithText("Tags").performScrollTo().performClick()
        main.await("Add tag")
        compose.onNodeWithText("Add tag").performClick()
        main.await("New tag")
        // The new tag dialog's text field is found by its set-text action rather than by a label.
        compose.onNode(hasSetTextAction()).performTextInput("Work")
        compose.onNodeWithText("Save").performClick()
        // The stored labels must equal exactly ["Work"]. A tag left by an earlier test would fail
        // this, which is why the list is emptied first.
        awaitTags { it.map(MailTag::label) == listOf("Work") }

        main.await("Work")
        compose.onNodeWithText("Work").performClick()
        main.await("Delete tag")
        compose.onNodeWithText("Delete tag").performClick()
        main.await("Delete")
        // "Delete" is the confirm button that follows "Delete tag".
        compose.onNodeWithText("Delete").performClick()
        awaitTags { it.isEmpty() }
    }

    /**
     * Reads the flow's current value with first() up to 100 times, 50 ms apart, idling the main
     * looper in between. The final assertion fails if [done] still does not hold.
     */
    private fun awaitTags(done: (List<MailTag>) -> Boolean) {
        val tags = app.container.accountStore.mailTags
        repeat(100) { if (!done(runBlocking { tags.first() })) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(true, done(runBlocking { tags.first() }))
    }
}
