/*
 * Coroutine state for a suspended call to CalendarEventActions.createEvent: on resumption it
 * stores the incoming result, sets the sign bit of label so createEvent can tell a resumption from
 * a first call, and re-enters createEvent with itself.
 */
package unnamed;

public final class CalendarEventActionsContinuation extends ContinuationImpl {
    public final CalendarEventActions owner;
    public Object result;
    public int label;

    public CalendarEventActionsContinuation(CalendarEventActions calendarEventActions, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = calendarEventActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createEvent(null, this);
    }
}
