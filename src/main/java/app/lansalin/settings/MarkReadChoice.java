/*
 * Turns a change to one mark-read option into a stored setting. The SwipeAction picked and its new
 * checked state select a BooleanSettingTask kind, which is launched in the view model's coroutine
 * scope. Each call starts its own coroutine and returns at once, before the value is saved.
 */
package app.lansalin.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mark-read moments' check change (ui/ScreenLambda case 8, moved here so the reading page builds before that
 * group's other cases; the group delegates): stores the moment's flag through the view model's setting task
 * (SettingsCoroutine there = BooleanSettingTask).
 */
public final class MarkReadChoice implements kotlin.jvm.functions.Function2 {
    public final Object captured;

    public MarkReadChoice(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object captured = this.captured;
            SettingsViewModel viewModel = (SettingsViewModel) captured;
            SwipeAction option = (SwipeAction) first;
            boolean booleanValue = (Boolean) second;
            Intrinsics.checkNotNullParameter(option, "option");
            // Ordinals map to task kinds as 0 to 8, 1 to 6, 2 to 5 and 3 to 7. For example,
            // unchecking the option with ordinal 2 launches kind 5 with false. An ordinal above 3
            // throws NoWhenBranchMatchedException.
            int ordinal = option.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        viewModel.getClass();
                        // The launch uses the default context and start, so the task runs in
                        // viewModelScope and is cancelled when that scope is.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(viewModel, booleanValue, null, 7));
                    } else {
                        viewModel.getClass();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(viewModel, booleanValue, null, 5));
                    }
                } else {
                    viewModel.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(viewModel, booleanValue, null, 6));
                }
            } else {
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(viewModel, booleanValue, null, 8));
            }
            return Unit.INSTANCE;
    }
}
