/*
 * Pushes one account's dirty or deleted local contact rows to a remote contacts service. syncAll
 * reads those rows into SyncRecords and loads the remote entries into a map keyed by id. It then
 * sends each record to deleteRemote, syncEntry or uploadPending according to its deleted flag and
 * source id, and folds the SyncOutcomes with combine. Fields are typed Any and cast at each use:
 * the first constructor fills them with the objects the sync methods cast to, and the second with
 * the text objects that setAccount casts to.
 */
package unnamed

import android.accounts.Account
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.io.IOException
import java.security.NoSuchAlgorithmException

class DirtyRecordSyncer {
    @JvmField
    val prefix: CharSequence

    @JvmField
    val store: Any

    @JvmField
    val remote: Any

    @JvmField
    val includeUnsourced: Boolean

    /**
     * Cast to Task to generate client ids in uploadPending, and to ContactStore in setAccount.
     */
    @JvmField
    var idProvider: Any? = null

    /**
     * Linked rows carry the source id prefix, then a pipe, then the remote id; syncAll strips this
     * value to get the remote key.
     */
    @JvmField
    val prefixWithSeparator: Any

    /**
     * Holds the remote entries keyed by id once loadRemoteMap runs; setAccount stores its
     * TextDirection here instead.
     */
    @JvmField
    var entries: Any? = null

    constructor(prefix: String, store: ContactStore, remote: RDNBuilder, includeUnsourced: Boolean) {
        val provider = DefaultValueProvider(9)
        this.prefix = prefix
        this.store = store
        this.remote = remote
        this.includeUnsourced = includeUnsourced
        idProvider = provider
        prefixWithSeparator = "$prefix|"
        entries = emptyMap<String, RemoteEntry>()
    }

    /**
     * Leaves idProvider and entries null, so the first setAccount call always builds a
     * ContactStore.
     */
    constructor(
        text: AnnotatedText,
        style: TextStyleSpec,
        includeUnsourced: Boolean,
        density: DisplayDensity,
        fontResolver: TypefaceResolver,
    ) {
        this.prefix = text
        this.prefixWithSeparator = style
        this.includeUnsourced = includeUnsourced
        this.store = density
        this.remote = fontResolver
    }

    /**
     * Scans the loaded remote entries for one whose clientId equals s. On a match it writes prefix
     * combined with that entry's id as the record's source id; when nothing matches it writes
     * nothing and returns false.
     */
    @Throws(IOException::class)
    fun updateRemoteId(
        tc: SyncRecord,
        s: String,
    ): Boolean {
        val uc = (entries as Map<*, *>).values.firstOrNull { (it as RemoteEntry).clientId == s } as RemoteEntry?
            ?: return false
        (store as ContactStore).putValue(tc.id, SourceIdKeys.combineKey(prefix as String, uc.id))
        return true
    }

    /**
     * Creates a remote entry for a record that has no usable remote key. If an entry already
     * carries the record's client id, the record is linked to it and SyncOutcome(7) is returned
     * without saving.
     */
    @Throws(IOException::class)
    suspend fun uploadPending(
        tc: SyncRecord,
    ): SyncOutcome {
        val store = this.store as ContactStore
        var key = tc.clientId?.takeIf { it.isNotBlank() }
        // A null or blank client id is replaced by one from idProvider and written to the row's
        // sync4 column, which syncAll reads as the client id, so a later run reuses it.
        if (key == null) {
            key = (idProvider as Task<*>).get() as String
            val values = ContentValues()
            values.put("sync4", key)
            (store.resolver as ContentResolver).update(
                ContentUris.withAppendedId(store.uri as Uri, tc.id), values, null, null
            )
        }
        if (updateRemoteId(tc, key)) return SyncOutcome(7)
        // The contact sent is built from the local meta, with flags read from the store.
        val bc = tc.meta.toContact().copy(flags = store.readFlags(tc.id))
        val remote = this.remote as RDNBuilder
        val kq = (remote.worker as ContactsApi).saveContacts(bc, remote.account as String, key)
        if (kq.error == null) {
            // A save that returns no error but also no id gives SyncOutcome(3) and links nothing.
            val a = kq.id ?: return SyncOutcome(3)
            store.putValue(tc.id, SourceIdKeys.combineKey(prefix as String, a))
            return SyncOutcome(6)
        }
        // The save failed: reload the remote entries and look for one already carrying this client id
        loadRemoteMap()
        return if (updateRemoteId(tc, key)) SyncOutcome(6) else SyncOutcome(3)
    }

    /**
     * With a key s present among the loaded entries, deletes remotely; otherwise it only drops the
     * local row. A failed delete without conflict keeps the row, which still has deleted = 1 and
     * is selected again by the next syncAll. A conflict drops the row like a success but returns
     * SyncOutcome(5).
     */
    suspend fun deleteRemote(
        tc: SyncRecord,
        s: String?,
    ): SyncOutcome {
        val store = this.store as ContactStore
        if (s == null || !(entries as Map<*, *>).containsKey(s)) {
            store.removeRow(tc.id)
            return SyncOutcome(7)
        }
        val remote = this.remote as RDNBuilder
        val kq = (remote.worker as ContactsApi).deleteContact(remote.account as String, s)
        return when {
            kq.error == null -> {
                store.removeRow(tc.id)
                SyncOutcome(6)
            }

            kq.conflict -> {
                store.removeRow(tc.id)
                SyncOutcome(5)
            }

            else -> SyncOutcome(3)
        }
    }

    /**
     * Applies local field changes of a linked record onto remote entry k, one field group at a
     * time; l is true only on the single retry after a conflict. A remote entry missing from the
     * map drops the local row.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun syncEntry(
        tc: SyncRecord,
        k: String,
        l: Boolean,
    ): SyncOutcome {
        val store = this.store as ContactStore
        val uc = (entries as Map<*, *>)[k] as RemoteEntry? ?: run {
            store.removeRow(tc.id)
            return SyncOutcome(5)
        }
        val c1 = uc.contact
        val e = tc.localHashes
        val g = tc.meta
        val id = tc.id
        // Labels of field groups whose stored hash differs from the hash of the current local
        // meta; only labels with nonempty tracked fields are pushed.
        val enabledLabels = LabelRules.changedFields(LabelRules.parseHashes(e), LabelRules.localHashesOf(g))
        val effectiveLabels = enabledLabels.filterTo(LinkedHashSet()) { label ->
            !LabelRules.trackedFields[label].isNullOrEmpty()
        }
        // When nothing changed, only the dirty flag is cleared; when only untracked labels
        // changed, the record is marked synced.
        if (effectiveLabels.isEmpty()) {
            return if (enabledLabels.isEmpty()) {
                val values = ContentValues()
                values.put("dirty", 0)
                (store.resolver as ContentResolver).update(
                    ContentUris.withAppendedId(store.uri as Uri, id), values, null, null
                )
                SyncOutcome(7)
            } else {
                store.markSynced(id)
                SyncOutcome(5)
            }
        }
        // A field changed on both sides is left alone
        val before = LabelRules.changedFields(LabelRules.parseHashes(tc.remoteHashes), LabelRules.remoteHashesOf(c1))
        if (effectiveLabels.any { it in before }) {
            store.markSynced(id)
            return SyncOutcome(5)
        }
        val d = g.toContact()
        // Starting from the remote contact keeps remote values for groups not changed locally;
        // with labels N and P, for example, the three name parts and the phones come from the
        // local contact, while title, emails and organization stay remote.
        var bc = c1
        if ("N" in effectiveLabels) {
            bc = bc.copy(givenName = d.givenName, middleName = d.middleName, familyName = d.familyName)
        }
        if ("T" in effectiveLabels) {
            bc = bc.copy(title = d.title)
        }
        if ("E" in effectiveLabels) {
            // Email kinds go through mergeKinds with MailboxFunction(29) and emailKind, whereas
            // phones below use LabelRules.digits and phoneKind.
            bc = bc.copy(
                emails = d.emails,
                emailKinds = PhoneTypeMapper.mergeKinds(
                    FieldPair(d.emails, d.emailKinds),
                    FieldPair(c1.emails, c1.emailKinds),
                    MailboxFunction(29),
                    PhoneTypeMapper::emailKind,
                ),
            )
        }
        if ("P" in effectiveLabels) {
            bc = bc.copy(
                phones = d.phones,
                phoneKinds = PhoneTypeMapper.mergeKinds(
                    FieldPair(d.phones, d.phoneKinds),
                    FieldPair(c1.phones, c1.phoneKinds),
                    LabelRules::digits,
                    PhoneTypeMapper::phoneKind,
                ),
            )
        }
        if ("O" in effectiveLabels) {
            bc = bc.copy(organization = d.organization)
        }
        if ("F" in effectiveLabels) {
            bc = bc.copy(flags = store.readFlags(id))
        }
        val remote = this.remote as RDNBuilder
        val kq = (remote.worker as ContactsApi).updateEvent(bc, remote.account as String, k)
        if (kq.error == null) {
            store.markSynced(tc.id)
            return SyncOutcome(6)
        }
        // The retry passes l = true, so a second conflict returns SyncOutcome(3) and recursion
        // never goes deeper than one call.
        if (!kq.conflict || l) {
            return SyncOutcome(3)
        }
        // Retry once against freshly loaded remote entries
        loadRemoteMap()
        return syncEntry(tc, k, true)
    }

    /**
     * Replaces entries with a map from id to entry; when two entries share an id, associateBy
     * keeps the last one.
     */
    suspend fun loadRemoteMap() {
        val list = (remote as RDNBuilder).loadEntries()
        entries = list.associateBy { it.id }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun syncAll(): SyncOutcome {
        val c = prefixWithSeparator as String
        val store = this.store as ContactStore
        // With includeUnsourced set, rows with no source id are also selected and, unless deleted,
        // go to uploadPending.
        val sourceFilter = if (includeUnsourced) {
            "(sourceid LIKE ? OR sourceid IS NULL)"
        } else {
            "sourceid LIKE ?"
        }
        val list = ArrayList<SyncRecord>()
        val resolver = store.resolver as ContentResolver
        val uri = store.uri as Uri
        val projection = arrayOf(
            "_id",
            "sourceid",
            "deleted",
            "sync2",
            "sync3",
            "sync4"
        )
        val selection = "account_name = ? AND account_type = ? AND (dirty = 1 OR deleted = 1) AND $sourceFilter"
        val args = arrayOfNulls<String>(3)
        val account = store.account as Account
        args[0] = account.name
        args[1] = account.type
        // LIKE with a trailing % matches any source id that starts with store.sourcePrefix.
        args[2] = "${store.sourcePrefix as String}%"
        val cursor: Cursor? = resolver.query(uri, projection, selection, args, null)
        cursor?.use {
            while (it.moveToNext()) {
                // Columns 0 to 2 are read by their position in projection; the sync columns are
                // looked up by name and stay null when their value is SQL NULL.
                val id = it.getLong(0)
                val deleted = it.getInt(2) == 1
                val name = it.getString(1)
                val clientIdColumn = it.getColumnIndexOrThrow("sync4")
                val s2 = if (it.isNull(clientIdColumn)) null else it.getString(clientIdColumn)
                val remoteHashesColumn = it.getColumnIndexOrThrow("sync2")
                val s3 = if (it.isNull(remoteHashesColumn)) null else it.getString(remoteHashesColumn)
                val localHashesColumn = it.getColumnIndexOrThrow("sync3")
                val s4 = if (it.isNull(localHashesColumn)) null else it.getString(localHashesColumn)
                // Deleted rows get an empty RecordMeta instead of a lookup.
                val vd = if (deleted) RecordMeta() else (store.metaLookup as MetaLookup).lookup(id)
                list.add(SyncRecord(id, name, s2, deleted, s4, s3, vd))
            }
        }
        // With no rows, the remote entries are never loaded.
        if (list.isEmpty()) return SyncOutcome(7)
        loadRemoteMap()
        // Outcomes are folded with combine, starting from SyncOutcome(7).
        var result = SyncOutcome(7)
        for (tc in list) {
            val b = tc.sourceId
            // With prefix acct, c is acct|, so source id acct|abc yields key abc, while other|x or
            // null yields null and sends a live row to uploadPending.
            val s = b?.takeIf { it.startsWith(c, ignoreCase = false) }?.removePrefix(c)
            val outcome = when {
                tc.deleted -> deleteRemote(tc, s)
                s != null -> syncEntry(tc, s, false)
                else -> uploadPending(tc)
            }
            result = result.combine(outcome)
        }
        return result
    }

    /**
     * Rebuilds the ContactStore in idProvider when there is none, when g is not the same object
     * last stored in entries, or when the current one reports isStale; otherwise the existing one
     * is kept.
     */
    fun setAccount(g: TextDirection) {
        var f = idProvider as ContactStore?
        if (f == null || g !== entries as TextDirection? || f.isStale()) {
            // Stores g so the next call compares against it by identity.
            entries = g
            f = ContactStore(
                prefix as AnnotatedText,
                TextStyleSpecs.resolveDefaults(prefixWithSeparator as TextStyleSpec, g),
                emptyList(),
                store as DisplayDensity,
                remote as TypefaceResolver,
                includeUnsourced,
            )
        }
        idProvider = f
    }
}
