/*
 * Coroutine context element whose key depends on its kind byte. Kind 0 answers with the shared
 * ELEMENT_KEY, kind 1 with the FIRST singleton, and any other kind keys on itself. Since each
 * instance is also a ContextKey, FIRST and SECOND can serve as their own keys. The plus, get, fold
 * and minusKey branches behave the same for every kind, treating this element as a one-element
 * context through the shared helpers.
 */
package unnamed;

public final class ContextElement2 implements ContextElement, ContextKey {
    public final byte kind;

    public static final DefaultState ELEMENT_KEY = new DefaultState((byte) 18);
    public static final ContextElement2 FIRST = new ContextElement2((byte) 1);
    public static final ContextElement2 SECOND = new ContextElement2((byte) 2);

    public ContextElement2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                return ELEMENT_KEY;

            case 1:
                return FIRST;

            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        switch (kind) {
            case 0:
                return ObjectEquality.plusContext(this, context);

            case 1:
                return ObjectEquality.plusContext(this, context);

            default:
                return ObjectEquality.plusContext(this, context);
        }
    }

    @Override
    public final ContextElement get(ContextKey key) {
        switch (kind) {
            case 0:
                return ObjectEquality.getElement(this, key);
            case 1:
                return ObjectEquality.getElement(this, key);
            default:
                return ObjectEquality.getElement(this, key);
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            case 1:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return ObjectEquality.minusElementKey(this, key);

            case 1:
                return ObjectEquality.minusElementKey(this, key);

            default:
                return ObjectEquality.minusElementKey(this, key);
        }
    }
}
