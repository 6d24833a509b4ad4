/*
 * Growable byte buffer whose build returns a ByteArrayValue holding exactly size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        // Grows to whichever is larger, the request or double the current length. Example: with
        // length 8, a request of 10 gives 16, and a request of 40 gives 40.
        if (bArr.length < i) {
            int length = bArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(bArr, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object build() {
        // Copies only the first size bytes, so unused capacity is left out.
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size);
        return new ByteArrayValue(copyOf);
    }
}
