/*
 * Pairs an optional requester string with a UiEvent state as a value object; equals compares both
 * fields with null-aware equality, and copy replaces only the state while keeping the requester.
 */
package app.lansalin.ui;

public final class MoveReceipt {
    public final String requester;
    public final UiEvent state;

    /**
     * state must be non-null. requester is not checked here and may be null;
     * hashCode treats a null requester as 0.
     */
    public MoveReceipt(String requester, UiEvent state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.requester = requester;
        this.state = state;
    }

    /**
     * Returns a new receipt rather than changing the given one, since both fields are final;
     * receipt must be non-null, as its requester is read first.
     */
    public static MoveReceipt copy(MoveReceipt receipt, UiEvent state) {
        String requester = receipt.requester;
        receipt.getClass();
        return new MoveReceipt(requester, state);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveReceipt)) return false;
        
        MoveReceipt that = (MoveReceipt) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requester, that.requester)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, that.state)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.requester == null ? 0 : this.requester.hashCode();
        // Standard 31-multiplier combination: a null requester (hash 0) with a state hashing to 7
        // gives 0 * 31 + 7 = 7.
        result = result * 31 + this.state.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LansalinReceipt(requester=" + this.requester + ", state=" + this.state + ")";
    }
}
