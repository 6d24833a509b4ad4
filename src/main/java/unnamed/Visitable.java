/*
 * Default ChainableModifier behavior for one element: accept calls the function with the given
 * value and this, and evaluate tests this with the predicate.
 */
package unnamed;

public interface Visitable extends ChainableModifier {
    @Override
    default Object accept(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean evaluate(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
