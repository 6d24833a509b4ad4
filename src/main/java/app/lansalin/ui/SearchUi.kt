@file:JvmName("SearchUi")

package app.lansalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LansalinColors
import app.theme.TextStyles
import app.theme.ThemeDimens
import app.theme.ThemeKt

/** Width of the expanded search field in the toolbar (dp). */
@JvmField val maxWidth: Float = 240f

/** Size of the toolbar's search icon (dp). */
@JvmField val horizontalPadding: Float = 22f

/** Height of the bottom section bar (dp). */
@JvmField val barHeight: Float = 64f

private val colors: LansalinColors
    @Composable get() = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors

/** A section label in capitals, as list sections and detail pages head their groups. */
@Composable
fun UppercaseLabel(text: String, modifier: Modifier = Modifier, horizontalPadding: Float = ThemeDimens.edgeInset) {
    Text(
        text.uppercase(), modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp, top = ThemeDimens.gapLg.dp, bottom = ThemeDimens.gapXs.dp),
        color = Color(colors.textSecondary.toULong()), style = TextStyles.labelSmall,
    )
}

/**
 * A pane title with its unread count, and under it either how many rows are selected or a status
 * line ("Loading", "3 mailboxes").
 */
@Composable
fun TitleAndStatus(title: String, unread: Int, modifier: Modifier = Modifier, selected: Int = 0, status: String? = null) {
    val c = colors
    Column(modifier.padding(horizontal = ThemeDimens.edgeInset.dp, vertical = ThemeDimens.gapSm.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = Color(c.textPrimary.toULong()), style = TextStyles.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (unread > 0) {
                Spacer(Modifier.width(ThemeDimens.gapSm.dp))
                Text(unread.toString(), color = Color(c.accent.toULong()), style = TextStyles.labelMedium)
            }
        }
        val line = if (selected > 0) "$selected selected" else status
        if (line != null) Text(line, color = Color(c.textSecondary.toULong()), style = TextStyles.bodySmall)
    }
}

/** One button of the section bar: icon over label, in the given colour. */
@Composable
@JvmName("optionButton")
fun optionButton(label: String, icon: ImageVector, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, selected: Boolean = false) {
    Column(
        modifier.clickable(onClick = onClick).padding(vertical = ThemeDimens.gapSm.dp).semantics { if (selected) contentDescription = "$label, selected" },
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(ThemeDimens.tiny.dp),
    ) {
        Icon(icon, null, Modifier.size(24.dp), tint = color)
        Text(label, color = color, style = TextStyles.labelSmall, maxLines = 1)
    }
}

/** A soft glow of the colour behind the content; no colour, no glow. */
@JvmName("glow")
fun glow(modifier: Modifier, color: Color?, alpha: Float): Modifier =
    if (color == null) modifier
    else modifier.drawBehind { drawRect(Brush.radialGradient(listOf(color.copy(alpha = color.alpha * alpha), Color.Transparent))) }

/** The accent fill of selected pills: the colour at the given alpha, fading to half of it. */
@JvmName("buildGradient")
fun buildGradient(alpha: Float, color: Color): Brush =
    Brush.horizontalGradient(listOf(color.copy(alpha = alpha), color.copy(alpha = alpha / 2)))

/** The search field; it reports when it gains or loses focus. */
@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit, modifier: Modifier?, onActiveChange: (Boolean) -> Unit) {
    TextField(
        query, onQueryChange, (modifier ?: Modifier).onFocusChanged { onActiveChange(it.isFocused) },
        placeholder = { Text("Search") }, leadingIcon = { Icon(Icons.Filled.Search, null) },
        trailingIcon = { if (query.isNotEmpty()) IconButton({ onQueryChange("") }) { Icon(Icons.Filled.Close, "Clear") } },
        singleLine = true,
    )
}

/** A menu row: icon and label in the given colour. */
@Composable
@JvmName("LabeledIconItem")
fun LabeledIconItem(text: String, icon: ImageVector, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Row(
        modifier.clickable(enabled, onClick = onClick).padding(horizontal = ThemeDimens.edgeInset.dp, vertical = ThemeDimens.gapMd.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(ThemeDimens.iconGap.dp),
    ) {
        Icon(icon, null, tint = if (enabled) color else color.copy(alpha = 0.38f))
        Text(text, color = if (enabled) color else color.copy(alpha = 0.38f), style = TextStyles.bodyMedium)
    }
}

/** The floating button of the section: write a message, add an event, add a contact. */
@Composable
fun AddActionButton(onClick: () -> Unit, modifier: Modifier, destination: Destination) {
    val (icon, label) = when (destination) {
        Destination.CALENDAR -> Icons.Filled.Add to "New event"
        Destination.CONTACTS -> Icons.Filled.PersonAdd to "New contact"
        else -> Icons.Filled.Edit to "Compose"
    }
    FloatingActionButton(onClick, modifier) { Icon(icon, label) }
}

/**
 * The content on the theme's background, in a box (the loader overlay's backdrop, so the app under
 * it shows only as the overlay fades; FormComponents' dialog content when shown in place).
 */
@Composable
fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.background(Color(colors.background.toULong()))) { content() }
}
