/*
 * kotlinx.serialization KSerializer that makes an element serializer accept null. serialize hands
 * non-null values to encoder.k with the element serializer and calls encoder.c() for null.
 * deserialize reads through decoder.g only when decoder.j() is true and otherwise returns null.
 * The descriptor wraps the element descriptor once, at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
   public final KSerializer elementSerializer;
   public final NullableDescriptor nullableDescriptor;

   public NullableSerializer(KSerializer elementSerializer) {
      // getClass() makes a null element serializer throw NullPointerException here instead of
      // later.
      elementSerializer.getClass();
      this.elementSerializer = elementSerializer;
      this.nullableDescriptor = new NullableDescriptor(elementSerializer.getDescriptor());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      if (decoder.j()) {
         return decoder.g((KSerializer)this.elementSerializer);
      }
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         Class cls = o.getClass();
         // An exact class comparison means subclasses are never equal to this serializer.
         if (NullableSerializer.class == cls) {
            NullableSerializer other = (NullableSerializer)o;
            if (!Objects2.areEqual(this.elementSerializer, other.elementSerializer)) {
               return false;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.nullableDescriptor;
   }

   @Override
   public final int hashCode() {
      // Equality depends only on elementSerializer, so hashing it alone keeps hashCode consistent
      // with equals.
      return this.elementSerializer.hashCode();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      if (value != null) {
         encoder.k((KSerializer)this.elementSerializer, value);
      } else {
         encoder.c();
      }
   }
}
