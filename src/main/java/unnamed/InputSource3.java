/*
 * Value wrapper for a byte code; equals and hashCode use only that code, and toString gives
 * "Touch" for 1, "Keyboard" for 2 and "Error" for any other value.
 */
package unnamed;

public final class InputSource3 {
   public final byte type;

   public InputSource3(int type) {
      // The int is narrowed to a byte, so 257 is stored as 1 and equals an instance made with 1.
      this.type = (byte)type;
   }

   public final boolean equals(Object other) {
      if (other instanceof InputSource3) {
         byte otherType = ((InputSource3)other).type;
         return this.type == otherType;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.type);
   }

   public final String toString() {
      byte type = this.type;
      String name = "Error";
      if (type == 1) {
         name = "Touch";
      } else if (type == 2) {
         name = "Keyboard";
      }

      return name;
   }
}
