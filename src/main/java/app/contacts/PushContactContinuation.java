/*
 * State of a suspended AccountSyncRepository.pushContact call: the account id, DAV credentials,
 * href, the vCard text and a JMAP client. invokeSuspend stores the resumed value and re-enters
 * pushContact, with five null arguments and this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.jmap.calls.JmapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushContactContinuation extends ContinuationImpl {
  public String accountId;
  public DavCredentials dav;
  public String href;
  public String vcard;
  public JmapClient client;
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public PushContactContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.pushContact(null, null, null, null, null, this);
  }
}
