/*
 * Root composable lambda for the main activity. It reads three pending values from the activity (a
 * mailto draft, a message to open and a section) and pairs each with an IntentCleanupAction of
 * kinds 0, 1 and 2. All six are passed in that order to PushScreenKt.PushSettingsContent. The
 * three actions are cached in the composer's slots and rebuilt only when the activity instance
 * changes.
 */
package app.lansalin.ui;

import app.lansalin.MainActivity;
import app.lansalin.launch.EmailOpenTarget;
import app.lansalin.launch.IntentCleanupAction;
import app.lansalin.launch.MailtoDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root content (ScreenLambda's default kind, 16; its body moved here so the root
 * builds before ScreenLambda's other kinds): hands the activity's pending draft, open target and
 * section to PushScreenKt.PushSettingsContent.
 */
public final class HomeContent implements Function2 {
    /**
     * Only the activity is captured; it is cast back on every invoke.
     */
    public final Object captured;

    public HomeContent(MainActivity activity) {
        this.captured = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The marker rememberedValue returns when a slot holds nothing yet, compared below by
        // identity.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
                    MainActivity activity = (MainActivity) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // The body is skipped only when the changed flags masked with 3 equal 2 and
                    // the composer reports it may skip. For example, 2 can skip, while 0 or 3
                    // always runs.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    MailtoDraft draft = (MailtoDraft) activity.pendingMail.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The three remembered blocks must keep this order, because slots are read
                    // back in the order they were written.
                    boolean changed = composerImpl.changedInstance(activity);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // Kind 0 goes with the draft, 1 with the open target and 2 with the
                        // section, matching the argument pairs passed below.
                        remembered = new IntentCleanupAction(activity, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 draftAction = (Function0) remembered;
                    EmailOpenTarget target = (EmailOpenTarget) activity.pendingOpenEmail.getValue();
                    boolean changed1 = composerImpl.changedInstance(activity);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new IntentCleanupAction(activity, 1);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    Function0 targetAction = (Function0) remembered1;
                    Destination destination = (Destination) activity.pendingSection.getValue();
                    boolean changed2 = composerImpl.changedInstance(activity);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new IntentCleanupAction(activity, 2);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    PushScreenKt.PushSettingsContent(draft, draftAction, target, targetAction, destination, (Function0) remembered2, null, composerImpl, 0, 64);
                    return unit;
    }
}
