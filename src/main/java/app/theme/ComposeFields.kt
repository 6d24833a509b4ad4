package app.theme

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java entry point to TextFieldValue's constructor (TextRange value-class parameter, synthetic
 * $default form), in the shape the decompiled calls use: (mask, selection, text). mask is the
 * constructor's own $default mask (1 text, 2 selection, 4 composition); selection is a packed
 * TextRange (start in the high 32 bits, end in the low 32). One call to the real constructor.
 */
object ComposeFields {
    @JvmStatic
    fun textFieldValue(mask: Int, selection: Long, text: String?): TextFieldValue {
        val value = if (mask and 1 != 0) "" else text ?: ""
        return if (mask and 2 != 0) TextFieldValue(value)
        else TextFieldValue(value, TextRange((selection shr 32).toInt(), selection.toInt()))
    }

    /** The selection as a packed TextRange (start high, end low), the form the decompiled callers hold. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = packRange(value.selection.start, value.selection.end)

    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

    @JvmStatic
    fun sameRange(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
