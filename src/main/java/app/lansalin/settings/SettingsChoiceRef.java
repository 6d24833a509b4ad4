/*
 * Acts as a bound function reference on a SettingsViewModel whose invoke dispatches on functionId.
 * Id 24 switches the launcher alias to the chosen AppIcon and then launches a write coroutine with
 * it. Any other id launches a write coroutine with the chosen DeliveryMode.
 */
package app.lansalin.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelKt;
import app.lansalin.sync.AppIcon;
import app.lansalin.sync.DeliveryMode;
import launcher.AliasSwitcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * The settings pickers' setAppIcon (24) and setDeliveryMode (28) references: app/scheduling/ActionRef's
 * function ids 24 and 28, moved here so the settings sections build before ActionRef's other ids (the group
 * delegates to this class for them).
 */
public final class SettingsChoiceRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch in invoke; only 24 is tested, and every other value takes the delivery-mode
     * path.
     */
    public final int functionId;

    public SettingsChoiceRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.functionId) {
            case 24:
                AppIcon syncAccount = (AppIcon) arg;
                Intrinsics.checkNotNullParameter(syncAccount, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // getClass() throws if the receiver is null, so nothing is changed for a missing
                // view model.
                settingsViewModel.getClass();
                Context context2 = settingsViewModel.getApplication();
                PackageManager packageManager = context2.getPackageManager();
                String packageName = context2.getPackageName();
                // The chosen alias is enabled before the others are disabled, so it is already on
                // while the loop turns the rest off.
                AliasSwitcher.setAliasEnabled(packageManager, packageName, syncAccount, true);
                // Every other entry is collected and then disabled: with entries A, B, C and B
                // chosen, B is enabled, then A and C are disabled.
                ArrayList arrayList = new ArrayList();
                for (Object item : AppIcon.getEntries()) {
                    if (((AppIcon) item) != syncAccount) {
                        arrayList.add(item);
                    }
                }
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object other = arrayList.get(index);
                    index++;
                    AliasSwitcher.setAliasEnabled(packageManager, packageName, (AppIcon) other, false);
                }
                // The write starts only after all alias calls have returned, in the view model's
                // scope, as SettingsWriteCoroutines kind 19.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsWriteCoroutines(settingsViewModel, syncAccount, null, 19));
                return Unit.INSTANCE;
            default:
                DeliveryMode syncAddressBook = (DeliveryMode) arg;
                Intrinsics.checkNotNullParameter(syncAddressBook, "p0");
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.receiver;
                settingsViewModel5.getClass();
                // No alias work happens on this path; only the coroutine is launched, as kind 20.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsWriteCoroutines(settingsViewModel5, syncAddressBook, null, 20));
                return Unit.INSTANCE;
        }
    }
}
