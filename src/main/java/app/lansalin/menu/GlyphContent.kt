package app.lansalin.menu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import app.lansalin.R
import app.theme.LansalinColors

/**
 * NavigationMenus.MenuGlyphButton's animated glyph (no body in either build; kind 1 is the only one built):
 * the back arrow while the button is a back button, else the menu glyph, in the text colour.
 */
class GlyphContent(private val kind: Int, private val colors: LansalinColors) :
    (AnimatedContentScope, Boolean, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, showBack: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Glyph(showBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Glyph(showBack: Boolean) {
        Icon(
            if (showBack) Icons.AutoMirrored.Outlined.ArrowBack else Icons.Outlined.Menu,
            stringResource(if (showBack) R.string.mail_pane_back else R.string.mail_menu_open),
            Modifier.size(20.dp),
            tint = Color(colors.textPrimary.toULong()),
        )
    }
}
