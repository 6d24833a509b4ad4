package app.agenda;

import app.lansalin.ui.LansalinEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The calendar screen's suspend reference eventActions::createEvent (MailScreens hands it to
 * CalendarScreen.show): an event the calendar makes goes to the server; an error text, or null.
 */
public final class EventOpenLambda extends FunctionReferenceImpl implements Function2 {
    public EventOpenLambda(DavSyncClient receiver) {
        super(2, receiver, DavSyncClient.class, "createEvent",
                "createEvent(Lapp/lansalin/ui/LansalinEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((DavSyncClient) this.receiver).createEvent((LansalinEvent) event, (Continuation) continuation);
    }
}
