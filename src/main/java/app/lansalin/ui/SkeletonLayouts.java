/*
 * Draws loading placeholders. ShimmerBox fills its space with an optional animated shimmer, and
 * SkeletonGrid lays out one placeholder item as a box that holds a gutter strip and a column of
 * bars. Every bar is a PlaceholderBar: its width comes from the modifier it receives and its
 * height is always cardSpacing. Bar widths come from firstWeights and secondWeights by index
 * modulo 5, so neighbouring items differ. The number of extra lines follows
 * DimensionUtils.getColumnCount, and so does the box height through columnsWidth. Each composable
 * registers a restart lambda holding its arguments, so Compose can rerun it alone.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import java.util.List;

public abstract class SkeletonLayouts {
    /**
     * PlaceholderBar uses this as the drawn height of every bar.
     */
    public static final float cardSpacing = 10;
    /**
     * PlaceholderBar uses this as the argument of its rounded-corner shape.
     */
    public static final float dotSpacing = 4;
    /**
     * Height of the two fixed lines in SkeletonGrid.
     */
    public static final float sectionPadding = 18;
    /**
     * Width of the short trailing bar on SkeletonGrid's first line.
     */
    public static final float columnPadding = 38;
    /**
     * itemStep is rowHeight minus contentHeight, and SkeletonGrid uses it as the height of every
     * extra line.
     */
    public static final float itemStep = ThemeDimens.rowHeight - ThemeDimens.contentHeight;
    /**
     * Both weight lists are indexed by index modulo their size, 5, so skeleton rows cycle through
     * five widths. For example, index 7 picks 0.44 here and 0.86 from secondWeights.
     */
    public static final List firstWeights = kotlin.collections.CollectionsKt.K(new Float[] { Float.valueOf(0.34f), Float.valueOf(0.26f), Float.valueOf(0.44f), Float.valueOf(0.30f), Float.valueOf(0.38f) });
    /**
     * index 12 picks 0.86 here.
     */
    public static final List secondWeights = kotlin.collections.CollectionsKt.K(new Float[] { Float.valueOf(0.74f), Float.valueOf(0.58f), Float.valueOf(0.86f), Float.valueOf(0.64f), Float.valueOf(0.80f) });

    /**
     * Draws a full-size shimmering box behind the skeleton content. The shimmer animation is only
     * set up when reduced motion is off.
     */
    public static final void ShimmerBox(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Every path reaches endRestartGroup below, so the group is always closed.
        composerImpl.startRestartGroup(1233994728);
        // ORing 6 always sets bit 1, so the skip test reduces to bit 0 of i being clear.
        if (((i | 6) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both shimmer colors come from the colors provided through LocalLansalinColors.
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalLansalinColors);
            boolean reducedMotion = ThemeKt.isReducedMotion(composerImpl);
            // Both colors derive from the theme foreground, and the highlight uses twice the base
            // factor (0.26 vs 0.13).
            long baseColor = app.theme.ComposeColors.withAlpha(0.13F, colors.foreground);
            long highlightColor = app.theme.ComposeColors.withAlpha(0.26F, colors.foreground);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState shimmerProgress;
            // With reduced motion no transition is created, and ConstrainedRowContent receives
            // null instead of an animated progress.
            if (reducedMotion) {
                // The empty group keeps a group with its own key in this slot, so Compose can
                // replace the animated group cleanly when reduced motion is toggled.
                composerImpl.startReplaceGroup(1313120806);
                composerImpl.endReplaceGroup();
                shimmerProgress = null;
            } else {
                composerImpl.startReplaceGroup(1313168732);
                androidx.compose.animation.core.InfiniteTransition transition = t.d_2.p(0, composerImpl);
                Object obj = composerImpl.rememberedValue();
                // The keyframes builder is created once and reused from the slot table on later
                // compositions.
                if (obj == empty) {
                    obj = new EmailBodyRow(29);
                    composerImpl.updateRememberedValue(obj);
                }
                kotlin.jvm.functions.Function1 keyframesBuilder = (kotlin.jvm.functions.Function1) obj;
                // A new KeyframesSpecConfig is filled by the remembered builder on every
                // composition that reaches this branch.
                androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig keyframes = new androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig();
                keyframesBuilder.invoke(keyframes);
                shimmerProgress = t.d_2.f(transition, 1.0F, t.d_2.o(new androidx.compose.animation.core.KeyframesSpec(keyframes), 4), composerImpl, 29112, 0);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Object semantics = composerImpl.rememberedValue();
            // The semantics lambda is remembered once, like the keyframes builder.
            if (semantics == empty) {
                semantics = new TransformFunction(0);
                composerImpl.updateRememberedValue(semantics);
            }
            // The full-size modifier, given the remembered semantics lambda and passed through
            // HomeScreenKt.decorate, hosts a ConstrainedRowContent lambda that receives the
            // progress (or null) and both colors.
            z.b_2.a(HomeScreenKt.decorate(androidx.compose.ui.semantics.SemanticsModifierKt.b(fillMaxSize, false, (kotlin.jvm.functions.Function1) semantics), true), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(1701914578, new ConstrainedRowContent(shimmerProgress, baseColor, highlightColor), composerImpl),
                    composerImpl, 3072);
            // After a composed pass the restart lambda receives Modifier.Companion, while a
            // skipped pass hands it the caller's modifier unchanged.
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Compose calls this lambda to rerun ShimmerBox alone when its scope is invalidated.
            scope.updateScope(new ModifierRestartLambda(modifier, i, 0));
        }
    }

    /**
     * Draws one skeleton item: a gutter box, then two fixed lines, then one extra line per
     * DimensionUtils column count. index must be non-negative, because a negative index % size is
     * negative and List.get then throws.
     */
    public static final void SkeletonGrid(int index, androidx.compose.runtime.Composer composer, int changed) {
        // Every row in this item shares this vertical alignment.
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1563301784);
        // When composerImpl.changed(index) returns false, 2 forces bit 1, and the skip test then needs
        // only bit 0 of changed clear.
        if ((((composerImpl.changed(index) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The outer box's height comes from columnsWidth, so it grows with the column count,
            // as the number of extra lines does.
            androidx.compose.ui.Modifier boxModifier = app.theme.ComposeLayout.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), columnsWidth(composerImpl));
            // Children sit at the top start, and minimum constraints are not passed on to them
            // (false).
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            // The same node factory serves the box, the column and both fixed rows.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each node follows the same order: start node, create it on first insertion or reuse
            // it, then set measure policy, locals, key hash and modifier. Each must be matched by
            // an endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // A node is created only while inserting, that is on first composition, and
                // existing nodes are reused on recomposition.
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, boxLocals, composerImpl);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored hash differs, which
            // avoids a redundant update.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, boxMaterialized, composerImpl);
            // The gutter box, ThemeDimens.gutterWidth wide with a background, is the outer box's
            // first child.
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.width(modifierCompanion, ThemeDimens.gutterWidth)
                    .k(androidx.compose.foundation.layout.SizeKt.b), androidx.compose.ui.graphics.Color.b, n1.o0_2.a), composerImpl, 0);

            // The column fills the box and holds every bar line.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            float horizontalPadding = ThemeSpacing.horizontalPadding;
            float verticalPadding = ThemeSpacing.verticalPadding;
            // columnModifier applies horizontalPadding and verticalPadding to fillMaxSize, each
            // passed twice.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.n(fillMaxSize, horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding);
            // Lines are centered vertically as a group and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composerImpl);

            // First line: weighted bar, spacer, short trailing bar
            float lineHeight = SkeletonLayouts.sectionPadding;
            androidx.compose.ui.Modifier firstRowModifier = app.theme.ComposeLayout.height(modifierCompanion, lineHeight);
            z.k0_2 startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Both fixed rows share startArrangement and centerVertically.
            androidx.compose.ui.layout.MeasurePolicy firstRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int firstRowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap firstRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier firstRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, firstRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, firstRowPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, firstRowLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), firstRowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(firstRowHash, composerImpl, firstRowHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, firstRowMaterialized, composerImpl);
            List first = firstWeights;
            // The leading bar takes firstWeights[index % 5] of the width. With index 12 that is
            // 0.44.
            PlaceholderBar(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    ((Number) first.get(index % first.size())).floatValue()), 0.0F, composerImpl, 0);
            // The weight is the constant 1.0F, so this check passes and the exception is never
            // thrown.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With weight 1.0F this element takes the remaining row width, so the trailing bar of
            // width columnPadding (38) sits at the row's end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composerImpl, 0);
            // The trailing bar has a fixed width and no weight, so the Spacer before it absorbs
            // all variation in row width.
            PlaceholderBar(app.theme.ComposeLayout.width(modifierCompanion, columnPadding), 0.0F, composerImpl, 6);
            // Closes the first row node, and the second row then opens as a sibling inside the
            // column.
            composerImpl.endNode();

            // Second line: weighted bar
            androidx.compose.ui.Modifier secondRowModifier = app.theme.ComposeLayout.height(modifierCompanion, lineHeight);
            androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int secondRowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap secondRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier secondRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, secondRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, secondRowPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocals, secondRowLocals, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), secondRowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(secondRowHash, composerImpl, secondRowHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, secondRowMaterialized, composerImpl);
            List second = secondWeights;
            // The second line's width uses secondWeights at the same position as the first line.
            // With index 12 that is 0.86, next to 0.44 on the first line.
            PlaceholderBar(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    ((Number) second.get(index % second.size())).floatValue()), 0.0F, composerImpl, 0);
            // Closes the second row node.
            composerImpl.endNode();

            // Extra lines; the last one is shortened
            composerImpl.startReplaceGroup(-1971508027);
            // A column count of zero draws no extra lines.
            int columnCount = DimensionUtils.getColumnCount(composerImpl);
            for (int row = 0; row < columnCount; row++) {
                // Each extra line is itemStep tall, unlike the sectionPadding height of the two
                // fixed lines.
                androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.height(modifierCompanion, itemStep);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                int rowHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                // Inside the loop the node factory and setters are fetched again rather than
                // reused from above.
                kotlin.jvm.functions.Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
                kotlin.jvm.functions.Function2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, rowSetHash);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composerImpl);
                // Only the last extra line is shortened, to secondWeights[(index + 1) % 5]; the
                // others use 1.0F. For example, index 4 gives secondWeights[0] = 0.74. The column
                // count is read again on every pass, so the last-line test follows its current
                // value.
                PlaceholderBar(row == DimensionUtils.getColumnCount(composerImpl) - 1
                        ? androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                        ((Number) second.get((index + 1) % second.size())).floatValue())
                        : androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, composerImpl, 0);
                // Closes this extra row, so the next row is a sibling within the column.
                composerImpl.endNode();
            }
            // The replace group is closed first, then the column node and then the outer box node,
            // in the reverse of the order they were opened.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Compose reruns SkeletonGrid with the same index and changed flags through this
            // lambda.
            scope.updateScope(new IndexRestartLambda(index, changed, 1));
        }
    }

    /**
     * The drawn height is always cardSpacing (10), whatever height is passed. When the body is
     * skipped, the passed height goes unchanged to PlaceholderBarRestart.
     */
    public static final void PlaceholderBar(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(663289795);
        // Because 0x30 is always ORed in, bit 4 is always set. The test therefore reduces to bit 1
        // set and bit 0 clear.
        if (((((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The caller's height is overwritten before drawing, so every bar is exactly
            // cardSpacing tall.
            height = cardSpacing;
            // The height is applied to the caller's modifier, so width and weight come from the
            // caller. A background and a shape from RoundedCornerShapeKt built with dotSpacing are
            // added after it.
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(modifier, height), androidx.compose.ui.graphics.Color.b,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.a(dotSpacing)), composerImpl, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After a composed pass the restart lambda receives cardSpacing as height.
            scope.updateScope(new PlaceholderBarRestart(modifier, height, changed));
        }
    }

    /**
     * With a positive column count this returns totalHeight plus extraSpace per column. For
     * example, totalHeight 100, extraSpace 8 and 3 columns give 124. A zero or negative count
     * returns totalHeight alone.
     */
    public static final float columnsWidth(androidx.compose.runtime.Composer composer) {
        float f2;
        // The count is read outside both replace groups and decides which group runs.
        int columnCount = DimensionUtils.getColumnCount(composer);
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (columnCount > 0) {
            // Each branch has its own group key, so Compose keeps the two paths' slots apart when
            // the count crosses zero.
            composerImpl.startReplaceGroup(234443027);
            float totalHeight = DimensionUtils.getTotalHeight(composerImpl);
            f2 = DimensionUtils.extraSpace * columnCount + totalHeight;
            composerImpl.endReplaceGroup();
            return f2;
        }
        composerImpl.startReplaceGroup(234444199);
        // With no positive column count, no extraSpace is added.
        f2 = DimensionUtils.getTotalHeight(composerImpl);
        composerImpl.endReplaceGroup();
        return f2;
    }
}
