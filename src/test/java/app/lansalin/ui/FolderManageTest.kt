package app.lansalin.ui

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.OnCyrus
import java.time.Duration
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Folder management from the menu's "Manage folders", against a fresh cyrus-imapd. */
class FolderManageTest : OnCyrus() {
    // The list's last row creates a folder; its actions sheet watches it, renames it and deletes it (after asking); each
    // edit is a Mailbox/set the server carries out, and the list follows
    @Test
    fun aFolderIsCreatedWatchedRenamedAndDeletedOnTheServer() {
        val account = cyrus.storeAnn(app)
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.onNodeWithContentDescription("Menu").performClick()
        await { compose.onNodeWithText("Manage folders").performScrollTo().performClick() }

        await { compose.onNodeWithText("New folder").performScrollTo().performClick() }
        await { compose.onNode(hasSetTextAction()).performTextReplacement("Trips") }
        inDialog("Save").performClick()
        until { "Trips" in names() }
        assertEquals(1, names().count { it == "Trips" })

        // Notify: the watch is stored with the account and the sheet shows it on, live (the JMAP account pushes)
        actionsOf("Trips")
        await { compose.onNodeWithText("Notify me here").performClick() }
        await { compose.onNodeWithText("On. New mail here notifies as it arrives").assertExists() }
        assertEquals(setOf(tripsId()), app.container.settingsStore.findAccount(account)!!.selectedFolderIds)
        await { compose.onNodeWithText("Rename").performClick() }
        await { compose.onNode(hasSetTextAction()).performTextReplacement("Voyages") }
        inDialog("Save").performClick()
        until { "Voyages" in names() }
        assertEquals(listOf(false, true), listOf("Trips" in names(), "Voyages" in names()))

        // A folder holding mail goes too (its mail with it)
        cyrus.deliver("Carol <carol@example.org>", "Postcard", mailbox = "Voyages")
        assertEquals(1, cyrus.search("ALL", "Voyages").size)
        actionsOf("Voyages")
        await { compose.onNodeWithText("Delete").performClick() }
        await { inDialog("Delete", "The folder goes for good. Any mail in it moves to Trash.").performClick() }
        until { "Voyages" !in names() }
        assertEquals(false, "Voyages" in names())
    }

    // On an IMAP account the same rows send CREATE, RENAME and DELETE over IMAP, and the list follows
    @Test
    fun anImapFolderIsCreatedRenamedAndDeletedOnTheServer() {
        cyrus.storeAnnImap(app)
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.onNodeWithContentDescription("Menu").performClick()
        await { compose.onNodeWithText("Manage folders").performScrollTo().performClick() }
        await { compose.onNodeWithText("New folder").performScrollTo().performClick() }
        await { compose.onNode(hasSetTextAction()).performTextReplacement("Trips") }
        inDialog("Save").performClick()
        until { "Trips" in names() }
        assertEquals(true, "Trips" in names())

        actionsOf("Trips")
        await { compose.onNodeWithText("Rename").performClick() }
        await { compose.onNode(hasSetTextAction()).performTextReplacement("Voyages") }
        inDialog("Save").performClick()
        until { "Voyages" in names() }
        assertEquals(listOf(false, true), listOf("Trips" in names(), "Voyages" in names()))

        actionsOf("Voyages")
        await { compose.onNodeWithText("Delete").performClick() }
        await { inDialog("Delete", "The folder goes for good. Any mail in it moves to Trash.").performClick() }
        until { "Voyages" !in names() }
        assertEquals(false, "Voyages" in names())
    }

    private fun tripsId() = cyrus.call("urn:ietf:params:jmap:mail", "Mailbox/get")["list"]!!.jsonArray.map { it.jsonObject }
        .first { it["name"]!!.jsonPrimitive.content == "Trips" }["id"]!!.jsonPrimitive.content

    /** The folder names on the server. */
    private fun names() = cyrus.call("urn:ietf:params:jmap:mail", "Mailbox/get")["list"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }

    /** Opens the actions sheet of the listed folder [name], once the list shows it (scrolled to its end, clear of the compose button). */
    private fun actionsOf(name: String) = await {
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("new:root")
        compose.onNode(hasContentDescription("Folder actions") and hasAnyAncestor(hasText(name))).performClick()
    }

    /** The button [text] of the dialog that shows [body] (the actions sheet stays open under it). */
    private fun inDialog(text: String, body: String? = null): SemanticsNodeInteraction =
        compose.onAllNodes(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog() and hasAnyDescendant(hasText(body ?: text)))).onFirst()

    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(50)
    }

    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) idle() }

    /** Retries [step] until it finds its node (up to 10 s). */
    private fun await(step: () -> Unit) {
        repeat(200) { if (runCatching(step).isSuccess) return; idle() }
        step()
    }
}
