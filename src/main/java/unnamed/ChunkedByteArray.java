/*
 * Serializes a byte payload either as its own bytes cut into pieces of at most 1000 bytes or, when
 * a sub-chunk array is supplied, through those sub-chunks instead. computeSize predicts the
 * encoded size and writeTo emits the bytes. Both methods check subChunks first, so sub-chunks win
 * over the plain bytes whenever they are present. concat is a static helper that joins the raw
 * bytes of several BytesBase values.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedByteArray extends BytesBase {
    /**
     * Fixed at 1000 by the constructor; computeSize and writeTo both split the plain bytes into
     * pieces of this size, so changing it affects both together.
     */
    public final short chunkSize;
    /**
     * When non-null, computeSize and writeTo ignore the plain bytes and use these instead.
     */
    public final BytesBase[] subChunks;

    public ChunkedByteArray(byte[] bArr, BytesBase[] bytesBaseArr) {
        super(bArr);
        this.subChunks = bytesBaseArr;
        this.chunkSize = (short) 1000;
    }

    /**
     * Joins the arrays in order in two passes: the first sums their lengths to size the result,
     * and the second copies each array at a running offset. Empty input returns EMPTY. A single
     * element returns that element's own array, not a copy, so a write to the result reaches that
     * element.
     */
    public static byte[] concat(BytesBase[] bytesBaseArr) {
        int length = bytesBaseArr.length;
        if (length == 0) {
            return EMPTY;
        }
        if (length == 1) {
            return bytesBaseArr[0].bytes;
        }
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            byte[] bArr = bytesBaseArr[i2].bytes;
            i += bArr.length;
        }
        byte[] bArr3 = new byte[i];
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            byte[] bArr4 = bytesBaseArr[i4].bytes;
            int length2 = bArr4.length;
            System.arraycopy(bArr4, 0, bArr3, i3, length2);
            i3 += length2;
        }
        return bArr3;
    }

    @Override // unnamed.BytesBase
    public final int computeSize(boolean z) {
        int i;
        int i2 = 0;
        // The header count starts at 4 when z is true and at 3 otherwise.
        if (z) {
            i = 4;
        } else {
            i = 3;
        }
        BytesBase[] bytesBaseArr = this.subChunks;
        if (bytesBaseArr != null) {
            // Each sub-chunk is sized as if z were true, and its size is added to the header
            // count.
            for (BytesBase bytesBase : bytesBaseArr) {
                i += bytesBase.computeSize(true);
            }
            return i;
        }
        byte[] bArr = this.bytes;
        int length = bArr.length;
        short s = this.chunkSize;
        // Example with 2500 bytes: 2 full chunks and 500 left over, so the size is header + 2 ×
        // sizeOf(1000, true) + sizeOf(500, true). With empty bytes there are no chunks and no
        // remainder, so only the header count is returned.
        int i3 = length / s;
        int i4 = WireFormat.WIRE_TAG;
        int sizeOf = CodedOutput.sizeOf(s, true) * i3 + i;
        int length2 = bArr.length - (i3 * s);
        if (length2 > 0) {
            i2 = CodedOutput.sizeOf(length2, true);
        }
        return sizeOf + i2;
    }

    @Override // unnamed.BytesBase
    public final void writeTo(CodedOutput codedOutput, boolean z) throws IOException {
        // The tag and the int 128 come first in both branches. The tag's second argument passes z
        // through.
        codedOutput.writeTag(36, z);
        codedOutput.writeInt(128);
        BytesBase[] bytesBaseArr = this.subChunks;
        if (bytesBaseArr == null) {
            byte[] bArr = this.bytes;
            int i = 0;
            // Each loop pass writes tag 4, the piece length and that slice of the bytes. 2500
            // bytes give pieces of 1000, 1000 and 500. An empty array writes no pieces.
            while (i < bArr.length) {
                int min = Math.min(bArr.length - i, this.chunkSize);
                int i2 = WireFormat.WIRE_TAG;
                codedOutput.writeTag(4, true);
                codedOutput.writeLength(min);
                codedOutput.writeRawBytes(bArr, i, min);
                i += min;
            }
        } else {
            codedOutput.writeChunks(bytesBaseArr);
        }
        // Both branches finish with two zero ints after the content.
        codedOutput.writeInt(0);
        codedOutput.writeInt(0);
    }

    static {
        new ChunkedByteArray(BytesBase.EMPTY, null);
    }
}
