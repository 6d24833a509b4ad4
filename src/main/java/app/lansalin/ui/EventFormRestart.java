/*
 * Captures EventFormScreen's arguments and calls EventFormScreen again with them and the given
 * composer each time Compose restarts that scope.
 */
package app.lansalin.ui;

import java.time.LocalDate;

/**
 * EventFormScreen's restart lambda: ContentLambda3's kind 1, moved out so the form builds without that
 * group's kind 0 (AccountOption.OptionRow, no body anywhere); the group delegates here.
 */
public final class EventFormRestart implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Object source;
    public final Object content;
    public final kotlin.Function trailing;
    public final boolean visible;
    public final Object extra;
    public final int flags;
    public final int key;

    /**
     * The field names differ from the parameter names: localDate goes to source, lansalinEvent to
     * content, blockAction to trailing, contentFormat to modifier and changed to flags. invoke
     * casts them back in EventFormScreen's order.
     */
    public EventFormRestart(String label, LocalDate localDate, LansalinEvent lansalinEvent, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier contentFormat, boolean enabled, String extra, boolean visible, int changed, int key) {
        this.label = label;
        this.source = localDate;
        this.content = lansalinEvent;
        this.trailing = blockAction;
        this.action = action;
        this.modifier = contentFormat;
        this.enabled = enabled;
        this.extra = extra;
        this.visible = visible;
        this.flags = changed;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags, with bit 1 set, go through updateChangedFlags; key is passed on
        // exactly as stored.
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // source must be a LocalDate, content a LansalinEvent and trailing a Function1, or the
        // casts throw.
        EventFormKt.EventFormScreen(label, (LocalDate) source, (LansalinEvent) content, (kotlin.jvm.functions.Function1) trailing, action, modifier, enabled, (String) extra, visible, composer2, changed2, key);
        return kotlin.Unit.INSTANCE;
    }
}
