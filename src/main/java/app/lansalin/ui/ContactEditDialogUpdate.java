/*
 * Stores every argument of one ContactEditorScreen.ContactEditDialog call, so that call can be
 * made again with the same values when Compose recomposes that scope. invoke is the (composer,
 * changed) function Compose calls; it replays the dialog call with the stored fields and its own
 * flags.
 */
package app.lansalin.ui;

/**
 * ContactEditorScreen.ContactEditDialog's restart.
 */
public final class ContactEditDialogUpdate implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Contact contact;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean saving;
    public final String errorMessage;
    public final boolean messageIsError;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final boolean deleting;
    /**
     * The caller's changed bitmask; invoke sets its lowest bit and passes it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Bitmask of the parameters the caller left at their defaults; it is passed on as it is.
     */
    public final int defaults;

    public ContactEditDialogUpdate(String title, Contact contact, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier,
            boolean saving, String errorMessage, boolean messageIsError, kotlin.jvm.functions.Function0 onDelete, boolean deleting, int changed, int defaults) {
        this.title = title;
        this.contact = contact;
        this.onSave = onSave;
        this.onClose = onClose;
        this.modifier = modifier;
        this.saving = saving;
        this.errorMessage = errorMessage;
        this.messageIsError = messageIsError;
        this.onDelete = onDelete;
        this.deleting = deleting;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value given to invoke is only unboxed and then ignored; the stored flags are
        // used instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest bit, which Compose reads as a forced call, so the dialog
        // runs again instead of being skipped as unchanged.
        ContactEditorScreen.ContactEditDialog(this.title, this.contact, this.onSave, this.onClose, this.modifier, this.saving, this.errorMessage, this.messageIsError,
                this.onDelete, this.deleting, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return an object, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
