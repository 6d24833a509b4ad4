/*
 * Holds a menu's name, a count, a map of counts, four Function1 values and a UnifiedInboxState,
 * all fixed at construction.
 */
package app.lansalin.ui;

import callbacks.DefaultCallback;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import handlers.DefaultHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MenuConfig {
    public final String name;
    public final int count;
    public final Map menuCounts;
    public final Function1 onPrimary;
    public final Function1 icon;
    public final Function1 onSecondary;
    public final UnifiedInboxState style;
    public final Function1 onDismiss;

    public MenuConfig(String name, int count, Map menuCounts, Function1 onPrimary, Function1 icon, Function1 onSecondary, UnifiedInboxState style, Function1 onDismiss) {
        // Only menuCounts is checked, so a null map throws here while the other arguments are
        // stored as given.
        Intrinsics.checkNotNullParameter(menuCounts, "menuCounts");
        this.name = name;
        this.count = count;
        this.menuCounts = menuCounts;
        this.onPrimary = onPrimary;
        this.icon = icon;
        this.onSecondary = onSecondary;
        this.style = style;
        this.onDismiss = onDismiss;
    }

    /**
     * Defaults are an empty name, count 1 and MapsKt.emptyMap() for menuCounts, with no icon or style.
     */
    public MenuConfig() {
        // The three non-null callbacks come from DefaultHandler and DefaultCallback instances
        // created fresh for each config.
        this("", 1, MapsKt.emptyMap(), new DefaultHandler(28), null, new DefaultHandler(29), null, new DefaultCallback(10));
    }
}
