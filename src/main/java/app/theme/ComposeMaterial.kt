package app.theme

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
}
