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
}
