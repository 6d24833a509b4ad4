package app.lansalin.settings

import kotlinx.coroutines.CoroutineScope

// Loads the mailbox's state from storage; phase 0 first prepares the mailbox
// and refreshes the repository.
internal class MailboxSwitchTask(
    private val viewModel: AccountViewModel,
    private val mailboxId: String,
    private val phase: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any nonzero phase skips preparation and the refresh and only reloads the stored state.
        if (phase == 0) {
            viewModel.storage.prepareMailbox(mailboxId)
            viewModel.accountRepository.refresh()
        }
        viewModel.mailboxState.value = viewModel.storage.loadMailbox(mailboxId)
    }
}
