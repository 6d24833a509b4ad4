package app.lansalin.ui

import account.AccountStore
import account.TestKeyStore
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.MainActivity
import app.lansalin.sync.PreviewLines
import app.lansalin.sync.ThreadToolbarAction
import app.mail.db.ContactRow
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.lansalin.await
import app.lansalin.start
import app.lansalin.OnCyrus

/** The compose sheet from MainActivity, for an account on a fresh cyrus-imapd. */
class ComposeScreenTest : OnCyrus() {
    // The home's Compose button opens the sheet (a send without recipient is refused); a suggested recipient (a stored
    // sender), the typed subject and text and a picked file go out through the outbox to SMTP, and the recipient is kept
    // among the recent addresses
    @Test
    fun composedMessageReachesTheServer() {
        initWork()
        val id = cyrus.storeAnn(app)
        // Bob wrote before: his address is suggested
        runBlocking {
            app.container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            app.container.mailService.emailDao.upsertEmails(listOf(EmailEntity("e1", id, "in", "t1", "Hello", "", "2026-12-01T10:00:00Z", "Bob", "bob@example.org", true, false, false, 1L, "[]", "{}")))
        }
        val activity = openCompose()
        // Without a recipient the sheet stays, saying so
        compose.onNodeWithText("Send").performClick()
        await("Add someone to send this to.")
        compose.onNodeWithText("Add someone to send this to.").assertIsDisplayed()
        compose.onNode(hasSetTextAction() and hasText("To")).performTextInput("bo")
        await("Bob <bob@example.org>")
        compose.onNodeWithText("Bob <bob@example.org>").performClick()
        compose.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Lunch")
        compose.onNode(hasSetTextAction() and hasText("Subject", substring = true).not() and hasText("To").not()).performTextInput("At noon?")
        pick(activity, "Bring plates.")
        compose.onNodeWithText("Send").performClick()
        val sent = awaitSent()
        assertTrue(sent, sent.contains("Subject: Lunch\n") && sent.contains("X-RcptTo: bob@example.org\n"))
        assertTrue(sent, sent.contains(Base64.getEncoder().encodeToString("At noon?".toByteArray())) &&
            sent.contains(Base64.getEncoder().encodeToString("Bring plates.".toByteArray())))
        // Written to, Bob is a recent address now
        assertEquals(listOf("bob@example.org"), runBlocking { app.container.mailService.recentContacts.search("bob", 3) as List<ContactRow> }.map { it.email })
    }

    // With bea picked as sender (ann, added last, is the current one), the sheet's Tomorrow keeps the compose in
    // scheduled_sends for tomorrow at 07:00 from that account, with its work, and closes the sheet; a file is refused first
    // (a scheduled send carries none) and taken off
    @Test
    fun sendLaterKeepsTheComposeForTomorrowMorning() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        TestKeyStore.install()
        val bea = AccountStore.createAccount(app.container.settingsStore, cyrus.url, "bea", "pw", "Bea", null, 0, null, null, 0, null, " ", 4080)
        cyrus.storeAnn(app)
        val activity = openCompose()
        compose.onNodeWithText("bea").performClick()
        compose.onNode(hasSetTextAction() and hasText("To")).performTextInput("bob@example.org")
        compose.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Lunch")
        pick(activity, "Bring plates.")
        compose.onNodeWithText("Tomorrow").performClick()
        await("Send Later can't carry a file yet", substring = true)
        compose.onNodeWithContentDescription("Remove attachment").performClick()
        compose.onNodeWithText("Tomorrow").performClick()
        val end = System.currentTimeMillis() + 30_000
        while (runBlocking(Dispatchers.IO) { app.container.mailService.scheduledSendDao.getById(1) } == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val row = runBlocking(Dispatchers.IO) { app.container.mailService.scheduledSendDao.getById(1) }!!
        val morning = LocalDate.now().plusDays(1).atTime(7, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf(bea, "bob@example.org", "Lunch", morning), listOf(row.accountId, row.recipients, row.subject, row.sendAtMillis))
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("scheduled-send-1").get().size)
        compose.waitForIdle()
        compose.onNodeWithText("Send").assertDoesNotExist()
    }

    // The sheet's Save closes it and keeps the compose in the account's Drafts on the server; a save that fails (the server
    // is gone) offers the compose back, and Edit reopens it
    @Test
    fun savedComposeIsADraftOnTheServer() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val id = cyrus.storeAnn(app)
        runBlocking { app.container.mailService.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null) }
        openCompose()
        compose.onNode(hasSetTextAction() and hasText("To")).performTextInput("bob@example.org")
        compose.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Lunch")
        compose.onNodeWithText("Save").performClick()
        val end = System.currentTimeMillis() + 10_000
        while (cyrus.search("SUBJECT Lunch", "Drafts").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, cyrus.search("SUBJECT Lunch", "Drafts").size)
        compose.onNodeWithText("Send").assertDoesNotExist()

        cyrus.stop()
        compose.onNodeWithContentDescription("Compose").performClick()
        await("Send")
        compose.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Dinner")
        compose.onNodeWithText("Save").performClick()
        await("Edit")
        compose.onNodeWithText("Edit").performClick()
        await("Send")
        compose.onNode(hasSetTextAction() and hasText("Dinner")).assertExists()
    }

    // An opened message's Reply opens the sheet to its sender with "Re:" before its subject; the reply goes out to the sender
    @Test
    fun replyGoesToTheSender() {
        initWork()
        val id = cyrus.storeAnn(app)
        cyrus.deliver("Carol <carol@example.org>", "Picnic")
        runBlocking { app.container.mailService.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null) }
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("Picnic")
        compose.onNodeWithText("Picnic").performClick()
        await("Reply")
        compose.onNodeWithText("Reply").performClick()
        await("Send")
        compose.onNode(hasSetTextAction() and hasText("Re: Picnic")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("Subject", substring = true).not() and hasText("To").not()).performTextInput("I'll come.")
        compose.onNodeWithText("Send").performClick()
        val sent = awaitSent()
        assertTrue(sent, sent.contains("Subject: Re: Picnic\n") && sent.contains("X-RcptTo: carol@example.org\n"))
    }

    // Forward stages the message's files again, a part that cyrus lists with its attachment disposition too
    @Test
    fun forwardCarriesAnAttachedFile() {
        val id = cyrus.storeAnn(app)
        cyrus.deliver("Carol <carol@example.org>", "Menu", "Content-Type: multipart/mixed; boundary=b1\r\n",
            "--b1\r\nContent-Type: text/plain\r\n\r\nSee the file.\r\n--b1\r\nContent-Type: text/plain\r\nContent-Disposition: attachment; filename=menu.txt\r\n\r\nSoup\r\n--b1--\r\n")
        runBlocking {
            app.container.accountStore.setThreadToolbarActions(setOf(ThreadToolbarAction.FORWARD))
            app.container.accountStore.setPreviewLines(PreviewLines.NONE) // one store per process: a row's preview is not the body
            app.container.mailService.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null)
        }
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("Menu")
        compose.onNodeWithText("Menu").performClick()
        await("See the file.")
        compose.onNodeWithText("Forward").performClick()
        await("menu.txt (", substring = true)
        compose.onNodeWithText("menu.txt (", substring = true).assertExists()
    }

    // A mailto link opens the sheet filled (its To and Cc as recipients, subject, text) and Send delivers it;
    // then a share of two files with a subject and text opens it again, filled, both files attached
    @Test
    fun mailtoAndShareOpenTheFilledSheet() {
        initWork()
        cyrus.storeAnn(app)
        val activity = main.launch(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:ilse@example.org?cc=omar@example.org&subject=Kayak%20rental&body=Two%20kayaks%3F"))).get()
        await("Send")
        compose.onNodeWithText("ilse@example.org, omar@example.org").assertIsDisplayed()
        compose.onNode(hasSetTextAction() and hasText("Two kayaks?")).assertExists()
        compose.onNodeWithText("Send").performClick()
        val sent = awaitSent()
        assertTrue(sent, sent.contains("Subject: Kayak rental\n") && sent.contains("X-RcptTo: ilse@example.org, omar@example.org\n"))

        val files = listOf("soup.txt", "bread.txt").map { name -> File(app.cacheDir, "attachments").apply { mkdirs() }.resolve(name).apply { writeText(name) }
            .let { FileProvider.getUriForFile(app, "app.lansalin.fileprovider", it) } }
        activity.onNewIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Recipe: lentil soup")
            .putExtra(Intent.EXTRA_TEXT, "Serves four.").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files)))
        await("bread.txt (", substring = true)
        compose.onNodeWithText("soup.txt (", substring = true).assertIsDisplayed()
        compose.onNode(hasSetTextAction() and hasText("Recipe: lentil soup")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("Serves four.")).assertExists()

        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:ilse.example.org")))
        await("ilse.example.org")
        compose.onNodeWithText("Send").performClick()
        await("Add someone to send this to.")
    }

    /** The sheet's attach button, and the picker's answer: a file of [text]; it is staged on the server and listed in the sheet. */
    private fun pick(activity: MainActivity, text: String) {
        compose.onNodeWithContentDescription("Attachment").performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val file = File(app.cacheDir, "plates.txt").apply { writeText(text) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        await("attachment (", substring = true)
    }

    private fun initWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
        .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)

    /** The message the sheet's send queued (the first outbox row of a fresh database, whose work waits for a network), as SMTP caught it. */
    private fun awaitSent(): String {
        val work = WorkManager.getInstance(app)
        val end = System.currentTimeMillis() + 30_000
        while (cyrus.caught().isEmpty() && System.currentTimeMillis() < end) {
            work.getWorkInfosForUniqueWork("outbox-send-1").get().forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return cyrus.caught().single()
    }

    private fun openCompose(): MainActivity {
        val activity = main.start().get()
        compose.onNodeWithContentDescription("Compose").performClick()
        await("Send")
        return activity
    }

    private fun await(text: String, substring: Boolean = false) = main.await(text, substring)
}
