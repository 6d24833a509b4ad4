/*
 * Re-calls one of two ContactScreensKt composables with values stored at construction, chosen by
 * kind. Kind 7 calls AlphabetRail with first as a Set and second as a Function1; any other kind
 * calls SortOrderToggle with first as a SortOrder and second as a Function0. first and second are
 * cast only inside invoke, so a pair of the wrong types fails there with ClassCastException.
 */
package app.lansalin.ui;

/**
 * Kind 7: ContactScreensKt.AlphabetRail's restart; kind 6: ContactScreensKt.SortOrderToggle's.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final androidx.compose.ui.Modifier modifier;

    public RestartLambda(int changed, int kind, Object first, Object second, androidx.compose.ui.Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Computed once from the stored flags and shared by both branches; the changedArg passed
        // in is only type-checked.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 7) {
            ContactScreensKt.AlphabetRail((java.util.Set) this.first, (kotlin.jvm.functions.Function1) this.second, this.modifier, composer, flags);
        } else {
            ContactScreensKt.SortOrderToggle((SortOrder) this.first, (kotlin.jvm.functions.Function0) this.second, this.modifier, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
