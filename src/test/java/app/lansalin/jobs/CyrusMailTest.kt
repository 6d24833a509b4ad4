package app.lansalin.jobs

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.sync.ThreadToolbarAction
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.lansalin.MainActivity
import app.lansalin.OnCyrus

/** See mail, read and act from MainActivity, for an account on a fresh cyrus-imapd (stored as the sign-in stores it). */
class CyrusMailTest : OnCyrus() {
    // The start's refresh lists the delivered message; opening it shows its text; the toolbar's Star (picked in the
    // settings) flags it on the server, Delete moves it to the server's Trash
    @Test
    fun deliveredMessageOpensAndItsActionsReachTheServer() {
        cyrus.storeAnn(app)
        cyrus.deliver("Carol <carol@example.org>", "Picnic")
        runBlocking { app.container.accountStore.setThreadToolbarActions(setOf(ThreadToolbarAction.STAR, ThreadToolbarAction.DELETE)) }
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("Picnic")
        compose.onNodeWithText("Picnic").performClick()
        // The message pane's text (the list's preview is "Hi. ")
        await("Hi.\n")
        compose.onNodeWithText("Hi.\n").assertIsDisplayed()

        compose.onNodeWithText("Star").performClick()
        until { cyrus.search("FLAGGED").isNotEmpty() }
        assertEquals(1, cyrus.search("FLAGGED SUBJECT Picnic").size)
        compose.onNodeWithText("Delete").performClick()
        until { cyrus.search("SUBJECT Picnic", "Trash").isNotEmpty() }
        assertEquals(listOf(1, 0), listOf(cyrus.search("SUBJECT Picnic", "Trash").size, cyrus.search("SUBJECT Picnic").size))
        compose.onNodeWithText("Picnic").assertDoesNotExist()

        // To the Trash (the menu's folders), the Inbox, the Trash again: a list acts on no delete made before
        // it showed, so the message is still there; opened there, the toolbar's Delete destroys it: gone from cyrus and the list
        openTrash()
        compose.onAllNodes(hasText("Inbox")).onFirst().performClick()
        await("Welcome")
        openTrash()
        assertEquals(1, cyrus.search("SUBJECT Picnic", "Trash").size)
        compose.onNodeWithText("Picnic").performClick()
        await("Hi.\n")
        compose.onNodeWithText("Delete").performClick()
        until { cyrus.search("SUBJECT Picnic", "Trash").isEmpty() }
        assertEquals(listOf(0, 0), listOf(cyrus.search("SUBJECT Picnic", "Trash").size, cyrus.search("SUBJECT Picnic").size))
        until { runCatching { compose.onNodeWithText("Picnic").assertDoesNotExist() }.isSuccess }
        compose.onNodeWithText("Picnic").assertDoesNotExist()
    }

    private fun openTrash() {
        compose.onNodeWithContentDescription("Menu").performClick()
        await("Trash")
        compose.onNodeWithText("Trash").performScrollTo().performClick()
        await("Picnic")
    }

    // A notification's open-message intent (message, account and folder, as EmailNotifications builds it) opens
    // the message's pane with its text from the start; with the pane closed, one without a folder opens another message
    @Test
    fun openMessageIntentShowsTheMessage() {
        val id = cyrus.storeAnn(app)
        cyrus.deliver("Carol <carol@example.org>", "Picnic")
        cyrus.deliver("Dan <dan@example.org>", "Kayaks", body = "Two kayaks?\r\n")
        val (inbox, emails) = runBlocking {
            app.container.mailService.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null)
            val inbox = app.container.mailService.mailboxDao.findMailboxId(id, "inbox")!!
            inbox to app.container.mailService.emailDao.inboxRows(id, inbox, 10).associate { it.subject to it.id }
        }
        val open = { subject: String -> Intent(app, MainActivity::class.java).putExtra("app.lansalin.OPEN_EMAIL_ID", emails[subject])
            .putExtra("app.lansalin.OPEN_ACCOUNT_ID", id) }
        val activity = main.launch(open("Picnic").putExtra("app.lansalin.OPEN_MAILBOX_ID", inbox)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("Hi.\n")
        compose.onNodeWithText("Hi.\n").assertIsDisplayed()

        activity.onBackPressedDispatcher.onBackPressed()
        until { runCatching { compose.onNodeWithText("Hi.\n").assertIsDisplayed() }.isFailure }
        activity.onNewIntent(open("Kayaks"))
        await("Two kayaks?\n")
        compose.onNodeWithText("Two kayaks?\n").assertIsDisplayed()
    }

    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(50)
    }

    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) idle() }

    private fun await(text: String) = until { runCatching { compose.onAllNodes(hasText(text)).onFirst().assertIsDisplayed() }.isSuccess }
}
