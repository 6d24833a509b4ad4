/*
 * State of a suspended AccountSyncRepository.fetchCalendarEvents call, namely DAV credentials and
 * a url. invokeSuspend stores the resumed value in result and re-enters fetchCalendarEvents, with
 * null arguments and this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCalendarEventsContinuation extends ContinuationImpl {
  public DavCredentials dav;
  public String url;
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public FetchCalendarEventsContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.fetchCalendarEvents(null, null, null, this);
  }
}
