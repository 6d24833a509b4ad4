/*
 * Composes one row of the allowed senders list: the sender at the given index, weighted to fill
 * the width, and an icon button that removes that sender. items is the same list snapshot the lazy
 * list uses for its count and keys, so index and label agree. Change flags for the item scope and
 * index let an unchanged row be skipped. The remove action is an ImageAllowlistRemove, remembered
 * per view model and label, which launches setImageAllowed with false in the view model's scope.
 */
package app.lansalin.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One allowed sender's row (ui/LazyItemLambda's default mode, moved here so the page builds before that group's
 * other modes; the group delegates): the sender and a remove button.
 */
public final class ImageAllowlistRow implements kotlin.jvm.functions.Function4 {
    /**
     * items is indexed by the row index; content must be the SettingsViewModel, cast in invoke.
     */
    public final List items;
    public final Object content;

    public ImageAllowlistRow(List items, Object content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object itemList = this.items;
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index3 = ((Number) p2).intValue();
                Composer composer3 = (Composer) p3;
                int changed3 = ((Number) p4).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.content;
                // When the caller has not set the scope's bits (mask 6), the composer is asked: 4
                // if it changed, 2 if not.
                if ((changed3 & 6) == 0) {
                    changed3 |= ((ComposerImpl) composer3).changed(itemScope3) ? 4 : 2;
                }
                // The index uses the next bit group (mask 48): 32 if changed, 16 if the same.
                if ((changed3 & 48) == 0) {
                    changed3 |= ((ComposerImpl) composer3).changed(index3) ? 32 : 16;
                }
                // Skipping needs the masked bits to be exactly 146: both "same" bits (2 and 16)
                // plus bit 128, with the force bit 1 clear. For example, flags that start at 0
                // with neither input changed become 18, and 18 & 147 is 18, so the row is composed
                // again.
                if ((changed3 & 147) == 146) {
                    ComposerImpl skipComposer3 = (ComposerImpl) composer3;
                    if (skipComposer3.getSkipping()) {
                        skipComposer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label is read from the snapshot by index, so it is the same string the list
                // used as this row's key.
                String label = (String) ((List) itemList).get(index3);
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceGroup(1707041844);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier paddedModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16, 8, 4, 8);
                // The row lays children from the start and centres them vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl3, 48);
                int keyHash3 = composerImpl3.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl3, paddedModifier);
                Function0 nodeConstructor3 = ComposeUiNode.Companion.getConstructor();
                // A new layout node is created only on first insertion; later compositions reuse
                // the existing node and just update it.
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeConstructor3);
                } else {
                    composerImpl3.useNode();
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl3);
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3, composerImpl3);
                Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only on insertion or when the remembered hash
                // differs, which avoids a node update on every recomposition.
                if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(keyHash3))) {
                    app.util.SharedOutlines.updateCompositeKeyHash(keyHash3, composerImpl3, keyHash3, setKeyHash3);
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier3, composerImpl3);
                // The row weight has to be positive
                if (!(1.0f > 0.0)) {
                    String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 with fill makes the sender text take all the width the icon button
                // leaves.
                app.theme.ComposeText.text(label, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composerImpl3.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl3, 0, 3120, 55292);
                // The view model is checked through h and the label through f. They are combined
                // with | so both calls always run. A new DispatchRunnable is made only when one
                // reports true or rememberedValue() gives Slots.EMPTY.
                boolean invalid3 = composerImpl3.changedInstance(settingsViewModel) | composerImpl3.changed(label);
                Object onClick3 = composerImpl3.rememberedValue();
                if (invalid3 || onClick3 == Composer.Companion.getEmpty()) {
                    onClick3 = new ImageAllowlistRemove(settingsViewModel, label);
                    composerImpl3.updateRememberedValue(onClick3);
                }
                androidx.compose.material3.IconButtonKt.IconButton((Function0) onClick3, null, false, null, null, (Function2) SettingsScreensKt.cachedLambda21, composerImpl3, 196608, 30);
                // endNode closes the row node opened by startReusableNode, and endReplaceGroup
                // closes the group started with key 1707041844; the calls must stay paired in this
                // order.
                composerImpl3.endNode();
                composerImpl3.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
