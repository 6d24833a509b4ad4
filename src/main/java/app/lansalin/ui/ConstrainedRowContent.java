/*
 * Draws a skeleton placeholder inside a BoxWithConstraints. From the available width it works out
 * how many skeleton rows to emit, then builds a column node below the header that repeats a
 * skeleton grid and a thin full-width bar for each row. The column modifier carries a
 * graphics-layer block and a draw block. The draw block is built from the animated state and the
 * two offsets, so it is rebuilt only when one of those three inputs changes.
 */
package app.lansalin.ui;

import app.mail.db.CalendarEventFunction;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

public final class ConstrainedRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Animated state read by the draw block; the constructor accepts an infinite-transition
     * animation state and keeps it under the wider State type.
     */
    public final androidx.compose.runtime.State gridState;
    public final long offsetX;
    public final long offsetY;

    public ConstrainedRowContent(androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState gridState, long j, long j2) {
        this.gridState = gridState;
        this.offsetX = j;
        this.offsetY = j2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) p0;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int $changed = (Integer) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's bits unset, records 4 if the scope changed since the
        // last composition and 2 if not.
        if (($changed & 6) == 0) {
            $changed = $changed | (((androidx.compose.runtime.ComposerImpl) $composer).changed($this$BoxWithConstraints) ? 4 : 2);
        }
        int $changed2 = $changed;
        // Skips only when the bits under mask 19 equal 18 and the composer reports skipping; any
        // other pattern runs the body.
        if (($changed2 & 19) != 18 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping()) {
            androidx.compose.ui.unit.Density density = $this$BoxWithConstraints.a;
            long jConstraints = $this$BoxWithConstraints.b;
            // Starts as positive infinity and takes a finite value only when Constraints.c accepts
            // the constraints, which is why the clamp tests for infinity.
            float duTag = (float) Double.POSITIVE_INFINITY;
            if (androidx.compose.ui.unit.Constraints.c(jConstraints)) {
                duTag = density.s0(androidx.compose.ui.unit.Constraints.g(jConstraints));
            }
            float availableWidthDp = duTag;
            // Rows that fit below the header, at least one, plus one extra
            int columnsCount = (int) (float) Math.ceil((availableWidthDp - ThemeSpacing.headerHeight) / SkeletonLayouts.columnsWidth($composer));
            // A width at or below the header height gives zero or less, and an unbounded width
            // gives no usable count, so clamp to one.
            if (columnsCount < 1 || Float.isInfinite(availableWidthDp)) {
                columnsCount = 1;
            }
            // Example: with a width of 500, a header height of 56 and a column width of 100,
            // ceil(444 / 100) gives 5, so the loop draws 6 rows. An infinite width casts to
            // Integer.MAX_VALUE, which the clamp turns into 1, giving 2 rows.
            int skeletonColumnCount = columnsCount + 1;
            androidx.compose.ui.Modifier m2 = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, ThemeSpacing.headerHeight, 0.0f, 0.0f, 13);
            androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
            // The graphics-layer block has no inputs, so it is created once and then reused from
            // the remembered slot on every later pass.
            Object layerBlock = $composer2.rememberedValue();
            if (layerBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layerBlock = new GraphicsLayerSetup(1);
                $composer2.updateRememberedValue(layerBlock);
            }
            androidx.compose.ui.Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(m2, (kotlin.jvm.functions.Function1) layerBlock);
            androidx.compose.runtime.State gridState = this.gridState;
            long j = this.offsetX;
            long j2 = this.offsetY;
            // Bitwise OR makes all three comparisons run on every pass, keeping the composer's
            // slot reads in the same order; if any one of them changes, the draw block is rebuilt.
            boolean z$iv = $composer2.changed(gridState) | $composer2.e(j) | $composer2.e(j2);
            Object drawBlock = $composer2.rememberedValue();
            if (z$iv || drawBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawBlock = new CalendarEventFunction(gridState, j, j2, 1);
                $composer2.updateRememberedValue(drawBlock);
            }
            androidx.compose.ui.Modifier drawWithContent = androidx.compose.ui.draw.DrawModifierKt.c(layered, (kotlin.jvm.functions.Function1) drawBlock);
            androidx.compose.ui.layout.MeasurePolicy materialized$iv = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
            int compoundKeyHash$iv = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap invocation$iv = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, drawWithContent);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Creates or reuses the column layout node
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // Measure policy, composition locals and modifier are applied on every pass; the
            // composite key hash is written only on insert or when the remembered hash differs.
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), materialized$iv, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), invocation$iv, $composer2);
            kotlin.jvm.functions.Function2 block$iv$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash$iv)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash$iv, $composer2, compoundKeyHash$iv, block$iv$iv$iv);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier$iv, $composer2);
            // The replace group around the loop lets the number of rows differ between passes
            // without disturbing the slots that follow.
            $composer2.startReplaceGroup(1509248159);
            int i2 = 0;
            while (i2 < skeletonColumnCount) {
                SkeletonLayouts.SkeletonGrid(i2, $composer2, 0);
                // Each row's bar spans the full width, is inset by startInset in its first padding
                // slot and is lineThickness tall, drawn with a rectangle shape.
                androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ThemeDimens.startInset, 0.0f, 0.0f, 0.0f, 14), ThemeSpacing.lineThickness), androidx.compose.ui.graphics.Color.b, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer2, 0);
                i2++;
            }
            $composer2.endReplaceGroup();
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            $composer2.endNode();
        } else {
            ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
