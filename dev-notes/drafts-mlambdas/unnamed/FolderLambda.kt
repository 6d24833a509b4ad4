package unnamed

/**
 * kind 2 (folder settings callback, open folder): the open folder's settings action hands that
 * folder to the caller. Waits on FolderItem (= ui2.LansalinFolder, joins.md).
 */
class FolderLambda(private val onFolderSettings: (Any?) -> Any?, private val folder: FolderItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onFolderSettings(folder)
    }
}
