package app.lansalin.settings;

import android.content.Context;

import java.util.List;

import account.SyncWindow;

import androidx.compose.runtime.MutableState;

import app.lansalin.R;

/**
 * The account page's sync section (the first commit's connect.SettingsContentLambda(context, window, viewModel, id,
 * onChanged), no body in this build; written after the other build's same section, unnamed/ComposeLambdaBlock 18):
 * the "Messages to sync" picker over the sync windows (time windows, then counts, then everything).
 */
public final class AccountSyncSection implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final MutableState syncWindow;
    public final AccountsViewModel viewModel;
    public final String accountId;
    public final kotlin.jvm.functions.Function0 onChanged;

    public AccountSyncSection(Context context, MutableState syncWindow, AccountsViewModel viewModel, String accountId, kotlin.jvm.functions.Function0 onChanged) {
        this.context = context;
        this.syncWindow = syncWindow;
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) first;
        if ((((Integer) second).intValue() & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_messages_to_sync_title, impl, 0);
        // Display order: the three time windows first, then the three counts, then ALL.
        List options = kotlin.collections.CollectionsKt.listOf(new SyncWindow[]{SyncWindow.DAYS_30, SyncWindow.DAYS_90,
                SyncWindow.YEAR_1, SyncWindow.COUNT_50, SyncWindow.COUNT_200, SyncWindow.COUNT_500, SyncWindow.ALL});
        SyncWindow current = (SyncWindow) this.syncWindow.getValue();
        boolean contextChanged = impl.changedInstance(this.context);
        Object label = impl.rememberedValue();
        if (contextChanged || label == empty) {
            label = new SyncWindowLabels(this.context);
            impl.updateRememberedValue(label);
        }
        // Rebuilt when any captured value changes, so the selection always writes through the current view model
        // and account id.
        boolean keysChanged = impl.changed(this.syncWindow) | impl.changedInstance(this.viewModel) | impl.changed(this.accountId)
                | impl.changed(this.onChanged);
        Object onSelect = impl.rememberedValue();
        if (keysChanged || onSelect == empty) {
            onSelect = new SyncWindowSelect(this.viewModel, this.accountId, this.onChanged, this.syncWindow);
            impl.updateRememberedValue(onSelect);
        }
        SettingsScreensKt.DropdownPicker(title, options, current, (kotlin.jvm.functions.Function1) label, (kotlin.jvm.functions.Function1) onSelect, null, impl, 48, 32);
        return kotlin.Unit.INSTANCE;
    }
}
