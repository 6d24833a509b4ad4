/*
 * Carries the state of a suspended AccountSyncRepository.downloadAttachment call: the parsed
 * attachment, the account and event ids, and DAV credentials. invokeSuspend stores the resumed
 * value in result and re-enters downloadAttachment, with null arguments and this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.calendar.parse.ParsedAttachment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadAttachmentContinuation extends ContinuationImpl {
  public ParsedAttachment attachment;
  public String accountId;
  public String eventId;
  public DavCredentials dav;
  public Object result;
  /**
   * Records the suspension point to continue from.
   */
  public int label;

  public final AccountSyncRepository owner;

  public DownloadAttachmentContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.downloadAttachment(null, null, null, this);
  }
}
