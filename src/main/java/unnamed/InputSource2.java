/*
 * Int-coded value type that prints Picker for 0, Input for 1 and Unknown for anything else;
 * equality and hash use only the kind.
 */
package unnamed;

public final class InputSource2 {
  public final int kind;

  public InputSource2(int kind) {
    this.kind = kind;
  }

  @Override
  public final String toString() {
    int kind = this.kind;
    return kind == 0 ? "Picker" : (kind == 1 ? "Input" : "Unknown");
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.kind);
  }

  @Override
  public final boolean equals(Object other) {
    // Equality compares the raw kind, so kinds 2 and 5 both print Unknown yet are not equal.
    if (other instanceof InputSource2) {
      if (this.kind == ((InputSource2)other).kind) {
        return true;
      }
    }

    return false;
  }
}
