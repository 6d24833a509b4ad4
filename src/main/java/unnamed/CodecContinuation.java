/*
 * Stores the resume value and label, then re-enters Codec.execute with itself when resumed.
 */
package unnamed;

// Suspended state of Codec.execute.
public final class CodecContinuation extends ie0 {
    public Object result;
    public int label;
    public final Codec owner;

    public CodecContinuation(Codec outer, ie0 outerClass) {
        super(outerClass);
        this.owner = outer;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
