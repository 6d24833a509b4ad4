/*
 * Provides static UI helpers in the companion of an abstract body writer. The helpers cover a
 * theme palette with canvas drawing for a badge, text-layout hit testing, composable text fields
 * and their layout, focus and overlay hosts, pointer waiting, fling absorption, JSON and XML
 * helpers, percent decoding, bitmap loading and a sunrise-based theme choice. Several helpers
 * build on each other: paletteCanvas gets its palette from rememberPalette, offsetAtPosition
 * relies on lineAtPosition, and rangeBetweenRects relies on rangeInRect. Points, sizes and text
 * ranges travel as two 32-bit values packed into one Long, with the first value in the high half.
 * Each composable helper opens a restart scope, derives dirty bits from the composer, then either
 * runs or skips, and registers a restart lambda with its resolved arguments.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect
import java.io.IOException
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory
import kotlin.coroutines.coroutineContext
import org.xml.sax.InputSource
import org.xml.sax.SAXException

/**
 * Subclasses supply mediaType and write. writeAndClose drives them, so write only has to emit the
 * content into a writer it is handed.
 */
abstract class UiUtils {

    /**
     * Media type passed to BodySink.open when writeAndClose starts a body.
     */
    abstract val mediaType: String

    /**
     * Fills an already opened writer with value. writeAndClose calls finish and closes the writer
     * after this returns.
     */
    abstract fun write(output: BodyWriter, value: Any?)

    /**
     * A null value returns before anything is opened, so the sink is neither opened nor released.
     * Otherwise the writer is opened with mediaType, filled by write, finished, and closed by use.
     * The sink is released only when all of that returns normally.
     */
    fun writeAndClose(body: BodySink, value: Any?) {
        if (value == null) return
        body.open(mediaType).use {
            write(it, value)
            it.finish()
        }
        IoSupport.release(body)
    }

    companion object {
        @JvmField
        var cachedIconTwo: VectorIcon? = null

        @JvmField
        var cachedIconThree: VectorIcon? = null

        @JvmField
        var cachedIconFive: VectorIcon? = null

        @JvmField
        var cachedIconSix: VectorIcon? = null

        /**
         * Holds KeyboardArrowDown after its first access. Later reads of that property return this
         * instance.
         */
        @JvmField
        var cachedIconOne: VectorIcon? = null

        /**
         * Holds OpenInNew after its first access. Later reads of that property return this
         * instance.
         */
        @JvmField
        var cachedIconFour: VectorIcon? = null

        /** Draws the radial glow behind the theme badge. */
        @JvmStatic
        fun drawGlow(scope: CanvasDrawer, palette: ThemePalette, density: Float, intensity: Float, alpha: Float) {
            // Only indices 0 to 2 of glowLevels are read, so the palette must supply at least
            // three numbers. rememberPalette supplies four.
            val levels = palette.glowLevels
            val color = palette.glowColor
            val radius = 40.0f * density
            // Offsets and sizes are two floats packed into one long.
            val center = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
            // Intensity widens the glow. At density 2, intensity 0 gives a radius of 29 and
            // intensity 1 gives 1.3 × 29 = 37.7.
            val glowRadius = (0.3f * intensity + 1.0f) * (14.5f * density)
            // Each level is scaled by boost and capped at 1 before alpha is applied. For example,
            // level 0.851 with intensity 1 gives 0.851 × 1.45 ≈ 1.23, which is capped to 1.
            val boost = 0.45f * intensity + 1.0f
            // Nothing is drawn for zero or negative alpha, even though the radii were already
            // computed.
            if (alpha <= 0.0f) {
                return
            }
            val firstPosition: Float = 0.0f
            val first = (levels[0] as Number).toFloat() * boost
            val firstStop = ColorStop(firstPosition, ColorValue(ColorValue.withAlpha((if (first > 1.0f) 1.0f else first) * alpha, color)))
            val secondPosition: Float = 0.55f
            val second = (levels[1] as Number).toFloat() * boost
            val secondStop = ColorStop(secondPosition, ColorValue(ColorValue.withAlpha((if (second > 1.0f) 1.0f else second) * alpha, color)))
            val thirdPosition: Float = 0.8f
            val third = (levels[2] as Number).toFloat() * boost
            val thirdLevel = if (third > 1.0f) 1.0f else third
            // There are four stops. The three scaled levels sit at 0, 0.55 and 0.8 of the radius,
            // and a fully transparent stop sits at the edge so the glow fades to nothing.
            val stops = arrayOfNulls<ColorStop>(4)
            stops[0] = firstStop
            stops[1] = secondStop
            stops[2] = ColorStop(thirdPosition, ColorValue(ColorValue.withAlpha(thirdLevel * alpha, color)))
            val lastPosition: Float = 1.0f
            stops[3] = ColorStop(lastPosition, ColorValue(ColorValue.withAlpha(0.0f, color)))
            // The circle uses the same center and radius as the gradient, so the transparent last
            // stop lands exactly on the circle's edge.
            CanvasDrawer.drawCircle(scope, Brushes.radialGradient(stops, center, glowRadius), glowRadius, center, 0.0f, 120)
        }

        /**
         * Draws five vertical and five horizontal faint lines across a 48-unit square scaled by
         * density. At density 1 they sit at 8, 16, 24, 32 and 40.
         */
        @JvmStatic
        fun drawGridLines(scope: CanvasDrawer, palette: ThemePalette, density: Float, alpha: Float) {
            val strokeWidth = density * 0.25f
            val end = 48.0f * density
            // The lines use 6 percent of the caller's alpha.
            val lineAlpha = alpha * 0.06f
            for (i in 1 until 6) {
                val offset = i * 8.0f * density
                // The start point packs (offset, 0), because its low half is zero bits. The end
                // point packs (offset, end), which gives a vertical line at x = offset running
                // from 0 to end.
                CanvasDrawer.drawLine(
                    scope, palette.lineColor, offset.toRawBits().toLong() shl 32,
                    (offset.toRawBits().toLong() shl 32) or (end.toRawBits().toLong() and 0xffffffffL), strokeWidth, 0,
                    lineAlpha, 432
                )
                val color = palette.lineColor
                val start = offset.toRawBits().toLong() and 0xffffffffL
                val endBits = end.toRawBits().toLong()
                // Only the low half of the start is set, so it packs (0, offset). The end packs
                // (end, offset), which gives the matching horizontal line.
                CanvasDrawer.drawLine(
                    scope, color, start, (offset.toRawBits().toLong() and 0xffffffffL) or (endBits shl 32),
                    strokeWidth, 0, lineAlpha, 432
                )
            }
        }

        /**
         * Builds an error copy of current with the given operation. The message comes first from
         * the ServiceException's display message, then from the throwable's message, then from its
         * simple class name, so it is never null.
         */
        @JvmStatic
        fun toErrorState(
            current: ViewState,
            operation: RequestOperation,
            error: Throwable,
        ): ViewState {
            // detail stays null for any throwable that is not a ServiceException.
            val platformError = error as? ServiceException
            val detail: ErrorDetail? = platformError?.errorDetail
            var message = platformError?.displayMessage
            if (platformError == null || message == null) {
                message = error.message
                if (message == null) {
                    message = error.javaClass.simpleName
                }
            }
            return ViewState.copy(current, false, detail, null, false, operation, message, 0, false, 13303)
        }

        /**
         * Returns one measurable per child of the owner's layout node, in child order. Every child
         * gives its lookahead measurable when isInLookahead reports the parent node as in
         * lookahead, and its regular measurable otherwise.
         */
        @JvmStatic
        fun childMeasurables(owner: MeasureOwner): ArrayList<Any?> {
            val node = (owner as NodeCoordinator).layoutNode()
            // This is decided once for the parent and applied to all children alike.
            val lookahead = isInLookahead(node)
            val children = node.children() as NodeList
            val size = (children.vector as NodeVector).size
            val result = ArrayList<Any?>(size)
            for (index in 0 until size) {
                val child = children[index] as LayoutTreeNode
                result.add(if (lookahead) child.lookaheadMeasurable() else child.measurable())
            }
            return result
        }

        /**
         * Built on first access as a 24 by 24 filled vector and stored in cachedIconOne. Later
         * reads skip the builder and return that instance.
         */
        @JvmStatic
        val KeyboardArrowDown: VectorIcon
            get() {
                val cached = cachedIconOne
                if (cached != null) {
                    return cached
                }
                val builder = VectorIconBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorValue.black)
                val nodes = ArrayList<Any>(32)
                // The path runs (7.41, 8.59) → (12, 13.17) → (16.59, 8.59) → (18, 10) → (12, 16) →
                // (6, 10) → back to the start. This is a downward chevron 1.41 units thick.
                nodes.add(PathMoveTo(7.41f, 8.59f))
                nodes.add(PathLineTo(12.0f, 13.17f))
                nodes.add(PathRelativeLineTo(4.59f, -4.58f))
                nodes.add(PathLineTo(18.0f, 10.0f))
                nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
                nodes.add(PathRelativeLineTo(-6.0f, -6.0f))
                nodes.add(PathRelativeLineTo(1.41f, -1.41f))
                nodes.add(PathClose.instance)
                VectorIconBuilder.addPath(builder, nodes, fill, null, 1.0f, 0, 2, 14336)
                return builder.build().also {
                    cachedIconOne = it
                }
            }

        /**
         * Returns the layoutId carried by the measurable's parent data, or null when that data is
         * not a LayoutIdHolder.
         */
        @JvmStatic
        fun layoutIdOf(measurable: MeasurableItem): Any? {
            val data = measurable.parentData()
            val holder = data as? LayoutIdHolder
            if (holder != null) {
                return holder.layoutId
            }
            return null
        }

        /** Returns the line under [position], or -1 when it lies outside the text by more than the slop. */
        @JvmStatic
        fun lineAtPosition(paragraphs: ParagraphLayout, position: Long, touchConfig: TouchConfig?): Int {
            // Without a touch config the slop is zero, so the point must fall within the line box
            // and the text width exactly.
            val slop = if (touchConfig != null) touchConfig.slop() else 0.0f
            // The low 32 bits of position hold y and the high 32 bits hold x.
            val yBits = (0xffffffffL and position).toInt()
            val line = paragraphs.lineForY(Float.fromBits(yBits))
            // Accepts y in [lineTop − slop, lineBottom + slop]. For a line spanning 20 to 40 with
            // slop 8, y = 45 is kept and y = 49 gives -1.
            if (!(Float.fromBits(yBits) < paragraphs.lineTop(line) - slop) &&
                !(Float.fromBits(yBits) > paragraphs.lineBottom(line) + slop)
            ) {
                val xBits = (position shr 32).toInt()
                // x must lie within [−slop, width + slop]. With width 100 and slop 8, x = −5 is
                // accepted and x = 109 is not.
                if (!(Float.fromBits(xBits) < -slop) && !(Float.fromBits(xBits) > paragraphs.width + slop)) {
                    return line
                }
            }
            return -1
        }

        /**
         * Maps a window position to a character offset. Returns -1 when there is no layout result,
         * no coordinates, or the point misses every line by more than the slop.
         */
        @JvmStatic
        fun offsetAtPosition(holder: TextLayoutHolder, position: Long, touchConfig: TouchConfig?): Int {
            val result = holder.layoutResult()
            if (result != null) {
                val paragraphs = result.layout.paragraphs
                val coordinates = holder.coordinates()
                if (coordinates != null) {
                    // lineAtPosition works in layout-local coordinates, so the position is
                    // converted first.
                    val local = coordinates.toLocal(position)
                    val line = lineAtPosition(paragraphs, local, touchConfig)
                    if (line != -1) {
                        val top = paragraphs.lineTop(line)
                        // y is replaced by the vertical middle of the hit line, so a touch that
                        // only reached the line through slop still resolves inside it. For top 20
                        // and bottom 40 the query uses y = 30 with the original x.
                        return paragraphs.offsetForPosition(OffsetUtil.withY(local, (paragraphs.lineBottom(line) + top) / 2.0f, 1))
                    }
                }
            }
            return -1
        }

        @JvmStatic
        val OpenInNew: VectorIcon
            get() {
                val cached = cachedIconFour
                if (cached != null) {
                    return cached
                }
                val builder = VectorIconBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorValue.black)
                val path = PathBuilder(2.toByte())
                path.moveTo(19.0f, 19.0f)
                path.horizontalLineTo(5.0f)
                path.verticalLineTo(5.0f)
                path.horizontalLineToRelative(7.0f)
                path.verticalLineTo(3.0f)
                path.horizontalLineTo(5.0f)
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.verticalLineToRelative(-7.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(7.0f)
                path.close()
                path.moveTo(14.0f, 3.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(3.59f)
                path.lineToRelative(-9.83f, 9.83f)
                path.lineToRelative(1.41f, 1.41f)
                path.lineTo(19.0f, 6.41f)
                path.verticalLineTo(10.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineTo(3.0f)
                path.horizontalLineToRelative(-7.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 14336)
                return builder.build().also {
                    cachedIconFour = it
                }
            }

        /**
         * Returns the packed text range covered by rect at the given granularity, using the
         * default word inclusion rule. Returns TextRanges.zero when the layout result or
         * coordinates are not available yet.
         */
        @JvmStatic
        fun rangeInRect(holder: TextLayoutHolder, rect: BoundsRect, granularity: Int): Long {
            val inclusion = UiDefaults.wordInclusion
            val result = holder.layoutResult()
            val paragraphs = if (result != null) result.layout.paragraphs else null
            val coordinates = holder.coordinates()
            if (paragraphs != null && coordinates != null) {
                // toLocal(0L) gives where the origin lands in local space. Translating rect by it
                // moves the rect into the paragraphs' coordinate space.
                return paragraphs.rangeForRect(rect.translate(coordinates.toLocal(0L)), granularity, inclusion)
            }
            return TextRanges.zero
        }

        /**
         * Returns a range from the start of the text under start to the end of the text under end.
         * If either rect yields a collapsed range, the result is TextRanges.zero and the second
         * rect is not queried when the first already fails.
         */
        @JvmStatic
        fun rangeBetweenRects(holder: TextLayoutHolder, start: BoundsRect, end: BoundsRect, granularity: Int): Long {
            val first = rangeInRect(holder, start, granularity)
            if (TextRanges.isCollapsed(first)) {
                return TextRanges.zero
            }
            val last = rangeInRect(holder, end, granularity)
            if (TextRanges.isCollapsed(last)) {
                return TextRanges.zero
            }
            // The high half of first is its start and the low half of last is its end. With first
            // = 5..9 and last = 20..27 the result is 5..27.
            return Builders.textRange((first shr 32).toInt(), (last and 0xffffffffL).toInt())
        }

        /**
         * Climbs from the delegate's node, moving to each parent's lookahead root, until it
         * reaches a node whose parent has none. It then returns that node's outer lookahead
         * delegate; the final !! throws if the outer coordinator has none.
         */
        @JvmStatic
        fun rootLookaheadDelegate(delegate: LookaheadNode): LookaheadNode {
            var node = delegate.owningCoordinator.node
            while (node.parent()?.lookaheadRoot != null) {
                node = node.parent()!!.lookaheadRoot!!
            }
            return node.nodeChain.outerCoordinator.lookaheadDelegate()!!
        }

        /**
         * Reads the theme state from its composition local and builds a ThemePalette. Only DAY
         * selects the day values; NIGHT, OLED and any other mode share the other set.
         */
        @JvmStatic
        fun rememberPalette(composer: ComposerApi): ThemePalette {
            val zero: Float = 0.0f
            val key = ThemeLocals.localThemeState
            val mode = ((composer as UiComposer).consume(key) as ThemeState).mode
            val isDay = if (mode == ThemeMode.DAY) 1 else 0
            val glowColor: Long
            val lineColor: Long
            val levels: List<*>
            if (isDay == 0) {
                lineColor = UiHelpers.color(4283210485L)
                glowColor = UiHelpers.color(4289650943L)
                // Four glow levels with a trailing zero. drawGlow reads only the first three.
                levels = Lists.fromArray(arrayOf<Float>(0.851f, 0.702f, 0.302f, zero))
            } else {
                lineColor = UiHelpers.color(4279984075L)
                glowColor = UiHelpers.color(4283210485L)
                levels = Lists.fromArray(arrayOf<Float>(0.549f, 0.42f, 0.18f, zero))
            }
            val gradientStart = UiHelpers.color(4282218434L)
            val gradientEnd = UiHelpers.color(4280571023L)
            val outline = ColorValue.withAlpha(0.35f, UiHelpers.color(4286559986L))
            val tileFill = UiHelpers.color(4279378748L)
            // The two borders are exclusive. Non-day modes get a tile border and no accent border,
            // and DAY gets the reverse. drawThemeTiles passes both straight through, and a null
            // border makes drawTile skip the outline.
            val accentBorder: ColorValue?
            val tileBorder: ColorValue?
            val accentStartActive: Long
            val accentEndActive: Long
            val accentStart: Long
            val accentEnd: Long
            if (isDay == 0) {
                tileBorder = ColorValue(ColorValue.withAlpha(0.25f, UiHelpers.color(4283210485L)))
                accentStart = UiHelpers.color(4294967295L)
                accentEnd = UiHelpers.color(4290766074L)
                accentStartActive = UiHelpers.color(4294967295L)
                accentEndActive = UiHelpers.color(4294967295L)
                accentBorder = null
            } else {
                accentStart = UiHelpers.color(4285510137L)
                accentEnd = UiHelpers.color(4281232344L)
                accentStartActive = UiHelpers.color(4293588735L)
                accentEndActive = UiHelpers.color(4283210485L)
                accentBorder = ColorValue(ColorValue.withAlpha(0.35f, UiHelpers.color(4279984075L)))
                tileBorder = null
            }
            return ThemePalette(
                lineColor, glowColor, levels, gradientStart, gradientEnd, outline, tileFill, tileBorder, accentStart,
                accentEnd, accentStartActive, accentEndActive, accentBorder
            )
        }

        /** Picks a theme mode from an approximate sunrise and sunset for the zone of [time]. */
        @JvmStatic
        fun themeModeFor(time: ZonedDateTime): ThemeMode {
            val date = time.toLocalDate()
            val zone = time.zone
            // Local noon of the given date serves as the reference instant for both the zone
            // offset and the day count.
            val noon = date.atTime(12, 0).atZone(zone).toInstant()
            // Longitude estimated from the standard offset of the zone.
            val longitude = zone.rules.getStandardOffset(noon).totalSeconds / 240.0
            // The standard offset in seconds divided by 240 gives degrees east, since 3600 seconds
            // equal 15 degrees; UTC+1 gives 15. The day count is the days since the 2000 epoch,
            // taken from the Julian date of noon (epoch days plus 2440587.5) and rounded by
            // floor(x + 0.5). It is then shifted by longitude / 360, as in the standard sunrise
            // equation.
            val dayNumber = Math.floor(
                date.atTime(12, 0).atZone(zone).toEpochSecond() / 86400.0 + 2.4405875E06 - 2.451545E06 +
                    0.0008 + 0.5
            ) - longitude / 360.0
            // This is the solar mean anomaly in degrees. Kotlin's % keeps the dividend's sign, so
            // a negative result is moved into [0, 360) by adding 360.
            var meanAnomaly = (0.98560028 * dayNumber + 357.5291) % 360.0
            if (meanAnomaly != 0.0 && Math.signum(meanAnomaly) != 1.0) {
                meanAnomaly += 360.0
            }
            // These two lines and the 0.0003 term below form the equation of center, a sine series
            // added to the mean anomaly.
            val center = sinDegrees(meanAnomaly) * 1.9148
            val center2 = sinDegrees(2.0 * meanAnomaly) * 0.02 + center
            // Ecliptic longitude is M + C + 180 + 102.9372 (the perihelion argument), wrapped into
            // [0, 360) the same way as the anomaly.
            var eclipticLongitude = (sinDegrees(3.0 * meanAnomaly) * 0.0003 + center2 + meanAnomaly + 180.0 + 102.9372) % 360.0
            if (eclipticLongitude != 0.0 && Math.signum(eclipticLongitude) != 1.0) {
                eclipticLongitude += 360.0
            }
            val julianDay = dayNumber + 2.451545E06
            // Julian date of solar transit, corrected by the 0.0053 and 0.0069 sine terms.
            val transit = sinDegrees(meanAnomaly) * 0.0053 + julianDay - sinDegrees(2.0 * eclipticLongitude) * 0.0069
            val sinLongitude = sinDegrees(eclipticLongitude)
            // Solar declination, derived from the 23.4397 degree axial tilt.
            val declination = Math.toDegrees(Math.asin(sinDegrees(23.4397) * sinLongitude))
            // Rise and set are counted when the sun's center is 0.833 degrees below the horizon.
            // 35.23 degrees serves as a fixed latitude for every zone; only the longitude varies
            // with the zone.
            val sinAltitude = sinDegrees(-0.833)
            val sinLatitude = sinDegrees(35.23)
            val numerator = sinAltitude - sinDegrees(declination) * sinLatitude
            val cosLatitude = Math.cos(Math.toRadians(35.23))
            // This is the cosine of the sunrise hour angle. Its magnitude exceeds 1 when the sun
            // never crosses that altitude on this date, and then both times stay null.
            val hourAngleCos = numerator / (Math.cos(Math.toRadians(declination)) * cosLatitude)
            val times: SunTimes
            if (Math.abs(hourAngleCos) > 1.0) {
                times = SunTimes(null, null)
            } else {
                // Half the day length as a fraction of a day. Sunrise and sunset are the transit
                // minus and plus this value, converted from Julian date to epoch seconds and then
                // to local time in the zone.
                val halfDay = Math.toDegrees(Math.acos(hourAngleCos)) / 360.0
                times = SunTimes(
                    Instant.ofEpochSecond(MiscUtil.roundToLong((transit - halfDay - 2.4405875E06) * 86400.0))
                        .atZone(zone).toLocalTime(),
                    Instant.ofEpochSecond(MiscUtil.roundToLong((transit + halfDay - 2.4405875E06) * 86400.0))
                        .atZone(zone).toLocalTime()
                )
            }
            val night = ThemeMode.NIGHT
            val day = ThemeMode.DAY
            val oled = ThemeMode.OLED
            val sunrise = times.sunrise
            // Without sun times the mode falls back to the clock hour: 06:00–19:59 is DAY,
            // 20:00–22:59 is NIGHT, and anything else is OLED.
            if (sunrise == null) {
                val hour = time.hour
                if (6 <= hour && hour < 20) {
                    return day
                }
                if (20 <= hour && hour < 23) {
                    return night
                }
                return oled
            }
            // Same fallback for a missing sunset. SunTimes above is built with both times or with
            // neither.
            val sunset = times.sunset
            if (sunset == null) {
                val hour = time.hour
                if (6 <= hour && hour < 20) {
                    return day
                }
                if (20 <= hour && hour < 23) {
                    return night
                }
                return oled
            }
            // With sun times the order is OLED before sunrise, DAY until sunset, NIGHT until
            // 23:00, then OLED. For sunrise 06:40 and sunset 18:10, 19:30 gives NIGHT and 23:15
            // gives OLED.
            val lateEvening = LocalTime.of(23, 0)
            val now = time.toLocalTime()
            if (now.compareTo(sunrise) < 0) {
                return oled
            }
            if (now.compareTo(sunset) < 0) {
                return day
            }
            if (now.compareTo(lateEvening) < 0) {
                return night
            }
            return oled
        }

        /**
         * Reports whether offset sits where the text direction changes. Inside a line it compares
         * the bidi runs at offset and offset − 1. At the line's start or end there is no neighbour
         * on that line, so it compares the paragraph direction with the run at offset instead.
         */
        @JvmStatic
        fun isDirectionBoundary(layout: TextLayout, offset: Int): Boolean {
            val paragraphs = layout.paragraphs
            val line = paragraphs.lineForOffset(offset)
            if (if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)) {
                    layout.bidiRunDirection(offset) != layout.bidiRunDirection(offset - 1)
                } else {
                    layout.paragraphDirection(offset) != layout.bidiRunDirection(offset)
                }
            ) {
                return true
            }
            return false
        }

        /**
         * Maps the node's layout state ordinal to a lookahead flag. Ordinals 0 and 2 give false, 1
         * and 3 give true, and 4 asks the parent recursively. A state-4 node without a parent, or
         * any other ordinal, is reported through the error helpers and then gives false.
         */
        @JvmStatic
        fun isInLookahead(node: LayoutTreeNode): Boolean {
            val ordinal = node.layoutDelegate.layoutState.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return false
                    }
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            val parent = node.parent()
                            if (parent != null) {
                                return isInLookahead(parent)
                            }
                            app.mail.sync.Errors.failState("no parent for idle node")
                            return false
                        }
                        InclusionRule.noBranchMatched()
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * True when Character.getType reports one of its seven punctuation categories: connector
         * (23), dash (20), end (22), final quote (30), initial quote (29), other (24) or start
         * (21). Math and currency symbols such as '+' or '$' give false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Checks for whitespace characters in the rendered text.
         */
        @JvmStatic
        fun isSpaceChar(codePoint: Int): Boolean {
            // Character.isWhitespace rejects U+00A0, so that code point is added explicitly. The
            // other non-breaking spaces, U+2007 and U+202F, still give false.
            return Character.isWhitespace(codePoint) || codePoint == 0xA0 // NBSP
        }

        /**
         * Checks if the character is a breakable space (excluding line and paragraph separators and newline).
         */
        @JvmStatic
        fun isBreakableSpace(codePoint: Int): Boolean {
            if (!isSpaceChar(codePoint)) return false
            val type = Character.getType(codePoint)
            // Line and paragraph separators and '\n' are excluded. Tab and '\r' still count as
            // breakable.
            if (type == Character.PARAGRAPH_SEPARATOR.toInt() || type == Character.LINE_SEPARATOR.toInt() || codePoint == '\n'.code) return false
            return true
        }

        /**
         * Parses input with a namespace-aware, non-validating SAX parser into an XmlHandler, then
         * returns the handler's root name and collected elements. I/O and parse errors propagate
         * as the declared exceptions.
         */
        @JvmStatic
        @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
        fun parseXml(input: XmlInput): XmlDocument {
            val handler = XmlHandler()
            val factory = SAXParserFactory.newInstance()
            factory.isNamespaceAware = true
            factory.isValidating = false
            // Each of the four features gets its own try, so a parser that rejects one flag still
            // receives the others, and rejections are ignored. The flags refuse DOCTYPE
            // declarations, turn off external general and parameter entities, and skip loading
            // external DTDs.
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: Throwable) {
            }
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
            } catch (e: Throwable) {
            }
            try {
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            } catch (e: Throwable) {
            }
            try {
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            } catch (e: Throwable) {
            }
            val parser = factory.newSAXParser()
            // The entity resolver is replaced with NoOpResolver before anything is parsed.
            parser.xmlReader.entityResolver = NoOpResolver()
            parser.parse(InputSource(input), handler)
            val elements = handler.elements
            val rootName = handler.rootName
            return XmlDocument(rootName, elements)
        }

        @JvmStatic
        fun putBoolean(builder: JsonObjectWriter, key: String, value: Boolean?) {
            builder.put(key, JsonValues.ofBoolean(value))
        }

        @JvmStatic
        fun putNumber(builder: JsonObjectWriter, key: String, value: Number?) {
            builder.put(key, JsonNumberLiteral(value, false))
        }

        @JvmStatic
        fun putString(builder: JsonObjectWriter, key: String, value: String?) {
            builder.put(key, JsonValues.ofString(value))
        }

        /**
         * Runs block on a fresh array writer, then stores the built array under key. The child is
         * complete before builder sees it.
         */
        @JvmStatic
        fun putJsonArray(builder: JsonObjectWriter, key: String, block: (JsonArrayWriter) -> Unit) {
            val array = JsonArrayWriter()
            block(array)
            builder.put(key, array.build())
        }

        /**
         * Same pattern as putJsonArray for a nested object: block fills a fresh writer and only
         * the built result is put under key.
         */
        @JvmStatic
        fun putJsonObject(builder: JsonObjectWriter, key: String, block: (JsonObjectWriter) -> Unit) {
            val nested = JsonObjectWriter()
            block(nested)
            builder.put(key, nested.build())
        }

        /**
         * Composable that draws the palette tiles into a 96-unit square canvas. Bit 1 of defaults
         * selects ModifierRoot.instance for the modifier, and bit 4 selects progress 0.
         */
        @JvmStatic
        fun paletteCanvas(modifier: UiModifier?, size: Float, progress: Float, composer: ComposerApi, changed: Int, defaults: Int) {
            var modifierValue = modifier
            var sizeValue = size
            var progressValue = progress
            val c = composer as UiComposer
            c.startRestartScope(-305116664)
            val modifierDefault = defaults and 1
            val dirty0 = if (modifierDefault != 0) {
                changed or 6
            } else {
                (if (c.changed(modifierValue)) 4 else 2) or changed
            }
            var dirty = dirty0 or 0x30
            val progressDefault = defaults and 4
            if (progressDefault != 0) {
                dirty = dirty0 or 0x1b0
            } else if ((changed and 0x180) == 0) {
                // Progress is compared only when the caller passed no bits for it. 256 is recorded
                // when changedFloat reports a change and 128 when it does not.
                dirty = dirty or (if (c.changedFloat(progressValue)) 256 else 128)
            }
            if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    modifierValue = ModifierRoot.instance
                }
                if (progressDefault != 0) {
                    progressValue = 0.0f
                }
                val palette = rememberPalette(c)
                val sized = SizeModifiers.size(modifierValue, 96.0f)
                // The draw lambda is rebuilt when the progress bits hold 256 or the palette
                // differs. Otherwise the lambda remembered in the slot is reused, so
                // recompositions with equal inputs keep one instance.
                val invalid = ((dirty and 0x380) == 256) or c.changed(palette)
                var slot = c.nextSlot()
                if (invalid || slot === ComposerSlots.empty) {
                    slot = PaletteDrawLambda(progressValue, palette, 1.toByte())
                    c.updateSlot(slot)
                }
                @Suppress("UNCHECKED_CAST")
                CanvasComposables.canvas(0, c, slot as (CanvasDrawer) -> Unit, sized)
                sizeValue = 96.0f
            } else {
                c.skipToGroupEnd()
            }
            // The restart lambda captures the resolved arguments, so a later recomposition of this
            // scope calls paletteCanvas again with them.
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = PaletteCanvasRestart(modifierValue, sizeValue, progressValue, changed, defaults)
            }
        }

        /**
         * Decodes the Base64 data into a bitmap once per distinct data value and keeps the result
         * in the composer slot. Invalid Base64 (IllegalArgumentException) or undecodable bytes
         * give null. That null is remembered until the data changes, so the same payload is not
         * decoded again on every recomposition.
         */
        @JvmStatic
        fun rememberDecodedImage(encoded: EncodedImage?, composer: ComposerApi): ImageSource? {
            var image: BitmapImage? = null
            val data = if (encoded != null) encoded.data else null
            val c = composer as UiComposer
            val changed = c.changed(data)
            var slot = c.nextSlot()
            if (changed || slot === ComposerSlots.empty) {
                if (encoded != null) {
                    try {
                        val bytes = Base64.getDecoder().decode(encoded.data)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        if (bitmap != null) {
                            image = BitmapImage(bitmap)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }
                c.updateSlot(image)
                slot = image
            }
            return slot as ImageSource?
        }

        /**
         * Creates a bitmap with alpha at the given size. The platform config comes from
         * UiHelpers.bitmapConfig and the ColorSpace from the branch chain below.
         */
        @JvmStatic
        fun createBitmap(width: Int, height: Int, config: Int): BitmapImage {
            val model = ColorSpaces.sRgb
            UiHelpers.bitmapConfig(config)
            val bitmapConfig = UiHelpers.bitmapConfig(config)
            val space: ColorSpace = if (ComposeSupport.areEqual(model, model)) {
                ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.aces)) {
                ColorSpace.get(ColorSpace.Named.ACES)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.acescg)) {
                ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.adobeRgb)) {
                ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.bt2020)) {
                ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.bt709)) {
                ColorSpace.get(ColorSpace.Named.BT709)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.cieLab)) {
                ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.cieXyz)) {
                ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.dciP3)) {
                ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.displayP3)) {
                ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.extendedSrgb)) {
                ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.linearExtendedSrgb)) {
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.linearSrgb)) {
                ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.ntsc1953)) {
                ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.proPhotoRgb)) {
                ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (ComposeSupport.areEqual(model, ColorSpaces.smpteC)) {
                ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                val sdk = Build.VERSION.SDK_INT
                var parameters: ColorSpace.Rgb.TransferParameters? = null
                var special: ColorSpace? = null
                // Named spaces that exist only on newer platforms are looked up behind SDK checks:
                // the HLG and PQ variants from API 34, and OK_LAB from API 36.
                if (sdk >= 34) {
                    special = if (ComposeSupport.areEqual(model, ColorSpaces.bt2020Hlg)) {
                        ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                    } else if (ComposeSupport.areEqual(model, ColorSpaces.bt2020Pq)) {
                        ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                    } else {
                        null
                    }
                }
                if (special == null && sdk >= 36) {
                    special = if (ComposeSupport.areEqual(model, ColorSpaces.okLab)) {
                        ColorSpace.get(ColorSpace.Named.OK_LAB)
                    } else {
                        null
                    }
                }
                // Without a named match, an RGB space is built from the model. It is parametric
                // when transfer parameters exist; otherwise it uses the model's OETF and EOTF
                // functions and its min and max range. A null model gives sRGB.
                special ?: if (model != null) {
                    val name = model.name
                    val whitePoint = model.whitePoint.toXyz()
                    val transfer = model.transferParams
                    if (transfer != null) {
                        parameters = ColorSpace.Rgb.TransferParameters(
                            transfer.coefA, transfer.coefB, transfer.coefC, transfer.coefD, transfer.coefE,
                            transfer.coefF, transfer.gamma
                        )
                    }
                    val transform = model.transform
                    if (parameters != null) {
                        val rgb = ColorSpace.Rgb(name, model.primaries, whitePoint, parameters)
                        // When the model carries a transform whose first element is not NaN, and
                        // it differs from the transform computed from the primaries, the space is
                        // rebuilt directly from that transform.
                        if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                            ColorSpace.Rgb(name, transform, parameters)
                        } else {
                            rgb
                        }
                    } else {
                        ColorSpace.Rgb(
                            name, model.primaries, whitePoint, DoubleOperatorAdapter(model.oetf, 0.toByte()),
                            DoubleOperatorAdapter(model.eotf, 1.toByte()), model.min, model.max
                        )
                    }
                } else {
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
            val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
            return BitmapImage(bitmap)
        }

        /**
         * Sine of an angle given in degrees. themeModeFor uses it for every trigonometric step.
         */
        @JvmStatic
        fun sinDegrees(degrees: Double): Double {
            return Math.sin(Math.toRadians(degrees))
        }

        /**
         * Composable that collects source as state and renders StateContainerContent inside the
         * app theme, with handler, modifier, actions and the collected state. When none of the
         * four inputs changed and the composer allows skipping, the body is skipped. The restart
         * lambda re-invokes this function with the same arguments.
         */
        @JvmStatic
        fun stateContainer(
            source: StateSource,
            modifier: UiModifier,
            handler: ItemHandler,
            actions: ItemActions,
            composer: ComposerApi,
            changed: Int,
        ) {
            val c = composer as UiComposer
            c.startRestartScope(1055276397)
            val dirty = (if (c.changedInstance(source)) 4 else 2) or changed or (if (c.changed(modifier)) 32 else 16) or
                (if (c.changed(handler)) 256 else 128) or (if (c.changed(actions)) 2048 else 1024)
            if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val state = StateFlows.collectState(source, c)
                Themes.provideTheme(
                    ComposeSupport.composableLambda(-933153643, StateContainerContent(handler, modifier, actions, state, 1.toByte()), c),
                    c, 6
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = StateContainerRestart(source, modifier, handler, actions, changed, 21.toByte())
            }
        }

        /**
         * Subtracts amount and floors the result at 0. Int.MAX_VALUE is returned unchanged, as an
         * unbounded value. For example, (10, 3) gives 7, (3, 5) gives 0, and (Int.MAX_VALUE, 3)
         * gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun subtractClamped(value: Int, amount: Int): Int {
            if (value == Int.MAX_VALUE) {
                return value
            }
            val result = value - amount
            return if (result < 0) 0 else result
        }

        /**
         * Composable text field for a TextValue. It resolves defaults, remembers an interaction
         * tracker, picks the text color from field state, merges that color into the style, and
         * provides the selection colors around ValueFieldContent, which receives all resolved
         * values.
         */
        @JvmStatic
        fun valueTextField(
            value: TextValue,
            onValueChange: (TextValue) -> Unit,
            modifier: UiModifier,
            enabled: Boolean,
            textStyle: TextStyleSpec?,
            label: ComposableBlock?,
            leadingIcon: ComposableBlock?,
            trailingIcon: ComposableBlock?,
            isError: Boolean,
            visualTransformation: TextTransform,
            keyboardOptions: KeyboardOptionsSpec,
            keyboardActions: KeyboardActionsSpec?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            shape: ShapeSpec?,
            colors: FieldColors,
            composer: ComposerApi,
            changed: Int,
        ) {
            val c = composer as UiComposer
            c.startRestartScope(2057288437)
            val dirty = changed or (if (c.changed(value)) 4 else 2) or (if (c.changedInstance(onValueChange)) 32 else 16) or
                (if (c.changed(modifier)) 256 else 128) or 0x36016c00
            val dirty1 = 0xc301b6 or (if (c.changedBoolean(isError)) 2048 else 1024) or
                (if (c.changed(visualTransformation)) 16384 else 8192) or 0x32180000
            val dirty2 = 0x16 or (if (c.changed(colors)) 256 else 128)
            var enabledValue = enabled
            var maxLinesValue = maxLines
            var minLinesValue = 1
            val finalMaxLines: Int
            val finalMinLines: Int
            val shapeValue: ShapeSpec?
            val style: TextStyleSpec?
            val actions: KeyboardActionsSpec?
            if (c.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146
                )
            ) {
                c.startDefaults()
                // When bit 1 of changed is set and the defaults are still valid, the caller's
                // style, actions, min lines and shape are kept. Otherwise style comes from the
                // current text style local, actions from the defaults, max lines from singleLine
                // (1 or Int.MAX_VALUE), and the shape from the default token.
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    style = textStyle
                    actions = keyboardActions
                    minLinesValue = minLines
                    shapeValue = shape
                } else {
                    style = c.consume(TextStyleLocals.current) as TextStyleSpec
                    actions = KeyboardActionsSpec.defaults
                    maxLinesValue = if (singleLine) 1 else Int.MAX_VALUE
                    shapeValue = ShapeTokens.fromToken(CanvasComposables.defaultShape, c)
                    enabledValue = true
                }
                c.endDefaults()
                c.startReplaceGroup(-502250010)
                val slot = c.nextSlot()
                // The interaction tracker is created once, inside its own replace group, and
                // reused on later compositions. The focus check below reads it.
                val interactions = (if (slot === ComposerSlots.empty) Remembering.rememberInteractions(c) else slot) as InteractionTracker
                c.end(false)
                c.startReplaceGroup(1369277167)
                var textColor = style!!.color()
                // Only when the style's color equals 16L is a color picked from colors, checked in
                // this order: disabled, error, focused, unfocused. A disabled field that is also
                // in error therefore uses the disabled color.
                if (textColor == 16L) {
                    val focused = FocusStates.isFocused(interactions, c, 0).value as Boolean
                    textColor = if (!enabledValue) {
                        colors.disabledText
                    } else if (isError) {
                        colors.errorText
                    } else if (focused) {
                        colors.focusedText
                    } else {
                        colors.unfocusedText
                    }
                }
                c.end(false)
                // The chosen color is merged into the resolved style, and ValueFieldContent
                // receives that merged style.
                val mergedStyle = style.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
                finalMaxLines = maxLinesValue
                finalMinLines = minLinesValue
                CompositionHelpers.provide(
                    SelectionLocals.colors.provides(colors.selectionColors),
                    ComposeSupport.composableLambda(
                        -2094276683,
                        ValueFieldContent(
                            modifier, label, isError, colors, value, onValueChange, enabledValue, mergedStyle,
                            keyboardOptions, actions, singleLine, finalMaxLines, finalMinLines, visualTransformation,
                            interactions, leadingIcon, trailingIcon, shapeValue
                        ),
                        c
                    ),
                    c, 56
                )
            } else {
                // When skipped, the caller's arguments are kept so the restart lambda sees them
                // unchanged.
                c.skipToGroupEnd()
                style = textStyle
                actions = keyboardActions
                finalMaxLines = maxLines
                finalMinLines = minLines
                shapeValue = shape
            }
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = ValueFieldRestart(
                    value, onValueChange, modifier, enabledValue, style, label, leadingIcon, trailingIcon, isError,
                    visualTransformation, keyboardOptions, actions, singleLine, finalMaxLines, finalMinLines, shapeValue,
                    colors, changed
                )
            }
        }

        /**
         * Reports the whole text to the input method, starting at offset 0. A partialStartOffset
         * of −1 marks the complete text as replaced, and the selection comes from the packed
         * range. Flag 1, FLAG_SINGLE_LINE, is set only when the text contains no '\n'.
         */
        @JvmStatic
        fun toExtractedText(value: TextValue): ExtractedText {
            val text = ExtractedText()
            val plain = value.text.plain
            text.text = plain
            text.startOffset = 0
            text.partialEndOffset = plain.length
            text.partialStartOffset = -1
            val selection = value.selection
            text.selectionStart = TextRanges.start(selection)
            text.selectionEnd = TextRanges.end(selection)
            text.flags = if (!StringSearch.containsChar(value.text.plain, '\n')) 1 else 0
            return text
        }

        /**
         * Composable text field for a plain String. It follows the same steps as valueTextField
         * but adds a placeholder slot and a defaults mask. Each defaults bit selects the default
         * for one parameter: label, placeholder, leading or trailing icon, isError, visual
         * transformation, keyboard options, keyboard actions, singleLine or minLines.
         */
        @JvmStatic
        fun stringTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: UiModifier,
            enabled: Boolean,
            textStyle: TextStyleSpec?,
            label: ComposableBlock?,
            placeholder: ComposableBlock?,
            leadingIcon: ComposableBlock?,
            trailingIcon: ComposableBlock?,
            isError: Boolean,
            visualTransformation: TextTransform?,
            keyboardOptions: KeyboardOptionsSpec?,
            keyboardActions: KeyboardActionsSpec?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            shape: ShapeSpec?,
            colors: FieldColors?,
            composer: ComposerApi,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val c = composer as UiComposer
            c.startRestartScope(1901501544)
            // Each parameter is compared only when the caller passed no bits for it. 4 is recorded
            // when the composer reports a change and 2 when it does not; later parameters use the
            // same pair shifted left.
            var dirty = if ((changed and 6) == 0) (if (c.changed(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changed(modifier)) 256 else 128)
            }
            var dirty2 = dirty or 0x6c00
            if ((changed and 0x30000) == 0) {
                dirty2 = 0x16c00 or dirty
            }
            // A set defaults bit gives the parameter fixed dirty bits instead of a comparison. The
            // default value itself is assigned in the defaults branch below.
            val labelDefault = defaults and 0x40
            var labelValue = label
            if (labelDefault != 0) {
                dirty2 = dirty2 or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty2 = dirty2 or (if (c.changedInstance(label)) 1048576 else 524288)
            }
            val placeholderDefault = defaults and 0x80
            var placeholderValue = placeholder
            if (placeholderDefault != 0) {
                dirty2 = dirty2 or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty2 = dirty2 or (if (c.changedInstance(placeholder)) 8388608 else 4194304)
            }
            var dirty3 = dirty2 or 0x6000000
            val leadingDefault = defaults and 0x200
            var leadingValue = leadingIcon
            if (leadingDefault != 0) {
                dirty3 = dirty2 or 0x36000000
            } else if ((changed and 0x30000000) == 0) {
                dirty3 = dirty3 or (if (c.changedInstance(leadingIcon)) 536870912 else 268435456)
            }
            var dirty4 = changed1 or 0x36
            val trailingDefault = defaults and 0x1000
            var trailingValue = trailingIcon
            if (trailingDefault != 0) {
                dirty4 = changed1 or 0x1b6
            } else if ((changed1 and 0x180) == 0) {
                dirty4 = dirty4 or (if (c.changedInstance(trailingIcon)) 256 else 128)
            }
            val errorDefault = defaults and 0x2000
            val dirty5 = if (errorDefault != 0) {
                dirty4 or 0xc00
            } else {
                dirty4 or (if (c.changedBoolean(isError)) 2048 else 1024)
            }
            val transformDefault = defaults and 0x4000
            var dirty6 = if (transformDefault != 0) {
                dirty5 or 0x6000
            } else {
                dirty5 or (if (c.changed(visualTransformation)) 16384 else 8192)
            }
            val optionsDefault = defaults and 0x8000
            if (optionsDefault == 0) {
                if ((changed1 and 0x30000) == 0) {
                    dirty6 = dirty6 or (if (c.changed(keyboardOptions)) 131072 else 65536)
                }
            } else {
                dirty6 = dirty6 or 196608
            }
            val actionsDefault = defaults and 0x10000
            var dirty7 = if (actionsDefault != 0) {
                dirty6 or 0x180000
            } else {
                dirty6 or (if (c.changed(keyboardActions)) 1048576 else 524288)
            }
            val singleLineDefault = defaults and 0x20000
            if (singleLineDefault != 0) {
                dirty7 = dirty7 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty7 = dirty7 or (if (!c.changedBoolean(singleLine)) 4194304 else 8388608)
            }
            var dirty8 = dirty7 or 0x2000000
            val minLinesDefault = defaults and 0x80000
            if (minLinesDefault != 0) {
                dirty8 = dirty7 or 0x32000000
            } else if ((changed1 and 0x30000000) == 0) {
                dirty8 = dirty8 or (if (c.changedInt(minLines)) 536870912 else 268435456)
            }
            var enabledValue = enabled
            var isErrorValue = isError
            var singleLineValue = singleLine
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            val style: TextStyleSpec?
            val options: KeyboardOptionsSpec?
            val actions: KeyboardActionsSpec?
            val transform: TextTransform?
            val shapeValue: ShapeSpec?
            val colorsValue: FieldColors?
            if (c.shouldExecute(dirty3 and 1, (dirty3 and 0x12492493) != 306783378 || (dirty8 and 0x12492493) != 306783378)) {
                c.startDefaults()
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    style = textStyle
                    transform = visualTransformation
                    shapeValue = shape
                    colorsValue = colors
                    options = keyboardOptions
                    actions = keyboardActions
                } else {
                    style = c.consume(TextStyleLocals.current) as TextStyleSpec
                    // Defaulted slots become null, and isError and singleLine become false when
                    // defaulted. Max lines are set from singleLine (1 or Int.MAX_VALUE) here, and
                    // colors come from UiDefaults.textFieldColors.
                    if (labelDefault != 0) {
                        labelValue = null
                    }
                    if (placeholderDefault != 0) {
                        placeholderValue = null
                    }
                    if (leadingDefault != 0) {
                        leadingValue = null
                    }
                    if (trailingDefault != 0) {
                        trailingValue = null
                    }
                    isErrorValue = if (errorDefault != 0) false else isErrorValue
                    transform = if (transformDefault != 0) UiDefaults.noVisualTransform else visualTransformation
                    options = if (optionsDefault != 0) KeyboardOptionsSpec.defaults else keyboardOptions
                    actions = if (actionsDefault != 0) KeyboardActionsSpec.defaults else keyboardActions
                    if (singleLineDefault != 0) {
                        singleLineValue = false
                    }
                    maxLinesValue = if (singleLineValue) 1 else Int.MAX_VALUE
                    minLinesValue = if (minLinesDefault != 0) 1 else minLinesValue
                    shapeValue = ShapeTokens.fromToken(CanvasComposables.defaultShape, c)
                    colorsValue = UiDefaults.textFieldColors(6, c)
                    enabledValue = true
                }
                c.endDefaults()
                c.startReplaceGroup(1310051731)
                val slot = c.nextSlot()
                // As in valueTextField, the tracker is remembered once in its own replace group.
                val interactions = (if (slot === ComposerSlots.empty) Remembering.rememberInteractions(c) else slot) as InteractionTracker
                c.end(false)
                c.startReplaceGroup(1981927842)
                var textColor = style!!.color()
                // Uses the same color precedence as valueTextField: disabled, then error, then
                // focused, then unfocused. colorsValue is non-null here because either the
                // caller's colors or the defaults were assigned.
                if (textColor == 16L) {
                    val focused = FocusStates.isFocused(interactions, c, 0).value as Boolean
                    textColor = if (!enabledValue) {
                        colorsValue!!.disabledText
                    } else if (isErrorValue) {
                        colorsValue!!.errorText
                    } else if (focused) {
                        colorsValue!!.focusedText
                    } else {
                        colorsValue!!.unfocusedText
                    }
                }
                c.end(false)
                val mergedStyle = style.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
                CompositionHelpers.provide(
                    SelectionLocals.colors.provides(colorsValue!!.selectionColors),
                    ComposeSupport.composableLambda(
                        1874034984,
                        StringFieldContent(
                            modifier, labelValue, isErrorValue, colorsValue, value, onValueChange, enabledValue,
                            mergedStyle, options, actions, singleLineValue, maxLinesValue, minLinesValue, transform,
                            interactions, placeholderValue, leadingValue, trailingValue, shapeValue
                        ),
                        c
                    ),
                    c, 56
                )
            } else {
                c.skipToGroupEnd()
                style = textStyle
                transform = visualTransformation
                options = keyboardOptions
                shapeValue = shape
                colorsValue = colors
                actions = keyboardActions
            }
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = StringFieldRestart(
                    value, onValueChange, modifier, enabledValue, style, labelValue, placeholderValue, leadingValue,
                    trailingValue, isErrorValue, transform, options, actions, singleLineValue, maxLinesValue,
                    minLinesValue, shapeValue, colorsValue, changed, changed1, defaults
                )
            }
        }

        /**
         * Packs a PointF with x in the high 32 bits and y in the low 32, the layout used by every
         * packed position here. For example, (1.0, 2.0) becomes 0x3F800000_40000000.
         */
        @JvmStatic
        fun packPoint(point: PointF): Long {
            val x = point.x
            val y = point.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Composes the text field's pieces as children of one layout node measured by
         * FieldMeasurePolicy. The container comes first, followed by the optional leading,
         * trailing, prefix, suffix and hint children, then the text field, label and supporting
         * text. Each child is tagged with a layout id string. An absent slot still opens and
         * closes an empty replace group with its own key, keeping group positions stable when a
         * slot appears or disappears.
         */
        @JvmStatic
        fun textFieldLayout(
            textField: (ComposerApi, Int) -> Unit,
            placeholder: ComposableBlock?,
            label: ComposableBlock?,
            leading: ComposableBlock?,
            trailing: ComposableBlock?,
            prefix: ComposableBlock?,
            suffix: ComposableBlock?,
            singleLine: Boolean,
            fieldState: FieldState,
            labelProgress: LabelProgress,
            onLabelMeasured: (Any?) -> Unit,
            container: ComposableBlock,
            supporting: ComposableBlock?,
            padding: PaddingSpec,
            composer: ComposerApi,
            changed: Int,
            changed1: Int,
        ) {
            val center = LayoutConstants.center
            val topStart = LayoutConstants.topStart
            val c = composer as UiComposer
            c.startRestartScope(753699262)
            val modifier = ModifierRoot.instance
            var dirty = if ((changed and 6) == 0) changed or (if (c.changed(modifier)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(textField)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedInstance(placeholder)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changedInstance(label)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (c.changedInstance(leading)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (c.changedInstance(trailing)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (c.changedInstance(prefix)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (c.changedInstance(suffix)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (c.changedBoolean(singleLine)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (c.changed(fieldState)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (if ((changed1 and 8) == 0) c.changed(labelProgress) else c.changedInstance(labelProgress)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (c.changedInstance(onLabelMeasured)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (c.changedInstance(container)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (c.changedInstance(supporting)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (c.changed(padding)) 16384 else 8192)
            }
            if (c.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                val minSize = (c.consume(SizeLocals.minimumTouchSize) as Dimension).value
                // Part of the icon touch area that may overlap the text padding.
                var inset = ((if (minSize.isNaN()) 0.0f else minSize) - FieldMetrics.iconSize) / 2.0f
                // A minimum touch size of 48 with an icon size of 24 would give an inset of 12. A
                // touch size smaller than the icon, or NaN (treated as 0), clamps the inset to 0.
                if (inset < 0.0f) {
                    inset = 0.0f
                }
                val progressBits = dirty1 and 0xe
                // The measure policy is rebuilt when onLabelMeasured, singleLine, fieldState,
                // labelProgress or padding reports a change, or when the inset differs from the
                // value recorded last time.
                val invalid = ((dirty1 and 0x70) == 32) or ((dirty and 0xe000000) == 67108864) or
                    ((dirty and 0x70000000) == 536870912) or
                    (progressBits == 4 || (dirty1 and 8) != 0 && c.changed(labelProgress)) or
                    ((dirty1 and 0xe000) == 16384) or c.changedFloat(inset)
                var slot = c.nextSlot()
                val empty = ComposerSlots.empty
                if (invalid || slot === empty) {
                    slot = FieldMeasurePolicy(onLabelMeasured, singleLine, fieldState, labelProgress, padding, inset)
                    c.updateSlot(slot)
                }
                val measurePolicy = slot as FieldMeasurePolicy
                val direction = c.consume(UiLocals.layoutDirection) as Direction
                val hash = c.compoundKeyHash.hashCode()
                val localMap = c.currentLocalMap()
                val materialized = ModifierFactory.materialize(c, modifier)
                c.startReusableNode()
                val inserting = c.inserting
                val factory = LayoutTreeNode.factory
                if (inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setPolicy = LayoutConstants.setMeasurePolicy
                NodeUpdates.set(c, setPolicy, measurePolicy)
                val setLocalMap = LayoutConstants.setLocalMap
                NodeUpdates.set(c, setLocalMap, localMap)
                val setHash = LayoutConstants.setCompoundHash
                // The compound hash is written only on insert, or when it differs from the value
                // remembered in the slot.
                if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), hash)) {
                    Remembering.updateCompoundHash(hash, c, hash, setHash)
                }
                val setModifier = LayoutConstants.setModifier
                NodeUpdates.set(c, setModifier, materialized)
                // The container is composed before any other child, so it is always the node's
                // first child.
                container.invoke(c, (dirty1 shr 6) and 0xe)
                val boxChild = BoxChildModifier.instance
                if (leading != null) {
                    c.startReplaceGroup(2145628269)
                    val leadingModifier = ModifierFactory.layoutId(modifier, "Leading").then(boxChild)
                    val policy = BoxPolicies.box(center, false)
                    val childHash = c.compoundKeyHash.hashCode()
                    val childLocalMap = c.currentLocalMap()
                    val childModifier = ModifierFactory.materialize(c, leadingModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdates.set(c, setPolicy, policy)
                    NodeUpdates.set(c, setLocalMap, childLocalMap)
                    if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), childHash)) {
                        Remembering.updateCompoundHash(childHash, c, childHash, setHash)
                    }
                    NodeUpdates.set(c, setModifier, childModifier)
                    // Each child lambda receives the slice of dirty bits belonging to its own
                    // parameter, shifted down to the low bits, as its changed argument.
                    leading.invoke(c, (dirty shr 12) and 0xe)
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(2145874285)
                    c.end(false)
                }
                if (trailing != null) {
                    c.startReplaceGroup(2145917003)
                    val trailingModifier = ModifierFactory.layoutId(modifier, "Trailing").then(boxChild)
                    val policy = BoxPolicies.box(center, false)
                    val childHash = c.compoundKeyHash.hashCode()
                    val childLocalMap = c.currentLocalMap()
                    val childModifier = ModifierFactory.materialize(c, trailingModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdates.set(c, setPolicy, policy)
                    NodeUpdates.set(c, setLocalMap, childLocalMap)
                    if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), childHash)) {
                        Remembering.updateCompoundHash(childHash, c, childHash, setHash)
                    }
                    NodeUpdates.set(c, setModifier, childModifier)
                    trailing.invoke(c, (dirty shr 15) and 0xe)
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(2146164941)
                    c.end(false)
                }
                // Start and end padding follow the layout direction. Next to an icon each shrinks
                // by the inset, floored at 0, so padding 16 with inset 12 leaves 4.
                var startPadding = UiHelpers.startPadding(padding, direction)
                var endPadding = UiHelpers.endPadding(padding, direction)
                if (leading != null) {
                    startPadding -= inset
                    if (startPadding < 0.0f) {
                        startPadding = 0.0f
                    }
                }
                if (trailing != null) {
                    val reduced = endPadding - inset
                    endPadding = if (reduced < 0.0f) 0.0f else reduced
                }
                // The prefix takes the start padding plus 2 units toward the text, and the suffix
                // mirrors this at the end. The hint and text area then take side padding only on
                // the sides without a prefix or suffix.
                if (prefix != null) {
                    c.startReplaceGroup(2146868920)
                    val prefixModifier = UiHelpers.padding(
                        SizeModifiers.wrapContentHeight(SizeModifiers.defaultMinSize(ModifierFactory.layoutId(modifier, "Prefix"), 24.0f, 0.0f, 2), 3),
                        startPadding, 0.0f, 2.0f, 0.0f, 10
                    )
                    val policy = BoxPolicies.box(topStart, false)
                    val childHash = c.compoundKeyHash.hashCode()
                    val childLocalMap = c.currentLocalMap()
                    val childModifier = ModifierFactory.materialize(c, prefixModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdates.set(c, setPolicy, policy)
                    NodeUpdates.set(c, setLocalMap, childLocalMap)
                    if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), childHash)) {
                        Remembering.updateCompoundHash(childHash, c, childHash, setHash)
                    }
                    NodeUpdates.set(c, setModifier, childModifier)
                    prefix.invoke(c, (dirty shr 18) and 0xe)
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(2147196621)
                    c.end(false)
                }
                if (suffix != null) {
                    c.startReplaceGroup(2147239866)
                    val suffixModifier = UiHelpers.padding(
                        SizeModifiers.wrapContentHeight(SizeModifiers.defaultMinSize(ModifierFactory.layoutId(modifier, "Suffix"), 24.0f, 0.0f, 2), 3),
                        2.0f, 0.0f, endPadding, 0.0f, 10
                    )
                    val policy = BoxPolicies.box(topStart, false)
                    val childHash = c.compoundKeyHash.hashCode()
                    val childLocalMap = c.currentLocalMap()
                    val childModifier = ModifierFactory.materialize(c, suffixModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdates.set(c, setPolicy, policy)
                    NodeUpdates.set(c, setLocalMap, childLocalMap)
                    if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), childHash)) {
                        Remembering.updateCompoundHash(childHash, c, childHash, setHash)
                    }
                    NodeUpdates.set(c, setModifier, childModifier)
                    suffix.invoke(c, (dirty shr 21) and 0xe)
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(-2147401651)
                    c.end(false)
                }
                val textPadding = UiHelpers.padding(
                    SizeModifiers.wrapContentHeight(SizeModifiers.defaultMinSize(modifier, 24.0f, 0.0f, 2), 3),
                    if (prefix == null) startPadding else 0.0f, 0.0f, if (suffix == null) endPadding else 0.0f, 0.0f, 10
                )
                if (placeholder != null) {
                    c.startReplaceGroup(-2147031666)
                    placeholder.invoke(ModifierFactory.layoutId(modifier, "Hint").then(textPadding), c, (dirty shr 3) and 0x70)
                    c.end(false)
                } else {
                    c.startReplaceGroup(-2146940371)
                    c.end(false)
                }
                val fieldModifier = ModifierFactory.layoutId(modifier, "TextField").then(textPadding)
                val fieldPolicy = BoxPolicies.box(topStart, true)
                val fieldHash = c.compoundKeyHash.hashCode()
                val fieldLocalMap = c.currentLocalMap()
                val fieldMaterialized = ModifierFactory.materialize(c, fieldModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                NodeUpdates.set(c, setPolicy, fieldPolicy)
                NodeUpdates.set(c, setLocalMap, fieldLocalMap)
                if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), fieldHash)) {
                    Remembering.updateCompoundHash(fieldHash, c, fieldHash, setHash)
                }
                NodeUpdates.set(c, setModifier, fieldMaterialized)
                textField(c, (dirty shr 3) and 0xe)
                c.end(true)
                if (label != null) {
                    c.startReplaceGroup(-2146287790)
                    // The progress getter is rebuilt only when labelProgress reports a change. The
                    // label's layer lambda receives the getter rather than a progress value.
                    val progressChanged = if (progressBits != 4 && ((dirty1 and 8) == 0 || !c.changedInstance(labelProgress))) 0 else 1
                    var progressSlot = c.nextSlot()
                    if (progressChanged != 0 || progressSlot === empty) {
                        progressSlot = LabelProgressLambda(labelProgress, 15.toByte())
                        c.updateSlot(progressSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progressGetter = progressSlot as () -> Any?
                    val labelModifier = ModifierFactory.layoutId(
                        SizeModifiers.wrapContentHeight(CompositionHelpers.withLayer(modifier, LabelLayerLambda(progressGetter, 2.toByte())), 3),
                        "Label"
                    ).then(modifier)
                    val policy = BoxPolicies.box(topStart, false)
                    val childHash = c.compoundKeyHash.hashCode()
                    val childLocalMap = c.currentLocalMap()
                    val childModifier = ModifierFactory.materialize(c, labelModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdates.set(c, setPolicy, policy)
                    NodeUpdates.set(c, setLocalMap, childLocalMap)
                    if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), childHash)) {
                        Remembering.updateCompoundHash(childHash, c, childHash, setHash)
                    }
                    NodeUpdates.set(c, setModifier, childModifier)
                    label.invoke(c, (dirty shr 9) and 0xe)
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(-2145892819)
                    c.end(false)
                }
                if (supporting != null) {
                    c.startReplaceGroup(-2145844304)
                    // Supporting text gets padding of 16, 4, 16 and 0, and a minimum height of 16
                    // instead of 24.
                    val supportingModifier = UiHelpers.paddingOf(
                        SizeModifiers.wrapContentHeight(SizeModifiers.defaultMinSize(ModifierFactory.layoutId(modifier, "Supporting"), 16.0f, 0.0f, 2), 3),
                        PaddingSpec(16.0f, 4.0f, 16.0f, 0.0f)
                    )
                    val policy = BoxPolicies.box(topStart, false)
                    val childHash = c.compoundKeyHash.hashCode()
                    val childLocalMap = c.currentLocalMap()
                    val childModifier = ModifierFactory.materialize(c, supportingModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdates.set(c, setPolicy, policy)
                    NodeUpdates.set(c, setLocalMap, childLocalMap)
                    if (c.inserting || !ComposeSupport.areEqual(c.nextSlot(), childHash)) {
                        Remembering.updateCompoundHash(childHash, c, childHash, setHash)
                    }
                    NodeUpdates.set(c, setModifier, childModifier)
                    supporting.invoke(c, (dirty1 shr 9) and 0xe)
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(-2145508915)
                    c.end(false)
                }
                // Closes the parent layout node opened before the container was composed.
                c.end(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = FieldLayoutRestart(
                    textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, fieldState,
                    labelProgress, onLabelMeasured, container, supporting, padding, changed, changed1
                )
            }
        }

        /**
         * Runs block directly; name and scope are not read.
         */
        @JvmStatic
        suspend fun invokeBlock(name: String, scope: TaskScope, block: suspend () -> Any?): Any? = block()

        /**
         * Creates an overlay host and a focus host and provides both as locals around content. The
         * state holder and its dismiss lambda are remembered only when their slots are empty and
         * are never replaced, so the overlay always dismisses through the same holder.
         */
        @JvmStatic
        fun localHostProvider(modifier: UiModifier, content: ComposableBlock, composer: ComposerApi, changed: Int) {
            val c = composer as UiComposer
            c.startRestartScope(790527681)
            var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(content)) 32 else 16)
            }
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var slot = c.nextSlot()
                val empty = ComposerSlots.empty
                if (slot === empty) {
                    // The holder starts as null with the structural equality policy.
                    val policy = UiDefaults.structuralPolicy
                    val state = MutableValue(null, policy)
                    c.updateSlot(state)
                    slot = state
                }
                val holder = slot as StateHolder
                var dismissSlot = c.nextSlot()
                if (dismissSlot === empty) {
                    dismissSlot = HostLambda(holder, 5.toByte())
                    c.updateSlot(dismissSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val dismiss = dismissSlot as () -> Any?
                val focusHost = MiscUtil.rememberFocusHost(ModifierFactory.hostKey, c, 6)
                val overlay = FocusHosts.rememberOverlay(dismiss, c, 2)
                val providers = arrayOf(HostLocals.overlayHost.provides(overlay), HostLocals.focusHost.provides(focusHost))
                CompositionHelpers.provideAll(
                    providers,
                    ComposeSupport.composableLambda(1070596993, HostContent(modifier, holder, content, focusHost, dismiss), c),
                    c, 56
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = HostProviderRestart(modifier, content, changed, 5.toByte())
            }
        }

        /**
         * Chooses how to host content based on which host locals are already provided. With both
         * present it emits a plain box node. With only a focus host or only an overlay host it
         * delegates to that host's content function. With neither it calls localHostProvider to
         * create them. Each case has its own replace group key, so switching cases replaces the
         * group.
         */
        @JvmStatic
        fun hostScope(modifier: UiModifier, content: ComposableBlock, composer: ComposerApi, changed: Int) {
            val c = composer as UiComposer
            c.startRestartScope(155925518)
            val dirty = (if (c.changed(modifier)) 4 else 2) or changed
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val hasFocusHost = if (c.consume(HostLocals.focusHost) != null) 1 else 0
                val hasOverlay = if (c.consume(HostLocals.overlayHost) != null) 1 else 0
                if (hasFocusHost != 0) {
                    if (hasOverlay != 0) {
                        c.startReplaceGroup(-1977187922)
                        val policy = BoxPolicies.box(LayoutConstants.topStart, true)
                        val hash = c.compoundKeyHash.hashCode()
                        val localMap = c.currentLocalMap()
                        val materialized = ModifierFactory.materialize(c, modifier)
                        c.startReusableNode()
                        if (c.inserting) {
                            c.createNode(LayoutTreeNode.factory)
                        } else {
                            c.useNode()
                        }
                        NodeUpdates.set(c, LayoutConstants.setMeasurePolicy, policy)
                        NodeUpdates.set(c, LayoutConstants.setLocalMap, localMap)
                        // Here the compound hash is set unconditionally and then marked updated,
                        // rather than compared first as in textFieldLayout.
                        NodeUpdates.set(c, LayoutConstants.setCompoundHash, hash)
                        NodeUpdates.markHashUpdated(c)
                        NodeUpdates.set(c, LayoutConstants.setModifier, materialized)
                        content.invoke(c, 6)
                        c.end(true)
                        c.end(false)
                    } else {
                        c.startReplaceGroup(-1976997706)
                        FocusHosts.focusHostContent(modifier, content, c, dirty and 0x7e)
                        c.end(false)
                    }
                } else if (hasOverlay != 0) {
                    c.startReplaceGroup(-1976846922)
                    OverlayHosts.overlayHostContent(modifier, content, c, dirty and 0x7e)
                    c.end(false)
                } else {
                    c.startReplaceGroup(-1976716505)
                    localHostProvider(modifier, content, c, dirty and 0x7e)
                    c.end(false)
                }
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartScope()
            if (scope != null) {
                scope.updateBlock = HostScopeRestart(modifier, content, changed, 0.toByte())
            }
        }

        /** Absorbs the fling into [effect] when its travel would reach past the stretched edge. */
        @JvmStatic
        fun absorbFling(effect: EdgeEffect, velocity: Float, size: Float, density: DensityInfo): Float {
            // Physical deceleration coefficient, scaled by screen density.
            val physical = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val magnitude = (Math.abs(velocity) * 0.35f).toDouble()
            val scaled = FlingConstants.friction * physical
            val log = Math.log(magnitude / scaled)
            // Predicted fling distance is scaled × exp(rate / (rate − 1) × ln(0.35·|velocity| /
            // scaled)), using the shared fling constants.
            val distance = (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelMinusOne * log) * scaled).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // From API 31 the threshold is the effect's current stretch distance times size. Below
            // API 31 it is 0, so the fling is absorbed only when the predicted distance is zero or
            // less.
            if (distance <= (if (sdk >= 31) EdgeEffects.distanceOf(effect) else 0.0f) * size) {
                val velocityInt = MiscUtil.roundToInt(velocity)
                // On API 31 and later the effect always takes the rounded velocity. Below that
                // only a finished effect gets onAbsorb, but the velocity is returned as consumed
                // either way.
                if (sdk >= 31) {
                    effect.onAbsorb(velocityInt)
                    return velocity
                }
                if (effect.isFinished) {
                    effect.onAbsorb(velocityInt)
                }
                return velocity
            }
            // Returns 0 when the fling would travel beyond the threshold; otherwise the full
            // velocity is returned.
            return 0.0f
        }

        @JvmStatic
        fun addString(array: JsonArrayWriter, value: String?) {
            val primitive = JsonValues.ofString(value)
            array.content.add(primitive)
        }

        @JvmStatic
        fun addJsonArray(array: JsonArrayWriter, block: (JsonArrayWriter) -> Unit) {
            // The nested array is fully built before it is appended to array's content.
            val nested = JsonArrayWriter()
            block(nested)
            val built = nested.build()
            array.content.add(built)
        }

        @JvmStatic
        fun addJsonObject(array: JsonArrayWriter, block: (JsonObjectWriter) -> Unit) {
            val nested = JsonObjectWriter()
            block(nested)
            val built = nested.build()
            array.content.add(built)
        }

        /**
         * True when no change in the current event is pressed. An event with no changes also gives
         * true.
         */
        @JvmStatic
        fun allPointersUp(scope: PointerScope): Boolean {
            val changes = scope.owner.currentEvent.changes
            val size = changes.size
            var pressed = false
            for (i in 0 until size) {
                if ((changes[i] as PointerChange).pressed) {
                    pressed = true
                    break
                }
            }
            return !pressed
        }

        /**
         * Returns at once if the current event has no pressed pointer. Otherwise it suspends,
         * reading each event on pass, until one arrives in which no pointer is pressed.
         */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerScope, pass: PointerPass) {
            if (allPointersUp(scope)) {
                return
            }
            while (true) {
                val changes = (scope.awaitEvent(pass) as PointerEvent).changes
                var pressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as PointerChange).pressed) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
            }
        }

        /**
         * Runs block inside the node's pointer scope, handing it the caller's coroutine context.
         */
        @JvmStatic
        suspend fun awaitPointerScope(host: PointerInputHost, block: (Any?, Any?) -> Any?) {
            val context = coroutineContext
            (host as PointerInputNode).runWithScope(PointerScopeBlock(context, block, null, 0.toByte()))
        }

        /** Binary search over newline-separated sorted rules for the rule matching [labels] from [labelIndex]. */
        @JvmStatic
        fun binarySearch(bytes: ByteSeq, labels: Array<ByteSeq>, labelIndex: Int): String? {
            // The rules are sorted lines of bytes, each ending in a newline (byte 10). Every line,
            // including the last, needs that newline, because the end scan below stops only on
            // one.
            var high = bytes.size()
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // mid moves back to the newline before it, or to -1 at the very start, so start
                // lands on the first byte of a line.
                while (mid > -1 && bytes.byteAt(mid).toInt() != 10) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end: Int
                // length starts at 1, so each line is taken to hold at least one byte before its
                // newline.
                while (true) {
                    end = start + length
                    if (bytes.byteAt(end).toInt() == 10) {
                        break
                    }
                    length++
                }
                val lineLength = end - start
                // The key is labels[labelIndex], labels[labelIndex + 1] and so on, joined by '.'
                // (byte 46). It is compared byte by byte as unsigned values against the line,
                // without building the joined key.
                var label = labelIndex
                var expectDot = false
                var labelByte = 0
                var lineByte = 0
                var compare: Int
                while (true) {
                    val left: Int
                    if (expectDot) {
                        left = 46
                        expectDot = false
                    } else {
                        left = labels[label].byteAt(labelByte).toInt() and 0xff
                    }
                    compare = left - (bytes.byteAt(start + lineByte).toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) {
                        break
                    }
                    if (labels[label].size() != labelByte) {
                        continue
                    }
                    if (label == labels.size - 1) {
                        break
                    }
                    // When a label runs out, the next byte compared is the dot. labelByte is set
                    // to -1 so the increment after the dot brings it to 0. For labels co and uk
                    // against the line co.uk, the bytes c, o, '.', u, k all match and the loop
                    // stops at the line end.
                    label++
                    labelByte = -1
                    expectDot = true
                }
                // A positive difference means the key sorts after this line, so the search
                // continues after its newline. A negative difference continues in the lower half.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    val remainingLine = lineLength - lineByte
                    var remainingLabels = labels[label].size() - labelByte
                    label++
                    while (label < labels.size) {
                        remainingLabels += labels[label].size()
                        label++
                    }
                    if (remainingLabels >= remainingLine) {
                        if (remainingLabels <= remainingLine) {
                            // The matching line is returned decoded as UTF-8.
                            return bytes.slice(start, lineLength + start).decode(TextCharsets.utf8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Accepts a parallelism of 1 or more. Zero or a negative value is reported through
         * failArgument.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            if (parallelism >= 1) {
                return
            }
            app.mail.sync.Errors.failArgument(Messages.withValue(parallelism, "Expected positive parallelism level, but got "))
        }

        /**
         * Builds a flow driven by the database's invalidation tracker for the given table or view
         * names. If a name matches no table, failState is called and null is returned.
         */
        @JvmStatic
        fun observeTables(database: TableDatabase, tableNames: Array<String>, mapper: (Any?) -> Any?): FlowMapping? {
            val tracker = database.invalidationTracker()
            val names = tableNames.copyOf()
            Assertions.checkOpen(tracker.database)
            val index = tracker.tableIndex
            val resolved = SetBuilder<String>()
            for (name in names) {
                val viewTables = index.viewTables
                // Lookups use lowercase keys in the root locale, so names match regardless of
                // case. A view is replaced by the tables it reads, and the set removes duplicate
                // names.
                val key = name.lowercase(Locale.ROOT)
                @Suppress("UNCHECKED_CAST")
                val tables = viewTables.get(key) as Set<String>?
                if (tables != null) {
                    resolved.addAll(tables)
                } else {
                    resolved.add(name)
                }
            }
            @Suppress("UNCHECKED_CAST")
            val allNames = (Builders.buildSet(resolved) as Collection<String>).toTypedArray()
            val size = allNames.size
            val ids = IntArray(size)
            for (i in 0 until size) {
                val name = allNames[i]
                val tableIds = index.tableIds
                val key = name.lowercase(Locale.ROOT)
                // Each resolved name must map to a table id. The first unknown name ends the
                // method with null.
                val id = tableIds.get(key) as Int?
                if (id == null) {
                    app.mail.sync.Errors.failState("There is no table with name $name")
                    return null
                }
                ids[i] = id
            }
            // ids and allNames are built in the same order, so ids[i] belongs to allNames[i]. The
            // observer flow is wrapped with a start step and a completion step that both receive
            // the tracker, then buffered, then mapped with mapper against the database.
            val observer = TableObserverLambda(index, ids, allNames, null, 13.toByte())
            val mapped = FlowMapper(observer, 3.toByte())
            val start = TrackerStartLambda(tracker, null, 2.toByte())
            val onStart = OnStartFlow(start, mapped)
            val stop = TrackerStopLambda(tracker, null, 1.toByte())
            val buffered = FlowOps.buffer(CompletionFlow(onStart, stop, 1.toByte()), -1)
            return FlowMapping(buffered, database, mapper, 1.toByte())
        }

        /** Decodes %XX escapes as UTF-8, leaving malformed escapes unchanged. */
        @JvmStatic
        fun decodePercent(s: String): String {
            // A string without '%' is returned as the same instance.
            if (!StringSearch.containsChar(s, '%')) {
                return s
            }
            val builder = StringBuilder(s.length)
            // Consecutive escapes collect here as raw bytes, so a character encoded over several
            // escapes decodes as one. For example, a%C3%A9b becomes aéb.
            val pending = ArrayList<Byte>()
            var i = 0
            while (i < s.length) {
                val charAt = s[i]
                // An escape needs two characters after '%'. A trailing '%' or '%4', or a pair that
                // does not parse as hex, is copied literally.
                if (charAt == '%' && i + 2 < s.length) {
                    val next = i + 3
                    val value = Parsing.toIntOrNull(16, s.substring(i + 1, next))
                    if (value != null) {
                        pending.add(value.toByte())
                        i = next
                        continue
                    }
                }
                // Pending bytes are flushed before each literal character to keep the output in
                // order. Invalid UTF-8 turns into replacement characters through the String
                // constructor.
                if (!pending.isEmpty()) {
                    builder.append(String(CollectionUtil.toByteArray(pending), TextCharsets.utf8))
                    pending.clear()
                }
                builder.append(charAt)
                i++
            }
            // Flushes escapes that end the string.
            if (!pending.isEmpty()) {
                builder.append(String(CollectionUtil.toByteArray(pending), TextCharsets.utf8))
                pending.clear()
            }
            return builder.toString()
        }

        /**
         * Loads the image at uri, scaled so its longer side is at most 512 pixels. Returns null
         * when the image cannot be opened or decoded.
         */
        @JvmStatic
        fun Context.loadSampledBitmap(uri: Uri): Bitmap? {
            val resolver: ContentResolver = contentResolver
            // The first pass reads only the dimensions. Any exception is ignored and leaves them
            // at zero or less, which returns null below.
            val boundsOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            try {
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, boundsOpts) }
            } catch (e: Exception) {
            }
            if (boundsOpts.outWidth <= 0 || boundsOpts.outHeight <= 0) return null
            val maxDim = 512
            fun calculateInSampleSize(width: Int, height: Int, req: Int): Int {
                var inSampleSize = 1
                val maxValue = maxOf(width, height)
                // Doubles the sample size while the longer side divided by twice the sample size
                // stays at or above req. For 4000 × 3000 this gives 4, decoding to about 1000 ×
                // 750.
                while (maxValue / (inSampleSize * 2) >= req) inSampleSize *= 2
                return inSampleSize
            }
            val decodeOpts = BitmapFactory.Options().apply {
                inSampleSize = calculateInSampleSize(boundsOpts.outWidth, boundsOpts.outHeight, maxDim)
            }
            val decoded = try {
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, decodeOpts) }
            } catch (e: Exception) {
                null
            } ?: return null
            val maxSide = maxOf(decoded.width, decoded.height)
            if (maxSide <= maxDim) return decoded
            // Applies the exact final scale, with each side at least 1. For example, 1000 × 750 at
            // 512 / 1000 becomes 512 × 384.
            val scale = maxDim.toFloat() / maxSide.toFloat()
            val targetW = (decoded.width * scale).toInt().coerceAtLeast(1)
            val targetH = (decoded.height * scale).toInt().coerceAtLeast(1)
            val scaled = Bitmap.createScaledBitmap(decoded, targetW, targetH, true)
            // The full-size decode is recycled only when createScaledBitmap returned a different
            // bitmap.
            if (scaled !== decoded) decoded.recycle()
            return scaled
        }

        /** Draws a rounded tile filled with [brush] or [fill], with an optional inner [border]. */
        @JvmStatic
        fun drawTile(
            scope: CanvasDrawer,
            x: Float,
            y: Float,
            width: Float,
            height: Float,
            radius: Float,
            scale: Float,
            brush: BrushSpec?,
            fill: ColorValue?,
            border: ColorValue?,
            alpha: Float,
        ) {
            // Position, size and corner radii are scaled and packed with x or width in the high
            // half and y or height in the low half. Both corner halves get the same radius.
            val topLeft = ((x * scale).toRawBits().toLong() shl 32) or ((y * scale).toRawBits().toLong() and 0xffffffffL)
            val size = ((width * scale).toRawBits().toLong() shl 32) or ((height * scale).toRawBits().toLong() and 0xffffffffL)
            val scaledRadius = radius * scale
            val corner = (scaledRadius.toRawBits().toLong() shl 32) or (scaledRadius.toRawBits().toLong() and 0xffffffffL)
            // A brush takes precedence over fill. With neither, only the border is drawn.
            if (brush != null) {
                CanvasDrawer.drawRoundRectBrush(scope, brush, topLeft, size, corner, alpha, null, 224)
            } else if (fill != null) {
                CanvasDrawer.drawRoundRect(scope, fill.value, topLeft, size, corner, null, alpha, 208)
            }
            if (border != null) {
                // The border is a stroke inset by half its width on every side, so it stays inside
                // the tile. At scale 2 the stroke is 0.625 wide, the rectangle moves in by 0.3125
                // and shrinks by 0.625, and the corner radii shrink by 0.3125.
                val strokeWidth = 0.3125f * scale
                val half = strokeWidth / 2.0f
                val color = border.value
                val left = Float.fromBits((topLeft shr 32).toInt()) + half
                val top = Float.fromBits((topLeft and 0xffffffffL).toInt()) + half
                val leftBits = left.toRawBits().toLong()
                val topBits = top.toRawBits()
                val outerWidth = Float.fromBits((size shr 32).toInt())
                val inset = half * 2.0f
                val innerHeight = Float.fromBits((size and 0xffffffffL).toInt()) - inset
                val innerSize = ((outerWidth - inset).toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL)
                val cornerX = Float.fromBits((corner shr 32).toInt()) - half
                val cornerY = Float.fromBits((corner and 0xffffffffL).toInt()) - half
                CanvasDrawer.drawRoundRect(
                    scope, color, (leftBits shl 32) or (topBits.toLong() and 0xffffffffL), innerSize,
                    (cornerX.toRawBits().toLong() shl 32) or (cornerY.toRawBits().toLong() and 0xffffffffL),
                    StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), alpha, 192
                )
            }
        }

        /**
         * Mask bit 0x80 drops fill and bit 0x100 drops border before delegating to drawTile.
         */
        @JvmStatic
        fun drawTileWithDefaults(
            scope: CanvasDrawer,
            x: Float,
            y: Float,
            width: Float,
            height: Float,
            radius: Float,
            scale: Float,
            brush: BrushSpec?,
            fill: ColorValue?,
            border: ColorValue?,
            alpha: Float,
            mask: Int,
        ) {
            drawTile(
                scope, x, y, width, height, radius, scale, brush, if ((mask and 0x80) != 0) null else fill,
                if ((mask and 0x100) != 0) null else border, alpha
            )
        }

        /**
         * Draws four tiles in a 48-unit square with 3-unit gaps, scaled by scale. A 29 × 29
         * gradient tile with an outline sits at the origin, a 16 × 29 tile sits beside it, a 29 ×
         * 16 tile sits below it, and a 16 × 16 accent tile sits at (32, 32). Nothing is drawn when
         * alpha is 0 or less.
         */
        @JvmStatic
        fun drawThemeTiles(scope: CanvasDrawer, palette: ThemePalette, scale: Float, progress: Float, alpha: Float) {
            val tileFill = palette.tileFill
            if (alpha <= 0.0f) {
                return
            }
            val gradientColors = arrayOf(ColorValue(palette.tileGradientStart), ColorValue(palette.tileGradientEnd))
            // The gradient runs from y 0 to 29, scaled, matching the first tile's height.
            val gradient = Brushes.verticalGradient(Lists.fromArray(gradientColors), 0.0f, 29.0f * scale)
            // Mask 128 removes fill, which is already null, so only the gradient and the outline
            // apply.
            drawTileWithDefaults(scope, 0.0f, 0.0f, 29.0f, 29.0f, 7.0f, scale, gradient, null, ColorValue(palette.tileOutline), alpha, 128)
            drawTile(scope, 32.0f, 0.0f, 16.0f, 29.0f, 5.0f, scale, null, ColorValue(tileFill), palette.tileBorder, alpha)
            drawTile(scope, 0.0f, 32.0f, 29.0f, 16.0f, 5.0f, scale, null, ColorValue(tileFill), palette.tileBorder, alpha)
            // Accent colors move from their resting to their active values as progress goes from 0
            // to 1. The gradient spans the accent tile's vertical range from 32 to 48.
            val accentColors = arrayOf(
                ColorValue(UiHelpers.lerpColor(palette.accentStart, palette.accentStartActive, progress)),
                ColorValue(UiHelpers.lerpColor(palette.accentEnd, palette.accentEndActive, progress))
            )
            drawTileWithDefaults(
                scope, 32.0f, 32.0f, 16.0f, 16.0f, 5.0f, scale,
                Brushes.verticalGradient(Lists.fromArray(accentColors), 32.0f * scale, 48.0f * scale), null,
                palette.accentBorder, alpha, 128
            )
        }
    }
}
