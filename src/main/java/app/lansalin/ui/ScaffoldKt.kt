/*
 * Lays out a titled screen on the Material 3 Scaffold: the top bar, optional bottom bar and
 * floating button go to their slots, and content fills a box padded by the scaffold's insets.
 */
@file:JvmName("ScaffoldKt")

package app.lansalin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A titled screen: a top app bar (a back arrow when [onBack] is given, the title centred when
 * [centerTitle]) over [content] in a box that fills the rest, scrolled when [scrollable].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    centerTitle: Boolean = false,
    actions: (@Composable RowScope.() -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    scrollable: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // Built once and handed to whichever bar is used; when onBack is null it emits nothing, so the
    // bar shows no navigation icon.
    val navigationIcon: @Composable () -> Unit = {
        if (onBack != null) {
            // A tap calls onBack directly; the arrow has no content description.
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
    }
    // The title is plain Text with the bar's default style and no overflow handling of its own.
    val titleText: @Composable () -> Unit = { Text(title) }
    Scaffold(
        modifier = modifier,
        topBar = {
            if (centerTitle) {
                // A null actions slot becomes an empty lambda because both bars need a non-null
                // slot; the same substitution is made for the bottom bar and the floating button.
                CenterAlignedTopAppBar(title = titleText, navigationIcon = navigationIcon, actions = actions ?: {})
            } else {
                TopAppBar(title = titleText, navigationIcon = navigationIcon, actions = actions ?: {})
            }
        },
        bottomBar = bottomBar ?: {},
        floatingActionButton = floatingActionButton ?: {},
    ) { padding ->
        val body = Modifier.fillMaxSize().padding(padding)
        // Scrolling is added after the inset padding, so the padding stays fixed while the content
        // scrolls. rememberScrollState runs only while scrollable is true, so the scroll position
        // is kept across recompositions only in that case.
        Box(if (scrollable) body.verticalScroll(rememberScrollState()) else body, content = content)
    }
}
