package launcher

import android.content.ComponentName
import android.content.pm.PackageManager
import app.lansalin.sync.AppIcon

/**
 * The launcher icon is chosen by enabling one activity-alias of MainActivity (declared in the
 * manifest as `.Launcher` + the icon's name, e.g. `.LauncherLight`) and disabling the others.
 */
object AliasSwitcher {

    private fun aliasName(packageName: String, alias: AppIcon): String =
        "$packageName.Launcher" + alias.name.lowercase().replaceFirstChar { it.uppercase() }

    /** DONT_KILL_APP: switching the icon from inside the app must not end it. */
    @JvmStatic
    fun setAliasEnabled(packageManager: PackageManager, packageName: String, alias: AppIcon, enabled: Boolean) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(ComponentName(packageName, aliasName(packageName, alias)), state, PackageManager.DONT_KILL_APP)
    }
}
