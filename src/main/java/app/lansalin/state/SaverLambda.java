/*
 * Saves a SyncController for a Compose listSaver as five positional values: its auto mode name,
 * its sync status name, its theme mode name, its last sync time and its enabled flag, so the order
 * of the list is the saved layout.
 */
package app.lansalin.state;

import app.lansalin.ui.SyncController;
import app.lansalin.ui.SyncStatus;
import app.theme.ThemeMode;
import kotlin.jvm.functions.Function2;

/**
 * Save half of LansalinScreen's SyncController list saver (ui.ComposableLambdaDispatcher case 25,
 * moved here so the host builds without that group's other cases); kind is that case's number.
 */
public final class SaverLambda implements Function2 {
    public final int kind;

    public SaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.saveable.SaverScope saverScope3 = (androidx.compose.runtime.saveable.SaverScope) obj;
                SyncController syncController = (SyncController) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saverScope3, "$this$listSaver");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncController, "it");
                // The enum values are saved by name() rather than as the enum objects.
                String name3 = syncController.autoMode.name();
                String name4 = ((SyncStatus) syncController.syncStatusState.getValue()).name();
                ThemeMode themeValue = (ThemeMode) syncController.onSyncCallbackState.getValue();
                // A null theme mode is saved as an empty string.
                String name5 = themeValue != null ? themeValue.name() : null;
                if (name5 == null) {
                    name5 = "";
                }
                Long l = (Long) syncController.lastSyncTimeState.getValue();
                // A null last sync time is saved as -1, so a controller that has never synced gets
                // -1L as its fourth value.
                return kotlin.collections.ArraysKt.asList(new Object[]{name3, name4, name5, Long.valueOf(l != null ? l.longValue() : -1L), syncController.isEnabled});
    }
}
