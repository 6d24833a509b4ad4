package app.lansalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.theme.LansalinColors
import app.theme.ThemeDimens
import app.theme.ThemeKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pieces of ModalHost (ActionWrappers' modal) that have no body in either build, written from their
 * calls, and the Compose calls Java cannot make (mangled names), each one call to the real function.
 */
object ModalPieces {
    /**
     * The card the modal shows: ContentBox(modifier, content) (the decompiled ContentWrapper kind 2). Like
     * ConfirmationDialog's card (ModalCardContent 1) it is handed the frame's padding, which the frame
     * has already applied.
     */
    @JvmStatic
    fun card(modifier: Modifier, content: ComposableLambda): (Any?, Composer, Int) -> Unit = Card(modifier, content)

    private class Card(private val modifier: Modifier, private val content: ComposableLambda) : (Any?, Composer, Int) -> Unit {
        override fun invoke(padding: Any?, composer: Composer, changed: Int) {
            ModalHost.ContentBox(modifier, content, composer, 0)
        }
    }

    /**
     * The dialog's frame (the decompiled connect.SettingsContentLambda kind 3): a full-screen scrim that
     * dismisses on a tap and fades in with [progress], and the card centred within the system bars and
     * the keyboard ([padding]), at most ActionWrappers' MaxDialogWidth wide, rising and fading in with
     * [progress]. [barPadding] (the bars alone) is the scrim's own inset-free area.
     */
    @JvmStatic
    fun frame(
        dismiss: () -> Unit,
        padding: PaddingValues,
        progress: State<Float>,
        content: ComposableLambda,
        barPadding: PaddingValues,
    ): @Composable () -> Unit = {
        val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
        val source = remember { MutableInteractionSource() }
        Box(
            Modifier.fillMaxSize()
                .graphicsLayer { alpha = progress.value }
                .background(Color(colors.scrim.toULong()))
                .clickable(source, null, onClick = dismiss),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                Modifier.padding(padding).padding(ThemeDimens.sheetInset.dp).widthIn(max = 400.dp).fillMaxWidth()
                    .graphicsLayer {
                        alpha = progress.value
                        translationY = (1f - progress.value) * 24.dp.toPx()
                    },
            ) { content.invoke(padding, currentComposer, 0) }
        }
    }

    /** remember { MutableInteractionSource() }'s first run: made and stored in the slot. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** The card's click handler: it only keeps taps from reaching the scrim under it. */
    @JvmStatic
    fun consumeClick(): () -> Unit = {}

    /** Modifier.clickable(interactionSource, no indication, onClick). */
    @JvmStatic
    fun clickable(modifier: Modifier, source: MutableInteractionSource, onClick: () -> Unit): Modifier =
        modifier.clickable(source, null, onClick = onClick)

    /** Color.alpha of a packed colour. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** Color.red, green and blue of a packed colour (withGradient's blend). */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Brush.linearGradient(stops, start, end) with packed Offsets (withGradient's overlay). */
    @JvmStatic
    fun linearGradient(stops: Array<Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*stops, start = offset(start), end = offset(end))

    private fun offset(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

    /** Modifier.heightIn(max = [max] dp). */
    @JvmStatic
    fun heightIn(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)

    /** LazyColumn(modifier, state, content) with the other parameters at their defaults. */
    @JvmStatic
    fun lazyColumn(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit, composer: Composer) {
        val body: @Composable () -> Unit = { LazyColumn(modifier, state, content = content) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** AnimatedModal's entrance (no body in either build): the modal turns visible once it is composed, so its progress animates to 1. */
class RevealEffect(private val visible: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        visible.value = true
    }
}

/** ToggleResetTask's job: the first commit's delayedAction (the modal's 200 ms exit, then its onDismiss) as the coroutine it launches. */
class DelayedAction(private val onAction: () -> Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delayedAction { onAction() }
    }
}
