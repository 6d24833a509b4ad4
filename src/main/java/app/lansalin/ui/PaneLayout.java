package app.lansalin.ui;

/** How the list and detail panes share the available width. */
public enum PaneLayout {
    /**
     * The list pane's width is fixed; the detail pane takes the rest.
     */
    FIXED_LIST,
    FIXED_DETAIL,
    EVEN
}
