/*
 * Copies the requested Rect into a PixelRect, suspends while the capturer captures that area of
 * the session, and hands the resulting region back to the platform as a Rect through the callback.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/** Bridges the platform callback API to our suspend-friendly capturer. */
class ScrollCaptureRegion(
    private val capturer: ScrollCapturer,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val callback: Consumer<Rect>,
) {
    suspend operator fun invoke() {
        val rect = PixelRect(left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom)
        val result = capturer.capture(session, rect)
        callback.accept(RectMapper.toAndroidRect(result))
    }
}
