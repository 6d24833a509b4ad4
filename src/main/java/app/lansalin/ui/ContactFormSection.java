/*
 * Captures twelve values at construction and, on each invoke, makes one call to EventScreen with
 * them and the given composer. The change mask comes from the stored flags field, not from the
 * invoke argument.
 */
package app.lansalin.ui;

/**
 * Stores every argument and forwards them unchanged to EventScreen. Constructor arguments are kept
 * by position, not by parameter name.
 */
public final class ContactFormSection implements kotlin.jvm.functions.Function2 {
    public final ScreenEvent contactState;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 titleText;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 headerText;
    public final kotlin.jvm.functions.Function1 bodyText;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function1 trailingContent;
    public final kotlin.jvm.functions.Function2 trailingAction;
    public final int flags;

    /**
     * Several names differ from the fields they fill: eventType goes to contactState, onAction to
     * onSave, showPositionError to enabled and customHeader to trailingAction.
     */
    public ContactFormSection(ScreenEvent eventType, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onEventTypeChange, kotlin.jvm.functions.Function1 positionLabel, androidx.compose.ui.Modifier modifier, boolean showPositionError, kotlin.jvm.functions.Function1 onPositionChange, kotlin.jvm.functions.Function1 positionValidator, kotlin.jvm.functions.Function2 eventContent, kotlin.jvm.functions.Function1 onStartTimeChange, kotlin.jvm.functions.Function2 customHeader, int flags) {
        this.contactState = eventType;
        this.onSave = onAction;
        this.onCancel = onEventTypeChange;
        this.titleText = positionLabel;
        this.modifier = modifier;
        this.enabled = showPositionError;
        this.headerText = onPositionChange;
        this.bodyText = positionValidator;
        this.leadingContent = eventContent;
        this.trailingContent = onStartTimeChange;
        this.trailingAction = customHeader;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is only cast to Integer and null-checked on the next line.
        // Its value is never read, so a caller cannot change the mask through it.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).getClass();
        // Bit 0 is forced on before the flags are handed on. Stored flags of 6, for example,
        // become 7.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The eleven stored values are passed in field-declaration order, followed by the composer
        // and the adjusted mask. EventScreen takes them by position, so reordering fields or
        // parameters here changes which value lands where.
        EventScreenKt.EventScreen(this.contactState, this.onSave, this.onCancel, this.titleText, this.modifier, this.enabled, this.headerText, this.bodyText, this.leadingContent, this.trailingContent, this.trailingAction, $composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
