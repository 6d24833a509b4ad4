/*
 * Continuation frame for IndexedFlowCollector.collect: resuming stores the result, sets the top
 * bit of labelBits, and re-enters collect with this frame.
 */
package unnamed;

public final class SuspendingOwnerFrame30 extends ContinuationImpl {

  public final IndexedFlowCollector owner;
  public Object result;
  public int labelBits;

  public SuspendingOwnerFrame30(IndexedFlowCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= 0x80000000;
    return owner.collect(null, this);
  }
}
