package app.lansalin.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;

/**
 * Statics of the ui screens that R8 merged into one class; only the members the built callers use.
 */
public abstract class ComposeHelpers {

    /**
     * The compose body as it stands: the text field's text with the spans kept beside it.
     */
    public static final LansalinBody toTokenState(MutableState textState, MutableState spansState) {
        return new LansalinBody(((TextFieldValue) textState.getValue()).getText(), (List) spansState.getValue());
    }
}
