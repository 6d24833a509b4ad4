/*
 * Holds the arguments of one ContactScreensKt.ContactItem call, so Compose can call that row again
 * with the same contact, sort order, click action, modifier and selection when it recomposes.
 */
package app.lansalin.ui;

/**
 * ContactScreensKt.ContactItem's restart.
 */
public final class ContactItemRestart implements kotlin.jvm.functions.Function2 {
    public final Contact contact;
    public final SortOrder sortOrder;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    /**
     * The caller's changed bitmask; invoke sets its lowest bit before it reaches
     * updateChangedFlags.
     */
    public final int changed;

    public ContactItemRestart(Contact contact, SortOrder sortOrder, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, int changed) {
        this.contact = contact;
        this.sortOrder = sortOrder;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value handed to invoke is unboxed and then dropped; the stored flags are
        // used instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 1 forces the row to run again. Unlike the dialog, ContactItem takes no
        // defaults mask, so only the changed flags are passed.
        ContactScreensKt.ContactItem(this.contact, this.sortOrder, this.onClick, this.modifier, this.selected, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
