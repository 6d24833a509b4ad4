/*
 * Packs three two-argument callbacks into one class, selected by lambdaId: id 0 emits a
 * composable, optionally sized layout, id 1 runs a query on a SqlConnection, and any other id runs
 * a retry. The long value and the captured object mean something different in each case, and
 * invoke casts both its arguments and captured to the types that case expects. A captured object
 * of the wrong type for its id therefore fails with a ClassCastException only when invoke runs.
 */
package unnamed;

public final class ComposeLambda implements Function2 {
   /**
    * Ids 0 and 1 have their own cases; every other id, including the 2 set by the second
    * constructor, takes the retry branch.
    */
   public final byte lambdaId;
   public final long value;
   public final Object captured;

   public ComposeLambda(byte lambdaId, long value, Object captured) {
      this.lambdaId = lambdaId;
      this.value = value;
      this.captured = captured;
   }

   /**
    * Builds the retry variant: content becomes the captured object used by the default case.
    */
   public ComposeLambda(long value, RetryPolicy content, int changed) {
      this.lambdaId = 2;
      this.value = value;
      this.captured = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte lambdaId = this.lambdaId;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      long value = this.value;
      switch (lambdaId) {
         case 0: {
            ChainableModifier modifier = (ChainableModifier) captured;
            Context5 context = (Context5) first;
            int changed = (Integer) second;
            // Worked from the low bits: changed = 2 gives shouldRun false and force 0, changed = 3
            // gives shouldRun true and force 1; shouldExecute makes the final decision from both.
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            Composer5 composer = (Composer5) context;
            if (composer.shouldExecute(force, shouldRun)) {
               // 9205357640488583168L packs two NaN floats, i.e. an unspecified size
               if (value != 9205357640488583168L) {
                  composer.startReplaceGroup(-1244013944);
                  // The modifier is sized only when value holds a real size, with width and height
                  // unpacked from value.
                  ChainableModifier sized = SizeModifier.size(modifier, PackedSizes.unpackWidth(value), PackedSizes.unpackHeight(value), 0.0F, 0.0F, 12);
                  Alignment center = Alignments.center(ScreenUtils.INSTANCE, false);
                  int compoundKeyHash = Long.hashCode(composer.changedFlags);
                  CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                  ChainableModifier materialized = Deferreds.wrapModifier(composer, sized);
                  composer.startRestartGroup();
                  // A new node is created while inserting and the existing one is reused
                  // otherwise, so the set calls below update the node in both cases.
                  if (composer.inserting) {
                     composer.createNode(LayoutNode.Constructor);
                  } else {
                     composer.useNode();
                  }

                  ModifierFactory.set(composer, ScreenUtils.colorKey, center);
                  ModifierFactory.set(composer, ScreenUtils.layoutKey, currentCompositionLocalMap);
                  Integer keyHash = compoundKeyHash;
                  ModifierFactory.set(composer, ScreenUtils.hashKey, keyHash);
                  ModifierFactory.end(composer);
                  ModifierFactory.set(composer, ScreenUtils.modifierKey, materialized);
                  Content.invoke(null, composer, 0, 1);
                  // Closes the restart group and then the replace group, in the reverse order of
                  // opening.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  // Without a size no layout node is emitted and the modifier goes straight to
                  // Content.
                  composer.startReplaceGroup(-1243644858);
                  Content.invoke(modifier, composer, 0, 0);
                  composer.endGroup(false);
               }
            } else {
               // When shouldExecute declines, the group's content is skipped instead of emitted
               // again.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            String text = (String) captured;
            SqlConnection connection = (SqlConnection) first;
            // value is both the only query argument and the key looked up in the result, and the
            // entry found is cast to Long.
            return (Long) connection.query(text, Lists.listOf(value)).get(value);
         }
         default: {
            RetryPolicy content = (RetryPolicy) captured;
            Context5 context = (Context5) first;
            CursorUtil.retry(value, content, context, ResultKt.wrapValue(1));
            return unit;
         }
      }
   }
}
