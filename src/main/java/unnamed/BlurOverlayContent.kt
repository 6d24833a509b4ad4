package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.layer.drawLayer
import app.lansalin.ui2.SyncController
import app.lansalin.ui2.SyncStatus

/**
 * renderTopBar's overlay while the blur is on (no body in either build): the blurred layer of the screen (BlurLocal's
 * state, none below API 31) over everything, a progress circle while the account syncs, and a tap that turns the
 * blur off again. Kind 20 is the only one renderTopBar builds.
 */
@Suppress("UNCHECKED_CAST")
class BlurOverlayContent(
    private val sync: SyncController,
    private val layout: SyncStatus?,
    private val blurFlag: State<Any?>,
    private val kind: Byte,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Overlay() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Overlay() {
        val state = BlurLocal.local.current
        Box(
            Modifier.fillMaxSize()
                .drawBehind { state?.let { drawLayer(it.layer) } }
                .clickable(remember { MutableInteractionSource() }, null) { (blurFlag as? MutableState<Any?>)?.value = false },
            contentAlignment = Alignment.Center,
        ) {
            if ((sync.syncStatusState.value as SyncStatus?) == SyncStatus.SYNCING || layout == SyncStatus.SYNCING) CircularProgressIndicator()
        }
    }
}
