/*
 * Body of a BoxWithConstraints content lambda. On each pass it reads the scope's density a and
 * constraints b, works out an entry count from them, and passes rows and that count to x0. It then
 * opens a Column layout node, draws one EventChip per element of the result, and closes the node.
 * The changed-flag bits decide whether the whole body is skipped. startReusableNode with endNode,
 * and startReplaceGroup with endReplaceGroup, must stay paired. The class keeps no state between
 * calls beyond its two captured fields.
 */
package app.lansalin.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Lays out as many entries from rows as fit the width, at most two, in a column. The last entry
 * shown carries the count of entries left out.
 */
public final class InboxRowsContent implements kotlin.jvm.functions.Function3 {
    public final List rows;
    public final boolean showHeaders;

    public InboxRowsContent(final List rows, final boolean showHeaders) {
        this.rows = rows;
        this.showHeaders = showHeaders;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope composable = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // i holds the changed-flag bits passed in by the caller. It is updated below before the
        // skip test.
        int i = (Integer) changedObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$BoxWithConstraints");
        int b = 0;
        // When both bits of mask 6 are clear, bit 4 or bit 2 is set from f(composable). The check
        // below then sees the scope's state.
        if ((i & 6) == 0) {
            if (((androidx.compose.runtime.ComposerImpl)composer).changed(composable)) {
                b = 4;
            } else {
                b = 2;
            }
            i |= b;
        }
        // Mask 19 checks bits 0, 1 and 4. For example, a caller value of 16 with an unchanged
        // scope becomes 18, and 18 & 19 = 18, so the body can be skipped. If the scope changed,
        // the value becomes 20, and 20 & 19 = 16, so the body runs.
        if ((i & 19) == 18 && ((androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl)composer).skipToGroupEnd();
        } else {
            // The horizontal space one entry takes, its width plus spacing. The available width is
            // divided by this value.
            float item = CalendarScreensKt.cellWidth + CalendarScreensKt.cellSpacing;
            androidx.compose.ui.unit.Density density = composable.a;
            long constraints = composable.b;
            // Number of entries that fit the available width, capped at two
            int cellWidthPx = kotlin.ranges.RangesKt.coerceIn((int) ((androidx.compose.ui.unit.Constraints.c(constraints) ? density.s0(androidx.compose.ui.unit.Constraints.g(constraints)) : Float.POSITIVE_INFINITY) / item), 0, 2);
            List rows = this.rows;
            // The computed count is passed here, so at most two elements come back. A count of 0
            // is passed through as it stands.
            List rowChunks = kotlin.collections.CollectionsKt.x0(rows, cellWidthPx);
            // A top-arranged, start-aligned column is used, so the chips stack vertically with no
            // added gaps.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 columnFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This opens the column node that endNode closes at the end. A node is created from
            // the constructor only while inserting; otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 columnUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(columnUpdate, columnMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 columnUpdateCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(columnUpdateCompositionLocals, columnCompositionLocals, composer);
            kotlin.jvm.functions.Function2 columnInject = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs from the
            // current compound key hash.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, columnInject);
            }
            kotlin.jvm.functions.Function2 columnUpdateModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(columnUpdateModifier, columnModifier, composer);
            // This group key is closed by endReplaceGroup after the loop.
            composerImpl.startReplaceGroup(1113770743);
            Iterator iterator = rowChunks.iterator();
            int index = 0;
            while( iterator.hasNext() ) {
                Object key = iterator.next();
                // nextIndex is taken before the overflow check, so index counts positions in
                // rowChunks from 0.
                int nextIndex = index + 1;
                // index goes negative only after int overflow.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.P();
                    throw null;
                }
                // Each element of rowChunks is cast to LansalinEvent, so x0 must yield single
                // entries, not sublists.
                LansalinEvent entry = (LansalinEvent)key;
                // The last visible entry shows how many were left out
                int spanCount = index == kotlin.collections.CollectionsKt.J(rowChunks) ? rows.size() - rowChunks.size() : 0;
                CalendarScreensKt.EventChip(entry, this.showHeaders, spanCount, composer, 8);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            // This closes the column node, and must follow endReplaceGroup so the nesting stays in
            // order.
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
