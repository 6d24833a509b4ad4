/*
 * Shared kotlinx serializer for Float: it reports a primitive FLOAT descriptor named kotlin.Float
 * and passes values straight to the encoder's and decoder's float calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
   public static final FloatSerializer INSTANCE = new FloatSerializer();
   public static final PrimitiveDescriptor descriptor;

   static {
      descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeFloat();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // value must be a Number or this throws ClassCastException; a Double is narrowed to float.
      encoder.encodeFloat(((Number)value).floatValue());
   }
}
