/*
 * Writes text unit values into an Android Parcel as a one-byte type tag, sometimes followed by a
 * float. The parcel field must be set before any write. In each method, every mode takes the same
 * path.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public final byte mode;
    public Parcel parcel;

    public ParcelWriter(byte mode) {
        this.mode = mode;
    }

    /**
     * j packs a unit type and a value, and the type becomes tag 0, 1 or 2, with an unrecognised
     * type also tagged 0. The float is written whenever the type is not 0, including for
     * unrecognised types tagged 0.
     */
    public final void writeTextUnit(long j) {
        switch (this.mode) {
            case 0:
                long type = TextUnitUtils.getType(j);
                writeByte(ValueUtils.equal(type, 0L) ? (byte) 0 : ValueUtils.equal(type, 4294967296L) ? (byte) 1 : ValueUtils.equal(type, 8589934592L) ? (byte) 2 : (byte) 0);
                if (!ValueUtils.equal(TextUnitUtils.getType(j), 0L)) {
                    writeFloat(TextUnitUtils.getValue(j));
                    return;
                }
                return;
            default:
                long type2 = TextUnitUtils.getType(j);
                writeByte(ValueUtils.equal(type2, 0L) ? (byte) 0 : ValueUtils.equal(type2, 4294967296L) ? (byte) 1 : ValueUtils.equal(type2, 8589934592L) ? (byte) 2 : (byte) 0);
                if (!ValueUtils.equal(TextUnitUtils.getType(j), 0L)) {
                    writeFloat(TextUnitUtils.getValue(j));
                    return;
                }
                return;
        }
    }

    public final void writeByte(byte value) {
        switch (mode) {
            case 0:
                parcel.writeByte(value);
                return;
            default:
                parcel.writeByte(value);
                return;
        }
    }

    public final void writeFloat(float value) {
        switch (mode) {
            case 0:
                parcel.writeFloat(value);
                return;
            default:
                parcel.writeFloat(value);
                return;
        }
    }
}
