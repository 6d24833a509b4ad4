package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

/**
 * The one-pane detail's slide (renderMailScreen's paneOffset: 0 hidden, 1 shown): it opens on the
 * spring the other build's section effect uses (ui.InboxStateCoroutine).
 */
internal suspend fun openPane(offset: Animatable<Float, AnimationVector1D>) {
    offset.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
}

/** Closing slides the pane out on the same spring. */
internal suspend fun closePane(offset: Animatable<Float, AnimationVector1D>) {
    offset.animateTo(0f, spring(dampingRatio = 0.85f, stiffness = 380f))
}
