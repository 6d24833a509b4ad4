package app.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
}
