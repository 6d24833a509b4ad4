/*
 * Computes an item's position so the item is centred in its slot, reading the offset and the index
 * from their providers on each call.
 */
package unnamed;

public final class ItemOffsetFunction implements Function1 {
    public final float scale;
    public final float itemSize;
    public final FloatProvider offsetProvider;
    public final HandlerRef indexProvider;

    public ItemOffsetFunction(float scale, float itemSize, FloatProvider offsetProvider, HandlerRef indexProvider) {
        this.scale = scale;
        this.itemSize = itemSize;
        this.offsetProvider = offsetProvider;
        this.indexProvider = indexProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Clock) obj).getClass();
        float offset = this.offsetProvider.floatValue();
        // Slot centre (index + 0.5) times scale, shifted by the offset, minus half the item size.
        // Example: index 2, scale 10, offset 0 and size 4 give 25 - 2 = 23. The rounded value is
        // kept in the low 32 bits only.
        long packed = ComposeUtils2.roundToInt((this.indexProvider.current() + 0.5f) * this.scale + offset - this.itemSize / 2.0f) & 0xffffffffL;
        return new Callback2(packed);
    }
}
