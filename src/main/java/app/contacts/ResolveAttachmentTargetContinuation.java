/*
 * State of a suspended AccountSyncRepository.resolveAttachmentTarget call: the account and event
 * ids, DAV credentials and the loaded calendar event row. invokeSuspend stores the resumed value
 * and re-enters resolveAttachmentTarget, with null arguments and this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.mail.db.CalendarEventEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveAttachmentTargetContinuation extends ContinuationImpl {
  public String accountId;
  public String eventId;
  public DavCredentials dav;
  public CalendarEventEntity event;
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public ResolveAttachmentTargetContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.resolveAttachmentTarget(null, null, this);
  }
}
