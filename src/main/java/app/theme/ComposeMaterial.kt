package app.theme

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Java entry points to material3 composables whose JVM names are mangled (value-class
 * parameters), in the shape the decompiled calls use; each is one call to the real composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeMaterial {
    /** TimePicker(state, modifier, colors, layoutType): layoutType 0 = the device's default layout. */
    @JvmStatic
    @Composable
    fun timePicker(state: TimePickerState, modifier: Modifier?, colors: TimePickerColors?, layoutType: Int) {
        TimePicker(
            state,
            modifier ?: Modifier,
            colors ?: TimePickerDefaults.colors(),
            if (layoutType == 0) TimePickerDefaults.layoutType() else if (layoutType == 1) TimePickerLayoutType.Horizontal else TimePickerLayoutType.Vertical,
        )
    }

    /**
     * AlertDialog as the decompiled q0.i4_2.a calls it: (onDismiss, confirm, modifier, dismiss, title, text, shape,
     * containerColor, iconColor, titleColor, textColor (packed longs), elevation (dp), properties, composer,
     * changed, default), where `default` is AlertDialog's own $default mask (bit 2 modifier, 3 dismiss, 5 title,
     * 6 text, 7 shape, 8-11 colours, 12 elevation, 13 properties; 4 is the icon, which this form has not).
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: (Composer, Int) -> Any?, modifier: Modifier?, dismissButton: ((Composer, Int) -> Any?)?,
        title: ((Composer, Int) -> Any?)?, text: ((Composer, Int) -> Any?)?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun slot(f: ((Composer, Int) -> Any?)?): (@Composable () -> Unit)? = f?.let { { c: Composer, n: Int -> it(c, n); Unit } } as (@Composable () -> Unit)?
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = slot(confirmButton)!!,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                dismissButton = if (given(3)) slot(dismissButton) else null,
                title = if (given(5)) slot(title) else null,
                text = if (given(6)) slot(text) else null,
                shape = if (given(7) && shape != null) shape else AlertDialogDefaults.shape,
                containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
                iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
                tonalElevation = if (given(12)) tonalElevation.dp else AlertDialogDefaults.TonalElevation,
                properties = if (given(13) && properties != null) properties else DialogProperties(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** HorizontalDivider as the decompiled q0.i4_2.d calls it: (modifier, thickness dp, colour long, composer, changed, default). */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                thickness = if (given(1)) thickness.dp else DividerDefaults.Thickness,
                color = if (given(2)) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** DividerDefaults.Thickness in dp (the decompiled i7.d_2.j). */
    @JvmStatic
    fun dividerThickness(): Float = DividerDefaults.Thickness.value

    /**
     * OutlinedTextField as the decompiled OutlinedTextFieldKt.a calls it (value, onValueChange, modifier, enabled,
     * readOnly, textStyle, label, placeholder, trailingIcon, supportingText, isError, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed,
     * changed1, default): this form has no leadingIcon, prefix, suffix or shape; `default` is OutlinedTextField's own
     * $default mask, a bit per parameter index (3 enabled, 4 readOnly, 5 textStyle, 6 label, 7 placeholder,
     * 9 trailingIcon, 12 supportingText, 13 isError, 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions,
     * 17 singleLine, 18 maxLines, 19 minLines, 20 interactionSource, 22 colors).
     */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
        trailingIcon: ((Composer, Int) -> Any?)?, supportingText: ((Composer, Int) -> Any?)?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun slot(f: ((Composer, Int) -> Any?)?): (@Composable () -> Unit)? = f?.let { { c: Composer, n: Int -> it(c, n); Unit } } as (@Composable () -> Unit)?
        val single = given(17) && singleLine
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = given(4) && readOnly,
                textStyle = if (given(5) && textStyle != null) textStyle else LocalTextStyle.current,
                label = if (given(6)) slot(label) else null,
                placeholder = if (given(7)) slot(placeholder) else null,
                trailingIcon = if (given(9)) slot(trailingIcon) else null,
                supportingText = if (given(12)) slot(supportingText) else null,
                isError = given(13) && isError,
                visualTransformation = if (given(14) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(15) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(16) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = single,
                maxLines = if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
                minLines = if (given(19)) minLines else 1,
                interactionSource = if (given(20)) interactionSource else null,
                colors = if (given(22) && colors != null) colors else OutlinedTextFieldDefaults.colors(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
