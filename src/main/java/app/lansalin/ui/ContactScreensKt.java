/*
 * Draws the contacts screen: a scaffolded list of contacts grouped into lettered sections, a row
 * composable for each contact, a toggle for the name order and an animated alphabet rail.
 * ContactsScreen restores the sort order from shared preferences. It then derives the sections,
 * each section header's list position and the set of section letters, and hands them to content
 * lambdas along with a shared list state and coroutine scope. AlphabetRail keeps its own
 * expansion, drag, selection and height states and scales its letters around the drag position.
 * nearestMatchingLetter finds the closest letter in a list that belongs to a given set. The
 * composables read remembered slots in a fixed order, so that order must stay the same on every
 * recomposition.
 */
package app.lansalin.ui;

import android.content.Context;

import app.theme.ComposeLayout;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.lansalin.AppOutlines;
import androidx.compose.runtime.EffectsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.animation.SingleValueAnimationKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.draw.ClipKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import app.theme.ComposeColors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.theme.ComposeNodes;
import androidx.compose.foundation.BorderKt;
import androidx.compose.material.icons.filled.SwapHorizKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ThemeSpacing;
import app.theme.ThemeDimens;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import app.theme.LansalinColors;
import app.theme.Dimens;
import app.theme.ComposeDrawing;
import app.theme.ThemeMode;
import app.theme.TextStyles;
import app.theme.ThemeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Holds the contact-screen composables as static methods plus the dp sizes they share; the 44 dp
 * rail width is also used as the item spacing constant and as the height of the sort toggle.
 */
public abstract class ContactScreensKt {
    public static final float RailWidthDp = 44.0f;
    /**
     * Collapsed width of the rail background, and the extra end padding ContactItem adds to its
     * text column.
     */
    public static final float PaddingDp = 24.0f;
    /**
     * Equal to RailWidthDp, so the letter column and the fully expanded rail background are both
     * 44 dp wide.
     */
    public static final float ItemSpacingDp = RailWidthDp;
    /**
     * Side of the square letter bubble; it is also converted to pixels for the bubble offset.
     */
    public static final float LetterHeightDp = 76.0f;
    /**
     * Gap that is part of the rail's overall width, next to the bubble and the letter column.
     */
    public static final float LetterPaddingDp = 12.0f;

    /**
     * Draws the vertical letter rail for Alphabet.letters: an expandable background, a bubble
     * showing the selected letter, and a column of letters whose size and opacity follow the
     * expansion animation. Touch handling is delegated to RailGestures. It is handed the expanded
     * flag, the drag position and the selected index, the same states this method reads when
     * drawing, plus haptics, the letter list, activeLetters and onLetterSelected.
     */
    public static final void AlphabetRail(Set activeLetters, Function1 onLetterSelected, Modifier modifier, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        Alignment centerEnd = Alignment.Companion.getCenterEnd();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(431285729);
        // Builds the change mask with one three-bit slot per parameter, where 4 (shifted) means
        // changed and 2 means unchanged. activeLetters and modifier are compared by equality, the
        // callback by instance, and the fourth slot compares a null argument.
        int dirty = changed | (composerImpl.changed(activeLetters) ? 4 : 2) | (composerImpl.changedInstance(onLetterSelected) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(null) ? 2048 : 1024);
        // Masking with 0x493 keeps bit 0 (forced recomposition) and the "unchanged" bit of each of
        // the four slots; the body is skipped only when the result is 0x492 and the composer
        // allows skipping.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            HapticFeedback haptics = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            List letters = Alphabet.letters;
            // Set to 1 when the fourth slot reports a change; in that case, or on first
            // composition, the remembered initial index is cleared to null.
            int resetSelection = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (resetSelection != 0 || remembered == empty) {
                composerImpl.updateRememberedValue(null);
                remembered = null;
            }
            // The states below are seeded from this value. A non-null index would start the rail
            // expanded, with drag position and selection at that index; null gives collapsed,
            // position 0 and selection -1.
            Integer initialIndex = (Integer) remembered;
            Object expandedValue = composerImpl.rememberedValue();
            if (expandedValue == empty) {
                // Drives the expansion animation target and is also handed to RailGestures.
                expandedValue = SnapshotStateKt.mutableStateOf(initialIndex != null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object dragPositionValue = composerImpl.rememberedValue();
            if (dragPositionValue == empty) {
                // Drag position in letter-index units, so it can be subtracted directly from each
                // letter's index when computing the scale below.
                dragPositionValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialIndex != null ? initialIndex.intValue() : 0.0F);
                composerImpl.updateRememberedValue(dragPositionValue);
            }
            MutableFloatState dragPosition = (MutableFloatState) dragPositionValue;
            Object selectedIndexValue = composerImpl.rememberedValue();
            if (selectedIndexValue == empty) {
                // -1 means no selection; the bubble is drawn only when this is 0 or more.
                selectedIndexValue = SnapshotIntStateKt.mutableIntStateOf(initialIndex != null ? initialIndex.intValue() : -1);
                composerImpl.updateRememberedValue(selectedIndexValue);
            }
            MutableIntState selectedIndex = (MutableIntState) selectedIndexValue;
            Object railHeightValue = composerImpl.rememberedValue();
            if (railHeightValue == empty) {
                // Rail height in pixels, 0 until the rail has been measured; the bubble is drawn
                // only once this is positive.
                railHeightValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(railHeightValue);
            }
            MutableIntState railHeight = (MutableIntState) railHeightValue;
            float targetExpansion;
            if ((Boolean) expanded.getValue()) {
                targetExpansion = 1.0F;
            } else {
                targetExpansion = 0.0F;
            }
            // Springs between 0 and 1 with damping ratio 0.85 and stiffness 380, treating changes
            // under 0.01 as settled. The background and bubble also use 0.01 as the threshold
            // below which they are not drawn.
            State expansion = AnimateAsStateKt.animateFloatAsState(targetExpansion, AnimationSpecKt.spring(0.85F, 380.0F, null), 0.01F, "railExpansion", null, composerImpl, 3072, 20);
            boolean indexChanged = composerImpl.changed(initialIndex);
            int lettersBits = dirty & 0xe;
            // The effect block is rebuilt when the initial index, the activeLetters slot, the
            // letters instance or the callback slot changes, so it never holds a stale callback or
            // letter set.
            boolean effectKeysChanged = indexChanged | lettersBits == 4 | composerImpl.changedInstance(letters);
            int callbackBits = dirty & 0x70;
            boolean effectChanged = effectKeysChanged | callbackBits == 32;
            Object effectValue = composerImpl.rememberedValue();
            Object effect;
            Integer effectKey;
            if (!effectChanged && effectValue != empty) {
                effect = effectValue;
                effectKey = initialIndex;
            } else {
                effect = new LaunchedBlock(effectKey = initialIndex, onLetterSelected, activeLetters, letters, null, 2);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the initial index, so the coroutine is cancelled and restarted only when
            // that index changes, running the most recently remembered block.
            EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composerImpl, 0);
            RoundedCornerShape railShape = ComposeLayout.rounded(ThemeDimens.medium);
            RoundedCornerShape bubbleShape = ComposeLayout.rounded(ThemeSpacing.large);
            androidx.compose.ui.Modifier fillMaxHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            Modifier filled = modifier.then(fillMaxHeight);
            float gap = LetterPaddingDp;
            float bubbleSize = LetterHeightDp;
            float railWidth = ItemSpacingDp;
            // The overall width leaves room for the gap, the bubble and the rail: 12 + 76 + 44 =
            // 132 dp, with the height filled.
            Modifier sized = ComposeLayout.width(filled, gap + bubbleSize + railWidth);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new ContactsLambda(6);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // The semantics block is remembered with no keys, so it is created on first
            // composition only; the whole box is then padded by ThemeDimens.small.
            Modifier outerModifier = ComposeLayout.padding(SemanticsModifierKt.semantics(sized, false, (Function1) semanticsBlock), 0.0F, ThemeDimens.small, 1);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int outerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the outer Box node: a layout node is created on first insertion and reused
            // afterwards, then its measure policy, composition locals, key hash and modifier are
            // set in that order. Its endNode is the last call of this branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, outerPolicy, composerImpl);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, outerLocals, composerImpl);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the stored copy differs,
            // so an unchanged node is not updated on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, outerMaterialized, composerImpl);
            float expansionValue = ((Number) expansion.getValue()).floatValue();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The rail background is only drawn while it is (partly) expanded.
            if (expansionValue > 0.01F) {
                // Each branch opens a group with its own key, and the other branch opens an empty
                // one, so remembered values read after this point stay aligned whichever branch
                // runs.
                composerImpl.startReplaceGroup(-1534927490);
                Modifier aligned = boxScope.align(Modifier.Companion, centerEnd);
                float currentExpansion = ((Number) expansion.getValue()).floatValue();
                // Width interpolates from PaddingDp to the rail width: expansion 0 gives 24 dp,
                // 0.5 gives 24 + 20 × 0.5 = 34 dp, and 1 gives 44 dp.
                Modifier background = ComposeLayout.width(aligned, PaddingDp + (railWidth - PaddingDp) * currentExpansion).then(fillMaxHeight);
                boolean expansionChanged = composerImpl.changed(expansion);
                Object layerBlock = composerImpl.rememberedValue();
                // The layer block is given the expansion State itself and is rebuilt only when
                // that State instance changes, not on each animation frame.
                if (expansionChanged || layerBlock == empty) {
                    layerBlock = new LayerBlock(expansion, 1);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                // The clip comes before both backgrounds and the border so that all of them follow
                // railShape; surfaceRaised is painted over surface.
                BoxKt.Box(ComposeLayout.border(ComposeLayout.background(ComposeLayout.background(ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(background,
                        (Function1) layerBlock), railShape), colors.surface, railShape), colors.surfaceRaised, railShape), ThemeSpacing.borderWidth, colors.surfaceBorder, railShape), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1534130821);
                composerImpl.endReplaceGroup();
            }
            MutableIntState activeIndex;
            // Bubble showing the letter currently under the finger.
            if (selectedIndex.getIntValue() >= 0 && ((Number) expansion.getValue()).floatValue() > 0.01F && railHeight.getIntValue() > 0) {
                composerImpl.startReplaceGroup(-1534011006);
                // Pixel height of one letter slot: a rail measured at 1040 px with 26 letters
                // gives 40 px per letter. BubbleOffset gets this value, the bubble size in pixels
                // and the selection state.
                float letterHeight = (float) railHeight.getIntValue() / letters.size();
                float bubbleSizePx = ComposeDrawing.toPx(density, bubbleSize);
                Modifier bubbleAligned = boxScope.align(Modifier.Companion, topStart);
                boolean offsetChanged = composerImpl.changed(letterHeight) | composerImpl.changed(bubbleSizePx);
                Object offsetBlock = composerImpl.rememberedValue();
                // The offset block is rebuilt when the letter height or bubble size changes; in
                // both branches activeIndex ends up referring to the selectedIndex state.
                if (!offsetChanged && offsetBlock != empty) {
                    activeIndex = selectedIndex;
                } else {
                    offsetBlock = new BubbleOffset(letterHeight, bubbleSizePx, activeIndex = selectedIndex);
                    composerImpl.updateRememberedValue(offsetBlock);
                }
                Modifier offsetModifier = OffsetKt.offset(bubbleAligned, (Function1) offsetBlock);
                boolean bubbleExpansionChanged = composerImpl.changed(expansion);
                Object bubbleLayer = composerImpl.rememberedValue();
                if (bubbleExpansionChanged || bubbleLayer == empty) {
                    bubbleLayer = new LayerBlock(expansion, 2);
                    composerImpl.updateRememberedValue(bubbleLayer);
                }
                Modifier bubbleModifier = ComposeLayout.border(ComposeLayout.background(ComposeLayout.background(ClipKt.clip(ComposeLayout.size(GraphicsLayerModifierKt.graphicsLayer(offsetModifier,
                        (Function1) bubbleLayer), bubbleSize), bubbleShape), colors.surface, bubbleShape), colors.surfaceRaised, bubbleShape), ThemeSpacing.borderWidth, colors.surfaceBorder, bubbleShape);
                MeasurePolicy bubblePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int bubbleHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap bubbleLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier bubbleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, bubbleModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, bubblePolicy, composerImpl);
                ComposeNodes.set(setLocals, bubbleLocals, composerImpl);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), bubbleHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(bubbleHash, composerImpl, bubbleHash, setHash);
                }
                ComposeNodes.set(setModifier, bubbleMaterialized, composerImpl);
                // Reading the selection state during composition makes this text recompose when
                // the selected index changes; the guard above ensures the index is not negative.
                String bubbleLetter = String.valueOf(((Character) letters.get(activeIndex.getIntValue())).charValue());
                // Headline style resized to 40 for the single bubble letter.
                TextStyle bubbleStyle = FormAdapters.withSize(TextStyles.headlineLarge, 40);
                app.theme.ComposeText.text(bubbleLetter, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, bubbleStyle, composerImpl, 0, 0, 65530);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // With the bubble hidden, activeIndex still refers to the selection state, so the
                // gesture handler below always receives it.
                activeIndex = selectedIndex;
                composerImpl.startReplaceGroup(-1532541637);
                composerImpl.endReplaceGroup();
            }
            // The letter column takes the rightmost rail width of the outer box at full height;
            // the bubble sits to its left.
            Modifier railModifier = ComposeLayout.width(boxScope.align(Modifier.Companion, centerEnd), railWidth).then(fillMaxHeight);
            Object sizeBlock = composerImpl.rememberedValue();
            if (sizeBlock == empty) {
                // The size callback is remembered once and given the railHeight state, which the
                // bubble code above reads.
                sizeBlock = new SizeBlock(railHeight, 1);
                composerImpl.updateRememberedValue(sizeBlock);
            }
            Modifier measured = OnRemeasuredModifierKt.onSizeChanged(railModifier, (Function1) sizeBlock);
            // Gestures are rebuilt when the letters instance, the haptics object, the
            // activeLetters slot or the callback slot changes. pointerInput is also keyed on
            // activeLetters, so its gesture coroutine restarts whenever that set changes.
            boolean gesturesChanged = composerImpl.changedInstance(letters) | composerImpl.changedInstance(haptics) | lettersBits == 4 | callbackBits == 32;
            Object gesturesValue = composerImpl.rememberedValue();
            Object gestures;
            List railLetters;
            MutableFloatState railDrag;
            if (!gesturesChanged && gesturesValue != empty) {
                gestures = gesturesValue;
                railLetters = letters;
                railDrag = dragPosition;
            } else {
                gestures = new RailGestures(expanded, railLetters = letters, haptics, onLetterSelected, railDrag = dragPosition, activeIndex, activeLetters, null);
                composerImpl.updateRememberedValue(gestures);
            }
            Modifier railInput = SuspendingPointerInputFilterKt.pointerInput(measured, activeLetters, (Function2) gestures);
            // Letters are spaced evenly and centred horizontally; each cell below has weight 1, so
            // every letter gets the same share of the rail height.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, railInput);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            ComposeNodes.set(setLocals, columnLocals, composerImpl);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            ComposeNodes.set(setModifier, columnMaterialized, composerImpl);
            composerImpl.startReplaceGroup(-981745194);
            // index counts from 0 in list order and is compared with the fractional drag position
            // for each letter.
            Iterator iterator = railLetters.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                Character letter = (Character) next;
                char letterChar = letter;
                boolean active = activeLetters.contains(letter);
                // Letters near the drag position grow with a Gaussian falloff.
                float distance = index - railDrag.getFloatValue();
                // A Gaussian with 2σ² = 4.5: distance 0 gives 1, distance 1 gives about 0.80, and
                // distance 3 gives exp(-2), about 0.14.
                float falloff = (float) Math.exp(-(distance * distance) / 4.5F);
                // The scale is 1 when collapsed. At full expansion the letter under the finger
                // reaches 1 + 1.15 = 2.15, and one letter away gives 1 + 1.15 × 0.80, about 1.92.
                float scale = ((Number) expansion.getValue()).floatValue() * 1.15F * falloff + 1.0F;
                Modifier.Companion companion = Modifier.Companion;
                // Every cell has the same fixed width and weight, and the scale is applied through
                // a graphics layer, so growing letters do not change the layout.
                Modifier cellModifier = ColumnScopeInstance.INSTANCE.weight(ComposeLayout.width(companion, railWidth), 1.0F, true);
                MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int cellHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cellModifier);
                Function0 cellConstructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(cellConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), cellPolicy, composerImpl);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocals, composerImpl);
                Function2 cellSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), cellHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(cellHash, composerImpl, cellHash, cellSetHash);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), cellMaterialized, composerImpl);
                String letterText = String.valueOf(letterChar);
                TextStyle letterStyle = FormAdapters.withSizeWeight(TextStyles.captionStyle, 10, FontWeight.Companion.getBold());
                long letterColor;
                // Letters with a section fade from alpha 0.55 when collapsed to 1.0 when expanded;
                // the others go from 0.22 to 0.40, so they stay dimmer at every expansion.
                if (active) {
                    long baseColor = colors.textSecondary;
                    letterColor = ComposeColors.withAlpha(((Number) expansion.getValue()).floatValue() * 0.45F + 0.55F, baseColor);
                } else {
                    long baseColor = colors.textSecondary;
                    letterColor = ComposeColors.withAlpha(((Number) expansion.getValue()).floatValue() * 0.18F + 0.22F, baseColor);
                }
                // Keyed on the scale value, so the block is rebuilt for each letter whose scale
                // changes during the animation or drag.
                boolean scaleChanged = composerImpl.changed(scale);
                Object scaleBlock = composerImpl.rememberedValue();
                if (scaleChanged || scaleBlock == empty) {
                    scaleBlock = new LetterScale(scale);
                    composerImpl.updateRememberedValue(scaleBlock);
                }
                app.theme.ComposeText.text(letterText, GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) scaleBlock), letterColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, letterStyle, composerImpl, 0, 0, 65528);
                composerImpl.endNode();
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            // Closes the letter column node, then the outer Box node opened at the start of the
            // branch.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it; otherwise the
        // restart lambda lets Compose rerun this function with the same arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 7, activeLetters, onLetterSelected, modifier));
        }
    }

    /**
     * Draws one contact row: an animated selection background, a full-width clickable row, an
     * accent bar coloured by the contact's email domain, the name with its sort part in bold, and
     * a subtitle. The modifier argument is not applied to the row, and after a full composition
     * the restart scope is handed Modifier.Companion.
     */
    public static final void ContactItem(Contact contact, SortOrder sortOrder, Function0 onClick, Modifier modifier, boolean selected, Composer composer, int changed) {
        String firstName = contact.givenName;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2077102727);
        Modifier restartModifier;
        // Compares contact by instance, sortOrder by ordinal, onClick by instance and selected by
        // value. The modifier slot is a fixed constant, so it never forces recomposition.
        if (((changed | (composerImpl.changedInstance(contact) ? 4 : 2) | (composerImpl.changed(sortOrder.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00
                | (composerImpl.changed(selected) ? 16384 : 8192)) & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            ThemeMode themeMode = (ThemeMode) composerImpl.consume(ThemeKt.LocalThemeMode);
            // Animates towards colors.selection when selected and towards the 0L colour otherwise,
            // with the same spring as the rail.
            State backgroundState = app.theme.ComposeSurface.animateColorAsState(selected ? colors.selection : 0L, AnimationSpecKt.spring(0.85F, 380.0F, null), "contactSelection", composerImpl, 384,
                    8);
            Modifier.Companion companion = Modifier.Companion;
            Modifier row = ComposeLayout.height(SizeKt.fillMaxWidth(companion, 1.0F),
                    ThemeSpacing.rowHeight);
            long backgroundColor = ComposeColors.value((androidx.compose.ui.graphics.Color) backgroundState.getValue());
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // A click anywhere in the row's fixed height calls onClick.
            Modifier rowModifier = ComposeLayout.clickable(ComposeLayout.background(row, backgroundColor, rectangle), false, null,
                    null, onClick, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, boxPolicy, composerImpl);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, boxLocals, composerImpl);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, boxMaterialized, composerImpl);
            float accentWidth = ThemeSpacing.accentBarWidth;
            Modifier accentModifier = ComposeLayout.width(companion, accentWidth).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            String colorKey = contact.emailDomain();
            String lastName = contact.familyName;
            // The accent bar is drawn at the start edge of the row box, full height, coloured by
            // domainColor from the theme mode and the contact's email domain.
            BoxKt.Box(ComposeLayout.background(accentModifier, ThemeKt.domainColor(themeMode, colorKey), rectangle), composerImpl, 0);
            androidx.compose.ui.Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float horizontal = ThemeSpacing.large;
            float endPadding = horizontal + PaddingDp;
            float vertical = ThemeSpacing.small;
            // The start padding adds the accent bar width so the text begins after the bar; the
            // end padding adds PaddingDp, the same 24 dp as the collapsed rail background.
            Modifier textModifier = ComposeLayout.padding(fillMaxWidth, horizontal + accentWidth, vertical, endPadding, vertical);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerImpl, 6);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
            ComposeNodes.set(setLocals, columnLocals, composerImpl);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            ComposeNodes.set(setModifier, columnMaterialized, composerImpl);
            // The name part that matches the sort order is shown in bold.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // If either name part is empty, the whole sortKey is written in bold and sortOrder is
            // ignored.
            if (firstName.length() == 0 || lastName.length() <= 0) {
                int styleIndex = builder.pushStyle(FormAdapters.boldSpan(
                        ));
                // try/finally pops the pushed style even if the append fails, keeping the
                // builder's style stack balanced.
                try {
                    builder.append(contact.sortKey());
                } finally {
                    builder.pop(styleIndex);
                }
            } else {
                int ordinal = sortOrder.ordinal();
                // Ordinal 1 writes the given name in bold and the family name plain, so Ada and
                // Lovelace become bold "Ada" followed by " Lovelace". Any ordinal other than 0 or
                // 1 throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int styleIndex = builder.pushStyle(FormAdapters.boldSpan(
                            ));
                    try {
                        builder.append(firstName);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append(" ".concat(lastName));
                } else {
                    // Ordinal 0 writes the given name plain, followed by the contact's sortKey in
                    // bold.
                    builder.append(firstName + " ");
                    int styleIndex = builder.pushStyle(FormAdapters.boldSpan(
                            ));
                    try {
                        builder.append(contact.sortKey());
                    } finally {
                        builder.pop(styleIndex);
                    }
                }
            }
            AnnotatedString name = builder.toAnnotatedString();
            TextStyle nameStyle = FormAdapters.withWeight(TextStyles.titleMedium, FontWeight.Companion.getSemiBold());
            FormAdapters.annotatedText(name, colors.textPrimary, 1, nameStyle, composerImpl);
            // The subtitle falls back from company to job title to the first address, ending as an
            // empty string when addresses has no entries.
            String subtitle = contact.company;
            if (subtitle.length() == 0) {
                subtitle = contact.jobTitle;
            }
            if (subtitle.length() == 0) {
                subtitle = (String) CollectionsKt.firstOrNull(contact.addresses);
                if (subtitle == null) {
                    subtitle = "";
                }
            }
            TextStyle subtitleStyle = TextStyles.bodyMedium;
            app.theme.ComposeText.text(subtitle, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 0, 3120, 55290);
            composerImpl.endNode();
            composerImpl.endNode();
            restartModifier = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the arguments and the original change bits; its modifier
            // is the one passed in after a skip, or Modifier.Companion after a full run.
            scope.updateScope(new ContactItemRestart(contact, sortOrder, onClick, restartModifier, selected, changed));
        }
    }

    /**
     * Composes the contacts destination inside AppScaffold.ScreenScaffold, deriving everything the
     * list and rail need from RecentMailState and the chosen sort order. The sort order lives in a
     * remembered MutableState shared by the toggle slot and the content lambda. scrollTarget is
     * shared the same way between the toggle slot and the scroll effect. The modifier argument is
     * not passed on; Modifier.Companion is used instead.
     */
    public static final void ContactsScreen(Destination destination, Function1 onSelectDestination, Modifier modifier, Function1 onContactSelected, Function0 onAction, Function2 onScaffoldEvent,
            String selectedKey, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-581622764);
        int dirty = changed | (composerImpl.changed(destination.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onSelectDestination) ? 32 : 16) | 0x180
                | (composerImpl.changed(null) ? 2048 : 1024) | (composerImpl.changedInstance(onContactSelected) ? 16384 : 8192) | (composerImpl.changedInstance(onScaffoldEvent) ? 1048576 : 524288)
                | (composerImpl.changed(selectedKey) ? 8388608 : 4194304);
        Modifier restartModifier;
        // 0x492493 keeps the "unchanged" bit of each compared slot plus the force bit; the body is
        // skipped only when the result is 0x492492 and the composer allows skipping.
        if ((0x492493 & dirty) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            RecentMailState appState = (RecentMailState) composerImpl.consume(RecentMailLocal.LOCAL_RECENT_MAIL);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // In inspection mode (previews) no preferences are read, and the order stays
            // LAST_FIRST.
            boolean inspectionMode = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
            Object sortOrderValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The sort order is resolved only on first composition; the stored preference is not
            // read again on later recompositions.
            if (sortOrderValue == empty) {
                SortOrder initialOrder = SortOrder.LAST_FIRST;
                // Restores the sort order saved in the preferences, except in previews.
                if (!inspectionMode) {
                    // Looks for an entry of SortOrder.entries whose name equals the saved string.
                    // A missing key gives null, which matches no name, so it and any unknown name
                    // leave LAST_FIRST.
                    String saved = context.getSharedPreferences("lansalin_contacts", 0).getString("sort", null);
                    Iterator iterator = SortOrder.entries.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Intrinsics.areEqual(((SortOrder) match).name(), saved));
                    SortOrder savedOrder = (SortOrder) match;
                    if (savedOrder != null) {
                        initialOrder = savedOrder;
                    }
                }
                sortOrderValue = SnapshotStateKt.mutableStateOf(initialOrder, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(sortOrderValue);
            }
            MutableState sortOrderState = (MutableState) sortOrderValue;
            SortOrder sortOrder = (SortOrder) sortOrderState.getValue();
            boolean appStateChanged = composerImpl.changed(appState);
            // Sections are recomputed when the sort order's ordinal or the app state changes.
            boolean sectionsChanged = composerImpl.changed(sortOrder.ordinal()) | appStateChanged;
            Object sectionsValue = composerImpl.rememberedValue();
            if (sectionsChanged || sectionsValue == empty) {
                int ordinal = ((SortOrder) sortOrderState.getValue()).ordinal();
                // Ordinal 0 reuses the sections already held by appState, ordinal 1 builds new
                // ones, and any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Groups the sorted contacts by the upper-cased initial of their first name.
                    Iterable sorted = CollectionsKt.sortedWith(appState.contacts, ComparisonsKt.compareBy((Function1) new ContactsLambda(5), (Function1) new ContactsLambda(7)));
                    // LinkedHashMap keeps each bucket's contacts in the sorted order; the buckets
                    // themselves are reordered afterwards by the TreeMap.
                    LinkedHashMap grouped = new LinkedHashMap<>();
                    for (Object item : sorted) {
                        Contact contact = (Contact) item;
                        String key = contact.givenName;
                        if (key.length() == 0) {
                            key = contact.sortKey();
                        }
                        // Upper-casing makes "ada" and "Alan" share bucket 'A'. The key must not
                        // be empty, because StringsKt.first throws on an empty string; that
                        // happens only when both givenName and sortKey are empty.
                        Character initial = Character.toUpperCase(StringsKt.first(key));
                        Object bucket = grouped.get(initial);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            grouped.put(initial, bucket);
                        }
                        ((List) bucket).add(item);
                    }
                    // TreeMap orders buckets by Character value, so characters below 'A', such as
                    // digits, come first: keys 'B', 'A', '1' become '1', 'A', 'B'.
                    TreeMap sortedGroups = new TreeMap<>(grouped);
                    int size = sortedGroups.size();
                    ArrayList sections = new ArrayList<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                        Character letter = (Character) entry.getKey();
                        List members = (List) entry.getValue();
                        char letterChar = letter;
                        sections.add(new LansalinContactSection(letterChar, members));
                    }
                    sectionsValue = sections;
                } else {
                    sectionsValue = appState.sections;
                }
                composerImpl.updateRememberedValue(sectionsValue);
            }
            List sections = (List) sectionsValue;
            // The list state starts at index 0, offset 0, and is shared by the scroll effect and
            // the content lambda.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object scrollTargetValue = composerImpl.rememberedValue();
            if (scrollTargetValue == empty) {
                scrollTargetValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(scrollTargetValue);
            }
            MutableIntState scrollTarget = (MutableIntState) scrollTargetValue;
            // The current target is read during composition and used as the effect key, so every
            // change to scrollTarget restarts the scroll effect.
            Integer scrollKey = scrollTarget.getIntValue();
            boolean listStateChanged = composerImpl.changed(listState);
            Object scrollEffect = composerImpl.rememberedValue();
            if (listStateChanged || scrollEffect == empty) {
                // The scroll block is rebuilt only when the list state object changes.
                scrollEffect = new ContactsScroll(listState, scrollTarget, null, 3);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(scrollKey, (Function2) scrollEffect, composerImpl, 0);
            Object scopeValue = composerImpl.rememberedValue();
            // The composition-scoped coroutine scope is created on first composition, stored in
            // the slot table and later passed to the content lambda.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty ? AppOutlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl) : scopeValue)).getCoroutineScope();
            boolean positionsChanged = composerImpl.changed(sections);
            Object positionsValue = composerImpl.rememberedValue();
            if (positionsChanged || positionsValue == empty) {
                // List position of each section header; every section takes its contacts plus one header row.
                LinkedHashMap builder = new LinkedHashMap();
                Iterator iterator = sections.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    LansalinContactSection section = (LansalinContactSection) iterator.next();
                    builder.put(section.letter, position);
                    // Advances past the header and every contact: sections A with 3, B with 2 and
                    // C with 1 contact put A at 0, B at 4 and C at 7.
                    position = section.contacts.size() + 1 + position;
                }
                positionsValue = builder;
                composerImpl.updateRememberedValue(positionsValue);
            }
            Map letterPositions = (Map) positionsValue;
            // Keyed on the same sections list as the positions, so the header positions and the
            // active letters are always derived from the same sections.
            boolean lettersChanged = composerImpl.changed(sections);
            Object lettersValue = composerImpl.rememberedValue();
            if (lettersChanged || lettersValue == empty) {
                int capacity = CollectionsKt.collectionSizeOrDefault(sections, 10);
                ArrayList letters = new ArrayList<>(capacity);
                Iterator iterator = sections.iterator();
                while (iterator.hasNext()) {
                    letters.add(Character.valueOf(((LansalinContactSection) iterator.next()).letter));
                }
                // Stored as a set for the membership checks made against it, such as the rail's
                // contains calls.
                lettersValue = CollectionsKt.toSet(letters);
                composerImpl.updateRememberedValue(lettersValue);
            }
            Set activeLetters = (Set) lettersValue;
            // The toggle slot gets inspectionMode, context, the sort order state and scrollTarget.
            // The content lambda gets this slot together with every derived value, the list state
            // and the coroutine scope.
            ComposableLambdaImpl sortToggle = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1116256125, true, new SortToggleSlot(inspectionMode, context, sortOrderState, scrollTarget, 0), composerImpl, 0);
            ComposableLambdaImpl header = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1842904199, true, new ComposableBlock(3, appState), composerImpl, 0);
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1314815441, true, new ContactsContent(sections, appState, onAction, activeLetters, letterPositions, coroutineScope, listState,
                    onContactSelected, selectedKey, sortToggle, sortOrderState), composerImpl, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Passes the header and content lambdas. The mask forwards the change bits of the
            // first three slots and shifts the onScaffoldEvent bits six places into the scaffold's
            // slot for that parameter.
            AppScaffold.ScreenScaffold(destination, onSelectDestination, companion, false, null, null, onAction, null, onScaffoldEvent, null, null, header, content, composerImpl,
                    dirty & 0x3fe | 0x180000 | dirty << 6 & 0xe000000, 1720);
            restartModifier = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(destination, onSelectDestination, restartModifier, onContactSelected, onAction, onScaffoldEvent, selectedKey, changed));
        }
    }

    /**
     * Draws a pill-shaped button with a swap icon and the current order's label; clicking it calls
     * onToggle. Only sortOrder and onToggle are compared for skipping, the modifier slot is
     * constant, and the row uses Modifier.Companion.
     */
    public static final void SortOrderToggle(SortOrder sortOrder, Function0 onToggle, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-983391682);
        Modifier restartModifier;
        if (((changed | (composerImpl.changed(sortOrder.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onToggle) ? 32 : 16) | 0x180) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            LansalinColors colors = (LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme);
            RoundedCornerShape shape = ComposeLayout.rounded(ThemeDimens.medium);
            float height = RailWidthDp;
            Modifier.Companion companion = Modifier.Companion;
            // Order matters. The height is set first, then the clip to the rounded shape so the
            // 14% accentWarm fill and the 35% border follow it, then clickable, then padding by
            // ThemeDimens.medium inside the clickable area.
            Modifier toggleModifier = ComposeLayout.padding(ComposeLayout.clickable(ComposeLayout.border(ComposeLayout.background(ClipKt.clip(ComposeLayout.height(companion,
                    height), shape), ComposeColors.withAlpha(0.14F, colors.accentWarm), shape), ThemeSpacing.borderWidth, ComposeColors.withAlpha(0.35F, colors.surfaceBorder), shape), false, null, null, onToggle,
                    7), ThemeDimens.medium, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // Icon and label sit in a row, spaced by ThemeDimens.extraSmall and centred
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(ThemeDimens.extraSmall), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, toggleModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composerImpl);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composerImpl);
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.outlined.SwapHorizKt.getSwapHoriz(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            long tint = colors.textSecondary;
            // The icon carries "Change name order" as its content description for accessibility
            // services; the visible text next to it is sortOrder.label.
            app.theme.ComposeLayout.icon(icon, "Change name order", ComposeLayout.size(companion, 18), tint, composerImpl, 432, 0);
            String label = sortOrder.label;
            TextStyle labelStyle = TextStyles.bodyMedium;
            app.theme.ComposeText.text(label, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composerImpl, 0, 3072, 57338);
            composerImpl.endNode();
            restartModifier = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 6, sortOrder, onToggle, restartModifier));
        }
    }

    /**
     * Searches backwards from {@code start} for a letter that is in {@code activeLetters},
     * then forwards; returns null if there is none.
     */
    public static final Character nearestMatchingLetter(Set activeLetters, List letters, int start) {
        // The backward pass runs from start down to index 0, checking start itself first. start
        // must be a valid index, because letters.get(start) is read before any bounds check. With
        // letters A–Z and active {C, M}, start 5 (F) scans F, E and D, then returns C.
        for (int index = start; -1 < index; index--) {
            if (activeLetters.contains(letters.get(index))) {
                return (Character) letters.get(index);
            }
        }
        // The forward pass runs only if the backward pass found nothing, rechecking from start up
        // to the last index. With active {M} and start 5, the backward pass fails and the forward
        // pass returns M at index 12.
        int lastIndex = CollectionsKt.getLastIndex(letters);
        if (start <= lastIndex) {
            // Returns null once the last index has also been checked without a match, for example
            // when activeLetters is empty.
            for (; !activeLetters.contains(letters.get(start)); start++) {
                if (start == lastIndex) {
                    return null;
                }
            }
            return (Character) letters.get(start);
        }
        return null;
    }
}
