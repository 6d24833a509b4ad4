/*
 * Passes the negation of a stored boolean to a one-argument callback. For example, value true
 * sends false.
 */
package app.lansalin.ui;

public final class InvertToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 target;
    /**
     * The value is final, so every invoke of one instance sends the same negated value.
     */
    public final boolean value;

    public InvertToggleAction(kotlin.jvm.functions.Function1 blockAction, boolean value, int kind) {
        this.kind = kind;
        this.target = blockAction;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Boolean inverted = Boolean.valueOf(!value);
                target.invoke(inverted);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean inverted2 = Boolean.valueOf(!value);
                target.invoke(inverted2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
