/*
 * Two Compose restart lambdas share one class, and the constructor that was used picks which one
 * runs. The first constructor sets kind 0, and invoke then redraws AccountOption.OptionRow from
 * the stored arguments. The second sets kind 1, and invoke hands the same Composer and changed
 * value to a new EventFormRestart. Several fields hold different types depending on the kind, so
 * the casts in invoke depend on which constructor built the object.
 */
package app.lansalin.ui;

import java.time.LocalDate;

public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Holds a Function3 for kind 0 and a LocalDate for kind 1; content, trailing and extra are
     * reused across kinds in the same way.
     */
    public final Object source;
    public final Object content;
    public final kotlin.Function trailing;
    public final boolean visible;
    public final Object extra;
    /**
     * The changed flags saved when the lambda was built, not the ones passed to invoke.
     */
    public final int flags;
    public final int key;

    public ContentLambda3(String label, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function3 source, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 trailing, boolean visible, androidx.compose.runtime.internal.ComposableLambdaImpl extra, int changed, int key) {
        this.kind = 0;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.source = source;
        this.content = content;
        this.trailing = trailing;
        this.visible = visible;
        this.extra = extra;
        this.flags = changed;
        this.key = key;
    }

    public ContentLambda3(String label, LocalDate localDate, LansalinEvent lansalinEvent, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier contentFormat, boolean enabled, String extra, boolean visible, int changed, int key) {
        this.kind = 1;
        this.label = label;
        this.source = localDate;
        this.content = lansalinEvent;
        this.trailing = blockAction;
        this.action = action;
        this.modifier = contentFormat;
        this.enabled = enabled;
        this.extra = extra;
        this.visible = visible;
        this.flags = changed;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, but only 0 and 1 are ever set.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the saved flags before normalising them, and the result
                // goes to OptionRow instead of the caller's value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AccountOption.OptionRow(label, action, modifier, enabled, (kotlin.jvm.functions.Function3) source, (kotlin.jvm.functions.Function2) content, (kotlin.jvm.functions.Function2) trailing, visible, (androidx.compose.runtime.internal.ComposableLambdaImpl) extra, composer, changed, key);
                return kotlin.Unit.INSTANCE;
            default:
                // Moved to EventFormRestart (builds without kind 0).
                return new EventFormRestart(label, (LocalDate) source, (LansalinEvent) content, (kotlin.jvm.functions.Function1) trailing, action, modifier, enabled, (String) extra, visible, flags, key).invoke(obj, obj2);
        }
    }
}
