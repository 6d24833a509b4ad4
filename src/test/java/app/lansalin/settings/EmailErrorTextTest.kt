package app.lansalin.settings

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailErrorTextTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    // The account form's email supporting text: invalid wins over "not a server" (Java -> ComposeText)
    @Test
    fun invalidAddressShowsTheInvalidMessage() {
        compose.setContent {
            @Suppress("UNCHECKED_CAST")
            (EmailErrorText(true, true) as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        compose.onNodeWithText("Enter a valid email address").assertExists()
    }
}
