package app.lansalin.settings;

import app.lansalin.sync.ThreadToolbarAction;

import java.util.Set;

/**
 * A thread toolbar action's switch (settings/MultiLambda case 0, moved here so the settings sections
 * build before that group's other kinds; the group delegates): adds or removes the action from the
 * stored set.
 */
public final class ThreadActionToggle implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public ThreadActionToggle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                ThreadToolbarAction option = (ThreadToolbarAction) this.second;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                settingsViewModel.getClass();
                Set set = kotlin.collections.CollectionsKt.toMutableSet((Iterable) settingsViewModel.sortOrder.getValue());
                // Switching on adds the option and switching off removes it. Adding one already
                // present, or removing one that is absent, leaves the set unchanged.
                if (booleanValue) {
                    set.add(option);
                } else {
                    set.remove(option);
                }
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsWriteCoroutines(settingsViewModel, set, null, 25));
                return kotlin.Unit.INSTANCE;
    }
}
