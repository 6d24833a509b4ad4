package app.lansalin

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.lansalin.push.PushService
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

/**
 * Launches MainActivity for a test, its composition on the compose test environment ([compose]),
 * and leaves nothing for the next test of the sandbox: each launched activity is closed and its
 * window recomposer's cancellation run (one left in Compose's running list keeps later compose
 * tests from idling), and the view-model factory, which keeps the first Application it was
 * given, is forgotten before the test, as are the FileProvider's roots, which it keeps from the
 * first test's app directories. The host records a started service without running it: [runStartedServices]
 * runs PushService as Android would (one instance, each start a command, a stop or its own stopSelf destroys it),
 * and the test's end destroys it, closing its connections.
 */
class MainActivityRule : TestRule {
    val compose = createEmptyComposeRule()
    private val launched = mutableListOf<ActivityController<MainActivity>>()
    private var push: ServiceController<PushService>? = null
    private var startId = 0

    fun launch(intent: Intent? = null): ActivityController<MainActivity> =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
         else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().also { launched += it; runStartedServices() }

    /** Runs the PushService starts and stops the app asked for since the last call. */
    fun runStartedServices() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val name = PushService::class.java.name
        while (true) { val stopped = app.nextStoppedService ?: break; if (stopped.component?.className == name) stopPush() }
        while (true) {
            val started = app.nextStartedService ?: break
            if (started.component?.className != name) continue
            push = (push ?: Robolectric.buildService(PushService::class.java, started).create()).withIntent(started).startCommand(0, ++startId)
        }
        push?.get()?.let { if (shadowOf(it).isStoppedBySelf && shadowOf(it).stopSelfId == startId) stopPush() }
    }

    private fun stopPush() { push?.destroy(); push = null }

    override fun apply(base: Statement, description: Description): Statement = compose.apply(object : Statement() {
        override fun evaluate() {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            try {
                base.evaluate()
            } finally {
                stopPush()
                launched.forEach { it.close() }
                launched.clear()
                ShadowLooper.idleMainLooper()
            }
        }
    }, description)
}
