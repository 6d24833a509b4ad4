package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended fetchIdPage call; label records which suspension point the
 * call resumes from.
 */
public final class FetchPageOfItemsContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  public final JmapSyncSource owner;

  public FetchPageOfItemsContinuation(JmapSyncSource owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= Integer.MIN_VALUE;
    return owner.fetchIdPage(0, 0, this);
  }
}
