package app.lansalin.connect

import android.os.Looper
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.MainActivityRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The provider picker of the manual form, opened from the signed-out first screen: a provider fills in its IMAP/SMTP servers. */
@RunWith(RobolectricTestRunner::class)
class AccountTypePickerTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    @Test
    fun choosingAProviderFillsTheFormWithItsServers() {
        main.launch()
        // The splash holds the content for two seconds on a first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()
        compose.onNodeWithText("Show advanced settings").performClick()

        // The picker lists the two built-in types and the presets; JMAP is chosen at first, with no server fields.
        compose.onNodeWithText("JMAP").performScrollTo().assertIsSelected()
        compose.onNodeWithText("IMAP / SMTP").assertExists()
        compose.onNodeWithText("Incoming (IMAP)").assertDoesNotExist()
        compose.onNodeWithText("Gmail").performScrollTo().performClick()

        compose.onNodeWithText("Incoming (IMAP)").assertExists()
        compose.onNode(hasSetTextAction() and hasText("imap.gmail.com")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("993")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("smtp.gmail.com")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("465")).assertExists()
        compose.onNodeWithText("This provider needs an app password, not your normal password.").assertExists()
    }
}
