/*
 * Renders the email error composable alone inside a Compose test host and checks which supporting
 * text it shows when both of its flags are true.
 */
package app.lansalin.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.lansalin.composeHost

@RunWith(RobolectricTestRunner::class)
class EmailErrorTextTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    // The account form's email supporting text: invalid wins over "not a server" (Java -> ComposeText)
    @Test
    fun invalidAddressShowsTheInvalidMessage() {
        // The returned value is cast to the composable function shape and called with the current
        // composer, so it composes inside setContent.
        compose.setContent {
            @Suppress("UNCHECKED_CAST")
            (EmailErrorText(true, true) as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        compose.onNodeWithText("Enter a valid email address").assertExists()
    }
}
