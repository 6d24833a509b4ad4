/*
 * Holds no state and appends a ContextElement, wrapping the given context with its flag false, to
 * the modifier chain.
 */
package unnamed;

public final class ActionTransform implements Transformer {
  public static final ActionTransform INSTANCE = new ActionTransform();

  @Override
  public final ChainableModifier transform(ChainableModifier modifier, Context4 context) {
    return modifier.and(new ContextElement(context, false));
  }
}
