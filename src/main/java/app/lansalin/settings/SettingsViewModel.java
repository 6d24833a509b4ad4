package app.lansalin.settings;

import android.app.Application;
import android.net.Uri;

import account.AccountCredentials;
import account.AccountStore;

import app.lansalin.connect.LansalinCoroutine;
import app.lansalin.sync2.CounterSource;
import app.lansalin.sync2.CounterType;
import app.lansalin.sync2.GroupingMode;
import app.lansalin.sync2.ListDensity;
import app.lansalin.sync2.NotificationContentLevel;
import app.lansalin.sync2.NotificationMode;
import app.lansalin.sync2.PriorityMode;
import app.lansalin.sync2.SessionState;
import app.lansalin.sync2.SwipeAction;
import app.lansalin.sync2.SwipeChoice;
import app.lansalin.sync2.ThemeMode;
import app.mail.sync.MailRepository;
import app.symevik.PushRegistry;

import shared.AppContainerProvider;
import shared.PushUtils;

import mailbox.MailboxStore;

import preferences.PreferenceFlow;

import java.util.ArrayList;

/**
 * Exposes settings and account preferences to the settings screens. All work launched here runs in
 * the view model's own scope.
 */
public final class SettingsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AccountStore accountStore;
    public final MailboxStore mailbox;
    public final SessionState settings;
    public final MailRepository mailRepository;
    public final t8.u0_2 pushAllAccounts;
    public final kotlinx.coroutines.flow.StateFlow pushAllAccountsFlow;
    public final t8.u0_2 appLockEnabled;
    public final kotlinx.coroutines.flow.StateFlow appLockEnabledFlow;
    public final t8.u0_2 hiddenFlag;
    public final kotlinx.coroutines.flow.StateFlow hiddenFlagFlow;
    public final kotlinx.coroutines.flow.StateFlow priorityMode;
    public final kotlinx.coroutines.flow.StateFlow threadGrouping;
    public final kotlinx.coroutines.flow.StateFlow swipeChoice;
    public final kotlinx.coroutines.flow.StateFlow primarySwipe;
    public final kotlinx.coroutines.flow.StateFlow secondarySwipe;
    public final kotlinx.coroutines.flow.StateFlow tertiarySwipe;
    public final kotlinx.coroutines.flow.StateFlow showPreview;
    public final kotlinx.coroutines.flow.StateFlow showAvatars;
    public final kotlinx.coroutines.flow.StateFlow markReadOnOpen;
    public final kotlinx.coroutines.flow.StateFlow confirmDelete;
    public final kotlinx.coroutines.flow.StateFlow swipeEnabled;
    public final kotlinx.coroutines.flow.StateFlow sortOrder;
    public final kotlinx.coroutines.flow.StateFlow accountFilters;
    public final t8.u0_2 selectedItems;
    public final kotlinx.coroutines.flow.StateFlow selectedItemsFlow;
    public final t8.u0_2 connectFailure;
    public final kotlinx.coroutines.flow.StateFlow connectFailureFlow;
    public final kotlinx.coroutines.flow.StateFlow notificationMode;
    public final kotlinx.coroutines.flow.StateFlow notificationContent;
    public final kotlinx.coroutines.flow.StateFlow quietHours;
    public final kotlinx.coroutines.flow.StateFlow quietStart;
    public final kotlinx.coroutines.flow.StateFlow quietEnd;
    public final kotlinx.coroutines.flow.StateFlow threadView;
    public final kotlinx.coroutines.flow.StateFlow counterSource;
    public final kotlinx.coroutines.flow.StateFlow autoAdvance;
    public final kotlinx.coroutines.flow.StateFlow showSnippets;
    public final kotlinx.coroutines.flow.StateFlow markAsRead;
    public final kotlinx.coroutines.flow.StateFlow keepDrafts;
    public final kotlinx.coroutines.flow.StateFlow autoSave;
    public final kotlinx.coroutines.flow.StateFlow confirmSend;
    public final kotlinx.coroutines.flow.StateFlow undoSend;
    public final kotlinx.coroutines.flow.StateFlow spamFilter;
    public final kotlinx.coroutines.flow.StateFlow listDensity;

    /**
     * All four stores come from the same application container. The only preference reads done
     * directly here are for push and app lock.
     */
    public SettingsViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.f(application, "application");
        this.accountStore = AppContainerProvider.from(application).accountStore;
        mailbox = AppContainerProvider.from(application).mailboxStore;
        settings = AppContainerProvider.from(application).settings;
        mailRepository = AppContainerProvider.from(application).mailRepository;
        // Push-all and app lock are seeded once at construction from the stored values.
        pushAllAccounts = t8.i0_2.c(this.accountStore.isPushAllAccounts());
        pushAllAccountsFlow = t8.i0_2.f(pushAllAccounts);
        appLockEnabled = t8.i0_2.c(this.accountStore.prefs.getBoolean("app_lock_enabled", false));
        appLockEnabledFlow = t8.i0_2.f(appLockEnabled);
        Boolean falseValue = Boolean.FALSE;
        hiddenFlag = t8.i0_2.c(falseValue);
        this.hiddenFlagFlow = t8.i0_2.f(hiddenFlag);
        // Each setting flow is wrapped with the view model scope, and the last argument is the
        // fallback value for that setting.
        t8.i0_2.q(settings.themeMode, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), ThemeMode.SYSTEM);
        t8.i0_2.q(settings.autoRefresh, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        priorityMode = t8.i0_2.q(settings.priorityMode, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), PriorityMode.NORMAL);
        threadGrouping = t8.i0_2.q(settings.threadGrouping, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), GroupingMode.NONE);
        swipeChoice = t8.i0_2.q(settings.swipeChoice, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), SwipeChoice.DEFAULT);
        primarySwipe = t8.i0_2.q(settings.primarySwipe, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), SwipeAction.ARCHIVE);
        secondarySwipe = t8.i0_2.q(settings.secondarySwipe, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), SwipeAction.TOGGLE_READ);
        tertiarySwipe = t8.i0_2.q(settings.tertiarySwipe, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), SwipeAction.DELETE);
        showPreview = t8.i0_2.q(settings.showPreview, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        showAvatars = t8.i0_2.q(settings.showAvatars, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        PreferenceFlow markReadOnOpenSource = settings.markReadOnOpen;
        androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope scope = androidx.lifecycle.z0_2.j(this);
        kotlinx.coroutines.flow.SharingStarted started = kotlinx.coroutines.flow.SharingStarted.Companion.a(2);
        Boolean trueValue = Boolean.TRUE;
        markReadOnOpen = t8.i0_2.q(markReadOnOpenSource, scope, started, trueValue);
        confirmDelete = t8.i0_2.q(settings.confirmDelete, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        swipeEnabled = t8.i0_2.q(settings.swipeEnabled, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), trueValue);
        sortOrder = t8.i0_2.q(settings.sortOrder, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), kotlin.collections.EmptySet.g);
        PreferenceFlow accountFiltersSource = settings.accountFilters;
        androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope scope1 = androidx.lifecycle.z0_2.j(this);
        kotlinx.coroutines.flow.SharingStarted started1 = kotlinx.coroutines.flow.SharingStarted.Companion.a(2);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.g;
        accountFilters = t8.i0_2.q(accountFiltersSource, scope1, started1, emptyList);
        // Selection starts empty, using the same empty list that serves as the fallback for
        // account filters.
        selectedItems = t8.i0_2.c(emptyList);
        selectedItemsFlow = t8.i0_2.f(selectedItems);
        // The connection failure state starts at the single ConnectFailure instance, not null.
        connectFailure = t8.i0_2.c(ConnectFailure.INSTANCE);
        connectFailureFlow = t8.i0_2.f(connectFailure);
        notificationMode = t8.i0_2.q(settings.notificationMode, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), NotificationMode.INSTANT);
        notificationContent = t8.i0_2.q(settings.notificationContent, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), NotificationContentLevel.SENDER_AND_SUBJECT);
        quietHours = t8.i0_2.q(settings.quietHours, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        quietStart = t8.i0_2.q(settings.quietStart, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), 1320);
        quietEnd = t8.i0_2.q(settings.quietEnd, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), 420);
        threadView = t8.i0_2.q(settings.threadView, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), trueValue);
        CounterSource counterSourceFlow = settings.counterSource;
        androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope scope2 = androidx.lifecycle.z0_2.j(this);
        kotlinx.coroutines.flow.SharingStarted started2 = kotlinx.coroutines.flow.SharingStarted.Companion.a(2);
        counterSource = t8.i0_2.q(counterSourceFlow, scope2, started2, CounterType.DEFAULT);
        autoAdvance = t8.i0_2.q(settings.autoAdvance, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        showSnippets = t8.i0_2.q(settings.showSnippets, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), trueValue);
        markAsRead = t8.i0_2.q(settings.markAsRead, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        keepDrafts = t8.i0_2.q(settings.keepDrafts, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        autoSave = t8.i0_2.q(settings.autoSave, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        confirmSend = t8.i0_2.q(settings.confirmSend, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), trueValue);
        undoSend = t8.i0_2.q(settings.undoSend, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        t8.i0_2.q(settings.draftSync, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), falseValue);
        spamFilter = t8.i0_2.q(settings.spamFilter, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), trueValue);
        listDensity = t8.i0_2.q(settings.listDensity, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), ListDensity.NORMAL);
    }

    public final void processUri(Uri uri, kotlin.jvm.functions.Function2 block, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.f(uri, "uri");
        // The work is tied to the view model scope, and the uri must be non-null.
        q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new LansalinCoroutine(block, this, uri, callback, null, 13), 3);
    }

    public final void refresh() {
        q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new androidx.lifecycle.p0_2(this, null), 3);
    }

    public final void launchAction(boolean z) {
        // launchAction and updateFlag launch FlagCoroutine with the same arguments except the
        // final number, 3 here and 13 there.
        q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new FlagCoroutine(this, z, null, 3), 3);
    }

    public final void setPushAllAccounts(boolean z) {
        AccountStore accountStore = this.accountStore;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the state below gets the new value without waiting.
        accountStore.prefs.edit().putBoolean("push_all_accounts", z).apply();
        Boolean value = z;
        t8.u0_2 state = pushAllAccounts;
        state.j(null, value);
        if (z) {
            // Unregister push for every account except the current one.
            ArrayList accounts = accountStore.getAllAccountInfos();
            ArrayList otherAccounts = new ArrayList<>();
            int size = accounts.size();
            int i = 0;
            int i1 = 0;
            while (i1 < size) {
                Object next = accounts.get(i1);
                i1++;
                // The current id is read again for each account. If it matches none of them, every
                // account is unregistered.
                if (!kotlin.jvm.internal.Intrinsics.a(((AccountCredentials) next).id, accountStore.getCurrentId())) {
                    otherAccounts.add(next);
                }
            }
            int size1 = otherAccounts.size();
            while (i < size1) {
                Object next = otherAccounts.get(i);
                i++;
                AccountCredentials account = (AccountCredentials) next;
                PushRegistry.unregister(e(), account.id);
            }
        }
        // This runs for both true and false. Turning the option off unregisters nothing but still
        // refreshes the push service.
        PushUtils.refreshPushService(e(), true);
    }

    public final void updateFlag(boolean z) {
        q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new FlagCoroutine(this, z, null, 13), 3);
    }
}
