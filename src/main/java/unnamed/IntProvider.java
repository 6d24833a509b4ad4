/*
 * Supplies one integer from an IntRange, chosen by kind: 0 gives first(), 1 gives
 * config().maxSize, and any other value gives the limit of the ConfigSource held in state. The
 * value is read afresh on each getValue call.
 */
package unnamed;

public final class IntProvider implements Action {
    public final byte kind;
    public final IntRange owner;

    public IntProvider(IntRange intRange, byte b) {
        this.kind = b;
        this.owner = intRange;
    }

    @Override
    public final Object getValue() {
        byte b = this.kind;
        IntRange intRange = this.owner;
        switch (b) {
            case 0:
                return Integer.valueOf(intRange.first());
            case 1:
                return Integer.valueOf(intRange.config().maxSize);
            default:
                return Integer.valueOf(((ConfigSource) intRange.state.getValue()).limit);
        }
    }
}
