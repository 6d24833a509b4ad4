/*
 * Pairs a Condition2 source with a ValueCache (variant 18) that is created for each holder.
 */
package unnamed;

public final class ViewModelHolder {
   public final Condition2 source;
   public final ValueCache cache;

   public ViewModelHolder(Condition2 source) {
      this.source = source;
      this.cache = new ValueCache((byte) 18);
   }
}
