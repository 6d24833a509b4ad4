/*
 * Composes the screen root: a full-size Box holding a Column and, drawn after it, an add-action
 * button at the bottom end. When header is null, the Column stacks the pane lambda (ActionLambda2)
 * over the body lambda (TextBodyWriter). Otherwise it holds a Row of two panes sized by
 * paneLayout, with pane and body in the first pane and the header in the second. The pane area in
 * the first pane reports its size through a remembered callback tied to paneHeight. That height,
 * plus the top bar height, becomes contentTopPadding for the header. Nodes are opened and closed
 * in strict nesting order.
 */
package app.lansalin.ui;


import java.util.WeakHashMap;

import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

public final class SheetContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Passed to TextBodyWriter, and also used as densityValue to key the remembered size callback
     * of the first pane.
     */
    public final androidx.compose.ui.unit.Density scrollState;
    public final LansalinColors insetsState;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl colorScheme;
    /**
     * Read as topBarHeight: passed to TextBodyWriter and added to the header's top padding when
     * content is non-null.
     */
    public final androidx.compose.runtime.MutableState density;
    public final Destination layoutState;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * status, listState, typography, footer and onRetry go only to ActionLambda2, together with
     * expanded.
     */
    public final androidx.compose.runtime.MutableState status;
    public final SyncStatus listState;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl typography;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * Its ordinal decides the pane widths; ordinals outside 0 to 2 throw
     * NoWhenBranchMatchedException, but only when a header is present.
     */
    public final PaneLayout paneLayout;
    /**
     * Read for the header's top padding and handed to the size callback of the first pane's
     * measured box.
     */
    public final androidx.compose.runtime.MutableState paneHeight;

    public SheetContent(kotlin.jvm.functions.Function2 content, androidx.compose.ui.unit.Density scrollState, LansalinColors insetsState, androidx.compose.runtime.internal.ComposableLambdaImpl colorScheme,
            androidx.compose.runtime.MutableState density, Destination layoutState, kotlin.jvm.functions.Function1 onDismiss, boolean expanded, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.MutableState status, SyncStatus listState, androidx.compose.runtime.internal.ComposableLambdaImpl typography,
            kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function0 onRetry, PaneLayout paneLayout, androidx.compose.runtime.MutableState paneHeight) {
        this.content = content;
        this.scrollState = scrollState;
        this.insetsState = insetsState;
        this.colorScheme = colorScheme;
        this.density = density;
        this.layoutState = layoutState;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.header = header;
        this.onClose = onClose;
        this.status = status;
        this.listState = listState;
        this.typography = typography;
        this.footer = footer;
        this.onRetry = onRetry;
        this.paneLayout = paneLayout;
        this.paneHeight = paneHeight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Changed values passed to the pane and body lambdas on each call.
        Integer changedFlags48 = 48;
        Integer changedFlags6 = 6;
        androidx.compose.runtime.ComposerImpl skipComposer;
        // Nothing is emitted only when the low two bits of changed equal 2 and getSkipping() also returns
        // true. Otherwise the whole tree is rebuilt.
        if ((changed & 3) == 2 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Skipping leaves the nodes and remembered values from the previous pass in place.
            skipComposer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.MutableState topBarHeight;
            kotlin.jvm.functions.Function2 topContent;
            Destination destination;
            boolean isExpanded;
            kotlin.jvm.functions.Function2 headerContent;
            androidx.compose.ui.unit.Density densityValue;
            // Several fields are copied into locals inside this constructor call (topContent,
            // densityValue, topBarHeight, destination, isExpanded, headerContent), and those
            // locals are reused further down. The lambda comes from rememberComposableLambda under
            // a fixed key, so one instance is kept for this call site across passes.
            androidx.compose.runtime.internal.ComposableLambdaImpl bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-585603916, true,
                    new TextBodyWriter(topContent = content, densityValue = scrollState, insetsState, colorScheme,
                            topBarHeight = this.density, destination = layoutState, onDismiss,
                            isExpanded = this.expanded, this.onSelect, headerContent = this.header),
                    composer, 0);
            // Also reused as the Column's modifier, without the extra wrapping the root modifier
            // gets.
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            WeakHashMap insetsCache = androidx.compose.foundation.layout.WindowInsetsHolder.u;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.a(fillElement, z.k0_2.e(composer).g);
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // The same TopStart alignment serves the measured box and the second pane.
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Captured before the node starts and written to the node by updateCompositeKeyHash
            // below.
            int rootHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.State topBarHeightState = topBarHeight;
            androidx.compose.runtime.CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The first pass creates the node through nodeFactory, and later passes reuse the
            // existing one. Each startReusableNode needs a matching endNode; this root node is
            // closed last, after the button.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 policySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Every node here gets its properties in the same order: measure policy, composition
            // locals, key hash, then the materialized modifier.
            app.theme.ComposeNodes.set(policySetter, rootPolicy, composer);
            kotlin.jvm.functions.Function2 localsSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(localsSetter, rootLocals, composer);
            kotlin.jvm.functions.Function2 hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash; a node whose stored hash already equals rootHash is left as is.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rootHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rootHash, composerImpl, rootHash, hashSetter);
            }
            kotlin.jvm.functions.Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(modifierSetter, rootMaterialized, composer);
            // Created here but invoked later, inside either the Column or the measured box, and
            // always before bodyLambda.
            androidx.compose.runtime.internal.ComposableLambdaImpl paneLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-738573500, true,
                    new ActionLambda2(status, this.listState, typography, this.footer, onRetry, isExpanded), composer, 0);
            // Top arrangement and Start alignment are shared by this Column and the first pane's
            // Column.
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
            // Column node, closed by the endNode just before the button is placed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(policySetter, columnPolicy, composer);
            app.theme.ComposeNodes.set(localsSetter, columnLocals, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, hashSetter);
            }
            app.theme.ComposeNodes.set(modifierSetter, columnMaterialized, composer);
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // Without a header, the pane and body stack directly in the Column; with one, a Row of
            // two panes is built. The two branches open replace groups with separate keys.
            if (headerContent == null) {
                composerImpl.startReplaceGroup(621125994);
                paneLambda.invoke(composer, changedFlags6);
                // Weight 1 with fill true, then full width, so the body takes the Column height
                // left after the pane lambda's content.
                bodyLambda.invoke(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), 1.0F), composer,
                        changedFlags48);
                // Each V call is paired with a later endReplaceGroup(), and each node start with a endNode().
                // Keep the counts matched when adding or removing nodes.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(621404095);
                // The Row takes the Column's remaining height through weight 1 and spans its full
                // width.
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                int rowHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                // Row node; its children are the two pane nodes opened below.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(policySetter, rowPolicy, composer);
                app.theme.ComposeNodes.set(localsSetter, rowLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, hashSetter);
                }
                app.theme.ComposeNodes.set(modifierSetter, rowMaterialized, composer);
                PaneLayout layout = this.paneLayout;
                // Worked cases for both panes: ordinal 0 gives the first pane primaryPaneWidth and
                // the second weight 1. Ordinal 1 gives the first weight 1 and the second
                // secondaryPaneWidth. Ordinal 2 gives both weight 1, splitting the Row's free
                // width evenly.
                int ordinal = layout.ordinal();
                androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                androidx.compose.ui.Modifier firstPaneBase;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    firstPaneBase = rowScope.weight(emptyModifier, 1.0F, true);
                } else {
                    firstPaneBase = app.theme.ComposeLayout.width(emptyModifier, ThemeDimens.primaryPaneWidth);
                }
                // Both panes also fill the Row's full height through then(fillPane).
                androidx.compose.ui.Modifier fillPane = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                androidx.compose.ui.Modifier firstPaneModifier = firstPaneBase.then(fillPane);
                androidx.compose.ui.layout.MeasurePolicy firstPanePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int firstPaneHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap firstPaneLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier firstPaneMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, firstPaneModifier);
                // First pane Column, holding the measured box and then the body.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(policySetter, firstPanePolicy, composer);
                app.theme.ComposeNodes.set(localsSetter, firstPaneLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), firstPaneHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(firstPaneHash, composerImpl, firstPaneHash, hashSetter);
                }
                app.theme.ComposeNodes.set(modifierSetter, firstPaneMaterialized, composer);
                // The size callback is rebuilt only when densityValue changes or the slot is
                // empty; otherwise the same MeasuredHeightAction is kept, with the same paneHeight
                // state.
                boolean densityChanged = composerImpl.changed(densityValue);
                Object sizeCallback = composerImpl.rememberedValue();
                androidx.compose.runtime.MutableState paneHeightState = paneHeight;
                if (densityChanged || sizeCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    sizeCallback = new MeasuredHeightAction(densityValue, paneHeightState, 0);
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                // onSizeChanged calls the remembered callback with this box's size after layout
                // whenever that size changes.
                androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(emptyModifier, (kotlin.jvm.functions.Function1) sizeCallback);
                androidx.compose.ui.layout.MeasurePolicy measuredPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int measuredHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.State paneHeightValue = paneHeightState;
                androidx.compose.runtime.CompositionLocalMap measuredLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier measuredMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, measuredModifier);
                // Measured box node; it holds only the pane lambda.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(policySetter, measuredPolicy, composer);
                app.theme.ComposeNodes.set(localsSetter, measuredLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measuredHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(measuredHash, composerImpl, measuredHash, hashSetter);
                }
                app.theme.ComposeNodes.set(modifierSetter, measuredMaterialized, composer);
                // Runs inside the measured box; the endNode right after closes that box, so
                // bodyLambda sits outside the measured area.
                paneLambda.invoke(composer, changedFlags6);
                composerImpl.endNode();
                // Takes the first pane's height left below the measured box; the endNode that
                // follows closes the first pane.
                bodyLambda.invoke(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), 1.0F), composer,
                        changedFlags48);
                composerImpl.endNode();
                // The ordinal is read again for the second pane; see the cases above.
                int secondOrdinal = layout.ordinal();
                androidx.compose.ui.Modifier secondPaneBase;
                if (secondOrdinal != 0) {
                    if (secondOrdinal == 1) {
                        secondPaneBase = app.theme.ComposeLayout.width(emptyModifier,
                                ThemeDimens.secondaryPaneWidth);
                    } else {
                        if (secondOrdinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        secondPaneBase = rowScope.weight(emptyModifier, 1.0F, true);
                    }
                } else {
                    secondPaneBase = rowScope.weight(emptyModifier, 1.0F, true);
                }
                androidx.compose.ui.Modifier secondPaneModifier = secondPaneBase.then(fillPane);
                // The second pane is a TopStart box holding only the header content.
                androidx.compose.ui.layout.MeasurePolicy secondPanePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int secondPaneHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap secondPaneLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier secondPaneMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, secondPaneModifier);
                // Second pane node, the first of the three endNode closes that follow the header.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(policySetter, secondPanePolicy, composer);
                app.theme.ComposeNodes.set(localsSetter, secondPaneLocals, composer);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), secondPaneHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(secondPaneHash, composerImpl, secondPaneHash, hashSetter);
                }
                app.theme.ComposeNodes.set(modifierSetter, secondPaneMaterialized, composer);
                androidx.compose.runtime.DynamicProvidableCompositionLocal topPaddingLocal = SheetLocals.contentTopPadding;
                // Measured pane height, plus the top bar height when there is a top bar
                float paneHeightDp = ((androidx.compose.ui.unit.Dp) paneHeightValue.getValue()).g;
                float topBarDp = topContent == null ? 0 : ((androidx.compose.ui.unit.Dp) topBarHeightState.getValue()).g;
                // The header runs inside ScreenLambda(5, headerContent), under
                // CompositionLocalProvider, with the summed padding attached to
                // SheetLocals.contentTopPadding.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(topPaddingLocal.a(new androidx.compose.ui.unit.Dp(paneHeightDp + topBarDp)),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1274190968, true, new ScreenLambda(5, headerContent), composer, 0), composer, 56);
                // Closes the second pane, then the Row, then the replace group, in reverse of
                // their opening order.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the Column in both branches, so the button below becomes a later child of the
            // root Box and is drawn over the Column.
            composerImpl.endNode();
            androidx.compose.ui.Alignment buttonAlignment = androidx.compose.ui.Alignment.Companion.getBottomEnd();
            float edgePadding;
            // The button is aligned bottom-end in the root Box and gets ThemeSpacing.screenPadding
            // for the last two padding values.
            androidx.compose.ui.Modifier buttonModifier = app.theme.ComposeLayout.padding(
                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.a(buttonAlignment), 0.0F, 0.0F,
                    edgePadding = ThemeSpacing.screenPadding, edgePadding, 3);
            // onClose, and the destination taken from layoutState, go to AddActionButton.
            SearchUi.AddActionButton(onClose, buttonModifier, destination, composer, 0);
            // Closes the root Box; it must be the last endNode on the non-skipped path.
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
