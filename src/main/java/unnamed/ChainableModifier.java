/*
 * Modifier that folds with an operation, tests with a predicate and chains; appending
 * EmptyModifier.INSTANCE returns the receiver rather than a new CombinedModifier.
 */
package unnamed;

public interface ChainableModifier {
    default ChainableModifier and(ChainableModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }

    Object apply(Function2 operation, Object initial);

    boolean matches(Function1 predicate);
}
