/*
 * State of a suspended AccountSyncRepository.findContactsSession call, holding the JmapClient in
 * use. invokeSuspend stores the resumed value and re-enters findContactsSession, with null
 * arguments and this object.
 */
package app.contacts;

import app.jmap.calls.JmapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindContactsSessionContinuation extends ContinuationImpl {
  public JmapClient client;
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public FindContactsSessionContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.findContactsSession(null, null, this);
  }
}
