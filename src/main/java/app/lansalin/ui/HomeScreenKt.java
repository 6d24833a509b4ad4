package app.lansalin.ui;

import androidx.compose.runtime.MutableState;

/**
 * Statics of the home screen that R8 merged into one class (its composable bodies are not in the
 * tree); only the members the built callers use.
 */
public abstract class HomeScreenKt {

    /**
     * Setter of one of the screen's remembered show/hide flags.
     */
    public static final void setVisible(MutableState state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }
}
