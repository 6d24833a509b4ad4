/*
 * Holds the arguments of one settings dialog call and, when invoked with a Composer, calls that
 * dialog again with them. Index 0 calls SingleChoiceDialog, and any other index calls
 * MultiChoiceDialog. The second argument of invoke is not read.
 */
package app.lansalin.settings;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

public final class SettingsDialogLambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Arguments are stored as given. content, selection and extra have loose types because the
     * types they must hold depend on index.
     */
    public SettingsDialogLambda (String title, List options, Object selection, kotlin.jvm.functions.Function1 callback, kotlin.Function content, kotlin.jvm.functions.Function0 action, Object extra, int changedFlags, int index) {
        this.index = index;
        this.title = title;
        this.options = options;
        this.selection = selection;
        this.callback = callback;
        this.content = content;
        this.action = action;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            default: {
                // The default branch needs selection to be a Set, content a Function2 and extra a
                // String; otherwise these casts throw ClassCastException.
                Set selectedSet = (Set)this.selection;
                kotlin.jvm.functions.Function2 itemContent = (kotlin.jvm.functions.Function2)this.content;
                String extraText = (String)this.extra;
                Composer composer = (Composer)object;
                // Bit 0 is forced on before updateChangedFlags is applied. For example, changedFlags 0 and 1 both
                // become 1.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreensKt.MultiChoiceDialog(this.title, this.options, selectedSet, this.callback, itemContent, this.action, extraText, composer, updatedFlags);
                break;
            }
            case 0: {
                // Case 0 instead needs both content and extra to be Function1. selection is passed
                // on without a cast.
                kotlin.jvm.functions.Function1 itemContent = (kotlin.jvm.functions.Function1)this.content;
                kotlin.jvm.functions.Function1 extraCallback = (kotlin.jvm.functions.Function1)this.extra;
                Composer composer = (Composer)object;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreensKt.SingleChoiceDialog(this.title, this.options, this.selection, this.callback, itemContent, this.action, extraCallback, composer, updatedFlags);
            }
        }
        // Both branches end here and return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function0 action;
    public final int changedFlags;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.Function content;
    public final Object extra;
    // Selects which dialog this lambda recomposes.
    public final int index;
    public final List options;
    public final Object selection;
    public final String title;
}
