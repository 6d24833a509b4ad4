/*
 * Launches the settings view model's write coroutines on its own scope and waits for each value to
 * show up in the matching settings flow.
 */
package app.lansalin.settings

import account.TestKeyStore
import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.lansalin.sync.MessageTextSize
import app.lansalin.sync.NotificationContentLevel
import app.lansalin.sync.TagColor
import app.lansalin.core.data.settings.MailTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * Polls the flow's current value every 10 ms, draining the main looper, for up to 10 seconds;
     * the final assertion reports a mismatch if the value never arrives.
     */
    private fun <T> awaitStored(flow: Flow<T>, expected: T) {
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { flow.first() } != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, runBlocking { flow.first() })
    }

    private fun viewModel(): SettingsViewModel {
        // The test key store goes in before the view model is built.
        TestKeyStore.install()
        return SettingsViewModel(ApplicationProvider.getApplicationContext<Application>())
    }

    // Appearance: message text size (DispatchingCallback case 10)
    @Test
    fun appearanceSettingsAreStored() {
        val vm = viewModel()
        vm.viewModelScope.launch(block = SettingsWriteCoroutines(vm, MessageTextSize.LARGE, null, 22))
        awaitStored(vm.settings.messageTextSize, MessageTextSize.LARGE)
    }

    // Notifications: content level and quiet hours (DispatchingCallback cases 0, 1, 2)
    @Test
    fun notificationSettingsAreStored() {
        val vm = viewModel()
        vm.viewModelScope.launch(block = SettingsWriteCoroutines(vm, NotificationContentLevel.SENDER_ONLY, null, 23))
        vm.viewModelScope.launch(block = BooleanSettingTask(vm, true, null, 9))
        // 1260 is written and read back unchanged as the quiet-hours start.
        vm.viewModelScope.launch(block = IntSettingTask(vm, 21 * 60, null, 1))
        awaitStored(vm.settings.notificationContent, NotificationContentLevel.SENDER_ONLY)
        awaitStored(vm.settings.quietHoursEnabled, true)
        awaitStored(vm.settings.quietHoursStart, 21 * 60)
    }

    // Mail tags: the tag editor renames and recolours a tag (adding and removing one: TagsPageTest)
    @Test
    fun mailTagsAreEdited() {
        val vm = viewModel()
        // Seeds the tag list directly so the upsert finds the "work" tag to change.
        runBlocking { vm.settings.setMailTagsList(listOf(MailTag("work", "Work", "GREEN"))) }
        vm.viewModelScope.launch(block = MailTagUpsert(vm, "work", "Office", TagColor.RED, null, 1))
        // The id stays, the name changes, and the colour is stored as its enum name.
        awaitStored(vm.settings.mailTags, listOf(MailTag("work", "Office", "RED")))
    }
}
