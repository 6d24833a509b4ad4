/*
 * Composes one visibility-animated row: given an AnimatedVisibilityScope receiver, a Composer and
 * changed flags, it emits a single column layout node, composes SwipeRow inside it from the stored
 * content, swipe settings and left content, then invokes the right content in the same node. All
 * inputs are final fields set once by the constructor and read on each invocation. The method must
 * open and close the node in a balanced way, so the early skip path returns before
 * startReusableNode and never reaches endNode.
 */
package app.lansalin.ui;

public final class AnimatedVisibilityContent implements kotlin.jvm.functions.Function3 {
   public final kotlin.jvm.functions.Function1 content;
   public final boolean swipeEnabled;
   public final float swipeThreshold;
   public final SwipeActions swipeConfig;
   public final androidx.compose.runtime.internal.ComposableLambda leftContent;
   /**
    * Invoked directly after SwipeRow rather than handed to it, so it lays out beneath the row in
    * the column.
    */
   public final androidx.compose.runtime.internal.ComposableLambda rightContent;

   public AnimatedVisibilityContent(kotlin.jvm.functions.Function1 content, boolean swipeEnabled, float swipeThreshold, SwipeActions swipeConfig, androidx.compose.runtime.internal.ComposableLambda leftContent, androidx.compose.runtime.internal.ComposableLambda rightContent) {
      this.content = content;
      this.swipeEnabled = swipeEnabled;
      this.swipeThreshold = swipeThreshold;
      this.swipeConfig = swipeConfig;
      this.leftContent = leftContent;
      this.rightContent = rightContent;
   }

   @Override
   public final Object invoke(Object visibility, Object composer, Object changed) {
      androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope)visibility;
      androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer)composer;
      // Each argument is cast without checks, so a wrong type throws ClassCastException, and a
      // null changed value fails when it is unboxed.
      int changedFlags = (Integer)changed;
      // A null receiver throws here, reporting the receiver name, before anything is emitted.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
      // Mask 17 keeps bits 0 and 4. The composer may skip only when bit 4 is set and bit 0 is
      // clear, and then nothing is emitted.
      if ((changedFlags & 17) == 16) {
         androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerValue;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
         }
      }

      // The policy uses Top arrangement and Start alignment, so children stack from the top and
      // align to the start edge.
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerValue, 0);
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerValue;
      // The key hash and the locals are read before the node starts, so they describe this call
      // site and are then written onto the new or reused node.
      int compositeKey = impl.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerValue, androidx.compose.ui.Modifier.Companion);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      // The factory is only called when the composer is inserting; on recomposition the existing
      // node is reused instead.
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      // A node is created when inserting and reused otherwise. It must be closed by p(true) below.
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      // Node properties are applied in a fixed order: measure policy, then locals, then the
      // composite key, then the modifier.
      app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composerValue);
      app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composerValue);
      kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key is written only on insertion or when the stored slot differs.
      if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
         app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, impl, compositeKey, setCompositeKey);
      }

      // The modifier is the empty Modifier, so the column gets no size or padding of its own.
      app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier, composerValue);
      // SwipeRow gets null for its second argument and changed flags 0, so this caller passes it
      // no stability information about the arguments.
      SwipeRowKt.SwipeRow(this.content, null, this.swipeEnabled, this.swipeThreshold, this.swipeConfig, this.leftContent, composerValue, 0);
      // The right content is composed after the swipe row inside the same column, with changed
      // flags 0.
      Integer zero = 0;
      this.rightContent.invoke(composerValue, zero);
      // Closes the node opened by startReusableNode; without it the composer's node nesting would
      // be unbalanced.
      impl.endNode();
      return kotlin.Unit.INSTANCE;
   }
}
