package app.lansalin.settings;

import app.lansalin.connect.TaskLambda;

/**
 * The view model's clearImageAllowlist as the allowed senders page's "Clear all" calls it (ui/ActionRunner case 23,
 * the reference with its body inlined, moved here so the page builds before that group's other cases; the group
 * delegates): empties the image allowlist in the view model's scope (TaskLambda kind 3).
 */
public final class ImageAllowlistClear extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int action;

    public ImageAllowlistClear(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int action) {
        super(arity, receiver, owner, name, signature, flags);
        this.action = action;
    }

    @Override
    public final Object invoke() {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) getBoundReceiver();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TaskLambda(3, settingsViewModel, null));
                    return kotlin.Unit.INSTANCE;
    }
}
