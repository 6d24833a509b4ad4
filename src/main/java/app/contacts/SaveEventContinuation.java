package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.calendar.attachments.DavWriteResult;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State of a suspended AccountSyncRepository.saveEvent call, covering three groups. The event
 * inputs are the account, calendar, date, start and end times, title, location, description,
 * attendees, rule, until date and zone. The resolved DAV target is the credentials, url, href and
 * etag. The working values are the body, the write result, an item list with an index, and a
 * timestamp. invokeSuspend re-enters saveEvent with null and 0L arguments and this object.
 */
public final class SaveEventContinuation extends ContinuationImpl {
  public String body;
  public DavWriteResult writeResult;
  public ArrayList items;
  public long timestamp;
  public int index;
  public Object result;
  /**
   * Records the suspension point that saveEvent continues from.
   */
  public int label;
  public String accountId;
  public String calendarId;
  public LocalDate date;
  public LocalTime startTime;
  public LocalTime endTime;
  public String title;
  public String location;
  public String description;
  public List attendees;
  public String rrule;
  public String eventId;
  public String href;
  public LocalDate untilDate;
  public DavCredentials dav;
  public String url;
  public String etag;
  public ZoneId zone;

  public final AccountSyncRepository owner;

  public SaveEventContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.saveEvent(null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, this);
  }
}
