package app.lansalin.ui;

/**
 * The swipe row's end icon (AnimatedContent keyed on the far swipe: leftLong when reached, else leftShort), tinted
 * against the track color: settings/SettingsRouteLambda's default case, moved here verbatim so the swipe row builds
 * while that group stays out; the group delegates to it.
 */
public final class SwipeEndIcon implements kotlin.jvm.functions.Function4 {
    public final Object captured0;
    public final Object captured1;

    public SwipeEndIcon(Object captured0, Object captured1) {
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
                SwipeActions swipeActions = (SwipeActions) this.captured0;
                SwipeActionType leftShort = swipeActions.leftShort;
                SwipeActionType leftLong = swipeActions.leftLong;
                androidx.compose.runtime.State colorState = (androidx.compose.runtime.State) this.captured1;
                boolean targetState = (Boolean) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                int changed = (Integer) obj4;
                // Worked example: with changed = 0x80, bits 0x30 are clear, so g decides the next
                // bit. If g is false, changed becomes 0x90, 0x90 & 0x91 = 144, and a true C()
                // skips the draw via P(). If g is true, changed becomes 0xA0, 0xA0 & 0x91 = 0x80,
                // and the icon is drawn.
                if ((((changed & 0x30) == 0 ? changed | (composer.changed(targetState) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // With targetState set leftLong is preferred, otherwise leftShort; each falls back to the other
                    SwipeActionType action = leftShort;
                    if (targetState ? leftLong != null : leftShort == null) {
                        action = leftLong;
                    }
                    if (action != null) {
                        // Both branches open V under their own key and close with p(false), so the
                        // calls stay paired whether or not an icon is shown.
                        composer.startReplaceGroup(-722950019);
                        androidx.compose.ui.graphics.vector.ImageVector icon = action.icon;
                        String label = action.label;
                        // The tint is derived from colorState's current value on every draw, not
                        // stored with the action.
                        long tint = theme.ColorContrast.contrastingColor(app.theme.ComposeColors.value((androidx.compose.ui.graphics.Color) colorState.getValue()));
                        float padding = SwipeRowKt.iconPadding;
                        // MARK_UNREAD is drawn 4 smaller than iconPadding. Every other action uses
                        // iconPadding unchanged.
                        float iconSize = action == SwipeActionType.MARK_UNREAD ? padding - 4 : padding;
                        app.theme.ComposeLayout.icon(icon, label, app.theme.ComposeLayout.size(androidx.compose.ui.Modifier.Companion, iconSize), tint,
                                composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-722651427);
                        composer.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
    }
}
