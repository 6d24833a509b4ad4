package app.lansalin.connect;

import app.lansalin.core.data.account.SyncSelection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restore half of ConnectionScreen's SyncSelection list saver (account.MailLambdas case 21, moved
 * here so the connect screen builds without that group's other cases).
 */
public final class SyncSelectionRestore implements Function1 {

    /**
     * Accepts only a list of exactly three Booleans and returns null for any other size. A
     * non-Boolean entry throws ClassCastException.
     */
    private static final SyncSelection restoreSyncSelection(List list) {
        Intrinsics.checkNotNullParameter(list, "saved");
        if (list.size() != 3) {
            list = null;
        }
        if (list != null) {
            return new SyncSelection(((Boolean) list.get(0)).booleanValue(), ((Boolean) list.get(1)).booleanValue(), ((Boolean) list.get(2)).booleanValue());
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
                    return restoreSyncSelection((List) obj);
    }
}
