/*
 * Encodes and decodes ShortArrayValue wrappers as sequences of short elements, through one shared
 * instance built on the built-in short serializer. Decoding appends each element to a growable
 * ShortBufferBuilder; encoding writes the first given count of shorts of the wrapped array in
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShortArrayCodec extends PrimitiveArrayCodec {
    public static final ShortArrayCodec instance = new ShortArrayCodec(BuiltinSerializersKt.serializer(ShortValue.type));

    @Override
    public final int sizeOf(Object obj) {
        return ((ShortArrayValue) obj).data.length;
    }

    @Override
    public final void readElement(ElementDecoder compositeDecoder, int i, Object obj) {
        ShortBufferBuilder shortArrayBuilder = (ShortBufferBuilder) obj;
        shortArrayBuilder.getClass();
        // The element is read first, then room is ensured and it is stored at position, which then
        // advances, so each call appends one short; i is used only to address the descriptor.
        short decodeShortElement = compositeDecoder.decodeElement(descriptor, i).decodeShort();
        ArrayBuilder.ensureCapacity(shortArrayBuilder);
        short[] sArr = shortArrayBuilder.buffer;
        int i2 = shortArrayBuilder.position;
        shortArrayBuilder.position = i2 + 1;
        sArr[i2] = decodeShortElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] data = ((ShortArrayValue) obj).data;
        ShortBufferBuilder shortArrayBuilder = new ShortBufferBuilder();
        // The builder starts from the value's own array with position at its length, so further
        // decoded elements are appended after the existing ones once capacity is ensured.
        shortArrayBuilder.buffer = data;
        shortArrayBuilder.position = data.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object emptyBuilder() {
        // Gives a zero-length value as the starting point.
        short[] empty = new short[0];
        return new ShortArrayValue(empty);
    }

    @Override
    public final void writeContents(ElementEncoder compositeEncoder, Object obj, int i) {
        short[] sArr = ((ShortArrayValue) obj).data;
        compositeEncoder.getClass();
        // Writes indices 0 to i-1, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeElement(descriptor, i2).encodeShort(sArr[i2]);
        }
    }

    public ShortArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }
}
