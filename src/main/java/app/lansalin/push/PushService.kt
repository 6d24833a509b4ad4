package app.lansalin.push

import account.AccountCredentials
import account.MailProtocol
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.lansalin.LansalinApplication
import app.lansalin.ui.runReconnect
import app.mail.mime.ImapIdler
import app.mail.sync.MailRepository
import app.symevik.EmailNotifications
import app.symevik.PushAccountChecker
import app.symevik.PushFetchScheduler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import push.SyncStrategy
import shared.PushUtils
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Foreground service keeping one live connection per login for the accounts that resolve to real
 * push: a JMAP EventSource (RFC 8620 section 7.3) or an IMAP IDLE. Each state event or IDLE wake-up becomes a
 * fetch of the accounts on that connection, which notifies what is new.
 */
class PushService : Service() {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Open connections by the id of the account that carries them. */
    @JvmField val connections = ConcurrentHashMap<String, Closeable>()

    /** Account id to the id of the account whose connection also watches it (same login). */
    @JvmField val carriedBy = ConcurrentHashMap<String, String>()

    /** Bumped on each (re)start; a connection of an older generation does not reconnect. */
    @Volatile @JvmField var generation = 0

    /** Lets one (re)start run at a time. */
    private val commandLock = Mutex()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        EmailNotifications.createNotificationChannels(this)
        startForeground(NOTIFICATION_ID, EmailNotifications.buildPushServiceNotification(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val userInitiated = intent?.getBooleanExtra("userInitiated", false) ?: false
        scope.launch { handleCommand(startId, userInitiated) }
        return START_STICKY
    }

    override fun onDestroy() {
        generation++
        closeAll()
        scope.cancel()
        instance = null
        super.onDestroy()
    }

    /**
     * Reconnects every account that resolves to EventSource or IMAP IDLE; with none it stops. [force] (a start the
     * user asked for) also fetches those accounts.
     */
    suspend fun handleCommand(startId: Int, force: Boolean): Unit = commandLock.withLock {
        val app = application
        val store = (app as LansalinApplication).container.settingsStore
        val batterySaver = PushUtils.isBatterySaver(app)
        @Suppress("UNCHECKED_CAST")
        val accounts = (if (store.isPushForAllAccounts()) store.getAllAccountInfos() as List<AccountCredentials>
            else listOfNotNull(store.getCurrentAccountInfo()))
            .filter { store.isNotificationsEnabled(it.id) }
            .filter {
                val strategy = PushUtils.chooseSyncStrategy(app, it, batterySaver)
                strategy == SyncStrategy.EVENT_SOURCE || strategy == SyncStrategy.IMAP_IDLE
            }
        val gen = ++generation
        closeAll()
        if (accounts.isEmpty()) {
            stopSelf(startId)
            return
        }
        // A start the user asked for fetches the accounts taken on, as the periodic branch's immediate fetch does.
        if (force) for (account in accounts) PushFetchScheduler.schedulePushFetch(this, account.id, true)
        // Accounts signing in with one login share the first one's connection.
        for (group in accounts.groupBy { it.login ?: it.id }.values) {
            val carrier = group.first().id
            for (account in group.drop(1)) carriedBy[account.id] = carrier
            connect(carrier, group.map { it.id }, gen, force)
        }
    }

    /**
     * Opens the EventSource of [login]'s account and fetches [accounts] on every state event. A
     * dropped connection is retried after 5 s while [generation] is current.
     */
    fun connect(login: String, accounts: List<String>, generation: Int, force: Boolean) {
        val container = (application as LansalinApplication).container
        val account = container.settingsStore.getAccountInfo(login) ?: return
        if (account.protocol != MailProtocol.JMAP) {
            // An IMAP account: IDLE on its INBOX; each wake-up fetches the accounts, a dropped connection reconnects.
            scope.launch {
                try {
                    val pool = container.mailService.connectionPool
                    keep(login, generation, ImapIdler(pool.client, pool.openConnection(account.imap!!, account), { accounts.forEach { fetchAndNotify(it) } },
                        { failed.add(login); scope.launch { runReconnect(generation, this@PushService, login, accounts) } }))
                    failed.remove(login)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.w(TAG, "IMAP IDLE for $login failed", e)
                    failed.add(login)
                    runReconnect(generation, this@PushService, login, accounts)
                }
            }
            return
        }
        scope.launch {
            try {
                val repository: MailRepository = container.mailService
                val credentials = repository.credentialsFor(account)
                val session = repository.jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
                val url = session.eventSourceUrl.replace("{types}", "Email").replace("{closeafter}", "no")
                    .replace("{ping}", "300")
                val call = repository.jmapClient.httpClient.newCall(
                    Request.Builder().url(url)
                        .header("Authorization", credentials.authorizationHeader())
                        .header("Accept", "text/event-stream").build()
                )
                keep(login, generation, Closeable { call.cancel() })
                call.execute().use { response ->
                    if (!response.isSuccessful) throw IOException("EventSource HTTP ${response.code}")
                    // 204: the server has no event stream for us; the connection fails without a reconnect
                    // (as EventSource does), so the periodic fetch carries the account again.
                    if (response.code == 204) { connections.remove(login); failed.add(login); return@launch }
                    failed.remove(login)
                    val source = response.body!!.source()
                    var event = "message"
                    while (true) {
                        val line = source.readUtf8Line() ?: break
                        if (line.startsWith("event:")) event = line.substring(6).trim()
                        if (line.isEmpty()) {
                            if (event == "state") accounts.forEach { fetchAndNotify(it) }
                            event = "message"
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w(TAG, "EventSource for $login dropped", e)
                failed.add(login)
            }
            runReconnect(generation, this@PushService, login, accounts)
        }
    }

    /** The push fetch worker syncs the account and posts its notifications. */
    fun fetchAndNotify(accountId: String) {
        PushFetchScheduler.schedulePushFetch(this, accountId, false)
    }

    /** Keeps [connection] for [login] while [generation] is current; otherwise closes it. */
    private fun keep(login: String, generation: Int, connection: Closeable) {
        var kept = false
        connections.compute(login) { _, old ->
            if (generation == this@PushService.generation) { kept = true; connection } else old
        }
        if (!kept) runCatching { connection.close() }
    }

    private fun closeAll() {
        for (connection in connections.values) runCatching { connection.close() }
        connections.clear()
        carriedBy.clear()
    }

    companion object {
        private const val TAG = "PushService"
        private const val NOTIFICATION_ID = 545156275
        private val failed: MutableSet<String> = ConcurrentHashMap.newKeySet()

        @Volatile @JvmField var instance: PushService? = null

        @JvmStatic val isRunning: Boolean get() = instance != null

        @JvmStatic fun hasFailed(accountId: String): Boolean = accountId in failed

        @JvmStatic fun isRunningFor(accountId: String): Boolean = PushAccountChecker.isAccountWatched(accountId)
    }
}
