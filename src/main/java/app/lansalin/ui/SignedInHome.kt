package app.lansalin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.agenda.MailViewModel
import app.agenda.SyncViewModel
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.launch.EmailOpenTarget
import app.lansalin.launch.MailtoDraft

/**
 * The signed-in home: [homeHost] (the mail screen under the app frame) for the account, with the pending
 * mailto draft, message link and launch destination; null view models come from the activity's store.
 */
@Composable
fun HomeScreen(
    accountId: String,
    accounts: List<StoredAccount>,
    onOpenSettings: () -> Unit,
    onOpenTags: () -> Unit,
    onAddAccount: () -> Unit,
    mailto: MailtoDraft?,
    onMailtoConsumed: () -> Unit,
    openTarget: EmailOpenTarget?,
    onOpenTargetConsumed: () -> Unit,
    destination: Destination?,
    onDestinationConsumed: () -> Unit,
    modifier: Modifier? = null,
    mailViewModel: MailViewModel? = null,
    sessionViewModel: SyncViewModel? = null,
) {
    homeHost(
        accountId, accounts, onOpenSettings, onOpenTags, onAddAccount, mailto, onMailtoConsumed,
        openTarget, onOpenTargetConsumed, destination, onDestinationConsumed, modifier, mailViewModel, sessionViewModel, 0, 0,
    )
}
