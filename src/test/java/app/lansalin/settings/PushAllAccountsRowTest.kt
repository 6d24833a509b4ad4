package app.lansalin.settings

import account.TestKeyStore
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushAllAccountsRowTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    // Push settings: the new-mail section's push-for-all-accounts switch (SettingsComposables 0 ->
    // ScreenScaffold.SwitchSettingItem -> PushAllAccountsRef) stores the choice in the account store
    @Test
    fun pushForAllAccountsSwitchStoresTheChoice() {
        TestKeyStore.install()
        val viewModel = SettingsViewModel(ApplicationProvider.getApplicationContext())
        compose.setContent {
            val pushAll = viewModel.pushAllAccountsFlow.collectAsState()
            @Suppress("UNCHECKED_CAST")
            (SettingsComposables(0, viewModel, pushAll) as (Composer, Int) -> Any?)(currentComposer, 0)
        }
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.onNode(isToggleable()).assertIsOn()
        assertTrue(viewModel.accountStore.isPushForAllAccounts())
    }
}
