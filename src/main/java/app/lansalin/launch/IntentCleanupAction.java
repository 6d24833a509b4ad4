/*
 * Acts as a zero-argument Kotlin function whose branch is fixed by kind at construction. Kinds 0,
 * 1 and 2 each reset one pending-state holder on MainActivity, strip the matching data from the
 * activity's current intent and return Unit. Any other kind builds a new Compose state instead.
 * Clearing the intent as well as the state means a later read of the same intent no longer finds
 * the request.
 */
package app.lansalin.launch;

import android.app.Application;
import android.content.Intent;

import androidx.compose.runtime.SnapshotStateKt;

import app.lansalin.LansalinApplication;
import app.lansalin.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Callbacks that clear a handled launch request (share/mailto, email deep link, section) from the
// activity state and from its intent, selected by kind.
public final class IntentCleanupAction implements Function0<Object> {

    public final int kind;
    public final MainActivity activity;

    public IntentCleanupAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainActivity activity = this.activity;
                activity.pendingMail.setValue(null);
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // Case 0 drops the intent data only when the scheme is mailto, compared
                    // without regard to case.
                    if ("mailto".equalsIgnoreCase(intent.getScheme())) {
                        intent.setData(null);
                    }
                    // A share intent becomes a plain MAIN intent with its subject, text and stream
                    // extras removed, and the container's state is reset to an empty list.
                    if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                        intent.setAction("android.intent.action.MAIN");
                        intent.removeExtra("android.intent.extra.SUBJECT");
                        intent.removeExtra("android.intent.extra.TEXT");
                        intent.removeExtra("android.intent.extra.STREAM");
                        Application application = activity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                        ((LansalinApplication) application).getContainer().state = kotlin.collections.EmptyList.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = this.activity;
                activity.pendingOpenEmail.setValue(null);
                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.removeExtra("app.lansalin.OPEN_EMAIL_ID");
                    intent.removeExtra("app.lansalin.OPEN_ACCOUNT_ID");
                    intent.removeExtra("app.lansalin.OPEN_MAILBOX_ID");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity activity = this.activity;
                activity.pendingSection.setValue(null);
                Intent intent = activity.getIntent();
                if (intent != null) {
                    intent.removeExtra("app.lansalin.OPEN_SECTION");
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 2 lands here and returns a new mutable state, seeded with
            // the current splashPending value and compared by structural equality.
            default:
                // Unlike kinds 0–2, this branch works on splashPending rather than clearing a
                // request.
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.activity.splashPending), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
