/*
 * Re-runs FormComponents.ListRow on the composer it is handed, using the label, selected flag,
 * click callback, modifier and description captured at construction. invoke never reads kind.
 */
package app.lansalin.ui;

/**
 * FormComponents.ListRow's restart (AgendaContentLambda kind 4 under another name; kind is that number).
 */
public final class ListRowRestart implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String description;
    public final int changed;
    public final int kind;

    public ListRowRestart(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String description, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.description = description;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is only unboxed and then dropped. Only the captured
        // changed word, with its lowest bit set, reaches ListRow.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ListRow takes its parameters in a different order from these fields: the changed word
        // first, then onClick, modifier, label, description and composer, with selected last.
        FormComponents.ListRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, this.modifier, this.label, this.description, composer, this.selected);
        return kotlin.Unit.INSTANCE;
    }
}
