/*
 * Passes a two-argument callback to LambdaBase without adding any behaviour.
 */
package unnamed;

public final class LambdaWrapper extends LambdaBase {
   public LambdaWrapper(BiCallback block) {
      super(block);
   }
}
