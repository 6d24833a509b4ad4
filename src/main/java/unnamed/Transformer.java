/*
 * A single-method contract turning a ChainableModifier, given a Context4, into another
 * ChainableModifier.
 */
package unnamed;

public interface Transformer {
    ChainableModifier transform(ChainableModifier chainableModifier, Context4 context);
}
