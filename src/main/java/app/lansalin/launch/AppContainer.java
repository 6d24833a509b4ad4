package app.lansalin.launch;

import android.content.Context;

import app.background.BackgroundSync;

import app.calendar.attachments.DavClient;

import app.calendar.parse.CalendarEventsLoader;

import app.contacts.AccountSyncRepository;

import app.core.JmapAuth;

import app.lansalin.LansalinApplication;

import app.lansalin.connect.ConnectViewModel;

import app.lansalin.core.data.db.LansalinDatabase;

import app.lansalin.push.MailFetchWorker;

import app.lansalin.sync2.SessionState;

import app.jmap.calls.JmapClient;
import app.jmap.calls.OAuthErrorParser;

import app.mail.db.DatabaseMigrations;

import app.mail.mime.ImapClient;
import app.mail.mime.MessageParser;

import app.mail.sync.AccountStateStore;
import app.mail.sync.ConnectionPool;
import app.mail.sync.EmailFetcher;
import app.mail.sync.MailRepository;
import app.mail.sync.TokenProvider;

import app.sync2.MultiStepCoroutine;

import account.AccountStore;

import adapter.SyncAdapter;

import callback.TimeoutCallback;

import shared.AppContainerProvider;

import hooks.ContextHooks;

import listeners.ContextListener;

import lookup.ContactLookup;

import startup.StartupCoroutine;

import timing.SyncClock;

import vault.CredentialVault;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Composition root: builds the database and every app-wide service once and holds them for the
 * process lifetime.
 */
public final class AppContainer {

    /**
     * Field names do not match their types, so go by the type: accountStore holds a SessionState,
     * calendarClient an AccountSyncRepository, sendEmail an EmailFetcher.
     */
    public final AccountStore settingsStore;
    public final SessionState accountStore;
    public final CredentialVault credentialVault;
    public final AccountSyncRepository calendarClient;
    public final MailRepository mailService;
    public final ContactLookup contactRepository;
    public final EmailFetcher sendEmail;
    public final CalendarEventsLoader calendarRepository;
    public final SyncAdapter syncAdapter;
    public final BackgroundSync backgroundSync;
    public final kotlinx.coroutines.internal.ContextScope appScope;
    public final ConnectViewModel syncEngine;

    /**
     * IntentCleanupAction resets this back to the same value once a share intent has been handled.
     */
    public Object state = kotlin.collections.EmptyList.g;

    /**
     * Order matters: the database comes before every DAO user, the services before the late-bound
     * hooks, and the startup coroutines come last.
     */
    public AppContainer(LansalinApplication app) {
        settingsStore = new AccountStore(app.getApplicationContext());
        accountStore = new SessionState(app.getApplicationContext());
        JmapClient jmapClient = new JmapClient();
        credentialVault = new CredentialVault(app.getApplicationContext());
        Context appCtx = app.getApplicationContext().getApplicationContext();

        // Room database with all schema migrations registered.
        androidx.room.RoomDatabase.Builder builder = r7.d0_2.p(appCtx.getApplicationContext(), LansalinDatabase.class, "lansalin.db");
        builder.a(DatabaseMigrations.MIGRATION_1, DatabaseMigrations.MIGRATION_2, DatabaseMigrations.MIGRATION_3,
                DatabaseMigrations.MIGRATION_4, DatabaseMigrations.MIGRATION_5, DatabaseMigrations.MIGRATION_6,
                DatabaseMigrations.MIGRATION_7, DatabaseMigrations.MIGRATION_8, DatabaseMigrations.MIGRATION_9,
                DatabaseMigrations.MIGRATION_10, DatabaseMigrations.MIGRATION_11, DatabaseMigrations.MIGRATION_12,
                DatabaseMigrations.MIGRATION_13, DatabaseMigrations.MIGRATION_15, DatabaseMigrations.MIGRATION_16,
                DatabaseMigrations.MIGRATION_17, DatabaseMigrations.MIGRATION_18);
        builder.p = false;
        builder.q = true;
        // Every service below takes DAOs from this instance, so the migrations must be registered
        // before it is built.
        LansalinDatabase db = (LansalinDatabase) builder.b();

        JmapAuth oAuth = new JmapAuth(db.mailboxStoreHolder(), db.emailBodyDao(), db.purgeSnapshotDao());
        ImapClient tcpTransport = new ImapClient();
        MessageParser mimeParser = new MessageParser();
        TokenProvider tokenProvider = new TokenProvider(new OAuthErrorParser(), settingsStore);
        ConnectionPool transport = new ConnectionPool(tcpTransport, mimeParser, tokenProvider, oAuth);
        DavClient dav = new DavClient();

        AccountSyncRepository calendarRepo = new AccountSyncRepository(
            dav, settingsStore, db.collectionRepository(), db.calendarEventDao(), db.addressBookDao(), jmapClient);

        MailRepository syncService = new MailRepository(jmapClient, db.emailDao(), db.emailFtsIndex(), db.emailBodyDao(),
            db.mailboxStore(), transport, db.mailStoreHolder(), db.outboxDao(), db.threadCacheHolder(),
            settingsStore, db.syncStateDao(), db.purgeSnapshotDao(),
            new File(appCtx.getFilesDir(), "outbox"), accountStore, new AccountStateStore(appCtx, 0), new SyncClock());

        SyncAdapter syncAdapter = new SyncAdapter(
                appCtx, db.emailDao(), db.emailFtsIndex(), db.emailBodyDao(), db.mailboxStore(),
                db.outboxDao(), db.purgeSnapshotDao(), db.mailboxStoreHolder());

        EmailFetcher     sendEmail   = new EmailFetcher(db.emailDao(), db.mailboxStore(), settingsStore);
        CalendarEventsLoader calendarRepo2 = new CalendarEventsLoader(calendarRepo, db.collectionRepository(), settingsStore);

        this.mailService      = syncService;
        this.syncAdapter    = syncAdapter;
        this.calendarClient     = calendarRepo;
        this.sendEmail            = sendEmail;
        this.calendarRepository   = calendarRepo2;
        this.contactRepository       = new ContactLookup(settingsStore);
        this.backgroundSync = new BackgroundSync(app.getApplicationContext(), settingsStore, this.mailService,
                new AccountStateStore(app.getApplicationContext(), 2));
        this.appScope       = q8.a0_2.a(AppContainerProvider.plus(q8.a0_2.c(), kotlinx.coroutines.Dispatchers.a));
        t8.i0_2.c(null);
        t8.i0_2.c(null);
        // Built after appScope because it takes that scope.
        this.syncEngine = new ConnectViewModel(this.mailService, this.appScope, app.getApplicationContext());

        // Periodic fallback fetch every 30 minutes on a connected network (inlined WorkManager builder).
        Context context = app.getApplicationContext();
        TimeUnit unit = TimeUnit.MINUTES;
        androidx.work.WorkRequest.Builder requestBuilder = new k5.q_2(MailFetchWorker.class, 1);
        androidx.work.impl.model.WorkSpec workSpec = (androidx.work.impl.model.WorkSpec) requestBuilder.c;
        // Worked example: 30 minutes is 1,800,000 ms. That is above the 900,000 ms floor, so the
        // interval stays 1,800,000 ms.
        long requestedMillis = unit.toMillis(30L);
        String tag = androidx.work.impl.model.WorkSpec.x;
        long intervalMillis = 900000L;
        // A shorter request is raised to the 900,000 ms floor. For example, 10 minutes (600,000
        // ms) becomes 900,000 ms for both the interval and the flex value.
        if (requestedMillis < 900000L) {
            androidx.work.Logger.c().f(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        if (requestedMillis >= 900000L) {
            intervalMillis = requestedMillis;
        }
        if (requestedMillis < 900000L) {
            requestedMillis = 900000L;
        }
        if (intervalMillis < 900000L) {
            androidx.work.Logger.c().f(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // The floor is enforced again here, so workSpec.h is never below 900,000 ms.
        workSpec.h = intervalMillis < 900000L ? 900000L : intervalMillis;
        if (requestedMillis < 300000L) {
            androidx.work.Logger.c().f(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (requestedMillis > workSpec.h) {
            androidx.work.Logger.c().f(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
        }
        // Going by the log messages, flex must lie between 300,000 ms and the interval. Here it is
        // requested at 1,800,000 ms, equal to the interval.
        workSpec.i = h8.a_2.l(requestedMillis, 300000L, workSpec.h);
        Set set = kotlin.collections.CollectionsKt.F0(new LinkedHashSet<>());
        androidx.work.Constraints constraints = new androidx.work.Constraints(2, false, false, false, false, -1L, -1L, set);
        ((androidx.work.impl.model.WorkSpec) requestBuilder.c).j = constraints;
        androidx.work.PeriodicWorkRequest request = (androidx.work.PeriodicWorkRequest) requestBuilder.b();
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.M(context);
        List list = Collections.singletonList(request);
        // The fixed unique name lets WorkManager match this request against one enqueued by an
        // earlier launch instead of treating it as new.
        new androidx.work.impl.WorkContinuationImpl(workManager, "mail-fetch-fallback", 2, list, 0).G();

        // These hooks are assigned after construction, so the constructors above could not have
        // used them. The listener lands on the JmapAuth shared through the connection pool.
        backgroundSync.timeoutCallback = new TimeoutCallback(context, 3);
        mailService.workScheduler = new l5.m_2(context);
        mailService.contextHooks = new ContextHooks(context, 21);
        ContextListener listener = new ContextListener(15, context);
        mailService.connectionPool.auth.listener = listener;

        // Started last, after every field and hook is set, because these coroutines receive this
        // container.
        q8.a0_2.t(this.appScope, null, null, new StartupCoroutine(24, this, null), 3);
        q8.a0_2.t(this.appScope, null, null, new StartupCoroutine(this, context, null, 25), 3);
        q8.a0_2.t(this.appScope, null, null, new MultiStepCoroutine(context, this, null, 13), 3);
    }
}
