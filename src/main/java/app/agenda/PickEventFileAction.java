package app.agenda;

import app.lansalin.ui.LansalinEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mail screen's "attach a file to this event" callback (R8's DispatchLambda kind 26, moved out): remembers the event
 * in second and opens the document picker of first for any type.
 */
public final class PickEventFileAction implements Function1 {
    public final Object first;
    public final Object second;

    public PickEventFileAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.first;
                androidx.compose.runtime.MutableState pendingEvent = (androidx.compose.runtime.MutableState) this.second;
                LansalinEvent lansalinEvent = (LansalinEvent) obj;
                pendingEvent.setValue(lansalinEvent);
                launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
