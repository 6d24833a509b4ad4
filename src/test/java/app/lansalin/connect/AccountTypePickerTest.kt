package app.lansalin.connect

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTypePickerTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun listsTheAccountTypesAndReportsTheChosenProvider() {
        var chosen: AccountType? = null
        compose.setContent { AccountTypePicker(selected = null, onChoose = { chosen = it }) }
        compose.onNodeWithText("JMAP").assertIsDisplayed()
        compose.onNodeWithText("IMAP / SMTP").assertIsDisplayed()
        compose.onNodeWithText("Gmail").performClick()
        assertEquals(KnownProvider(ProviderPresets.providers.first { it.name == "Gmail" }), chosen)
    }
}
