/*
 * Checks that running LauncherIconTask after the DARK icon is stored leaves the launcher listing
 * the app under exactly one activity alias.
 */
package app.lansalin

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.lansalin.sync.AppIcon
import app.lansalin.sync.SessionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LauncherIconTaskTest {

    @Test
    fun storedLauncherIconEnablesItsAliasOnly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val settings = SessionState(context)
        runBlocking {
            // The choice is stored first, and the task is then given this same SessionState.
            settings.setAppIcon(AppIcon.DARK)
            LauncherIconTask(context, settings, null, 18).invoke(this)
        }
        // The launcher now lists the app once, under the DARK alias of the manifest.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val entries = context.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        // A single-element list, so neither the default launcher entry nor any other alias may
        // appear.
        assertEquals(listOf("app.lansalin.LauncherDark"), entries)
    }
}
