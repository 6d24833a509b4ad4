/*
 * Immutable triple of a TextIntrinsics and a start and end index, with value equality. equals
 * compares intrinsics by reference and the two indices by value. hashCode mixes the intrinsics
 * hash with both indices using the factor 31, so intrinsics must be non-null before hashing.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
   public final TextIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
         }

         ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo)other;
         // Two infos holding distinct intrinsics objects are unequal here even when those objects
         // are equal.
         if (this.intrinsics != that.intrinsics) {
            return false;
         }

         if (this.startIndex != that.startIndex) {
            return false;
         }

         if (this.endIndex != that.endIndex) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.intrinsics.hashCode();
      result = result * 31 + Integer.hashCode(this.startIndex);
      result = result * 31 + Integer.hashCode(this.endIndex);
      return result;
   }

   public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
      super();
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }
}
