/*
 * Turns account form input into a saved account and sends a sidebar selection to the shared UI
 * state. createAccount merges the input with any stored account of the same id, builds server
 * settings only for IMAP, saves through accountRepository and reports the outcome in saveStatus.
 * handleSectionItem branches on the selected item's type and writes the folder, account, message
 * and draft states, then calls resetSidebar in every branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun MailSyncContext.createAccount(
    id: String,
    displayName: String,
    username: String,
    token: String,
    isImapFlag: Boolean,
    imapURL: String,
    imapPort: Int?,
    imapSecType: SecurityType?,
    smtpURL: String,
    smtpPort: Int?,
    smtpSecType: SecurityType?
) {
    val existing = accountStore.findAccount(id)
    // ifBlank also treats whitespace as blank, so "  " with a stored name "Work" gives "Work", and
    // gives "" when no account exists.
    val finalDisplayName = displayName.ifBlank { existing?.accountName ?: "" }
    val finalUsername = username.trim()
    val finalToken = token.trim()
    val protocol = if (isImapFlag) ProtocolType.IMAP else ProtocolType.JMAP
    // A missing port becomes 0, and JMAP accounts get null IMAP and SMTP settings whatever was
    // entered.
    val imap = if (isImapFlag) ServerSettings(imapURL.trim(), imapPort ?: 0, imapSecType) else null
    val smtp = if (isImapFlag) ServerSettings(smtpURL.trim(), smtpPort ?: 0, smtpSecType) else null
    // providerId comes only from an existing account, and authType falls back to BASIC when no
    // stored account is found.
    val account = Account2(
        username = finalUsername,
        token = finalToken,
        accountName = finalDisplayName,
        accountId = id,
        protocol = protocol,
        imap = imap,
        smtp = smtp,
        providerId = existing?.providerId,
        authType = accountStore.findStoredAccount(id)?.authType ?: AuthType.BASIC
    )

    val result = accountRepository.saveAccount(account)
    val error = result.exceptionOrNull()
    saveStatus.value = if (error == null) {
        AccountSaveSucceeded
    } else {
        // An exception without a message is reported by its simple class name instead.
        AccountSaveFailed(error.message ?: error.javaClass.simpleName)
    }
}

private suspend fun handleSectionItem(
    item: SectionItem?,
    onAccountSelected: (String) -> Unit,
    resetSidebar: () -> Unit,
    isExpanded: Boolean,
    scope: CoroutineScope,
    categorySyncCount: CategorySyncCountHolder,
    pendingSenderEmail: MutableState<String?>,
    currentFolder: MutableState<FolderType>,
    currentAccountId: MutableState<String?>,
    selectedMessage: MutableState<EmailMessage?>,
    composeAccountId: MutableState<String?>,
    composeDraft: MutableState<ComposeDraftFormat?>
) {
    // A null selection changes no state.
    if (item == null) return
    when (item) {
        is AccountSection -> {
            val senderEmail = item.senderEmail
            val accountId = item.accountId
            // The pending sender is only set, never cleared, on this branch, so an earlier value
            // stays when the item has no sender email.
            if (senderEmail != null) {
                pendingSenderEmail.value = senderEmail
            }
            currentFolder.value = FolderType.INBOX
            currentAccountId.value = accountId
            selectedMessage.value = null
            // The callback runs after the folder, account and selection states are already
            // updated.
            onAccountSelected(accountId)
            resetSidebar()
            // Selecting with a sender email opens compose for that account and returns before any
            // SidebarTask is launched.
            if (senderEmail != null) {
                composeAccountId.value = accountId
                return
            }
            // A collapsed sidebar launches SidebarTask; an expanded one launches nothing.
            if (!isExpanded) {
                scope.launch(block = SidebarTask(categorySyncCount, null, 5))
            }
        }

        is ComposeSection -> {
            val us = item.message
            // Focus goes to the first missing part: no recipients gives TO, recipients with a
            // blank subject give SUBJECT, and both present give BODY.
            val emailToUs = ComposeDraftFormat(
                msg = us,
                recipientFocus = if (us.recipients.isEmpty()) app.lansalin.ui.RecipientField.TO
                else if (us.subject.isBlank()) app.lansalin.ui.RecipientField.SUBJECT
                else app.lansalin.ui.RecipientField.BODY
            )
            composeDraft.value = emailToUs
            resetSidebar()
        }

        is FolderSection -> {
            // A folder selection leaves no account chosen and resets the sync count to 0 before
            // switching folder.
            pendingSenderEmail.value = null
            currentAccountId.value = null
            selectedMessage.value = null
            categorySyncCount.update(0f)
            currentFolder.value = item.folder
            resetSidebar()
        }
    }
}
