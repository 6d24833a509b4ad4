/*
 * A click action that takes no arguments. It clears the showDialog flag and then runs onBack, in
 * that order, on each call.
 */
package app.lansalin.settings;

/** The unsaved-filters dialog's discard (SettingsScreensKt.FiltersContent, kind 3): the dialog closes and the screen is left. */
public final class DiscardFiltersAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.compose.runtime.MutableState showDialog;

    public DiscardFiltersAction(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.MutableState showDialog, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // Writing false before navigating means the dialog flag is already closed when onBack
        // runs.
        this.showDialog.setValue(Boolean.FALSE);
        this.onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
