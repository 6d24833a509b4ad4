package app.lansalin.connect;

import app.lansalin.core.data.account.SyncSelection;
import kotlin.jvm.functions.Function2;

/**
 * Save half of ConnectionScreen's SyncSelection list saver (ui.ComposableLambdaDispatcher case 23,
 * moved here so the connect screen builds without that group's other cases).
 */
public final class SyncSelectionSaver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.saveable.SaverScope saverScope2 = (androidx.compose.runtime.saveable.SaverScope) obj;
                SyncSelection syncSelection = (SyncSelection) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saverScope2, "$this$listSaver");
                // A null selection is saved as kotlin.collections.EmptyList.INSTANCE rather than as the three Booleans mail,
                // calendar and contacts.
                return syncSelection == null ? kotlin.collections.EmptyList.INSTANCE : kotlin.collections.CollectionsKt.listOf(Boolean.valueOf(syncSelection.mail), Boolean.valueOf(syncSelection.calendar), Boolean.valueOf(syncSelection.contacts));
    }
}
