/*
 * Semantics block for a colour swatch: invoked with the node's semantics receiver, it sets the
 * selected property to the flag captured at construction and returns Unit.
 */
package app.lansalin.settings;

/** A colour swatch's semantics (SettingsScreensKt.SelectableIcon, kind 10): selected as drawn. */
public final class SwatchSelectedSemantics implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean selected;

    public SwatchSelectedSemantics(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a SemanticsPropertyReceiver, or the cast throws.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.selected);
        return kotlin.Unit.INSTANCE;
    }
}
