package app.lansalin.settings;

import app.lansalin.connect.ComposeLambda;
import app.lansalin.security.AppLock;
import app.lansalin.sync2.NotificationContentLevel;
import app.lansalin.sync2.SettingChoice;
import app.lansalin.sync2.SettingItem;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One callback class serves many settings actions. caseIndex picks the branch, and each branch
 * casts both the argument and this.h to its own types. A caseIndex paired with the wrong receiver
 * fails with ClassCastException.
 */
public final class DispatchingCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;

    /**
     * caseIndex must match the receiver this instance was built with. Values 0 to 21 select named
     * cases, and any other value falls through to the default branch.
     */
    public DispatchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int caseIndex) {
        this.caseIndex = caseIndex;
        super(arity, receiver, owner, name, signature, flags, mode);
    }

    @Override
    public final Object j(Object obj) {
        // Every branch returns this same value, so the result never depends on the input.
        kotlin.Unit unit = kotlin.Unit.a;
        switch (this.caseIndex) {
            case 0:
                NotificationContentLevel notificationContentLevel = (NotificationContentLevel) obj;
                kotlin.jvm.internal.Intrinsics.f(notificationContentLevel, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.h;
                settingsViewModel.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel), null, null, new androidx.lifecycle.m0_2(settingsViewModel, notificationContentLevel, null, 23), 3);
                return unit;
            case 1:
                // A null argument fails here with NullPointerException when it is unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.h;
                settingsViewModel2.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel2), null, null, new BooleanSettingTask(settingsViewModel2, booleanValue, null, 9), 3);
                return unit;
            case 2:
                // Any Number is accepted. intValue truncates, so a Double of 2.9 arrives as 2.
                int intValue = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.h;
                settingsViewModel3.getClass();
                // Cases 2 and 3 differ only in the final int handed to IntSettingTask, 1 here and
                // 0 below.
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel3), null, null, new IntSettingTask(settingsViewModel3, intValue, null, 1), 3);
                return unit;
            case 3:
                int intValue2 = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.h;
                settingsViewModel4.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel4), null, null, new IntSettingTask(settingsViewModel4, intValue2, null, 0), 3);
                return unit;
            case 4:
                // The boxed value is kept because the same object is published to appLockEnabled
                // at the end.
                Boolean bool = (Boolean) obj;
                boolean booleanValue2 = bool.booleanValue();
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.h;
                t8.u0_2 eventBus = settingsViewModel5.appLockEnabled;
                t8.u0_2 eventBus2 = settingsViewModel5.hiddenFlag;
                // enabling is refused while the authentication check reports a non-zero result
                if (booleanValue2 && new t5.m_2(new d4.p_2(settingsViewModel5.e())).g(32783) != 0) {
                    // On refusal, hiddenFlag is raised and appLockEnabled is forced to false.
                    // Nothing is written to preferences.
                    Boolean bool2 = Boolean.TRUE;
                    eventBus2.getClass();
                    eventBus2.j(null, bool2);
                    Boolean bool3 = Boolean.FALSE;
                    eventBus.getClass();
                    eventBus.j(null, bool3);
                    return unit;
                }
                // Once allowed, hiddenFlag is cleared first. appLockEnabled is only updated after
                // the preference write, so observers see the new value last.
                Boolean bool4 = Boolean.FALSE;
                eventBus2.getClass();
                eventBus2.j(null, bool4);
                AppLock appLock = settingsViewModel5.mailbox;
                // SharedPreferences.apply commits asynchronously, so the flow update below can run
                // before the disk write finishes.
                appLock.settings.prefs.edit().putBoolean("app_lock_enabled", booleanValue2).apply();
                // Turning the lock off also clears lockedState, so the app is not left locked.
                // Turning it on leaves lockedState as it was.
                if (!booleanValue2) {
                    t8.u0_2 eventBus3 = appLock.lockedState;
                    eventBus3.getClass();
                    eventBus3.j(null, bool4);
                }
                eventBus.getClass();
                eventBus.j(null, bool);
                return unit;
            case 5:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.h;
                settingsViewModel6.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel6), null, null, new BooleanSettingTask(settingsViewModel6, booleanValue3, null, 12), 3);
                return unit;
            case 6:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.h;
                settingsViewModel7.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel7), null, null, new BooleanSettingTask(settingsViewModel7, booleanValue4, null, 2), 3);
                return unit;
            case 7:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel8 = (SettingsViewModel) this.h;
                settingsViewModel8.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel8), null, null, new BooleanSettingTask(settingsViewModel8, booleanValue5, null, 0), 3);
                return unit;
            case 8:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel9 = (SettingsViewModel) this.h;
                settingsViewModel9.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel9), null, null, new BooleanSettingTask(settingsViewModel9, booleanValue6, null, 4), 3);
                return unit;
            case 9:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel10 = (SettingsViewModel) this.h;
                settingsViewModel10.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel10), null, null, new BooleanSettingTask(settingsViewModel10, booleanValue7, null, 14), 3);
                return unit;
            case 10:
                SettingChoice settingChoice = (SettingChoice) obj;
                kotlin.jvm.internal.Intrinsics.f(settingChoice, "p0");
                SettingsViewModel settingsViewModel11 = (SettingsViewModel) this.h;
                settingsViewModel11.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel11), null, null, new androidx.lifecycle.m0_2(settingsViewModel11, settingChoice, null, 22), 3);
                return unit;
            case 11:
                SettingItem settingItem = (SettingItem) obj;
                kotlin.jvm.internal.Intrinsics.f(settingItem, "p0");
                SettingsViewModel settingsViewModel12 = (SettingsViewModel) this.h;
                settingsViewModel12.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel12), null, null, new ComposeHelpers(settingsViewModel12, settingItem, null, 2), 3);
                return unit;
            case 12:
                SettingItem settingItem2 = (SettingItem) obj;
                kotlin.jvm.internal.Intrinsics.f(settingItem2, "p0");
                SettingsViewModel settingsViewModel13 = (SettingsViewModel) this.h;
                settingsViewModel13.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel13), null, null, new ComposeHelpers(settingsViewModel13, settingItem2, null, 0), 3);
                return unit;
            case 13:
                SettingItem settingItem3 = (SettingItem) obj;
                kotlin.jvm.internal.Intrinsics.f(settingItem3, "p0");
                SettingsViewModel settingsViewModel14 = (SettingsViewModel) this.h;
                settingsViewModel14.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel14), null, null, new ComposeHelpers(settingsViewModel14, settingItem3, null, 1), 3);
                return unit;
            case 14:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel15 = (SettingsViewModel) this.h;
                settingsViewModel15.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel15), null, null, new BooleanSettingTask(settingsViewModel15, booleanValue8, null, 11), 3);
                return unit;
            case 15:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel16 = (SettingsViewModel) this.h;
                settingsViewModel16.getClass();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(settingsViewModel16), null, null, new BooleanSettingTask(settingsViewModel16, booleanValue9, null, 10), 3);
                return unit;
            case 16:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                AccountFormViewModel accountFormViewModel = (AccountFormViewModel) this.h;
                accountFormViewModel.getClass();
                // Cases 16 to 20 change the account form through updateForm instead of passing a
                // task to q8.a0_2.t.
                accountFormViewModel.updateForm(new ComposeLambda(11, booleanValue10));
                return unit;
            case 17:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.f(str, "p0");
                AccountFormViewModel accountFormViewModel2 = (AccountFormViewModel) this.h;
                accountFormViewModel2.getClass();
                // Cases 17 and 18 differ only in the IdentityUpdater kind, 7 versus 8.
                accountFormViewModel2.updateForm(new IdentityUpdater(str, 7));
                return unit;
            case 18:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.f(str2, "p0");
                AccountFormViewModel accountFormViewModel3 = (AccountFormViewModel) this.h;
                accountFormViewModel3.getClass();
                accountFormViewModel3.updateForm(new IdentityUpdater(str2, 8));
                return unit;
            case 19:
                // The value stays boxed, so a null Long reaches EpochFilterUpdate unchanged.
                // Casting null does not throw.
                Long l = (Long) obj;
                AccountFormViewModel accountFormViewModel4 = (AccountFormViewModel) this.h;
                accountFormViewModel4.getClass();
                accountFormViewModel4.updateForm(new EpochFilterUpdate(l, 0));
                return unit;
            case 20:
                Long l2 = (Long) obj;
                AccountFormViewModel accountFormViewModel5 = (AccountFormViewModel) this.h;
                accountFormViewModel5.getClass();
                accountFormViewModel5.updateForm(new EpochFilterUpdate(l2, 1));
                return unit;
            case 21:
                ((q8.f1_2) this.h).l((Throwable) obj);
                return unit;
            default:
                // tracker.d is held only while tracker.c's values are passed to B0. The iteration
                // below runs after the lock is released.
                Set set = (Set) obj;
                kotlin.jvm.internal.Intrinsics.f(set, "p0");
                androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) this.h;
                ReentrantLock reentrantLock = tracker.d;
                reentrantLock.lock();
                Iterable iterable;
                try {
                    iterable = kotlin.collections.CollectionsKt.B0((Iterable) tracker.c.values());
                } finally {
                    // The unlock sits in finally so the lock is freed even if B0 throws.
                    reentrantLock.unlock();
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((u4.n_2) iterator.next()).getClass();
                    throw null;
                }
                return unit;
        }
    }
}
