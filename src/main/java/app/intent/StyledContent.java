package app.intent;

import app.lansalin.MainActivity;
import app.lansalin.settings.SettingsComposables;
import app.lansalin.sync.ListDensity;
import app.lansalin.sync.PreviewLines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;

/**
 * MainActivity's styled content (SettingsLambda's default kind, 28; its body moved here so the root
 * builds before SettingsLambda's other kinds): provides the list density and preview-lines styles
 * (StyleDefaults) around the main content (SettingsComposables 5). Slots as in SettingsLambda's
 * five-argument constructor: first = the activity, second = density state, third = preview-lines
 * state, fourth = palette state.
 */
public final class StyledContent implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StyledContent(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (28) {
            // Reached by any kind not listed above. Its slots must hold two sync states, the
            // activity and another state, or the casts here throw.
            default: {
                State syncState = (State) second;
                State syncStatus = (State) third;
                MainActivity activity = (MainActivity) first;
                State state = (State) fourth;
                Composer composer = (Composer) param1;
                int flags = ((Integer) param2).intValue();
                if ((flags & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Both provided values are derived from the current sync state and status on every
                // run that is not skipped. The content is built from the activity and state.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{StyleDefaults.primaryStyle.provides((ListDensity) syncState.getValue()), StyleDefaults.secondaryStyle.provides((PreviewLines) syncStatus.getValue())}, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1091727564, true, new SettingsComposables(5, activity, state), composer, 0), composer, 48);
                break;
            }
        }
        return unit;
    }
}
