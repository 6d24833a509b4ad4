/*
 * State of a suspended AccountSyncRepository.uploadAttachment call: the account and event ids, the
 * file name, the file bytes and the resolved ItemReady target. invokeSuspend stores the resumed
 * value and re-enters uploadAttachment, with five null arguments and this object.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadAttachmentContinuation extends ContinuationImpl {
  public String accountId;
  public String eventId;
  public String fileName;
  public byte[] bytes;
  public ItemReady target;
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public UploadAttachmentContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.uploadAttachment(null, null, null, null, null, this);
  }
}
