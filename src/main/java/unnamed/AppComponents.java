/*
 * Wires together the application's long-lived services in one constructor: account and settings
 * stores, the OpenPGP manager, the local database and its DAOs, the mail, cache, calendar and
 * agenda repositories, and the push and lock managers. A single database instance supplies every
 * DAO. Most DAOs are fetched again for each consumer rather than shared through locals. After the
 * objects are built, the constructor registers a periodic mail-fetch fallback with WorkManager and
 * sets late-bound collaborators on the mail loader and mail repository. Only then does it launch
 * three startup tasks on appScope, so those tasks are started after all fields have been assigned.
 */
package unnamed;

import android.content.Context;

import app.lansalin.LansalinApplication;
import app.lansalin.core.data.db.LansalinDatabase;
import app.lansalin.push.MailFetchWorker;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Constructed once per application. All fields except pendingItems are final and set during
 * construction.
 */
public final class AppComponents {
   public final AccountStore database;
   public final SettingsRepository network;
   public final app.mail.sync.OpenPgpManager syncManager;
   public final MailRepository outboxRepository;
   public final CacheCalculator mailRepository;
   public final AccountSyncWorker syncRepository;
   public final CalendarRepository calendarRepository;
   public final CalendarAgendaLoader notificationRepository;
   public final app.lansalin.lock.AppLockManager alarmScheduler;
   public final SymeVikManager mailLoader;
   /**
    * pendingItems is the only mutable field; it starts as EmptyList.g.
    */
   public List pendingItems;
   public final AppScope appScope;
   public final AccountSyncWorker contentScope;

   public AppComponents(LansalinApplication application) {
      this.pendingItems = EmptyList.g;
      // requireNonNull makes construction fail at once if the application context is not yet
      // available.
      Context applicationContext = application.getApplicationContext();
      this.database = new AccountStore(Objects.requireNonNull(applicationContext));
      Context settingsContext = application.getApplicationContext();
      this.network = new SettingsRepository(Objects.requireNonNull(settingsContext));
      JmapClient jmapClient = new JmapClient();
      Context pgpContext = application.getApplicationContext();
      this.syncManager = new app.mail.sync.OpenPgpManager(Objects.requireNonNull(pgpContext), this.network);
      Context appContext = application.getApplicationContext();
      appContext.getClass();
      Context context = appContext.getApplicationContext();
      DatabaseCompanion databaseCompanion = LansalinDatabase.Companion;
      context.getClass();
      databaseCompanion.getClass();
      Context dbContext = context.getApplicationContext();
      dbContext.getClass();
      // The name "lansalin.db" selects the database file; every DAO below comes from this one
      // instance.
      DatabaseBuilder builder = RectMapper.r(dbContext, LansalinDatabase.class, "lansalin.db");
      // Migration steps are handed to the builder in ascending order, before the database is
      // built.
      builder.a(Migrations.step01, Migrations.step02, Migrations.step03, Migrations.step04, Migrations.step05, Migrations.step06, Migrations.step07, Migrations.step08, Migrations.step09, Migrations.step10, Migrations.step11, Migrations.step12, Migrations.step13, Migrations.step15, Migrations.step16,
              Migrations.step17, Migrations.step18);
      builder.n = false;
      builder.o = true;
      LansalinDatabase db = (LansalinDatabase) builder.b();
      ConfigDao configDao = db.configDao();
      RemoteConfigReader remoteConfigReader = db.remoteConfigReader();
      PurgeSnapshotDao snapshotDao = db.purgeSnapshotDao();
      app.mail.sync.Command command = new app.mail.sync.Command(configDao, remoteConfigReader, snapshotDao);
      ResponseParser responseParser = new ResponseParser();
      XmlParser xmlParser = new XmlParser();
      Object tokenManagerCompanion = OAuthTokenManager.Companion;
      OAuthScope scope = new OAuthScope();
      OAuthTokenManager tokenManager = new OAuthTokenManager(scope, this.database);
      AttachmentDownloader attachmentDownloader = new AttachmentDownloader(responseParser, xmlParser, tokenManager, command);
      AccountStore accountStore = this.database;
      DavClient davClient = new DavClient();
      DavCollectionStore davCollectionStore = db.davCollectionStore();
      CalendarDao calendarDao = db.calendarDao();
      ContactRepository contactRepository = db.contactRepository();
      // This DefaultState goes only to the sync worker. The mail repository gets its own separate
      // instance further down.
      DefaultState syncState = new DefaultState((byte) 5);
      AccountSyncWorker syncWorker = new AccountSyncWorker(davClient, accountStore, davCollectionStore, calendarDao, contactRepository, jmapClient, syncState);
      EmailIndex emailIndex = db.emailIndex();
      MailboxDao mailboxDao = db.mailboxDao();
      RemoteConfigReader remoteConfig = db.remoteConfigReader();
      Dispatchers2 mailboxDispatchers = db.mailboxDispatchers();
      MailboxStore mailboxStore = db.mailboxStore();
      EventBus eventBus = db.eventBus();
      CodecConfig messageGap = db.codecConfig();
      OutboxStateCodec mailIdCodec = db.outboxStateCodec();
      PurgeSnapshotDao purgeSnapshotDao = db.purgeSnapshotDao();
      File filesDir = context.getFilesDir();
      SettingsRepository settings = this.network;
      // Outgoing-mail files live in an "outbox" directory inside the app's private files
      // directory.
      File outboxDir = new File(filesDir, "outbox");
      // The mail repository gets SubscriptionStorage variant 1; the push manager below gets a
      // separate variant 2.
      SubscriptionStorage subscriptionStorage = new SubscriptionStorage(context, (byte) 1);
      DefaultState defaultState = new DefaultState((byte) 5);
      MailRepository mailRepo = new MailRepository(jmapClient, emailIndex, mailboxDao, remoteConfig, mailboxDispatchers, attachmentDownloader, mailboxStore, eventBus, messageGap, accountStore, mailIdCodec, purgeSnapshotDao, outboxDir, settings, subscriptionStorage, defaultState);
      Object cacheDefaults = CacheCalculator.defaults;
      EmailIndex cacheEmailIndex = db.emailIndex();
      MailboxDao cacheMailboxDao = db.mailboxDao();
      RemoteConfigReader cacheRemoteConfig = db.remoteConfigReader();
      Dispatchers2 cacheDispatchers = db.mailboxDispatchers();
      EventBus cacheEventBus = db.eventBus();
      PurgeSnapshotDao purgeSnapshotDao2 = db.purgeSnapshotDao();
      ConfigDao cacheConfigDao = db.configDao();
      CacheCalculator cacheCalculator = new CacheCalculator(context, cacheEmailIndex, cacheMailboxDao, cacheRemoteConfig, cacheDispatchers, cacheEventBus, purgeSnapshotDao2, cacheConfigDao);
      EmailIndex calendarEmailIndex = db.emailIndex();
      Dispatchers2 calendarDispatchers = db.mailboxDispatchers();
      CalendarRepository calendarRepo = new CalendarRepository(calendarEmailIndex, calendarDispatchers, accountStore);
      DavCollectionStore agendaCollectionStore = db.davCollectionStore();
      CalendarAgendaLoader agendaLoader = new CalendarAgendaLoader(syncWorker, agendaCollectionStore, accountStore);
      // Field names do not match the types they hold. For example, mailRepository holds the
      // CacheCalculator and notificationRepository holds the CalendarAgendaLoader.
      this.outboxRepository = mailRepo;
      this.mailRepository = cacheCalculator;
      this.syncRepository = syncWorker;
      this.calendarRepository = calendarRepo;
      this.notificationRepository = agendaLoader;
      this.alarmScheduler = new app.lansalin.lock.AppLockManager(accountStore);
      Context pushContext = application.getApplicationContext();
      pushContext.getClass();
      Context storageContext = application.getApplicationContext();
      storageContext.getClass();
      SubscriptionStorage pushStorage = new SubscriptionStorage(storageContext, (byte) 2);
      this.mailLoader = new SymeVikManager(pushContext, accountStore, this.outboxRepository, pushStorage);
      this.appScope = ColorUtils2.f(ObjectEquality.A(RegexUtils.b(), DispatcherHolder.a));
      Deferreds.h(null);
      Deferreds.h(null);
      Context contentContext = application.getApplicationContext();
      contentContext.getClass();
      // contentScope is a second AccountSyncWorker, built from the mail repository, appScope and a
      // context. It is separate from the syncRepository instance.
      this.contentScope = new AccountSyncWorker(this.outboxRepository, this.appScope, contentContext);
      Context workContext = application.getApplicationContext();
      MailFetchWorkerCompanion workerCompanion = MailFetchWorker.Companion;
      workContext.getClass();
      workerCompanion.getClass();
      TimeUnit.MINUTES.getClass();
      // Periodic fallback mail fetch every 30 minutes, only while connected
      ci3 requestBuilder = new qk3(MailFetchWorker.class, (byte) 1);
      WorkSpec workSpec = (WorkSpec) requestBuilder.c_2;
      int specDefaults = WorkSpec.z;
      // 1,800,000 ms is 30 minutes.
      workSpec.h = 1800000L;
      // Derived by MathUtil.r from 1,800,000 with the values 300,000 and 1,800,000, which are 5
      // and 30 minutes in ms.
      workSpec.i = MathUtil.r(1800000L, 300000L, 1800000L);
      Object triggerDefaults = kg3.b;
      LinkedHashSet triggers = new LinkedHashSet<>();
      kg3 networkRequest = new kg3(null);
      Set triggerSet = ListUtils.s1(triggers);
      Object constraintsDefaults = Constraints.j;
      NetworkType networkType = NetworkType.CONNECTED;
      // NetworkType.CONNECTED is the network requirement for this request.
      Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet);
      ((WorkSpec) requestBuilder.c_2).j = constraints;
      BuiltWorkRequest request = (BuiltWorkRequest) requestBuilder.b();
      fl5 workManager = fl5.c(workContext);
      List requests = Collections.singletonList(request);
      // With a unique work name and ExistingWorkPolicy.KEEP, WorkManager keeps an already
      // scheduled "mail-fetch-fallback" request instead of replacing it. Each app start therefore
      // leaves the existing schedule as it is.
      ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
      new wk5(workManager, "mail-fetch-fallback", policy, requests, 0).a();
      // These collaborators are set after the mail loader and mail repository exist, and before
      // any startup task is launched.
      this.mailLoader.cancelHandle = new CancelHandle(workContext, (byte) 0);
      this.outboxRepository.sessionStore = new SessionStore(workContext);
      this.outboxRepository.tokenStore = new LabelFormatter(workContext, (byte) 0);
      SwitchLambda switchLambda = new SwitchLambda(workContext, (byte) 3);
      this.outboxRepository.imapGateway.connection.listener = switchLambda;
      // Three tasks are handed to ComposeUtils.S with appScope, in this order: StartupTask variant
      // 1, StartupTask variant 2, then LauncherIconTask.
      ComposeUtils.S(this.appScope, null, null, new StartupTask(this, null, (byte) 1), 3);
      ComposeUtils.S(this.appScope, null, null, new StartupTask(this, workContext, null, (byte) 2), 3);
      AccountSync accountSync = AccountSync.INSTANCE;
      ComposeUtils.S(this.appScope, null, null, new app.lansalin.LauncherIconTask(accountStore, settings, workContext, null, (byte) 25), 3);
   }
}
