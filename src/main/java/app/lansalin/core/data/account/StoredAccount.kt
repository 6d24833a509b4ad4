package app.lansalin.core.data.account

import account.AuthType
import account.ConnectionSecurity
import account.MailProtocol
import account.SyncWindow
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * One mail account as AccountStore keeps it (JSON list in SharedPreferences). The password or
 * refresh token is stored apart, encrypted, under the id of [credentialsId].
 */
@Serializable
data class StoredAccount(
    @JvmField val id: String,
    @JvmField val server: String,
    @JvmField val username: String,
    @JvmField val login: String? = null,
    @JvmField val authFailed: Boolean = false,
    @JvmField val jmapAccountId: String? = null,
    @JvmField val parentId: String? = null,
    @JvmField val name: String,
    @JvmField val mailboxId: String? = null,
    @JvmField val mailboxName: String = "Inbox",
    @JvmField val unreadCount: Int = 0,
    @JvmField val syncWindow: SyncWindow = SyncWindow.DAYS_90,
    @JvmField val syncSelection: SyncSelection = SyncSelection(true, true, true),
    @JvmField val notificationsEnabled: Boolean = true,
    @JvmField val selectedFolderIds: Set<String> = emptySet(),
    @JvmField val color: Int? = null,
    @JvmField val displayName: String = "",
    /** Identities the user added or edited. */
    @JvmField val identities: List<StoredIdentity> = emptyList(),
    /** Identities the server reports. */
    @JvmField val labels: List<StoredIdentity> = emptyList(),
    @JvmField val signature: String = "",
    @JvmField val imported: Boolean = false,
    @JvmField val protocol: MailProtocol = MailProtocol.JMAP,
    @JvmField val authType: AuthType = AuthType.BASIC,
    @JvmField val accessToken: String = "",
    @JvmField val tokenExpiresAt: Long = 0L,
    @JvmField val tokenEndpoint: String = "",
    @JvmField val clientId: String = "",
    @JvmField val imapHost: String = "",
    @JvmField val imapPort: Int = 993,
    @JvmField val imapSecurity: ConnectionSecurity = ConnectionSecurity.TLS,
    @JvmField val smtpHost: String = "",
    @JvmField val smtpPort: Int = 465,
    @JvmField val smtpSecurity: ConnectionSecurity = ConnectionSecurity.TLS,
    @JvmField val pushActive: Boolean = false,
    @JvmField val lastSyncedAt: Long = 0L,
    @JvmField val initialSyncDone: Boolean = false,
    /** Poll-only: a stored exception (nothing sets it yet); an account without it pushes. */
    @JvmField val pollOnly: Boolean = false,
) {
    /**
     * The Java callers' form of the default-argument constructor: the 23 parameters they pass
     * (in order: 0-3, 5-10, 17, 21-32); bit i of the masks (mask2 holding 32-35) = parameter i
     * takes its default.
     */
    constructor(
        id: String, server: String, username: String, login: String?, jmapAccountId: String?, parentId: String?,
        name: String, mailboxId: String?, mailboxName: String?, unreadCount: Int, identities: List<StoredIdentity>?,
        protocol: MailProtocol?, authType: AuthType?, accessToken: String?, tokenExpiresAt: Long, tokenEndpoint: String?,
        clientId: String?, imapHost: String?, imapPort: Int, imapSecurity: ConnectionSecurity?, smtpHost: String?,
        smtpPort: Int, smtpSecurity: ConnectionSecurity?, mask: Int, mask2: Int,
    ) : this(
        id, server, username, if (mask.on(3)) null else login, false, if (mask.on(5)) null else jmapAccountId,
        if (mask.on(6)) null else parentId, name, if (mask.on(8)) null else mailboxId,
        if (mask.on(9)) "Inbox" else mailboxName!!, if (mask.on(10)) 0 else unreadCount,
        identities = if (mask.on(17)) emptyList() else identities!!, protocol = if (mask.on(21)) MailProtocol.JMAP else protocol!!,
        authType = if (mask.on(22)) AuthType.BASIC else authType!!, accessToken = if (mask.on(23)) "" else accessToken!!,
        tokenExpiresAt = if (mask.on(24)) 0L else tokenExpiresAt, tokenEndpoint = if (mask.on(25)) "" else tokenEndpoint!!,
        clientId = if (mask.on(26)) "" else clientId!!, imapHost = if (mask.on(27)) "" else imapHost!!,
        imapPort = if (mask.on(28)) 993 else imapPort, imapSecurity = if (mask.on(29)) ConnectionSecurity.TLS else imapSecurity!!,
        smtpHost = if (mask.on(30)) "" else smtpHost!!, smtpPort = if (mask.on(31)) 465 else smtpPort,
        smtpSecurity = if (mask2.on(0)) ConnectionSecurity.TLS else smtpSecurity!!,
    )

    /** Poll-only: the account is stored so; PushUtils then gives it the periodic fetch. */
    fun requiresPolling(): Boolean = pollOnly

    /** Sub-accounts (found through a login's session) share the secret stored under their parent's id. */
    fun credentialsId(): String = parentId ?: id

    fun isSubAccount(): Boolean = parentId != null

    /** The server's identities, each replaced by the user's edit with the same address, then the user's own. */
    fun folders(): List<StoredIdentity> {
        fun key(identity: StoredIdentity) = identity.email.trim().lowercase(Locale.ROOT)
        val serverKeys = labels.map(::key).toSet()
        return labels.distinctBy(::key).map { s -> identities.firstOrNull { key(it) == key(s) } ?: s } +
            identities.filter { key(it) !in serverKeys }
    }

    /** The address the account sends from: its first identity's, else a username that is one. */
    fun email(): String? = folders().firstOrNull()?.email ?: username.takeIf { '@' in it }

    companion object {
        private fun Int.on(i: Int) = (this shr i) and 1 != 0

        /**
         * The Java callers' form of copy: every parameter but login (3), parentId (6) and protocol
         * (21), which no copy changes; bit i of the masks = parameter i keeps this account's value.
         */
        @JvmStatic
        fun `copy$default`(
            a: StoredAccount, id: String?, server: String?, username: String?, authFailed: Boolean, jmapAccountId: String?,
            name: String?, mailboxId: String?, mailboxName: String?, unreadCount: Int, syncWindow: SyncWindow?,
            syncSelection: SyncSelection?, notificationsEnabled: Boolean, selectedFolderIds: Set<String>?, color: Int?,
            displayName: String?, identities: List<StoredIdentity>?, labels: List<StoredIdentity>?, signature: String?,
            imported: Boolean, authType: AuthType?, accessToken: String?, tokenExpiresAt: Long, tokenEndpoint: String?,
            clientId: String?, imapHost: String?, imapPort: Int, imapSecurity: ConnectionSecurity?, smtpHost: String?,
            smtpPort: Int, smtpSecurity: ConnectionSecurity?, pushActive: Boolean, lastSyncedAt: Long,
            initialSyncDone: Boolean, mask: Int, mask2: Int,
        ): StoredAccount {
            val m = { i: Int -> if (i < 32) mask.on(i) else mask2.on(i - 32) }
            return a.copy(
                id = if (m(0)) a.id else id!!, server = if (m(1)) a.server else server!!,
                username = if (m(2)) a.username else username!!, authFailed = if (m(4)) a.authFailed else authFailed,
                jmapAccountId = if (m(5)) a.jmapAccountId else jmapAccountId, name = if (m(7)) a.name else name!!,
                mailboxId = if (m(8)) a.mailboxId else mailboxId, mailboxName = if (m(9)) a.mailboxName else mailboxName!!,
                unreadCount = if (m(10)) a.unreadCount else unreadCount, syncWindow = if (m(11)) a.syncWindow else syncWindow!!,
                syncSelection = if (m(12)) a.syncSelection else syncSelection!!,
                notificationsEnabled = if (m(13)) a.notificationsEnabled else notificationsEnabled,
                selectedFolderIds = if (m(14)) a.selectedFolderIds else selectedFolderIds!!, color = if (m(15)) a.color else color,
                displayName = if (m(16)) a.displayName else displayName!!, identities = if (m(17)) a.identities else identities!!,
                labels = if (m(18)) a.labels else labels!!, signature = if (m(19)) a.signature else signature!!,
                imported = if (m(20)) a.imported else imported, authType = if (m(22)) a.authType else authType!!,
                accessToken = if (m(23)) a.accessToken else accessToken!!,
                tokenExpiresAt = if (m(24)) a.tokenExpiresAt else tokenExpiresAt,
                tokenEndpoint = if (m(25)) a.tokenEndpoint else tokenEndpoint!!, clientId = if (m(26)) a.clientId else clientId!!,
                imapHost = if (m(27)) a.imapHost else imapHost!!, imapPort = if (m(28)) a.imapPort else imapPort,
                imapSecurity = if (m(29)) a.imapSecurity else imapSecurity!!, smtpHost = if (m(30)) a.smtpHost else smtpHost!!,
                smtpPort = if (m(31)) a.smtpPort else smtpPort, smtpSecurity = if (m(32)) a.smtpSecurity else smtpSecurity!!,
                pushActive = if (m(33)) a.pushActive else pushActive, lastSyncedAt = if (m(34)) a.lastSyncedAt else lastSyncedAt,
                initialSyncDone = if (m(35)) a.initialSyncDone else initialSyncDone,
            )
        }
    }
}
