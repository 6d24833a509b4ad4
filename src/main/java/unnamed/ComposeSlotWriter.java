package unnamed;

public interface ComposeSlotWriter {

    /**
     * A no-op by default, so implementers need not override it.
     */
    default void reset() { }

    Object currentValue();

    void setSlot(int opcode, Object value);

    void setSlotAt(int opcode, Object value);

    void onResult(Object value);

    void setGroup(int slot, int a, int b);

    void setRange(int a, int b);

    void onStop();

    void onCancel();

    /** Invokes the block with the current value and the given argument. */
    default void dispatch(SuspendFunction block, Object spec) {
        // The value is read once per dispatch, when dispatch is called.
        Object callee = currentValue();
        block.invoke(callee, spec);
    }
}
