/*
 * Serializes JsonNull. deserialize checks the decoder, throws jm2 when decoder.j() returns true,
 * and otherwise returns JsonNull.INSTANCE; serialize ignores the value and only calls encoder.c().
 * DESCRIPTOR is built once in the static block under the serial name
 * kotlinx.serialization.json.JsonNull, with no type parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;

public final class JsonNullSerializer implements KSerializer {
   public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
   public static final ve4 DESCRIPTOR;

   static {
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      DESCRIPTOR = b34.f("kotlinx.serialization.json.JsonNull", ye4.d, typeParameters);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      oq0.n(decoder);
      // anything other than a null literal is rejected
      if (decoder.j()) {
         // The error is built with -1 as its first argument and no further details.
         throw new jm2(sq0.u(-1, "Expected 'null' literal", null, null, null));
      }
      return JsonNull.INSTANCE;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      oq0.o(encoder);
      // The value argument is never read, so every object passed produces the same call.
      encoder.c();
   }
}
