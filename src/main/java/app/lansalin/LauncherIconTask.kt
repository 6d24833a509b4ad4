package app.lansalin

import android.content.Context
import app.lansalin.sync.AppIcon
import app.lansalin.sync.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import launcher.AliasSwitcher
import kotlin.coroutines.Continuation

/**
 * Suspend bodies launched with a kind. Kind 18 (MainActivity.onCreate) applies the stored
 * launcher icon, as app/lansalin/task/TaskContinuation's last branch does.
 */
class LauncherIconTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            18 -> applyLauncherIcon()
        }
    }

    /** Enables the stored launcher alias and disables all others. */
    private suspend fun applyLauncherIcon() {
        val context = first as Context
        // This suspends until the flow emits once.
        val stored = (second as SessionState).appIcon.first()
        val packageManager = context.packageManager
        val packageName = context.packageName
        // The stored alias is enabled before the others are disabled, so one alias stays
        // enabled throughout.
        AliasSwitcher.setAliasEnabled(packageManager, packageName, stored, true)
        for (alias in AppIcon.entries.filter { it != stored }) {
            AliasSwitcher.setAliasEnabled(packageManager, packageName, alias, false)
        }
    }
}
