package unnamed

import android.accounts.Account
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import app.lansalin.LansalinApplication
import app.lansalin.core.jmap.model.JmapContactCard

/**
 * Mirrors the cached contact cards of an account into the system contacts provider.
 */
class ContactsMirrorSync(
    context: Context,
) : AbstractAccountSync(context, marksDirty = true) {
    override val name: String = "contacts"
    private val contactsStore = ContactOperations(context.contentResolver)

    override suspend fun sync(
        account: Account,
        accountId: String,
        fullSync: Boolean,
    ) {
        // Throws if the application object is not a LansalinApplication.
        val container = (context.applicationContext as LansalinApplication).container
        val repo = container.contactRepository

        // A failed fetch still publishes what is cached.
        try {
            repo.syncContacts(accountId)
        } catch (error: Throwable) {
            Log.i("LansalinSync", "CardDAV fetch failed; publishing the cache anyway", error)
        }

        // Local edits go to the server first; a failure leaves them marked for the next pass.
        val outcome: SyncOutcome? = try {
            DirtyRecordSyncer(
                accountId,
                SystemContactStore(context.contentResolver, account, accountId),
                RepositoryContactRemote(repo, accountId),
                fullSync,
            ).syncAll()
        } catch (error: Throwable) {
            Log.w("LansalinSync", "contacts upload failed; unsent edits stay marked for the next pass", error)
            null
        }
        // The upload changed the server, so the cache is fetched again.
        if (outcome != null && (outcome.added > 0 || outcome.removed > 0)) {
            try {
                repo.syncContacts(accountId)
            } catch (error: Throwable) {
                Log.i("LansalinSync", "post-upload fetch failed; publishing the cache anyway", error)
            }
        }

        // Read after both fetches, so this includes any cards changed by the upload.
        val remote = repo.cardDao.cardsFor(accountId)
        val resolver = contactsStore.resolver

        // Make the account's ungrouped contacts visible; a failure is ignored.
        val settings = ContentValues()
        settings.put(ContactsContract.Settings.ACCOUNT_NAME, account.name)
        settings.put(ContactsContract.Settings.ACCOUNT_TYPE, account.type)
        settings.put(ContactsContract.Settings.UNGROUPED_VISIBLE, 1)
        try {
            resolver.insert(ContactsContract.Settings.CONTENT_URI, settings)
        } catch (t: Throwable) {
        }

        // Source ids of this account id start with this prefix.
        val marker = accountId + "|"
        // Rows of this system account whose source id belongs to another account id are removed.
        var foreignRemoved = 0
        try {
            // If the delete fails, the count stays 0 and the sync continues.
            foreignRemoved = resolver.delete(
                MetaLookup.withAccount(ContactsContract.RawContacts.CONTENT_URI, account),
                "${ContactsContract.RawContacts.ACCOUNT_NAME} = ? AND " +
                    "${ContactsContract.RawContacts.ACCOUNT_TYPE} = ? AND " +
                    "${ContactsContract.RawContacts.SOURCE_ID} IS NOT NULL AND " +
                    "${ContactsContract.RawContacts.SOURCE_ID} NOT LIKE ?",
                arrayOf(account.name, account.type, "$marker%"),
            )
        } catch (t: Throwable) {
            Log.w("LansalinSync", "could not sweep foreign cards", t)
        }
        if (foreignRemoved > 0) Log.i("LansalinSync", "contacts mirror: removed $foreignRemoved cards of another account")

        // Rows already mirrored for this account id, keyed by source id.
        val existing = HashMap<String, Existing>()
        val projection = arrayOf(
            ContactsContract.RawContacts._ID,
            ContactsContract.RawContacts.SOURCE_ID,
            ContactsContract.RawContacts.SYNC1,
            ContactsContract.RawContacts.DIRTY,
            ContactsContract.RawContacts.DELETED,
        )
        // If the query returns null, the map stays empty, so every card is inserted and nothing is
        // swept.
        resolver.query(
            MetaLookup.withAccount(ContactsContract.RawContacts.CONTENT_URI, account),
            projection,
            "${ContactsContract.RawContacts.ACCOUNT_NAME} = ? AND " +
                "${ContactsContract.RawContacts.ACCOUNT_TYPE} = ? AND " +
                "${ContactsContract.RawContacts.SOURCE_ID} LIKE ?",
            arrayOf(account.name, account.type, "$marker%"),
            null,
        )?.use { cur ->
            val di = cur.getColumnIndexOrThrow(ContactsContract.RawContacts.DIRTY)
            val xi = cur.getColumnIndexOrThrow(ContactsContract.RawContacts.DELETED)
            while (cur.moveToNext()) {
                val srcId = cur.getString(1) ?: continue
                // A row that is locally deleted but not yet uploaded counts as changed, so it is
                // neither rewritten nor removed.
                val dirty = cur.getInt(di) == 1 || cur.getInt(xi) == 1
                // A null SYNC1 is read as an empty string.
                existing[srcId] = Existing(cur.getLong(0), cur.getString(2) ?: "", dirty)
            }
        }

        // Source ids of every cached card, including those that failed to parse, so they are not
        // deleted a second time below.
        val remoteIds = HashSet<String>()
        var written = 0
        val ops = ArrayList<ContentProviderOperation>()
        for (card in remote) {
            val sourceId = LansalinAccountSync.combineKey(accountId, card.uid)
            remoteIds.add(sourceId)
            val current = existing[sourceId]
            // Rows with local changes and rows whose fingerprint is unchanged are left alone.
            if (current != null && (current.dirty || current.fingerprint == ContactOperations.fingerprint(card))) continue
            val data = card.data
            // Cards of format "jscontact" are decoded as JSON, and any other format is parsed as
            // vCard. A JSON decode error yields null, which is handled like an unparseable card.
            val contact = if (card.format == "jscontact") {
                data?.let {
                    val jmapCard = try {
                        app.contacts.JmapContactConverter.json.decode(it, JmapContactCard.serializer())
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    jmapCard?.let { parsed -> app.contacts.JmapContactConverter.toContact(parsed) }
                }
            } else {
                app.contacts.VCardParser.parseFirstCard(data)
            }
            if (contact == null) {
                // A card that no longer parses removes its mirrored row.
                if (current != null) ops.add(
                    ContentProviderOperation.newDelete(ContactOperations.rawContactUri(account, current.id)).build(),
                )
                continue
            }
            // Operations gathered so far are written once they reach 300, so back-references
            // count from the start of the batch that holds them.
            if (ops.size >= 300) {
                contactsStore.flush(ArrayList(ops))
                ops.clear()
            }
            // Position of the raw contact operation that the data rows refer back to.
            val insertIndex = ops.size
            val slots = LabelRules.slots(ContactMapper.describe(contact))
            // Slot entries are joined with ";" and stored in SYNC2.
            val slotsJson = slots.entries.joinToString(";", transform = ::slotStringOf)
            if (current != null) {
                ops.add(
                    ContentProviderOperation.newUpdate(ContactOperations.rawContactUri(account, current.id))
                        .withValue(ContactsContract.RawContacts.RAW_CONTACT_IS_READ_ONLY, 0)
                        .withValue(ContactsContract.RawContacts.SYNC1, ContactOperations.fingerprint(card))
                        .withValue(ContactsContract.RawContacts.SYNC2, slotsJson)
                        // Cleared so the stored slots are recorded again below.
                        .withValue(ContactsContract.RawContacts.SYNC3, "")
                        .build(),
                )
                // The data rows are deleted and written again.
                ops.add(
                    ContentProviderOperation.newDelete(
                        MetaLookup.withAccount(ContactsContract.Data.CONTENT_URI, account),
                    )
                        .withSelection(
                            "${ContactsContract.Data.RAW_CONTACT_ID} = ?",
                            arrayOf(current.id.toString()),
                        )
                        .build(),
                )
                // The row already exists, so data rows refer to its id directly. A new row is
                // reached through the index of its insert operation.
                contactsStore.addOps(ops, account, contact, card, UpdateCallback(current.id))
            } else {
                ops.add(
                    ContentProviderOperation.newInsert(
                        MetaLookup.withAccount(ContactsContract.RawContacts.CONTENT_URI, account),
                    )
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account.name)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, account.type)
                        .withValue(ContactsContract.RawContacts.SOURCE_ID, sourceId)
                        .withValue(ContactsContract.RawContacts.SYNC1, ContactOperations.fingerprint(card))
                        .withValue(ContactsContract.RawContacts.SYNC2, slotsJson)
                        .build(),
                )
                contactsStore.addOps(ops, account, contact, card, InsertCallback(insertIndex))
            }
            // Counts inserts and updates only; deletions are not included.
            written++
        }
        // Rows whose card is gone are deleted unless they hold local changes.
        for ((sourceId, current) in existing) {
            if (sourceId in remoteIds) continue
            if (current.dirty) continue
            ops.add(
                ContentProviderOperation.newDelete(ContactOperations.rawContactUri(account, current.id)).build(),
            )
        }
        // Once a batch holds 300 operations, a new one starts at the next raw contact operation,
        // so a raw contact stays in one batch with its data rows.
        if (ops.isNotEmpty()) {
            var batch = ArrayList<ContentProviderOperation>()
            for (op in ops) {
                // Only a raw contact operation may start a new batch, so a data row never lands in
                // a different batch from its raw contact.
                val isRaw = op.uri.path?.contains("raw_contacts") == true
                // The check runs before adding, so a batch can grow past 300 while it takes the
                // data rows of its last raw contact.
                if (isRaw && batch.size >= 300) {
                    contactsStore.flush(batch)
                    batch = ArrayList()
                }
                batch.add(op)
            }
            // The last batch is always partial, so it is flushed after the loop.
            contactsStore.flush(batch)
        }

        // Clean rows without recorded slots get the slots read back from the store.
        val metaLookup = MetaLookup(resolver, account)
        // This runs after the batches are flushed, so rows just written with an empty SYNC3 are
        // included.
        val ids = ArrayList<Long>()
        resolver.query(
            MetaLookup.withAccount(ContactsContract.RawContacts.CONTENT_URI, account),
            arrayOf(ContactsContract.RawContacts._ID),
            "${ContactsContract.RawContacts.ACCOUNT_NAME} = ? AND " +
                "${ContactsContract.RawContacts.ACCOUNT_TYPE} = ? AND " +
                "${ContactsContract.RawContacts.SOURCE_ID} LIKE ? AND " +
                "${ContactsContract.RawContacts.DIRTY} = 0 AND " +
                "${ContactsContract.RawContacts.DELETED} = 0 AND " +
                "(${ContactsContract.RawContacts.SYNC3} IS NULL OR ${ContactsContract.RawContacts.SYNC3} = '')",
            arrayOf(account.name, account.type, "$marker%"),
            null,
        )?.use { cur -> while (cur.moveToNext()) ids.add(cur.getLong(0)) }
        for (id in ids) {
            // The slots are taken from the rows as stored, not from the card.
            val epoch = LabelRules.storedSlots(metaLookup.read(id)).entries.joinToString(";", transform = ::slotStringOf)
            try {
                resolver.update(
                    ContactOperations.rawContactUri(account, id),
                    ContentValues().apply { put(ContactsContract.RawContacts.SYNC3, epoch) },
                    null,
                    null,
                )
            } catch (t: Throwable) {
                // A failed update leaves SYNC3 empty, so this row is picked up again on the next
                // pass.
                Log.w("LansalinSync", "could not settle raw contact $id", t)
            }
        }
        Log.i(
            "LansalinSync",
            "contacts mirror: ${remote.size} cached, $written written, upload $outcome for $accountId",
        )
    }
}
