/*
 * Holds every argument of one confirmation dialog call so a stored composable callback can draw
 * the dialog again; each call forwards the same fields, adding only the Composer it receives and
 * an adjusted change value, then returns Unit.
 */
package app.lansalin.ui;

/**
 * Re-invokes ConfirmationDialog with the captured arguments. The second argument is only unboxed
 * and otherwise ignored.
 */
public final class SheetContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean destructive;
    public final boolean cancelable;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;
    public final int flags;

    /**
     * All fields are final and set once here, so each redraw from one instance shows the same
     * title, message, callbacks and options.
     */
    public SheetContentWrapper(String title, String message, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, androidx.compose.ui.Modifier modifier,
            boolean destructive, boolean cancelable, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int flags) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.destructive = destructive;
        this.cancelable = cancelable;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException before the dialog is
        // reached.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of changed is forced on before a0, so 6 becomes 7. flags is passed through
        // unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments keep the constructor's order, with the composer and the two int values last.
        ActionWrappers.ConfirmationDialog(title, message, onConfirm, onCancel, modifier, destructive, cancelable,
                content, composer, updatedChanged, flags);
        return kotlin.Unit.INSTANCE;
    }
}
