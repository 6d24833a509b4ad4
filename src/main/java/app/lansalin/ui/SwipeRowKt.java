/*
 * Compose building blocks for a horizontally swipeable row. SwipeRow keeps the row width, a
 * horizontal offset and a few flags in remembered state, derives three threshold flags from them
 * and the current actions, and hands the same offset state to the drag handler, the track drawer,
 * both icon layers and the content layer. Track and icon colors come from actionColor, which maps
 * action ordinals to theme colors. AnimatedSwipeRow hands its arguments to a content lambda shown
 * through AnimatedVisibility with vertical expand, shrink and fade transitions driven by visible.
 * Both composables end by registering a lambda that recomposes them with the same arguments.
 */
package app.lansalin.ui;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import app.intent.IntValueConsumer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SwipeRowKt {
    /**
     * Width in dp; it is converted to pixels as iconTravel and handed to both icon layer blocks.
     */
    public static final float actionWidth = 56;
    /**
     * Used as the start icon's size, not as padding: 22, or 22 - 4 = 18 when the start action is
     * MARK_UNREAD.
     */
    public static final float iconPadding = 22;

    /**
     * Emits one outer box with the track drawn behind it, the start and end icons at its center
     * edges, and content in an inner box whose graphics layer is given offsetX. onAction and
     * swipeActions are wrapped in rememberUpdatedState so that blocks remembered earlier still
     * read the newest values.
     */
    public static final void SwipeRow(Function1 onAction, Modifier modifier, boolean enabled, float threshold, SwipeActions swipeActions, ComposableLambda content, Composer composer, int changed) {
        androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1192540869);
        // Three bits per argument from bit 1 up: the lower bit marks the argument as unchanged,
        // the next marks it as changed, and modifier always contributes 0x30. For example, an
        // unchanged enabled adds 128 (bit 7) and a changed one adds 256 (bit 8). Bits already
        // present in changed are kept.
        int dirty = changed | (composerImpl.changedInstance(onAction) ? 4 : 2) | 0x30 | (composerImpl.changed(enabled) ? 256 : 128)
                | (composerImpl.changed(threshold) ? 2048 : 1024) | (composerImpl.changed(swipeActions) ? 16384 : 8192)
                | (composerImpl.changedInstance(content) ? 131072 : 65536);
        Modifier resolvedModifier;
        // Skips only when bit 0 is clear and the unchanged bit of each of the six arguments is
        // set. With changed = 0 and nothing different, dirty is 2 + 48 + 128 + 1024 + 8192 + 65536
        // = 74930, and masking with 0x12493 leaves 74898. A changed threshold adds 2048 instead of
        // 1024, which clears bit 10 and forces a full pass.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            Object scopeSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The first composition finds the empty marker and creates a coroutine scope bound to
            // this composition through rememberScope; later passes reuse the remembered holder.
            // The scope goes to the drag handler.
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeSlot == empty
                    ? app.lansalin.AppOutlines.rememberScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl)
                    : scopeSlot)).getCoroutineScope();
            // Read from the composition local so that the feedback effect below can be rebuilt
            // when the provided instance changes.
            androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            Object widthSlot = composerImpl.rememberedValue();
            if (widthSlot == empty) {
                widthSlot = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(widthSlot);
            }
            // Starts at 0 before the first measure; the size consumer, the progress effect, the
            // three threshold checks and the drag handler all receive this one state object.
            MutableIntState rowWidth = (MutableIntState) widthSlot;
            Object offsetSlot = composerImpl.rememberedValue();
            if (offsetSlot == empty) {
                offsetSlot = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(offsetSlot);
            }
            // Current horizontal shift of the row, starting at 0; the progress effect, the
            // threshold checks, the drag handler, the drawer and every graphics layer block below
            // are handed this same state.
            MutableFloatState offsetX = (MutableFloatState) offsetSlot;
            Object pendingSlot = composerImpl.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composerImpl.updateRememberedValue(pendingSlot);
            }
            // pendingAction starts as null and dragging as false; both are handed only to the drag
            // handler.
            MutableState pendingAction = (MutableState) pendingSlot;
            Object draggingSlot = composerImpl.rememberedValue();
            if (draggingSlot == empty) {
                draggingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composerImpl.updateRememberedValue(draggingSlot);
            }
            MutableState dragging = (MutableState) draggingSlot;
            // The state object stays the same while its value follows each recomposition, so
            // blocks built once keep reading the newest onAction.
            MutableState currentOnAction = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onAction, composerImpl, 0);
            Object resettingSlot = composerImpl.rememberedValue();
            if (resettingSlot == empty) {
                resettingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composerImpl.updateRememberedValue(resettingSlot);
            }
            // resetting starts as false and is handed only to the progress effect.
            MutableState resetting = (MutableState) resettingSlot;
            Integer width = rowWidth.getValue();
            // True only when the threshold field within 0x1c00 holds exactly the changed bit
            // (2048); only then is the progress effect rebuilt with the new threshold.
            boolean thresholdChanged = (dirty & 0x1c00) == 2048;
            Object progressEffect = composerImpl.rememberedValue();
            if (thresholdChanged || progressEffect == empty) {
                progressEffect = new ProgressAnimation(threshold, resetting, rowWidth, offsetX);
                composerImpl.updateRememberedValue(progressEffect);
            }
            // Keyed on the width value, so the effect launches on first composition and launches
            // again whenever the measured width changes, for example from 0 to the first measured
            // width.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(width, (Function2) progressEffect, composerImpl, 0);
            MutableState currentActions = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(swipeActions, composerImpl, 0);
            Object startReachedSlot = composerImpl.rememberedValue();
            if (startReachedSlot == empty) {
                // Mode 0 of SwipeThresholdCheck becomes startReached, mode 1 endReached and mode 2
                // escalated. Each is remembered once without keys and is given state objects
                // rather than values, so new actions, widths and offsets reach it through those
                // states.
                startReachedSlot = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SwipeThresholdCheck(currentActions, rowWidth, offsetX, 0));
                composerImpl.updateRememberedValue(startReachedSlot);
            }
            State startReached = (State) startReachedSlot;
            Object endReachedSlot = composerImpl.rememberedValue();
            if (endReachedSlot == empty) {
                endReachedSlot = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SwipeThresholdCheck(currentActions, rowWidth, offsetX, 1));
                composerImpl.updateRememberedValue(endReachedSlot);
            }
            State endReached = (State) endReachedSlot;
            Object escalatedSlot = composerImpl.rememberedValue();
            if (escalatedSlot == empty) {
                escalatedSlot = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SwipeThresholdCheck(currentActions, rowWidth, offsetX, 2));
                composerImpl.updateRememberedValue(escalatedSlot);
            }
            State escalated = (State) escalatedSlot;
            // leftShort serves as both baseAction and endAction, leftLong as the escalated action
            // and right as the start action.
            SwipeActionType baseAction = swipeActions.leftShort;
            SwipeActionType endAction = swipeActions.leftShort;
            SwipeActionType escalatedAction = swipeActions.leftLong;
            SwipeActionType startAction = swipeActions.right;
            // The resting track color prefers the end action, the escalated one prefers the escalated action.
            if (baseAction == null) {
                baseAction = escalatedAction;
            }
            // Each color lookup sits in its own replace group, with different keys for the null
            // and non-null case, because only the non-null case calls actionColor and reads a
            // composition local. Example: with leftShort null and leftLong set, baseAction becomes
            // leftLong, so the resting and escalated colors match.
            Color baseColor;
            if (baseAction == null) {
                composerImpl.startReplaceGroup(990038394);
                composerImpl.endReplaceGroup();
                baseColor = null;
            } else {
                composerImpl.startReplaceGroup(724673383);
                long color = actionColor(baseAction, composerImpl);
                composerImpl.endReplaceGroup();
                baseColor = app.theme.ComposeColors.box(color);
            }
            long baseTrackColor;
            // A missing action leaves the track transparent; with both left actions null, the base
            // and escalated colors are both transparent.
            if (baseColor != null) {
                baseTrackColor = app.theme.ComposeColors.value(baseColor);
            } else {
                baseTrackColor = app.theme.ComposeColors.getTransparent();
            }
            // The reverse preference of baseAction: leftLong first, then leftShort.
            SwipeActionType strongAction;
            if (escalatedAction == null) {
                strongAction = endAction;
            } else {
                strongAction = escalatedAction;
            }
            Color strongColor;
            if (strongAction == null) {
                composerImpl.startReplaceGroup(990136602);
                composerImpl.endReplaceGroup();
                strongColor = null;
            } else {
                composerImpl.startReplaceGroup(724676551);
                long color = actionColor(strongAction, composerImpl);
                composerImpl.endReplaceGroup();
                strongColor = app.theme.ComposeColors.box(color);
            }
            long escalatedTrackColor = strongColor != null ? app.theme.ComposeColors.value(strongColor) : app.theme.ComposeColors.getTransparent();
            // The track color springs (damping 0.75, stiffness 500) between the base and escalated
            // colors each time escalated flips.
            State trackColor = app.theme.ComposeSurface.animateColorAsState(!((Boolean) escalated.getValue()).booleanValue() ? baseTrackColor : escalatedTrackColor,
                    androidx.compose.animation.core.AnimationSpecKt.spring(0.75F, 500.0F, null), "swipeTrackEscalation", composerImpl, 384, 8);
            Color startColor;
            if (startAction == null) {
                composerImpl.startReplaceGroup(990421306);
                composerImpl.endReplaceGroup();
                startColor = null;
            } else {
                composerImpl.startReplaceGroup(724685735);
                long color = actionColor(startAction, composerImpl);
                composerImpl.endReplaceGroup();
                startColor = app.theme.ComposeColors.box(color);
            }
            // The start color is not animated; it also sets the start icon's tint through
            // contrastingColor.
            long startTrackColor = startColor != null ? app.theme.ComposeColors.value(startColor) : app.theme.ComposeColors.getTransparent();
            Boolean isEscalated = (Boolean) escalated.getValue();
            boolean feedbackChanged = composerImpl.changedInstance(feedback);
            Object feedbackEffect = composerImpl.rememberedValue();
            if (feedbackChanged || feedbackEffect == empty) {
                feedbackEffect = new ComposeEffectCoroutines(feedback, escalated, null, 9);
                composerImpl.updateRememberedValue(feedbackEffect);
            }
            // Keyed on the escalated value, so the effect runs again each time that value flips;
            // it is rebuilt when the haptic feedback instance changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(isEscalated, (Function2) feedbackEffect, composerImpl, 0);
            // Icons scale to 1.0 once their threshold is reached and to 0.8 otherwise, with the
            // same spring and a visibility threshold of 0.01.
            float startScaleTarget = ((Boolean) startReached.getValue()).booleanValue() ? 1.0F : 0.8F;
            State startIconScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(startScaleTarget, androidx.compose.animation.core.AnimationSpecKt.spring(0.75F, 500.0F, null), 0.01F, "archiveIconScale", null, composerImpl, 3072, 20);
            State endIconScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) endReached.getValue()).booleanValue() ? 1.0F : 0.8F,
                    androidx.compose.animation.core.AnimationSpecKt.spring(0.75F, 500.0F, null), 0.01F, "leftIconScale", null, composerImpl, 3072, 20);
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            // 380 dp converted with the current density; it is passed to the drag handler as
            // maxDrag and is one of that handler's rebuild keys.
            float maxDrag = app.theme.ComposeDrawing.toPx((Density) composerImpl.consume(localDensity), 380.0F);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            int enabledBits = dirty & 0x380;
            boolean enabledChanged = enabledBits == 256;
            // Rebuild the semantics block in three cases: swipeActions changed (its field equals
            // 16384 under 0x6000), or its state is uncertain and changedInstance reports a
            // difference; enabled changed; or the onAction state object changed.
            boolean semanticsInvalid = ((0xe000 & dirty ^ 0x6000) > 16384 && composerImpl.changedInstance(swipeActions) || (dirty & 0x6000) == 16384)
                    | enabledChanged | composerImpl.changed(currentOnAction);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsInvalid || semanticsBlock == empty) {
                semanticsBlock = new SwipeSemantics(swipeActions, currentOnAction, enabled);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fullWidth, false, (Function1) semanticsBlock);
            Object sizeBlock = composerImpl.rememberedValue();
            // The size consumer is built once over rowWidth; onSizeChanged below calls it with
            // each new size.
            if (sizeBlock == empty) {
                sizeBlock = new IntValueConsumer(rowWidth, 4);
                composerImpl.updateRememberedValue(sizeBlock);
            }
            // Order of modifiers: sizes are reported for the semantics-wrapped row and system
            // gestures are excluded over its bounds. clipToBounds comes before the pointer input
            // and drawBehind, so the drawn track and any child shifted by offsetX stay inside the
            // row.
            Modifier measured = androidx.compose.ui.draw.ClipKt.clipToBounds(androidx.compose.foundation.SystemGestureExclusionKt.systemGestureExclusion(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(withSemantics, (Function1) sizeBlock)));
            Boolean enabledKey = enabled;
            boolean dragInvalid = composerImpl.changed(currentActions) | enabledChanged | composerImpl.changed(maxDrag)
                    | composerImpl.changed(currentOnAction) | composerImpl.changedInstance(coroutineScope);
            Object dragHandler = composerImpl.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                // Rebuilt when the actions state, enabled, maxDrag, the onAction state or the
                // scope changes; the handler receives the drag, pending, width, offset and actions
                // states it shares with the rest of the row.
                dragHandler = new SwipeSettleOperator(enabled, dragging, pendingAction, rowWidth, currentActions, offsetX, maxDrag, coroutineScope, currentOnAction);
                composerImpl.updateRememberedValue(dragHandler);
            }
            // enabled is the only key, so pointerInput restarts its gesture coroutine only when
            // enabled changes.
            Modifier draggable = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(measured, enabledKey, (Function2) dragHandler);
            boolean drawInvalid = composerImpl.changed(startTrackColor) | composerImpl.changed(trackColor);
            Object drawBlock = composerImpl.rememberedValue();
            // The draw block is given the start color, offsetX and the animated track color; it is
            // rebuilt when the start color or the animated color state changes.
            if (drawInvalid || drawBlock == empty) {
                drawBlock = new ProgressIndicatorDrawer(startTrackColor, offsetX, trackColor);
                composerImpl.updateRememberedValue(drawBlock);
            }
            Modifier drawn = androidx.compose.ui.draw.DrawModifierKt.drawBehind(draggable, (Function1) drawBlock);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, drawn);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emits the outer Box node by hand. The node is created on first insertion and reused
            // afterwards, then its measure policy, locals, key hash and modifier are set; the last
            // endNode closes this startReusableNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocalMap, localMap, composerImpl);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, boxModifier, composerImpl);
            // 56 dp in pixels, given to both icon layer blocks.
            float iconTravel = app.theme.ComposeDrawing.toPx((Density) composerImpl.consume(localDensity), actionWidth);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // With no right action there is no start icon; the empty replace group keeps this
            // case's slot layout separate from the icon branch.
            if (startAction == null) {
                composerImpl.startReplaceGroup(845413364);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(845413365);
                ImageVector icon = startAction.icon;
                String label = startAction.label;
                long tint = theme.ColorContrast.contrastingColor(startTrackColor);
                Modifier aligned = app.theme.ComposeLayout.padding(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterStart()), ThemeDimens.spacing, 0.0F, 0.0F, 0.0F, 14);
                SwipeActionType markUnread = SwipeActionType.MARK_UNREAD;
                float size = SwipeRowKt.iconPadding;
                Modifier sized = app.theme.ComposeLayout.size(aligned, startAction == markUnread ? size - 4 : size);
                boolean scaleInvalid = composerImpl.changed(iconTravel) | composerImpl.changed(startIconScale);
                Object layerBlock = composerImpl.rememberedValue();
                // Rebuilt when iconTravel or the scale state changes; this block uses mode 0, and
                // the end icon's block uses mode 1.
                if (scaleInvalid || layerBlock == empty) {
                    layerBlock = new DrawLambda(iconTravel, offsetX, startIconScale, 0);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                app.theme.ComposeLayout.icon(icon, label, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) layerBlock), tint, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            // The end icon appears when either left action exists and lives in its own Box node,
            // so one graphics layer covers the animated glyph.
            if (endAction == null && escalatedAction == null) {
                composerImpl.startReplaceGroup(847774945);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(846255604);
                Modifier aligned = app.theme.ComposeLayout.padding(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, ThemeDimens.spacing, 0.0F, 11);
                boolean scaleInvalid = composerImpl.changed(iconTravel) | composerImpl.changed(endIconScale);
                Object layerBlock = composerImpl.rememberedValue();
                if (scaleInvalid || layerBlock == empty) {
                    layerBlock = new DrawLambda(iconTravel, offsetX, endIconScale, 1);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(aligned, (Function1) layerBlock);
                MeasurePolicy iconPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int iconKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier iconModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, layered);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(setMeasurePolicy, iconPolicy, composerImpl);
                app.theme.ComposeNodes.set(setLocalMap, iconLocalMap, composerImpl);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iconKeyHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(iconKeyHash, composerImpl, iconKeyHash, setKeyHash);
                }
                app.theme.ComposeNodes.set(setModifier, iconModifier, composerImpl);
                Boolean iconEscalated = (Boolean) escalated.getValue();
                Object transitionSpec = composerImpl.rememberedValue();
                if (transitionSpec == empty) {
                    transitionSpec = new GlyphTransition(25);
                    composerImpl.updateRememberedValue(transitionSpec);
                }
                // Swaps the end glyph when escalated flips, using the remembered GlyphTransition
                // spec; SwipeEndIcon is given swipeActions and the animated track color.
                androidx.compose.animation.AnimatedContentKt.AnimatedContent(iconEscalated, null, (Function1) transitionSpec, null, "swipeLeftIcon", null,
                        (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1650721765, true, new SwipeEndIcon(swipeActions, trackColor), composerImpl, 0), composerImpl, 1597824, 42);
                // Closes the icon Box node opened above.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Remembered without a key, since offsetX stays the same state object for the life of
            // the row.
            Object contentLayer = composerImpl.rememberedValue();
            if (contentLayer == empty) {
                contentLayer = new GraphicsLayerLambda(offsetX, 1);
                composerImpl.updateRememberedValue(contentLayer);
            }
            Modifier contentModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) contentLayer);
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int contentKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, contentPolicy, composerImpl);
            app.theme.ComposeNodes.set(setLocalMap, contentLocalMap, composerImpl);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), contentKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, materializedContent, composerImpl);
            // Shifts the content field (bits 16 to 18) down to bits 1 to 3 as the lambda's own
            // changed flags; an unchanged content sets bit 16, so 65536 >> 15 = 2, and & 0xe keeps
            // 2.
            content.invoke(composerImpl, dirty >> 15 & 0xe);
            composerImpl.endNode();
            // The first endNode closes the content box and the second closes the outer box.
            composerImpl.endNode();
        }
        // When the composer returns an update scope, the registered lambda lets this row recompose
        // on its own with the same arguments and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ActionSlotLambda(onAction, resolvedModifier, enabled, threshold, swipeActions, content, changed));
        }
    }

    /**
     * Passes the row's arguments to AnimatedVisibilityContent inside AnimatedVisibility; bit 0x10
     * of defaults marks threshold as omitted.
     */
    public static final void AnimatedSwipeRow(boolean visible, Function1 onAction, Modifier modifier, boolean enabled, float threshold, SwipeActions swipeActions,
            ComposableLambda content, ComposableLambda extraContent, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-707408662);
        // Adds bits for visible, onAction, modifier (always 0xc00) and enabled, and threshold and
        // swipeActions below; content and extraContent add no bits here.
        int flags = changed | (composerImpl.changed(visible) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128) | 0xc00
                | (composerImpl.changed(enabled) ? 16384 : 8192);
        int thresholdDefault = defaults & 0x10;
        int flagsWithThreshold;
        // An omitted threshold sets both bits of its field (0x30000) instead of a comparison
        // result.
        if (thresholdDefault != 0) {
            flagsWithThreshold = flags | 0x30000;
        } else {
            flagsWithThreshold = flags | (composerImpl.changed(threshold) ? 131072 : 65536);
        }
        int dirty = flagsWithThreshold | (composerImpl.changed(swipeActions) ? 1048576 : 524288);
        Modifier resolvedModifier;
        // The mask covers ten bits, and no check here sets bits 1, 22 and 25, so they can come
        // only from changed. Example: with changed = 0 and every checked argument unchanged, those
        // three bits stay clear and the body runs.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                // Example: with defaults = 0x10, threshold becomes 0.0 whatever value was passed.
                threshold = thresholdDefault != 0 ? 0.0F : threshold;
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            composerImpl.endDefaults();
            // Enter expands from the bottom, starting at height 0, on a critically damped spring
            // (stiffness 500) plus a fade-in. Exit shrinks toward the bottom, down to height 0, on
            // a stiffer spring (1200) plus a fade-out. Both fades use stiffness 400 and start or
            // end at alpha 0.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, resolvedModifier,
                    androidx.compose.animation.EnterExitTransitionKt.expandVertically(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 500.0F, null), androidx.compose.ui.Alignment.Companion.getBottom(), true, (Function1<Integer, Integer>) height -> 0).plus(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F)),
                    androidx.compose.animation.EnterExitTransitionKt.shrinkVertically(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1200.0F, null), androidx.compose.ui.Alignment.Companion.getBottom(), true, (Function1<Integer, Integer>) height -> 0).plus(androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F)), null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-925760062, true, new AnimatedVisibilityContent(onAction, enabled, threshold, swipeActions, extraContent, content), composerImpl, 0),
                    composerImpl, dirty & 0x70 | 0x180186, 16);
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Registers with the original changed and defaults, so an omitted threshold is set to
            // its default again on restart.
            updateScope.updateScope(new AnimatedSwipeRowRecompose(visible, onAction, resolvedModifier, enabled, threshold, swipeActions, content, extraContent, changed, defaults));
        }
    }

    /**
     * Picks the theme color for an action by its ordinal, each case reading LocalColorScheme
     * inside its own replace group. Example: ordinal 4 shares the attention color of ordinal 3,
     * and so does ordinal 6.
     */
    public static final long actionColor(SwipeActionType action, Composer composer) {
        switch (action.ordinal()) {
            case 0:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(293022930);
                    long color = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).accent;
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case 1:
            case 2:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(293026129);
                    long color = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).accentWarm;
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case 3:
            case 4:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(293028976);
                    long color = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).attention;
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case 5:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(293030965);
                    long color = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).destructive;
                    composerImpl.endReplaceGroup();
                    return color;
                }
            case 6:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(293042416);
                    long color = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).attention;
                    composerImpl.endReplaceGroup();
                    return color;
                }
            // Ordinals above 6 open an empty group and throw NoWhenBranchMatchedException instead
            // of returning a color.
            default:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(293021369);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
        }
    }
}
