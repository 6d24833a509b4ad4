/*
 * Builds the mail screen's chrome as one Compose tree: a header column (a top row and a progress
 * line), a body box that fills the remaining height, and a footer box. Bar reads only the
 * constructor's values, and invoke renders it. The two size callbacks are the only places it
 * writes: they store the measured header and footer heights into the shared holders, so other code
 * can read them later. Clicks only call the handlers it was given, passing the destination where
 * one applies.
 */
package app.agenda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.lansalin.ui.Destination
import app.lansalin.ui.PaneLayout
import app.lansalin.ui.SyncStatus
import app.theme.LansalinColors

/**
 * MailScreens.renderTopBar's content (no body in either build; renderTopBar itself has no caller in the tree): a top
 * row (back when a back handler is given, else the menu button, which hands the handler the current destination; the
 * title slot; the actions slot; search), a thin progress line while the account syncs, the content with the overlay
 * slot over it, and the bottom slot (or, compact, a navigation bar over the destinations). The top row's and the
 * bottom's heights are written to [headerHeight] / [footerHeight] (dp) for the blur overlay.
 * Arguments in renderTopBar's order.
 */
@Suppress("UNCHECKED_CAST")
class TopBarContent(
    private val title: ComposableLambda?,
    private val density: Density,
    private val colors: LansalinColors,
    private val overlay: ComposableLambda?,
    private val headerHeight: MutableState<Any?>,
    private val destination: Destination,
    private val onDestinationSelected: Function1<Any?, Any?>,
    private val compact: Boolean,
    private val onMenu: Function1<Any?, Any?>?,
    private val actions: ComposableLambda?,
    private val onSearch: Function0<Any?>?,
    private val blurEnabled: MutableState<Any?>,
    private val layout: SyncStatus?,
    private val content: ComposableLambda?,
    private val bottomBar: ComposableLambda?,
    private val onBack: Function0<Any?>?,
    private val listMode: PaneLayout?,
    private val footerHeight: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    /**
     * The body is called with changed flags of 0, so the incoming changed value is not passed on
     * to Bar.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Bar() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Bar() {
        Column(Modifier.fillMaxSize()) {
            // The height arrives in pixels and is turned into dp with the given density: 168 px at
            // density 2.0 is stored as 84 dp. The row and the progress line both sit in this
            // column, so the stored height grows while the progress line shows.
            Column(Modifier.fillMaxWidth().onSizeChanged { headerHeight.value = with(density) { it.height.toDp() } }) {
                Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Read once into a local, so the click lambda calls the handler captured at
                    // composition.
                    val back = onBack
                    if (back != null) {
                        IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.mail_pane_back)) }
                    } else {
                        // With no back handler, the menu button shows and takes the destination's
                        // label as its content description. When onMenu is null, a click does
                        // nothing.
                        IconButton(onClick = { onMenu?.invoke(destination) }) { Icon(Icons.Filled.Menu, destination.label) }
                    }
                    // The weighted box takes all the width the other row items leave, which pushes
                    // the actions and the search button to the end of the row.
                    Box(Modifier.weight(1f)) { title?.invoke(currentComposer, 0) }
                    actions?.invoke(currentComposer, 0)
                    onSearch?.let { search -> IconButton(onClick = { search() }) { Icon(Icons.Filled.Search, null) } }
                }
                // Only the SYNCING value shows the line. Any other status, or null, leaves the
                // header at the height of the row alone.
                if (layout == SyncStatus.SYNCING) LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            // The overlay is composed after the content in the same box, so it is drawn on top of
            // it.
            Box(Modifier.fillMaxWidth().weight(1f)) {
                content?.invoke(currentComposer, 0)
                overlay?.invoke(currentComposer, 0)
            }
            // A given bottomBar wins over the compact navigation bar. With neither, the box stays
            // empty and the footer height is stored as 0 dp.
            Box(Modifier.fillMaxWidth().onSizeChanged { footerHeight.value = with(density) { it.height.toDp() } }) {
                when {
                    bottomBar != null -> bottomBar.invoke(currentComposer, 0)
                    compact -> NavigationBar {
                        // Entries come in declaration order, and hidden ones are skipped. The item
                        // equal to the current destination is the selected one, and a click hands
                        // that entry to onDestinationSelected.
                        for (entry in Destination.entries) {
                            if (!entry.visible) continue
                            NavigationBarItem(
                                selected = entry == destination,
                                onClick = { onDestinationSelected(entry) },
                                icon = { Icon(entry.icon, null) },
                                label = { Text(entry.label) },
                            )
                        }
                    }
                }
            }
        }
    }
}
