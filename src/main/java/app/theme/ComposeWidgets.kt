/*
 * Lets Java code call Compose functions whose Kotlin signatures it can't reach, through static
 * methods that take plain Int, Long and Float arguments. Each composable wrapper wraps the real
 * call in a @Composable lambda that writes any result to a local variable. It then invokes that
 * lambda as a (Composer, Int) function with the caller's composer, so the call takes its slot in
 * the caller's composition. Bit masks choose library defaults over passed values, and integer
 * codes choose values from fixed tables.
 */
package app.theme

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Java entry points, in the shape the decompiled calls use, to compose members Java can't call
 * (synthetic default constructors, value-class parameters, two rememberSaveable overloads with one
 * erasure); each is one call to the real member.
 */
object ComposeWidgets {
    /** rememberSaveable(inputs, saver?, init); default bit 2 = no saver (auto). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any?, Any>?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        // Filled inside the lambda, which runs at once in the invoke below, so by the return it
        // holds the remembered value.
        var result: Any? = null
        // The branch depends only on saver being null, not on the default bits. The !! makes an
        // init that returns null throw NullPointerException.
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            result = if (saver == null) rememberSaveable(*inputs) { init()!! } else rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>) { init()!! }
        }
        // 0 is passed as changed whatever the caller gave, and the caller's composer is used, so
        // the remembered slot sits in the caller's group.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }

    /** rememberSaveable(inputs, stateSaver, init) of a MutableState whose value the saver saves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveableState(inputs: Array<Any?>, stateSaver: Saver<*, *>, init: () -> Any?, composer: Composer): MutableState<Any?> {
        var result: MutableState<Any?>? = null
        // init must return a MutableState, or the cast throws ClassCastException. stateSaver saves
        // only the state's value and restores it into a new state.
        val body: @Composable () -> Unit = {
            result = rememberSaveable(*inputs, stateSaver = stateSaver as Saver<Any?, out Any>) { init() as MutableState<Any?> }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // Throws if the body did not run and set result.
        return result!!
    }

    /** KeyboardOptions(capitalization, keyboardType, imeAction) with the constructor's default mask (bit 0, 2, 3). */
    @JvmStatic
    fun keyboardOptions(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else when (capitalization) {
            // Bit 0 of mask forces Unspecified. Otherwise 0 is None, 1 Characters, 2 Words, 3
            // Sentences, and any other code Unspecified. Example: capitalization 2 with mask 4
            // gives Words, since 4 and 1 is 0.
            1 -> KeyboardCapitalization.Characters; 2 -> KeyboardCapitalization.Words; 3 -> KeyboardCapitalization.Sentences
            0 -> KeyboardCapitalization.None; else -> KeyboardCapitalization.Unspecified
        },
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
            // Bit 2 (value 4) forces Unspecified. Otherwise codes 1 to 9 give Text through Decimal
            // in this order, and 0 or any other code gives Unspecified.
            1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
            6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else when (imeAction) {
            // Bit 3 (value 8) forces Unspecified. Otherwise 0 to 7 give None through Done.
            // Example: mask 12 makes keyboardType and imeAction Unspecified while capitalization
            // still follows its code.
            0 -> ImeAction.None; 1 -> ImeAction.Default; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
            5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Unspecified
        },
    )

    /** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); default bits 1-4. */
    @JvmStatic
    fun circularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        // Default bits 2, 4, 8 and 16 replace color, stroke width, track color and stroke cap with
        // their ProgressIndicatorDefaults values. Bit 1 is not read, and a null modifier becomes
        // the empty Modifier. Colours arrive as Color's packed 64-bit value and are rebuilt
        // through toULong. Stroke cap code 1 is Round, 2 is Square, and any other code is Butt.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
