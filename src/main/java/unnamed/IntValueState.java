/*
 * Scope subclass that carries one int, fixed at construction.
 */
package unnamed;

public final class IntValueState extends Scope {
    public final int value;

    public IntValueState(int i) {
        this.value = i;
    }
}
