/*
 * State of a suspended TextLayoutHelper.fetchPageDetails call: the Delta and Fetched in progress,
 * the item list and an iterator over it. invokeSuspend stores the resumed value and re-enters
 * fetchPageDetails with a null argument and this object.
 */
package app.contacts;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRound extends ContinuationImpl {
  public Delta delta;
  public Fetched fetched;
  public List items;
  public Iterator iterator;
  public Object result;
  public int label;

  public final TextLayoutHelper owner;

  public ResumeRound(TextLayoutHelper owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.fetchPageDetails(null, this);
  }
}
