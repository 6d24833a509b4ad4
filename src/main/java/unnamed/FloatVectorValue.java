/*
 * Holds a mutable float stamped with a time: createNext carries the current value into a new
 * record at another time, and link overwrites it from another FloatVectorValue.
 */
package unnamed;

public final class FloatVectorValue extends ChainedTimestamp {
    public float value;

    public FloatVectorValue(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void link(ChainedTimestamp chainedTimestamp) {
        chainedTimestamp.getClass();
        this.value = ((FloatVectorValue) chainedTimestamp).value;
    }

    @Override
    public final ChainedTimestamp createNext(long time) {
        return new FloatVectorValue(this.value, time);
    }
}
