/*
 * Converts Java-friendly arguments into the Compose value types these drawing, geometry and
 * animation calls expect, then forwards them. Colours arrive as the Color's raw 64-bit value.
 * Offsets, sizes and corner radii arrive as two floats packed into one long, which offsetOf,
 * sizeOf and radiusOf split back apart. The composable wrapper animateDp runs a @Composable lambda
 * as a (Composer, Int) function on the caller's composer and reads back the State it captured, so
 * it only works when called during composition. The other members need no call order and share no
 * state.
 */
package app.theme

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Java entry points to drawing and geometry functions whose JVM names Java can't call (value-class
 * parameters: Color, Offset, Size, CornerRadius, Dp). Colours and geometry are packed values; each
 * member is one call to the real one.
 */
object ComposeDrawing {
    /** The draw scope's current size: its smaller side. */
    @JvmStatic fun minDimension(scope: DrawScope): Float = scope.size.minDimension

    /**
     * Both longs are taken as raw Color bits, interpolated by Compose's colour lerp, and the
     * result's bits are handed back as a long for the Java caller to store.
     */
    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic fun stroke(width: Float): Stroke = Stroke(width = width)

    @JvmStatic fun verticalGradient(colors: List<Color>, startY: Float, endY: Float): Brush = Brush.verticalGradient(colors, startY, endY)

    /**
     * The Java array is spread into the vararg color-stop overload, so each pair is a (position,
     * colour) stop.
     */
    @JvmStatic fun radialGradient(stops: Array<Pair<Float, Color>>, center: Long, radius: Float): Brush = Brush.radialGradient(*stops, center = offsetOf(center), radius = radius)

    /**
     * The topLeft, size and radius longs each hold two floats: the high 32 bits are the first (x,
     * width, x-radius) and the low 32 bits the second.
     */
    @JvmStatic fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, radius: Long, alpha: Float) =
        scope.drawRoundRect(brush, offsetOf(topLeft), sizeOf(size), radiusOf(radius), alpha = alpha)

    /**
     * A null style falls back to Fill, so Java callers pass null for a solid rectangle and a
     * Stroke for an outline.
     */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, radius: Long, style: DrawStyle?, alpha: Float) =
        scope.drawRoundRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), radiusOf(radius), style ?: androidx.compose.ui.graphics.drawscope.Fill, alpha)

    @JvmStatic fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long) = scope.drawCircle(brush, radius, offsetOf(center))

    @JvmStatic fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, alpha: Float) = scope.drawCircle(brush, radius, offsetOf(center), alpha)

    /** A null style fills the circle. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?) =
        scope.drawCircle(Color(color.toULong()), radius, offsetOf(center), alpha, style ?: androidx.compose.ui.graphics.drawscope.Fill)

    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, alpha: Float) =
        scope.drawLine(Color(color.toULong()), offsetOf(start), offsetOf(end), strokeWidth, alpha = alpha)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * The !! throws NullPointerException if a null size is passed.
     */
    @JvmStatic @JvmName("width") fun width(size: IntSize?): Int = size!!.width

    @JvmStatic @JvmName("height") fun height(size: IntSize?): Int = size!!.height

    /**
     * The result is declared nullable so Java receives the boxed IntOffset object rather than the
     * packed long.
     */
    @JvmStatic @JvmName("intOffset") fun intOffset(x: Int, y: Int): IntOffset? = IntOffset(x, y)

    @JvmStatic fun width(layer: GraphicsLayerScope): Float = layer.size.width

    @JvmStatic fun width(scope: DrawScope): Float = scope.size.width

    @JvmStatic fun height(scope: DrawScope): Float = scope.size.height

    /**
     * The nullable return type makes Java receive a boxed Size object instead of the packed long.
     */
    @JvmStatic @JvmName("boxedSize") fun boxedSize(scope: DrawScope): Size? = scope.size

    /**
     * The !! throws if the boxed Offset is null.
     */
    @JvmStatic @JvmName("radialGradient") fun radialGradient(colors: List<Color>, center: Offset?, radius: Float): Brush = Brush.radialGradient(colors, center!!, radius)

    @JvmStatic @JvmName("drawCircle") fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Offset?) = scope.drawCircle(brush, radius, center!!)

    /**
     * The pivots are fractions of the layer's size, so 0.5, 0.5 scales and rotates about the
     * centre.
     */
    @JvmStatic fun transformOrigin(layer: GraphicsLayerScope, pivotX: Float, pivotY: Float) { layer.transformOrigin = TransformOrigin(pivotX, pivotY) }

    /**
     * Pixels are divided by the density, e.g. 30 px at density 3 gives 10 dp, and the result is
     * returned boxed.
     */
    @JvmStatic @JvmName("toDp") fun toDp(density: Density, px: Int): Dp? = with(density) { px.toDp() }

    @JvmStatic @JvmName("dp") fun dp(value: Float): Dp? = Dp(value)

    /**
     * Dp are multiplied by the density, e.g. 4 dp at density 2.5 gives 10 px.
     */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) = scope.drawRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size))

    /** VelocityTracker.addPosition(uptimeMillis, position) of a pointer change. */
    @JvmStatic fun addPosition(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPosition(change.uptimeMillis, change.position)

    /**
     * Only the two radii are set, so the blur uses BlurEffect's default edge treatment.
     */
    @JvmStatic fun blurEffect(radiusX: Float, radiusY: Float): RenderEffect = BlurEffect(radiusX, radiusY)

    /**
     * unpackFloat1 reads the high 32 bits as x and unpackFloat2 the low 32 bits as y.
     */
    private fun offsetOf(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

    /** animateDpAsState(target.dp, spec, label) (animateDpAsState-AjpBEmI); `default` bit 1 = no spec (the default spring). */
    @JvmStatic
    fun animateDp(target: Float, spec: AnimationSpec<Dp>?, label: String, composer: Composer, changed: Int, default: Int): State<Dp> {
        // Assigned from inside the lambda, because a composable's result can only be produced
        // while it runs in composition.
        var result: State<Dp>? = null
        // The library's default spring is used when no spec is passed or when bit 1 of default is
        // set. For example, default 2 with a non-null spec still uses the spring.
        val body: @Composable () -> Unit = {
            result = if (spec == null || default and 2 != 0) animateDpAsState(target.dp, label = label) else animateDpAsState(target.dp, spec, label)
        }
        // The composable lambda is invoked through its (Composer, Int) form so it runs in the
        // caller's current composition. The changed value 0 passes no stability information.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The invoke above runs the body synchronously, so result has been set by the time this
        // line runs.
        return result!!
    }

    /** Modifier.pullToRefresh(isRefreshing, state, enabled, the default threshold, onRefresh) (pullToRefresh-Z4HSEVQ). */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun pullToRefresh(modifier: Modifier, refreshing: Boolean, onRefresh: () -> Unit, enabled: Boolean, state: PullToRefreshState): Modifier =
        modifier.pullToRefresh(refreshing, state, enabled, PullToRefreshDefaults.PositionalThreshold, onRefresh)

    /** A semantics Role by its value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList): `new Role(n)`. */
    @JvmStatic @JvmName("role")
    fun role(value: Int): Role? = when (value) {
        // Any value other than 0 to 5, including negatives, falls through to DropdownList.
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }

    /**
     * Width comes from the high 32 bits and height from the low 32 bits, matching offsetOf's
     * packing.
     */
    private fun sizeOf(packed: Long) = Size(unpackFloat1(packed), unpackFloat2(packed))

    /**
     * The high 32 bits are the x radius and the low 32 bits the y radius, so equal halves give
     * circular corners.
     */
    private fun radiusOf(packed: Long) = CornerRadius(unpackFloat1(packed), unpackFloat2(packed))
}
