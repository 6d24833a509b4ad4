package app.lansalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.MailBundle
import kotlinx.coroutines.CoroutineScope

/**
 * The mail list's rows (InboxScaffoldContent's LazyColumn content; no body in either build, written from its 23
 * captures in MailListUi's order): the bundle row ([bundle]: title, summary, unread, [bundleOpen] toggles its rows
 * [bundleItems]; while selecting, its box checks all of them), then the list's rows [items]; rows in [hidden] are
 * left out. A tap is MailListUi.handleItemClick (toggle while selecting, else read + [onOpen]); a long press starts
 * the selection; a swipe does the row's action from the swipe settings ([swipeConfig]) through [onAct], [onSnooze]
 * (open) and [onRemoved]. Not read: the row-action callback, the search tags and content.
 */
class InboxListContent(
    private val bundleItems: MutableState<Any?>,
    private val gutter: Float,
    @Suppress("unused") private val noneVisible: Boolean,
    private val selecting: Boolean,
    private val onAct: Any?,
    private val onSnooze: Any?,
    private val onSelectionChange: (Any?) -> Any?,
    private val selected: Set<*>,
    private val scope: CoroutineScope,
    private val onRemoved: Any?,
    private val bundleKeys: Set<*>,
    private val swipeConfig: State<Any?>,
    private val items: MutableState<Any?>,
    private val hidden: MutableState<Any?>,
    private val bundle: MailBundle,
    private val bundleUnread: Int,
    private val allBundleSelected: Boolean,
    private val bundleOpen: MutableState<Any?>,
    private val onOpen: (Any?) -> Any?,
    private val openId: String?,
    private val tags: List<*>?,
    @Suppress("unused") private val content: MailContent?,
    @Suppress("unused") private val onRowAction: Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val gone = hidden.value as Set<*>
        val inBundle = (bundleItems.value as List<*>).filter { (it as LansalinMessage).id !in gone }
        if (inBundle.isNotEmpty()) {
            list.item("bundle") {
                Row(
                    Modifier.fillMaxWidth()
                        .clickable { bundleOpen.value = bundleOpen.value != true }
                        .padding(start = (16 + gutter).dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (selecting) {
                        Checkbox(allBundleSelected, onCheckedChange = {
                            onSelectionChange(if (allBundleSelected) selected - bundleKeys else selected + bundleKeys)
                        })
                    }
                    androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                        Text(bundle.title, fontWeight = if (bundleUnread > 0) FontWeight.Bold else FontWeight.Normal)
                        if (bundle.summary.isNotEmpty()) Text(bundle.summary, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                    if (bundleUnread > 0) Text(bundleUnread.toString(), style = MaterialTheme.typography.labelMedium)
                }
            }
            if (bundleOpen.value == true) rows(list, inBundle, "b-")
        }
        rows(list, (items.value as List<*>).filter { (it as LansalinMessage).id !in gone }, "")
    }

    private fun rows(list: LazyListScope, rows: List<*>, prefix: String) {
        list.items(rows.map { it as LansalinMessage }, key = { prefix + it.id }) { message ->
            // The first commit's row (MessageListItemContent): the message in SwipeRowKt's swipe row, the actions from
            // the swipe settings and the row's flags, a swipe handled as MailListUi.handleItemAction.
            val row: @Composable () -> Unit = {
                MessageRow(
                    message,
                    onClick = { MailListUi.handleItemClick(selecting, onSelectionChange, selected as Set<Any?>, onOpen, items, bundleItems, message) },
                    onLongClick = { if (!selecting) onSelectionChange(setOf(message.id)) },
                    selected = message.id in selected || message.id == openId,
                    gutter = gutter,
                    highlight = null,
                    tags = tags,
                )
            }
            val separator: @Composable () -> Unit = { ItemSeparator(inset = 16 + gutter) }
            val onSwipe = remember(message, onAct, onSnooze, onRemoved, selected) {
                ComposeActionHandler(message, onAct as Function2<*, *, *>, onSnooze as Function1<*, *>, onRemoved as Function1<*, *>, items, bundleItems,
                    onSelectionChange as Function1<*, *>, selected, scope, hidden, 0)
            }
            SwipeRowKt.AnimatedSwipeRow(
                MailListUi.isNotSelected(hidden, message), onSwipe, null, !selecting, 0f,
                AccountOption.getActions(swipeConfig.value as LansalinSwipeConfig, message.unread, message.starred),
                separator as ComposableLambda, row as ComposableLambda, currentComposer, 0, 4,
            )
        }
    }
}
