/*
 * Carries the state of a suspended AccountSyncRepository.syncCalendars run across suspension
 * points. That state includes an account id, calendar, member and event lists, a uid-keyed map,
 * two iterators and the current event and entity. When u gets a result, it stores it and calls
 * syncCalendars again with this object.
 */
package app.contacts;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.lansalin.core.jmap.model.JmapCalendarEvent;
import app.mail.db.CalendarEventEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String accountId;
    public Collection pending;
    public Iterator iterator;
    public CalendarEventEntity entity;
    public Collection collected;
    public Iterator eventIterator;
    public final AccountSyncRepository owner;
    public List members;
    public Map byUid;
    public List calendars;
    public JmapCalendarEvent event;
    public List events;
    public CalendarEventContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Integer.MIN_VALUE has only the top bit set, so label 3 becomes -2147483645 here and the
        // lower 31 bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        // The resumed value is not passed as an argument: it reaches syncCalendars only through
        // the result field set above.
        b = owner.syncCalendars(null, null, this);
        return b;
    }
}
