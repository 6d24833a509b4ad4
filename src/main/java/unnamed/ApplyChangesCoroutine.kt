/*
 * Defers one index update for the given account, folder and change lists until the block is
 * invoked.
 */
package unnamed

internal fun applyChanges(
    index: EmailIndex,
    accountId: String,
    folder: String,
    added: List<String>,
    removed: List<String>,
): suspend () -> Unit = {
    index.update(accountId, folder, added, removed)
}
