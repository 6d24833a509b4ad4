/*
 * Builds a BIT STRING value in ASN.1 BER form, whose first content octet counts the unused pad
 * bits of the final octet. It comes either from raw contents or from child bit strings joined by
 * concat, and the children are kept for re-encoding. Short raw contents are written as a primitive
 * string with tag 3. Children, or contents over 1000 octets, make isSegmented true, and encode
 * then writes a constructed form with tag 35 and indefinite length, closed by two zero octets.
 * encodedLength must mirror encode's segment arithmetic exactly.
 */
package unnamed;

import java.io.IOException;

public final class ConstructedBitString extends BitStringBase {
   /**
    * Non-null only when built from elements; encode then writes these instead of re-splitting the
    * contents.
    */
   public final BitStringBase[] children;

   /** Joins the elements' octets; the first octet holds the pad bits of the last element. */
   public static byte[] concat(BitStringBase[] elements) {
      // Example: contents {0, a, b} and {3, c} join to {3, a, b, c}. One element returns its own
      // array as is.
      switch (elements.length) {
         case 0:
            return EMPTY;
         case 1:
            return elements[0].contents;
         default:
            int last = elements.length - 1;
            int totalOctets = 0;

            for (int i = 0; i < last; i++) {
               byte[] octets = elements[i].contents;
               // A non-zero pad count on an inner element would leave a gap in the joined bit
               // sequence.
               if (octets[0] != 0) {
                  Preconditions.failArgument("only the last nested bitstring can have padding");
                  return null;
               }

               totalOctets += octets.length - 1;
            }

            byte[] octets = elements[last].contents;
            byte lastOctet = octets[0];
            // The size is the inner data octets plus the whole last element, whose pad octet
            // becomes the single leading octet.
            byte[] bigOctets = new byte[totalOctets + octets.length];
            bigOctets[0] = lastOctet;
            int position = 1;

            // Each element's pad octet is skipped; only data octets are copied after the leading
            // one.
            for (int i = 0; i < elements.length; i++) {
               octets = elements[i].contents;
               int partialLength = octets.length - 1;
               System.arraycopy(octets, 1, bigOctets, position, partialLength);
               position += partialLength;
            }

            return bigOctets;
      }
   }

   public ConstructedBitString(int padBits, byte[] contents) {
      super(padBits, contents);
      this.children = null;
   }

   public ConstructedBitString(BitStringBase[] elements) {
      super(concat(elements));
      this.children = elements;
   }

   @Override
   public final void encode(OutputWriter stream, boolean withTag) throws IOException {
      if (!this.isSegmented()) {
         int length = this.contents.length;
         stream.writeTag(3, withTag);
         stream.writeLength(length);
         stream.writeBytes(this.contents, 0, length);
      } else {
         stream.writeTag(35, withTag);
         // 0x80 is the indefinite-length marker.
         stream.writeByte(128);
         if (this.children != null) {
            stream.writeElements(this.children);
         } else if (this.contents.length >= 2) {
            // long contents go out as segments of 999 data octets, the pad bits only in the last one
            byte lastOctet = this.contents[0];
            int remain = this.contents.length - 1;

            // Each full segment holds a zero pad octet plus 999 data octets. Example: 2500 octets
            // give remain 2499, then two full segments, then a last segment of length 502 that
            // carries the real pad count.
            while (remain > 999) {
               stream.writeByte(3);
               stream.writeLength(1000);
               stream.writeByte(0);
               stream.writeBytes(this.contents, this.contents.length - remain, 999);
               remain -= 999;
            }

            stream.writeByte(3);
            stream.writeLength(remain + 1);
            stream.writeByte(lastOctet);
            stream.writeBytes(this.contents, this.contents.length - remain, remain);
         }

         // End-of-contents octets close the indefinite length.
         stream.writeByte(0);
         stream.writeByte(0);
      }
   }

   @Override
   public final boolean isSegmented() {
      // Raw contents of 1000 octets or fewer use the primitive form.
      return this.children != null || this.contents.length > 1000;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      if (!this.isSegmented()) {
         return OutputWriter.lengthOf(this.contents.length, withTag);
      } else {
         // Counts the tag octet when requested, the 0x80 length octet and the two end-of-contents
         // octets.
         int len = withTag ? 4 : 3;
         if (this.children != null) {
            for (int i = 0; i < this.children.length; i++) {
               len += this.children[i].encodedLength(true);
            }

            return len;
         } else {
            if (this.contents.length >= 2) {
               // Subtracting 2 keeps this in step with encode's loop. Example: 2000 octets give
               // 1998 / 999 = 2 full segments and a last segment of 2000 - 1998 = 2 octets, which
               // is what encode writes.
               int remain = this.contents.length - 2;
               int segments = remain / 999;
               len += segments * OutputWriter.lengthOf(1000, true);
               len += OutputWriter.lengthOf(this.contents.length - segments * 999, true);
            }

            return len;
         }
      }
   }
}
