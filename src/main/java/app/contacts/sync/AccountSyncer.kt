package app.contacts.sync

import android.accounts.Account
import android.app.Application
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.RawContacts
import android.util.Log
import app.lansalin.core.data.account.StoredAccount
import container.appContainer
import app.mail.db.AddressBookContactEntity
import app.contacts.VCardParser

/**
 * Contacts mirror: the cached CardDAV cards of the stored accounts behind a system account become
 * its raw contacts. A card is keyed by [AccountSyncHelper.buildHrefKey] in SOURCE_ID and its
 * fingerprint (etag, else the hash of the card) is kept in SYNC1; a card whose fingerprint changed
 * is written again, and rows whose card is gone are deleted.
 */
class AccountSyncer(context: Context) : MirrorSyncAdapter(context, true) {

  override fun getLogPrefix(): String = "contacts"

  override suspend fun syncAccount(account: Account, accountName: String) {
    val container = (context.applicationContext as Application).appContainer()
    val repository = container.calendarClient
    val cards = ArrayList<AddressBookContactEntity>()
    container.settingsStore.loadAccounts().filterIsInstance<StoredAccount>()
      .filter { it.name == accountName && it.syncSelection.contacts }
      .forEach { stored ->
        // A failed fetch still mirrors what is cached.
        val outcome = repository.syncContacts(stored.id)
        if (outcome.error != null) Log.i("LansalinSync", "CardDAV fetch failed for ${stored.id}: ${outcome.error}")
        @Suppress("UNCHECKED_CAST")
        cards += repository.addressBookDao.contactsFor(stored.id) as List<AddressBookContactEntity>
      }
    mirror(account, cards)
  }

  /** Brings the raw contacts of [account] in line with [cards]. */
  fun mirror(account: Account, cards: List<AddressBookContactEntity>) {
    val writer = ContactBatchWriter(context.contentResolver)
    val rawUri = ContactBatchWriter.buildAccountUri(RawContacts.CONTENT_URI, account)
    val existing = HashMap<String, RawRow>()
    writer.resolver.query(
      rawUri,
      arrayOf(RawContacts._ID, RawContacts.SOURCE_ID, RawContacts.SYNC1),
      "${RawContacts.ACCOUNT_NAME} = ? AND ${RawContacts.ACCOUNT_TYPE} = ?",
      arrayOf(account.name, account.type),
      null,
    )?.use { cur ->
      while (cur.moveToNext()) {
        val sourceId = cur.getString(1) ?: continue
        existing[sourceId] = RawRow(cur.getLong(0), cur.getString(2) ?: "")
      }
    }
    val ops = ArrayList<ContentProviderOperation>()
    val seen = HashSet<String>()
    for (card in cards) {
      val sourceId = AccountSyncHelper.buildHrefKey(account.name, card.href)
      seen += sourceId
      val fingerprint = AccountSyncHelper.resolveIdOrHash(card.etag, card.raw)
      val row = existing[sourceId]
      if (row != null && row.fingerprint == fingerprint) continue
      val parsed = VCardParser.parseFirst(card.raw) ?: continue
      // Back references count from the start of a batch, so a batch is only cut between contacts.
      if (ops.size >= 400) {
        writer.applyBatch(ops)
        ops.clear()
      }
      // A changed card replaces its raw contact with its data rows.
      if (row != null) ops += ContentProviderOperation.newDelete(ContentUris.withAppendedId(rawUri, row.id)).build()
      val index = ops.size
      ops += ContentProviderOperation.newInsert(rawUri)
        .withValue(RawContacts.ACCOUNT_NAME, account.name)
        .withValue(RawContacts.ACCOUNT_TYPE, account.type)
        .withValue(RawContacts.SOURCE_ID, sourceId)
        .withValue(RawContacts.SYNC1, fingerprint)
        .build()
      ContactBatchWriter.addInsertOperation(ops, writer, account, index, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) { b: ContentProviderOperation.Builder ->
        // The entity's own name wins unless it is blank.
        b.withValue(CommonDataKinds.StructuredName.DISPLAY_NAME, card.displayName.takeUnless { it.isNullOrBlank() } ?: parsed.displayName())
        // An organization contact carries only a display name.
        if (!parsed.isOrganizationSameAsName()) {
          parsed.given?.takeUnless { it.isBlank() }?.let { b.withValue(CommonDataKinds.StructuredName.GIVEN_NAME, it) }
          parsed.family?.takeUnless { it.isBlank() }?.let { b.withValue(CommonDataKinds.StructuredName.FAMILY_NAME, it) }
        }
      }
      for (email in parsed.emails) {
        ContactBatchWriter.addInsertOperation(ops, writer, account, index, CommonDataKinds.Email.CONTENT_ITEM_TYPE) { b: ContentProviderOperation.Builder ->
          b.withValue(CommonDataKinds.Email.ADDRESS, email)
        }
      }
      for (phone in parsed.phones) {
        ContactBatchWriter.addInsertOperation(ops, writer, account, index, CommonDataKinds.Phone.CONTENT_ITEM_TYPE) { b: ContentProviderOperation.Builder ->
          b.withValue(CommonDataKinds.Phone.NUMBER, phone)
        }
      }
      if (!parsed.organization.isNullOrBlank() || !parsed.title.isNullOrBlank()) {
        ContactBatchWriter.addInsertOperation(ops, writer, account, index, CommonDataKinds.Organization.CONTENT_ITEM_TYPE) { b: ContentProviderOperation.Builder ->
          b.withValue(CommonDataKinds.Organization.COMPANY, parsed.organization)
          b.withValue(CommonDataKinds.Organization.TITLE, parsed.title)
        }
      }
      if (!parsed.note.isNullOrBlank()) {
        ContactBatchWriter.addInsertOperation(ops, writer, account, index, CommonDataKinds.Note.CONTENT_ITEM_TYPE) { b: ContentProviderOperation.Builder ->
          b.withValue(CommonDataKinds.Note.NOTE, parsed.note)
        }
      }
    }
    // Rows whose card is gone go with their data rows.
    for ((sourceId, row) in existing) {
      if (sourceId !in seen) ops += ContentProviderOperation.newDelete(ContentUris.withAppendedId(rawUri, row.id)).build()
      if (ops.size >= 400) {
        writer.applyBatch(ops)
        ops.clear()
      }
    }
    writer.applyBatch(ops)
  }
}
