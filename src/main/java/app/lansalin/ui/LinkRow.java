/*
 * Holds one row's label, value, icon, enabled flag and click action. The constructor rejects a
 * null label or value.
 */
package app.lansalin.ui;

public final class LinkRow {
    public final String label;
    public final String value;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public LinkRow(String label, String value, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, kotlin.jvm.functions.Function0 onClick) {
        // Both checks run before any field is assigned, so a null label or value fails
        // construction. Icon and onClick are stored without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
