package unnamed

import app.lansalin.ui2.LansalinFolder

/** kind 2 (folder settings callback, open folder): the open folder's settings action hands that folder to the caller. */
class FolderLambda(private val onFolderSettings: (Any?) -> Any?, private val folder: LansalinFolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onFolderSettings(folder)
    }
}
