/*
 * Abstract base that keeps one object, fixed at construction, in a public final field.
 */
package app.util;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
