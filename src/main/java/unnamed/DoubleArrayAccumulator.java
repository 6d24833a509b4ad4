/*
 * Collects doubles in a growable array and hands back a copy trimmed to the filled size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayAccumulator extends ArrayBuilder {
  public double[] values;

  public int size;

  @Override
  public final Object build() {
    double[] values = this.values;
    int size = this.size;
    double[] copy = Arrays.copyOf(values, size);
    return copy;
  }

  @Override
  public final void ensureCapacity(int required) {
    double[] values = this.values;
    if (values.length < required) {
      int length = values.length;
      // New length is the larger of double the old length and the required size; for example,
      // length 4 with required 5 gives 8, required 20 gives 20, and length 0 takes the required
      // size.
      required = length << 1 < required ? required : length << 1;
      this.values = Arrays.copyOf(values, required);
    }

  }

  @Override
  public final int getSize() {
    return this.size;
  }
}
