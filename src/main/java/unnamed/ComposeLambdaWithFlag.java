/*
 * A two-argument composable callback that renders the captured tag text. The flags byte selects
 * the variant: 0 attaches a modifier built from a remembered ComposeLambdaFactory, and any other
 * value renders without a modifier. Both variants skip to impl.V() when impl.S rejects the call.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class ComposeLambdaWithFlag implements Function2 {
   public final byte flags;
   public final String tag;

   public ComposeLambdaWithFlag(String tag, byte flags) {
      this.flags = flags;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte flags = this.flags;
      // Only flags value 0 is special; every other value takes the default branch.
      switch (flags) {
         case 0: {
            Context5 composer = (Context5) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Both values are taken from the low two bits of changed. Example: changed = 2 gives
            // shouldCompose false and force 0; changed = 3 gives true and 1.
            boolean shouldCompose = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.S(force, shouldCompose)) {
               Object remembered = impl.P();
               // A ComposeLambdaFactory (variant 19) is created and handed to impl.k0 only when
               // impl.P() returns Empty.a. Otherwise the object from impl.P() is reused.
               if (remembered == Empty.a) {
                  remembered = new ComposeLambdaFactory((byte) 19);
                  impl.k0(remembered);
               }

               Function1 semantics = (Function1) remembered;
               Modifier modifier = ModifierFactory.a(Theme.a, semantics);
               // This call passes a modifier and the mask 262140. The default branch passes null
               // and 262142, which differs only in bit value 2.
               TextRenderer2.b(this.tag, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262140);
            } else {
               impl.V();
            }

            return Unit.INSTANCE;
         }
         default: {
            Context5 composer = (Context5) composerArg;
            int changed = ((Number) changedArg).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.S(force, shouldCompose)) {
               TextRenderer2.b(this.tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
               impl.V();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
