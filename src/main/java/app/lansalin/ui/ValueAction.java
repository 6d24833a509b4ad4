/*
 * Binds a message to a one-argument callback as a no-argument action that delivers that message
 * and returns Unit.
 */
package app.lansalin.ui;

/**
 * Passes the captured message to onSelect on every call. The variant does not change what is sent.
 */
public final class ValueAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * The field is final, so every call sends the same object reference that was given to the
     * constructor.
     */
    public final LansalinMessage value;

    public ValueAction(kotlin.jvm.functions.Function1 onSelect, LansalinMessage message, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.value = message;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.onSelect.invoke(this.value);
                    break;
                }
            default:
                {
                    this.onSelect.invoke(this.value);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
