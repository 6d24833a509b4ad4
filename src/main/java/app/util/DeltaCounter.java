/*
 * Holds one public, mutable int count; equality, hash and text form all derive from that value
 * alone.
 */
package app.util;



public final class DeltaCounter {
  /**
   * Changing this after an instance is used as a hash key changes its hash.
   */
  public int count;

  @Override
  public final String toString() {
    return OidHelper.concat("DeltaCounter(count=", this.count, ")");
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.count);
  }

  @Override
  public final boolean equals(Object other) {
    return this == other ? true : (!(other instanceof DeltaCounter) ? false : this.count == ((DeltaCounter)other).count);
  }
}
