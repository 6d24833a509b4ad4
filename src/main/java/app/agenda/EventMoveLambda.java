package app.agenda;

import app.lansalin.ui.EventScope;
import app.lansalin.ui.LansalinEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The calendar screen's suspend reference eventActions::updateEvent (MailScreens hands it to
 * CalendarScreen.show): an event moved on the calendar goes to the server over the stored one, in the
 * given recurrence scope; an error text, or null.
 */
public final class EventMoveLambda extends FunctionReferenceImpl implements Function4 {
    public EventMoveLambda(DavSyncClient receiver) {
        super(4, receiver, DavSyncClient.class, "updateEvent",
                "updateEvent(Lapp/lansalin/ui/LansalinEvent;Lapp/lansalin/ui/LansalinEvent;Lapp/lansalin/ui/EventScope;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object previous, Object moved, Object scope, Object continuation) {
        return ((DavSyncClient) this.receiver).updateEvent((LansalinEvent) previous, (LansalinEvent) moved, (EventScope) scope,
                (Continuation) continuation);
    }
}
