/*
 * Supplies the theme-dependent palette and the canvas routines for the loading mark, all in mark
 * units multiplied by a scale. createColors reads the theme mode. loaderIndicator resolves its
 * defaults, builds a palette, remembers a CanvasDrawLambda over progress and palette, and hands it
 * to a canvas. drawSpinnerDots, drawPulse and drawTicks each paint one layer through drawDotShape
 * or ComposeDrawing, and the first two return early when alpha is not positive.
 */
package app.lansalin.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.util.InlineClassHelperKt;
import app.theme.ComposeColors;
import app.theme.ComposeDrawing;
import app.theme.ThemeKt;
import app.theme.ThemeMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class LoaderIcons {

    public static final float size = 96;

    /**
     * $default bit 1 falls back to the default modifier, bit 2 to size and bit 4 to progress 0.
     */
    public static final void loaderIndicator(Modifier modifier, float sizeDp, float progress, Composer $composer, final int $changed, final int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-305116664);
        int defaultModifier = $default & 1;
        int $dirty;
        // A defaulted modifier has its slot marked static (6) instead of being compared.
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        int $dirty2 = $dirty;
        int defaultSize = $default & 2;
        if (defaultSize != 0) {
            $dirty2 |= 48;
        } else if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(sizeDp) ? 32 : 16;
        }
        int defaultProgress = $default & 4;
        if (defaultProgress != 0) {
            // 384 sets the static progress bits.
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changed(progress) ? 256 : 128;
        }

        Modifier modifier2;
        // The body is skipped only when no slot reports a change and the composer allows skipping;
        // defaults are then not resolved, so modifier2 keeps the raw argument.
        if ((($dirty2 & 147) == 146) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // Defaults apply only on a real composition: an empty modifier, size 96 and progress
            // 0.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (defaultSize != 0) {
                sizeDp = size;
            }
            if (defaultProgress != 0) {
                progress = 0.0f;
            }

            LansalinMarkPalette colors = createColors($composer2);

            Modifier modifier4 = ComposeDrawing.size(modifier2, sizeDp);


            // Progress counts as changed only when its slot reads 256; a defaulted progress sets
            // 384, which masks to 384, so it never rebuilds the lambda on its own.
            boolean changedColors = (($dirty2 & 896) == 256) | $composer2.changed(colors);

            Object objRememberedValue = $composer2.rememberedValue();
            if (changedColors || objRememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures progress and palette, so a change in either must replace it
                // or the canvas keeps drawing the old values.
                Function1 canvasDrawLambda = new CanvasDrawLambda(progress, colors);

                objRememberedValue = canvasDrawLambda;
                $composer2.updateRememberedValue(canvasDrawLambda);
            }

            CanvasKt.Canvas(modifier4, (Function1) objRememberedValue, $composer2, 0);
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved values plus the original $default bits, so the
            // next pass resolves defaults the same way.
            endRestartGroup.updateScope(new ForwardLambda(modifier2, sizeDp, progress, $changed, $default));
        }
    }

    /**
     * Scales position, size and radius. The fill uses brush if present, otherwise color, and is
     * skipped when both are null; color2 adds an outline independently.
     */
    public static final void drawDotShape(DrawScope drawDotShape, float x, float y, float width, float height, float radius, float scale, Brush brush, Color color, Color color2, float alpha) {
        Intrinsics.checkNotNullParameter(drawDotShape, "$this$drawBlock");
        long topLeft = OffsetKt.Offset(x * scale, y * scale);
        long blockSize = SizeKt.Size(width * scale, height * scale);
        float scaledRadius = radius * scale;
        long cornerRadius = CornerRadiusKt.CornerRadius(scaledRadius, scaledRadius);
        if (brush != null) {
            ComposeDrawing.drawRoundRect(drawDotShape, brush, topLeft, blockSize, cornerRadius, alpha);
        } else if (color != null) {
            ComposeDrawing.drawRoundRect(drawDotShape, ComposeColors.value(color), topLeft, blockSize, cornerRadius, null, alpha);
        }

        if (color2 != null) {
            // The outline is inset by half its width so it stays inside the filled block: at scale
            // 2 the width is 0.625, a 32 by 32 block shrinks to 31.375 and radius 10 to 9.6875.
            float strokeWidth = 0.3125f * scale;
            float inset = strokeWidth / 2.0f;
            long strokeTopLeft = OffsetKt.Offset(InlineClassHelperKt.unpackFloat1(topLeft) + inset, InlineClassHelperKt.unpackFloat2(topLeft) + inset);
            long strokeSize = SizeKt.Size(InlineClassHelperKt.unpackFloat1(blockSize) - (2 * inset), InlineClassHelperKt.unpackFloat2(blockSize) - (2 * inset));
            long strokeRadius = CornerRadiusKt.CornerRadius(InlineClassHelperKt.unpackFloat1(cornerRadius) - inset, InlineClassHelperKt.unpackFloat2(cornerRadius) - inset);
            ComposeDrawing.drawRoundRect(drawDotShape, ComposeColors.value(color2), strokeTopLeft, strokeSize, strokeRadius, ComposeDrawing.stroke(strokeWidth), alpha);
        }
    }

    /**
     * Mask bit 128 drops color and bit 256 drops color2 before delegating, so callers passing 128
     * fill with the brush alone.
     */
    public static void drawDotShapeWithDefaults(DrawScope drawScope, float x, float y, float width, float height, float radius, float scale, Brush gradientBrush, Color color, Color color2, float alpha, int mask) {
        drawDotShape(drawScope, x, y, width, height, radius, scale, gradientBrush, (mask & 128) != 0 ? null : color, (mask & 256) != 0 ? null : color2, alpha);
    }

    public static final void drawSpinnerDots(DrawScope drawScope, LansalinMarkPalette lansalinMarkPalette, float scale, float litFraction, float alpha) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        long inert = lansalinMarkPalette.inert;

        if (alpha <= 0.0f) {
            return;
        }
        Color[] colorArr = new Color[2];
        long massTop = lansalinMarkPalette.massTop;
        colorArr[0] = ComposeColors.box(massTop);
        long massBottom = lansalinMarkPalette.massBottom;
        colorArr[1] = ComposeColors.box(massBottom);
        // The mass gradient runs from 0 to 29 scaled units, matching the height of the 29 by 29
        // block it fills.
        Brush massBrush = ComposeDrawing.verticalGradient(CollectionsKt.listOf(colorArr), 0.0f, 29.0f * scale);
        long massStroke = lansalinMarkPalette.massStroke;
        drawDotShapeWithDefaults(drawScope, 0.0f, 0.0f, 29.0f, 29.0f, 7.0f, scale, massBrush, null, ComposeColors.box(massStroke), alpha, 128);
        // Both side blocks share the inert fill; inertStroke is null in day mode, so they have no
        // outline there.
        drawDotShape(drawScope, 32.0f, 0.0f, 16.0f, 29.0f, 5.0f, scale, null, ComposeColors.box(inert), lansalinMarkPalette.inertStroke, alpha);
        drawDotShape(drawScope, 0.0f, 32.0f, 29.0f, 16.0f, 5.0f, scale, null, ComposeColors.box(inert), lansalinMarkPalette.inertStroke, alpha);
        Color[] colorArr2 = new Color[2];
        // litFraction 0 keeps the node colours and 1 gives the lit ones; in dark mode nodeTop and
        // nodeLitTop are the same value, so only the bottom stop moves.
        long topColor = ComposeDrawing.lerp(lansalinMarkPalette.nodeTop, lansalinMarkPalette.nodeLitTop, litFraction);
        colorArr2[0] = ComposeColors.box(topColor);
        long bottomColor = ComposeDrawing.lerp(lansalinMarkPalette.nodeBottom, lansalinMarkPalette.nodeLitBottom, litFraction);
        colorArr2[1] = ComposeColors.box(bottomColor);
        // This gradient spans 32 to 48 scaled units, the vertical extent of the 16 by 16 node
        // block.
        drawDotShapeWithDefaults(drawScope, 32.0f, 32.0f, 16.0f, 16.0f, 5.0f, scale, ComposeDrawing.verticalGradient(CollectionsKt.listOf(colorArr2), 32.0f * scale, 48.0f * scale), null, lansalinMarkPalette.nodeStroke, alpha, 128);
    }

    public static final void drawPulse(DrawScope drawScope, LansalinMarkPalette lansalinMarkPalette, float scale, float pulse, float alpha) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        List list = lansalinMarkPalette.bloomAlphas;
        long bloom = lansalinMarkPalette.bloom;
        // Centred on (40, 40), the middle of the node block. Pulse 0 gives a radius of 14.5 units
        // and pulse 1 gives 18.85, while boost rises from 1 to 1.45.
        float centerValue = 40.0f * scale;
        long center = OffsetKt.Offset(centerValue, centerValue);
        float radius = ((0.3f * pulse) + 1.0f) * (scale * 14.5f);
        float boost = (pulse * 0.45f) + 1.0f;

        if (alpha <= 0.0f) {
            return;
        }
        Pair[] pairArr = new Pair[4];
        // Each of the first three bloom alphas is boosted, capped at 1 and then multiplied by
        // alpha: the dark inner 0.851 at pulse 1 becomes 1.234 and is capped to 1; the day value
        // 0.549 becomes about 0.796.
        float inner = ((Number) list.get(0)).floatValue() * boost;
        long innerColor = ComposeColors.withAlpha((inner > 1.0f ? 1.0f : inner) * alpha, bloom);
        pairArr[0] = new Pair(Float.valueOf(0.0f), ComposeColors.box(innerColor));
        float middle = ((Number) list.get(1)).floatValue() * boost;
        long middleColor = ComposeColors.withAlpha((middle > 1.0f ? 1.0f : middle) * alpha, bloom);
        pairArr[1] = new Pair(Float.valueOf(0.55f), ComposeColors.box(middleColor));
        float outer = ((Number) list.get(2)).floatValue() * boost;
        long outerColor = ComposeColors.withAlpha((outer > 1.0f ? 1.0f : outer) * alpha, bloom);
        pairArr[2] = new Pair(Float.valueOf(0.8f), ComposeColors.box(outerColor));
        // The last stop is fully transparent, so the bloom fades to nothing at its radius.
        long edgeColor = ComposeColors.withAlpha(0.0f, bloom);
        pairArr[3] = new Pair(Float.valueOf(1.0f), ComposeColors.box(edgeColor));
        ComposeDrawing.drawCircle(drawScope, ComposeDrawing.radialGradient(pairArr, center, radius), radius, center);
    }

    public static final void drawTicks(DrawScope drawScope, LansalinMarkPalette lansalinMarkPalette, float scale, float alpha) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        float strokeWidth = scale * 0.25f;
        float extent = 48.0f * scale;
        float lineAlpha = alpha * 0.06f;
        // Five lines per axis at 8, 16, 24, 32 and 40 scaled units, each spanning 0 to 48 and
        // drawn at 6% of alpha.
        for (int i = 1; i < 6; i++) {
            float position = i * 8.0f * scale;
            ComposeDrawing.drawLine(drawScope, lansalinMarkPalette.grid, OffsetKt.Offset(position, 0.0f), OffsetKt.Offset(position, extent), strokeWidth, lineAlpha);
            ComposeDrawing.drawLine(drawScope, lansalinMarkPalette.grid, OffsetKt.Offset(0.0f, position), OffsetKt.Offset(extent, position), strokeWidth, lineAlpha);
        }
    }

    public static final LansalinMarkPalette createColors(Composer $composer) {
        Float zero = 0.0f;
        CompositionLocal LocalThemeMode = ThemeKt.LocalThemeMode;
        ThemeMode mode = (ThemeMode) ((ComposerImpl) $composer).consume(LocalThemeMode);
        // Any mode other than DAY takes the dark values. A null inertStroke or nodeStroke makes
        // drawDotShape skip that outline, and reading the composition local ties callers to theme
        // changes.
        boolean isDark = mode != ThemeMode.DAY;

        long grid = isDark ? ColorKt.Color(4283210485L) : ColorKt.Color(4279984075L);
        long bloom = isDark ? ColorKt.Color(4289650943L) : ColorKt.Color(4283210485L);
        List<Float> bloomAlphas = isDark ? CollectionsKt.listOf(Float.valueOf(0.851f), Float.valueOf(0.702f), Float.valueOf(0.302f), zero) : CollectionsKt.listOf(Float.valueOf(0.549f), Float.valueOf(0.42f), Float.valueOf(0.18f), zero);
        long massTop = ColorKt.Color(4282218434L);
        long massBottom = ColorKt.Color(4280571023L);
        long massStroke = ComposeColors.withAlpha(0.35f, ColorKt.Color(4286559986L));
        long inert = ColorKt.Color(4279378748L);
        Color inertStroke;
        if (isDark) {
            inertStroke = ComposeColors.box(ComposeColors.withAlpha(0.25f, ColorKt.Color(4283210485L)));
        } else {
            inertStroke = null;
        }
        long nodeTop = isDark ? ColorKt.Color(4294967295L) : ColorKt.Color(4285510137L);
        long nodeBottom = ColorKt.Color(isDark ? 4290766074L : 4281232344L);
        long nodeLitTop = isDark ? ColorKt.Color(4294967295L) : ColorKt.Color(4293588735L);
        long nodeLitBottom = isDark ? ColorKt.Color(4294967295L) : ColorKt.Color(4283210485L);
        Color nodeStroke;
        if (isDark) {
            nodeStroke = null;
        } else {
            nodeStroke = ComposeColors.box(ComposeColors.withAlpha(0.35f, ColorKt.Color(4279984075L)));
        }

        return new LansalinMarkPalette(grid, bloom, bloomAlphas, massTop, massBottom, massStroke, inert, inertStroke, nodeTop, nodeBottom, nodeLitTop, nodeLitBottom, nodeStroke);
    }
}
