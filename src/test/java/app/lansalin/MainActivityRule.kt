package app.lansalin

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Launches MainActivity for a test, its composition on the compose test environment ([compose]),
 * and leaves nothing for the next test of the sandbox: each launched activity is closed and its
 * window recomposer's cancellation run (one left in Compose's running list keeps later compose
 * tests from idling), and the view-model factory, which keeps the first Application it was
 * given, is forgotten before the test, as are the FileProvider's roots, which it keeps from the
 * first test's app directories.
 */
class MainActivityRule : TestRule {
    val compose = createEmptyComposeRule()
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(intent: Intent? = null): ActivityController<MainActivity> =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
         else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().also { launched += it }

    override fun apply(base: Statement, description: Description): Statement = compose.apply(object : Statement() {
        override fun evaluate() {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            try {
                base.evaluate()
            } finally {
                launched.forEach { it.close() }
                launched.clear()
                ShadowLooper.idleMainLooper()
            }
        }
    }, description)
}
