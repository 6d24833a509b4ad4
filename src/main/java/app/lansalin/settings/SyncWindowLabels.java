/*
 * Maps a SyncWindow to its label. invoke casts the argument, switches on its ordinal and returns
 * the matching string resource from the stored Context. The mapping therefore follows the enum's
 * declaration order, not its constant names: reordering SyncWindow changes which label each window
 * gets.
 */
package app.lansalin.settings;

import android.content.Context;

import account.SyncWindow;

import app.lansalin.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * The account page's sync window labels (settings/LabelFormatter id 11, moved here; the group delegates).
 */
public final class SyncWindowLabels implements Function1 {
    /**
     * Every getString lookup goes through this Context, so labels follow its resource
     * configuration.
     */
    public final Context context;

    public SyncWindowLabels(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
                // The argument must be a SyncWindow. A null fails on ordinal() and any other type
                // fails on the cast, both before any lookup.
                final Context context7 = this.context;
                // Ordinals 0 to 2 are time windows and 3 to 5 are message counts. Ordinal 6 syncs
                // everything.
                switch (((SyncWindow) obj).ordinal()) {
                    // An ordinal outside 0 to 6 throws NoWhenBranchMatchedException. A SyncWindow
                    // constant added without a case here therefore fails at runtime, not at
                    // compile time.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case 6: {
                        return context7.getString(R.string.settings_sync_everything);
                    }
                    case 5: {
                        return context7.getString(R.string.settings_sync_500_messages);
                    }
                    case 4: {
                        return context7.getString(R.string.settings_sync_200_messages);
                    }
                    case 3: {
                        return context7.getString(R.string.settings_sync_50_messages);
                    }
                    case 2: {
                        return context7.getString(R.string.settings_sync_last_year);
                    }
                    case 1: {
                        return context7.getString(R.string.settings_sync_last_90_days);
                    }
                    case 0: {
                        return context7.getString(R.string.settings_sync_last_30_days);
                    }
                }
    }
}
