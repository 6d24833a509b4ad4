package app.lansalin.ui2;

public final class LinkRow {
    public final String label;
    public final String value;
    public final t1.f_2 icon;
    public final boolean enabled;
    public final e8.a_2 onClick;

    /**
     * label and value are passed to f8.q_2.f with their names. icon and onClick are stored without
     * any check.
     */
    public LinkRow(String label, String value, t1.f_2 icon, boolean enabled, e8.a_2 onClick) {
        f8.q_2.f(label, "label");
        f8.q_2.f(value, "value");
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
