/*
 * Function1 adapter: invoke casts its argument to Event2, passes it to the receiver's onNext as a
 * Subscriber and returns Unit, and the constructor hands everything to AbstractContinuation.
 */
package unnamed;

public final class InvokeContinuation extends AbstractContinuation implements Function1 {
  @Override
  public final Object invoke(Object value) {
    Event2 event = (Event2) value;
    ((Subscriber) this.receiver).onNext(event);
    return Unit.INSTANCE;
  }

  public InvokeContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
