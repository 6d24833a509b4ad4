/*
 * Computes every phase of the mark from a single clock reading per frame and paints the phases in
 * layers, later ones over earlier: ticks and pulse, the tiles of LoaderAnimation.dots, spinner
 * dots, the ring, then the trail and its head. Each phase is a progress fraction over its own
 * window of the timeline, usually passed through an easing curve. Tiles blend from their grid
 * place to their LoaderDot target block by settle. All geometry is in the 48-unit design square
 * and is multiplied by scale only when drawn.
 */
package app.lansalin.ui;

import java.util.ListIterator;

/**
 * Draws the animated loader mark on a Canvas (contacts.sync.DispatchLambda kind 19, moved here so
 * the loader builds without that group's other kinds): first is the palette, second the clock.
 */
public final class LoaderMarkDraw implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public LoaderMarkDraw(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Animated loader mark: tiles drop in, a head point sweeps with a trail, then tiles settle.
                LansalinMarkPalette lansalinMarkPalette = (LansalinMarkPalette) this.first;
                long bloom = lansalinMarkPalette.bloom;
                kotlin.jvm.functions.Function0 clock = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Converts design units to pixels: a minDimension of 96 gives scale 2, so a
                // 14-unit tile draws 28 px wide.
                float scale = app.theme.ComposeDrawing.minDimension(canvas) / 48.0f;
                float time = ((Number) clock.invoke()).floatValue();
                // The windows open at 3.7 for the core and 4.7 for the ring; coreIn feeds glow,
                // ends the trail and gates the gradient tile.
                float coreIn = LoaderAnimation.easeOutCubic(LoaderAnimation.progressFraction(time, 3.7f, 0.5f));
                float ringIn = LoaderAnimation.easeOutCubic(LoaderAnimation.progressFraction(time, 4.7f, 1.1f));
                float pulse;
                // 0.5 − cos(2πp)/2 gives 0 at p = 0, 1 at p = 0.5 and 0 at p = 1: one breath, and
                // only after 6.2.
                if (time > 6.2f) {
                    pulse = 0.5f - ((float) Math.cos(LoaderAnimation.progressFraction(time, 6.2f, 2.0f) * 2.0f * 3.1415927f)) * 0.5f;
                } else {
                    pulse = 0.0f;
                }
                float fadeIn = LoaderAnimation.easeOutCubic(LoaderAnimation.progressFraction(time, 0.0f, 0.6f));
                float settleTime = LoaderAnimation.progressFraction(time, 4.7f, 1.2f);
                float settle;
                // Cubic ease-in-out: 0.25 gives 4 × 0.25³ = 0.0625, and 0.75 gives 1 − 0.5³/2 =
                // 0.9375.
                if (settleTime < 0.5f) {
                    settle = 4.0f * settleTime * settleTime * settleTime;
                } else {
                    settle = 1.0f - ((float) Math.pow(settleTime * -2.0f + 2.0f, 3)) / 2.0f;
                }
                // The trail rises from 2.0 but is scaled by 1 − coreIn, so it dies as the core
                // arrives; at 0, no trail or head is drawn.
                float trail = (1.0f - coreIn) * LoaderAnimation.easeOutCubic(LoaderAnimation.progressFraction(time, 2.0f, 0.32000002f));
                float travelTime = LoaderAnimation.progressFraction(time, 2.0f, 1.6f);
                float travel;
                // Quadratic ease-in-out for the head: 0.25 gives 0.125, and 0.75 gives 1 − 0.5²/2
                // = 0.875.
                if (travelTime < 0.5f) {
                    travel = travelTime * 2.0f * travelTime;
                } else {
                    travel = 1.0f - ((float) Math.pow(travelTime * -2.0f + 2.0f, 2)) / 2.0f;
                }
                float coreGlow = 0.45f * coreIn;
                // With the sine bump at 1 and coreIn at 1, glow is already 0.55 + 0.45 = 1 before
                // the pulse share, so the clamp holds it at 1.
                float glow = kotlin.ranges.RangesKt.coerceIn(pulse * 0.15f
                        + (((float) Math.sin(LoaderAnimation.progressFraction(time, 3.7f, 1.1f) * 3.1415927f)) * 0.55f + coreGlow), 0.0f,
                        1.0f);
                // As ringIn goes from 0 to 1, the ring grows from radius 5 to 70 and thins from
                // 5.5 to 0.5; ringAlpha peaks at 0.33 when ringIn is 0.5.
                float ringRadius = 65.0f * ringIn + 5.0f;
                float ringWidth = (1.0f - ringIn) * 5.0f + 0.5f;
                float ringAlpha = ((float) Math.sin(ringIn * 3.1415927f)) * 0.33f;
                LoaderIcons.drawTicks(canvas, lansalinMarkPalette, scale, fadeIn);
                LoaderIcons.drawPulse(canvas, lansalinMarkPalette, scale, glow, coreIn);
                // Once settle reaches 1 the tiles stop drawing here, and only the spinner dots,
                // which are also given settle, remain.
                if (settle < 1.0f) {
                    long head = LoaderAnimation.offsetAt(travel);
                    ListIterator listIterator = LoaderAnimation.dots.listIterator(0);
                    while (true) {
                        ListIterator dotIterator = listIterator;
                        if (!dotIterator.hasNext()) {
                            break;
                        }
                        LoaderDot dot = (LoaderDot) dotIterator.next();
                        int order = dot.order;
                        int column = dot.column;
                        int row = dot.row;
                        // Tiles start 0.15 apart by order: order 0 at 0, order 4 at 0.6.
                        float start = order * 0.15f + 0.0f;
                        // Back-ease with b = f − 1: drop = 1 + 2.70158b³ + 1.70158b², which is 0
                        // at f = 0 and 1 at f = 1; f = 0.8 gives about 1.046, so the tile
                        // overshoots its row before resting.
                        double back = LoaderAnimation.progressFraction(time, start, 0.6f) - 1.0f;
                        float overshoot = 2.70158f * ((float) Math.pow(back, 3)) + 1.0f;
                        float drop = ((float) Math.pow(back, 2)) * 1.70158f + overshoot;
                        float alpha = LoaderAnimation.easeOutCubic(LoaderAnimation.progressFraction(time, start, 0.27f));
                        // Squash peaks at 0.12 mid-window, making the tile 14 × 1.06 = 14.84 wide
                        // and 14 × 0.88 = 12.32 tall.
                        float squash = ((float) Math.sin(LoaderAnimation.progressFraction(time, start + 0.42000002f, 0.22200002f)
                                * 3.1415927f)) * 0.12f;
                        // A tile not yet faded in (alpha 0) is skipped.
                        if (!(alpha <= 0.0f)) {
                            float width = (squash * 0.5f + 1.0f) * 14.0f;
                            float height = (1.0f - squash) * 14.0f;
                            float[] positions = LoaderAnimation.keyframeSteps;
                            // Drop 0 puts the tile 13.75 units above its row; the width and height
                            // offsets keep a squashed tile centred and on the same bottom edge.
                            float top = positions[row] - (1.0f - drop) * 13.75f;
                            // At settle 0.5 every geometry value is halfway from the grid tile to
                            // its target, and the radius is halfway from 3.25 to targetRadius.
                            float tileX = androidx.compose.ui.util.MathHelpersKt.lerp(positions[column] - (width - 14.0f) / 2.0f, dot.targetX, settle);
                            float tileY = androidx.compose.ui.util.MathHelpersKt.lerp(14.0f - height + top, dot.targetY, settle);
                            float tileWidth = androidx.compose.ui.util.MathHelpersKt.lerp(width, dot.targetWidth, settle);
                            float tileHeight = androidx.compose.ui.util.MathHelpersKt.lerp(height, dot.targetHeight, settle);
                            float tileRadius = androidx.compose.ui.util.MathHelpersKt.lerp(3.25f, dot.targetRadius, settle);
                            // Lighting uses the unsquashed cell centre, so squash and settle do
                            // not move it.
                            float centerX = positions[column] + 7.0f;
                            float centerY = positions[row] + 7.0f;
                            // Takes the larger of two lights. The head's light is 1 −
                            // distance/28.75 times trail, so a tile 14 units away gets about 0.51
                            // × trail. The ring's light is full on the ring around (40, 40), gone
                            // 5 units off it, and scaled by ringAlpha/0.33.
                            float highlight = Math.max(kotlin.ranges.RangesKt.coerceIn(1.0f
                                    - (float) Math.hypot(androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(head) - centerX, androidx.compose.ui.util.InlineClassHelperKt.unpackFloat2(head) - centerY) / 28.75f, 0.0f,
                                    1.0f) * trail,
                                    ringAlpha > 0.0f
                                    ? ringAlpha / 0.33f * kotlin.ranges.RangesKt.coerceIn(1.0f
                                    - Math.abs((float) Math.hypot(centerX - 40.0f, centerY - 40.0f) - ringRadius) / 5.0f, 0.0f,
                                    1.0f) : 0.0f);
                            long cellColor = lansalinMarkPalette.inert;
                            LoaderIcons.drawDotShapeWithDefaults(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, null, app.theme.ComposeColors.box(cellColor), null, alpha, 256);
                            // Only the tile at column 2, row 2 gets the core gradient, shaded
                            // toward the lit colours by glow, at alpha × coreIn.
                            if (column == 2 && row == 2 && coreIn > 0.0f) {
                                androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
                                long topColor = app.theme.ComposeDrawing.lerp(lansalinMarkPalette.nodeTop, lansalinMarkPalette.nodeLitTop, glow);
                                colors[0] = app.theme.ComposeColors.box(topColor);
                                long bottomColor = app.theme.ComposeDrawing.lerp(lansalinMarkPalette.nodeBottom, lansalinMarkPalette.nodeLitBottom, glow);
                                colors[1] = app.theme.ComposeColors.box(bottomColor);
                                LoaderIcons.drawDotShapeWithDefaults(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, app.theme.ComposeDrawing.verticalGradient(kotlin.collections.ArraysKt.asList(colors), tileY * scale, (tileY + tileHeight) * scale),
                                        null, null, alpha * coreIn, 384);
                            }
                            if (highlight > 0.0f) {
                                long highlightColor = app.theme.ComposeColors.withAlpha(0.35f * highlight, bloom);
                                LoaderIcons.drawDotShapeWithDefaults(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, null, app.theme.ComposeColors.box(highlightColor), null, alpha, 256);
                            }
                            // Outline alpha is (1 − settle)(0.25 + 0.6 × highlight): 0.25 when
                            // unlit, 0.85 when fully lit, and 0 once settled.
                            long borderColor = app.theme.ComposeColors.withAlpha((1.0f - settle) * (highlight * 0.6f + 0.25f), lansalinMarkPalette.grid);
                            LoaderIcons.drawDotShapeWithDefaults(canvas, tileX, tileY, tileWidth, tileHeight, tileRadius, scale, null, null, app.theme.ComposeColors.box(borderColor), alpha, 128);
                        }
                    }
                }
                LoaderIcons.drawSpinnerDots(canvas, lansalinMarkPalette, scale, glow, settle);
                if (!(ringAlpha <= 0.0f)) {
                    long ringColor = lansalinMarkPalette.bloom;
                    float center = scale * 40.0f;
                    app.theme.ComposeDrawing.drawCircle(canvas, ringColor, ringRadius * scale, androidx.compose.ui.geometry.OffsetKt.Offset(center, center), ringAlpha, app.theme.ComposeDrawing.stroke(ringWidth * scale));
                }
                if (!(trail <= 0.0f)) {
                    // Draws ten points behind the head, farthest first so nearer ones paint on
                    // top; lags below 0 are skipped, which shortens the trail near the start.
                    for (int step = 10; step > 0; step--) {
                        float stepValue = step;
                        float lagged = travel - 0.024f * stepValue;
                        if (!(lagged < 0.0f)) {
                            long point = LoaderAnimation.offsetAt(lagged);
                            long trailColor = lansalinMarkPalette.bloom;
                            // Step 1 has radius 3.95 and alpha 0.4275 × trail; step 10 has radius
                            // 1.25 and alpha 0.
                            float size = 4.25f - 0.3f * stepValue;
                            if (size < 0.5f) {
                                size = 0.5f;
                            }
                            float dotRadius = size * scale;
                            app.theme.ComposeDrawing.drawCircle(canvas, trailColor, dotRadius, androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(point) * scale, androidx.compose.ui.util.InlineClassHelperKt.unpackFloat2(point) * scale),
                                    (1.0f - stepValue / 10) * 0.475f * trail, null);
                        }
                    }
                    long headPoint = LoaderAnimation.offsetAt(travel);
                    long headCenter = androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(headPoint) * scale, androidx.compose.ui.util.InlineClassHelperKt.unpackFloat2(headPoint) * scale);
                    // The head is a 14.375-unit radial glow fading from 0.85 through 0.3 to 0
                    // bloom alpha, then a 2-unit nodeTop dot, both drawn at trail alpha.
                    float glowRadius = scale * 14.375f;
                    kotlin.Pair[] stops = new kotlin.Pair[3];
                    stops[0] = new kotlin.Pair(0.0f, app.theme.ComposeColors.box(app.theme.ComposeColors.withAlpha(0.85f, bloom)));
                    stops[1] = new kotlin.Pair(0.5f, app.theme.ComposeColors.box(app.theme.ComposeColors.withAlpha(0.3f, bloom)));
                    stops[2] = new kotlin.Pair(1.0f, app.theme.ComposeColors.box(app.theme.ComposeColors.withAlpha(0.0f, bloom)));
                    app.theme.ComposeDrawing.drawCircle(canvas, app.theme.ComposeDrawing.radialGradient(stops, headCenter, glowRadius), glowRadius, headCenter, trail);
                    app.theme.ComposeDrawing.drawCircle(canvas, lansalinMarkPalette.nodeTop, scale * 2.0f, headCenter, trail, null);
                }
                return unit;
    }
}
