/*
 * Serializes byte arrays element by element for kotlinx.serialization, using a growable
 * ByteBuilder while decoding. toBuilder wraps an existing array as a builder positioned at its
 * end, readElement appends one decoded byte at the builder's position after making room, and
 * writeContents emits the first size bytes, each as a separate element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PrimitiveBytesSerializer extends PrimitiveArrayBase {
  public static final PrimitiveBytesSerializer INSTANCE = new PrimitiveBytesSerializer(BuiltinSerializersKt.serializer(ByteSerializerObj.INSTANCE));

  public PrimitiveBytesSerializer(KSerializer serializer) {
    super(serializer);
  }

  @Override
  public final int collectionSize(Object value) {
    byte[] bytes = (byte[])value;
    bytes.getClass();
    return bytes.length;
  }

  @Override
  public final void readElement(ElementDecoder decoder, int index, Object builder) {
    ByteBuilder bytes = (ByteBuilder)builder;
    bytes.getClass();
    byte element = decoder.readByte(this.descriptor, index);
    // Room is made before the write so the position never runs past the buffer.
    ArrayBuilder.ensureCapacityDefault(bytes);
    byte[] buffer = bytes.buffer;
    // The index parameter is reused for the write position, so bytes land in arrival order rather
    // than at the element index.
    index = bytes.position;
    bytes.position = index + 1;
    buffer[index] = element;
  }

  @Override
  public final Object toBuilder(Object value) {
    byte[] bytes = (byte[])value;
    bytes.getClass();
    ByteBuilder builder = new ByteBuilder();
    // Adopts the given array without copying it, places the position after its last byte, then
    // asks for capacity 10 before any append.
    builder.buffer = bytes;
    builder.position = bytes.length;
    builder.ensureCapacity(10);
    return (Object)builder;
  }

  @Override
  public final Object emptyBuilder() {
    // emptyBuilder returns a zero-length byte array rather than a ByteBuilder.
    byte[] empty = new byte[0];
    return (Object)empty;
  }

  @Override
  public final void writeContents(ElementEncoder encoder, Object value, int size) {
    byte[] bytes = (byte[])value;
    encoder.getClass();
    bytes.getClass();

    // size must not exceed the array length, or indexing throws ArrayIndexOutOfBoundsException.
    for(int i = 0; i < size; ++i) {
      byte element = bytes[i];
      encoder.beginElement(this.descriptor, i);
      encoder.writeByte(element);
    }

  }
}
