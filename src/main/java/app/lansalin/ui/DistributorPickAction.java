/*
 * Handles the pick of one distributor package. The package becomes UnifiedPush's primary
 * distributor in the connector's store, the manager's registering flag is cleared, and the
 * manager's settings intent task is run when one is set.
 */
package app.lansalin.ui;

import android.content.Context;

import app.intent.SettingsIntentTask;
import app.symevik.SymeVikManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.unifiedpush.android.connector.UnifiedPush;
import org.unifiedpush.android.connector.internal.DBStore;

/**
 * A distributor row's click in the push app choice (PushScreenKt.SymeVikDialog): ActionLambda case 0, moved here
 * verbatim so the dialog builds while that group stays out; the group delegates to it.
 */
public final class DistributorPickAction implements Function0 {
    public final Object firstCaptured;
    public final Object secondCaptured;

    /**
     * firstCaptured must be the SymeVikManager and secondCaptured the package name; invoke casts
     * them in that order.
     */
    public DistributorPickAction(Object firstCaptured, Object secondCaptured) {
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCaptured;
        Object first = firstCaptured;
                {
                    SymeVikManager manager = (SymeVikManager) first;
                    String packageName = (String) second;
                    manager.getClass();
                    // A null package name throws an exception here, before anything is stored.
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    Context context = manager.context;
                    UnifiedPush pattern = UnifiedPush.INSTANCE;
                    // The choice is stored before the flag changes, so anyone watching
                    // registeringState finds the new primary already saved.
                    DBStore.Companion.get(context).getDistributor().setPrimary(packageName);
                    MutableStateFlow registering = manager.registeringState;
                    Boolean value = Boolean.FALSE;
                    registering.getClass();
                    registering.setValue(value);
                    SettingsIntentTask task = (SettingsIntentTask) manager.getSettingsIntentTask();
                    // With no task set, the pick only stores the primary and clears the flag.
                    if (task != null) {
                        task.invoke();
                    }
                    return unit;
                }
    }
}
