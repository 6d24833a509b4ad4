/*
 * Draws ContactEditorScreen.ContactPhotoPicker again when Compose restarts its scope. It passes
 * the photo, both callbacks, the modifier, the loading flag and the error message saved at
 * construction, in the callee's parameter order.
 */
package app.lansalin.ui;

/**
 * ContactEditorScreen.ContactPhotoPicker's restart (ActionLambda2's photo kind, moved: that group's
 * other kinds belong to other screens).
 */
public final class PhotoPickerRestart implements kotlin.jvm.functions.Function2 {
    public final models.ContactCardPhoto photo;
    public final kotlin.jvm.functions.Function0 onPick;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean loading;
    public final String error;
    public final int changed;

    /**
     * Each argument is stored exactly as given, with no null checks, so the redraw sees the same
     * references the first draw received.
     */
    public PhotoPickerRestart(models.ContactCardPhoto photo, kotlin.jvm.functions.Function0 onPick, kotlin.jvm.functions.Function0 onRemove, androidx.compose.ui.Modifier modifier,
            boolean loading, String error, int changed) {
        this.photo = photo;
        this.onPick = onPick;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.loading = loading;
        this.error = error;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is taken from the call; the incoming Integer is just null-checked by
        // getClass(), and the saved changed field is not passed on, since the callee's flags come
        // from 385 instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // As in ActionLambda2 kind 0: the callee gets flags derived from a fixed constant.
        ContactEditorScreen.ContactPhotoPicker(this.photo, this.onPick, this.onRemove, this.modifier, this.loading, this.error, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
