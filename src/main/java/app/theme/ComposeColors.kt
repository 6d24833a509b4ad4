package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Java entry points to Color's value-class functions, whose JVM names Java can't call
 * (box-impl, equals-impl0, toString-impl, copy-wmQWz5c). Each member is one call to the real one.
 */
object ComposeColors {
    @JvmStatic @JvmName("box") fun box(value: Long): Color? = Color(value.toULong())

    @JvmStatic @JvmName("value") fun value(color: Color?): Long = color!!.value.toLong()

    @JvmStatic fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun string(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic @JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color? = scheme.onSurface

    @JvmStatic val white: Long get() = Color.White.value.toLong()

    @JvmStatic val transparent: Long get() = Color.Transparent.value.toLong()

    /** ColorScheme's 36 colours in its constructor's order (primary ... surfaceDim), packed values. */
    @JvmStatic fun scheme(vararg c: Long): ColorScheme = ColorScheme(Color(c[0].toULong()), Color(c[1].toULong()), Color(c[2].toULong()), Color(c[3].toULong()), Color(c[4].toULong()), Color(c[5].toULong()), Color(c[6].toULong()), Color(c[7].toULong()), Color(c[8].toULong()), Color(c[9].toULong()), Color(c[10].toULong()), Color(c[11].toULong()), Color(c[12].toULong()), Color(c[13].toULong()), Color(c[14].toULong()), Color(c[15].toULong()), Color(c[16].toULong()), Color(c[17].toULong()), Color(c[18].toULong()), Color(c[19].toULong()), Color(c[20].toULong()), Color(c[21].toULong()), Color(c[22].toULong()), Color(c[23].toULong()), Color(c[24].toULong()), Color(c[25].toULong()), Color(c[26].toULong()), Color(c[27].toULong()), Color(c[28].toULong()), Color(c[29].toULong()), Color(c[30].toULong()), Color(c[31].toULong()), Color(c[32].toULong()), Color(c[33].toULong()), Color(c[34].toULong()), Color(c[35].toULong()))
}
