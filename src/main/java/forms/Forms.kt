/*
 * Helpers for connect form fields. withAutofill ties a field to the platform autofill service
 * through a composed modifier, and FormSpacer emits a fixed gap.
 */
package forms

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.unit.dp

/** Form helpers of the connect screens. */
object Forms {
    /** Registers the field with the platform autofill for [types]; a filled value goes to [onFill]. */
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun withAutofill(modifier: Modifier, types: List<AutofillType>, onFill: (String) -> Unit): Modifier = modifier.composed {
        // remember has no keys, so the node keeps the types and onFill it captured on first
        // composition for as long as this modifier stays composed.
        val node = remember { AutofillNode(autofillTypes = types, onFill = onFill) }
        val autofill = LocalAutofill.current
        LocalAutofillTree.current += node
        // The field's window bounds are refreshed on every layout pass, so autofill knows where
        // the field is. With no autofill service (null), focus changes do nothing.
        onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
            .onFocusChanged { state ->
                autofill?.run { if (state.isFocused) requestAutofillForNode(node) else cancelAutofillForNode(node) }
            }
    }

    /** The gap between a form's blocks. */
    @JvmStatic
    fun FormSpacer(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        // A @Composable lambda runs as a function of the Composer and a changed-flags int, so this
        // cast lets a plain function call it. The caller's changed is not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
