/*
 * Keeps the state of a suspended AccountSyncRepository.deleteContact call: the account and contact
 * ids, DAV credentials, href and the loaded contact entity. invokeSuspend records the resumed
 * value in result and calls deleteContact again, with null arguments and this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.mail.db.AddressBookContactEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContactContinuation extends ContinuationImpl {
  public String accountId;
  public String contactId;
  public DavCredentials dav;
  public String href;
  public AddressBookContactEntity contact;
  public Object result;
  /**
   * Records the suspension point that deleteContact resumes from.
   */
  public int label;

  public final AccountSyncRepository owner;

  public DeleteContactContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.deleteContact(null, null, this);
  }
}
