/*
 * State of a suspended AccountSyncRepository.listCalendars call, holding only the resumed value
 * and the label. invokeSuspend re-enters listCalendars with a null argument and this object.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCalendarsContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  public final AccountSyncRepository owner;

  public ListCalendarsContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.listCalendars(null, this);
  }
}
