/*
 * Holds the state for the settings screens. It pulls four collaborators from the application's
 * container, exposes each setting as a StateFlow, and launches coroutines in the view model scope
 * for longer work. Stored preferences arrive as flows from the settings source and are turned into
 * StateFlows with stateIn, each starting with a fixed default until the first real value is
 * emitted. A few values are kept in MutableStateFlows owned here and published through read-only
 * views. setPushAllAccounts updates storage, the matching flow and the push service in one call.
 */
package app.lansalin.settings;

import android.app.Application;
import android.net.Uri;

import account.AccountCredentials;
import account.AccountStore;

import app.lansalin.connect.LansalinCoroutine;
import app.lansalin.sync.AppIcon;
import app.lansalin.sync.DeliveryMode;
import app.lansalin.sync.MessageTextSize;
import app.lansalin.sync.ListDensity;
import app.lansalin.sync.NotificationContentLevel;
import app.lansalin.sync.Palette;
import app.lansalin.sync.PreviewLines;
import app.lansalin.sync.SessionState;
import app.lansalin.sync.SwipeAction;
import app.lansalin.sync.ThemeMode;
import app.mail.sync.MailRepository;

import shared.AppContainerProvider;
import shared.PushUtils;

import app.lansalin.lock.AppLockManager;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

public final class SettingsViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Backs the push-for-all-accounts flag and the app lock value read in the constructor.
     */
    public final AccountStore accountStore;
    public final AppLockManager mailbox;
    /**
     * Source of every preference flow that the constructor turns into a StateFlow.
     */
    public final SessionState settings;
    public final MailRepository mailRepository;
    /**
     * Writable side of the push-all flag; within this class only setPushAllAccounts writes it, and
     * pushAllAccountsFlow offers the same value read-only.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow pushAllAccounts;
    public final kotlinx.coroutines.flow.StateFlow pushAllAccountsFlow;
    /**
     * Set once from the app_lock_enabled preference at construction; nothing in this class updates
     * it afterwards, so later preference changes are not seen here.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow appLockEnabled;
    public final kotlinx.coroutines.flow.StateFlow appLockEnabledFlow;
    /**
     * Starts false and is read through hiddenFlagFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow hiddenFlag;
    public final kotlinx.coroutines.flow.StateFlow hiddenFlagFlow;
    /**
     * These StateFlows are filled by stateIn in the constructor; each shows its default until a
     * collector subscribes and the upstream emits.
     */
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
    /**
     * Selection list held here, starting as the shared empty list; readers observe it through
     * selectedItemsFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedItems;
    public final kotlinx.coroutines.flow.StateFlow selectedItemsFlow;
    /**
     * Connection outcome shown to the UI; it starts as ConnectFailure.INSTANCE and is read through
     * connectFailureFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow connectFailure;
    public final kotlinx.coroutines.flow.StateFlow connectFailureFlow;
    /**
     * Notification and quiet-hours settings, each a StateFlow over the matching settings getter.
     */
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

    public SettingsViewModel(Application application) {
        super(application);
        // The argument is null-checked only after super has received it, because the super call
        // must come first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Each collaborator is fetched through AppContainerProvider.from(application) and read
        // from a differently named container member: settingsStore, contactRepository,
        // accountStore and mailService, in that order.
        this.accountStore = AppContainerProvider.from(application).settingsStore;
        mailbox = AppContainerProvider.from(application).contactRepository;
        settings = AppContainerProvider.from(application).accountStore;
        mailRepository = AppContainerProvider.from(application).mailService;
        // The initial push-all value is read synchronously from the store at construction.
        pushAllAccounts = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(this.accountStore.isPushForAllAccounts());
        // asStateFlow hands out a read-only view of the same flow, so collectors see every later
        // setValue.
        pushAllAccountsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(pushAllAccounts);
        // The app lock flag defaults to false when the preference has never been written.
        appLockEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(this.accountStore.prefs.getBoolean("app_lock_enabled", false));
        appLockEnabledFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(appLockEnabled);
        // One Boolean.FALSE instance is reused as the initial value of many flows below.
        Boolean falseValue = Boolean.FALSE;
        hiddenFlag = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(falseValue);
        this.hiddenFlagFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(hiddenFlag);
        kotlinx.coroutines.flow.FlowKt.stateIn(settings.getThemeMode(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ThemeMode.SYSTEM);
        kotlinx.coroutines.flow.FlowKt.stateIn(settings.getDynamicColor(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        // Pattern for every stateIn below: the flow shares the upstream in viewModelScope, starts
        // it on the first subscriber, keeps it running for 5000 ms after the last one leaves, and
        // never expires the cached value because the replay expiration is Long.MAX_VALUE. Until
        // the upstream emits, readers see the given default, here MessageTextSize.NORMAL.
        priorityMode = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getMessageTextSize(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MessageTextSize.NORMAL);
        threadGrouping = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getPreviewLines(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PreviewLines.NONE);
        swipeChoice = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getPalette(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Palette.AUTO);
        // The three swipe flows default to ARCHIVE, TOGGLE_READ and DELETE respectively, the
        // values shown before the store reports its own.
        primarySwipe = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSwipeRight(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SwipeAction.ARCHIVE);
        secondarySwipe = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSwipeLeft(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SwipeAction.TOGGLE_READ);
        tertiarySwipe = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSwipeLeftFar(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SwipeAction.DELETE);
        showPreview = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getConversationView(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        showAvatars = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getUnifiedInbox(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        // Split into locals only; the result is the same stateIn call as the lines around it,
        // defaulting to true.
        Flow markReadOnOpenSource = settings.getMarkReadOnOpen();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.flow.SharingStarted started = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        Boolean trueValue = Boolean.TRUE;
        markReadOnOpen = kotlinx.coroutines.flow.FlowKt.stateIn(markReadOnOpenSource, scope, started, trueValue);
        confirmDelete = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getMarkReadOnDelete(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        swipeEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getBundleAutomated(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), trueValue);
        // Starts as Kotlin's shared empty set, so readers get an empty collection rather than null
        // before the first emission.
        sortOrder = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getThreadToolbarActions(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.EmptySet.INSTANCE);
        Flow accountFiltersSource = settings.getMailTags();
        kotlinx.coroutines.CoroutineScope scope1 = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.flow.SharingStarted started1 = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The same EmptyList instance is the default here and the starting value of selectedItems
        // below.
        accountFilters = kotlinx.coroutines.flow.FlowKt.stateIn(accountFiltersSource, scope1, started1, emptyList);
        selectedItems = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        selectedItemsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedItems);
        connectFailure = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ConnectFailure.INSTANCE);
        connectFailureFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(connectFailure);
        // Defaults to INSTANT until the settings source emits.
        notificationMode = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getDeliveryMode(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), DeliveryMode.INSTANT);
        notificationContent = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getNotificationContent(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), NotificationContentLevel.SENDER_AND_SUBJECT);
        quietHours = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getQuietHoursEnabled(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        // Both quiet-hours bounds start as plain ints, 1320 and 420, kept only until the stored
        // values arrive.
        quietStart = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getQuietHoursStart(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 1320);
        quietEnd = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getQuietHoursEnd(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 420);
        threadView = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSignatureOnReplies(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), trueValue);
        Flow counterSourceFlow = settings.getAppIcon();
        kotlinx.coroutines.CoroutineScope scope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.flow.SharingStarted started2 = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // counterSource mirrors the app icon setting and starts at AppIcon.LIGHT.
        counterSource = kotlinx.coroutines.flow.FlowKt.stateIn(counterSourceFlow, scope2, started2, AppIcon.LIGHT);
        autoAdvance = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getMarkReadOnArchive(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        showSnippets = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getContactSuggestions(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), trueValue);
        markAsRead = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getMarkReadOnMove(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        keepDrafts = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getUnarchiveOnReply(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        autoSave = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSignatureBelowQuote(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        confirmSend = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSignatureDelimiter(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), trueValue);
        undoSend = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getConfirmLinks(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        kotlinx.coroutines.flow.FlowKt.stateIn(settings.getSystemAccountMirror(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), falseValue);
        spamFilter = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getBlockRemoteImages(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), trueValue);
        // The last flow built; all of them share viewModelScope, so they stop when the view model
        // is cleared.
        listDensity = kotlinx.coroutines.flow.FlowKt.stateIn(settings.getListDensity(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ListDensity.NORMAL);
    }

    public final void processUri(Uri uri, kotlin.jvm.functions.Function2 block, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // Launches a LansalinCoroutine in viewModelScope with the block, this view model, the uri
        // and the callback. The call returns at once, and the work is cancelled if the view model
        // is cleared first. Only uri is null-checked here.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LansalinCoroutine(block, this, uri, callback, null, 13));
    }

    public final void refresh() {
        // Fire-and-forget reload through SettingsLoadCoroutines; calling it twice starts two
        // independent coroutines, with no deduplication.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsLoadCoroutines(this, null));
    }

    public final void launchAction(boolean z) {
        // Starts a FlagCoroutine with this view model and z; it differs from updateFlag only in
        // the trailing int passed, 3 here against 13 there.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FlagCoroutine(this, z, null, 3));
    }

    public final void setPushAllAccounts(boolean z) {
        AccountStore accountStore = this.accountStore;
        // apply writes the preference asynchronously, so the flow below is updated before the
        // write is guaranteed to be on disk.
        accountStore.prefs.edit().putBoolean("push_all_accounts", z).apply();
        Boolean value = z;
        kotlinx.coroutines.flow.MutableStateFlow state = pushAllAccounts;
        // Updating the flow right after the edit lets collectors of pushAllAccountsFlow react
        // without re-reading preferences.
        state.setValue(value);
        if (z) {
            // Unregister push for every account except the current one.
            ArrayList accounts = accountStore.getAllAccountInfos();
            ArrayList otherAccounts = new ArrayList<>();
            int size = accounts.size();
            int i = 0;
            int i1 = 0;
            // The first pass copies every account whose id differs from getCurrentId(); with
            // accounts A, B and C and current B, otherAccounts becomes A and C.
            while (i1 < size) {
                Object next = accounts.get(i1);
                i1++;
                // getCurrentId() is called once per account in this loop, so it must stay cheap
                // and stable while the loop runs.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((AccountCredentials) next).id, accountStore.getCurrentId())) {
                    otherAccounts.add(next);
                }
            }
            int size1 = otherAccounts.size();
            while (i < size1) {
                Object next = otherAccounts.get(i);
                i++;
                AccountCredentials account = (AccountCredentials) next;
                // The second pass unregisters UnifiedPush for each collected id under this
                // application; the current account keeps its registration.
                org.unifiedpush.android.connector.UnifiedPush.unregister(getApplication(), account.id);
            }
        }
        // Runs whether the flag was turned on or off, so turning it off also refreshes the push
        // service.
        PushUtils.refreshPushService(getApplication(), true);
    }

    public final void updateFlag(boolean z) {
        // Same launch as launchAction, but passes 13 as the trailing argument to FlagCoroutine.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FlagCoroutine(this, z, null, 13));
    }
}
