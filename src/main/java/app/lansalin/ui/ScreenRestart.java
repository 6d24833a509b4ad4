/*
 * Re-runs ContactScreensKt.ContactsScreen with the seven values stored at construction, so the
 * composable can be invoked again with the arguments it last received. invoke casts its first
 * argument to Composer and checks that the second is an Integer without reading it. The flags come
 * from the stored changed value ORed with 1 and passed through updateChangedFlags. Every field is
 * final and set only in the constructor, so each invoke repeats exactly the same call.
 */
package app.lansalin.ui;

/**
 * ContactScreensKt.ContactsScreen's restart.
 */
public final class ScreenRestart implements kotlin.jvm.functions.Function2 {
    public final Destination destination;
    public final kotlin.jvm.functions.Function1 onSelectDestination;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onContactSelected;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function2 onScaffoldEvent;
    public final String selectedKey;
    public final int changed;

    public ScreenRestart(Destination destination, kotlin.jvm.functions.Function1 onSelectDestination, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onContactSelected,
            kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function2 onScaffoldEvent, String selectedKey, int changed) {
        this.destination = destination;
        this.onSelectDestination = onSelectDestination;
        this.modifier = modifier;
        this.onContactSelected = onContactSelected;
        this.onAction = onAction;
        this.onScaffoldEvent = onScaffoldEvent;
        this.selectedKey = selectedKey;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments go in the constructor's order; selectedKey is passed as stored, null included,
        // with no check here.
        ContactScreensKt.ContactsScreen(this.destination, this.onSelectDestination, this.modifier, this.onContactSelected, this.onAction, this.onScaffoldEvent,
                this.selectedKey, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
