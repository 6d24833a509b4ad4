package app.lansalin.settings

import app.contacts.sync.AccountSyncHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SettingsViewModel's flag jobs. 3 (launchAction, once READ_CONTACTS is held when switching on):
 * contact suggestions. 13 (updateFlag, called once the contacts/calendar permissions are held): turns
 * the system account mirror on or off and reconciles the system accounts with it.
 */
class FlagCoroutine(
    private val viewModel: SettingsViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> viewModel.settings.setContactSuggestions(value)
            13 -> {
                viewModel.settings.setSystemAccountMirror(value)
                AccountSyncHelper.reconcileAccounts(viewModel.getApplication(), viewModel.accountStore, viewModel.settings)
            }
            else -> throw IllegalStateException("FlagCoroutine: no body for kind $kind")
        }
    }
}
