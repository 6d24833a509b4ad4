/*
 * One Function1 whose behaviour is picked by kind. Kind 0 writes a measure's offset from its
 * parent into target as a float; any other kind copies target's value into a TextSink.
 */
package unnamed;

public final class DispatchingConsumer implements Function1 {
    public final ValueTarget target;
    public final byte kind;

    public DispatchingConsumer(ValueTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object accept(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueTarget target = this.target;
        switch (kind) {
            case 0:
                Measure measure = (Measure) obj;
                Measure parent = measure.getParent();
                // Without a parent the offset stays 0, which gives 0.0f.
                long value = 0;
                if (parent != null) {
                    value = parent.getOffset(measure, 0L);
                }
                // Only the low 32 bits are kept and read as float bits.
                target.setFloat(Float.intBitsToFloat((int) (value & 0xffffffffL)));
                return unit;
            default:
                TextSink sink = (TextSink) obj;
                sink.setValue(target.getValue());
                return unit;
        }
    }
}
