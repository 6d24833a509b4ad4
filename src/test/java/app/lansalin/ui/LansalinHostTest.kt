/*
 * Checks that the controller LansalinScreen provides survives a saved-state round trip. The
 * content reads the SyncController from LocalLansalinConfig, the test changes its last sync time,
 * emulates a save and restore, and compares the newly provided controller with the first.
 * LansalinScreen is called with a content lambda built by hand with composableLambdaInstance, plus
 * the current composer and two zero arguments. The file-wide suppression is what lets the test
 * name these runtime-internal types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposableLambdaImpl: LansalinScreen's content type

package app.lansalin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import app.lansalin.composeHost
import app.theme.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LansalinHostTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    /** A recreated screen gets its controller back from the saved list: status, chosen theme, last sync, same menu. */
    @Test
    fun screenControllerSurvivesRecreation() {
        val restoration = StateRestorationTester(compose)
        val config = MenuConfig()
        var controller: SyncController? = null
        // Runs on each composition, so after the restore controller points at the rebuilt
        // instance.
        val content: @Composable () -> Unit = { controller = LansalinHost.LocalLansalinConfig.current as SyncController }
        restoration.setContent {
            LansalinHost.LansalinScreen(SyncStatus.OFFLINE, ThemeMode.OLED, config,
                composableLambdaInstance(1, true, content) as ComposableLambdaImpl, currentComposer, 0, 0)
        }
        val before = controller!!
        // The value is written on the UI thread once composition is idle and is never passed to
        // LansalinScreen, so finding it afterwards shows it came back through saved state.
        compose.runOnIdle { before.lastSyncTimeState.value = 42L }

        restoration.emulateSavedInstanceStateRestore()

        val after = compose.runOnIdle { controller!! }
        assertNotSame(before, after)
        assertEquals(SyncStatus.OFFLINE, after.syncStatusState.value)
        assertEquals(ThemeMode.OLED, after.onSyncCallbackState.value)
        assertEquals(42L, after.lastSyncTimeState.value)
        assertSame(config, after.getSettings())
    }
}
