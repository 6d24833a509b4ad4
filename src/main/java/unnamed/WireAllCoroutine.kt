/*
 * Builds a suspend block that dispatches one Mode action to the repository client by ordinal, then
 * notifies the repository only for ordinals 0, 1, 3, 4 and 5. Any failure other than cancellation
 * is logged and swallowed.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Applies one message action to the given uids. Branches follow the declaration order of Mode.
internal fun WireAllCoroutine(
    action: Mode,
    store: MailRepository,
    identity: Account2?,
    uids: List<String>,
): suspend CoroutineScope.() -> Unit = {
    try {
        when (action.ordinal) {
            0 -> store.client.countPagedItems(identity, uids)
            1 -> store.client.fetchMailboxState(identity, uids)
            2 -> Log.w("Letterbox", "$action is not wired yet: ${uids.size} message(s) left untouched")
            3 -> store.client.findAccountId(identity, uids)
            // Needs a non-null identity and an inbox mailbox id; if either is missing, the
            // exception reaches the Throwable catch and is only logged.
            4 -> store.client.moveEmails(identity, uids.map { app.lansalin.core.jmap.model.Email(it) },
                checkNotNull(store.client.mailboxDao.findMailboxId(identity!!.id, "inbox")) { "No inbox mailbox" })
            5 -> store.client.syncMailboxes(identity, uids, true)
            6 -> store.client.syncMailboxes(identity, uids, false)
            7, 8 -> {
                // mark is true only for Mode.STAR, so the other ordinal sharing this loop clears
                // the flag on each uid.
                val mark = action == Mode.STAR
                for (uid in uids) {
                    store.client.setFlaggedState(identity, uid, mark)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        when (action.ordinal) {
            0, 1, 3, 4, 5 -> store.notifyChanged(identity, uids)
        }
    } catch (failure: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates instead of being logged as a
        // failure.
        throw failure
    } catch (failure: Throwable) {
        Log.w("Letterbox", "$action failed", failure)
    }
}
