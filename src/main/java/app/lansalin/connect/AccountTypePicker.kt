/*
 * Renders a chooser of account types, one row each with an icon tile, a title, an optional host
 * subtitle and a checkmark on the chosen row. AccountTypePicker walks ProviderPresets.allProviders
 * and compares each entry with the selected value. It hands each entry to AccountTypeItem, which
 * draws the row and gets its icon from AccountTypeIcon, either a built-in glyph through VectorIcon
 * or a provider logo. Every composable reads the same theme colour scheme and the shared sizes and
 * shapes below. A tap only reports the type through onChoose, so the caller keeps the selection.
 */
@file:JvmName("AccountTypePicker")

package app.lansalin.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CloudQueue
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.lansalin.R

import app.theme.TextStyles
import app.theme.LansalinColors
import app.theme.ThemeKt
import theme.Radius
import theme.Spacing

private val itemPadding = Spacing.rowHeight.dp  // the height of one chooser row
private val iconSize = 40.dp          // the tile holding a row's glyph
private val labelIconSize = 26.dp     // the glyph or logo inside that tile
private val rowIconSize = 24.dp       // the circle behind the selected checkmark
private val rowSpacing = 16.dp        // the selected checkmark glyph
private val itemShape = RoundedCornerShape(Radius.medium.dp)
private val tileShape = RoundedCornerShape(Radius.medium.dp)

/** Brand colours of the common mail providers. */
private val providerBrandColors = mapOf(
    "Gmail" to Color(0xFFEA4335),
    "Outlook" to Color(0xFF0078D4),
    "Yahoo" to Color(0xFF7D2EFF),
    "iCloud" to Color(0xFF3693F3),
    "Fastmail" to Color(0xFF0067B9),
    "Proton Bridge" to Color(0xFF6D4AFF),
)

/**
 * The recognizable look for one [AccountType]: a cloud glyph for JMAP, a server glyph for
 * IMAP/SMTP, and the provider's own logo on a white tile for a provider.
 */
@Composable
fun AccountTypeIcon(type: AccountType) {
    // The scheme from the composition local is cast to LansalinColors, so this must run under a
    // theme that provides that type or the cast throws. Its colours are packed values rebuilt into
    // Color through their ULong form.
    val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
    // The two built-in types are matched by equality with their singletons and providers by type,
    // and an AccountType that matches no branch draws nothing.
    when (type) {
        JmapAccountType.INSTANCE -> VectorIcon(Icons.Filled.CloudQueue)
        ImapAccountType.INSTANCE -> VectorIcon(Icons.Filled.Dns)
        is KnownProvider -> {
            // A provider must carry a logo resource, because the non-null assertion below throws
            // when logoRes is null.
            val logo = type.provider.logoRes
            Box(
                modifier = Modifier
                    .size(iconSize)
                    .clip(tileShape)
                    .background(Color.White, tileShape)
                    .border(Spacing.borderWidth.dp, Color(colors.surfaceBorder.toULong()), tileShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(logo!!),
                    contentDescription = null,
                    modifier = Modifier.size(labelIconSize),
                )
            }
        }
    }
}

/** A vector glyph on a tinted tile. */
@Composable
fun VectorIcon(icon: ImageVector) {
    val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
    Box(
        modifier = Modifier
            .size(iconSize)
            .clip(tileShape)
            .background(Color(colors.accent.toULong()).copy(alpha = 0.32f), tileShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(labelIconSize), tint = Color(colors.onAccent.toULong()))
    }
}

/** The account-type chooser: one row per entry of [ProviderPresets.allProviders], with [selected] marked. */
@Composable
internal fun AccountTypePicker(
    selected: AccountType?,
    onChoose: (AccountType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small.dp),
    ) {
        // Rows appear in the order of ProviderPresets.allProviders.
        ProviderPresets.allProviders.forEach { type ->
            type as AccountType
            // A row is marked when its entry equals selected, so a null selected marks no row and
            // equal duplicate entries would all be marked. Each click lambda captures its own
            // entry.
            AccountTypeItem(
                type = type,
                connected = type == selected,
                onClick = { onChoose(type) },
            )
        }
    }
}

/** One chooser row: the type's glyph, its title and subtitle, and a checkmark when selected. */
@Composable
private fun AccountTypeItem(
    type: AccountType,
    connected: Boolean,
    onClick: () -> Unit,
) {
    val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
    // Background and border switch to the selection and accent colours when connected. Clip comes
    // before background and clickable so the press ripple keeps the rounded shape. Padding comes
    // after clickable so the whole row, padding included, takes touches, and the semantics expose
    // the marked state to accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemPadding)
            .clip(itemShape)
            .background(Color((if (connected) colors.selection else colors.surface).toULong()), itemShape)
            .border(Spacing.borderWidth.dp, Color((if (connected) colors.accent else colors.surfaceBorder).toULong()), itemShape)
            .semantics { selected = connected }
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.medium.dp),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AccountTypeIcon(type)
        // The weighted column takes the width left after the tile and the checkmark, so a long
        // title ellipsizes rather than pushing the checkmark out.
        Column(Modifier.weight(1f)) {
            // Built-in types take localized titles, and every other type is cast to KnownProvider
            // and titled with its provider name, so a type that is neither throws here.
            val label = when (type) {
                JmapAccountType.INSTANCE -> stringResource(R.string.connect_jmap)
                ImapAccountType.INSTANCE -> stringResource(R.string.connect_imap_smtp)
                else -> (type as KnownProvider).provider.name
            }
            Text(
                text = label,
                color = Color(colors.textPrimary.toULong()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.titleMedium,
            )
            // Only provider rows get a second line, which shows the provider's IMAP host.
            if (type is KnownProvider) {
                Text(
                    text = type.provider.imapHost,
                    color = Color(colors.textSecondary.toULong()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.bodySmall,
                )
            }
        }
        // The checkmark is an accent circle with an on-accent tick, drawn only on the marked row.
        if (connected) {
            Box(
                modifier = Modifier
                    .size(rowIconSize)
                    .clip(CircleShape)
                    .background(Color(colors.accent.toULong())),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(rowSpacing), tint = Color(colors.onAccent.toULong()))
            }
        }
    }
}
