/*
 * An ASN1Value over an element array that writes itself through OutputWriter.write with tag 49 and
 * reports its encoded length as a fixed header plus the sum over its elements.
 */
package unnamed;

import java.io.IOException;

public final class ParamList extends ASN1Value {
   @Override
   public final void writeTo(OutputWriter writer, boolean tagged) throws IOException {
      writer.write(tagged, 49, this.items);
   }

   @Override
   public final int encodedLength(boolean tagged) {
      // The header counts 3 bytes, or 4 when tagged; two elements of 5 bytes each, tagged, give 4
      // + 5 + 5 = 14.
      int length = tagged ? 4 : 3;
      EncodableElement[] elements = this.items;

      for (EncodableElement element : elements) {
         length += element.toPrimitive().encodedLength(true);
      }

      return length;
   }

   public ParamList(Tagging vector) {
      super(vector);
   }

   public ParamList(boolean sorted, EncodableElement[] elements) {
      super(sorted, elements);
   }
}
