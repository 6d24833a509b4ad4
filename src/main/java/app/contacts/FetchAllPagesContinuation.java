/*
 * State of a suspended TextLayoutHelper.fetchAllPages call: a seen set, the Fetched result so far,
 * and page and count numbers. invokeSuspend stores the resumed value and re-enters fetchAllPages
 * with this object.
 */
package app.contacts;

import java.util.LinkedHashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAllPagesContinuation extends ContinuationImpl {
  /**
   * LinkedHashSet drops duplicates and keeps the order in which entries were first added.
   */
  public LinkedHashSet seen;
  public Fetched fetched;
  public int page;
  public int count;
  public Object result;
  public int label;

  public final TextLayoutHelper owner;

  public FetchAllPagesContinuation(TextLayoutHelper owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.fetchAllPages(this);
  }
}
