package app.lansalin.ui2;

/**
 * Stores every argument and forwards them unchanged to EventScreen. Constructor arguments are kept
 * by position, not by parameter name.
 */
public final class ContactFormSection implements e8.e_2 {
    public final ScreenEvent contactState;
    public final e8.a_2 onSave;
    public final e8.c_2 onCancel;
    public final e8.c_2 titleText;
    public final g1.o_2 modifier;
    public final boolean enabled;
    public final e8.c_2 headerText;
    public final e8.c_2 bodyText;
    public final e8.e_2 leadingContent;
    public final e8.c_2 trailingContent;
    public final e8.e_2 trailingAction;
    public final int flags;

    public ContactFormSection(ScreenEvent eventType, e8.a_2 onAction, e8.c_2 onEventTypeChange, e8.c_2 positionLabel, g1.o_2 modifier, boolean showPositionError, e8.c_2 onPositionChange, e8.c_2 positionValidator, e8.e_2 eventContent, e8.c_2 onStartTimeChange, e8.e_2 customHeader, int flags) {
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
    public final Object g(Object composer, Object flags) {
        u0.m_2 $composer = (u0.m_2) composer;
        ((Integer) flags).getClass();
        // Bit 0 is forced on before the flags are handed on. Stored flags of 6, for example,
        // become 7.
        int $changed = u0.d_2.a0(this.flags | 1);
        EventScreenKt.EventScreen(this.contactState, this.onSave, this.onCancel, this.titleText, this.modifier, this.enabled, this.headerText, this.bodyText, this.leadingContent, this.trailingContent, this.trailingAction, $composer, $changed);
        return q7.c0_2.a;
    }
}
