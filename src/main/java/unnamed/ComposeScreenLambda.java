/*
 * Holds twelve Action values, a one-argument callback and a title, and when invoked as a
 * composable body hands all of them to SettingsComposables.showSettingsHub along with the
 * composer. The constructor's trailing int is not stored, and the second call argument is only
 * unboxed, so only the captured values and the composer affect what is shown. Each call forwards
 * the same captured objects, so anything showSettingsHub keeps between calls comes from them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final Action $bodyState;
    public final Action $autoReplyBodyState;
    public final Action $autoReplySubjectState;
    public final Action $autoReplyEnabledState;
    public final Action $autoBccState;
    public final Action $autoCcState;
    public final Action $replyToState;
    public final Action $perLinkSignatureNonces;
    public final Action $ccState;
    public final Action $toState;
    public final Action $subjectState;
    public final Action $attachmentsDao;
    public final hg1 $onDone;
    public final String $title;

    public ComposeScreenLambda(Action action, Action action2, Action action3, Action action4, Action action5, Action action6, Action action7, Action action8, Action action9, Action action10, Action action11, Action action12, hg1 function1, String str, int i) {
        this.$bodyState = action;
        this.$autoReplyBodyState = action2;
        this.$autoReplySubjectState = action3;
        this.$autoReplyEnabledState = action4;
        this.$autoBccState = action5;
        this.$autoCcState = action6;
        this.$replyToState = action7;
        this.$perLinkSignatureNonces = action8;
        this.$ccState = action9;
        this.$toState = action10;
        this.$subjectState = action11;
        this.$attachmentsDao = action12;
        this.$onDone = function1;
        this.$title = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument must be a Context5; a different type fails with ClassCastException.
        Context5 context5 = (Context5) obj;
        ((Integer) obj2).getClass();
        // Change flags are always recomputed from the constant 1 rather than taken from the
        // caller's int, which is only checked for null by unboxing it.
        int changedFlags = ChangedFlags.updateChangedFlags(1);
        SettingsComposables.showSettingsHub(this.$bodyState, this.$autoReplyBodyState, this.$autoReplySubjectState, this.$autoReplyEnabledState, this.$autoBccState, this.$autoCcState, this.$replyToState, this.$perLinkSignatureNonces, this.$ccState, this.$toState, this.$subjectState, this.$attachmentsDao, this.$onDone, this.$title, context5, changedFlags);
        return Unit.INSTANCE;
    }
}
