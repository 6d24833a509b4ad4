/*
 * Resume frame for MailViewModel.fetchHeaders: on resume it stores the result, sets the top bit of
 * label, and calls fetchHeaders again with itself so that call can continue from the saved label
 * and result.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendFrame {
  public Object result;

  public int label;

  public final MailViewModel owner;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchHeaders(null, this);
  }

  public SuspendingContinuation(MailViewModel owner, ContinuationRef completion) {
    super(completion);
    this.owner = owner;
  }
}
