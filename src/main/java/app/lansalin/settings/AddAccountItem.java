/*
 * Renders one LazyColumn item: a column padded by 16 that holds a full-width Button. The button's
 * onClick is the stored Function0, and its content is the shared cachedLambda30. The column's
 * layout node is emitted by hand in a fixed order: start a reusable node, create or reuse it, set
 * the measure policy, composition locals, key hash and modifier, draw the button inside, then end
 * the node. When the changed mask reports nothing to check and the composer is skipping, the item
 * is skipped as a whole.
 */
package app.lansalin.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The accounts list's last item (ui/ContentLambda kind 9, moved here; the group delegates): a full-width button
 * that adds an account.
 */
public final class AddAccountItem implements kotlin.jvm.functions.Function3 {
    /**
     * Held as Object and cast to Function0 on every invoke; a value of any other type fails there.
     */
    public final Object target;

    public AddAccountItem(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                Function0 action = (Function0) target;
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int i10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                androidx.compose.runtime.ComposerImpl composerImpl;
                // The check passes for a mask of 16 but not for 17 or 0. Only when it passes and
                // the composer is skipping is the existing button kept without being drawn again.
                if ((i10 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer10).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
                    // fillMaxWidth comes before padding, so the 16 of padding lies inside the full
                    // width rather than widening it.
                    androidx.compose.ui.Modifier modifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16);
                    // Top arrangement with start alignment lays the single child out from the
                    // column's top-left corner.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer10, 0);
                    androidx.compose.runtime.ComposerImpl columnComposer = (androidx.compose.runtime.ComposerImpl) composer10;
                    int compositeKeyHash = columnComposer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = columnComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer10, modifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the column's layout node: create it when inserting, reuse it otherwise
                    columnComposer.startReusableNode();
                    if (columnComposer.getInserting()) {
                        columnComposer.createNode(nodeConstructor);
                    } else {
                        columnComposer.useNode();
                    }
                    // These setters must run between startReusableNode and endNode, so they apply
                    // to the node just created or reused.
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer10);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap, composer10);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written when O is set, and otherwise only when L() no longer
                    // equals compositeKeyHash.
                    if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), compositeKeyHash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, columnComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer10);
                    // action is handed to the button unchanged, and this branch never calls it itself.
                    androidx.compose.material3.ButtonKt.Button(action, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda30, composer10, 805306416, 508);
                    // Pairs with startReusableNode above. Without it, later nodes would be added
                    // under this column instead of beside it.
                    columnComposer.endNode();
                }
                return Unit.INSTANCE;
    }
}
