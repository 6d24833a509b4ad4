package app.lansalin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

/**
 * FormComponents.ListRow's semantics (KeywordsLambda kind 0, moved): an unselected row with a
 * description announces it as its state.
 */
class RowSemantics(private val description: String?, private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (!selected && description != null) {
            receiver.stateDescription = description
        }
    }
}
