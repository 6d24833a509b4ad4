/*
 * A value key pairing a non-null Integer with any object, with equals, hashCode and toString based
 * on both parts.
 */
package unnamed;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey) other;
            // left must be non-null on both keys, or equals throws NullPointerException. right is
            // compared through ObjectEquality.k, so it may be null.
            if (!this.left.equals(key.left) || !ObjectEquality.k(this.right, key.right)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int leftHash = this.left.hashCode() * 31;
      Object right = this.right;
      int rightHash;
      // Using an enum's ordinal instead of Enum.hashCode, which is identity-based, makes the hash
      // the same in every run. Example: left 2 and a null right give 2*31 + 0 = 62.
      if (right instanceof Enum) {
         rightHash = ((Enum) right).ordinal();
      } else if (right != null) {
         rightHash = right.hashCode();
      } else {
         rightHash = 0;
      }

      return leftHash + rightHash;
   }

   @Override
   public final String toString() {
      Object right = this.right;
      StringBuilder builder = new StringBuilder("JoinedKey(left=");
      builder.append(this.left);
      builder.append(", right=");
      builder.append(right);
      builder.append(")");
      return builder.toString();
   }
}
