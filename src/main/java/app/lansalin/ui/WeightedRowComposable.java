/*
 * Composes a column with an optional header, a weighted card and a bottom action row, as a
 * three-argument composable taking a modifier, the composer and change flags. invoke folds whether
 * the modifier changed into the flags and skips the body when nothing changed. Otherwise it emits
 * a column node with up to three children. A header box around content is added only when content
 * is non-null. A clipped, bordered card box fills the remaining height and hosts iconContent. A
 * row holds SearchUi.SelectionBar and, when trailingContent is null, an end spacer. The header's
 * size-change handler is remembered per density and built from density and the shared state.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

public final class WeightedRowComposable implements kotlin.jvm.functions.Function3 {
    /**
     * Optional header body; when null, no header box is emitted at all.
     */
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.unit.Density density;
    /**
     * Supplies listSurface for the card background and surfaceBorder for the card border.
     */
    public final LansalinColors padding;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl iconContent;
    /**
     * Passed, with density, into the remembered DensityStateUpdater that runs when the header
     * changes size.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * Passed with onClick, enabled and onChange into SearchUi.SelectionBar in the bottom row.
     */
    public final Destination actionSetting;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Only checked for null: null adds an end spacer after the selection bar, and non-null adds
     * nothing after it.
     */
    public final kotlin.jvm.functions.Function2 trailingContent;

    public WeightedRowComposable(kotlin.jvm.functions.Function2 content, androidx.compose.ui.unit.Density density, LansalinColors lansalinColors, androidx.compose.runtime.internal.ComposableLambdaImpl iconContent, androidx.compose.runtime.MutableState mutableState, Destination destination, kotlin.jvm.functions.Function1 onClick, boolean enabled, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 trailingContent) {
        this.content = content;
        this.density = density;
        this.padding = lansalinColors;
        this.iconContent = iconContent;
        this.state = mutableState;
        this.actionSetting = destination;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onChange = onChange;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier contentFormat = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // For example, a caller passing flags 16 with an unchanged modifier gets 16 | 2 = 18,
        // which passes the skip test below. A changed modifier gives 16 | 4 = 20, and 20 & 19 =
        // 16, so the body runs.
        int flags = ((Integer) obj3).intValue();
        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentFormat, "columnModifier");
        // Only when the caller left both bits 2 and 4 clear does the composer compare the modifier
        // itself; otherwise the caller's verdict is kept.
        if ((flags & 6) == 0) {
            flags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(contentFormat) ? 4 : 2;
        }
        // Masked flags of 18 together with getSkipping() let skipToGroupEnd() skip the whole body instead of emitting
        // nodes again.
        if ((flags & 19) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The column places children top to bottom, aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node starts, then written into it right after creation or reuse.
            int keyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentFormat);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Z, then l or i0, then W calls, then endNode() must stay in this order for each node. O
            // selects creating a new node versus reusing the existing one.
            composerImpl.startReusableNode();
            // Inserting is true on first composition, so a node is created; on later passes the
            // node already in this slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged hash causes no node update.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, columnModifier, composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            kotlin.jvm.functions.Function2 function2 = this.content;
            // The header path depends only on whether content is null; the two branches use
            // different group keys so a switch between them replaces the header.
            if (function2 != null) {
                // Each V group must be closed by endReplaceGroup() in both branches, or the group structure
                // goes out of balance.
                composerImpl.startReplaceGroup(-1376997436);
                androidx.compose.ui.unit.Density density = this.density;
                boolean densityChanged = composerImpl.changed(density);
                Object remembered = composerImpl.rememberedValue();
                // The handler is rebuilt only when density changes or nothing is remembered yet,
                // so equal densities keep the same instance across recompositions.
                if (densityChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new DensityStateUpdater(density, this.state, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                // onSizeChanged hangs the remembered handler on the header, so it runs when the
                // header box's measured size changes.
                androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, (kotlin.jvm.functions.Function1) remembered);
                float horizontal = ThemeDimens.contentPadding;
                androidx.compose.ui.Modifier headerModifier = app.theme.ComposeLayout.padding(measuredModifier, horizontal, 0.0f, horizontal, ThemeDimens.itemSpacing, 2);
                // The header box aligns its child to the top start and, with false, does not pass
                // minimum constraints down.
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int headerKeyHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(setPolicy, headerPolicy, composer);
                app.theme.ComposeNodes.set(setLocals, headerLocalMap, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    app.util.SharedOutlines.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                }
                app.theme.ComposeNodes.set(setModifier, headerContentModifier, composer);
                // content draws inside the header box and receives change flags 0.
                function2.invoke(composer, 0);
                // endNode closes the header box before endReplaceGroup closes its group, the
                // reverse of the order in which they were started.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // The null branch still opens and closes a group, so the group sequence stays
                // balanced when no header is drawn.
                composerImpl.startReplaceGroup(-1375901896);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(Dimens.radiusLarge);
            // A weight of 1 with fill true makes the card take all the column height left after
            // the header and the row, and fillMaxWidth(1) spans the full width.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0f);
            float horizontal2 = ThemeDimens.contentPadding;
            // Padding is applied before clip, so the rounded clip sits inside the horizontal inset
            // rather than at the column edge.
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.padding(fillModifier, horizontal2, 0.0f, 2), shape);
            LansalinColors lansalinColors = this.padding;
            // Background and border reuse the clip's shape, so all three share the radiusLarge
            // corners.
            androidx.compose.ui.Modifier cardModifier = app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(clippedModifier, lansalinColors.listSurface, shape), ThemeSpacing.borderWidth, lansalinColors.surfaceBorder, shape);
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int cardKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap cardLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cardContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, cardPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, cardLocalMap, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                app.util.SharedOutlines.updateCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, cardContentModifier, composer);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // iconContent draws inside the card box and receives BoxScopeInstance as its scope.
            this.iconContent.invoke(boxScope, composer, 6);
            // This endNode closes only the card box; the column stays open so the row becomes its
            // next child.
            composerImpl.endNode();
            float spacing = ThemeDimens.itemSpacing;
            // The row spans the full width and reuses the card's contentPadding token together
            // with itemSpacing for its insets.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), horizontal2, spacing, horizontal2, horizontal2);
            // Row children are separated by itemSpacing and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, rowLocalMap, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, rowContentModifier, composer);
            // With a weight of 1.0 this check passes and no exception is thrown.
            if (!(1.0f > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0f,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // 1.0 is below Float.MAX_VALUE, so the element keeps weight 1.0 with fill true and
            // hands SelectionBar the row width its siblings leave.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // The selection bar receives the weight element as its third argument, together with
            // the setting, callbacks and enabled flag.
            SearchUi.SelectionBar(this.actionSetting, this.onClick, weightElement, this.enabled, this.onChange, composer, 0);
            kotlin.jvm.functions.Function2 function22 = this.trailingContent;
            // A null trailingContent ends the row with a spacer of endSpacing width. Otherwise
            // only an empty group under a different key is recorded, so nothing follows the bar.
            if (function22 == null) {
                composerImpl.startReplaceGroup(-2057717464);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(modifierCompanion, ThemeSpacing.endSpacing), composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2057613676);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the row and the second closes the outer column, matching
            // the two startReusableNode calls still open.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
