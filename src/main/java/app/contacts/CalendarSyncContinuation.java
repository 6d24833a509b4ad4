/*
 * Holds what a suspended AccountSyncRepository.saveEvent call keeps across suspension. This covers
 * the event's text fields (summary, description, location, uid), its dates, times and zone, plus
 * participants, keywords, DAV credentials, href, etag, remote id and the parsed event. It also
 * keeps the write result and paging counters. Calling u stores the resumed value, flags label and
 * hands this object back to saveEvent.
 */
package app.contacts;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.calendar.attachments.DavCredentials;
import app.calendar.attachments.DavWriteResult;
import app.calendar.parse.ParsedEvent;
import app.mail.db.CalendarEventEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarSyncContinuation extends ContinuationImpl {
    public Object result;
    public Set keywords;
    public ZoneId zone;
    public ArrayList collected;
    public String description;
    public String accountId;
    public int pageIndex;
    public CalendarEventEntity entity;
    public String summary;
    public String href;
    public LocalTime startTime;
    public int index;
    public LocalTime endTime;
    public String uid;
    public final AccountSyncRepository owner;
    public ParsedEvent parsed;
    public String location;
    public List participants;
    public DavWriteResult writeResult;
    public String etag;
    public LocalDate startDate;
    public String remoteId;
    public int count;
    public LocalDate untilDate;
    /**
     * Being a long, this delay can exceed Integer.MAX_VALUE milliseconds, about 24.8 days, without
     * overflowing.
     */
    public long delayMillis;
    public int label;
    public DavCredentials credentials;
    public CalendarSyncContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Only the sign bit is set: label 5 turns into -2147483643, keeping 5 in the low bits.
        this.label |= Integer.MIN_VALUE;
        // saveEvent receives thirteen nulls ahead of this object, so on this path its first
        // thirteen parameters carry no values.
        b = owner.saveEvent(null, null, null, null, null, null,
                null, null, null, null,null,null,
                null, this);
        return b;
    }
}
