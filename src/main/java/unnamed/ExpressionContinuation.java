/*
 * Stores the result passed to invokeSuspend, sets the sign bit of label and calls
 * ExpressionOwner.evaluate again with null, 0 and this object, so evaluate gets back the fields
 * kept here.
 */
package unnamed;

public final class ExpressionContinuation extends ContinuationImpl {
  public SavedState L$0;
  public String L$1;
  public String[] L$2;
  public int I$0;
  public byte B$0;
  public Object result;
  public int label;
  public final ExpressionOwner this$0;

  public ExpressionContinuation(ExpressionOwner owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.evaluate(null, 0, this);
  }
}
