package app.lansalin.settings;

import androidx.compose.runtime.MutableState;

/**
 * The clear-cache dialog's confirm (ui/ActionLambda case 27, moved here; the group delegates): closes
 * the dialog and runs the refresher's phase 0 in the view model's scope (clear the cache, sync again,
 * reload the figures).
 */
public final class ClearCacheAction implements kotlin.jvm.functions.Function0 {
    public final Object firstCaptured;
    public final Object secondCaptured;

    public ClearCacheAction(Object firstCaptured, Object secondCaptured) {
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke() {
        Object first = firstCaptured;
        Object second = secondCaptured;
                {
                    StorageViewModel viewModel = (StorageViewModel) first;
                    ((MutableState) second).setValue(Boolean.FALSE);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuotaRefresher(viewModel, null, 0));
                    return kotlin.Unit.INSTANCE;
                }
    }
}
