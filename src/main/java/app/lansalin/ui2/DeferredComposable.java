package app.lansalin.ui2;

public final class DeferredComposable implements e8.e_2 {
   public final g1.o_2 format;
   public final float padding;
   public final int changed;

   public DeferredComposable(g1.o_2 format, float padding, int changed) {
      this.format = format;
      this.padding = padding;
      this.changed = changed;
   }

   @Override
   public final Object g(Object value0, Object value1) {
      u0.m_2 composer = (u0.m_2)value0;
      ((Number)value1).intValue();
      // The low bit is always set on the stored changed flags before they are passed on. The
      // second argument is read and then ignored.
      int changedFlags = u0.d_2.a0(this.changed | 1);
      SkeletonLayouts.SkeletonBar(this.format, this.padding, composer, changedFlags);
      return q7.c0_2.a;
   }
}
