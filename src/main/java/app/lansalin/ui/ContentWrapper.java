/*
 * Holds the arguments of one TextInputField call and, when invoked as a Function2 with a Composer
 * and an Integer, passes them back to FormComponents.TextInputField with adjusted changed flags,
 * then returns Unit.
 */
package app.lansalin.ui;

/**
 * Calls TextInputField again with the arguments captured at construction.
 */
public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentColor;
    /**
     * These are the changed bits from the original call, which invoke updates before forwarding.
     */
    public final int changedFlags;
    /**
     * This value is forwarded unchanged on every invoke.
     */
    public final int defaultFlags;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ContentWrapper(String label, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.internal.ComposableLambdaImpl contentColor, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast, so wrong types throw ClassCastException; changedArg's value is
        // otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changedFlags, with bit 1 set, go through a0, so for example 6 becomes 7
        // before that call.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments keep the constructor's order, with the composer inserted before the two
        // flag ints.
        FormComponents.TextInputField(this.label, this.enabled, this.modifier, this.onClick, this.content,
                this.contentColor, composer, updatedFlags, this.defaultFlags);
        // TextInputField's result is not used.
        return kotlin.Unit.INSTANCE;
    }
}
