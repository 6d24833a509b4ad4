/*
 * Builds the storage page's maintenance section as a Compose content lambda that takes a Composer
 * and a changed-flags integer. It first emits the help string in the theme's bodyMedium style and
 * onSurfaceVariant colour, then a Button. The Button's enabled flag is read from the clearing
 * State on every composition, and its click action is remembered once per composition slot. The
 * same clearing State also goes into ClearCacheButtonContent, which builds the button's label, so
 * both the enabled flag and the label follow one value.
 */
package app.lansalin.settings;

import app.lansalin.R;
import app.lansalin.ui.StateWriteAction;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * The storage page's maintenance section (ui/ComposableBodyGroup kind 21, moved here; the group delegates):
 * the help text and the clear-cache button, disabled while clearing; the button opens the dialog.
 */
public final class ClearCacheSection implements kotlin.jvm.functions.Function2 {
    /**
     * Must hold a State whose value is a non-null Boolean, because invoke casts and unboxes it on
     * each call.
     */
    public final Object secondArg;
    /**
     * Must hold a MutableState; StateWriteAction writes to it when the button is clicked.
     */
    public final Object thirdArg;

    public ClearCacheSection(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                State clearing = (State) this.secondArg;
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // When the low two bits of the changed flags equal 2, no argument changed. If the
                // composer is also skipping, the whole group is skipped and nothing is emitted.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String helpText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_clear_cache_help, composer, 0);
                androidx.compose.runtime.ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                TextStyle textStyle = ((Typography) composerImpl.consume(localTypography)).getBodyMedium();
                long textColor = app.theme.SchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                // One horizontal inset is shared so the text and the button line up; the text gets
                // 4 vertically and the button 8.
                float horizontalPadding = 16;
                app.theme.ComposeText.text(helpText, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, horizontalPadding, 4), textColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, textStyle, composer, 48, 0, 65528);
                // The clear button stays disabled while clearing holds true. Unboxing a null value
                // would throw here.
                boolean enabled = !(Boolean) clearing.getValue();
                androidx.compose.ui.Modifier buttonModifier = app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, horizontalPadding, 8);
                // This action has no change key, so it is built once and keeps the dialogState
                // captured on first composition.
                Object onClick = composerImpl.rememberedValue();
                // The Composer's Empty sentinel marks a slot that has not been filled yet. The
                // action is created only then and stored for later recompositions.
                if (onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new StateWriteAction(dialogState, 28);
                    composerImpl.updateRememberedValue(onClick);
                }
                // rememberComposableLambda keeps the label lambda object across recompositions
                // under its fixed key and swaps in the newly built ClearCacheButtonContent block.
                androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, buttonModifier, enabled, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2085551775, true, new ClearCacheButtonContent(clearing, 0), composerImpl, 0), composerImpl, 805306422, 504);
                return Unit.INSTANCE;
    }
}
