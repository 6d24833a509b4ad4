/*
 * A Compose lambda that, given a composer and an int, composes PendingAccounts.PendingAccountList
 * again with the captured list and its select and remove callbacks.
 */
package app.intent;

import java.util.List;

import kotlin.Unit;

/**
 * Restart of PendingAccounts.PendingAccountList while its list is empty (ItemLists.SelectableList
 * in the decompiled call): ui/SettingsLambda's case 1, moved here so the list builds without
 * that group's other cases.
 */
public final class PendingAccountListEmptyRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Only value 1 composes anything; any other returns Unit.
     */
    public final int switchId;
    public final Object state;
    public final Object callback;
    public final Object extra;

    /**
     * The first argument is not stored.
     */
    public PendingAccountListEmptyRestart(int ignored, int switchId, Object state, Object callback, Object extra) {
        this.switchId = switchId;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int id = switchId;
        Unit unit = Unit.INSTANCE;
        Object stateValue = state;
        Object extraValue = this.extra;
        Object callbackValue = callback;
        switch (id) {
            case 1:
                {
                    List items = (List) stateValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callbackValue;
                    kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) extraValue;
                    // The second argument is only cast to Integer; its value is not used.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    // The changed mask is built from 1 rather than from the caller's int.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Modifier.Companion gives the list no extra modifier.
                    PendingAccounts.PendingAccountList(items, onSelect, onRemove, androidx.compose.ui.Modifier.Companion, composer, changedFlags);
                    return unit;
                }
        }
        return unit;
    }
}
