/*
 * Writes one value into a Compose MutableState each time it is invoked, and the kind fixed at
 * construction picks that value. Most kinds store a constant, so the result does not depend on
 * what the state held before. A few kinds read the current Boolean and store its negation, so
 * their result depends on the state's value at the moment of the call. The action holds nothing of
 * its own beyond the kind and the state it writes.
 */
package app.lansalin.ui;

/**
 * A no-argument action whose kind decides what it writes to state. Kinds 0–2 write null, kind 3
 * writes ComposeRequest.EMPTY, and the rest work with Booleans.
 */
public final class StateWriteAction implements kotlin.jvm.functions.Function0 {
    /**
     * Read on every invoke, so one instance always repeats the same write, and the constructor
     * does not check its range.
     */
    public final int kind;
    /**
     * The only state the action touches: toggle kinds read it and write back to it within the same
     * call.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateWriteAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 4, 6, 9 and 15 flip the current value, so state must hold a non-null Boolean: null
        // fails on unboxing and any other type fails the cast. Kind 5 passes false to
        // HomeScreenKt.setVisible. Any kind below 0 or above 28 writes FALSE.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                ComposeRequest.Companion.getClass();
                this.state.setValue(ComposeRequest.EMPTY);
                break;
            case 4:
                // Toggle example: TRUE becomes FALSE and FALSE becomes TRUE, so two calls restore
                // the starting value.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 5:
                HomeScreenKt.setVisible(this.state, false);
                break;
            case 6:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 7:
                // Constant writes ignore the current value, so calling this kind again leaves the
                // state unchanged.
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.TRUE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.TRUE);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        // Every kind returns Unit, so the result says nothing about which value was written.
        return kotlin.Unit.INSTANCE;
    }
}
