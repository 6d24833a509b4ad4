package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.sync2.NotificationContentLevel
import app.symevik.EmailNotifications
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class NotificationActionReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()

    @Test
    fun quickReplyFromTheNotificationIsSent() {
        TestKeyStore.install()
        val id = AccountStore.createAccount(app.container.settingsStore, "https://mail.example.org", "ann@example.org", "pw", "Ann", null, 0, null, null, 0, null, " ", 4080)
        EmailNotifications.createNotificationChannels(app)
        val email = Email("e1", subject = "Hello", from = listOf(EmailAddress("Bob", "bob@example.org")))
        EmailNotifications.showNewEmailNotification(app, email, id, false, "Ann", "inbox", NotificationContentLevel.SENDER_AND_SUBJECT, false)
        val nm = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(nm).getNotification(EmailNotifications.emailNotificationId(id, "e1"))
        assertEquals("Bob", notification.extras.getCharSequence("android.title").toString())
        val reply = notification.actions[0]
        assertEquals(3, notification.actions.size)
        assertEquals("key_reply", reply.remoteInputs[0].resultKey)

        val fired = Intent(shadowOf(reply.actionIntent).savedIntent)
        RemoteInput.addResultsToIntent(reply.remoteInputs, fired, Bundle().apply { putCharSequence("key_reply", "Thanks") })
        app.registerReceiver(NotificationActionReceiver(), IntentFilter("app.lansalin.action.REPLY"))
        app.sendBroadcast(fired.setComponent(null))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        assertEquals(listOf("send [bob@example.org] Re: Hello Thanks"), app.container.mailService.calls)
    }
}
