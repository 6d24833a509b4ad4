/*
 * Packs a 2D offset into one long: the raw IEEE bits of x occupy the high 32 bits and those of y
 * the low 32 bits. The static helpers unpack both halves, apply float arithmetic per component and
 * repack, so offsets can be handled as plain longs. The Offset instance only wraps the long for
 * equals, hashCode and toString.
 */
package unnamed;

public final class Offset {
   public final long packedValue;

   /**
    * Bit 0 of i keeps the existing x and otherwise sets x to 0.0F. Bit 1 keeps the existing y and
    * otherwise sets y to f. For example, copy(j, 5f, 1) keeps x and sets y to 5.
    */
   public static long copy(long j, float f, int i) {
      float uncheckedCastFloatToIntOrThrow;
      float uncheckedCastFloatToIntOrThrow2;
      uncheckedCastFloatToIntOrThrow = (i & 1) != 0 ? Float.intBitsToFloat((int)(j >> 32)) : 0.0F;
      uncheckedCastFloatToIntOrThrow2 = (i & 2) != 0 ? Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)) : f;
      // The 0xFFFFFFFFL mask is needed because widening an int to long sign-extends. Without the
      // mask, a y with its sign bit set would overwrite every bit of x.
      return (long)Float.floatToRawIntBits(uncheckedCastFloatToIntOrThrow) << 32 |
              Float.floatToRawIntBits(uncheckedCastFloatToIntOrThrow2) & 0xFFFFFFFFL;
   }

   public Offset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean areEqual(long otherOffset, long thisOffset) {
      return otherOffset == thisOffset;
   }

   /**
    * Euclidean length of the offset; for example, (3, 4) gives 5.
    */
   public static final float getDistance(long j) {
      float x = Float.intBitsToFloat((int)(j >> 32));
      float y = Float.intBitsToFloat((int)(j & 0xFFFFFFFFL));
      return (float)Math.sqrt((double)(y * y + x * x));
   }

   /**
    * Subtracts component by component; for example, (5, 7) minus (2, 3) gives (3, 4).
    */
   public static final long minus(long thisOffset, long otherOffset) {
      float thisXInt = Float.intBitsToFloat((int)(thisOffset >> 32));
      float otherXInt = Float.intBitsToFloat((int)(otherOffset >> 32));
      float thisYInt = Float.intBitsToFloat((int)(thisOffset & 0xFFFFFFFFL));
      float otherYInt = Float.intBitsToFloat((int)(otherOffset & 0xFFFFFFFFL));
      return (long)Float.floatToRawIntBits(thisXInt - otherXInt) << 32 |
              Float.floatToRawIntBits(thisYInt - otherYInt) & 0xFFFFFFFFL;
   }

   public static final long plus(long thisOffset, long otherOffset) {
      float thisXInt = Float.intBitsToFloat((int)(thisOffset >> 32));
      float otherXInt = Float.intBitsToFloat((int)(otherOffset >> 32));
      float thisYInt = Float.intBitsToFloat((int)(thisOffset & 0xFFFFFFFFL));
      float otherYInt = Float.intBitsToFloat((int)(otherOffset & 0xFFFFFFFFL));
      return (long)Float.floatToRawIntBits(thisXInt + otherXInt) << 32 |
              Float.floatToRawIntBits(thisYInt + otherYInt) & 0xFFFFFFFFL;
   }

   /**
    * Scales both components; for example, times(2, (3, 4)) gives (6, 8).
    */
   public static final long times(float other, long offset) {
      float xInt = Float.intBitsToFloat((int)(offset >> 32));
      float yInt = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
      return (long)Float.floatToRawIntBits(xInt * other) << 32 |
              Float.floatToRawIntBits(yInt * other) & 0xFFFFFFFFL;
   }

   public static String describe(long j) {
      // The mask drops each half's sign bit, so the special pattern matches whichever sign either
      // half carries.
      if ((j & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
         return "Offset.Unspecified";
      }
      return JmapRequestFactory.concat("Offset(", FlowCollectKt.formatFloat(Float.intBitsToFloat((int)(j >> 32))), ", ",
              FlowCollectKt.formatFloat(Float.intBitsToFloat((int)(j & 0xFFFFFFFFL))), ")");
   }

   @Override
   public final boolean equals(Object obj) {
      // Comparing packed bits means 0.0 and -0.0 are unequal, while two NaNs with identical bits
      // are equal.
      return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return describe(this.packedValue);
   }

}
