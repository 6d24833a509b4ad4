/*
 * Suspended-call state for AccountSyncRepository.editContact: the account id, the contact card,
 * DAV credentials, href, etag, basic auth and a pending value. invokeSuspend stores the resumed
 * value in result and re-enters editContact, with null arguments and this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.contact.ContactCard;
import app.jmap.calls.BasicAuth;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditContactContinuation extends ContinuationImpl {
  public String accountId;
  public ContactCard contact;
  public DavCredentials dav;
  public String href;
  public Object pending;
  public String etag;
  public BasicAuth auth;
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public EditContactContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.editContact(null, null, this);
  }
}
