/*
 * Wraps one fixed boolean value as an immutable subtype of Scope.
 */
package unnamed;

public final class ConstantBoolean extends Scope {
    public final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }
}
