/*
 * Draws FormComponents.OnOffLabel again with the state, modifier and changed bits saved from its
 * last draw, whenever Compose restarts that scope.
 */
package app.lansalin.ui;

/**
 * FormComponents.OnOffLabel's restart (ComposeRenderer kind 1 under another name).
 */
public final class OnOffLabelRestart implements kotlin.jvm.functions.Function2 {
    public final boolean isOn;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public OnOffLabelRestart(boolean isOn, androidx.compose.ui.Modifier modifier, int changed) {
        this.isOn = isOn;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the saved bits is set before updateChangedFlags, which forces the redraw; for
        // example, a saved 6 becomes 7, and the incoming changed value is only null-checked.
        FormComponents.OnOffLabel(this.isOn, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
