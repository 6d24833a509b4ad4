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
public final class SettingsViewModel extends androidx.lifecycle.a_2 {
    public final AccountStore accountStore;
    public final MailboxStore mailbox;
    public final SessionState settings;
    public final MailRepository mailRepository;
    public final t8.u0_2 pushAllAccounts;
    public final t8.d0_2 pushAllAccountsFlow;
    public final t8.u0_2 appLockEnabled;
    public final t8.d0_2 appLockEnabledFlow;
    public final t8.u0_2 hiddenFlag;
    public final t8.d0_2 hiddenFlagFlow;
    public final t8.d0_2 priorityMode;
    public final t8.d0_2 threadGrouping;
    public final t8.d0_2 swipeChoice;
    public final t8.d0_2 primarySwipe;
    public final t8.d0_2 secondarySwipe;
    public final t8.d0_2 tertiarySwipe;
    public final t8.d0_2 showPreview;
    public final t8.d0_2 showAvatars;
    public final t8.d0_2 markReadOnOpen;
    public final t8.d0_2 confirmDelete;
    public final t8.d0_2 swipeEnabled;
    public final t8.d0_2 sortOrder;
    public final t8.d0_2 accountFilters;
    public final t8.u0_2 selectedItems;
    public final t8.d0_2 selectedItemsFlow;
    public final t8.u0_2 connectFailure;
    public final t8.d0_2 connectFailureFlow;
    public final t8.d0_2 notificationMode;
    public final t8.d0_2 notificationContent;
    public final t8.d0_2 quietHours;
    public final t8.d0_2 quietStart;
    public final t8.d0_2 quietEnd;
    public final t8.d0_2 threadView;
    public final t8.d0_2 counterSource;
    public final t8.d0_2 autoAdvance;
    public final t8.d0_2 showSnippets;
    public final t8.d0_2 markAsRead;
    public final t8.d0_2 keepDrafts;
    public final t8.d0_2 autoSave;
    public final t8.d0_2 confirmSend;
    public final t8.d0_2 undoSend;
    public final t8.d0_2 spamFilter;
    public final t8.d0_2 listDensity;

    /**
     * All four stores come from the same application container. The only preference reads done
     * directly here are for push and app lock.
     */
    public SettingsViewModel(Application application) {
        super(application);
        f8.q_2.f(application, "application");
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
        t8.i0_2.q(settings.themeMode, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), ThemeMode.SYSTEM);
        t8.i0_2.q(settings.autoRefresh, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        priorityMode = t8.i0_2.q(settings.priorityMode, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), PriorityMode.NORMAL);
        threadGrouping = t8.i0_2.q(settings.threadGrouping, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), GroupingMode.NONE);
        swipeChoice = t8.i0_2.q(settings.swipeChoice, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), SwipeChoice.DEFAULT);
        primarySwipe = t8.i0_2.q(settings.primarySwipe, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), SwipeAction.ARCHIVE);
        secondarySwipe = t8.i0_2.q(settings.secondarySwipe, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), SwipeAction.TOGGLE_READ);
        tertiarySwipe = t8.i0_2.q(settings.tertiarySwipe, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), SwipeAction.DELETE);
        showPreview = t8.i0_2.q(settings.showPreview, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        showAvatars = t8.i0_2.q(settings.showAvatars, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        PreferenceFlow markReadOnOpenSource = settings.markReadOnOpen;
        n4.a_2 scope = androidx.lifecycle.z0_2.j(this);
        t8.r0_2 started = t8.l0.a(2);
        Boolean trueValue = Boolean.TRUE;
        markReadOnOpen = t8.i0_2.q(markReadOnOpenSource, scope, started, trueValue);
        confirmDelete = t8.i0_2.q(settings.confirmDelete, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        swipeEnabled = t8.i0_2.q(settings.swipeEnabled, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), trueValue);
        sortOrder = t8.i0_2.q(settings.sortOrder, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), r7.w_2.g);
        PreferenceFlow accountFiltersSource = settings.accountFilters;
        n4.a_2 scope1 = androidx.lifecycle.z0_2.j(this);
        t8.r0_2 started1 = t8.l0.a(2);
        r7.u_2 emptyList = r7.u_2.g;
        accountFilters = t8.i0_2.q(accountFiltersSource, scope1, started1, emptyList);
        // Selection starts empty, using the same empty list that serves as the fallback for
        // account filters.
        selectedItems = t8.i0_2.c(emptyList);
        selectedItemsFlow = t8.i0_2.f(selectedItems);
        // The connection failure state starts at the single ConnectFailure instance, not null.
        connectFailure = t8.i0_2.c(ConnectFailure.INSTANCE);
        connectFailureFlow = t8.i0_2.f(connectFailure);
        notificationMode = t8.i0_2.q(settings.notificationMode, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), NotificationMode.INSTANT);
        notificationContent = t8.i0_2.q(settings.notificationContent, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), NotificationContentLevel.SENDER_AND_SUBJECT);
        quietHours = t8.i0_2.q(settings.quietHours, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        quietStart = t8.i0_2.q(settings.quietStart, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), 1320);
        quietEnd = t8.i0_2.q(settings.quietEnd, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), 420);
        threadView = t8.i0_2.q(settings.threadView, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), trueValue);
        CounterSource counterSourceFlow = settings.counterSource;
        n4.a_2 scope2 = androidx.lifecycle.z0_2.j(this);
        t8.r0_2 started2 = t8.l0.a(2);
        counterSource = t8.i0_2.q(counterSourceFlow, scope2, started2, CounterType.DEFAULT);
        autoAdvance = t8.i0_2.q(settings.autoAdvance, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        showSnippets = t8.i0_2.q(settings.showSnippets, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), trueValue);
        markAsRead = t8.i0_2.q(settings.markAsRead, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        keepDrafts = t8.i0_2.q(settings.keepDrafts, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        autoSave = t8.i0_2.q(settings.autoSave, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        confirmSend = t8.i0_2.q(settings.confirmSend, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), trueValue);
        undoSend = t8.i0_2.q(settings.undoSend, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        t8.i0_2.q(settings.draftSync, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), falseValue);
        spamFilter = t8.i0_2.q(settings.spamFilter, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), trueValue);
        listDensity = t8.i0_2.q(settings.listDensity, androidx.lifecycle.z0_2.j(this), t8.l0.a(2), ListDensity.NORMAL);
    }

    public final void processUri(Uri uri, e8.e_2 block, e8.c_2 callback) {
        f8.q_2.f(uri, "uri");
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
                if (!f8.q_2.a(((AccountCredentials) next).id, accountStore.getCurrentId())) {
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
