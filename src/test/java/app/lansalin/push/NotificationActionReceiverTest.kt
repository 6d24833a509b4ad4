/*
 * Posts a new-mail notification for a stored email and presses its buttons as the system would. It
 * checks that mark-read and quick reply reach the fake JMAP server and the local database. The
 * press helper ties each broadcast to the server calls it causes by counting the calls before it
 * and then polling for the expected method.
 */
package app.lansalin.push

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.sync.NotificationContentLevel
import app.mail.db.EmailEntity
import app.symevik.EmailNotifications
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class NotificationActionReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    /** Fires the notification's [index]th button as the system would, with [reply] typed in; waits for the [last] call. */
    private fun press(jmap: JmapTestServer, notification: android.app.Notification, index: Int, reply: String?, last: String) {
        val button = notification.actions[index]
        // Copies the intent the button's PendingIntent would send, so that reply results can be
        // added to it.
        val fired = Intent(shadowOf(button.actionIntent).savedIntent)
        // Attaches the typed text the way the system fills in a remote-input result.
        if (reply != null) RemoteInput.addResultsToIntent(button.remoteInputs, fired, Bundle().apply { putCharSequence("key_reply", reply) })
        val before = jmap.calls.size
        app.sendBroadcast(fired)
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 3000
        // Only calls made after the press count; polls for up to 3 s for one starting with [last].
        while (System.currentTimeMillis() < end && !jmap.calls.drop(before).any { it.startsWith(last) }) Thread.sleep(20)
        // An extra pause lets steps after that call, such as the local database write, finish
        // before the assertions run.
        Thread.sleep(200)
    }

    @Test
    fun markReadAndQuickReplyReachTheServerAndTheDatabase() = runBlocking {
        val jmap = JmapTestServer()
        val id = jmap.signIn(app)
        // A local copy of e1 in mailbox "in", so the mark-read result can be read back from the
        // database.
        app.container.mailService.emailDao.upsertEmails(listOf(EmailEntity("e1", id, "in", "t", "Hello", "", null, "Bob",
            "bob@example.org", false, false, false, 1L, "[]", "{}")))
        // The channels have to exist before the notification is posted.
        EmailNotifications.createNotificationChannels(app)
        EmailNotifications.showNewEmailNotification(app, Email("e1", subject = "Hello", from = listOf(EmailAddress("Bob", "bob@example.org"))),
            id, false, "Ann", "in", NotificationContentLevel.SENDER_AND_SUBJECT, false)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(EmailNotifications.emailNotificationId(id, "e1"))

        press(jmap, notification, 1, null, "Email/set")
        // Mark read sends exactly one keyword patch, setting seen on e1.
        assertEquals("Email/set {\"accountId\":\"A1\",\"update\":{\"e1\":{\"keywords/\$seen\":true}}}", jmap.calls.last())
        assertTrue(app.container.mailService.emailDao.getByIds(id, listOf("e1")).single().seen)

        press(jmap, notification, 0, "Thanks", "EmailSubmission/set")
        // single: the reply uploads exactly one message blob.
        val message = jmap.uploads.single()
        assertTrue(message, message.contains("To: bob@example.org") && message.contains("Subject: Re: Hello"))
        // The body is base64-encoded in the upload, so the encoded text is what gets searched.
        assertTrue(message, message.contains("In-Reply-To: <m@example.org>") && message.contains("VGhhbmtz" /* Thanks */))
        // The submission uses identity i1 and the imported id sent1, both taken from the fake's
        // canned answers.
        assertTrue(jmap.calls.last(), jmap.calls.last().startsWith("EmailSubmission/set {\"accountId\":\"A1\",\"create\":{\"s\":{\"identityId\":\"i1\",\"emailId\":\"sent1\""))
        jmap.server.shutdown()
    }
}
