package app.lansalin.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * The trailing switch of FolderOptionsSheet's "Notify me here" row: the folder's watched flag, shown only (the row
 * itself toggles it). The first commit passes `SettingsSectionContent(folder, 1)` there, an R8 group whose decompiled
 * copy types its field as a settings SectionItem and holds no folder case: written from that one call.
 */
class FolderWatchSwitch(private val folder: LansalinFolder) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Switch(checked = folder.watched, onCheckedChange = null) }
        composableLambda(composer, 0x46575331, true, body).invoke(composer, changed)
    }
}
