package app.lansalin.ui2;

public final class AnimatedVisibilityContent implements e8.f_2 {
   public final e8.c_2 content;
   public final boolean swipeEnabled;
   public final float swipeThreshold;
   public final SwipeConfig swipeConfig;
   public final c1.b_2 leftContent;
   public final c1.b_2 rightContent;

   public AnimatedVisibilityContent(e8.c_2 content, boolean swipeEnabled, float swipeThreshold, SwipeConfig swipeConfig, c1.b_2 leftContent, c1.b_2 rightContent) {
      this.content = content;
      this.swipeEnabled = swipeEnabled;
      this.swipeThreshold = swipeThreshold;
      this.swipeConfig = swipeConfig;
      this.leftContent = leftContent;
      this.rightContent = rightContent;
   }

   @Override
   public final Object f(Object visibility, Object composer, Object changed) {
      s.s_2 visibilityScope = (s.s_2)visibility;
      u0.m_2 composerValue = (u0.m_2)composer;
      int changedFlags = (Integer)changed;
      f8.q_2.f(visibilityScope, "$this$AnimatedVisibility");
      // Mask 17 keeps bits 0 and 4. The composer may skip only when bit 4 is set and bit 0 is
      // clear, and then nothing is emitted.
      if ((changedFlags & 17) == 16) {
         u0.p_2 skipping = (u0.p_2)composerValue;
         if (skipping.C()) {
            skipping.P();
            return q7.c0_2.a;
         }
      }

      z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composerValue, 0);
      u0.p_2 impl = (u0.p_2)composerValue;
      int compositeKey = impl.P;
      u0.e1_2 locals = impl.m();
      g1.o_2 columnModifier = g1.a_2.c(g1.l_2.a, composerValue);
      f2.k_2.b.getClass();
      f2.i_2 nodeFactory = f2.j.b;
      // A node is created when inserting and reused otherwise. It must be closed by p(true) below.
      impl.Z();
      if (impl.O) {
         impl.l(nodeFactory);
      } else {
         impl.i0();
      }

      u0.d_2.W(f2.j.f, columnPolicy, composerValue);
      u0.d_2.W(f2.j.e, locals, composerValue);
      f2.h_2 setCompositeKey = f2.j.g;
      // The composite key is written only on insertion or when the stored slot differs.
      if (impl.O || !f8.q_2.a(impl.L(), compositeKey)) {
         m0.a_2.p(compositeKey, impl, compositeKey, setCompositeKey);
      }

      u0.d_2.W(f2.j.d, columnModifier, composerValue);
      SwipeConfigCompanion companion = SwipeConfig.Companion;
      SwipeRowKt.SwipeRow(this.content, null, this.swipeEnabled, this.swipeThreshold, this.swipeConfig, this.leftContent, composerValue, 0);
      // The right content is composed after the swipe row inside the same column, with changed
      // flags 0.
      Integer zero = 0;
      this.rightContent.g(composerValue, zero);
      impl.p(true);
      return q7.c0_2.a;
   }
}
