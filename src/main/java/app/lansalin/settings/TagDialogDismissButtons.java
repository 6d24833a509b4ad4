/*
 * Composable content for the tag dialog's dismiss slot. Unless skipped, it builds a row body and
 * hands it to settingsRow. The body draws a delete text button only when onDelete is non-null,
 * then always a cancel text button wired to onDismiss, so the row holds one or two buttons.
 */
package app.lansalin.settings;

/** The tag dialog's dismiss buttons (SettingsScreensKt.TagEditDialog, kind 1): delete (when the tag can be deleted), then cancel. */
public final class TagDialogDismissButtons implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Nullable. Passing null leaves out the delete button entirely, and cancel is then the only
     * button.
     */
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public TagDialogDismissButtons(kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.kind = kind;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The row body ignores its own changed bits and never skips, so both buttons are emitted
        // again whenever the row recomposes.
        kotlin.jvm.functions.Function2 buttons = (kotlin.jvm.functions.Function2) (cc, nn) -> {
            androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) cc;
            if (this.onDelete != null) {
                androidx.compose.material3.ButtonKt.TextButton(this.onDelete, null, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda65, rowComposer, 805306368, 510);
            }
            androidx.compose.material3.ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda66, rowComposer, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        };
        SettingsLambdaContentKt.settingsRow(8, true, buttons, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
