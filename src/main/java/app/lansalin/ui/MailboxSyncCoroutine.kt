package app.lansalin.ui

import app.mail.sync.MailboxSyncer

/** Sync [mailboxId] once. */
suspend fun syncMailboxOnce(syncer: MailboxSyncer, mailboxId: Int) {
    // Unlike syncMailboxIfChanged, this syncs even while busy or already selected.
    syncer.sync(mailboxId)
}

/**
 * Sync [mailboxId] only when the syncer is not active and its current selection
 * differs from it.
 */
suspend fun syncMailboxIfChanged(syncer: MailboxSyncer, mailboxId: Int) {
    // Both conditions must hold: a running sync or a mailbox that is already selected skips the
    // call.
    if (!syncer.progress.isActive() && syncer.cache.selected.intValue() != mailboxId) {
        syncer.sync(mailboxId)
    }
}
