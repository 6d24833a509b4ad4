/*
 * Drives MainActivity under Robolectric at SDK 35 through MainActivityRule and checks what each
 * launch intent leaves behind. A plain start has no stored accounts and shows content. Mailto and
 * share intents become a pending MailtoDraft. An unknown section extra is ignored. The app lock
 * engages after time in the background. Each test reads the activity's state holders or the
 * application's container straight after launch.
 */
package app.lansalin

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import app.lansalin.launch.MailtoDraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {

    @get:org.junit.Rule
    val main = MainActivityRule()

    /**
     * A null intent is passed on to the rule as it is; the result is a controller, so callers take
     * the activity with get() or drive its lifecycle with it.
     */
    private fun launch(intent: Intent? = null) = main.launch(intent)

    @Test
    fun startsWithNoAccountAndShowsContent() {
        val activity = launch().get()
        assertEquals(0, (activity.application as LansalinApplication).container.settingsStore.loadAccounts().size)
        assertFalse(activity.isFinishing)
        assertEquals(true, activity.contentReady.value)
        assertTrue(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.childCount > 0)
    }

    @Test
    fun mailtoFillsTheDraft() {
        // The query carries cc, bcc, subject and body; the %20 in the body is expected back as a
        // space, giving "See you".
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:ann@example.org?cc=bob@example.org&bcc=cy@example.org&subject=Hello&body=See%20you"))
        val activity = launch(intent).get()
        assertEquals(MailtoDraft("ann@example.org", "bob@example.org", "cy@example.org", "Hello", "See you"), activity.pendingMail.value)
    }

    @Test
    fun sendWithTextAndContentUriGivesDraftAndPendingAttachment() {
        val uri = Uri.parse("content://app.test/files/1")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "Notes").putExtra(Intent.EXTRA_TEXT, "Body").putExtra(Intent.EXTRA_STREAM, uri)
        val activity = launch(intent).get()
        // ACTION_SEND names no recipients, so the draft's three address fields are expected empty
        // and only EXTRA_SUBJECT and EXTRA_TEXT fill it.
        assertEquals(MailtoDraft("", "", "", "Notes", "Body"), activity.pendingMail.value)
        // The EXTRA_STREAM URI is expected in the container's state as a one-element list.
        assertEquals(listOf(uri), (activity.application as LansalinApplication).container.state)
    }

    @Test
    fun unknownOpenSectionIsIgnored() {
        val activity = launch(Intent(Intent.ACTION_MAIN).putExtra("app.lansalin.OPEN_SECTION", "NO_SUCH_SECTION")).get()
        assertNull(activity.pendingSection.value)
    }

    @Test
    fun appLockEngagesAfterTenSecondsInBackground() {
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        // commit writes synchronously, so the lock flag is stored before the activity launches and
        // reads it.
        app.container.contactRepository.prefs.prefs.edit().putBoolean("app_lock_enabled", true).commit()
        val controller = launch()
        val lock = app.container.contactRepository
        lock.unlock()
        controller.pause().stop()
        // Moves the unlock time ten seconds back instead of waiting, so the next start sees that
        // much time spent in the background.
        lock.lastUnlockTime -= 10_000
        controller.start()
        assertEquals(true, lock.appLockState.value)
        // Once locked, the window is expected to carry FLAG_SECURE.
        assertTrue(controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
