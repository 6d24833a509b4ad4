/*
 * Holds a text string with its list of spans as an immutable value compared by content.
 */
package unnamed;

import java.util.List;

public final class LansalinBody {
   public final String text;
   public final List spans;

   public LansalinBody(String text, List spans) {
      this.text = text;
      this.spans = spans;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LansalinBody)) {
         return false;
      } else {
         LansalinBody body = (LansalinBody)other;
         // Intrinsics.areEqual tolerates nulls, so two distinct bodies with equal text and equal
         // span lists compare equal.
         if (!Intrinsics.areEqual(this.text, body.text)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.spans, body.spans);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31 * text hash + spans hash: text "a" (hash 97) with an empty list (hash 1)
      // gives 3008.
      int textHash = this.text.hashCode();
      return this.spans.hashCode() + textHash * 31;
   }

   @Override
   public final String toString() {
      String text = this.text;
      List spans = this.spans;
      StringBuilder builder = new StringBuilder("LansalinBody(text=");
      builder.append(text);
      builder.append(", spans=");
      builder.append(spans);
      builder.append(")");
      return builder.toString();
   }
}
