/*
 * Launches the activity, runs the main looper, draws the decor view into an ARGB bitmap and writes
 * it as a PNG; the test passes when the written file is not empty.
 */
package app.lansalin

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README start command: launches LansalinApplication and MainActivity through the manifest
 * and writes the first screen to target/start-screen.png (Robolectric native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w411dp-h891dp-xxhdpi")
class StartScreenshotTest {

    @get:org.junit.Rule
    val main = MainActivityRule()

    @Test
    fun writesFirstScreen() {
        val activity = main.launch().get()
        // Runs posted work so that the first frame is laid out before the view's size is read.
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        // The size follows the qualifiers: at xxhdpi (3x) the 411dp width becomes 1233 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }
}
