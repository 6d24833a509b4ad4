/*
 * Acts as a one-argument function reference that picks its behaviour by caseIndex, which is fixed
 * at construction. The bound receiver is cast to SettingsViewModel in cases 0 to 15, to
 * AccountFormViewModel in 16 to 20, to a coroutine JobNode in 21, and to a Room
 * InvalidationTracker for any other index. Most SettingsViewModel cases only launch a coroutine on
 * that model's scope and return at once, so the setting is written after invoke returns. Case 4
 * and the form cases change state synchronously. Every branch returns Unit.
 */
package app.lansalin.settings;

import app.lansalin.lock.AppLockManager;
import app.lansalin.sync.NotificationContentLevel;
import app.lansalin.sync.MessageTextSize;
import app.lansalin.sync.SwipeAction;

import java.util.Set;

public final class DispatchingCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 21 reaches the default branch, which
     * needs an InvalidationTracker receiver; any other receiver fails with ClassCastException.
     */
    public final int caseIndex;

    public DispatchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * The argument is cast to the type the chosen case expects, so a mismatched argument throws
     * ClassCastException. Enum and String cases reject null through checkNotNullParameter, and
     * Boolean or Number cases throw NullPointerException when unboxing a null.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                NotificationContentLevel notificationContentLevel = (NotificationContentLevel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationContentLevel, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // The getClass() call on the receiver fails fast with NullPointerException before
                // anything is launched.
                settingsViewModel.getClass();
                // EmptyCoroutineContext adds nothing to the scope, so the write runs on the view
                // model scope's own dispatcher and is cancelled with that scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsWriteCoroutines(settingsViewModel, notificationContentLevel, null, 23));
                return unit;
            case 1:
                // Cases 1, 5 to 9, 14 and 15 build the same task type with the same arguments;
                // they differ only in the trailing number passed to it.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                settingsViewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel2, booleanValue, null, 9));
                return unit;
            case 2:
                // Any boxed Number is accepted and narrowed by intValue, so 2.9 becomes 2. Cases 2
                // and 3 differ only in the trailing number given to the task.
                int intValue = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                settingsViewModel3.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntSettingTask(settingsViewModel3, intValue, null, 1));
                return unit;
            case 3:
                int intValue2 = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                settingsViewModel4.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntSettingTask(settingsViewModel4, intValue2, null, 0));
                return unit;
            case 4:
                // The boxed argument is kept so the same object can be pushed into appLockEnabled
                // on the accepted path.
                Boolean bool = (Boolean) obj;
                boolean booleanValue2 = bool.booleanValue();
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow eventBus = settingsViewModel5.appLockEnabled;
                kotlinx.coroutines.flow.MutableStateFlow eventBus2 = settingsViewModel5.hiddenFlag;
                // enabling is refused while the authentication check reports a non-zero result
                if (booleanValue2 && androidx.biometric.BiometricManager.from(settingsViewModel5.getApplication()).canAuthenticate(32783) != 0) {
                    // On refusal, hiddenFlag is raised, appLockEnabled is forced to false, and the
                    // preference is not written.
                    Boolean bool2 = Boolean.TRUE;
                    eventBus2.getClass();
                    eventBus2.setValue(bool2);
                    Boolean bool3 = Boolean.FALSE;
                    eventBus.getClass();
                    eventBus.setValue(bool3);
                    return unit;
                }
                // On the accepted path hiddenFlag is cleared first, whichever way the switch was
                // turned.
                Boolean bool4 = Boolean.FALSE;
                eventBus2.getClass();
                eventBus2.setValue(bool4);
                AppLockManager appLock = settingsViewModel5.mailbox;
                // The preference is persisted with apply, which writes to disk asynchronously,
                // before the view model's flag changes.
                appLock.prefs.prefs.edit().putBoolean("app_lock_enabled", booleanValue2).apply();
                // Turning the lock off also clears the lock manager's own flag. Turning it on
                // leaves that flag to the manager.
                if (!booleanValue2) {
                    kotlinx.coroutines.flow.MutableStateFlow eventBus3 = appLock.appLockEnabled;
                    eventBus3.getClass();
                    eventBus3.setValue(bool4);
                }
                // The view model's flag mirrors the accepted value only after the preference
                // write.
                eventBus.getClass();
                eventBus.setValue(bool);
                return unit;
            case 5:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.receiver;
                settingsViewModel6.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel6, booleanValue3, null, 12));
                return unit;
            case 6:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.receiver;
                settingsViewModel7.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel7, booleanValue4, null, 2));
                return unit;
            case 7:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel8 = (SettingsViewModel) this.receiver;
                settingsViewModel8.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel8, booleanValue5, null, 0));
                return unit;
            case 8:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel9 = (SettingsViewModel) this.receiver;
                settingsViewModel9.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel9), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel9, booleanValue6, null, 4));
                return unit;
            case 9:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel10 = (SettingsViewModel) this.receiver;
                settingsViewModel10.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel10), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel10, booleanValue7, null, 14));
                return unit;
            case 10:
                MessageTextSize settingChoice = (MessageTextSize) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingChoice, "p0");
                SettingsViewModel settingsViewModel11 = (SettingsViewModel) this.receiver;
                settingsViewModel11.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel11), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsWriteCoroutines(settingsViewModel11, settingChoice, null, 22));
                return unit;
            case 11:
                // Cases 11 to 13 are identical apart from the trailing number given to the task.
                SwipeAction settingItem = (SwipeAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingItem, "p0");
                SettingsViewModel settingsViewModel12 = (SettingsViewModel) this.receiver;
                settingsViewModel12.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel12), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComposeHelpers(settingsViewModel12, settingItem, null, 2));
                return unit;
            case 12:
                SwipeAction settingItem2 = (SwipeAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingItem2, "p0");
                SettingsViewModel settingsViewModel13 = (SettingsViewModel) this.receiver;
                settingsViewModel13.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel13), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComposeHelpers(settingsViewModel13, settingItem2, null, 0));
                return unit;
            case 13:
                SwipeAction settingItem3 = (SwipeAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingItem3, "p0");
                SettingsViewModel settingsViewModel14 = (SettingsViewModel) this.receiver;
                settingsViewModel14.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel14), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComposeHelpers(settingsViewModel14, settingItem3, null, 1));
                return unit;
            case 14:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel15 = (SettingsViewModel) this.receiver;
                settingsViewModel15.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel15, booleanValue8, null, 11));
                return unit;
            case 15:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel16 = (SettingsViewModel) this.receiver;
                settingsViewModel16.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel16), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanSettingTask(settingsViewModel16, booleanValue9, null, 10));
                return unit;
            case 16:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                // The form cases call updateForm directly on the calling thread, with no
                // coroutine.
                AccountFormViewModel accountFormViewModel = (AccountFormViewModel) this.receiver;
                accountFormViewModel.getClass();
                accountFormViewModel.updateForm(new VacationEnabledUpdate(booleanValue10));
                return unit;
            case 17:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
                AccountFormViewModel accountFormViewModel2 = (AccountFormViewModel) this.receiver;
                accountFormViewModel2.getClass();
                accountFormViewModel2.updateForm(new IdentityUpdater(str, 7));
                return unit;
            case 18:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "p0");
                AccountFormViewModel accountFormViewModel3 = (AccountFormViewModel) this.receiver;
                accountFormViewModel3.getClass();
                accountFormViewModel3.updateForm(new IdentityUpdater(str2, 8));
                return unit;
            case 19:
                // No null check here: a null Long is passed to the update as it is. Cases 19 and
                // 20 differ only in the trailing number.
                Long l = (Long) obj;
                AccountFormViewModel accountFormViewModel4 = (AccountFormViewModel) this.receiver;
                accountFormViewModel4.getClass();
                accountFormViewModel4.updateForm(new EpochFilterUpdate(l, 0));
                return unit;
            case 20:
                Long l2 = (Long) obj;
                AccountFormViewModel accountFormViewModel5 = (AccountFormViewModel) this.receiver;
                accountFormViewModel5.getClass();
                accountFormViewModel5.updateForm(new EpochFilterUpdate(l2, 1));
                return unit;
            // The throwable is forwarded without a null check.
            case 21:
                ((kotlinx.coroutines.JobNode) this.receiver).invoke((Throwable) obj);
                return unit;
            // Looks the method up again on every call, because the lookup result is not cached.
            default:
                Set set = (Set) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "p0");
                androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) this.receiver;
                // Room's own notifyInvalidatedObservers(tableIds), private in the library.
                try {
                    java.lang.reflect.Method notify = androidx.room.InvalidationTracker.class.getDeclaredMethod("notifyInvalidatedObservers", Set.class);
                    notify.setAccessible(true);
                    notify.invoke(tracker, set);
                } catch (ReflectiveOperationException e) {
                    // InvocationTargetException is itself a ReflectiveOperationException, so an
                    // exception thrown inside the tracker method also surfaces here. It arrives
                    // wrapped in IllegalStateException, as a missing method or an access failure
                    // does.
                    throw new IllegalStateException(e);
                }
                return unit;
        }
    }
}
