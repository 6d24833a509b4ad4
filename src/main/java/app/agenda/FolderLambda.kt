package app.agenda

import app.lansalin.ui.LansalinFolder

/**
 * kind 2 (folder settings callback, open folder): the open folder's own action hands that folder's id to the
 * caller (MailScreen binds the callback to MailViewModel.emptyFolder(mailboxId)).
 */
class FolderLambda(private val onFolderSettings: (Any?) -> Any?, private val folder: LansalinFolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onFolderSettings(folder.id)
    }
}
