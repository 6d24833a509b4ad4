/*
 * Builds the app's object graph in one constructor. A Room database is opened first, its DAOs go
 * to the JMAP, IMAP, DAV, calendar and mail services, and the results are kept in public final
 * fields. Order matters because later services take earlier ones as arguments. Background work (a
 * periodic WorkManager fetch and three coroutines on appScope) starts only after every field is
 * set. The mutable state field is shared with intent handling, which resets it to an empty list.
 */
package app.lansalin.launch;

import android.content.Context;

import app.calendar.attachments.DavClient;

import app.calendar.parse.CalendarEventsLoader;

import app.contacts.AccountSyncRepository;

import app.core.JmapAuth;

import app.lansalin.LansalinApplication;

import app.lansalin.connect.OAuthLauncher;

import app.lansalin.core.data.db.LansalinDatabase;

import app.lansalin.push.MailFetchWorker;

import app.lansalin.sync.SessionState;

import app.jmap.calls.JmapClient;
import app.jmap.calls.OAuthErrorParser;

import app.mail.mime.ImapClient;
import app.mail.mime.MessageParser;

import app.mail.sync.AccountStateStore;
import app.mail.sync.ConnectionPool;
import app.mail.sync.EmailFetcher;
import app.mail.sync.MailRepository;
import app.mail.sync.TokenProvider;

import app.intent.SettingsIntentTask;

import app.symevik.SymeVikManager;

import app.sync.MultiStepCoroutine;

import account.AccountStore;

import adapter.SyncAdapter;


import hooks.ContextHooks;

import listeners.ContextListener;

import app.lansalin.lock.AppLockManager;

import startup.StartupCoroutine;

import timing.SyncClock;

import app.mail.sync.OpenPgpManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import androidx.room.Room;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Composition root: builds the database and every app-wide service once and holds them for the
 * process lifetime.
 */
public final class AppContainer {

    /**
     * Each field is set once in the constructor. Several names don't match the type they hold
     * (accountStore holds a SessionState, credentialVault an OpenPgpManager), so find a service by
     * its type.
     */
    public final AccountStore settingsStore;
    public final SessionState accountStore;
    public final OpenPgpManager credentialVault;
    public final AccountSyncRepository calendarClient;
    public final MailRepository mailService;
    public final AppLockManager contactRepository;
    public final EmailFetcher sendEmail;
    public final CalendarEventsLoader calendarRepository;
    public final SyncAdapter syncAdapter;
    public final SymeVikManager backgroundSync;
    public final CoroutineScope appScope;
    public final OAuthLauncher syncEngine;

    /**
     * Starts as an empty list, and IntentCleanupAction sets it back to an empty list after a share
     * intent is handled. It is typed Object, so readers must cast it.
     */
    public Object state = kotlin.collections.EmptyList.INSTANCE;

    public AppContainer(LansalinApplication app) {
        // settingsStore and accountStore come first because TokenProvider, the repositories,
        // AppLockManager and SymeVikManager each take one of them.
        settingsStore = new AccountStore(app.getApplicationContext());
        accountStore = new SessionState(app.getApplicationContext());
        // One JmapClient instance is shared by AccountSyncRepository and MailRepository.
        JmapClient jmapClient = new JmapClient();
        credentialVault = new OpenPgpManager(app.getApplicationContext(), accountStore);
        Context appCtx = app.getApplicationContext().getApplicationContext();

        // Room database. The schema migrations it registered (DatabaseMigrations.MIGRATION_1..18) have
        // no bodies in this tree, so none are added: an older file is rebuilt by the destructive
        // fallback set below, as it would be for any version without a migration.
        androidx.room.RoomDatabase.Builder builder = Room.databaseBuilder(appCtx.getApplicationContext(), LansalinDatabase.class, "lansalin.db");
        builder.fallbackToDestructiveMigration(false);
        // Every service below takes DAOs from this instance. Its accessor names don't match the DAO types they return (see
        // LansalinDatabase); each call here asks for the DAO by the type its constructor argument has.
        LansalinDatabase db = (LansalinDatabase) builder.build();

        JmapAuth oAuth = new JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao());
        ImapClient tcpTransport = new ImapClient();
        MessageParser mimeParser = new MessageParser();
        TokenProvider tokenProvider = new TokenProvider(new OAuthErrorParser(), settingsStore);
        // The IMAP transport, MIME parser, token provider and JmapAuth are combined into one
        // ConnectionPool, which MailRepository receives.
        ConnectionPool transport = new ConnectionPool(tcpTransport, mimeParser, tokenProvider, oAuth);
        DavClient dav = new DavClient();

        // Stored as the calendarClient field and also passed to CalendarEventsLoader below, so
        // both hold the same instance.
        AccountSyncRepository calendarRepo = new AccountSyncRepository(
            dav, settingsStore, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(), jmapClient);

        // Outgoing mail files live in an outbox folder under the app's private files directory.
        // This AccountStateStore is built with 0, while SymeVikManager gets a separate one built
        // with 2.
        MailRepository syncService = new MailRepository(jmapClient, db.emailDao(), db.emailBodyDao(), db.attachmentDao(),
            db.mailboxDao(), transport, db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(),
            settingsStore, db.purgeSnapshotDao(), db.recentContactDao(),
            new File(appCtx.getFilesDir(), "outbox"), accountStore, new AccountStateStore(appCtx, 0), new SyncClock());

        // This local hides the syncAdapter field until it is assigned further down.
        SyncAdapter syncAdapter = new SyncAdapter(
                appCtx, db.emailDao(), db.emailBodyDao(), db.attachmentDao(), db.mailboxDao(),
                db.snoozeDao(), db.recentContactDao(), db.scheduledSendDao());

        EmailFetcher     sendEmail   = new EmailFetcher(db.emailDao(), db.mailboxDao(), settingsStore);
        CalendarEventsLoader calendarRepo2 = new CalendarEventsLoader(calendarRepo, db.addressBookDao(), settingsStore);

        this.mailService      = syncService;
        this.syncAdapter    = syncAdapter;
        this.calendarClient     = calendarRepo;
        this.sendEmail            = sendEmail;
        this.calendarRepository   = calendarRepo2;
        this.contactRepository       = new AppLockManager(settingsStore);
        // Must follow the mailService assignment because it receives this.mailService.
        this.backgroundSync = new SymeVikManager(app.getApplicationContext(), settingsStore, this.mailService,
                new AccountStateStore(app.getApplicationContext(), 2));
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings, and the
        // work runs on the IO dispatcher. Nothing here cancels the scope, so it lasts as long as
        // the process.
        this.appScope       = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(null);
        // Needs appScope, so it must come after the scope is created.
        this.syncEngine = new OAuthLauncher(this.mailService, this.appScope, app.getApplicationContext());

        // Periodic fallback fetch every 30 minutes on a connected network.
        Context context = app.getApplicationContext();
        // WorkManager raises a shorter interval to its 15-minute floor; 30 minutes stays as asked,
        // with the flex period equal to the interval.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MailFetchWorker.class, 30L, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // KEEP leaves an already enqueued job with the same name untouched, so a new process start
        // does not reset the 30-minute schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("mail-fetch-fallback", ExistingPeriodicWorkPolicy.KEEP, request);

        // These hooks are attached through mutable fields only at this point, so nothing earlier
        // in the constructor can rely on them.
        backgroundSync.setSettingsIntentTask(new SettingsIntentTask(context, 3));
        mailService.workScheduler = new app.mail.sync.WorkSchedulerHook(context);
        mailService.contextHooks = new ContextHooks(context, 21);
        ContextListener listener = new ContextListener(15, context);
        mailService.connectionPool.auth.listener = listener;

        // Launched last because these coroutines receive this container and may read any field.
        // The constructor returns without waiting, and they run concurrently on the IO dispatcher.
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(24, this, null));
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, context, null, 25));
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepCoroutine(context, this, null, 13));
    }
}
