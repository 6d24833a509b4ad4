/*
 * Restartable wrapper that calls SheetRows.SettingRow again with the title, subtitle, click
 * handler, modifier and enabled flag it captured, using whichever composer it is handed. It keeps
 * no state of its own beyond those captured values.
 */
package app.lansalin.ui;

public final class TitledSectionContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;

    public TitledSectionContent(final String title, final String subtitle, final kotlin.jvm.functions.Function0 onClick, final androidx.compose.ui.Modifier modifier, final boolean enabled, final int startIndex, final int endIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * changed is only cast and then ignored, and a null value throws. startIndex reaches a0 with
     * bit 1 always set, and endIndex is passed unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // The flags are combined before updateChangedFlags. For example, a startIndex of 6 becomes
        // 6 | 1 = 7 before the call, and a startIndex of 7 stays 7.
        SheetRows.SettingRow(this.title, this.subtitle, this.onClick, this.modifier, this.enabled, (androidx.compose.runtime.Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1), this.endIndex);
        return kotlin.Unit.INSTANCE;
    }
}
