package app.lansalin.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.theme.TextStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/*
 * ContactScreensKt's pieces with no body in either build (D3: written from their captures in
 * ContactScreensKt, plainly): the alphabet rail's letters, gestures, bubble and layers, the list's
 * sort keys, scroll effect, sort toggle slot, header and content, and the restarts.
 */

/** The rail's letters. */
object Alphabet {
    @JvmField
    val letters: List<Char> = ('A'..'Z').toList() + '#'
}

/** kind 5 / 7: the given-name order's sort keys (given name, then the display name); kind 6: the rail's semantics. */
class ContactsLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> (arg as Contact).givenName.lowercase()
        7 -> (arg as Contact).displayName().lowercase()
        else -> {
            (arg as SemanticsPropertyReceiver).contentDescription = "Alphabet"
            Unit
        }
    }
}

/** Runs a suspend block as the Function2 (scope, continuation) LaunchedEffect and pointerInput take. */
private fun <R> runSuspend(receiver: R, cont: Continuation<Unit>, block: suspend R.() -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return (block as (R, Continuation<Unit>) -> Any?).invoke(receiver, cont)
}

/** The rail's effect: a restored letter index selects the nearest letter that has contacts. */
class LaunchedBlock(
    private val initialIndex: Int?,
    private val onLetterSelected: (Any?) -> Unit,
    private val activeLetters: Set<*>,
    private val letters: List<*>,
    private val unused: Any?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        if (initialIndex != null) {
            ContactScreensKt.nearestMatchingLetter(activeLetters, letters, initialIndex)?.let { onLetterSelected(it) }
        }
        return Unit
    }
}

/** kind 1: the rail's background fades in with the expansion; kind 2: the bubble fades and grows with it. */
class LayerBlock(private val expansion: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val e = expansion.value
        layer.alpha = e
        if (kind == 2) {
            layer.scaleX = e
            layer.scaleY = e
        }
    }
}

/** The bubble sits level with the selected letter. */
class BubbleOffset(private val letterHeight: Float, private val bubbleSizePx: Float, private val selectedIndex: MutableIntState) :
    (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset =
        IntOffset(0, (selectedIndex.intValue * letterHeight + letterHeight / 2 - bubbleSizePx / 2).roundToInt())
}

/** The rail's measured height. */
class SizeBlock(private val railHeight: MutableIntState, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        railHeight.intValue = size.height
    }
}

/** A rail letter's scale. */
class LetterScale(private val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale
        layer.scaleY = scale
    }
}

/**
 * The rail's touch: a tap or a drag expands it; the letter under the finger is selected (the
 * nearest one with contacts), with a haptic tick on each change; lifting collapses it.
 */
class RailGestures(
    private val expanded: MutableState<Boolean>,
    private val letters: List<*>,
    private val haptics: HapticFeedback,
    private val onLetterSelected: (Any?) -> Unit,
    private val dragPosition: MutableFloatState,
    private val activeIndex: MutableIntState,
    private val activeLetters: Set<*>,
    private val unused: Any?,
) : (PointerInputScope, Continuation<Unit>) -> Any? {
    override fun invoke(input: PointerInputScope, cont: Continuation<Unit>): Any? = runSuspend(input, cont) {
        fun select(y: Float) {
            val position = y / size.height.coerceAtLeast(1) * letters.size
            dragPosition.floatValue = position - 0.5f
            val index = position.toInt().coerceIn(0, letters.size - 1)
            if (index != activeIndex.intValue) {
                activeIndex.intValue = index
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                ContactScreensKt.nearestMatchingLetter(activeLetters, letters, index)?.let { onLetterSelected(it) }
            }
        }
        fun release() {
            expanded.value = false
            activeIndex.intValue = -1
        }
        coroutineScope {
            launch {
                detectTapGestures(onPress = { offset ->
                    expanded.value = true
                    select(offset.y)
                    tryAwaitRelease()
                    release()
                })
            }
            launch {
                detectVerticalDragGestures(
                    onDragStart = { offset -> expanded.value = true; select(offset.y) },
                    onDragEnd = { release() },
                    onDragCancel = { release() },
                ) { change, _ -> select(change.position.y) }
            }
        }
    }
}

/** The list follows the scroll target (a jump to a letter, or the top after a sort change). */
class ContactsScroll(private val listState: LazyListState, private val scrollTarget: MutableIntState, private val unused: Any?, private val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? = runSuspend(scope, cont) {
        listState.scrollToItem(scrollTarget.intValue)
    }
}

/** The sort toggle: switches the name order, keeps it in preferences (not in previews) and returns to the top. */
class SortToggleSlot(
    private val inspectionMode: Boolean, private val context: Context, private val sortOrderState: MutableState<Any?>,
    private val scrollTarget: MutableIntState, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val order = sortOrderState.value as SortOrder
        ContactScreensKt.SortOrderToggle(order, {
            val next = if (order == SortOrder.LAST_FIRST) SortOrder.FIRST_LAST else SortOrder.LAST_FIRST
            sortOrderState.value = next
            if (!inspectionMode) {
                context.getSharedPreferences("lansalin_contacts", 0).edit().putString("sort", next.name).apply()
            }
            scrollTarget.intValue = 0
        }, Modifier, composer, 0)
    }
}

/** kind 3: the contacts screen's header: its title. */
class ComposableBlock(private val kind: Int, private val state: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(stringResource(R.string.gl_people_contacts), style = TextStyles.headlineSmall)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The contacts screen's content: the sort toggle above the list of sections (a letter row, then
 * its contacts; a row opens its contact), the alphabet rail over the list's end (a letter jumps to
 * its section), or, with no contacts, the empty book and the new-contact action.
 */
class ContactsContent(
    private val sections: List<*>,
    private val state: RecentMailState?,
    private val onAction: () -> Unit,
    private val activeLetters: Set<*>,
    private val letterPositions: Map<*, *>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onContactSelected: (Any?) -> Unit,
    private val selectedKey: String?,
    private val sortToggle: Function2<Composer, Int, Any?>,
    private val sortOrderState: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(columnScope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(columnScope as ColumnScope) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(columnScope: ColumnScope) {
        if (sections.isEmpty()) {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.gl_people_book_empty), style = TextStyles.bodyLarge)
                TextButton(onClick = onAction) { Text(stringResource(R.string.gl_list_new_contact)) }
            }
            return
        }
        val order = sortOrderState.value as SortOrder
        Box(with(columnScope) { Modifier.weight(1f) }.fillMaxWidth()) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { sortToggle.invoke(currentComposer, 0) }
                LazyColumn(Modifier.fillMaxSize(), state = listState) {
                    for (entry in sections) {
                        val section = entry as LansalinContactSection
                        item(key = "letter-" + section.letter) {
                            Text(
                                section.letter.toString(),
                                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                style = TextStyles.labelLarge,
                            )
                        }
                        @Suppress("UNCHECKED_CAST")
                        items(section.contacts as List<Contact>, key = { it.id }) { contact ->
                            ContactScreensKt.ContactItem(
                                contact, order, { onContactSelected(contact.id) }, Modifier, contact.id == selectedKey, currentComposer, 0,
                            )
                        }
                    }
                }
            }
            ContactScreensKt.AlphabetRail(activeLetters, { letter ->
                val position = letterPositions[letter] as Int?
                if (position != null) scope.launch { listState.scrollToItem(position) }
            }, Modifier.align(Alignment.CenterEnd), currentComposer, 0)
        }
    }
}
