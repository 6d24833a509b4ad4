package app.lansalin.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * An allowed sender's remove button (ui/DispatchRunnable case 9, moved here so the page builds before that
 * group's other cases; the group delegates): the sender leaves the allowlist (ContentResolver kind 4 there =
 * ImageAllowedTask, the view model's setImageAllowed).
 */
public final class ImageAllowlistRemove implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;

    public ImageAllowlistRemove(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
                SettingsViewModel labels = (SettingsViewModel) this.first;
                String sender = (String) this.second;
                Intrinsics.checkNotNullParameter(sender, "sender");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(labels), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageAllowedTask(labels, sender, false, null, 4));
                return Unit.INSTANCE;
    }
}
