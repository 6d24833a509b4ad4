package app.theme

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

    @JvmStatic val white: Long get() = Color.White.value.toLong()

    @JvmStatic val transparent: Long get() = Color.Transparent.value.toLong()
}
