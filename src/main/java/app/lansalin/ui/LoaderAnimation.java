/*
 * Draws the animated loading mark. The static initializer builds the geometry and ranking of a
 * three-by-three grid of rounded blocks, and dotOffsets holds an eleven-point path that offsetAt
 * walks for a progress value. showSeconds paints a canvas from the theme palette and a seconds
 * supplier. showAnimatedLoader keeps spin, reveal and finished state across recompositions,
 * relaunches its exit coroutine whenever visibility changes, and wraps the mark in a full-screen
 * box that handles back presses and taps. Both composables register a restart lambda that carries
 * their arguments.
 */
package app.lansalin.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import app.intent.GraphicsLayerFloatBlock;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.util.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public abstract class LoaderAnimation {
    public static final float size = 132;
    /**
     * Three steps spaced 17 apart, the same spacing as the 7, 24 and 41 coordinates in dotOffsets.
     */
    public static final float[] keyframeSteps = {0.0F, 17.0F, 34.0F};

    /**
     * Ranks the nine grid cells as (k, l) pairs, where k is horizontal and l vertical; every cell
     * appears exactly once, so the static initializer's indexOf always finds a match, for example
     * rank 3 for (0, 0) and rank 0 for the centre (1, 1).
     */
    public static final List dotPositions = CollectionsKt.listOf(new Pair(1, 1), new Pair(2, 0), new Pair(0, 2), new Pair(0, 0), new Pair(2, 2), new Pair(1, 0), new Pair(0, 1), new Pair(2, 1), new Pair(1, 2));
    /**
     * The first nine packed offsets walk the grid border clockwise from (7, 7) back to (7, 7),
     * then the path crosses the centre (24, 24) and ends at (41, 41); offsetAt treats them as ten
     * equal segments.
     */
    public static final List<Long> dotOffsets = CollectionsKt.listOf(Long.valueOf(OffsetKt.Offset(7.0F, 7.0F)), Long.valueOf(OffsetKt.Offset(24.0F, 7.0F)), Long.valueOf(OffsetKt.Offset(41.0F, 7.0F)), Long.valueOf(OffsetKt.Offset(41.0F, 24.0F)), Long.valueOf(OffsetKt.Offset(41.0F, 41.0F)), Long.valueOf(OffsetKt.Offset(24.0F, 41.0F)), Long.valueOf(OffsetKt.Offset(7.0F, 41.0F)), Long.valueOf(OffsetKt.Offset(7.0F, 24.0F)), Long.valueOf(OffsetKt.Offset(7.0F, 7.0F)), Long.valueOf(OffsetKt.Offset(24.0F, 24.0F)), Long.valueOf(OffsetKt.Offset(41.0F, 41.0F)));
    public static final List dots;

    public static final Lazy shape;

    /** Whether the loading mark still covers the screen; the root provides it around the app content. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal loaderVisibleLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    /**
     * The draw lambda is remembered and rebuilt only when the seconds supplier, the theme palette
     * or the choreography reports a change, so other recompositions reuse it.
     */
    public static final void showSeconds(final Function0 seconds, Modifier modifier, float size, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(seconds, "seconds");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1459126236);

        // Each parameter owns a three-bit slot in which 4 means changed and 2 unchanged; 48 marks
        // the modifier slot as static instead of comparing it.
        int $dirty = ($composer2.changedInstance(seconds) ? 4 : 2) | $changed | 48 | ($composer2.changed(LansalinMarkChoreography.INSTANCE) ? 2048 : 1024);

        if ((($dirty & 1171) == 1170) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // Unless bit 0 of $changed is set and the defaults are still valid, the modifier is
            // replaced by the empty Modifier.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                modifier = Modifier.Companion;

            } else {
                $composer2.skipToGroupEnd();

            }

            $composer2.endDefaults();

            LansalinMarkPalette palette = LoaderIcons.createColors($composer2);

            Modifier modifier2 = app.theme.ComposeLayout.size(modifier, size);

            // True when the seconds slot reads 4 or the palette differs from the last composition;
            // the non-short-circuit | makes the composer record every comparison.
            boolean changedOuter = (($dirty & 14) == 4) | $composer2.changed(palette);


            boolean changedInner = (($dirty & 7168) == 2048);

            boolean shouldUpdate = changedOuter |
                    changedInner;
            Object obj = $composer2.rememberedValue();
            // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot on first composition. The lambda is
            // rebuilt when seconds, the palette or choreography changed.
            if (shouldUpdate || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                obj = new LoaderMarkDraw(palette, seconds);

                $composer2.updateRememberedValue(obj);
            }

            CanvasKt.Canvas(modifier2, (Function1) obj, $composer2, 0);

        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LansalinFloatRenderLambda(seconds, modifier, size, $changed));
        }
    }

    /**
     * Spin and reveal are driven by a launched coroutine that follows visible; the back action and
     * the tap block are both built around the shared finished flag.
     */
    public static final void showAnimatedLoader(final Function0 onFinished, Modifier modifier, boolean visible, LansalinMarkChoreography choreography, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-744821054);

        int $dirty = $changed | ($composer2.changedInstance(onFinished) ? 4 : 2) | 48 | ($composer2.changed(visible) ? 256 : 128) | 3072;

        Modifier modifier2;
        LansalinMarkChoreography choreography2;
        if ((($dirty & 1171) == 1170) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            choreography2 = choreography;
        } else {
            LansalinMarkChoreography.Companion.getClass();

            Object objRememberedValue = $composer2.rememberedValue();
            Object snapshotPolicies = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (objRememberedValue == snapshotPolicies) {
                // Spin starts at 0 and reveal at 1, both with a 0.01 visibility threshold, and
                // each is created only on the first composition, so animation progress survives
                // recomposition.
                objRememberedValue = AnimatableKt.Animatable(0.0f, 0.01f);

                $composer2.updateRememberedValue(objRememberedValue);
            }

            Animatable spin = (Animatable) objRememberedValue;


            Object objRememberedValue2 = $composer2.rememberedValue();
            if (objRememberedValue2 == snapshotPolicies) {
                objRememberedValue2 = AnimatableKt.Animatable(1.0f, 0.01f);

                $composer2.updateRememberedValue(objRememberedValue2);
            }

            Animatable reveal = (Animatable) objRememberedValue2;


            Object objRememberedValue3 = $composer2.rememberedValue();
            if (objRememberedValue3 == snapshotPolicies) {
                objRememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

                $composer2.updateRememberedValue(objRememberedValue3);
            }

            MutableState finished = (MutableState) objRememberedValue3;


            // Lets the running coroutine see the newest onFinished without relaunching the effect
            // when only the callback instance changes.
            androidx.compose.runtime.State currentOnFinished = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onFinished, $composer2, 0);

            Boolean visibleKey = visible;

            boolean changed = (($dirty & 896) == 256) | $composer2.changedInstance(spin) | $composer2.changedInstance(reveal) | $composer2.changed(currentOnFinished);

            Object objRememberedValue4 = $composer2.rememberedValue();
            if (changed || objRememberedValue4 == snapshotPolicies) {
                objRememberedValue4 = new LoaderExitCoroutine(visible, spin, reveal, finished, currentOnFinished, null);

                $composer2.updateRememberedValue(objRememberedValue4);
            }

            Function2 launchBlock = (Function2) objRememberedValue4;
            choreography2 = LansalinMarkChoreography.INSTANCE;
            // Keyed on choreography and visibility: toggling visible cancels the running block and
            // launches the remembered one again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(choreography2, visibleKey, launchBlock, $composer2, 0);

            // The back handler is enabled only until finished becomes true; after that, back
            // presses go to other handlers.
            boolean zBooleanValue = !((Boolean) finished.getValue()).booleanValue();

            Object objRememberedValue5 = $composer2.rememberedValue();
            if (objRememberedValue5 == snapshotPolicies) {
                objRememberedValue5 = new LoaderBackAction(finished);

                $composer2.updateRememberedValue(objRememberedValue5);
            }

            BackHandlerKt.BackHandler(zBooleanValue, (Function0) objRememberedValue5, $composer2, 48, 0);


            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);


            boolean changedReveal = $composer2.changedInstance(reveal);

            Object objRememberedValue6 = $composer2.rememberedValue();
            if (changedReveal || objRememberedValue6 == snapshotPolicies) {
                objRememberedValue6 = new GraphicsLayerFloatBlock(reveal, 1);
                $composer2.updateRememberedValue(objRememberedValue6);
            }

            Modifier revealModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillElement, (Function1) objRememberedValue6);


            Object objRememberedValue7 = $composer2.rememberedValue();
            if (objRememberedValue7 == snapshotPolicies) {
                objRememberedValue7 = new LoaderTapBlock(finished);

                $composer2.updateRememberedValue(objRememberedValue7);
            }

            Function2 inputBlock = (Function2) objRememberedValue7;
            // With Unit as the key, the pointer handler is never restarted by a key change; it is
            // created once around the finished state.
            Modifier interactiveModifier = SuspendingPointerInputFilterKt.pointerInput(revealModifier, Unit.INSTANCE, inputBlock);
            SearchUi.ContentBox(interactiveModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(1309917478, true, new LoaderMarkContent(spin), $composer2, 0), $composer2, 48);
            modifier2 = Modifier.Companion;
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoaderRestart(onFinished, modifier2, visible, choreography2));
        }
    }

    static {
        // Builds one LoaderDot per cell. The rectangle depends only on whether k and l are below
        // 2, which gives four shared shapes, the same four blocks that drawSpinnerDots paints.
        List builder = CollectionsKt.createListBuilder();
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 3; l++) {
                float[] rawDimensions;
                // Values are in drawDotShape's order of x, y, width, height and radius. Cell (1,
                // 0) gets the 29 by 29 block at the origin, (2, 0) the 16-wide block at x 32, (0,
                // 2) the 16-tall block at y 32, and (2, 2) the 16 by 16 block at (32, 32).
                if (k < 2 && l < 2) {
                    rawDimensions = new float[]{0.0f, 0.0f, 29.0f, 29.0f, 7.0f};
                } else if (k == 2 && l < 2) {
                    rawDimensions = new float[]{32.0f, 0.0f, 16.0f, 29.0f, 5.0f};
                } else if (k < 2) {
                    rawDimensions = new float[]{0.0f, 32.0f, 29.0f, 16.0f, 5.0f};
                } else {
                    rawDimensions = new float[]{32.0f, 32.0f, 16.0f, 16.0f, 5.0f};
                }
                // The rank is the pair's position in dotPositions; for (2, 1) it is 7, because
                // Pair compares the boxed values.
                int index = dotPositions.indexOf(new Pair(k, l));

                builder.add(new LoaderDot(k, l, index, rawDimensions[0], rawDimensions[1], rawDimensions[2], rawDimensions[3], rawDimensions[4]));
            }
        }
        dots = CollectionsKt.build(builder);

        shape = LazyKt.lazy(new LoaderShapeDefault());
    }

    /**
     * Maps value into [0, 1] relative to a window: with start 17 and length 17, value 25.5 gives
     * 0.5, and anything before 17 or after 34 clamps to 0 or 1.
     */
    public static final float progressFraction(float value, float start, float length) {
        return RangesKt.coerceIn((value - start) / length, 0.0f, 1.0f);
    }

    /**
     * Rises fast and settles slowly: t of 0.5 gives 1 - 0.125 = 0.875; t outside [0, 1] is not
     * clamped, so 2 gives 2.
     */
    public static final float easeOutCubic(float t) {
        return 1.0f - ((float) Math.pow(1.0f - t, 3));
    }

    // Interpolates a position along the dot path for a progress in [0, 1]
    public static final long offsetAt(float progress) {
        List<Long> list = dotOffsets;
        int count = list.size();
        // Progress is clamped and then scaled over ten segments: 0.25 gives position 2.5, so index
        // 2 with fraction 0.5, halfway from (41, 7) to (41, 24), which is (41, 15.5).
        float position = RangesKt.coerceIn(progress, 0.0f, 1.0f) * (count - 1);
        int index = (int) position;
        // Progress 1 gives position 10, one past the last segment start; capping the index at 9
        // with fraction 1 lands exactly on the final point (41, 41).
        if (index > count - 2) {
            index = count - 2;
        }
        float fraction = position - index;
        long start = list.get(index).longValue();
        index++;
        long end = list.get(index).longValue();

        return OffsetKt.Offset(MathHelpersKt.lerp(InlineClassHelperKt.unpackFloat1(start), InlineClassHelperKt.unpackFloat1(end), fraction), MathHelpersKt.lerp(InlineClassHelperKt.unpackFloat2(start), InlineClassHelperKt.unpackFloat2(end), fraction));
    }
}
