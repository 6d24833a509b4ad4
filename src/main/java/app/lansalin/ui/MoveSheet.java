/*
 * Supplies a date formatter and the composable that shows a folder picker in a dismissable modal.
 * The picker wraps the folder data and the pick callback in a composable block and passes it, with
 * the dismiss callback, to the modal. It skips drawing when Compose reports that neither input has
 * changed, and it registers a restart scope so Compose can call it again later with the same
 * arguments.
 */
package app.lansalin.ui;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.intent.ContentWrapper;
import app.intent.SettingsLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class MoveSheet {

    /**
     * Formats a full weekday name, the day of the month and a short month name; Locale.US keeps
     * the wording in English whatever the device locale is.
     */
    public static final DateTimeFormatter DATE_FORMAT;

    static {
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("EEEE d MMM", Locale.US);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern, "ofPattern(...)");
        DATE_FORMAT = dateTimeFormatterOfPattern;
    }

    public static final void showFolderPicker(final LansalinEvent folders, final Function1 onPick, final Function0 onDismiss, Modifier modifier, Composer composer, final int i5) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1478635185);
        Modifier modifier2;
        // Changed-flag bits are built from the inputs: 4 if folders differs from last time, else
        // 2; 32 if onPick differs, else 16. 3072 is always set in, and the caller's own bits are
        // merged in as well.
        int forceUpdate = (composerImplStartRestartGroup.changedInstance(folders) ? 4 : 2) | i5 | (composerImplStartRestartGroup.changedInstance(onPick) ? 32 : 16) | 3072;
        // Drawing is skipped only when the masked bits show every checked input unchanged and the
        // composer allows skipping; any change forces a full pass.
        if ((forceUpdate & 1171) != 1170 || !composerImplStartRestartGroup.getSkipping()) {
            // The modal always receives the default Modifier, not the modifier argument, when it
            // is drawn.
            modifier2 = androidx.compose.ui.Modifier.Companion;
            ActionWrappers.DismissableModal(onDismiss, modifier2, ComposableLambdaKt.composableLambda(-1977381852, new ContentWrapper(1, folders, onPick), composerImplStartRestartGroup), composerImplStartRestartGroup, 438, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            // On a skip, the modifier argument is kept so the restart scope below gets the same
            // value it had before.
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart scope captures all four arguments and the caller's flags, so a later
            // recomposition calls the picker again with the same inputs.
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsLambda((Object) folders, (Object) onPick, (Object) onDismiss, (Object) modifier2, i5, 10));
        }
    }
}
