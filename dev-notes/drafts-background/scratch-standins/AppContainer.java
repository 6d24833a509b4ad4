package app.lansalin.launch;
// SCRATCH STAND-IN: the real container's fields the background files read, built as the real one builds them
import android.app.Application;
import androidx.room.Room;
import account.AccountStore;
import app.core.JmapAuth;
import app.jmap.calls.JmapClient;
import app.jmap.calls.OAuthErrorParser;
import app.lansalin.core.data.db.LansalinDatabase;
import app.lansalin.sync2.SessionState;
import app.mail.mime.ImapClient;
import app.mail.mime.MessageParser;
import app.mail.sync.AccountStateStore;
import app.mail.sync.ConnectionPool;
import app.mail.sync.MailRepository;
import app.mail.sync.TokenProvider;
import app.symevik.SymeVikManager;
import timing.SyncClock;
public final class AppContainer {
    public final AccountStore settingsStore;
    public final SessionState accountStore;
    public final MailRepository mailService;
    public final SymeVikManager backgroundSync;
    public final LansalinDatabase database;
    public final app.calendar.parse.CalendarEventsLoader calendarRepository;
    public final app.mail.sync.EmailFetcher sendEmail;
    public final app.contacts.AccountSyncRepository calendarClient;
    public AppContainer(Application app) {
        settingsStore = new AccountStore(app);
        accountStore = new SessionState(app);
        LansalinDatabase db = (LansalinDatabase) Room.inMemoryDatabaseBuilder(app, LansalinDatabase.class).allowMainThreadQueries().build();
        database = db;
        JmapAuth oAuth = new JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao());
        ConnectionPool transport = new ConnectionPool(new ImapClient(), new MessageParser(), new TokenProvider(new OAuthErrorParser(), settingsStore), oAuth);
        mailService = new MailRepository(new JmapClient(), db.emailDao(), db.emailBodyDao(), db.attachmentDao(),
            db.mailboxDao(), transport, db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(),
            settingsStore, db.purgeSnapshotDao(), db.recentContactDao(),
            new java.io.File(app.getFilesDir(), "outbox"), accountStore, new AccountStateStore(app, 0), new SyncClock());
        calendarClient = new app.contacts.AccountSyncRepository(new app.calendar.attachments.DavClient(),
            id -> new app.contacts.ProbeRefused("none"), db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao());
        calendarRepository = new app.calendar.parse.CalendarEventsLoader(calendarClient, db.addressBookDao(), settingsStore);
        sendEmail = new app.mail.sync.EmailFetcher(db.emailDao(), db.mailboxDao(), settingsStore);
        backgroundSync = new SymeVikManager(app, settingsStore, mailService, new AccountStateStore(app, 2));
    }
}
